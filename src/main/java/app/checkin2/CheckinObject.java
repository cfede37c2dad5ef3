/*
 * Holds one check-in form as a mutable value object: booking and ticket identifiers, passenger
 * names, airline, departure airport, the chosen form of identification, a map from strings to
 * string lists, a header title, an initialized flag, a time and a watch-data string. Objects are
 * built with all thirteen values or through the mask constructor, which substitutes defaults; the
 * no-argument constructor takes that path with every default. equals and hashCode cover all
 * thirteen fields, so an object changed through a setter while stored as a hash key or set element
 * can no longer be found there.
 */
package app.checkin2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckinObject {
    private String airlineCode;
    private String bookingRef;
    private String depAirportIATA;
    private String eTicketNumber;
    private String firstName;
    private String formOfIdentification;
    private String freqFlyerNumber;
    /**
     * headerTitle is one of two fields kept non-null; its default is the empty string rather than
     * null.
     */
    private String headerTitle;
    private boolean isInitialized;
    /**
     * Never null: the primary constructor and setIdentificationFormMap reject null, and the mask
     * constructor substitutes a new empty HashMap.
     */
    private Map<String, ? extends List<String>> identificationFormMap;
    private String lastName;
    private long time;
    private String watchData;

    /**
     * 8191 is 2^13 - 1, so all thirteen mask bits are set and every argument is replaced by its
     * default: false, an empty header title, a new empty HashMap, time 0 and null for the other
     * strings, which means the values passed here are never read.
     */
    public CheckinObject() {
        this(false, null, null, null, null, null, null, null, null, null, null, 0, null, 8191, null);
    }

    /**
     * Only headerTitle and identificationFormMap are checked and throw if null; every other string
     * may be null.
     */
    public CheckinObject(boolean isInitialized, String headerTitle, String formOfIdentification, String bookingRef, String lastName, String firstName, String eTicketNumber, String airlineCode, String freqFlyerNumber, String depAirportIATA, Map<String, ? extends List<String>> identificationFormMap, long time, String watchData) {
        Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        Intrinsics.checkNotNullParameter(identificationFormMap, "identificationFormMap");
        this.isInitialized = isInitialized;
        this.headerTitle = headerTitle;
        this.formOfIdentification = formOfIdentification;
        this.bookingRef = bookingRef;
        this.lastName = lastName;
        this.firstName = firstName;
        this.eTicketNumber = eTicketNumber;
        this.airlineCode = airlineCode;
        this.freqFlyerNumber = freqFlyerNumber;
        this.depAirportIATA = depAirportIATA;
        this.identificationFormMap = identificationFormMap;
        this.time = time;
        this.watchData = watchData;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public CheckinObject(boolean isInitialized, String headerTitle, String formOfIdentification, String bookingRef, String lastName, String firstName, String eTicketNumber, String airlineCode, String freqFlyerNumber, String depAirportIATA, Map identificationFormMap, long time, String watchData, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2050 (2 + 2048) keeps every given argument except headerTitle, which
        // becomes "", and time, which becomes 0.
        this((mask & 1) != 0 ? false : isInitialized, (mask & 2) != 0 ? "" : headerTitle, (mask & 4) != 0 ? null : formOfIdentification, (mask & 8) != 0 ? null : bookingRef, (mask & 16) != 0 ? null : lastName, (mask & 32) != 0 ? null : firstName, (mask & 64) != 0 ? null : eTicketNumber, (mask & 128) != 0 ? null : airlineCode, (mask & 256) != 0 ? null : freqFlyerNumber, (mask & 512) != 0 ? null : depAirportIATA, (mask & 1024) != 0 ? new HashMap() : identificationFormMap, (mask & 2048) != 0 ? 0 : time, (mask & 4096) != 0 ? null : watchData);
    }

    /**
     * The map goes into a new HashMap, so adding or removing keys on the copy leaves this object
     * alone, but the List values are the same instances in both; the copy equals the original
     * until either is changed.
     */
    public final CheckinObject copy() {
        HashMap<String, List<String>> map = new HashMap<>(this.identificationFormMap);
        return new CheckinObject(this.isInitialized, this.headerTitle, this.formOfIdentification, this.bookingRef, this.lastName, this.firstName, this.eTicketNumber, this.airlineCode, this.freqFlyerNumber, this.depAirportIATA, map, this.time, this.watchData);
    }

    @Override
    public String toString() {
        boolean isInitialized = this.isInitialized;
        String headerTitle = this.headerTitle;
        String formOfIdentification = this.formOfIdentification;
        String bookingRef = this.bookingRef;
        String lastName = this.lastName;
        String firstName = this.firstName;
        String eTicketNumber = this.eTicketNumber;
        String airlineCode = this.airlineCode;
        String freqFlyerNumber = this.freqFlyerNumber;
        String depAirportIATA = this.depAirportIATA;
        Map<String, ? extends List<String>> identificationFormMap = this.identificationFormMap;
        long time = this.time;
        String watchData = this.watchData;
        // Every field appears in the form CheckinObject(name=value, ...), with null fields printed
        // as "null".
        return "CheckinObject(isInitialized=" + isInitialized + ", headerTitle=" + headerTitle + ", formOfIdentification=" + formOfIdentification + ", bookingRef=" + bookingRef + ", lastName=" + lastName + ", firstName=" + firstName + ", eTicketNumber=" + eTicketNumber + ", airlineCode=" + airlineCode + ", freqFlyerNumber=" + freqFlyerNumber + ", depAirportIATA=" + depAirportIATA + ", identificationFormMap=" + identificationFormMap + ", time=" + time + ", watchData=" + watchData + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, starting from 1 or 0 for the
        // flag; a null string adds 0, while headerTitle and identificationFormMap are read
        // directly because they cannot be null.
        int result = this.isInitialized ? 1 : 0;
        result = (result * 31 + this.headerTitle.hashCode()) * 31;
        String formOfIdentification = this.formOfIdentification;
        result = (result + (formOfIdentification == null ? 0 : formOfIdentification.hashCode())) * 31;
        String bookingRef = this.bookingRef;
        result = (result + (bookingRef == null ? 0 : bookingRef.hashCode())) * 31;
        String lastName = this.lastName;
        result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String firstName = this.firstName;
        result = (result + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String eTicketNumber = this.eTicketNumber;
        result = (result + (eTicketNumber == null ? 0 : eTicketNumber.hashCode())) * 31;
        String airlineCode = this.airlineCode;
        result = (result + (airlineCode == null ? 0 : airlineCode.hashCode())) * 31;
        String freqFlyerNumber = this.freqFlyerNumber;
        result = (result + (freqFlyerNumber == null ? 0 : freqFlyerNumber.hashCode())) * 31;
        String depAirportIATA = this.depAirportIATA;
        // Long.hashCode XORs the upper and lower 32 bits of time.
        result = (((result + (depAirportIATA == null ? 0 : depAirportIATA.hashCode())) * 31 + this.identificationFormMap.hashCode()) * 31 + Long.hashCode(this.time)) * 31;
        String watchData = this.watchData;
        return result + (watchData == null ? 0 : watchData.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckinObject)) {
            return false;
        }
        CheckinObject checkinObject = (CheckinObject) obj;
        // Intrinsics.areEqual tolerates nulls, so two null strings compare equal, and the map is
        // compared entry by entry; the fields checked match those hashed, keeping equal objects at
        // equal hashes.
        return this.isInitialized == checkinObject.isInitialized && Intrinsics.areEqual(this.headerTitle, checkinObject.headerTitle) && Intrinsics.areEqual(this.formOfIdentification, checkinObject.formOfIdentification) && Intrinsics.areEqual(this.bookingRef, checkinObject.bookingRef) && Intrinsics.areEqual(this.lastName, checkinObject.lastName) && Intrinsics.areEqual(this.firstName, checkinObject.firstName) && Intrinsics.areEqual(this.eTicketNumber, checkinObject.eTicketNumber) && Intrinsics.areEqual(this.airlineCode, checkinObject.airlineCode) && Intrinsics.areEqual(this.freqFlyerNumber, checkinObject.freqFlyerNumber) && Intrinsics.areEqual(this.depAirportIATA, checkinObject.depAirportIATA) && Intrinsics.areEqual(this.identificationFormMap, checkinObject.identificationFormMap) && this.time == checkinObject.time && Intrinsics.areEqual(this.watchData, checkinObject.watchData);
    }

    public final void setInitialized(boolean isInitialized) {
        this.isInitialized = isInitialized;
    }

    public final void setHeaderTitle(String headerTitle) {
        // Rejects null, keeping headerTitle non-null for hashCode.
        Intrinsics.checkNotNullParameter(headerTitle, "<set-?>");
        this.headerTitle = headerTitle;
    }

    public final void setFormOfIdentification(String formOfIdentification) {
        this.formOfIdentification = formOfIdentification;
    }

    public final void setBookingRef(String bookingRef) {
        this.bookingRef = bookingRef;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setETicketNumber(String eTicketNumber) {
        this.eTicketNumber = eTicketNumber;
    }

    public final void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public final void setFreqFlyerNumber(String freqFlyerNumber) {
        this.freqFlyerNumber = freqFlyerNumber;
    }

    public final void setDepAirportIATA(String depAirportIATA) {
        this.depAirportIATA = depAirportIATA;
    }

    public final void setIdentificationFormMap(Map<String, ? extends List<String>> identificationFormMap) {
        // Rejects null so hashCode and equals can call the map directly.
        Intrinsics.checkNotNullParameter(identificationFormMap, "<set-?>");
        this.identificationFormMap = identificationFormMap;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final String getWatchData() {
        return this.watchData;
    }

    public final Map<String, List<String>> getIdentificationFormMap() {
        // Returns the stored map itself, not a copy, with an unchecked cast away from the wildcard
        // type; changes through the result alter this object and its hash.
        return (Map<String, List<String>>) (Map) this.identificationFormMap;
    }

    public final String getDepAirportIATA() {
        return this.depAirportIATA;
    }

    public final String getFreqFlyerNumber() {
        return this.freqFlyerNumber;
    }

    public final String getAirlineCode() {
        return this.airlineCode;
    }

    public final String getETicketNumber() {
        return this.eTicketNumber;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getBookingRef() {
        return this.bookingRef;
    }

    public final String getFormOfIdentification() {
        return this.formOfIdentification;
    }
}
