/*
 * Exposes QueryConverter.convert as an untyped Function2 singleton: apply casts its argument to
 * Tuple3 and returns the resulting QueryOutput. Static counters step modulo 128 around each call.
 */
package app.convert;

import app.mapper.QueryConverter;
import app.rx.model.Tuple3;
import payload.QueryOutput;
import functional.Function2;

final class QueryResultMapper implements Function2 {
    private static final QueryResultMapper INSTANCE = new QueryResultMapper();
    // Call counters; an unexpected parity aborts the call.
    private static int callCounter = 1;
    private static int lastState;

    static {
        callCounter = (lastState + 31) % 128;
        if (callCounter % 2 == 0) {
            throw null;
        }
    }

    private QueryResultMapper() {}

    public static Function2 getInstance() {
        callCounter = (lastState + 13) % 128;
        if (callCounter % 2 == 0) {
            throw null;
        }
        return INSTANCE;
    }

    @Override
    public final Object apply(Object t) {
        // Every write to callCounter gives an odd value, so adding 61 makes lastState even, e.g.
        // (13+61)%128=74 after getInstance, and the check below does not fire.
        lastState = (callCounter + 61) % 128;
        boolean odd = lastState % 2 != 0;
        QueryOutput output = QueryConverter.convert((Tuple3) t);
        if (odd) {
            int trap = 28 / 0;
        }
        callCounter = (lastState + 115) % 128;
        return output;
    }
}
