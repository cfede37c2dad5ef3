/*
 * Binds a Gateway and a long key. Given an Event, apply returns the Result of
 * Gateway.access$4300(owner, key, event).
 */
package app.convert;

import app.mapper.Event;
import functional.Function2;
import functional.Result;

final class LongBoundInvoker implements Function2 {
    private final Gateway owner;
    private final long key;
    // Never assigned, so its parity checks always pass.
    private static int lastState;

    private LongBoundInvoker(Gateway owner, long key) {
        this.owner = owner;
        this.key = key;
    }

    public static Function2 create(Gateway owner, long key) {
        LongBoundInvoker invoker = new LongBoundInvoker(owner, key);
        return invoker;
    }

    @Override
    public final Object apply(Object t) {
        // (0 + 75) is odd, so this branch runs. (0 + 99) is also odd, so the result is returned; a
        // non-Event argument fails its cast first.
        if ((lastState + 75) % 2 != 0) {
            Gateway target = owner;
            Result result = Gateway.access$4300(target, key, (Event) t);
            if ((lastState + 99) % 2 == 0) {
                throw null;
            }
            return result;
        }
        Gateway target = owner;
        Gateway.access$4300(target, key, (Event) t);
        throw null;
    }
}
