package app.mapper;

import app.rx.model.LabelToken;
import functional.Function2;

/**
 * Wraps a String in a LabelToken.
 */
final class StringWrapper implements Function2 {
    private static final StringWrapper INSTANCE = new StringWrapper();
    // Opaque counters; their parity selects branches that throw.
    private static int cursor = 0;
    private static int slot;

    static {
        slot = 1;
        int a = cursor;
        // From cursor 0, slot becomes 37, which is odd, so initialization succeeds.
        slot = ((a & 37) + (a | 37)) % 128;
        if (slot % 2 == 0) {
            throw new NullPointerException();
        }
    }

    private StringWrapper() {
    }

    public static Function2 getInstance() {
        int a = slot;
        // From slot 37, cursor is 120, which is even; slot then becomes 153 % 128 = 25, which is
        // odd, so the instance is returned.
        cursor = ((a & 83) + (a | 83)) % 128;
        Function2 function2 = INSTANCE;
        if (cursor % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        int b = cursor;
        slot = ((b & 33) + (b | 33)) % 128;
        if (slot % 2 == 0) {
            throw new NullPointerException();
        }
        return function2;
    }

    @Override
    public final Object apply(Object input) {
        // The input must be a String; a new token is created on every call.
        LabelToken token = new LabelToken((String) input);
        int a = slot;
        cursor = ((a ^ 3) + ((a & 3) << 1)) % 128;
        return token;
    }
}
