/*
 * Process-wide holder for the current SearchRequest, starting as an EmptySearch; the setter
 * rejects null, so readers never see null.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

public final class SearchStateHolder {
    private static SearchRequest currentSearch = new SearchRequest.EmptySearch();

    public static final SearchRequest getCurrentSearch() {
        return currentSearch;
    }

    public static final void setCurrentSearch(SearchRequest searchRequest) {
        Intrinsics.checkNotNullParameter(searchRequest, "<set-?>");
        currentSearch = searchRequest;
    }
}
