/*
 * Exposes ChallengeClient.normalize as a shared Mapper over strings. The static block, getInstance
 * and apply pass two counters back and forth, and each step feeds the parity test of the next.
 */
package app.convert;

import functional.Mapper;

// The counter arithmetic below only decides which branch is taken.
final class StringMapper implements Mapper {
    private static final StringMapper INSTANCE;
    private static int sequence;
    private static int sequence2;

    static {
        sequence2 = 1;
        INSTANCE = new StringMapper();
        int sequence = StringMapper.sequence;
        // With sequence at its default of 0, i is 0x32 - 1 = 49, which replaces the 1 just stored
        // in sequence2.
        int i = (sequence & 0x32) + (sequence | 0x32) - 1;
        sequence2 = i % 128;
        int i1 = i % 2;
    }

    private StringMapper() {
    }

    public static Mapper getInstance() {
        int sequence2 = StringMapper.sequence2;
        // i is sequence2 + 0x25. From 49 it is 86, which is even, so sequence becomes 86 and the
        // instance is returned.
        int i = (sequence2 & 0x25) - ~-(-(sequence2 | 0x25)) - 1;
        sequence = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return StringMapper.INSTANCE;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int sequence2 = StringMapper.sequence2;
        int i = sequence2 | 0x6f;
        int i1 = (i << 1) - (~(sequence2 & 0x6f) & i);
        StringMapper.sequence = i1 % 128;
        int i2 = i1 % 2;
        String normalized = ChallengeClient.normalize((String) obj);
        int sequence = StringMapper.sequence;
        int i3 = sequence & 0x6d;
        int i4 = sequence ^ 0x6d | i3;
        // For a sequence2 of 49, i1 is 49 + 0x6f = 160, which leaves sequence at 32. i5 is then 32
        // + 109 = 141, which is odd, so the normalized string is returned and sequence2 becomes
        // 13.
        int i5 = (i3 & i4) + (i4 | i3);
        StringMapper.sequence2 = i5 % 128;
        if ((i5 % 2 == 0 ? 0 : 1) != 0) {
            return normalized;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
