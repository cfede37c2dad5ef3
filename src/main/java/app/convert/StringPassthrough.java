/*
 * Wraps ChallengeClient.passthrough as a shared string Mapper. getInstance and apply hand the two
 * counters to each other, so each leaves the parity that the other's test expects.
 */
package app.convert;

import functional.Mapper;

// The counter arithmetic below only decides which branch is taken.
final class StringPassthrough implements Mapper {
    private static final StringPassthrough INSTANCE;
    private static int sequence;
    private static int sequence2;

    static {
        sequence2 = 1;
        INSTANCE = new StringPassthrough();
        int sequence = StringPassthrough.sequence;
        int i = sequence & 5;
        int i1 = sequence ^ 5 | i;
        int i2 = (i & i1) + (i1 | i);
        // With sequence at 0, i2 is 0 + 5, so sequence2 starts at 5.
        sequence2 = i2 % 128;
        int i3 = i2 % 2;
    }

    private StringPassthrough() {
    }

    public static Mapper getInstance() {
        int sequence2 = StringPassthrough.sequence2;
        int i = sequence2 & 0x27;
        int i1 = i - ~-(-(sequence2 ^ 0x27 | i)) - 1;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        StringPassthrough stringPassthrough = StringPassthrough.INSTANCE;
        int i3 = sequence2 & 0x27;
        // i4 is sequence2 + 0x27. For 5 it is 44, which is even, so sequence becomes 44 and the
        // instance is returned.
        int i4 = ((sequence2 | 0x27) & ~i3) + (i3 << 1);
        sequence = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
            return stringPassthrough;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Starting from 44, i is 151, which is odd. So i1 is 1, sequence2 becomes 23, and
        // passthrough's result is returned.
        int i = sequence + 108 - 1;
        sequence2 = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        String value = (String) obj;
        if (i1 == 1) {
            return ChallengeClient.passthrough(value);
        }
        ChallengeClient.passthrough(value);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
