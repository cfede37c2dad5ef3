/*
 * Singleton Function2 that turns a URL into an HttpRequest through Gateway.access$4200.
 */
package app.convert;

import app.http.HttpRequest;
import functional.Function2;
import java.net.URL;

final class UrlResolver implements Function2 {
    private static final UrlResolver INSTANCE = new UrlResolver();
    // Call counters; an unexpected parity aborts the call.
    private static int callCounter = 1;
    private static int lastState;

    static {
        callCounter = (lastState + 109) % 128;
    }

    private UrlResolver() {}

    public static Function2 getInstance() {
        // With callCounter 109 from the static block, lastState is 10, which is even, so the
        // instance is returned.
        lastState = (callCounter + 29) % 128;
        if (lastState % 2 != 0) {
            throw null;
        }
        return INSTANCE;
    }

    @Override
    public final Object apply(Object t) {
        // lastState 10 gives callCounter 77, which is odd, so the first branch runs. Then
        // lastState (77 + 123) % 128 = 72 is even, so the request is returned.
        callCounter = (lastState + 67) % 128;
        URL url = (URL) t;

        if (callCounter % 2 != 0) {
            HttpRequest request = Gateway.access$4200(url);
            lastState = (callCounter + 123) % 128;
            if (lastState % 2 != 0) {
                throw null;
            }
            return request;
        }

        Gateway.access$4200(url);
        throw null;
    }
}
