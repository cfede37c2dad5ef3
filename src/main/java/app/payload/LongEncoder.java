/*
 * Wraps RequestEncoder's encoding of a Long as a Function2 with one shared instance. getInstance
 * reads index and writes seed, while apply reads seed and writes index, so each parity check
 * depends on earlier calls.
 */
package app.payload;

import functional.Function2;

final class LongEncoder implements Function2 {
    private static final LongEncoder INSTANCE;
    private static int index;

    public static Function2 getInstance() {
        int current = index;
        // The marker is index plus one. With index 120, as the static block leaves it, the marker
        // is 121, and 120 + 67 = 187 sets seed to 59.
        int marker = ((current | 1) << 1) - (current & ~1 | ~current & 1);
        seed = marker % 128;
        int markerParity = marker % 2;
        LongEncoder instance = INSTANCE;
        int nextMarker = current + 68 - 1;
        seed = nextMarker % 128;
        int nextParity = nextMarker % 2;
        return instance;
    }

    @Override
    public Object apply(Object argument) {
        int current = seed;
        int shifted = (current | 0x47) << 1;
        int negated = -(~current & 0x47 | current & ~0x47);
        // The marker is seed plus 71. With seed 59 it is 130, so index becomes 2 and the even
        // branch returns the encoding.
        int marker = ((shifted | negated) << 1) - (negated ^ shifted);
        index = marker % 128;
        int branch = marker % 2 != 0 ? 63 : 14;
        Long value = (Long) argument;
        // An odd marker aborts with a NullPointerException after encoding.
        if (branch != 63) {
            return RequestEncoder.encode(value);
        }
        RequestEncoder.encode(value);
        throw null;
    }

    // Counter that, together with index, only feeds the parity checks.
    private static int seed = 1;

    static {
        INSTANCE = new LongEncoder();
        int current = seed;
        // With seed 1 this is 118 - (-3) - 1 = 120, so index starts at 120 and the even marker
        // lets initialization finish.
        int marker = (current ^ 0x77) - ~-(-((current & 0x77) << 1)) - 1;
        index = marker % 128;
        if ((marker % 2 != 0 ? 92 : 49) != 49) {
            throw null;
        }
    }

    private LongEncoder() {
    }

}
