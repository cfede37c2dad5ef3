/*
 * Singleton Function2 that passes a String to Gateway.access$4500 and returns the Optional it
 * yields.
 */
package app.convert;

import functional.Function2;
import functional.Optional;

final class StringToResultMapper implements Function2 {
    private static final StringToResultMapper INSTANCE = new StringToResultMapper();
    // Call counters; an unexpected parity aborts the call.
    private static int callCounter = 1;
    private static int lastState;

    static {
        // With callCounter 1 this is 74, which is even, so class loading completes.
        lastState = (callCounter + 73) % 128;
        if (lastState % 2 != 0) {
            throw null;
        }
    }

    private StringToResultMapper() {}

    public static Function2 getInstance() {
        lastState = (callCounter + 49) % 128;
        // Only this second assignment is kept; with callCounter 1 it is 90, which is even.
        lastState = (callCounter + 89) % 128;
        if (lastState % 2 != 0) {
            int trap = 11 / 0;
        }
        return INSTANCE;
    }

    @Override
    public final Object apply(Object t) {
        // apply writes only callCounter, so lastState stays at 74 or 90. callCounter then becomes
        // 61 or 77, both odd, so no trap runs.
        callCounter = (lastState + 115) % 128;
        boolean even = callCounter % 2 == 0;
        Optional result = Gateway.access$4500((String) t);
        if (even) {
            int trap = 44 / 0;
        }
        return result;
    }
}
