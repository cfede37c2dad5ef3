/*
 * Holds the home screen's state as a value: optional custom cards and dynamic view items, a
 * required welcome string, an optional location flag and one mutable "updated" flag. equals and
 * hashCode loosen the usual field-by-field rules. Cards compare as a multiset, ignoring order, and
 * the welcome string compares ignoring case, while the dynamic view list stays order-sensitive.
 * New states come from copy or copy$default, which take each field flagged in the mask from an
 * existing state. The no-argument constructor goes through the mask constructor with every bit
 * set.
 */
package app.state;

import app.dhp.CustomCard;
import app.screen2.ScreenItem;
import org.rekotlin.StateType;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeState implements StateType {
    /**
     * Nullable; under areCustomCardsEqual a null list and an empty list are not equal.
     */
    private final List<CustomCard> customCards;
    private final String welcomeString;
    private final List<ScreenItem> dynamicViewList;
    /**
     * Boxed so it can be null, and equals treats null as different from both true and false.
     */
    private final Boolean locationEnabled;
    /**
     * The only non-final field, changed in place by setDynamicViewListUpdated; equals and hashCode
     * both read it, so setting it changes both results for the same object.
     */
    private boolean dynamicViewListUpdated;
    public HomeState() {
        // Mask 31 sets all five bits, giving null cards, an empty welcome string, a null view
        // list, a null location flag and false.
        this(null, null, null, null, false, 31, null);
    }

    public HomeState(
            List<CustomCard> customCards,
            String welcomeString,
            List<ScreenItem> dynamicViewList,
            Boolean locationEnabled,
            boolean dynamicViewListUpdated) {
        // Only welcomeString is checked; the lists and the Boolean may be null.
        Intrinsics.checkNotNullParameter(welcomeString, "welcomeString");
        this.customCards = customCards;
        this.welcomeString = welcomeString;
        this.dynamicViewList = dynamicViewList;
        this.locationEnabled = locationEnabled;
        this.dynamicViewListUpdated = dynamicViewListUpdated;
    }

    /**
     * Null-tolerant comparison: two nulls are equal, one null is not. Otherwise sizes must match
     * and each card of the first list must appear in the second as many times as in the first.
     */
    public final boolean areCustomCardsEqual(List<CustomCard> list, List<CustomCard> list2) {
        boolean matched = true;
        if (list == null && list2 == null) {
            return true;
        }
        // Both-null was handled above, so this holds only when both lists are non-null; exactly
        // one null side falls through to return false.
        if ((list == null || list2 != null) && (list != null || list2 == null)) {
            Intrinsics.checkNotNull(list);
            int size = list.size();
            Intrinsics.checkNotNull(list2);
            // Sizes must match; two empty lists skip the loop and return the initial true.
            if (size == list2.size()) {
                // every card of the first list has to be found in the second one
                for (CustomCard next : list) {
                    // Counting each card on both sides makes this a multiset test: [A, B] against
                    // [B, A] passes, while [A, B] against [A, C] fails because B counts 1 against
                    // 0.
                    if (Collections.frequency(list, next) != Collections.frequency(list2, next)) {
                        return false;
                    }
                    // Scans list2 for the card; the first equal element sets matched, and break
                    // moves on to the next card of list.
                    Iterator<CustomCard> it2 = list2.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            // Order is ignored; duplicates are counted above, so [A, A] does not
                            // match [A, B].
                            if (!next.equals(it2.next())) {
                                continue;
                            }
                            matched = true;
                        } else {
                            matched = false;
                        }
                        if (!matched) {
                            return matched;
                        }
                        break;
                    }
                }
                return matched;
            }
        }
        return false;
    }

    /**
     * Null-tolerant like areCustomCardsEqual, but the non-null case uses List.equals, so order
     * matters: [A, B] and [B, A] are not equal here.
     */
    public final boolean areDynamicViewListsEqual(
            List<ScreenItem> list, List<ScreenItem> list2) {
        if (list == null && list2 == null) {
            return true;
        }
        // Both-null returned above, so this holds only when both are non-null; exactly one null
        // returns false.
        if ((list == null || list2 != null) && (list != null || list2 == null)) {
            Intrinsics.checkNotNull(list);
            return list.equals(list2);
        }
        return false;
    }

    public final HomeState copy(
            List<CustomCard> customCards,
            String welcomeString,
            List<ScreenItem> dynamicViewList,
            Boolean locationEnabled,
            boolean dynamicViewListUpdated) {
        Intrinsics.checkNotNullParameter(welcomeString, "welcomeString");
        // The new state stores the given lists directly, so it shares them with the caller.
        return new HomeState(customCards, welcomeString, dynamicViewList, locationEnabled, dynamicViewListUpdated);
    }

    @Override
    public boolean equals(Object obj) {
        // No identity shortcut; a null obj fails instanceof and returns false.
        if (!(obj instanceof HomeState)) {
            return false;
        }
        HomeState homeState = (HomeState) obj;
        if (areCustomCardsEqual(this.customCards, homeState.customCards)) {
            // Both strings are upper-cased with the default locale before comparing, so "Hi"
            // equals "HI"; hashCode upper-cases the same way to stay consistent.
            String upperCase = this.welcomeString.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
            String upperCase2 = homeState.welcomeString.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase()");
            return Intrinsics.areEqual(upperCase, upperCase2) && areDynamicViewListsEqual(this.dynamicViewList, homeState.dynamicViewList) && Intrinsics.areEqual(this.locationEnabled, homeState.locationEnabled) && this.dynamicViewListUpdated == homeState.dynamicViewListUpdated;
        }
        return false;
    }

    public final List<CustomCard> getCustomCards() {
        return this.customCards;
    }

    public final List<ScreenItem> getDynamicViewList() {
        return this.dynamicViewList;
    }

    public final String getWelcomeString() {
        return this.welcomeString;
    }

    public final boolean isDynamicViewListUpdated() {
        return this.dynamicViewListUpdated;
    }

    /**
     * Hashes the cards ignoring order and the welcome string ignoring case, matching how equals
     * compares them, so states equal under equals hash the same.
     */
    @Override
    public int hashCode() {
        List<CustomCard> customCards = this.customCards;
        // With every field at its default (null lists, empty string, null flag, false), each term
        // adds 0, so the result is Boolean.hashCode(false), which is 1237.
        int hashCode = ((customCards == null ? 0 : cardsHashCode(customCards)) * 31
                        + this.welcomeString.toUpperCase().hashCode())
                * 31;
        List<ScreenItem> dynamicViewList = this.dynamicViewList;
        int hashCode2 = (hashCode + (dynamicViewList == null ? 0 : dynamicViewList.hashCode())) * 31;
        Boolean locationEnabled = this.locationEnabled;
        return ((hashCode2 + (locationEnabled != null ? locationEnabled.hashCode() : 0)) * 31)
                + Boolean.hashCode(this.dynamicViewListUpdated);
    }

    /**
     * Sums element hashes so order does not matter: [A, B] and [B, A] give the same value,
     * duplicates add again so [A, A] gives twice A's hash, and int overflow wraps.
     */
    private static int cardsHashCode(List<CustomCard> list) {
        int h = 0;
        for (CustomCard card : list) {
            h += card == null ? 0 : card.hashCode();
        }
        return h;
    }

    public final Boolean isLocationEnabled() {
        return this.locationEnabled;
    }

    public final void setDynamicViewListUpdated(boolean dynamicViewListUpdated) {
        this.dynamicViewListUpdated = dynamicViewListUpdated;
    }

    @Override
    public String toString() {
        return "HomeState(customCards="
                + this.customCards
                + ", welcomeString="
                + this.welcomeString
                + ", dynamicViewList="
                + this.dynamicViewList
                + ", isLocationEnabled="
                + this.locationEnabled
                + ", isDynamicViewListUpdated="
                + this.dynamicViewListUpdated
                + ")";
    }

    /**
     * Each set bit in i replaces the matching argument with its default: bit 1 sets cards to null,
     * 2 sets the welcome string to empty, 4 sets the view list to null, 8 sets location to null,
     * 16 sets the flag to false. The marker only tells this signature apart.
     */
    public HomeState(List customCards, String welcomeString, List dynamicViewList, Boolean locationEnabled, boolean dynamicViewListUpdated, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : customCards, (i & 2) != 0 ? "" : welcomeString, (i & 4) != 0 ? null : dynamicViewList, (i & 8) != 0 ? null : locationEnabled, (i & 16) != 0 ? false : dynamicViewListUpdated);
    }

    /**
     * Each set bit in i takes that field from homeState instead of the argument, and obj is
     * ignored. For example, i = 15 keeps the first four fields and uses the passed flag.
     */
    public static HomeState copy$default(HomeState homeState, List customCards, String welcomeString, List dynamicViewList, Boolean locationEnabled, boolean dynamicViewListUpdated, int i, Object obj) {
        if ((i & 1) != 0) {
            customCards = homeState.customCards;
        }
        if ((i & 2) != 0) {
            welcomeString = homeState.welcomeString;
        }
        if ((i & 4) != 0) {
            dynamicViewList = homeState.dynamicViewList;
        }
        if ((i & 8) != 0) {
            locationEnabled = homeState.locationEnabled;
        }
        if ((i & 16) != 0) {
            dynamicViewListUpdated = homeState.dynamicViewListUpdated;
        }
        return homeState.copy(customCards, welcomeString, dynamicViewList, locationEnabled, dynamicViewListUpdated);
    }
}
