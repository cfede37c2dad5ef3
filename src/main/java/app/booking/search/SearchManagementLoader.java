/*
 * Passed by loadAll to loadSearchManagement. It is called once search-management data has been
 * applied, and it counts one loading step.
 */
package app.booking.search;

import static app.booking.search.SearchConfig.INSTANCE;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SearchManagementLoader extends Lambda implements Function0 {
    final Function0<Unit> callback;
    final boolean showCabinClass;

    public final void loadSearchManagementData() {
        // Counted whether or not that JSON parsed, because its callers invoke it after their catch
        // blocks.
        SearchConfig.onStepDoneFor(INSTANCE, showCabinClass, this.callback);
    }

    @Override
    public Object invoke() {
        loadSearchManagementData();
        return Unit.INSTANCE;
    }

    SearchManagementLoader(boolean showCabinClass, Function0<Unit> callback) {
        super(0);
        this.showCabinClass = showCabinClass;
        this.callback = callback;
    }
}
