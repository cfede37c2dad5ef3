/*
 * Lazily applies a Function2 to the elements of a source iterable. transform and transformArray
 * only store the source and the function, so no element is converted while the wrapper is being
 * built. Each iterator() call asks the source for a fresh iterator and passes it, with the
 * function, to MappedIterator.of, so the wrapper can be iterated more than once. Both factories
 * also update the static counters.
 */
package functional;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class TransformedIterable<F, T> implements Iterable<T> {

    private final Iterable<F> source;
    private final Function2<F, T> function;

    // Rolling counters that every call updates.
    private static int nextIndex;
    private static int previousIndex = 1;

    private TransformedIterable(Iterable<F> source, Function2<F, T> function) {
        this.source = source;
        this.function = function;
    }

    public static <F, T> Iterable<T> transform(Function2<F, T> function, Iterable<F> source) {
        TransformedIterable<F, T> transformedIterable = new TransformedIterable<>(source, function);
        int k = previousIndex;
        // (k ^ 0x59) + ((k & 0x59) << 1) is k + 89, so nextIndex becomes previousIndex + 89,
        // reduced modulo 128.
        int i = (k & ~0x59 | ~k & 0x59) + ((k & 0x59) << 1);
        nextIndex = i % 128;
        return transformedIterable;
    }

    @SafeVarargs
    public static <F, T> Iterable<T> transformArray(Function2<F, T> function, F... array) {
        // Arrays.asList is backed by the array instead of copying it, so writes to the array after
        // this call show up in later iterations.
        List<F> objects = Arrays.asList(array);
        TransformedIterable<F, T> transformedIterable = new TransformedIterable<>(objects, function);
        int k = previousIndex;
        int i = (k & 0x74) + (k | 0x74);
        int j = ((i | 0xffffffff) << 1) - ~i;
        nextIndex = j % 128;
        return transformedIterable;
    }

    @Override
    public final Iterator<T> iterator() {
        // nextIndex + 12 - 1 is nextIndex + 11, which is stored into previousIndex.
        int i = nextIndex + 12 - 1;
        previousIndex = i % 128;
        if (i % 2 != 0) {
            return MappedIterator.of(source.iterator(), function);
        }
        MappedIterator.of(source.iterator(), function);
        throw null;
    }
}
