/*
 * Runs one call through Gateway: apply casts its argument to AuthPipelineFactory and hands it to
 * Gateway.access$3600, together with the three functions and the base URL fixed by create, then
 * returns that Result. The two static counters are shared by every instance and are stepped on
 * each apply.
 */
package app.convert;

import app.mapper.AuthPipelineFactory;
import functional.Function2;
import functional.Result;
import java.net.URL;

final class CompositeRouter implements Function2 {
    private final Function2 first;
    private final Function2 second;
    private final Function2 third;
    private final URL baseUrl;
    // Call counters; an unexpected parity aborts the call.
    private static int generation = 1;
    private static int lastValue;

    private CompositeRouter(Function2 f, Function2 s, Function2 t, URL url) {
        this.first = f;
        this.second = s;
        this.third = t;
        this.baseUrl = url;
    }

    public static Function2 create(Function2 f1, Function2 f2, Function2 f3, URL url) {
        CompositeRouter router = new CompositeRouter(f1, f2, f3, url);
        lastValue = (generation + 23) % 128;
        return router;
    }

    @Override
    public final Object apply(Object param) {
        lastValue = (generation + 75) % 128;
        Result result = Gateway.access$3600(first, second, third, baseUrl, (AuthPipelineFactory) param);
        // Starting from generation 1, lastValue becomes 76 and generation becomes (76 + 59) % 128
        // = 7, which is odd, so the result is returned. An odd generation stays odd on each later
        // call.
        generation = (lastValue + 59) % 128;
        if (generation % 2 == 0) {
            throw null;
        }
        return result;
    }
}
