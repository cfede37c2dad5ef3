/*
 * Wraps RequestEncoder's encoding of a String as a Function2 with one shared instance. Seed is
 * only read in this class, so every call computes the same markers.
 */
package app.payload;

import functional.Function2;

final class StringEncoder implements Function2 {

    // Counter that only feeds the parity checks below.
    private static int seed = 1;
    private static final StringEncoder INSTANCE;

    private StringEncoder() {
    }

    public static Function2 getInstance() {
        int current = seed;
        // With seed 1 the marker is 1 + 30 - 1 = 30 and nextMarker is 46 - 22 = 24. The instance
        // is returned without any condition.
        int marker = (current & 0x1d) - ~(current | 0x1d) - 1;
        int markerBucket = marker % 128;
        int markerParity = marker % 2;
        StringEncoder instance = INSTANCE;
        int nextMarker = ((current | 0x17) << 1) - (current ^ 0x17);
        int nextBucket = nextMarker % 128;
        int nextParity = nextMarker % 2;
        return instance;
    }

    static {
        final StringEncoder instance = new StringEncoder();
        INSTANCE = instance;
        int current = seed;
        int sum = ((current | 4) << 1) - (current ^ 4);
        // The second term is always -1, so the marker is sum minus one. Seed 1 gives sum 5 and
        // marker 4, which is even, so initialization completes.
        int marker = (sum & ~0) + (sum | 0xffffffff);
        int bucket = marker % 128;
        // An odd marker aborts with a NullPointerException.
        if ((marker % 2 != 0 ? 79 : 12) != 12) {
            throw null;
        }
    }


    @Override
    public Object apply(Object argument) {
        int current = seed;
        int low = current & 0xf;
        int combined = -(-(current ^ 0xf | low));
        // With seed 1, low is 1 and combined is 15, so the marker is 16 and branch 39 returns the
        // encoding. An argument that is not a String fails the cast first.
        int marker = (low & combined) + (combined | low);
        int bucket = marker % 128;
        int branch = marker % 2 != 0 ? 99 : 39;
        String it = (String) argument;
        if (branch == 39) {
            return RequestEncoder.encode(it);
        }
        RequestEncoder.encode(it);
        throw null;
    }
}
