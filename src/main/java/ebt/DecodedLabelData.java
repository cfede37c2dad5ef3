/*
 * Mutable holder for decoded label fields: pnr, destination name, sequence number, licence plate
 * code, two int date parts, issuing station, flight and passenger name data, frequent flyer level,
 * a showGreenBars text value, optional data and sixteen numbered layout slots. No constructor or
 * setter assigns them, so a fresh instance holds null in every String and 0 in both ints. Only six
 * of the twenty-eight fields have getters. Equality, hashing and the text form cover every field
 * in declaration order.
 */
package ebt;

import json.JsonName;
import kotlin.jvm.internal.Intrinsics;

public final class DecodedLabelData {

    /**
     * Every field is non-final and annotated with a JsonName equal to its own name. That includes
     * the lowercase d in flightdate and flightdateYear, which field and key share.
     */
    @JsonName("pnr") private String pnr;
    @JsonName("destinationName") private String destinationName;
    @JsonName("sequenceNumber") private String sequenceNumber;
    @JsonName("licensePlateCode") private String licensePlateCode;
    /**
     * Both date parts are primitive ints, so an unset value reads as 0 and cannot be told apart
     * from a real 0.
     */
    @JsonName("flightdate") private int flightdate;
    @JsonName("flightdateYear") private int flightdateYear;
    @JsonName("issuingStation") private String issuingStation;
    @JsonName("flightData") private String flightData;
    @JsonName("passengerNameData") private String passengerNameData;
    @JsonName("airlineFrequentFlyerLevel") private String airlineFrequentFlyerLevel;
    /**
     * showGreenBars is held as a String, not a boolean, so equality compares its exact text.
     */
    @JsonName("showGreenBars") private String showGreenBars;
    @JsonName("optionalData") private String optionalData;
    /**
     * Sixteen numbered layout slots. equals, hashCode and toString each list them from 01 to 16,
     * so adding a slot means editing all three methods.
     */
    @JsonName("layoutField01") private String layoutField01;
    @JsonName("layoutField02") private String layoutField02;
    @JsonName("layoutField03") private String layoutField03;
    @JsonName("layoutField04") private String layoutField04;
    @JsonName("layoutField05") private String layoutField05;
    @JsonName("layoutField06") private String layoutField06;
    @JsonName("layoutField07") private String layoutField07;
    @JsonName("layoutField08") private String layoutField08;
    @JsonName("layoutField09") private String layoutField09;
    @JsonName("layoutField10") private String layoutField10;
    @JsonName("layoutField11") private String layoutField11;
    @JsonName("layoutField12") private String layoutField12;
    @JsonName("layoutField13") private String layoutField13;
    @JsonName("layoutField14") private String layoutField14;
    @JsonName("layoutField15") private String layoutField15;
    @JsonName("layoutField16") private String layoutField16;

    /**
     * Only these six fields are exposed. The other twenty-two, every layout slot included, are
     * seen only through equals, hashCode and toString.
     */
    public String getPnr() { return this.pnr; }
    public int getFlightdate() { return this.flightdate; }
    public int getFlightdateYear() { return this.flightdateYear; }
    public String getIssuingStation() { return this.issuingStation; }
    public String getFlightData() { return this.flightData; }
    public String getPassengerNameData() { return this.passengerNameData; }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DecodedLabelData) {
                DecodedLabelData that = (DecodedLabelData) other;
                // String fields go through the null-safe areEqual, where two nulls match, and the
                // two ints are compared with ==. Evaluation stops at the first mismatch.
                return Intrinsics.areEqual(pnr, that.pnr) &&
                    Intrinsics.areEqual(destinationName, that.destinationName) &&
                    Intrinsics.areEqual(sequenceNumber, that.sequenceNumber) &&
                    Intrinsics.areEqual(licensePlateCode, that.licensePlateCode) &&
                    flightdate == that.flightdate &&
                    flightdateYear == that.flightdateYear &&
                    Intrinsics.areEqual(issuingStation, that.issuingStation) &&
                    Intrinsics.areEqual(flightData, that.flightData) &&
                    Intrinsics.areEqual(passengerNameData, that.passengerNameData) &&
                    Intrinsics.areEqual(airlineFrequentFlyerLevel, that.airlineFrequentFlyerLevel) &&
                    Intrinsics.areEqual(showGreenBars, that.showGreenBars) &&
                    Intrinsics.areEqual(optionalData, that.optionalData) &&
                    Intrinsics.areEqual(layoutField01, that.layoutField01) &&
                    Intrinsics.areEqual(layoutField02, that.layoutField02) &&
                    Intrinsics.areEqual(layoutField03, that.layoutField03) &&
                    Intrinsics.areEqual(layoutField04, that.layoutField04) &&
                    Intrinsics.areEqual(layoutField05, that.layoutField05) &&
                    Intrinsics.areEqual(layoutField06, that.layoutField06) &&
                    Intrinsics.areEqual(layoutField07, that.layoutField07) &&
                    Intrinsics.areEqual(layoutField08, that.layoutField08) &&
                    Intrinsics.areEqual(layoutField09, that.layoutField09) &&
                    Intrinsics.areEqual(layoutField10, that.layoutField10) &&
                    Intrinsics.areEqual(layoutField11, that.layoutField11) &&
                    Intrinsics.areEqual(layoutField12, that.layoutField12) &&
                    Intrinsics.areEqual(layoutField13, that.layoutField13) &&
                    Intrinsics.areEqual(layoutField14, that.layoutField14) &&
                    Intrinsics.areEqual(layoutField15, that.layoutField15) &&
                    Intrinsics.areEqual(layoutField16, that.layoutField16);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No field is required here, so even the seed guards against null. An instance with every
        // String null and both ints 0 hashes to 0, because each step adds 0 to 0.
        int result = pnr != null ? pnr.hashCode() : 0;
        result = result * 31 + (destinationName != null ? destinationName.hashCode() : 0);
        result = result * 31 + (sequenceNumber != null ? sequenceNumber.hashCode() : 0);
        result = result * 31 + (licensePlateCode != null ? licensePlateCode.hashCode() : 0);
        // Ints are added as their own value. With the four earlier fields null and flightdate 5,
        // the result becomes 0*31+5 = 5, and the next step gives 5*31 plus flightdateYear.
        result = result * 31 + flightdate;
        result = result * 31 + flightdateYear;
        result = result * 31 + (issuingStation != null ? issuingStation.hashCode() : 0);
        result = result * 31 + (flightData != null ? flightData.hashCode() : 0);
        result = result * 31 + (passengerNameData != null ? passengerNameData.hashCode() : 0);
        result = result * 31 + (airlineFrequentFlyerLevel != null ? airlineFrequentFlyerLevel.hashCode() : 0);
        result = result * 31 + (showGreenBars != null ? showGreenBars.hashCode() : 0);
        result = result * 31 + (optionalData != null ? optionalData.hashCode() : 0);
        result = result * 31 + (layoutField01 != null ? layoutField01.hashCode() : 0);
        result = result * 31 + (layoutField02 != null ? layoutField02.hashCode() : 0);
        result = result * 31 + (layoutField03 != null ? layoutField03.hashCode() : 0);
        result = result * 31 + (layoutField04 != null ? layoutField04.hashCode() : 0);
        result = result * 31 + (layoutField05 != null ? layoutField05.hashCode() : 0);
        result = result * 31 + (layoutField06 != null ? layoutField06.hashCode() : 0);
        result = result * 31 + (layoutField07 != null ? layoutField07.hashCode() : 0);
        result = result * 31 + (layoutField08 != null ? layoutField08.hashCode() : 0);
        result = result * 31 + (layoutField09 != null ? layoutField09.hashCode() : 0);
        result = result * 31 + (layoutField10 != null ? layoutField10.hashCode() : 0);
        result = result * 31 + (layoutField11 != null ? layoutField11.hashCode() : 0);
        result = result * 31 + (layoutField12 != null ? layoutField12.hashCode() : 0);
        result = result * 31 + (layoutField13 != null ? layoutField13.hashCode() : 0);
        result = result * 31 + (layoutField14 != null ? layoutField14.hashCode() : 0);
        result = result * 31 + (layoutField15 != null ? layoutField15.hashCode() : 0);
        return result * 31 + (layoutField16 != null ? layoutField16.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The int fields are labelled flightDate and flightDateYear with a capital D, unlike the
        // field names and annotation keys.
        return "DecodedLabelData(pnr=" + pnr + ", destinationName=" + destinationName +
            ", sequenceNumber=" + sequenceNumber + ", licensePlateCode=" + licensePlateCode +
            ", flightDate=" + flightdate + ", flightDateYear=" + flightdateYear + ", issuingStation=" + issuingStation +
            ", flightData=" + flightData + ", passengerNameData=" + passengerNameData +
            ", airlineFrequentFlyerLevel=" + airlineFrequentFlyerLevel + ", showGreenBars=" +
            showGreenBars + ", optionalData=" + optionalData + ", layoutField01=" +
            layoutField01 + ", layoutField02=" + layoutField02 + ", layoutField03=" +
            layoutField03 + ", layoutField04=" + layoutField04 + ", layoutField05=" +
            layoutField05 + ", layoutField06=" + layoutField06 + ", layoutField07=" +
            layoutField07 + ", layoutField08=" + layoutField08 + ", layoutField09=" +
            layoutField09 + ", layoutField10=" + layoutField10 + ", layoutField11=" +
            layoutField11 + ", layoutField12=" + layoutField12 + ", layoutField13=" +
            layoutField13 + ", layoutField14=" + layoutField14 + ", layoutField15=" +
            layoutField15 + ", layoutField16=" + layoutField16 + ")";
    }
}
