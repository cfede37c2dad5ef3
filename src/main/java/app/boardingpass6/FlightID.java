/*
 * Holds one flight's record (route names and codes, date, departure time, passenger boarding-pass
 * list, booking reference and past-trip flags) and lets it pass between Android components as a
 * Parcelable. writeToParcel flattens the fields into a fixed sequence, and the nested creator
 * reads them back in that same sequence, so the two must always change together. The nullable
 * Boolean and Long are each written behind a leading presence int. equals, hashCode and toString
 * all cover the same fifteen fields, so two records are equal only when every field matches.
 */
package app.boardingpass6;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FlightID implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances when a parcel is
     * unmarshalled.
     */
    public static final Parcelable.Creator<FlightID> CREATOR = new FlightIdCreator();
    private String arrivalCityIATA;
    private String arrivalCountryIATA;
    private String arrivalLocation;
    private String arrivalLocationIATA;
    private String date;
    private Long departureInMillis;
    private String departureLocation;
    private String departureLocationIATA;
    private String flightID;
    private Boolean isPastFlight;
    /**
     * Never null: both full constructors and setPaxIDs reject null, and the no-argument
     * constructor supplies an empty list.
     */
    private ArrayList<BoardingPassData> paxIDs;
    /**
     * Stored and parcelled on its own; nothing here keeps it in step with paxIDs.size().
     */
    private int paxIDLength;
    private boolean pastTrip;
    private String pnr;
    private long time;

    /**
     * Reads fields strictly in the order writeToParcel writes them; a single read out of order
     * shifts every later value into the wrong field.
     */
    private static final class FlightIdCreator implements Parcelable.Creator<FlightID> {
        @Override
        public FlightID createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The list comes first: a count, then that many BoardingPassData records, each read by
            // that type's own creator. A count of 0 yields an empty list.
            int paxIDCount = parcel.readInt();
            ArrayList paxIDs = new ArrayList(paxIDCount);
            boolean pastTrip = false;
            for (int i = 0; i != paxIDCount; i++) {
                paxIDs.add(BoardingPassData.CREATOR.createFromParcel(parcel));
            }
            String departureLocation = parcel.readString();
            String departureLocationIATA = parcel.readString();
            String arrivalLocation = parcel.readString();
            String arrivalLocationIATA = parcel.readString();
            int paxIDLength = parcel.readInt();
            String date = parcel.readString();
            String arrivalCityIATA = parcel.readString();
            String arrivalCountryIATA = parcel.readString();
            // Presence flag, then value: a 0 flag means null and no value follows; otherwise a
            // second int gives the Boolean, nonzero meaning true. For example, the ints 1 then 0
            // read back as false.
            Boolean isPastFlight = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // Same pattern for the Long: a 0 flag means null, while a 1 flag is followed by the
            // eight-byte value.
            Long departureInMillis = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String flightID = parcel.readString();
            // pastTrip was written as 1 or 0; any nonzero int reads as true.
            if (parcel.readInt() != 0) {
                pastTrip = true;
            }
            // Java evaluates arguments left to right, so readLong for time runs before readString
            // for pnr, matching the write order.
            return new FlightID(paxIDs, departureLocation, departureLocationIATA, arrivalLocation, arrivalLocationIATA, paxIDLength, date, arrivalCityIATA, arrivalCountryIATA, isPastFlight, departureInMillis, flightID, pastTrip, parcel.readLong(), parcel.readString());
        }

        @Override
        public FlightID[] newArray(int size) {
            return new FlightID[size];
        }
    }

    public FlightID() {
        // Mask 32767 has all fifteen low bits set (2^15 - 1), so every argument is replaced by its
        // default: an empty paxIDs list, null for the nullable fields, 0 for paxIDLength and time,
        // and false for pastTrip.
        this((ArrayList) null, (String) null, (String) null, (String) null, (String) null, 0, (String) null, (String) null, (String) null, (Boolean) null, (Long) null, (String) null, false, 0, (String) null, 32767, (DefaultConstructorMarker) null);
    }

    public FlightID(ArrayList<BoardingPassData> paxIDs, String departureLocation, String departureLocationIATA, String arrivalLocation, String arrivalLocationIATA, int paxIDLength, String date, String arrivalCityIATA, String arrivalCountryIATA, Boolean isPastFlight, Long departureInMillis, String flightID, boolean pastTrip, long time, String pnr) {
        // Throws if paxIDs is null; every other reference field accepts null.
        Intrinsics.checkNotNullParameter(paxIDs, "paxIDs");
        this.paxIDs = paxIDs;
        this.departureLocation = departureLocation;
        this.departureLocationIATA = departureLocationIATA;
        this.arrivalLocation = arrivalLocation;
        this.arrivalLocationIATA = arrivalLocationIATA;
        this.paxIDLength = paxIDLength;
        this.date = date;
        this.arrivalCityIATA = arrivalCityIATA;
        this.arrivalCountryIATA = arrivalCountryIATA;
        this.isPastFlight = isPastFlight;
        this.departureInMillis = departureInMillis;
        this.flightID = flightID;
        this.pastTrip = pastTrip;
        this.time = time;
        this.pnr = pnr;
    }

    public final String getArrivalLocationIATA() {
        return this.arrivalLocationIATA;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDepartureLocationIATA() {
        return this.departureLocationIATA;
    }

    /**
     * Null when no departure time was set, so callers must check before unboxing.
     */
    public final Long getDepartureInMillis() {
        return this.departureInMillis;
    }

    public final String getFlightID() {
        return this.flightID;
    }

    public final ArrayList<BoardingPassData> getPaxIDs() {
        return this.paxIDs;
    }

    public final void setArrivalCityIATA(String arrivalCityIATA) {
        this.arrivalCityIATA = arrivalCityIATA;
    }

    public final void setArrivalCountryIATA(String arrivalCountryIATA) {
        this.arrivalCountryIATA = arrivalCountryIATA;
    }

    public final void setArrivalLocation(String arrivalLocation) {
        this.arrivalLocation = arrivalLocation;
    }

    public final void setArrivalLocationIATA(String arrivalLocationIATA) {
        this.arrivalLocationIATA = arrivalLocationIATA;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDepartureInMillis(Long departureInMillis) {
        this.departureInMillis = departureInMillis;
    }

    public final void setDepartureLocation(String departureLocation) {
        this.departureLocation = departureLocation;
    }

    public final void setDepartureLocationIATA(String departureLocationIATA) {
        this.departureLocationIATA = departureLocationIATA;
    }

    public final void setFlightID(String flightID) {
        this.flightID = flightID;
    }

    public final void setPaxIDLength(int paxIDLength) {
        this.paxIDLength = paxIDLength;
    }

    public final void setPaxIDs(ArrayList<BoardingPassData> paxIDs) {
        // Same null check as the constructor, so paxIDs cannot become null through the setter
        // either.
        Intrinsics.checkNotNullParameter(paxIDs, "<set-?>");
        this.paxIDs = paxIDs;
    }

    public final void setPnr(String pnr) {
        this.pnr = pnr;
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlightID)) {
            return false;
        }
        FlightID flightID = (FlightID) obj;
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal.
        // paxIDs is compared with ArrayList.equals, element by element in order, so the same
        // passengers in a different order make the records unequal.
        return Intrinsics.areEqual(this.paxIDs, flightID.paxIDs) && Intrinsics.areEqual(this.departureLocation, flightID.departureLocation) && Intrinsics.areEqual(this.departureLocationIATA, flightID.departureLocationIATA) && Intrinsics.areEqual(this.arrivalLocation, flightID.arrivalLocation) && Intrinsics.areEqual(this.arrivalLocationIATA, flightID.arrivalLocationIATA) && this.paxIDLength == flightID.paxIDLength && Intrinsics.areEqual(this.date, flightID.date) && Intrinsics.areEqual(this.arrivalCityIATA, flightID.arrivalCityIATA) && Intrinsics.areEqual(this.arrivalCountryIATA, flightID.arrivalCountryIATA) && Intrinsics.areEqual(this.isPastFlight, flightID.isPastFlight) && Intrinsics.areEqual(this.departureInMillis, flightID.departureInMillis) && Intrinsics.areEqual(this.flightID, flightID.flightID) && this.pastTrip == flightID.pastTrip && this.time == flightID.time && Intrinsics.areEqual(this.pnr, flightID.pnr);
    }

    @Override
    public int hashCode() {
        // Standard 31-based chain over the same fields equals uses, so equal records give equal
        // hashes. Null fields add 0, and pastTrip adds 1 or 0.
        int paxIDsHash = this.paxIDs.hashCode() * 31;
        String departureLocation = this.departureLocation;
        int pnrHash = 0;
        int departureLocationHash = (paxIDsHash + (departureLocation == null ? 0 : departureLocation.hashCode())) * 31;
        String departureLocationIATA = this.departureLocationIATA;
        int departureLocationIATAHash = (departureLocationHash + (departureLocationIATA == null ? 0 : departureLocationIATA.hashCode())) * 31;
        String arrivalLocation = this.arrivalLocation;
        int arrivalLocationHash = (departureLocationIATAHash + (arrivalLocation == null ? 0 : arrivalLocation.hashCode())) * 31;
        String arrivalLocationIATA = this.arrivalLocationIATA;
        int paxIDLengthHash = (((arrivalLocationHash + (arrivalLocationIATA == null ? 0 : arrivalLocationIATA.hashCode())) * 31) + this.paxIDLength) * 31;
        String date = this.date;
        int dateHash = (paxIDLengthHash + (date == null ? 0 : date.hashCode())) * 31;
        String arrivalCityIATA = this.arrivalCityIATA;
        int arrivalCityIATAHash = (dateHash + (arrivalCityIATA == null ? 0 : arrivalCityIATA.hashCode())) * 31;
        String arrivalCountryIATA = this.arrivalCountryIATA;
        int arrivalCountryIATAHash = (arrivalCityIATAHash + (arrivalCountryIATA == null ? 0 : arrivalCountryIATA.hashCode())) * 31;
        Boolean isPastFlight = this.isPastFlight;
        int isPastFlightHash = (arrivalCountryIATAHash + (isPastFlight == null ? 0 : isPastFlight.hashCode())) * 31;
        Long departureInMillis = this.departureInMillis;
        int departureInMillisHash = (isPastFlightHash + (departureInMillis == null ? 0 : departureInMillis.hashCode())) * 31;
        String flightID = this.flightID;
        int flightIDHash = (departureInMillisHash + (flightID == null ? 0 : flightID.hashCode())) * 31;
        boolean pastTrip = this.pastTrip;
        if (pastTrip) {
            pastTrip = true;
        }
        // Long.hashCode folds the 64-bit time into an int by XOR of its high and low halves.
        // Overflow anywhere in the chain simply wraps around.
        int timeHash = (((flightIDHash + (pastTrip ? 1 : 0)) * 31) + Long.hashCode(this.time)) * 31;
        String pnr = this.pnr;
        if (pnr != null) {
            pnrHash = pnr.hashCode();
        }
        return timeHash + pnrHash;
    }

    @Override
    public String toString() {
        ArrayList<BoardingPassData> paxIDs = this.paxIDs;
        String departureLocation = this.departureLocation;
        String departureLocationIATA = this.departureLocationIATA;
        String arrivalLocation = this.arrivalLocation;
        String arrivalLocationIATA = this.arrivalLocationIATA;
        int paxIDLength = this.paxIDLength;
        String date = this.date;
        String arrivalCityIATA = this.arrivalCityIATA;
        String arrivalCountryIATA = this.arrivalCountryIATA;
        Boolean isPastFlight = this.isPastFlight;
        Long departureInMillis = this.departureInMillis;
        String flightID = this.flightID;
        boolean pastTrip = this.pastTrip;
        long time = this.time;
        String pnr = this.pnr;
        // Prints every field, including the passenger list through each element's toString.
        return "FlightID(paxIDs=" + paxIDs + ", departureLocation=" + departureLocation + ", departureLocationIATA=" + departureLocationIATA + ", arrivalLocation=" + arrivalLocation + ", arrivalLocationIATA=" + arrivalLocationIATA + ", paxIDLength=" + paxIDLength + ", date=" + date + ", arrivalCityIATA=" + arrivalCityIATA + ", arrivalCountryIATA=" + arrivalCountryIATA + ", isPastFlight=" + isPastFlight + ", departureInMillis=" + departureInMillis + ", flightID=" + flightID + ", pastTrip=" + pastTrip + ", time=" + time + ", pnr=" + pnr + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<BoardingPassData> paxIDs = this.paxIDs;
        // Size goes first so the reader knows how many BoardingPassData records follow; each
        // record writes itself with the same flags.
        parcel.writeInt(paxIDs.size());
        for (BoardingPassData paxID : paxIDs) {
            paxID.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.departureLocation);
        parcel.writeString(this.departureLocationIATA);
        parcel.writeString(this.arrivalLocation);
        parcel.writeString(this.arrivalLocationIATA);
        parcel.writeInt(this.paxIDLength);
        parcel.writeString(this.date);
        parcel.writeString(this.arrivalCityIATA);
        parcel.writeString(this.arrivalCountryIATA);
        Boolean isPastFlight = this.isPastFlight;
        // Writes 0 alone for null, or 1 followed by the value as 1 or 0; the creator depends on
        // exactly this shape.
        if (isPastFlight == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isPastFlight.booleanValue() ? 1 : 0);
        }
        Long departureInMillis = this.departureInMillis;
        // For departureInMillis: 0 alone for null, else 1 and then the long.
        if (departureInMillis == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(departureInMillis.longValue());
        }
        parcel.writeString(this.flightID);
        parcel.writeInt(this.pastTrip ? 1 : 0);
        // time and pnr go last; the creator reads them inside its constructor call in this same
        // order.
        parcel.writeLong(this.time);
        parcel.writeString(this.pnr);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public FlightID(ArrayList paxIDs, String departureLocation, String departureLocationIATA, String arrivalLocation, String arrivalLocationIATA, int paxIDLength, String date, String arrivalCityIATA, String arrivalCountryIATA, Boolean isPastFlight, Long departureInMillis, String flightID, boolean pastTrip, long time, String pnr, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 replaces only departureLocation with null and keeps every other argument
        // as given.
        this((mask & 1) != 0 ? new ArrayList() : paxIDs, (mask & 2) != 0 ? null : departureLocation, (mask & 4) != 0 ? null : departureLocationIATA, (mask & 8) != 0 ? null : arrivalLocation, (mask & 16) != 0 ? null : arrivalLocationIATA, (mask & 32) != 0 ? 0 : paxIDLength, (mask & 64) != 0 ? null : date, (mask & 128) != 0 ? null : arrivalCityIATA, (mask & 256) != 0 ? null : arrivalCountryIATA, (mask & 512) != 0 ? null : isPastFlight, (mask & 1024) != 0 ? null : departureInMillis, (mask & 2048) != 0 ? null : flightID, (mask & 4096) != 0 ? false : pastTrip, (mask & 8192) != 0 ? 0 : time, (mask & 16384) != 0 ? null : pnr);
    }
}
