/*
 * Two counters feed each other mod 128: instance() derives stepMark from stepCounter, and apply()
 * derives stepCounter from stepMark. Their parities pick which branch each method takes.
 */
package app.http;

import functional.Function2;

/**
 * Single shared function that casts its argument to String and passes it to
 * UrlQueryBuilder.parseQueryPair.
 */
final class StringConverter implements Function2 {
    // Step counters; the parity of the mixed values picks the branch taken.
    private static int stepMark;
    private static final StringConverter INSTANCE;
    private static int stepCounter;

    static {
        stepCounter = 1;
        INSTANCE = new StringConverter();
        // stepMark still holds its default 0 here, so sum is 0x61 = 97 and stepCounter starts at
        // 97.
        int mark = StringConverter.stepMark;
        int both = mark & 0x61;
        int doubled = (mark ^ 0x61 | both) << 1;
        int negated = -((mark | 0x61) & ~both);
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        stepCounter = sum % 128;
        int parity = sum % 2;
    }

    private StringConverter() {
    }

    public static Function2 instance() {
        int counter = StringConverter.stepCounter;
        int flipped = counter ^ 0x61;
        int sum = ((counter & 0x61 | flipped) << 1) - flipped;
        stepMark = sum % 128;
        int parity = sum % 2;
        StringConverter converter = StringConverter.INSTANCE;
        int both = counter & 0x3b;
        // total is counter + 0x3b, which is even whenever stepCounter is odd. From 97 it is 156,
        // so stepMark becomes 28 and the instance is returned.
        int total = ((counter | 0x3b) & ~both) + (both << 1);
        stepMark = total % 128;
        if ((total % 2 != 0 ? 1 : 0) != 1) {
            return converter;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Object apply(Object o) {
        int mark = StringConverter.stepMark;
        int exclusive = mark & ~0x5b | ~mark & 0x5b;
        int doubled = -(-((mark & 0x5b) << 1));
        // sum is stepMark + 0x5b. From 28 that is 119, which is odd, so the parsed pair is
        // returned and stepCounter becomes 119. An even mark always yields an odd counter here,
        // and an odd counter yields an even mark in instance(), so both methods keep returning.
        int sum = ((exclusive | doubled) << 1) - (doubled ^ exclusive);
        stepCounter = sum % 128;
        int branch = sum % 2 == 0 ? 1 : 0;
        String s = (String) o;
        if (branch != 1) {
            return UrlQueryBuilder.parseQueryPair(s);
        }
        UrlQueryBuilder.parseQueryPair(s);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
