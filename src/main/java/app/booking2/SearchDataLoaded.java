package app.booking2;

import app.booking.model.SearchData;
import app.events.Event;

import kotlin.jvm.internal.Intrinsics;

public final class SearchDataLoaded implements Event {

    private final SearchData searchData;

    /**
     * The search data passes through Intrinsics.checkNotNullParameter and is stored by reference.
     */
    public SearchDataLoaded(SearchData searchData) {

        Intrinsics.checkNotNullParameter(searchData, "searchData");
        this.searchData = searchData;
    }

    public SearchData getSearchData() {
        return searchData;
    }
}
