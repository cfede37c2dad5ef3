/*
 * Answers a text-change request by fetching the DB_TRIPLIST record from RecordStore and handing
 * its value to the callback.
 */
package app.trips3;

import app.recentsearch.ui.SearchTextListener;
import app.storage.bridge.RecordStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TripListLoader implements SearchTextListener {
    @Override
    public void setOnTextChanged(Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The Unit return only satisfies the Kotlin function type.
        RecordStore.companion.fetch("DB_TRIPLIST", value -> {
            callback.invoke(value);
            return Unit.INSTANCE;
        });
    }
}
