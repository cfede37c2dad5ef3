/*
 * Parses a traveller-count string into an int, returning 9 when it isn't a valid integer: "4"
 * gives 4, "four" gives 9.
 */
package app.dhp;

import kotlin.jvm.internal.Intrinsics;

public final class TravellerUtilsKt {
    public static final int parseTravellerCount(final String numOfTravellers) {
        Intrinsics.checkNotNullParameter(numOfTravellers, "numOfTravellers");
        int intValue;
        try {
            intValue = Integer.parseInt(numOfTravellers);
        }
        catch (NumberFormatException ex) {
            intValue = 9;
        }
        return intValue;
    }
}
