/*
 * Wraps one SearchData object, held in a final field and returned by reference.
 */
package app.booking2;

import eventbus.BusEvent;
import app.booking.model.SearchData;
import org.jetbrains.annotations.NotNull;

public final class SearchHolder implements BusEvent {

    private final SearchData searchData;

    public SearchHolder(@NotNull SearchData searchData) {
        this.searchData = searchData;
    }

    public final SearchData getSearchData() {
        return searchData;
    }
}
