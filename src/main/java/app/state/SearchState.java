/*
 * Holds the current search as store state: a required SearchData plus loading and should-update
 * flags. Callers derive new states with copy or copy$default, which keeps any field whose mask bit
 * is set. Equality and hashing cover all three fields in that order.
 */
package app.state;

import app.booking.model.SearchData;
import org.rekotlin.StateType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchState implements StateType {
    private final boolean loading;
    private final boolean shouldUpdate;
    private final SearchData searchData;
    public SearchState() {
        // Mask 7 defaults all three fields: a new SearchData from its no-argument constructor and
        // both flags false.
        this(null, false, false, 7, null);
    }

    public SearchState(SearchData searchData, boolean loading, boolean shouldUpdate) {
        Intrinsics.checkNotNullParameter(searchData, "searchData");
        this.searchData = searchData;
        this.loading = loading;
        this.shouldUpdate = shouldUpdate;
    }

    /**
     * Bit 1 keeps searchData, 2 keeps loading and 4 keeps shouldUpdate. For example, i = 5 keeps
     * the old data and shouldUpdate and takes loading from the argument.
     */
    public static SearchState copy$default(SearchState searchState, SearchData searchData, boolean loading, boolean shouldUpdate, int i, Object obj) {
        if ((i & 1) != 0) {
            searchData = searchState.searchData;
        }
        if ((i & 2) != 0) {
            loading = searchState.loading;
        }
        if ((i & 4) != 0) {
            shouldUpdate = searchState.shouldUpdate;
        }
        return searchState.copy(searchData, loading, shouldUpdate);
    }

    public final SearchState copy(SearchData searchData, boolean loading, boolean shouldUpdate) {
        Intrinsics.checkNotNullParameter(searchData, "searchData");
        return new SearchState(searchData, loading, shouldUpdate);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchState)) {
            return false;
        }
        SearchState searchState = (SearchState) obj;
        // SearchData is compared by its own equals through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.searchData, searchState.searchData) || this.loading != searchState.loading || this.shouldUpdate != searchState.shouldUpdate) {
            return false;
        }
        return true;
    }

    public final SearchData getSearchData() {
        return this.searchData;
    }

    @Override
    public int hashCode() {
        int hashCode = this.searchData.hashCode();
        boolean loading = this.loading;
        if (loading) {
            loading = true;
        }
        // The flags add 1 or 0 between multiplications: with a searchData hash h, loading true and
        // shouldUpdate false, the result is (h * 31 + 1) * 31.
        int i = ((hashCode * 31) + ((loading ? 1 : 0))) * 31;
        boolean shouldUpdate = this.shouldUpdate;
        return i + ((shouldUpdate ? 1 : 0));
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final boolean isShouldUpdate() {
        return this.shouldUpdate;
    }

    @Override
    public String toString() {
        return "SearchState(searchData=" + this.searchData + ", isLoading=" + this.loading + ", shouldUpdate=" + this.shouldUpdate + ")";
    }

    public SearchState(SearchData searchData, boolean loading, boolean shouldUpdate, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 builds a new SearchData in place of the argument, and bits 2 and 4 set their flags
        // to false.
        this((mask & 1) != 0 ? new SearchData() : searchData, (mask & 2) != 0 ? false : loading, (mask & 4) != 0 ? false : shouldUpdate);
    }
}
