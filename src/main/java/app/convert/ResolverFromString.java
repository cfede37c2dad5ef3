/*
 * Wraps Parser.parse as a Function2 singleton that takes a String and returns the parser's Result
 * of Event or ParsedValue unchanged. Two static counters are updated modulo 128 around the parse.
 */
package app.convert;

import app.mapper.Event;
import app.mapper.Parser;
import payload.ParsedValue;
import functional.Function2;
import functional.Result;

final class ResolverFromString implements Function2 {
    private static final ResolverFromString INSTANCE = new ResolverFromString();
    // Call counters; an unexpected parity aborts the call.
    private static int callCounter = 1;
    private static int lastState;

    static {
        callCounter = (lastState + 27) % 128;
        if (callCounter % 2 == 0) {
            throw null;
        }
    }

    private ResolverFromString() {}

    public static Function2 getInstance() {
        callCounter = (lastState + 13) % 128;
        if (callCounter % 2 == 0) {
            int trap = 64 / 0;
        }
        callCounter = (lastState + 115) % 128;
        return INSTANCE;
    }

    @Override
    public final Object apply(Object t1) {
        // Every write to callCounter gives an odd value, e.g. 115 after getInstance, so adding 99
        // or 53 leaves lastState even, e.g. (115+99)%128=86, and neither parity check after the
        // parse fires.
        lastState = (callCounter + 99) % 128;
        boolean odd = lastState % 2 != 0;
        String url = (String) t1;
        Result<Event, ParsedValue> result = Parser.parse(url);
        if (odd) {
            int trap = 83 / 0;
        }
        lastState = (callCounter + 53) % 128;
        if (lastState % 2 != 0) {
            int trap = 60 / 0;
        }
        return result;
    }
}
