/*
 * Stores fetched search-management text in RecordStore under "searchManagementData", the key that
 * SearchConfig.loadSearchManagement reads, and then invokes the completion callback.
 */
package app.booking.search;

import kotlin.Unit;

import app.storage.bridge.RecordStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SearchManagementSaver extends Lambda implements Function1 {
    final Function0<Unit> callback;

    public final void saveSearchData(String assetText) {
        // Null text skips storing, but the callback below runs in both cases so the load step
        // still completes.
        if (assetText != null) {
            // Third argument is left to its default value (mask 4).
            RecordStore.Companion.putValue$default(RecordStore.companion, "searchManagementData", assetText, null, 4, null);
        }
        this.callback.invoke();
    }

    @Override
    public Object invoke(Object p1) {
        saveSearchData((String) p1);
        return Unit.INSTANCE;
    }

    SearchManagementSaver(Function0<Unit> callback) {
        super(1);
        this.callback = callback;
    }
}
