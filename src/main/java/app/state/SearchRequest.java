/*
 * Models a search request as a set of kinds nested in one abstract class: deal, recent, chat,
 * miles and empty searches. Each non-empty kind wraps one required payload read through
 * getSearchData. The base class implements equals and hashCode by testing the runtime kind and
 * then comparing that payload, so requests of different kinds never match, even when they wrap the
 * same SearchData.
 */
package app.state;

import app.booking.model.SearchData;
import app.dhp.DealObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchRequest {
    /**
     * Subclasses reach this through the marker constructor by calling super(null).
     */
    private SearchRequest() {
    }

    public SearchRequest(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
    
    /**
     * Equal only when both sides are the same subclass. All empty searches are equal, and the
     * other kinds compare their payload. hashCode is derived from the subclass and payload, so
     * equal requests hash the same.
     */
    @Override
    public boolean equals(Object obj) {
        // The checks run in order, and each needs both sides to be the same kind; a same-kind pair
        // whose payloads differ falls through every later check and ends at the final false.
        if (this instanceof EmptySearch && (obj instanceof EmptySearch)) {
            return true;
        }
        if ((this instanceof DealSearch) && (obj instanceof DealSearch) && Intrinsics.areEqual(((DealSearch) this).getSearchData(), ((DealSearch) obj).getSearchData())) {
            return true;
        }
        if ((this instanceof RecentSearch) && (obj instanceof RecentSearch) && Intrinsics.areEqual(((RecentSearch) this).getSearchData(), ((RecentSearch) obj).getSearchData())) {
            return true;
        }
        if ((this instanceof ChatSearch) && (obj instanceof ChatSearch) && Intrinsics.areEqual(((ChatSearch) this).getSearchData(), ((ChatSearch) obj).getSearchData())) {
            return true;
        }
        // The last kind tested; anything that is not a matching MilesSearch pair, including a null
        // obj, gets false here.
        if (!(this instanceof MilesSearch) || !(obj instanceof MilesSearch) || !Intrinsics.areEqual(((MilesSearch) this).getSearchData(), ((MilesSearch) obj).getSearchData())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // EmptySearch leaves data null, so its hash is just 31 times its class hash.
        Object data = null;
        if (this instanceof DealSearch) {
            data = ((DealSearch) this).getSearchData();
        } else if (this instanceof RecentSearch) {
            data = ((RecentSearch) this).getSearchData();
        } else if (this instanceof ChatSearch) {
            data = ((ChatSearch) this).getSearchData();
        } else if (this instanceof MilesSearch) {
            data = ((MilesSearch) this).getSearchData();
        }
        // The class hash separates kinds that hold equal payloads; it stays fixed within one run
        // of the process.
        return (31 * getClass().hashCode()) + (data == null ? 0 : data.hashCode());
    }

    public static final class DealSearch extends SearchRequest {
        private final DealObject dealData;

        /**
         * Rejects a null payload, so getSearchData never returns null for this kind; the other
         * payload kinds check the same way.
         */
        public DealSearch(DealObject dealObject) {
            super(null);
            Intrinsics.checkNotNullParameter(dealObject, "dealData");
            this.dealData = dealObject;
        }

        public final DealObject getSearchData() {
            return this.dealData;
        }
    }

    public static final class RecentSearch extends SearchRequest {
        private final SearchData recentSearchData;

        public RecentSearch(SearchData searchData) {
            super(null);
            Intrinsics.checkNotNullParameter(searchData, "recentSearchData");
            this.recentSearchData = searchData;
        }

        public final SearchData getSearchData() {
            return this.recentSearchData;
        }
    }

    public static final class ChatSearch extends SearchRequest {
        private final SearchData chatSearchData;

        public ChatSearch(SearchData searchData) {
            super(null);
            Intrinsics.checkNotNullParameter(searchData, "chatSearchData");
            this.chatSearchData = searchData;
        }

        public final SearchData getSearchData() {
            return this.chatSearchData;
        }
    }

    public static final class MilesSearch extends SearchRequest {
        private final SearchData milesSearchData;

        public MilesSearch(SearchData searchData) {
            super(null);
            Intrinsics.checkNotNullParameter(searchData, "milesSearchData");
            this.milesSearchData = searchData;
        }

        public final SearchData getSearchData() {
            return this.milesSearchData;
        }
    }

    public static final class EmptySearch extends SearchRequest {
        public EmptySearch() {
            super(null);
        }
    }
}
