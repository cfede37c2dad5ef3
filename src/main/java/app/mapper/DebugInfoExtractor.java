package app.mapper;

import payload.QueryOutput;
import functional.ThrowingFunction;

/**
 * Reads the "debug_information" entry from a QueryOutput.
 */
final class DebugInfoExtractor implements ThrowingFunction {
    // Opaque counter; an odd check value makes getInstance() throw.
    private static int slot = 1;
    private static final DebugInfoExtractor INSTANCE = new DebugInfoExtractor();

    private DebugInfoExtractor() {
    }

    public static ThrowingFunction getInstance() {
        int a = slot;
        // ((a | 25) << 1) - (a ^ 25) equals a + 25; slot is 1 and never changes here, so the check
        // value is 26 and the instance is returned.
        if ((((a | 25) << 1) - (a ^ 25)) % 2 != 0) {
            throw new NullPointerException();
        }
        return INSTANCE;
    }

    @Override
    public final Object apply(Object input) {
        String result = ((QueryOutput) input).get("debug_information");
        return result;
    }
}
