/*
 * Wraps RequestEncoder's encoding of an Iterable as a Function2, using one shared instance built
 * during class initialization. getInstance returns that instance after a parity check, and apply
 * casts its argument and returns the encoded byte array.
 */
package app.payload;

import functional.Function2;

final class IterableBytesEncoder implements Function2 {

    // Counter that only feeds the parity checks below.
    private static int seed = 0;

    public static Function2 getInstance() {
        int current = seed;
        int flipped = current & ~0x7d | ~current & 0x7d;
        int shifted = (current & 0x7d) << 1;
        // Summing the AND and the OR equals flipped plus shifted, which is seed plus 125. With
        // seed 0 the marker is 125, which is odd, so the instance is returned.
        int marker = (flipped & shifted) + (shifted | flipped);
        int bucket = marker % 128;
        // An even marker aborts with a NullPointerException.
        if ((marker % 2 == 0 ? 0 : 1) != 0) {
            return INSTANCE;
        }
        throw null;
    }

    static {
        int current = seed;
        int low = current & 0x27;
        int rest = (current | 0x27) & ~low;
        int shifted = low << 1;
        int marker = (rest ^ shifted) + ((rest & shifted) << 1);
        int bucket = marker % 128;
        int parity = marker % 2;
    }

    private static final IterableBytesEncoder INSTANCE;

    private IterableBytesEncoder() {
    }


    @Override
    public Object apply(Object argument) {
        int current = seed;
        int marker = ((current | 0x26) << 1) - (current ^ 0x26) - 1;
        int bucket = marker % 128;
        int parity = marker % 2;
        // An argument that is not an Iterable fails this cast with a ClassCastException before
        // anything is encoded.
        Iterable it = ((Iterable) argument);
        byte[] bytes = RequestEncoder.encode(it);
        int next = seed;
        int nextMarker = (next ^ 0x35) + ((next & 0x35) << 1);
        int nextBucket = nextMarker % 128;
        int nextParity = nextMarker % 2;
        return bytes;
    }

    static {
        // This block runs after the one above during class initialization, which finishes before
        // getInstance can return INSTANCE.
        final IterableBytesEncoder instance = new IterableBytesEncoder();
        INSTANCE = instance;
    }
}
