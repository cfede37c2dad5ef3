/*
 * Carries fifty string fields of one boarding pass, filled through setters and read through
 * getters that often give the same field another name. writeToParcel and CREATOR move every field
 * through a Parcel in one fixed order, and that order alone ties each value back to its field.
 * values() gathers the same fifty fields in declaration order. equals and hashCode both work from
 * that array, so equality is by value over all fields, nulls included.
 */
package app.boardingpass6;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * One passenger's boarding pass on one flight (an entry of FlightID's paxIDs, stored as JSON in
 * DB_SSCI_BOARDINGPASS). The setters carry the boarding-pass feed's key names (BoardingPassParser
 * writes them); the getters carry the names that the screens, the watch sync and the trip filters
 * read.
 */
public final class BoardingPassData implements Parcelable {
    /**
     * Android rebuilds instances from a Parcel through this static field. A Parcel stores values
     * without keys, so each readString must sit at the same position as its writeString in
     * writeToParcel. If pKPass were read one step later, seat would receive the pKPass string and
     * every later field would shift.
     */
    public static final Parcelable.Creator<BoardingPassData> CREATOR = new Parcelable.Creator<BoardingPassData>() {
        @Override
        public BoardingPassData createFromParcel(Parcel in) {
            // The implicit no-argument constructor leaves every field null until the reads below
            // fill them.
            BoardingPassData d = new BoardingPassData();
            // readString returns null for a string written as null, so a field never set before
            // parceling comes back null, not empty.
            d.firstName = in.readString();
            d.lastName = in.readString();
            d.boardingPass = in.readString();
            d.flight = in.readString();
            d.pKPass = in.readString();
            d.seat = in.readString();
            d.sequenceNumber = in.readString();
            d.boardingDateTime = in.readString();
            d.priority = in.readString();
            d.priorityNumber = in.readString();
            d.source = in.readString();
            d.sourceCity = in.readString();
            d.sourceAirport = in.readString();
            d.sourceCityCode = in.readString();
            d.sourceCountryCode = in.readString();
            d.sourceTerminal = in.readString();
            d.destination = in.readString();
            d.destinationCity = in.readString();
            d.destinationAirport = in.readString();
            d.destinationCityCode = in.readString();
            d.destinationCountryCode = in.readString();
            d.departureDateTime = in.readString();
            d.cabinCode = in.readString();
            d.cabinComments = in.readString();
            d.bookingClass = in.readString();
            d.fareFamily = in.readString();
            d.fareBasis = in.readString();
            d.fareClass = in.readString();
            d.baggageDropClosingTime = in.readString();
            d.flightID = in.readString();
            d.paxID = in.readString();
            d.pnr = in.readString();
            d.eTicket = in.readString();
            d.gate = in.readString();
            d.boardingGroup = in.readString();
            d.sSRandSK = in.readString();
            d.voucher = in.readString();
            d.additionalText = in.readString();
            d.operatedBy = in.readString();
            d.operatedAirlineCode = in.readString();
            d.frequentFlyerNumber = in.readString();
            d.frequentFlyerAirline = in.readString();
            d.frequentFlyerAirlineCode = in.readString();
            d.frequentFlyerTierCode = in.readString();
            d.frequentFlyerTierName = in.readString();
            d.frequentFlyerAllianceTierCode = in.readString();
            d.frequentFlyerAllianceTierName = in.readString();
            // The last three reads, image, bcbp and departureTime, match the last three writes.
            d.image = in.readString();
            d.bcbp = in.readString();
            d.departureTime = in.readString();
            return d;
        }

        @Override
        public BoardingPassData[] newArray(int size) {
            return new BoardingPassData[size];
        }
    };

    /**
     * All fields start null and stay null until set. The setters store values as given, with no
     * trimming, parsing or check.
     */
    private String firstName, lastName, boardingPass, flight, pKPass, seat, sequenceNumber, boardingDateTime, priority, priorityNumber;
    private String source, sourceCity, sourceAirport, sourceCityCode, sourceCountryCode, sourceTerminal, destination, destinationCity;
    private String destinationAirport, destinationCityCode, destinationCountryCode, departureDateTime, cabinCode, cabinComments, bookingClass, fareFamily;
    private String fareBasis, fareClass, baggageDropClosingTime, flightID, paxID, pnr, eTicket, gate;
    private String boardingGroup, sSRandSK, voucher, additionalText, operatedBy, operatedAirlineCode, frequentFlyerNumber, frequentFlyerAirline;
    private String frequentFlyerAirlineCode, frequentFlyerTierCode, frequentFlyerTierName, frequentFlyerAllianceTierCode, frequentFlyerAllianceTierName, image, bcbp, departureTime;

    /**
     * Getters return the stored references with no defaulting, so an unset field reads as null.
     */
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    /**
     * Returns the boardingPass field, the one that setBoardingPass fills.
     */
    public String getBarcode() { return boardingPass; }
    public String getFlightNumber() { return flight; }
    public String getSeat() { return seat; }
    public String getSequenceNumber() { return sequenceNumber; }
    /**
     * Returns boardingDateTime exactly as stored; no part of the string is extracted.
     */
    public String getBoardingTime() { return boardingDateTime; }
    public String getSourceCity() { return sourceCity; }
    public String getSourceAirport() { return sourceAirport; }
    /**
     * The departure and arrival codes come from the sourceCityCode and destinationCityCode fields.
     */
    public String getDepartureCityCode() { return sourceCityCode; }
    /**
     * Only the source terminal is kept; there is no destination terminal field.
     */
    public String getTerminal() { return sourceTerminal; }
    public String getDestinationCity() { return destinationCity; }
    public String getDestinationAirport() { return destinationAirport; }
    public String getArrivalCityCode() { return destinationCityCode; }
    /**
     * getDepartureDateTime and getDepartureDate return the same field, so both give the full
     * stored string. A caller that wants only the date has to cut it out itself.
     */
    public String getDepartureDateTime() { return departureDateTime; }
    public String getDepartureDate() { return departureDateTime; }
    public String getCabinCode() { return cabinCode; }
    /**
     * Returns cabinComments, not cabinCode; getCabinCode returns the latter.
     */
    public String getCabinClass() { return cabinComments; }
    public String getBookingClass() { return bookingClass; }
    public String getFareFamily() { return fareFamily; }
    public String getFareBasis() { return fareBasis; }
    public String getFareClass() { return fareClass; }
    public String getPaxID() { return paxID; }
    /**
     * getPnr and getBookingRef return the same pnr field.
     */
    public String getPnr() { return pnr; }
    public String getBookingRef() { return pnr; }
    public String getETicketNumber() { return eTicket; }
    public String getGate() { return gate; }
    public String getBoardingGroup() { return boardingGroup; }
    /**
     * Returns the sSRandSK field.
     */
    public String getSkElements() { return sSRandSK; }
    /**
     * Returns the single voucher string that setVoucher stores.
     */
    public String getVouchers() { return voucher; }
    public String getAdditionalText() { return additionalText; }
    /**
     * The operating carrier's name and code come from operatedBy and operatedAirlineCode.
     */
    public String getOperatingCarrierName() { return operatedBy; }
    public String getOperatingCarrierCode() { return operatedAirlineCode; }
    public String getFrequentFlyerNumber() { return frequentFlyerNumber; }
    public String getFrequentFlyerAirline() { return frequentFlyerAirline; }
    /**
     * Returns the tier name. The tier code and the alliance tier fields have no getter, but they
     * still count in equals, hashCode and parceling.
     */
    public String getFrequentFlyerTier() { return frequentFlyerTierName; }
    public String getImage() { return image; }
    /**
     * getOrigin and getDestination return the source and destination fields. These are separate
     * from sourceCity, destinationCity and the airport fields.
     */
    public String getOrigin() { return source; }
    public String getDestination() { return destination; }
    public String getBcbp() { return bcbp; }
    public String getDepartureTime() { return departureTime; }

    public void setFirstName(String value) { firstName = value; }
    public void setLastName(String value) { lastName = value; }
    public void setBoardingPass(String value) { boardingPass = value; }
    public void setFlight(String value) { flight = value; }
    public void setPKPass(String value) { pKPass = value; }
    public void setSeat(String value) { seat = value; }
    public void setSequenceNumber(String value) { sequenceNumber = value; }
    public void setBoardingDateTime(String value) { boardingDateTime = value; }
    public void setPriority(String value) { priority = value; }
    public void setPriorityNumber(String value) { priorityNumber = value; }
    public void setSource(String value) { source = value; }
    public void setSourceCity(String value) { sourceCity = value; }
    public void setSourceAirport(String value) { sourceAirport = value; }
    /**
     * Setter names follow the feed's source and destination wording, while the getters say
     * departure and arrival: setSourceCityCode feeds getDepartureCityCode.
     */
    public void setSourceCityCode(String value) { sourceCityCode = value; }
    public void setSourceCountryCode(String value) { sourceCountryCode = value; }
    public void setSourceTerminal(String value) { sourceTerminal = value; }
    public void setDestination(String value) { destination = value; }
    public void setDestinationCity(String value) { destinationCity = value; }
    public void setDestinationAirport(String value) { destinationAirport = value; }
    public void setDestinationCityCode(String value) { destinationCityCode = value; }
    public void setDestinationCountryCode(String value) { destinationCountryCode = value; }
    public void setDepartureDateTime(String value) { departureDateTime = value; }
    public void setCabinCode(String value) { cabinCode = value; }
    public void setCabinComments(String value) { cabinComments = value; }
    public void setBookingClass(String value) { bookingClass = value; }
    /**
     * baggageDropClosingTime has no getter but is still parceled and compared.
     */
    public void setBaggageDropClosingTime(String value) { baggageDropClosingTime = value; }
    public void setFlightID(String value) { flightID = value; }
    public void setPaxID(String value) { paxID = value; }
    public void setPnr(String value) { pnr = value; }
    public void setETicket(String value) { eTicket = value; }
    public void setGate(String value) { gate = value; }
    public void setBoardingGroup(String value) { boardingGroup = value; }
    /**
     * setSSRandSK fills the field that getSkElements reads.
     */
    public void setSSRandSK(String value) { sSRandSK = value; }
    public void setVoucher(String value) { voucher = value; }
    public void setAdditionalText(String value) { additionalText = value; }
    public void setOperatedBy(String value) { operatedBy = value; }
    public void setOperatedAirlineCode(String value) { operatedAirlineCode = value; }
    public void setFrequentFlyerNumber(String value) { frequentFlyerNumber = value; }
    public void setFrequentFlyerAirline(String value) { frequentFlyerAirline = value; }
    public void setFrequentFlyerAirlineCode(String value) { frequentFlyerAirlineCode = value; }
    public void setFrequentFlyerTierCode(String value) { frequentFlyerTierCode = value; }
    public void setFrequentFlyerTierName(String value) { frequentFlyerTierName = value; }
    public void setFrequentFlyerAllianceTierCode(String value) { frequentFlyerAllianceTierCode = value; }
    public void setFrequentFlyerAllianceTierName(String value) { frequentFlyerAllianceTierName = value; }

    /**
     * Builds a new array of every field, in declaration order, on each call. A field added to the
     * class must be added here too, or two passes that differ only in that field would compare
     * equal.
     */
    private Object[] values() {
        return new Object[]{
                firstName, lastName, boardingPass, flight, pKPass, seat, sequenceNumber, boardingDateTime, priority, priorityNumber, source, sourceCity, sourceAirport, sourceCityCode, sourceCountryCode, sourceTerminal, destination, destinationCity, destinationAirport, destinationCityCode, destinationCountryCode, departureDateTime, cabinCode, cabinComments, bookingClass, fareFamily, fareBasis, fareClass, baggageDropClosingTime, flightID, paxID, pnr, eTicket, gate, boardingGroup, sSRandSK, voucher, additionalText, operatedBy, operatedAirlineCode, frequentFlyerNumber, frequentFlyerAirline, frequentFlyerAirlineCode, frequentFlyerTierCode, frequentFlyerTierName, frequentFlyerAllianceTierCode, frequentFlyerAllianceTierName,
                image, bcbp, departureTime};
    }

    /**
     * Writes every field in declaration order. Each line pairs with the read at the same position
     * in CREATOR.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(firstName);
        out.writeString(lastName);
        out.writeString(boardingPass);
        out.writeString(flight);
        out.writeString(pKPass);
        out.writeString(seat);
        out.writeString(sequenceNumber);
        out.writeString(boardingDateTime);
        out.writeString(priority);
        out.writeString(priorityNumber);
        out.writeString(source);
        out.writeString(sourceCity);
        out.writeString(sourceAirport);
        out.writeString(sourceCityCode);
        out.writeString(sourceCountryCode);
        out.writeString(sourceTerminal);
        out.writeString(destination);
        out.writeString(destinationCity);
        out.writeString(destinationAirport);
        out.writeString(destinationCityCode);
        out.writeString(destinationCountryCode);
        out.writeString(departureDateTime);
        out.writeString(cabinCode);
        out.writeString(cabinComments);
        out.writeString(bookingClass);
        out.writeString(fareFamily);
        out.writeString(fareBasis);
        out.writeString(fareClass);
        out.writeString(baggageDropClosingTime);
        out.writeString(flightID);
        out.writeString(paxID);
        out.writeString(pnr);
        out.writeString(eTicket);
        out.writeString(gate);
        out.writeString(boardingGroup);
        out.writeString(sSRandSK);
        out.writeString(voucher);
        out.writeString(additionalText);
        out.writeString(operatedBy);
        out.writeString(operatedAirlineCode);
        out.writeString(frequentFlyerNumber);
        out.writeString(frequentFlyerAirline);
        out.writeString(frequentFlyerAirlineCode);
        out.writeString(frequentFlyerTierCode);
        out.writeString(frequentFlyerTierName);
        out.writeString(frequentFlyerAllianceTierCode);
        out.writeString(frequentFlyerAllianceTierName);
        // image, bcbp and departureTime are written last, after the frequent-flyer fields.
        out.writeString(image);
        out.writeString(bcbp);
        out.writeString(departureTime);
    }

    /**
     * Returns zero because the contents are plain strings with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * instanceof is false for null, so equals(null) returns false. Arrays.equals compares the two
     * fifty-element arrays position by position with each element's equals and treats two nulls as
     * equal, so two new objects with no field set are equal.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof BoardingPassData && Arrays.equals(values(), ((BoardingPassData) other).values());
    }

    /**
     * Hashes the same array, so objects that are equal under equals get equal hash codes;
     * Arrays.hashCode counts a null element as 0.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }
}
