/*
 * One-argument callback for the asynchronous search data load started by the fragment's
 * showLoadingThenRun. When SearchData arrives, it stores it in the app store as a SearchHolder,
 * dismisses the fragment's loading dialog, and then runs onLoaded, so onLoaded sees the data
 * already dispatched.
 */
package app.countryselect;

import app.booking2.SearchHolder;

import appstore.AppStoreHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.booking.model.SearchData;

final class SearchDataCallback extends Lambda implements Function1 {
    final CountryLanguageFragment fragment;
    final Function0<Unit> onLoaded;

    SearchDataCallback(CountryLanguageFragment fragment, Function0<Unit> onLoaded) {
        super(1);
        this.fragment = fragment;
        this.onLoaded = onLoaded;
    }

    public final void onSearchDataReceived(SearchData searchData) {
        AppStoreHolder.getAppStore().dispatch(new SearchHolder(searchData));
        this.fragment.getLoadingDialog().dismiss();
        this.onLoaded.invoke();
    }

    @Override
    public Object invoke(Object value) {
        // Casts the raw argument; any value that is not SearchData fails here with
        // ClassCastException.
        this.onSearchDataReceived((SearchData) value);
        return Unit.INSTANCE;
    }
}
