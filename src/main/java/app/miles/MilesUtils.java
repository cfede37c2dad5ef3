/*
 * Merges and trims a member's monthly miles history and builds a one-line text description of a
 * frequent-flyer member. The history is a LinkedHashMap from month to a LinkedHashMap from date to
 * activities. mergeMiles and trimMilesHistory change the given MilesDataObject's map in place and
 * return the same object, except that each creates a fresh object for its null case.
 * describeMember stands apart and only reads passenger fields.
 */
package app.miles;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import passenger.DateObject;
import passenger.MilesActivityObject;
import passenger.MilesDataObject;
import passenger.MonthObject;
import passenger.PassengerObject;

import kotlin.jvm.internal.Intrinsics;

public final class MilesUtils {
    public static final MilesDataObject mergeMiles(MilesDataObject milesObject, LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> newMiles) {
        Intrinsics.checkNotNullParameter(milesObject, "milesObject");
        // A null update yields a new MilesDataObject instead of the one passed in, so callers must
        // use the return value.
        if (newMiles == null) {
            return new MilesDataObject(null, 1, null);
        }
        if (milesObject.getMilesActivitiesPerMonth() == null) {
            // With no existing history, the incoming map becomes the history.
            milesObject.setMilesActivitiesPerMonth(newMiles);
        } else {
            Set<MonthObject> keySet = newMiles.keySet();
            Intrinsics.checkNotNullExpressionValue(keySet, "newMiles.keys");
            // Only months missing from the history are added, appended after the existing months
            // in the update's order. A month already present keeps its old days, and the update's
            // days for it are dropped. For example, history {A, B} with update {B, C} gives {A, B,
            // C} with B unchanged. Months mapped to null are skipped.
            for (MonthObject monthObject : CollectionsKt.toMutableList(keySet)) {
                LinkedHashMap<DateObject, ArrayList<MilesActivityObject>> monthMiles = newMiles.get(monthObject);
                if (monthMiles != null) {
                    LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> milesActivitiesPerMonth = milesObject.getMilesActivitiesPerMonth();
                    if (milesActivitiesPerMonth != null && !milesActivitiesPerMonth.containsKey(monthObject)) {
                        milesActivitiesPerMonth.put(monthObject, monthMiles);
                    }
                }
            }
        }
        return milesObject;
    }

    public static final String describeMember(PassengerObject passengerObject) {
        Intrinsics.checkNotNullParameter(passengerObject, "<this>");
        String cardValidUntil = passengerObject.getCardValidUntil();
        // A null or empty validity prints as an empty date.
        if (!(cardValidUntil == null || cardValidUntil.length() == 0)) {
            // The first eight characters are read as year, month and day and joined with dashes,
            // so "ABCDEFGH" becomes "ABCD-EF-GH". Extra characters are dropped, and anything
            // shorter than eight prints as empty. Null name or number fields print as "null".
            if (cardValidUntil.length() >= 8) {
                String substring = cardValidUntil.substring(0, 4);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                String substring2 = cardValidUntil.substring(4, 6);
                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                String substring3 = cardValidUntil.substring(6, 8);
                Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String…ing(startIndex, endIndex)");
                cardValidUntil = substring + "-" + substring2 + "-" + substring3;
            } else {
                cardValidUntil = "";
            }
            String freqNumber = passengerObject.getFreqNumber();
            String firstName = passengerObject.getFirstName();
            String lastName = passengerObject.getLastName();
            String freqLevelName = passengerObject.getFreqLevelName();
            return "MemberId: " + freqNumber + " MemberName: " + firstName + " " + lastName + " TierLevel: " + freqLevelName + " ValidityDate: " + cardValidUntil;
        }
        cardValidUntil = "";
        String freqNumber2 = passengerObject.getFreqNumber();
        String firstName2 = passengerObject.getFirstName();
        String lastName2 = passengerObject.getLastName();
        String freqLevelName2 = passengerObject.getFreqLevelName();
        return "MemberId: " + freqNumber2 + " MemberName: " + firstName2 + " " + lastName2 + " TierLevel: " + freqLevelName2 + " ValidityDate: " + cardValidUntil;
    }

    public static final MilesDataObject trimMilesHistory(MilesDataObject milesObject) {
        Intrinsics.checkNotNullParameter(milesObject, "milesObject");
        // An object with no history is replaced by a new MilesDataObject instead of being
        // returned.
        if (milesObject.getMilesActivitiesPerMonth() == null) {
            return new MilesDataObject(null, 1, null);
        }
        LinkedHashMap<MonthObject, LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>> milesActivitiesPerMonth = milesObject.getMilesActivitiesPerMonth();
        if (milesActivitiesPerMonth != null) {
            Set<MonthObject> keySet = milesActivitiesPerMonth.keySet();
            Intrinsics.checkNotNullExpressionValue(keySet, "it.keys");
            // The key list is a snapshot, so the map can have entries removed while the list is
            // walked by index. LinkedHashMap keeps insertion order, so the month that survives is
            // the first one inserted.
            List list = CollectionsKt.toMutableList(keySet);
            // Any history of more than one month is cut back to the first month. For example,
            // with four months the loop removes indices 3, 2 and 1.
            if (list.size() > 1) {
                // Removes every month from the last one down to index 1, keeping only the first.
                int index = list.size() - 1;
                if (1 <= index) {
                    while (true) {
                        int nextIndex = index - 1;
                        milesActivitiesPerMonth.remove(list.get(index));
                        if (1 > nextIndex) {
                            break;
                        }
                        index = nextIndex;
                    }
                }
            }
        }
        return milesObject;
    }
}
