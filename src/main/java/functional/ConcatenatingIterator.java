package functional;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the elements of several iterators in turn.
 * <p>
 * The two static flow counters are updated on every call; their parity decides
 * whether a path completes normally or fails on purpose.
 */
public final class ConcatenatingIterator<E> implements Iterator<E> {
    private static int nextFlow;
    private static int lastFlow = 1;

    private Iterator<E> current;

    private Iterator<E> lastSource;

    private final Iterator<Iterator<E>> sources;

    private ConcatenatingIterator(Iterable<Iterator<E>> sources) { this.sources = sources.iterator(); }

    /**
     * Wraps the given iterators in order; each is drawn from the outer iterator only when the one
     * before it is used up.
     */
    public static <E> Iterator<E> concat(Iterable<Iterator<E>> nestedIterables) {
        ConcatenatingIterator<E> concatenatingIterator = new ConcatenatingIterator<>(nestedIterables);
        int last = lastFlow;
        // This step and the next two add 0x59 to lastFlow without a plus sign: mixed is last XOR
        // 0x59, carry is the shared bits doubled, and their sum is last + 0x59. With the initial
        // lastFlow of 1 this gives 90, which is even.
        int mixed = last & ~0x59 | ~last & 0x59;
        int carry = -(-((last & 0x59) << 1));
        int sum = ((mixed | carry) << 1) - (carry ^ mixed);
        // Java's % keeps the sign of the dividend, so the counters stay between -127 and 127
        // rather than 0 and 127.
        nextFlow = sum % 128;
        if (sum % 2 == 0) {
            return concatenatingIterator;
        }
        // deliberate fault on the wrong parity
        int fault = 71 / 0;
        return concatenatingIterator;
    }

    @Override
    public final boolean hasNext() {
        int start = nextFlow + 65 - 1;
        // ~x + 2x equals x - 1, so step is nextFlow + 63.
        int step = ~start + ((start & ~0) << 1);
        lastFlow = step % 128;
        if (step % 2 != 0) {
            Iterator<E> current = this.current;
            // The current iterator is reused while it still has elements, so the outer sources are
            // only advanced once it is exhausted.
            if (current != null && current.hasNext()) {
                int next = nextFlow;
                int shifted = next + 78;
                int stepped = ~shifted + ((shifted & ~0) << 1);
                lastFlow = stepped % 128;
                int common = next & 0x59;
                int either = next | 0x59;
                // (a ^ b) + ((a & b) << 1) is a plain a + b, here nextFlow + 0x59; the same form
                // recurs below.
                int sum = (common ^ either) + ((either & common) << 1);
                lastFlow = sum % 128;
                if (sum % 2 != 0) {
                    return true;
                }
                throw null;
            }
            // Empty sources are skipped, so true is returned only when the new current iterator
            // has an element ready.
            while (true) {
                if (!this.sources.hasNext()) {
                    int last = lastFlow;
                    // Adds 0x46 to lastFlow. The flow is updated on this path too, before false is
                    // returned.
                    int sum = (last ^ 0x46) + ((last & 0x46) << 1);
                    int stepped = ~sum + ((sum & ~0) << 1);
                    nextFlow = stepped % 128;
                    return false;
                }
                int last = lastFlow;
                int differing = last ^ 0x19;
                int doubled = (last & 0x19 | differing) << 1;
                int negated = -differing;
                int sum = (doubled ^ negated) + ((doubled & negated) << 1);
                nextFlow = sum % 128;
                if (sum % 2 == 0) {
                    // The assignment keeps each drawn source in current, even an empty one.
                    if (!(this.current = this.sources.next()).hasNext()) {
                        continue;
                    }
                } else {
                    boolean hasNext = (this.current = this.sources.next()).hasNext();
                    // deliberate fault on the wrong parity
                    int fault = 13 / 0;
                    if (!hasNext) {
                        continue;
                    }
                }
                int latest = lastFlow;
                int differingBits = latest ^ 0x39;
                int stepped = ((latest & 0x39 | differingBits) << 1) - ~-differingBits - 1;
                nextFlow = stepped % 128;
                int common = latest & 0x6d;
                int result = ((latest | 0x6d) & ~common) + (common << 1);
                nextFlow = result % 128;
                if (result % 2 == 0) {
                    return true;
                }
                throw null;
            }
        }
        throw null;
    }

    @Override
    public final E next() {
        int next = nextFlow;
        int doubled = (next | 0x4f) << 1;
        int negated = -(~next & 0x4f | next & ~0x4f);
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        lastFlow = sum % 128;
        checkCurrent:
        {
            if (sum % 2 != 0) {
                if (this.current == null) {
                    break checkCurrent;
                }
            } else {
                Iterator<E> current = this.current;
                // deliberate fault on the wrong parity
                int fault = 37 / 0;
                if (current == null) {
                    break checkCurrent;
                }
            }
            // A null or exhausted current falls through to the loop below, which advances the
            // sources in the same way hasNext() does.
            if (this.current.hasNext()) {
                int last = lastFlow;
                int common = last & 7;
                int exclusive = (last | 7) & ~common;
                int carry = -(-(common << 1));
                int stepped = (exclusive & carry) + (exclusive | carry);
                nextFlow = stepped % 128;
                // The counter update before this call and the one after it wrap the delegated
                // next(). The element itself is returned unchanged.
                E element = this.current.next();
                this.lastSource = this.current;
                int latest = nextFlow;
                int mixed = latest & ~0x3f | ~latest & 0x3f;
                int carried = -(-((latest & 0x3f) << 1));
                int result = (mixed & carried) + (carried | mixed);
                lastFlow = result % 128;
                if (result % 2 == 0) {
                    // deliberate fault on the wrong parity
                    int fault = 16 / 0;
                    return element;
                }
                return element;
            }
        }
        while (this.sources.hasNext()) {
            int latest = nextFlow;
            int stepped = (latest ^ 0x2d) + ((latest & 0x2d) << 1);
            lastFlow = stepped % 128;
            if (stepped % 2 != 0) {
                if (!(this.current = this.sources.next()).hasNext()) {
                    continue;
                }
            } else {
                boolean hasNext = (this.current = this.sources.next()).hasNext();
                // deliberate fault on the wrong parity
                int fault = 13 / 0;
                if (!hasNext) {
                    continue;
                }
            }
            int last = lastFlow;
            int added = (last & 0xf) + (last | 0xf);
            nextFlow = added % 128;
            E element = this.current.next();
            this.lastSource = this.current;
            int lastAfter = lastFlow;
            int doubledSum = ((lastAfter | 0x40) << 1) - (lastAfter ^ 0x40);
            int result = (doubledSum & ~0) + (doubledSum | 0xffffffff);
            nextFlow = result % 128;
            if (result % 2 == 0) {
                return element;
            }
            throw null;
        }
        // Thrown only after every source has been drawn and none has an element left.
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        int next = nextFlow;
        int stepped = (next ^ 0x17) + ((next & 0x17) << 1);
        lastFlow = stepped % 128;
        Iterator<E> current = this.lastSource;
        if (current == null) {
            // No element has been drawn from any source yet, so there is nothing to remove.
            throw new IllegalStateException();
        }
        // Removal goes to the source that returned the last element, even after hasNext() has
        // moved to a later source.
        current.remove();
        int last = lastFlow;
        int result = ((last | 0x70) << 1) - (last ^ 0x70) - 1;
        nextFlow = result % 128;
        if (result % 2 != 0) {
            // deliberate fault on the wrong parity
            int fault = 65 / 0;
        }
    }
}
