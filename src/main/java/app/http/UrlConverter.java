/*
 * Two counters alternate mod 128: instance() sets stepCounter from stepMark, and apply() sets
 * stepMark from stepCounter and uses its parity to choose the branch.
 */
package app.http;

import functional.ThrowingFunction;

import java.net.URL;

/**
 * Single shared function that casts its argument to URL and passes it to
 * HttpRequestSender.openConnection.
 */
final class UrlConverter implements ThrowingFunction {
    // Step counters; the parity of the mixed values picks the branch taken.
    private static int stepCounter = 1;
    private static final UrlConverter INSTANCE = new UrlConverter();
    private static int stepMark;

    static {
        // From a counter of 1, sum is 1 + 0x17 = 24, so stepMark begins even.
        int counter = UrlConverter.stepCounter;
        int both = counter & 0x17;
        int doubled = (counter ^ 0x17 | both) << 1;
        int negated = -((counter | 0x17) & ~both);
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        stepMark = sum % 128;
        int parity = sum % 2;
    }

    private UrlConverter() {
    }

    public static ThrowingFunction instance() {
        int mark = UrlConverter.stepMark;
        // stepCounter becomes stepMark + 15; from 24 that is 39. total is 39 + 0x7d = 164, so
        // stepMark becomes 36, and the shared object is returned whatever the parity.
        int sum = (mark ^ 0xf) + ((mark & 0xf) << 1);
        int next = sum % 128;
        stepCounter = next;
        int parity = sum % 2;
        UrlConverter converter = INSTANCE;
        int both = next & 0x7d;
        int total = both + (next ^ 0x7d | both);
        UrlConverter.stepMark = total % 128;
        int totalParity = total % 2;
        return converter;
    }

    @Override
    public final Object apply(Object o) throws java.io.IOException {
        int counter = UrlConverter.stepCounter;
        int both = counter & 0x71;
        int doubled = (counter ^ 0x71 | both) << 1;
        int negated = -((counter | 0x71) & ~both);
        // sum is stepCounter + 0x71. From 39 that is 152, which is even, so the opened connection
        // is returned and stepMark becomes 24. An even mark keeps the counter odd, and that keeps
        // this sum even.
        int sum = (doubled & negated) + (negated | doubled);
        stepMark = sum % 128;
        int branch = sum % 2 != 0 ? 99 : 25;
        URL url = (URL) o;
        if (branch != 99) {
            return HttpRequestSender.openConnection(url);
        }
        HttpRequestSender.openConnection(url);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
