/*
 * Holds the fixed list of twenty-four key names that the home cards use, exposed through a static
 * getter.
 */
package app.dhp.customcard;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class HomeCardKeys {
    /**
     * getCardKeys returns this one instance to every caller without copying it, so all callers
     * share the same list.
     */
    private static final List<String> cardKeys = CollectionsKt.listOf(new String[]{"futureTrip", "recentSearch", "login", "miles", "loyaltyTier", "upcomingTripOrigin", "upcomingTripDest", "upcomingTripDepDate", "upcomingTripDuration", "upcomingTripCabin", "upcomingTripPaxCount", "lastSearchSince", "searchResultedInBooking", "recentSearchOrigin", "recentSearchDest", "recentSearchDepDate", "recentSearchReturnDate", "recentSearchDate", "recentSearchCabin", "recentSearchPaxCount", "recentSearchResultedInBooking", "notificationCard", "appCountry", "appLanguage"});

	public static final List<String> getCardKeys() {
        return cardKeys;
    }
}
