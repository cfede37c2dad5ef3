/*
 * Singleton Function2 that passes a Window2 to Gateway.access$4700 and returns what that call
 * gives.
 */
package app.convert;

import app.rx.model.Window2;
import functional.Function2;

final class ResultExtractor implements Function2 {
    private static final ResultExtractor INSTANCE = new ResultExtractor();
    // Call counters; an unexpected parity aborts the call.
    private static int callCounter = 1;
    private static int lastState;

    static {
        callCounter = (lastState + 77) % 128;
    }

    private ResultExtractor() {}

    public static Function2 getInstance() {
        // From the static block's 77, this gives lastState 74 and callCounter 41.
        lastState = (callCounter + 125) % 128;
        ResultExtractor instance = INSTANCE;
        callCounter = (lastState + 95) % 128;
        return instance;
    }

    @Override
    public final Object apply(Object t) {
        // callCounter 41 gives lastState 22, which is even, so the first branch returns. An odd
        // callCounter always yields an even value here.
        lastState = (callCounter + 109) % 128;
        Window2 window = (Window2) t;

        if (lastState % 2 == 0) {
            return Gateway.access$4700(window);
        }

        Gateway.access$4700(window);
        throw null;
    }
}
