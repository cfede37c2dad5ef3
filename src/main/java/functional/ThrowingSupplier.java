/*
 * Pairs a result type T with an exception type bounded by Exception, though get() as declared
 * throws no checked exception.
 */
package functional;

public interface ThrowingSupplier<T, E extends Exception> {
    T get();
}
