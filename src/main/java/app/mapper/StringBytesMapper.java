package app.mapper;

import functional.Function2;

/**
 * Adapts the pipeline's string-to-bytes conversion to Function2; the input must be a String, or
 * the cast throws ClassCastException.
 */
final class StringBytesMapper implements Function2 {
    private final RequestPipeline source;
    // Opaque counters; they only drive the control-flow obfuscation.
    private static int cursor = 0;
    private static int slot = 1;

    private StringBytesMapper(RequestPipeline source) {
        this.source = source;
    }

    public static Function2 create(RequestPipeline source) {
        StringBytesMapper mapper = new StringBytesMapper(source);
        int x = cursor;
        // (x ^ 27) + ((x & 27) << 1) equals x + 27, so with cursor 0 slot becomes 27.
        slot = ((x ^ 27) + ((x & 27) << 1)) % 128;
        return mapper;
    }

    @Override
    public final Object apply(Object input) {
        int c = cursor;
        slot = ((c & 121) + (c | 121)) % 128;

        // The bytes come entirely from the pipeline; the counter updates around this call never
        // change the result.
        byte[] result = this.source.toBytes((String) input);

        int d = slot;
        cursor = ((d & 81) + (d | 81)) % 128;

        return result;
    }
}
