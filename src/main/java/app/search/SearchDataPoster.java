/*
 * Stateless singleton function that dispatches a SearchDataLoaded action for each SearchData it
 * receives. search() hands it to the asynchronous default loader, so loaded data reaches the store
 * the same way as postSearchDataEvent.
 */
package app.search;

import app.booking2.SearchDataLoaded;

import appstore.AppStoreHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.booking.model.SearchData;

final class SearchDataPoster extends Lambda<Unit> implements Function1<SearchData, Unit> {
    public static final SearchDataPoster INSTANCE = new SearchDataPoster();

    public final void post(SearchData searchData) {
        AppStoreHolder.getAppStore().dispatch(new SearchDataLoaded(searchData));
    }

    @Override
    public Unit invoke(SearchData searchData) {
        post(searchData);
        return Unit.INSTANCE;
    }

    SearchDataPoster() {
        super(1);
    }
}
