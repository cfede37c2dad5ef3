/*
 * Immutable state for boarding passes: a full list of flight identifiers, separate upcoming and
 * past lists, and loading and initialized flags. New states are built with copy, or with
 * copy$default, which keeps the current value of each field whose mask bit is set. Equality and
 * hashing cover all five fields, and the no-argument constructor produces a state with null lists
 * and false flags.
 */
package app.state;

import java.util.ArrayList;
import java.util.List;

import app.boardingpass6.FlightID;

import org.rekotlin.StateType;

import kotlin.jvm.internal.Intrinsics;

public final class BoardingPassState implements StateType {
    private final ArrayList<FlightID> boardingPassData;
    private final boolean isInitialized;
    private final boolean isLoading;
    private final List<FlightID> pastBoardingPassData;
    private final List<FlightID> upcomingBoardingPassData;

    /**
     * Bit 1 keeps boardingPassData, 2 the upcoming list, 4 the past list, 8 isLoading and 16
     * isInitialized from the receiver; clear bits take the passed argument. For example, mask 23
     * (1+2+4+16) replaces only isLoading.
     */
    public static BoardingPassState copy$default(BoardingPassState boardingPassState, ArrayList<FlightID> boardingPassData, List<FlightID> upcomingBoardingPassData, List<FlightID> pastBoardingPassData, boolean isLoading, boolean isInitialized, int i, Object obj) {
        return boardingPassState.copy((i & 1) != 0 ? boardingPassState.boardingPassData : boardingPassData, (i & 2) != 0 ? boardingPassState.upcomingBoardingPassData : upcomingBoardingPassData, (i & 4) != 0 ? boardingPassState.pastBoardingPassData : pastBoardingPassData, (i & 8) != 0 ? boardingPassState.isLoading : isLoading, (i & 16) != 0 ? boardingPassState.isInitialized : isInitialized);
    }

    /**
     * Builds a new instance rather than changing this one, so anyone holding the old state still
     * sees its old values.
     */
    public final BoardingPassState copy(ArrayList<FlightID> boardingPassData, List<FlightID> upcomingBoardingPassData, List<FlightID> pastBoardingPassData, boolean isLoading, boolean isInitialized) {
        return new BoardingPassState(boardingPassData, upcomingBoardingPassData, pastBoardingPassData, isLoading, isInitialized);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoardingPassState)) {
            return false;
        }
        BoardingPassState boardingPassState = (BoardingPassState) obj;
        // Lists compare by content through their own equals, and two null lists compare equal.
        if (!Intrinsics.areEqual(this.boardingPassData, boardingPassState.boardingPassData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upcomingBoardingPassData, boardingPassState.upcomingBoardingPassData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pastBoardingPassData, boardingPassState.pastBoardingPassData)) {
            return false;
        }
        if (this.isLoading != boardingPassState.isLoading) {
            return false;
        }
        if (this.isInitialized != boardingPassState.isInitialized) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        ArrayList<FlightID> boardingPassData = this.boardingPassData;
        int i = 0;
        // Folds each field into the running hash as hash*31 + fieldHash, in constructor parameter
        // order, with null lists counting as 0 and flags as 1 or 0.
        int hashCode = (boardingPassData == null ? 0 : boardingPassData.hashCode()) * 31;
        List<FlightID> upcomingBoardingPassData = this.upcomingBoardingPassData;
        int hashCode2 = (hashCode + (upcomingBoardingPassData == null ? 0 : upcomingBoardingPassData.hashCode())) * 31;
        List<FlightID> pastBoardingPassData = this.pastBoardingPassData;
        if (pastBoardingPassData != null) {
            i = pastBoardingPassData.hashCode();
        }
        int i2 = (hashCode2 + i) * 31;
        boolean isLoading = this.isLoading;
        int i3 = 1;
        int i4 = isLoading ? 1 : 0;
        int i6 = (i2 + i4) * 31;
        boolean isInitialized = this.isInitialized;
        if (!isInitialized) {
            // This branch only runs when isInitialized is false, so it always sets 0; true keeps 1.
            i3 = isInitialized ? 1 : 0;
        }
        return i6 + i3;
    }

    public String toString() {
        return "BoardingPassState(boardingPassdata=" + this.boardingPassData + ", upcomingBoardingPassData=" + this.upcomingBoardingPassData + ", pastBoardingPassData=" + this.pastBoardingPassData + ", isLoading=" + this.isLoading + ", isInitialized=" + this.isInitialized + ")";
    }

    public BoardingPassState(ArrayList<FlightID> boardingPassData, List<FlightID> upcomingBoardingPassData, List<FlightID> pastBoardingPassData, boolean isLoading, boolean isInitialized) {
        this.boardingPassData = boardingPassData;
        this.upcomingBoardingPassData = upcomingBoardingPassData;
        this.pastBoardingPassData = pastBoardingPassData;
        this.isLoading = isLoading;
        this.isInitialized = isInitialized;
    }

    /**
     * Mask 31 sets all five bits, so every list is null and both flags are false.
     */
    public BoardingPassState() {
        this(null, null, null, false, false, 31);
    }

    public final List<FlightID> getPastBoardingPassData() {
        return this.pastBoardingPassData;
    }

    public final List<FlightID> getUpcomingBoardingPassData() {
        return this.upcomingBoardingPassData;
    }

    public final boolean isInitialized() {
        return this.isInitialized;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    /**
     * Each set mask bit discards its argument in favour of the default: null for the three lists
     * and false for the two flags.
     */
    public BoardingPassState(ArrayList boardingPassData, List upcomingBoardingPassData, List pastBoardingPassData, boolean isLoading, boolean isInitialized, int mask) {
        this((mask & 1) != 0 ? null : boardingPassData, (mask & 2) != 0 ? null : upcomingBoardingPassData, (mask & 4) != 0 ? null : pastBoardingPassData, (mask & 8) != 0 ? false : isLoading, (mask & 16) != 0 ? false : isInitialized);
    }
}
