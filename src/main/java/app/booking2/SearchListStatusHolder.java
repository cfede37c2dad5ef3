package app.booking2;

import app.events.Event;
import app.state.Panel;

import kotlin.jvm.internal.Intrinsics;

public final class SearchListStatusHolder implements Event {

    private final String searchListStatus;

    /**
     * panelToShow goes through Intrinsics.checkNotNullParameter but is not kept in a field; only the status string is stored.
     */
    public SearchListStatusHolder(String searchListStatus, Panel panelToShow) {

        Intrinsics.checkNotNullParameter(searchListStatus, "searchListStatus");
        Intrinsics.checkNotNullParameter(panelToShow, "panelToShow");
        this.searchListStatus = searchListStatus;
    }

    public String getSearchListStatus() {
        return searchListStatus;
    }
}
