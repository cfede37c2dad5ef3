/*
 * Merges a newly received list of boarding passes into an existing one, matching passes by
 * case-sensitive flight id and passengers by case-sensitive passenger id. merge drives the work:
 * for each new pass it calls findMatchingBoardingPass, which records the match in two static
 * fields, and mergePassengers then reads those fields to fold the passengers into the matched
 * pass. Because the match travels through shared static state instead of arguments, the two
 * helpers must run in that order with no other merge in between. The old list is changed in place
 * and returned, with the unmatched new passes appended at its end.
 */
package app.calendar;

import java.util.ArrayList;

import app.boardingpass6.BoardingPassData;
import app.boardingpass6.FlightID;

import kotlin.text.StringsKt;

public final class BoardingPassMerger {

    /**
     * Index in the old list of the most recent match; merge resets it to 0 before each search.
     */
    private static int oldBoardingPassCount;

    /**
     * The new pass being matched; it stays set to the last new pass examined even when no match
     * was found.
     */
    private static FlightID newBoardingPass;

    public static final BoardingPassMerger INSTANCE = new BoardingPassMerger();

    private BoardingPassMerger() {}

    // Remembers the first new pass whose flight id matches an existing pass, and that existing pass's index.
    private final boolean findMatchingBoardingPass(ArrayList<FlightID> oldBoardingPassList, ArrayList<FlightID> newBoardingPassList) {
        int newSize = newBoardingPassList.size();
        boolean found = false;
        for (int newBoardingPassListCount = 0; newBoardingPassListCount < newSize; newBoardingPassListCount++) {
            newBoardingPass = newBoardingPassList.get(newBoardingPassListCount);
            int oldSize = oldBoardingPassList.size();
            for (int oldBoardingPassListCount = 0; oldBoardingPassListCount < oldSize; oldBoardingPassListCount++) {
                FlightID oldBoardingPass = oldBoardingPassList.get(oldBoardingPassListCount);
                // ignoreCase is false, so "AB12" and "ab12" count as different flights; the first
                // old pass with an equal id wins.
                if (StringsKt.equals(newBoardingPass.getFlightID(), oldBoardingPass.getFlightID(), false)) {
                    oldBoardingPassCount = oldBoardingPassListCount;
                    found = true;
                    break;
                }
            }
            if (found) {
                return found;
            }
        }
        return found;
    }

    // Replaces the passengers of the old pass that the new pass also holds and adds the others; returns whether any was replaced.
    private final boolean mergePassengers(FlightID oldBoardingPass) {
        int newPaxSize = newBoardingPass.getPaxIDs().size();
        boolean replaced = false;
        for (int newBoardingPassPaxCount = 0; newBoardingPassPaxCount < newPaxSize; newBoardingPassPaxCount++) {
            BoardingPassData newPax = newBoardingPass.getPaxIDs().get(newBoardingPassPaxCount);
            int oldPaxSize = oldBoardingPass.getPaxIDs().size();
            boolean matched = false;
            for (int oldBoardingPassPaxCount = 0; oldBoardingPassPaxCount < oldPaxSize; oldBoardingPassPaxCount++) {
                BoardingPassData oldPax = oldBoardingPass.getPaxIDs().get(oldBoardingPassPaxCount);
                if (StringsKt.equals(newPax.getPaxID(), oldPax.getPaxID(), false)) {
                    // The matched passenger is removed and the new one appended, so replaced
                    // passengers move to the end: old [A, B] merged with new [B, C] gives [A, B',
                    // C].
                    oldBoardingPass.getPaxIDs().remove(oldBoardingPassPaxCount);
                    oldBoardingPass.getPaxIDs().add(newPax);
                    replaced = true;
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                oldBoardingPass.getPaxIDs().add(newPax);
            }
        }
        return replaced;
    }

    // Each new pass matching an existing one has its passengers merged into it; the other new passes are appended.
    public final ArrayList<FlightID> merge(ArrayList<FlightID> oldBoardingPassList, ArrayList<FlightID> newBoardingPassList) {
        ArrayList<FlightID> unmatched = new ArrayList<>();
        for (FlightID pass : newBoardingPassList) {
            ArrayList<FlightID> single = new ArrayList<>();
            single.add(pass);
            oldBoardingPassCount = 0;
            if (!findMatchingBoardingPass(oldBoardingPassList, single)) {
                unmatched.add(pass);
            } else {
                FlightID oldBoardingPass = oldBoardingPassList.get(oldBoardingPassCount);
                mergePassengers(oldBoardingPass);
                // The stored passenger count is synced to the merged list size, which is 3 in the
                // example above.
                oldBoardingPass.setPaxIDLength(oldBoardingPass.getPaxIDs().size());
            }
        }
        // Unmatched passes are appended only after the loop, so a later new pass is never matched
        // against an earlier unmatched one.
        oldBoardingPassList.addAll(unmatched);
        return oldBoardingPassList;
    }
}
