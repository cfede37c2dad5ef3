package app.dhp.customcard;

import fn.j_2;

import java.util.List;

/**
 * Fixed set of keys the home card rules can refer to.
 */
public final class HomeCardKeys {
    /**
     * Order and spelling must match what the rule data uses; the list is built once and shared by
     * every caller.
     */
    private static final List<String> cardKeys = j_2.j(new String[]{"futureTrip", "recentSearch", "login", "miles", "loyaltyTier", "upcomingTripOrigin", "upcomingTripDest", "upcomingTripDepDate", "upcomingTripDuration", "upcomingTripCabin", "upcomingTripPaxCount", "lastSearchSince", "searchResultedInBooking", "recentSearchOrigin", "recentSearchDest", "recentSearchDepDate", "recentSearchReturnDate", "recentSearchDate", "recentSearchCabin", "recentSearchPaxCount", "recentSearchResultedInBooking", "notificationCard", "appCountry", "appLanguage"});

	public static final List<String> getCardKeys() {
        return cardKeys;
    }
}
