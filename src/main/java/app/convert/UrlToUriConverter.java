/*
 * Converts a URL to a URI through a ThrowingFunction singleton, so the URISyntaxException from
 * URL.toURI reaches the caller.
 */
package app.convert;

import functional.ThrowingFunction;
import java.net.URI;
import java.net.URL;

final class UrlToUriConverter implements ThrowingFunction {
    private static final UrlToUriConverter INSTANCE = new UrlToUriConverter();
    // Call counters; an unexpected parity aborts the call.
    private static int callCounter = 1;
    private static int lastState;

    static {
        lastState = (callCounter + 59) % 128;
    }

    private UrlToUriConverter() {}

    public static ThrowingFunction getInstance() {
        callCounter = (lastState + 31) % 128;
        if (callCounter % 2 == 0) {
            int trap = 20 / 0;
        }
        return INSTANCE;
    }

    @Override
    public final Object apply(Object t) throws Exception {
        // lastState starts at 60 and is only ever set to an odd value plus 51, so it stays even;
        // adding 97 makes callCounter odd, e.g. (60+97)%128=29, and the first branch returns the
        // URI.
        callCounter = (lastState + 97) % 128;
        URL url = (URL) t;
        if (callCounter % 2 != 0) {
            URI uri = url.toURI();
            lastState = (callCounter + 51) % 128;
            if (lastState % 2 != 0) {
                throw null;
            }
            return uri;
        }
        url.toURI();
        throw null;
    }
}
