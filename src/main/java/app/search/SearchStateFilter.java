/*
 * Subscription transform that narrows the app store's AppEvent stream to its SearchState through
 * SearchStateMapper. It then skips states the comparator judges equal to the last one, so
 * SearchController.newState runs only on changes.
 */
package app.search;

import app.appstate.AppEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.rekotlin.Subscription;

import app.state.SearchState;

final class SearchStateFilter extends Lambda<Subscription<SearchState>> implements Function1<Subscription<AppEvent>, Subscription<SearchState>> {
    public static final SearchStateFilter INSTANCE = new SearchStateFilter();

    @Override
    public final Subscription<SearchState> invoke(Subscription<AppEvent> it) {
        return it.select(SearchStateMapper.INSTANCE).skipRepeats(SearchStateComparator.INSTANCE);
    }

    SearchStateFilter() {
        super(1);
    }
}
