/*
 * A two-argument function whose apply may throw a checked exception of type E.
 */
package functional;

public interface BiThrowingFunction<A, B, T, E extends Exception> {
    T apply(A a, B b) throws E;
}
