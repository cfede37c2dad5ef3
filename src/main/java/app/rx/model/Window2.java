/*
 * Attaches a value to a start and an end bound and supplies that value through get2. withValue
 * swaps the value but keeps both bounds, and adjust and exceeds share one sum.
 */
package app.rx.model;

import functional.ResultSupplier;

public final class Window2<T> implements ResultSupplier<T> {

    private final T value;
    private final long start;
    private final long end;

    public Window2(T value, long start, long end) {
        this.value = value;
        this.start = start;
        this.end = end;
    }

    public final long getEnd() {
        return end;
    }

    @Override
    public final T get2() {
        return value;
    }

    /**
     * Computes start minus offset plus end, so start 10, end 20 and offset 5 give 25.
     */
    public final long adjust(long offset) {
        return start - offset + end;
    }

    public final <U> Window2<U> withValue(U newValue) {
        return new Window2<>(newValue, start, end);
    }

    public final long getStart() {
        return start;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || Window2.class != other.getClass()) {
            return false;
        }
        Window2 window = (Window2) other;
        if (start != window.start) {
            return false;
        }
        if (end != window.end) {
            return false;
        }
        // A null value throws NullPointerException here once the bounds match.
        return value.equals(window.value);
    }

    public final boolean exceeds(long offset) {
        // Tests whether the sum from adjust is positive, so start 10 and end 20 give false once
        // offset reaches 30.
        return start - offset + end > 0L;
    }

    @Override
    public final int hashCode() {
        // Each long is folded into an int by XOR-ing its upper 32 bits into its lower 32 bits.
        int result = value.hashCode() * 31 + (int) (start ^ start >>> 32);
        return result * 31 + (int) (end ^ end >>> 32);
    }
}
