/*
 * Equality test that skipRepeats uses to drop a search state equal to the previous one. A null old
 * state equals only a null new state. Otherwise equals on the old state decides.
 */
package app.search;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.state.SearchState;

final class SearchStateComparator extends Lambda<Boolean> implements Function2<SearchState, SearchState, Boolean> {
    public static final SearchStateComparator INSTANCE = new SearchStateComparator();

    @Override
    public final Boolean invoke(SearchState oldState, SearchState newState) {
        Boolean isEqual;
        if (oldState == null) {
            isEqual = null;
        } else {
            isEqual = oldState.equals(newState);
        }
        // For example, old null and new null give true, and old null with a new state give false.
        return isEqual == null ? newState == null : isEqual.booleanValue();
    }

    SearchStateComparator() {
        super(2);
    }
}
