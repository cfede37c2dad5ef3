/*
 * Adapts UrlQueryBuilder.buildUrl to the two-argument BiThrowingFunction as a singleton: the first
 * argument must be a URI and the second a Map of parameters. Any exception from the build reaches
 * the caller, and the counters never change the result.
 */
package app.convert;

import functional.BiThrowingFunction;
import app.http.UrlQueryBuilder;
import java.net.URI;
import java.net.URL;
import java.util.Map;

final class UriToUrlConverter implements BiThrowingFunction {
    private static final UriToUrlConverter INSTANCE = new UriToUrlConverter();
    // Call counters kept in step on every call.
    private static int callCounter = 1;
    private static int lastState;

    static {
        lastState = (callCounter + 73) % 128;
    }

    private UriToUrlConverter() {}

    public static BiThrowingFunction getInstance() {
        lastState = (callCounter + 109) % 128;
        callCounter = (lastState + 39) % 128;
        return INSTANCE;
    }

    @Override
    public final Object apply(Object t, Object u) throws Exception {
        lastState = (callCounter + 41) % 128;
        URI uri = (URI) t;
        Map params = (Map) u;
        // If a cast or the builder throws, lastState has already moved but callCounter keeps its
        // old value.
        URL url = UrlQueryBuilder.buildUrl(uri, params);
        callCounter = (lastState + 23) % 128;
        return url;
    }
}
