/*
 * Singleton Function2 that turns a LabelToken into a String through Gateway.access$3800.
 */
package app.convert;

import app.rx.model.LabelToken;
import functional.Function2;

final class StringExtractor implements Function2 {
    private static final StringExtractor INSTANCE = new StringExtractor();
    // Call counters; an unexpected parity aborts the call.
    private static int callCounter = 1;
    private static int lastState;

    static {
        lastState = (callCounter + 71) % 128;
    }

    private StringExtractor() {}

    public static Function2 getInstance() {
        // getInstance writes only lastState, so callCounter keeps its value.
        lastState = (callCounter + 83) % 128;
        var instance = INSTANCE;
        lastState = (callCounter + 105) % 128;
        return instance;
    }

    @Override
    public final Object apply(Object t) {
        lastState = (callCounter + 75) % 128;
        String s = Gateway.access$3800((LabelToken) t);
        // From callCounter 1, lastState is 76 and callCounter becomes (76 + 85) % 128 = 33, which
        // is odd, so the division is skipped. Each call keeps callCounter odd.
        callCounter = (lastState + 85) % 128;
        if (callCounter % 2 == 0) {
            int trap = 47 / 0;
        }
        return s;
    }
}
