package app.mapper;

import formdata.FormParamsBuilder;
import functional.Consumer;

/**
 * Consumer that copies an Event's token into the form store under "old_token".
 */
final class OldTokenSaver implements Consumer {
    private final FormParamsBuilder store;
    // Opaque counters; an even state makes create() throw.
    private static int cursor = 0;
    private static int slot = 1;

    public static Consumer create(FormParamsBuilder store) {
        OldTokenSaver saver = new OldTokenSaver(store);
        int a = cursor;
        // (a & 36) + (a | 36) equals a + 36, so with cursor 0 slot becomes 35, which is odd and
        // lets create return.
        slot = ((a & 36) + (a | 36) - 1) % 128;
        if (slot % 2 != 0) {
            return saver;
        }
        throw new NullPointerException();
    }

    private OldTokenSaver(FormParamsBuilder store) {
        this.store = store;
    }

    @Override
    public final void accept(Object item) {
        int b = slot;
        cursor = ((b ^ 85) + ((b & 85) << 1)) % 128;
        // The item must be an Event, or the cast throws before anything is stored.
        this.store.putString("old_token", ((Event) item).getToken());
        int c = cursor;
        slot = ((c & 95) + (c ^ 95 | c & 95)) % 128;
    }
}
