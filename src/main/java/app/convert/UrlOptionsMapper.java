/*
 * Singleton TwoArgFunction that takes a URL and a TypedToken and returns what Gateway.access$2300
 * gives for them.
 */
package app.convert;

import app.rx.model.TypedToken;
import functional.TwoArgFunction;
import java.net.URL;

final class UrlOptionsMapper implements TwoArgFunction {
    private static final UrlOptionsMapper INSTANCE = new UrlOptionsMapper();
    // Call counters; an unexpected parity aborts the call.
    private static int callCounter = 1;
    private static int lastState;

    static {
        lastState = (callCounter + 111) % 128;
    }

    private UrlOptionsMapper() {}

    public static TwoArgFunction getInstance() {
        callCounter = (lastState + 101) % 128;
        var instance = INSTANCE;
        // Only this value is checked. With lastState 112 from the static block it is 15, which is
        // odd, so no division runs.
        callCounter = (lastState + 31) % 128;
        if (callCounter % 2 == 0) {
            int trap = 39 / 0;
        }
        return instance;
    }

    @Override
    public final Object apply(Object u1, Object u2) {
        // callCounter 15 gives lastState 80, which is even, so the first branch returns. lastState
        // stays even whenever callCounter is odd.
        lastState = (callCounter + 65) % 128;
        URL url = (URL) u1;
        TypedToken requirement = (TypedToken) u2;

        if (lastState % 2 == 0) {
            return Gateway.access$2300(url, requirement);
        }

        Gateway.access$2300(url, requirement);
        throw null;
    }
}
