/*
 * Wraps a source iterator and applies the function lazily, one element per next call. hasNext,
 * exhaustion and the end of iteration all come straight from the source.
 */
package functional;

import java.util.Iterator;

/** Hands on each element of the source iterator through the function (TransformedIterable's view). */
final class MappedIterator<F, T> implements Iterator<T> {
    private final Iterator<? extends F> source;
    private final Function2<F, T> function;

    private MappedIterator(Iterator<? extends F> source, Function2<F, T> function) {
        this.source = source;
        this.function = function;
    }

    static <F, T> Iterator<T> of(Iterator<? extends F> source, Function2<F, T> function) {
        return new MappedIterator<>(source, function);
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public T next() {
        // The function runs on every call, and nothing is cached.
        return function.apply(source.next());
    }
}
