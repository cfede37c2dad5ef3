/*
 * Two-argument function type; catching returns one that yields Result values.
 */
package functional;

public interface TwoArgFunction<A, B, R> {
    R apply(A a, B b);
}
