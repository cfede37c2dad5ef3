package app.mapper;

import functional.Function2;
import functional.TransformedIterable;

/**
 * Maps an Iterable lazily through StringExtractor.
 */
final class IterableMapper implements Function2 {
    private static final IterableMapper INSTANCE = new IterableMapper();
    // Opaque counters; they only drive the control-flow obfuscation.
    private static int cursor = 0;
    private static int slot;

    static {
        slot = 1;
        // (slot ^ 121) + ((slot & 121) << 1) equals slot + 121, so cursor starts at 122.
        cursor = ((slot ^ 121) + ((slot & 121) << 1)) % 128;
    }

    private IterableMapper() {
    }

    public static Function2 getInstance() {
        int a = cursor;
        // From cursor 122, slot becomes 77, and then cursor becomes 74.
        slot = ((a + 83) % 128);
        int b = slot;
        cursor = ((b & 125) + (b | 125)) % 128;
        return INSTANCE;
    }

    @Override
    public final Object apply(Object input) {
        int a = cursor;
        slot = ((a & 73) + (a | 73)) % 128;
        Iterable r = (Iterable) input;
        // Elements are not converted here; the returned Iterable applies StringExtractor to them.
        Iterable result = TransformedIterable.transform(StringExtractor.getInstance(), r);
        int b = cursor;
        slot = ((b + 59) % 128);
        return result;
    }
}
