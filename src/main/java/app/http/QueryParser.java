/*
 * Turns a query string into one iterable. The text is split on '&', each piece is mapped through
 * StringConverter's shared function, and the mapped results go to FlatteningIterable.concat, whose
 * result is returned. Access goes through instance(), which hands back the single shared parser.
 */
package app.http;

import functional.FlatteningIterable;
import functional.Function2;
import functional.TransformedIterable;

final class QueryParser implements Function2 {
    // Step counter; the parity of the mixed values picks the branch taken.
    private static int stepCounter = 1;
    private static final QueryParser INSTANCE = new QueryParser();

    static {
        int sum = stepCounter + 27;
        int mark = sum % 128;
        int parity = sum % 2;
    }

    @Override
    public final Object apply(Object o) {
        // stepCounter is only ever 1, so sum is 1 + 0x6d = 110, which is even and selects the
        // parsing branch. next is 1 + 0x2a - 1 = 42, also even, so the iterable is returned.
        int counter = QueryParser.stepCounter;
        int both = counter & 0x6d;
        int sum = ((counter | 0x6d) & ~both) - ~-(-(both << 1)) - 1;
        int mark = sum % 128;
        if ((sum % 2 != 0 ? 1 : 0) != 1) {
            String s = (String) o;
            // split drops trailing empty pieces: "a=1&" gives one piece, "a=1&&b=2" gives an empty
            // middle piece, and an empty string gives one empty piece. A null argument fails at
            // split.
            Iterable iterable = FlatteningIterable.concat(TransformedIterable.transformArray(StringConverter.instance(), s.split("&")));
            int current = QueryParser.stepCounter;
            int next = (current & 0x2a) + (current | 0x2a) - 0 - 1;
            int nextMark = next % 128;
            if ((next % 2 != 0 ? 26 : 29) != 26) {
                return iterable;
            }
            try {
                throw null;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        String s = (String) o;
        FlatteningIterable.concat(TransformedIterable.transformArray(StringConverter.instance(), s.split("&")));
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    private QueryParser() {
    }

    public static Function2 instance() {
        // With the counter at 1, sum is 1 + 0x3b = 60 and next is 1 + 0x1b = 28, both even, so the
        // shared parser is returned.
        int counter = QueryParser.stepCounter;
        int both = counter & 0x3b;
        int either = counter ^ 0x3b | both;
        int sum = ((both | either) << 1) - (both ^ either);
        int mark = sum % 128;
        if ((sum % 2 != 0 ? 24 : 86) == 86) {
            QueryParser parser = INSTANCE;
            int next = (counter ^ 0x1b) + ((counter & 0x1b) << 1);
            int nextMark = next % 128;
            if ((next % 2 != 0 ? 0 : 1) == 1) {
                return parser;
            }
            try {
                throw null;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }
}
