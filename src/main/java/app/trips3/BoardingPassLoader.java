/*
 * Answers a search-result request by fetching the record stored under DB_SSCI_BOARDINGPASS from
 * RecordStore and passing the fetched value, together with the given trip, to the callback.
 */
package app.trips3;

import app.recentsearch.ui.SearchResultListener;
import app.storage.bridge.RecordStore;
import app.trip4.TripObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BoardingPassLoader implements SearchResultListener {
    @Override
    public void notifyResult(Function2<? super String, ? super TripObject, Unit> callback, TripObject tripObject) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(tripObject, "tripObject");
        // The trip is captured so the callback gets it back unchanged beside the record value.
        RecordStore.companion.fetch("DB_SSCI_BOARDINGPASS", value -> {
            callback.invoke(value, tripObject);
            return Unit.INSTANCE;
        });
    }
}
