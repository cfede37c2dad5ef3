/*
 * Supplies a value of type T on demand; orElseGet calls it only when the Optional is empty.
 */
package functional;

public interface Supplier<T> {

        T get();
}
