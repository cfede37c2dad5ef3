/*
 * A one-argument function whose apply may throw a checked exception of type E.
 */
package functional;

public interface ThrowingFunction<F, T, E extends Exception> {
    T apply(F input) throws E;
}
