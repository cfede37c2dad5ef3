/*
 * One-argument function type, the form returned by applyCatching and mapError.
 */
package functional;

public interface Function2<F, T> {
    T apply(F input);
}
