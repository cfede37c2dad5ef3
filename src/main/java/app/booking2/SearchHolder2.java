package app.booking2;

import app.booking.model.SearchData;
import app.events.Event;

import rn.k_2;

public final class SearchHolder2 implements Event {

    private final SearchData searchData;

    /**
     * The search data passes through k_2.e and is stored by reference.
     */
    public SearchHolder2(SearchData searchData) {

        k_2.e(searchData, "searchData");
        this.searchData = searchData;
    }

    public SearchData getSearchData() {
        return searchData;
    }
}
