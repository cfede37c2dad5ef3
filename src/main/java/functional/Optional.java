/*
 * Wraps one value that may be absent, with null marking the empty case, and offers presence
 * checks, extraction with fallbacks, mapping, chaining and iteration over zero or one element. For
 * null, ofNullable returns the shared EMPTY instance, while of rejects null and map rejects a null
 * function result. The static counters index and previousIndex are shared by every instance and
 * are overwritten inside most methods through bitwise arithmetic reduced modulo 128. Several
 * branches test the parity of those counters rather than the wrapped value.
 */
package functional;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Final, with a private constructor, so instances come only from the static factories and from
 * map; value is the only instance field.
 */
public final class Optional<T> implements Iterable<T> {

    // Rolling counters that every call updates.
    private static int index = 1;
    /**
     * Typed Optional<Object> and cast to the caller's T where it is used; the cast holds because
     * EMPTY carries null and so never hands out a value of the wrong type.
     */
    private static final Optional<Object> EMPTY = new Optional<>(null);
    /**
     * One exception object made at class initialization and thrown by get() on empty, so its stack
     * trace records class loading rather than the failing call.
     */
    private static final NoSuchElementException NO_SUCH_ELEMENT = new NoSuchElementException();
    private static int previousIndex;

    private final T value;

    static {
        // Static initializers run in textual order, so index is already 1 here; ((1 | 0x6b) << 1)
        // - (1 ^ 0x6b) is 214 - 106 = 108, which seeds previousIndex.
        int i = index;
        int j = ((i | 0x6b) << 1) - (i ^ 0x6b);
        previousIndex = j % 128;
    }

    private Optional(T value) {
        this.value = value;
    }

    /**
     * A non-null value gets a fresh wrapper, and null gets the shared EMPTY, so two empty results
     * from here are the same object.
     */
    public static <T> Optional<T> ofNullable(T value) {
        int i = index;
        int j = i + 14 - 1;
        previousIndex = j % 128;
        if (value != null) {
            return new Optional<>(value);
        }
        Optional<T> empty = (Optional<T>) (Optional<?>) EMPTY;
        // k is i XOR 0x77 and m is the carry (i AND 0x77) shifted left; ((k | m) << 1) - (m ^ k)
        // adds them back, so n is i + 119, which gives 120 for i = 1.
        int k = i & ~0x77 | ~i & 0x77;
        int m = (i & 0x77) << 1;
        int n = ((k | m) << 1) - (m ^ k);
        previousIndex = n % 128;
        if (n % 2 != 0) {
            int check = 69 / 0;
        }
        return empty;
    }

    /**
     * A null argument ends in a NullPointerException, because throwing a null reference raises
     * one.
     */
    public static <T> Optional<T> of(T value) {
        if (value == null) {
            throw null;
        }

        return new Optional<>(value);
    }

    public static <T> Optional<T> empty() {
        int j = previousIndex;
        int i = j + 41;
        index = i % 128;
        Optional<T> empty = (Optional<T>) (Optional<?>) EMPTY;
        // k works out to j + 60, and ((k | -1) << 1) - ~k is -2 + k + 1, so m is previousIndex +
        // 59 and EMPTY is returned only when previousIndex is even.
        int k = (j ^ 0x3c) + ((j & 0x3c) << 1);
        int m = ((k | 0xffffffff) << 1) - ~k;
        index = m % 128;
        if (m % 2 != 0) {
            return empty;
        }
        throw null;
    }

    /**
     * Runs the consumer only for a present value and returns this either way, so calls can be
     * chained.
     */
    public final Optional<T> ifPresent(Consumer<? super T> consumer) {
        int i = index;
        // (i & 0x59) + (i | 0x59) equals i + 0x59, so j is index + 89.
        int j = (i & 0x59) + (i | 0x59);
        previousIndex = j % 128;
        if (j % 2 != 0) {
            T v = value;
            int check = 44 / 0;
            if (v == null) {
                int k = index + 42 - 0 - 1;
                previousIndex = k % 128;
                return this;
            }
        } else if (value == null) {
            int k = index + 42 - 0 - 1;
            previousIndex = k % 128;
            return this;
        }
        consumer.accept(value);
        int h = previousIndex;
        int k = h & 0x11;
        int m = h ^ 0x11 | k;
        int n = (k & m) + (m | k);
        index = n % 128;
        int p = index + 42 - 0 - 1;
        previousIndex = p % 128;
        return this;
    }

    /**
     * Returns the present value or throws the shared NO_SUCH_ELEMENT; orElse, orElseGet or orNull
     * cover the empty case without an exception.
     */
    public final T get() {
        int i = index;
        int j = (i ^ 8) + ((i & 8) << 1);
        // (j & ~0) is j and (j | 0xffffffff) is -1, so k is j - 1, which is index + 7.
        int k = (j & ~0) + (j | 0xffffffff);
        previousIndex = k % 128;
        T v = value;
        if (v == null) {
            throw NO_SUCH_ELEMENT;
        }
        int m = i & 0x49;
        int n = ((i | 0x49) & ~m) - ~(m << 1) - 1;
        int p = n % 128;
        previousIndex = p;
        int q = p & 0x75;
        int r = p ^ 0x75 | q;
        int s = ((q | r) << 1) - (q ^ r);
        index = s % 128;
        return v;
    }

    @Override
    public final boolean equals(Object obj) {
        int h = previousIndex;
        int i = ((h | 0xb) << 1) - ~-(0xb & ~h | h & ~0xb) - 1;
        int j = i % 128;
        index = j;
        if (i % 2 == 0) {
            throw null;
        }
        // The same reference is equal whatever the counters hold, with no look at value.
        if (this == obj) {
            int k = (h & ~0x21 | ~h & 0x21) + ((0x21 & h) << 1);
            index = k % 128;
            if (k % 2 == 0) {
                int check = 87 / 0;
            }
            return true;
        }
        if (obj != null) {
            int k = (j ^ 9 | j & 9) << 1;
            int m = -(9 & ~j | j & ~9);
            int n = (k & m) + (m | k);
            previousIndex = n % 128;
            if (n % 2 != 0) {
                obj.getClass();
                throw null;
            }
            // An exact class match is required, so a null argument or any other type ends in the
            // false path below.
            if (obj.getClass() == Optional.class) {
                Optional<?> that = (Optional<?>) obj;
                T v = value;
                if (v != null) {
                    int p = index;
                    int q = ((p | 0x5e) << 1) - (p ^ 0x5e);
                    int r = ((q | 0xffffffff) << 1) - ~q;
                    previousIndex = r % 128;
                    // Equality of present values is delegated to value.equals, so it is only as
                    // symmetric as the wrapped type's own equals.
                    boolean equals = v.equals(that.value);
                    if (r % 2 != 0) {
                        int check = 85 / 0;
                    }
                    int h1 = previousIndex;
                    int s = (h1 ^ 0x19) + ((h1 & 0x19) << 1);
                    index = s % 128;
                    return equals;
                }
                if (that.value != null) {
                    int h1 = previousIndex;
                    int p = ((h1 | 0x2d) << 1) - (h1 ^ 0x2d);
                    index = p % 128;
                    if (p % 2 != 0) {
                        return false;
                    }
                    throw null;
                }
                int h1 = previousIndex;
                int p = h1 & 0x63;
                int q = h1 ^ 0x63 | p;
                int r = (p ^ q) + ((q & p) << 1);
                int s = r % 128;
                index = s;
                boolean result = r % 2 != 0;
                int t = s & ~0x47 | ~s & 0x47;
                int u = (s & 0x47) << 1;
                int w = (t & u) + (u | t);
                previousIndex = w % 128;
                if (w % 2 != 0) {
                    int check = 57 / 0;
                }
                return result;
            }
        }
        int k = index;
        int m = (k ^ 0x1e) + ((k & 0x1e) << 1);
        int n = (m & ~0) + (m | 0xffffffff);
        previousIndex = n % 128;
        return false;
    }

    /**
     * Applies the function only to a present value and wraps its result; an empty Optional is
     * returned as itself under a new type parameter, which is sound because it carries no value.
     */
    public final <U> Optional<U> map(Function2<? super T, ? extends U> function1) {
        int h = previousIndex;
        // (h ^ 0x14) + ((h & 0x14) << 1) is h + 20, so after the -1 index becomes previousIndex +
        // 19.
        int i = (h ^ 0x14) + ((h & 0x14) << 1) + 0 - 1;
        index = i % 128;
        T v = value;
        if (v != null) {
            U u = function1.apply(v);
            if (u == null) {
                throw null;
            }
            return new Optional<>(u);
        }
        int j = ((h | 0x4c) << 1) - (h ^ 0x4c);
        int k = (j & ~0) + (j | 0xffffffff);
        index = k % 128;
        return (Optional<U>) this;
    }

    @Override
    public final int hashCode() {
        int i = index;
        int j = (i ^ 0xe) + ((i & 0xe) << 1) - 0 - 1;
        int k = j % 128;
        previousIndex = k;
        T v = value;
        if (v == null) {
            int m = k ^ 0x15;
            int n = (k & 0x15) << 1;
            int p = (m & n) + (m | n);
            index = p % 128;
            if (p % 2 != 0) {
                return 0;
            }
            throw null;
        }
        int m = i & 0x11;
        int n = m + (i ^ 0x11 | m);
        previousIndex = n % 128;
        // A present value hashes to its own hashCode, which is consistent with equals comparing
        // values with value.equals.
        int hashCode = v.hashCode();
        int h = previousIndex;
        int p = (h & ~0x2f | ~h & 0x2f) + ((h & 0x2f) << 1);
        index = p % 128;
        return hashCode;
    }

    @Override
    public final Iterator<T> iterator() {
        int i = index + 51;
        int j = i % 128;
        previousIndex = j;
        T v = value;
        boolean present;
        if (v != null) {
            int k = (j ^ 0xd | j & 0xd) << 1;
            int m = -(j & ~0xd | ~j & 0xd);
            int n = (k & m) + (k | m);
            index = n % 128;
            // j already holds index + 51, and adding 30 and then subtracting 1 stores index + 80.
            j += 30;
            int p = j - 0 - 1;
            index = p % 128;
            present = true;
        } else {
            int k = j & 0x15;
            int m = k - ~(j ^ 0x15 | k) - 1;
            index = m % 128;
            present = false;
        }
        if (!present) {
            Iterator<T> iterator = Collections.<T>emptyList().iterator();
            int k = index;
            int m = k & 9;
            int n = ((k | 9) & ~m) + (m << 1);
            previousIndex = n % 128;
            if (n % 2 == 0) {
                return iterator;
            }
            throw null;
        }
        int k = index;
        int m = k & 0x1b;
        int n = k ^ 0x1b | m;
        int p = ((m | n) << 1) - (n ^ m);
        previousIndex = p % 128;
        boolean odd = p % 2 != 0;
        Iterator<T> iterator = Collections.singletonList(v).iterator();
        if (odd) {
            int check = 22 / 0;
        }
        int q = previousIndex + 5 - 1;
        int r = ~q + ((q & ~0) << 1);
        index = r % 128;
        return iterator;
    }

    /**
     * Hands back the raw field, so an empty Optional yields null rather than an exception.
     */
    public final T orNull() {
        int i = index;
        int j = i + 18;
        // ((j | -1) << 1) - ~j reduces to j - 1, so k is index + 17.
        int k = ((j | 0xffffffff) << 1) - ~j;
        previousIndex = k % 128;
        T v = value;
        int m = (i & 0x6a) + (i | 0x6a);
        int n = ~m + ((m & ~0) << 1);
        previousIndex = n % 128;
        if (n % 2 == 0) {
            return v;
        }
        throw null;
    }

    public final boolean isPresent() {
        int i = index;
        int j = i | 0x7d;
        int k = j << 1;
        int m = -(j & ~(i & 0x7d));
        int n = ((k | m) << 1) - (m ^ k);
        int p = n % 128;
        previousIndex = p;
        boolean present;
        if (n % 2 == 0) {
            present = value != null;
        } else {
            T v = value;
            int check = 8 / 0;
            present = v != null;
        }
        if (present) {
            int q = i & 0x5d;
            int r = (i | 0x5d) & ~q;
            int s = q << 1;
            int t = (r & s) + (r | s);
            previousIndex = t % 128;
            return true;
        }
        p += 40;
        int q = p - 1;
        index = q % 128;
        return false;
    }

    /**
     * The function's own Optional is returned unwrapped, so the function decides whether the
     * result is present, and a null it returns comes back as is.
     */
    public final <U> Optional<U> flatMap(Function2<? super T, Optional<U>> function1) {
        int h = previousIndex;
        int i = (h & 0x50) + (h | 0x50) + 0 - 1;
        index = i % 128;
        T v = value;
        if (v != null) {
            int j = h & 0x11;
            int k = h ^ 0x11 | j;
            int m = (j & k) + (k | j);
            index = m % 128;
            Optional<U> objOptional = function1.apply(v);
            int n = index;
            int p = ((n | 0x2a) << 1) - (n ^ 0x2a) + 0 - 1;
            previousIndex = p % 128;
            if (p % 2 == 0) {
                return objOptional;
            }
            throw null;
        }
        int j = (h ^ 0x31 | h & 0x31) << 1;
        int k = -(0x31 & ~h | h & ~0x31);
        int m = (j ^ k) + ((k & j) << 1);
        index = m % 128;
        if (m % 2 != 0) {
            return (Optional<U>) this;
        }
        throw null;
    }

    /**
     * The supplier runs only when the value is absent, so a costly default is built only when
     * needed, and a null it returns is passed through.
     */
    public final T orElseGet(Supplier<? extends T> supplier) {
        int i = previousIndex + 92;
        // ~i + (i << 1) equals i - 1, so index becomes previousIndex + 91.
        int j = ~i + ((i & ~0) << 1);
        int k = j % 128;
        index = k;
        T v = value;
        if (v != null) {
            int m = (k ^ 0x4b | k & 0x4b) << 1;
            int n = -(0x4b & ~k | k & ~0x4b);
            int p = (m & n) + (n | m);
            previousIndex = p % 128;
            k += 40;
            int q = k - 1;
            previousIndex = q % 128;
            return v;
        }
        T other = supplier.get();
        int h = previousIndex;
        int m = h & 0x6f;
        int n = h | 0x6f;
        int p = (m & n) + (n | m);
        index = p % 128;
        return other;
    }

    /**
     * The fallback is evaluated by the caller before this runs, present or not; orElseGet avoids
     * that cost.
     */
    public final T orElse(T t) {
        int i = index;
        int j = i + 24 - 1;
        int k = j % 128;
        previousIndex = k;
        T v = value;
        if (v != null) {
            int m = (i ^ 0x65) + ((i & 0x65) << 1);
            previousIndex = m % 128;
            if (m % 2 == 0) {
                return v;
            }
            throw null;
        }
        int m = ((k | 0x3f) << 1) - (k ^ 0x3f);
        index = m % 128;
        return t;
    }

    /**
     * Tests the same null check as isPresent, with the result inverted.
     */
    public final boolean isEmpty() {
        int h = previousIndex;
        int i = h & 0x57;
        int j = h ^ 0x57 | i;
        int k = (i ^ j) + ((j & i) << 1);
        int m = k % 128;
        index = m;
        boolean empty;
        if (k % 2 != 0) {
            empty = value == null;
        } else {
            T v = value;
            int check = 7 / 0;
            empty = v == null;
        }
        if (!empty) {
            int n = ((m | 0x43) << 1) - (m ^ 0x43);
            previousIndex = n % 128;
            if (n % 2 == 0) {
                return false;
            }
            throw null;
        }
        int n = (m ^ 0x16) + ((m & 0x16) << 1);
        int p = (n & ~0) + (n | 0xffffffff);
        int q = p % 128;
        previousIndex = q;
        int r = q & 1;
        int s = q ^ 1 | r;
        int t = ((r | s) << 1) - (r ^ s);
        index = t % 128;
        return true;
    }

    @Override
    public final String toString() {
        int h = previousIndex;
        int i = h ^ 0x31;
        int j = (h & 0x31 | i) << 1;
        int k = -i;
        int m = (j & k) + (k | j);
        index = m % 128;
        boolean present;
        if (m % 2 != 0) {
            present = value != null;
        } else {
            T v = value;
            int check = 14 / 0;
            present = v != null;
        }
        if (present) {
            int n = (h & 0x1e) + (h | 0x1e) - 0 - 1;
            index = n % 128;
        } else {
            int n = h ^ 0x13;
            int p = (h & 0x13) << 1;
            int q = (n & p) + (n | p);
            index = q % 128;
        }
        if (present) {
            // StringBuilder.append(Object) formats the value with String.valueOf, giving text such
            // as Some{42}.
            String s = new StringBuilder("Some{").append(value).append("}").toString();
            int n = index;
            int p = (n & 0x2d) + (n | 0x2d);
            previousIndex = p % 128;
            if (p % 2 != 0) {
                int check = 62 / 0;
            }
            return s;
        }
        int n = h & 0x3d;
        int p = h ^ 0x3d | n;
        int q = (n ^ p) + ((p & n) << 1);
        index = q % 128;
        // Absent values print as the fixed word None.
        return "None";
    }
}
