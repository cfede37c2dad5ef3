package app.mapper;

import app.rx.model.NullToken;
import formdata.FormParamsBuilder;
import functional.Consumer;

/**
 * Stores a NullToken's value in the form store under "debug_key".
 */
final class DebugKeySaver implements Consumer {
    private final FormParamsBuilder store;
    // Opaque counters; an odd state makes accept() throw after storing.
    private static int cursor = 0;
    private static int slot = 1;

    private DebugKeySaver(FormParamsBuilder store) {
        this.store = store;
    }

    public static Consumer create(FormParamsBuilder store) {
        DebugKeySaver saver = new DebugKeySaver(store);
        int a = cursor;
        // Adds 17 to cursor; from 0, slot becomes 17.
        slot = ((a & 17) + (a | 17)) % 128;
        return saver;
    }

    @Override
    public final void accept(Object input) {
        String result;

        int b = slot;
        // From slot 17, cursor becomes 36, which is even, so the store completes normally.
        cursor = b + 20 - 1;
        cursor %= 128;

        if (cursor % 2 == 0) {
            result = ((NullToken) input).getValue();
            this.store.putString("debug_key", result);
        } else {
            // The value is stored even on the branch that then throws, so the store is written in
            // either case.
            this.store.putString("debug_key", ((NullToken) input).getValue());
            throw new ArithmeticException("/ by zero");
        }
    }
}
