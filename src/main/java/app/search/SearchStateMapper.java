/*
 * Selector that takes the SearchState out of an AppEvent. SearchStateFilter applies it before
 * skipping repeats for the SearchController subscription.
 */
package app.search;

import app.appstate.AppEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.state.SearchState;

final class SearchStateMapper extends Lambda<SearchState> implements Function1<AppEvent, SearchState> {
    public static final SearchStateMapper INSTANCE = new SearchStateMapper();

    @Override
    public final SearchState invoke(AppEvent it) {
        return it.getSearchState();
    }

    SearchStateMapper() {
        super(1);
    }
}
