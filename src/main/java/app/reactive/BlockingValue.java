/*
 * One-shot handoff between threads: accept stores a value and wakes a waiter, while get blocks
 * until a value is present and then returns it. Both methods synchronize on the instance, which
 * guards mValue and is required for wait and notify.
 */
package app.reactive;

import functional.Consumer;
import functional.Optional;
import functional.Supplier;

final class BlockingValue<T> implements Consumer<T>, Supplier<T> {
    // Scrambled counters; their parity chooses between the normal path and a deliberate crash.
    private static int counterA = 1;
    private static int counterB;
    /**
     * Empty until the first accept; a later accept overwrites it, and get returns whatever is
     * stored when it wakes.
     */
    private Optional<T> mValue = Optional.empty();

    @Override
    public synchronized void accept(T value) {
        int next = counterB + 108 - 1;
        counterA = next % 128;
        if (next % 2 == 0) {
            this.mValue = Optional.of(value);
            // notify wakes at most one thread blocked in get; any others keep waiting until
            // another accept.
            notify();
            try {
                Object obj = null;
                obj.hashCode();
                return;
            } finally {
            }
        } else {
            this.mValue = Optional.of(value);
            notify();
        }
    }

    @Override
    public synchronized T get() {
        // The slot is tested again after every wake, since wait may return spuriously; an
        // interrupt is swallowed and the thread goes back to waiting.
        while (this.mValue.isEmpty()) {
            int state = counterA;
            int low = state & 85;
            int rest = (state | 85) & ~low;
            int carry = -(-(low << 1));
            int mixed = ((rest | carry) << 1) - (rest ^ carry);
            counterB = mixed % 128;
            if (mixed % 2 == 0) {
                try {
                    wait();
                } catch (InterruptedException interrupted) {
                    continue;
                }
            } else {
                try {
                    wait();
                    throw null;
                } catch (InterruptedException interrupted) {
                    continue;
                }
            }
            int after = counterA;
            int lowAfter = after & 37;
            int highAfter = -(-((after ^ 37) | lowAfter));
            counterB = ((lowAfter & highAfter) + (highAfter | lowAfter)) % 128;
        }
        int state = counterA;
        counterB = ((state ^ 105) + ((state & 105) << 1)) % 128;
        return this.mValue.get();
    }
}
