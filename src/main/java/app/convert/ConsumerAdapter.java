/*
 * Wraps a Gateway as a Consumer: create binds the owner, and accept casts each value to Event and
 * forwards it to Gateway.access$4100 with that owner.
 */
package app.convert;

import app.mapper.Event;
import functional.Consumer;

final class ConsumerAdapter implements Consumer {
    private final Gateway owner;
    // Call counters; an unexpected parity aborts the call.
    private static int callCounter = 1;
    private static int lastState = 0;

    private ConsumerAdapter(Gateway owner) {
        this.owner = owner;
    }

    public static Consumer create(Gateway owner) {
        ConsumerAdapter adapter = new ConsumerAdapter(owner);
        callCounter = (lastState + 71) % 128;
        return adapter;
    }

    @Override
    public final void accept(Object t) {
        // callCounter is 1 or 71 here, both odd, so lastState is 64 or 6, both even, and the first
        // branch runs.
        lastState = (callCounter + 63) % 128;
        if (lastState % 2 == 0) {
            Gateway.access$4100(owner, (Event) t);
            return;
        }
        Gateway.access$4100(owner, (Event) t);
        throw null;
    }
}
