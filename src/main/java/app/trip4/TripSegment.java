/*
 * Holds one trip segment: carrier, flight number, cabin and fare data, departure and arrival
 * places and times, four status flags and a list of BoardingPassData. It moves that segment
 * between Android components as a Parcel. writeToParcel flattens every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order before passing them to the main
 * constructor, so those two sequences and the constructor's parameter order must change together.
 * The main constructor rejects null for every String and for the list; the mask constructor only
 * forces chosen flags to false and then delegates. Four flags and the pass list stay writable
 * through setters, and equals, hashCode and toString cover every field.
 */
package app.trip4;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import app.boardingpass6.BoardingPassData;
import json.JsonName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class contains segment related information.
 */
public final class TripSegment implements Parcelable, Serializable {

    /**
     * The order of field declarations here plays no part in parceling or in equals; the order that
     * matters is the one shared by writeToParcel, createFromParcel and the main constructor's
     * parameter list, which differs from this one.
     */
    @JsonName("airlineCode")
    private String airlineCode;
    @JsonName("airlineName")
    private String airlineName;
    @JsonName("arrivalAirportCode")
    private String arrivalAirportCode;
    @JsonName("arrivalAirportName")
    private String arrivalAirportName;
    @JsonName("arrivalCityCode")
    private String arrivalCityCode;
    @JsonName("arrivalCityName")
    private String arrivalCityName;
    /**
     * Both arrival times are plain long values stored and returned as given. No code in this class
     * converts between arrivalDateTime and arrivalDateTimeGMT or checks that they agree, so both
     * must arrive already filled in.
     */
    @JsonName("arrivalDateTime")
    private long arrivalDateTime;
    @JsonName("arrivalDateTimeGMT")
    private long arrivalDateTimeGMT;
    @JsonName("arrivalTerminal")
    private String arrivalTerminal;
    @JsonName("cabinClass")
    private String cabinClass;
    @JsonName("departureAirportCode")
    private String departureAirportCode;
    @JsonName("departureAirportName")
    private String departureAirportName;
    @JsonName("departureCityCode")
    private String departureCityCode;
    @JsonName("departureCityName")
    private String departureCityName;
    @JsonName("departureDateTime")
    private long departureDateTime;
    @JsonName("departureDateTimeGMT")
    private long departureDateTimeGMT;
    @JsonName("departureTerminal")
    private String departureTerminal;
    /**
     * Duration and layover are stored with no range check, so zero or negative values pass through
     * construction, parceling and equals unchanged.
     */
    @JsonName("duration")
    private int duration;

    /**
     * Each of the four flags travels through the parcel as an int, 1 for true and 0 for false, and
     * is read back as true for any non-zero int.
     */
    @JsonName("eligibleForStatusCheck")
    private boolean eligibleForStatusCheck;
    @JsonName("eligibleForCheckIn")
    private boolean eligibleForCheckIn;
    @JsonName("fareFamily")
    private String fareFamily;
    @JsonName("equipmentName")
    private String equipmentName;
    @JsonName("flightNumber")
    private String flightNumber;
    @JsonName("itineraryIndex")
    private int itineraryIndex;
    @JsonName("layover")
    private int layover;
    @JsonName("mode")
    private String mode;
    @JsonName("isBoardingPassAvailable")
    private boolean isBoardingPassAvailable;
    @JsonName("isPastSegment")
    private boolean isPastSegment;
    /**
     * Must never be null: the main constructor and setMbpList both check it, and writeToParcel
     * calls size() and iterates it with no null test. An empty list is allowed and parcels as a
     * count of zero.
     */
    @JsonName("mbpList")
    private ArrayList<BoardingPassData> mbpList;

    /**
     * Parcelable creator.
     */
    public static final Creator<TripSegment> CREATOR = new Creator<TripSegment>() {
        @Override
        public TripSegment createFromParcel(Parcel in) {
            // Reads values in exactly the order writeToParcel wrote them. The parcel carries no
            // field names, so one swapped read shifts every later value; reading airlineCode
            // before airlineName, for example, would silently exchange the two strings.
            Intrinsics.checkNotNullParameter(in, "parcel");
            int itineraryIndex = in.readInt();
            // readString can yield null. A null in any of these String slots reaches the main
            // constructor's checks and throws, so the parcel has to come from a segment written by
            // writeToParcel.
            String flightNumber = in.readString();
            String airlineName = in.readString();
            String airlineCode = in.readString();
            String equipmentName = in.readString();
            String fareFamily = in.readString();
            String cabinClass = in.readString();
            int duration = in.readInt();
            int layover = in.readInt();
            String departureCityCode = in.readString();
            String departureCityName = in.readString();
            String departureAirportCode = in.readString();
            String departureAirportName = in.readString();
            // The GMT value comes before the local value, for departure here and for arrival
            // below, matching both writeToParcel and the constructor's parameter order.
            long departureDateTimeGMT = in.readLong();
            long departureDateTime = in.readLong();
            String arrivalCityCode = in.readString();
            String arrivalCityName = in.readString();
            String arrivalAirportCode = in.readString();
            String arrivalAirportName = in.readString();
            long arrivalDateTimeGMT = in.readLong();
            long arrivalDateTime = in.readLong();
            String arrivalTerminal = in.readString();
            String departureTerminal = in.readString();
                  String mode = in.readString();
                  // Non-zero means true, the inverse of the 1 or 0 written for each flag.
                  boolean eligibleForStatusCheck = in.readInt() != 0;
            boolean eligibleForCheckIn = in.readInt() != 0;
                  boolean isBoardingPassAvailable = in.readInt() != 0;
                         boolean isPastSegment = in.readInt() != 0;
                         // The count is written just before the passes. It sizes the list up front
                         // and bounds the loop; a negative count makes the ArrayList constructor
                         // throw before any pass is read.
                         int passCount = in.readInt();
                         ArrayList mbpList = new ArrayList(passCount);
                         for (int i = 0; i != passCount; i++) {
                             // Each pass is rebuilt by BoardingPassData's own creator from the
                             // current parcel position. That class's write and read sequences must
                             // also agree, or every later pass is misread.
                             mbpList.add(BoardingPassData.CREATOR.createFromParcel(in));
                         }
                         // Arguments are positional and follow the parcel order, which is the
                         // constructor's parameter order. Two adjacent values of the same type,
                         // such as the two dates or two strings, would compile if swapped, so this
                         // call must be kept in step by hand.
                         TripSegment rsTripSegment = new TripSegment(itineraryIndex, flightNumber, airlineName, airlineCode, equipmentName, fareFamily, cabinClass, duration, layover, departureCityCode, departureCityName, departureAirportCode, departureAirportName, departureDateTimeGMT, departureDateTime, arrivalCityCode, arrivalCityName, arrivalAirportCode, arrivalAirportName, arrivalDateTimeGMT, arrivalDateTime, arrivalTerminal, departureTerminal, mode, eligibleForStatusCheck, eligibleForCheckIn, isBoardingPassAvailable, isPastSegment, mbpList);
                                 return rsTripSegment;
        }

        @Override
        public TripSegment[] newArray(int size) {
            // The array comes back filled with nulls; the caller stores the unparceled segments
            // into it.
            return new TripSegment[size];
        }
    };

    /**
     * Creates a trip segment.
     *
     * @param airlineCode              Used to get the airline code for the segment.
     * @param airlineName              Used to get the airline name for the segment.
     * @param arrivalAirportCode       Used to get the arrival airport code for the segment.
     * @param arrivalAirportName       Used to get the arrival airport name for the segment.
     * @param arrivalCityCode          Used to get the arrival city code for the segment.
     * @param arrivalCityName          Used to get the arrival city name for the segment.
     * @param arrivalDateTime          Used to get the arrival date time for the segment.
     * @param arrivalDateTimeGMT       Used to get the arrival date time GMT for the segment.
     * @param arrivalTerminal          Used to get the arrival terminal for the segment.
     * @param cabinClass               Used to get the cabin class for the segment.
     * @param departureAirportCode     Used to get the departure airport code for the segment.
     * @param departureAirportName     Used to get the departure airport name for the segment.
     * @param departureCityCode        Used to get the departure city code for the segment.
     * @param departureCityName        Used to get the departure city name for the segment.
     * @param departureDateTime        Used to get the departure date time for the segment.
     * @param departureDateTimeGMT     Used to get the departure date time GMT for the segment.
     * @param departureTerminal        Used to get the departure terminal for the segment.
     * @param duration                 Used to get the duration for the segment.
     * @param eligibleForStatusCheck   Used to get whether the segment is eligible for a status check.
     * @param eligibleForCheckIn       Used to get whether the segment is eligible for check-in.
     * @param fareFamily               Used to get the fare family for the segment.
     * @param equipmentName            Used to get the equipment name for the segment.
     * @param flightNumber             Used to get the flight number for the segment.
     * @param itineraryIndex           Used to get the index of the segment.
     * @param layover                  Used to get the layover for the segment.
     * @param mode                     Used to get the mode of the segment.
     * @param isPastSegment            Used to get whether the segment is from the past.
     * @param isBoardingPassAvailable  Used to get whether the boarding pass is available for the segment.
     * @param mbpList                  Used to hold the list of boarding passes for this segment.
     */
    public TripSegment(
            final int itineraryIndex,
            final String flightNumber,
            final String airlineName,
            final String airlineCode,
            final String equipmentName,
            final String fareFamily,
            final String cabinClass,
            final int duration,
            final int layover,
            final String departureCityCode,
            final String departureCityName,
            final String departureAirportCode,
            final String departureAirportName,
            final long departureDateTimeGMT,
            final long departureDateTime,
            final String arrivalCityCode,
            final String arrivalCityName,
            final String arrivalAirportCode,
            final String arrivalAirportName,
            final long arrivalDateTimeGMT,
            final long arrivalDateTime,
            final String arrivalTerminal,
            final String departureTerminal,
            final String mode,
            final boolean eligibleForStatusCheck,
            final boolean eligibleForCheckIn,
            final boolean isBoardingPassAvailable,
            final boolean isPastSegment,
            final ArrayList<BoardingPassData> mbpList) {

        // Every String and the list are checked before any field is assigned, so a failed check
        // leaves no half-built segment. The ints, longs and booleans need no check. The quoted
        // name is the one reported in the exception message.
        Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        Intrinsics.checkNotNullParameter(airlineName, "airlineName");
        Intrinsics.checkNotNullParameter(airlineCode, "airlineCode");
        Intrinsics.checkNotNullParameter(equipmentName, "equipmentName");
        Intrinsics.checkNotNullParameter(fareFamily, "fareFamily");
        Intrinsics.checkNotNullParameter(cabinClass, "cabinClass");
        Intrinsics.checkNotNullParameter(departureCityCode, "departureCityCode");
        Intrinsics.checkNotNullParameter(departureCityName, "departureCityName");
        Intrinsics.checkNotNullParameter(departureAirportCode, "departureAirportCode");
        Intrinsics.checkNotNullParameter(departureAirportName, "departureAirportName");
        Intrinsics.checkNotNullParameter(arrivalCityCode, "arrivalCityCode");
        Intrinsics.checkNotNullParameter(arrivalCityName, "arrivalCityName");
        Intrinsics.checkNotNullParameter(arrivalAirportCode, "arrivalAirportCode");
        Intrinsics.checkNotNullParameter(arrivalAirportName, "arrivalAirportName");
        Intrinsics.checkNotNullParameter(arrivalTerminal, "arrivalTerminal");
        Intrinsics.checkNotNullParameter(departureTerminal, "departureTerminal");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(mbpList, "mbpList");
        this.itineraryIndex = itineraryIndex;
        this.flightNumber = flightNumber;
        this.airlineName = airlineName;
        this.airlineCode = airlineCode;
        this.equipmentName = equipmentName;
        this.fareFamily = fareFamily;
        this.cabinClass = cabinClass;
        this.duration = duration;
        this.layover = layover;
        this.departureCityCode = departureCityCode;
        this.departureCityName = departureCityName;
        this.departureAirportCode = departureAirportCode;
        this.departureAirportName = departureAirportName;
        this.departureDateTimeGMT = departureDateTimeGMT;
        this.departureDateTime = departureDateTime;
        this.arrivalCityCode = arrivalCityCode;
        this.arrivalCityName = arrivalCityName;
        this.arrivalAirportCode = arrivalAirportCode;
        this.arrivalAirportName = arrivalAirportName;
        this.arrivalDateTimeGMT = arrivalDateTimeGMT;
        this.arrivalDateTime = arrivalDateTime;
        this.arrivalTerminal = arrivalTerminal;
        this.departureTerminal = departureTerminal;
        this.mode = mode;
        this.eligibleForStatusCheck = eligibleForStatusCheck;
        this.eligibleForCheckIn = eligibleForCheckIn;
        this.isBoardingPassAvailable = isBoardingPassAvailable;
        this.isPastSegment = isPastSegment;
        // The list reference itself is stored, not a copy. Later changes the caller makes to that
        // list show through this segment, its parcel output, equals and hashCode.
        this.mbpList = mbpList;
    }

    // Flags whose bit is set in the mask fall back to false.
    public TripSegment(
            final int itineraryIndex,
            final String flightNumber,
            final String airlineName,
            final String airlineCode,
            final String equipmentName,
            final String fareFamily,
            final String cabinClass,
            final int duration,
            final int layover,
            final String departureCityCode,
            final String departureCityName,
            final String departureAirportCode,
            final String departureAirportName,
            final long departureDateTimeGMT,
            final long departureDateTime,
            final String arrivalCityCode,
            final String arrivalCityName,
            final String arrivalAirportCode,
            final String arrivalAirportName,
            final long arrivalDateTimeGMT,
            final long arrivalDateTime,
            final String arrivalTerminal,
            final String departureTerminal,
            final String mode,
            final boolean eligibleForStatusCheck,
            final boolean eligibleForCheckIn,
            final boolean isBoardingPassAvailable,
            final boolean isPastSegment,
            final ArrayList mbpList,
            final int mask,
            final DefaultConstructorMarker defaultConstructorMarker) {
        // Only four mask bits are examined, one per flag in parameter order: 0x1000000 for
        // eligibleForStatusCheck, 0x2000000 for eligibleForCheckIn, 0x4000000 for
        // isBoardingPassAvailable and 0x8000000 for isPastSegment. For example, a mask of
        // 0x3000000 with all four flags passed as true yields false, false, true, true. Other bits
        // and the marker argument are ignored. Null Strings and a null list are still rejected by
        // the delegated constructor.
        this(itineraryIndex, flightNumber, airlineName, airlineCode, equipmentName, fareFamily, cabinClass, duration, layover, departureCityCode, departureCityName, departureAirportCode, departureAirportName, departureDateTimeGMT, departureDateTime, arrivalCityCode, arrivalCityName, arrivalAirportCode, arrivalAirportName, arrivalDateTimeGMT, arrivalDateTime, arrivalTerminal,
                departureTerminal, mode, (mask & 0x1000000) != 0 ? false : eligibleForStatusCheck,
                (mask & 0x2000000) != 0 ? false : eligibleForCheckIn,
                (mask & 0x4000000) != 0 ? false : isBoardingPassAvailable,
                (mask & 0x8000000) != 0 ? false : isPastSegment, mbpList);
    }

    public final String getAirlineCode() {
        return this.airlineCode;
    }

    public final String getArrivalAirportCode() {
        return this.arrivalAirportCode;
    }

    public final String getArrivalCityCode() {
        return this.arrivalCityCode;
    }

    public final String getArrivalCityName() {
        return this.arrivalCityName;
    }

    /**
     * Returned exactly as stored; pairing it with getArrivalDateTimeGMT gives both values the
     * segment holds, and no conversion between them happens here.
     */
    public final long getArrivalDateTime() {
        return this.arrivalDateTime;
    }

    public final long getArrivalDateTimeGMT() {
        return this.arrivalDateTimeGMT;
    }

    public final String getCabinClass() {
        return this.cabinClass;
    }

    public final String getDepartureAirportCode() {
        return this.departureAirportCode;
    }

    public final String getDepartureAirportName() {
        return this.departureAirportName;
    }

    public final String getDepartureCityCode() {
        return this.departureCityCode;
    }

    public final String getDepartureCityName() {
        return this.departureCityName;
    }

    public final long getDepartureDateTime() {
        return this.departureDateTime;
    }

    public final long getDepartureDateTimeGMT() {
        return this.departureDateTimeGMT;
    }

    public final String getDepartureTerminal() {
        return this.departureTerminal;
    }

    public final int getDuration() {
        return this.duration;
    }

    /**
     * Reflects the latest setEligibleForStatusCheck call, or the constructor value if the setter
     * was never called.
     */
    public final boolean getEligibleForStatusCheck() {
        return this.eligibleForStatusCheck;
    }

    public final String getFlightNumber() {
        return this.flightNumber;
    }

    public final int getItineraryIndex() {
        return this.itineraryIndex;
    }

    /**
     * Reflects the latest setBoardingPassAvailable call, or the constructor value, which the mask
     * constructor may have forced to false.
     */
    public final boolean isBoardingPassAvailable() {
        return this.isBoardingPassAvailable;
    }

    public final boolean isPastSegment() {
        return this.isPastSegment;
    }

    /**
     * Changes a field that equals and hashCode use. A segment held in a HashSet or as a HashMap
     * key must be removed before this call and re-added after it, or later lookups can miss it.
     * The same holds for the other setters below.
     */
    public final void setBoardingPassAvailable(final boolean isBoardingPassAvailable) {
        this.isBoardingPassAvailable = isBoardingPassAvailable;
    }

    /**
     * Only this object changes; a parcel written earlier keeps the old value.
     */
    public final void setEligibleForStatusCheck(final boolean eligibleForStatusCheck) {
        this.eligibleForStatusCheck = eligibleForStatusCheck;
    }

    /**
     * Rejects null, with the parameter reported under the name "<set-?>". The list is kept by
     * reference, as in the constructor, so the caller's later edits to it show through this
     * segment.
     */
    public final void setMbpList(final ArrayList<BoardingPassData> mbpList) {
        Intrinsics.checkNotNullParameter(mbpList, "<set-?>");
        this.mbpList = mbpList;
    }

    /**
     * After this call, equals treats the segment as different from a copy that still holds the old
     * value.
     */
    public final void setPastSegment(final boolean isPastSegment) {
        this.isPastSegment = isPastSegment;
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that the flattened form holds no file descriptors; the segment
        // writes only ints, longs, strings and the passes' own fields.
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        // Checks fields in the same order as writeToParcel and returns false at the first
        // difference. Strings and the list go through Intrinsics.areEqual, which treats two nulls
        // as equal and otherwise calls equals. For the list, that means comparing size and then
        // each pair of passes with BoardingPassData.equals.
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. The class is final, so
        // no subclass can make this comparison asymmetric.
        if (!(object instanceof TripSegment)) {
            return false;
        }
        TripSegment rsTripSegment = (TripSegment)object;
        if (this.itineraryIndex != rsTripSegment.itineraryIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flightNumber, rsTripSegment.flightNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.airlineName, rsTripSegment.airlineName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.airlineCode, rsTripSegment.airlineCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.equipmentName, rsTripSegment.equipmentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fareFamily, rsTripSegment.fareFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cabinClass, rsTripSegment.cabinClass)) {
            return false;
        }
        if (this.duration != rsTripSegment.duration) {
            return false;
        }
        if (this.layover != rsTripSegment.layover) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureCityCode, rsTripSegment.departureCityCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureCityName, rsTripSegment.departureCityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureAirportCode, rsTripSegment.departureAirportCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureAirportName, rsTripSegment.departureAirportName)) {
            return false;
        }
        if (this.departureDateTimeGMT != rsTripSegment.departureDateTimeGMT) {
            return false;
        }
        if (this.departureDateTime != rsTripSegment.departureDateTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalCityCode, rsTripSegment.arrivalCityCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalCityName, rsTripSegment.arrivalCityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalAirportCode, rsTripSegment.arrivalAirportCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalAirportName, rsTripSegment.arrivalAirportName)) {
            return false;
        }
        if (this.arrivalDateTimeGMT != rsTripSegment.arrivalDateTimeGMT) {
            return false;
        }
        if (this.arrivalDateTime != rsTripSegment.arrivalDateTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalTerminal, rsTripSegment.arrivalTerminal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureTerminal, rsTripSegment.departureTerminal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, rsTripSegment.mode)) {
            return false;
        }
        // The flags are compared directly, so two segments that differ only in a value set through
        // a setter are unequal.
        if (this.eligibleForStatusCheck != rsTripSegment.eligibleForStatusCheck) {
            return false;
        }
        if (this.eligibleForCheckIn != rsTripSegment.eligibleForCheckIn) {
            return false;
        }
        if (this.isBoardingPassAvailable != rsTripSegment.isBoardingPassAvailable) {
            return false;
        }
        if (this.isPastSegment != rsTripSegment.isPastSegment) {
            return false;
        }
        // List order matters: the same passes in a different order make two segments unequal.
        if (!Intrinsics.areEqual(this.mbpList, rsTripSegment.mbpList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes every field that equals compares, so equal segments always get equal hashes. The
        // primitives are boxed into a fresh varargs array on every call. The list's hash depends
        // on each pass's hashCode and on the order of the passes.
        return Objects.hash(this.itineraryIndex, this.flightNumber, this.airlineName, this.airlineCode, this.equipmentName, this.fareFamily, this.cabinClass, this.duration, this.layover, this.departureCityCode, this.departureCityName, this.departureAirportCode, this.departureAirportName, this.departureDateTimeGMT, this.departureDateTime, this.arrivalCityCode, this.arrivalCityName, this.arrivalAirportCode, this.arrivalAirportName, this.arrivalDateTimeGMT, this.arrivalDateTime, this.arrivalTerminal, this.departureTerminal, this.mode, this.eligibleForStatusCheck, this.eligibleForCheckIn, this.isBoardingPassAvailable, this.isPastSegment, this.mbpList);
    }

    @Override
    public String toString() {
        // Prints every field with its name. The list is rendered by ArrayList.toString, which
        // calls each pass's toString; a null String field would print as "null", though the
        // constructor does not allow one.
        return "TripSegment(itineraryIndex=" + this.itineraryIndex + ", flightNumber=" + this.flightNumber + ", airlineName=" + this.airlineName + ", airlineCode=" + this.airlineCode + ", equipmentName=" + this.equipmentName + ", fareFamily=" + this.fareFamily + ", cabinClass=" + this.cabinClass + ", duration=" + this.duration + ", layover=" + this.layover + ", departureCityCode=" + this.departureCityCode + ", departureCityName=" + this.departureCityName + ", departureAirportCode=" + this.departureAirportCode + ", departureAirportName=" + this.departureAirportName + ", departureDateTimeGMT=" + this.departureDateTimeGMT + ", departureDateTime=" + this.departureDateTime + ", arrivalCityCode=" + this.arrivalCityCode + ", arrivalCityName=" + this.arrivalCityName + ", arrivalAirportCode=" + this.arrivalAirportCode + ", arrivalAirportName=" + this.arrivalAirportName + ", arrivalDateTimeGMT=" + this.arrivalDateTimeGMT + ", arrivalDateTime=" + this.arrivalDateTime + ", arrivalTerminal=" + this.arrivalTerminal + ", departureTerminal=" + this.departureTerminal + ", mode=" + this.mode + ", eligibleForStatusCheck=" + this.eligibleForStatusCheck + ", eligibleForCheckIn=" + this.eligibleForCheckIn + ", isBoardingPassAvailable=" + this.isBoardingPassAvailable + ", isPastSegment=" + this.isPastSegment + ", mbpList=" + this.mbpList + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This sequence of writes defines the parcel layout that createFromParcel reads back.
        // Adding a field means inserting a write here and a read at the same position there, plus
        // a matching constructor argument.
        out.writeInt(this.itineraryIndex);
        out.writeString(this.flightNumber);
        out.writeString(this.airlineName);
        out.writeString(this.airlineCode);
        out.writeString(this.equipmentName);
        out.writeString(this.fareFamily);
        out.writeString(this.cabinClass);
        out.writeInt(this.duration);
        out.writeInt(this.layover);
        out.writeString(this.departureCityCode);
        out.writeString(this.departureCityName);
        out.writeString(this.departureAirportCode);
        out.writeString(this.departureAirportName);
        // As with arrival below, the GMT value is written first, then the local value.
        out.writeLong(this.departureDateTimeGMT);
        out.writeLong(this.departureDateTime);
        out.writeString(this.arrivalCityCode);
        out.writeString(this.arrivalCityName);
        out.writeString(this.arrivalAirportCode);
        out.writeString(this.arrivalAirportName);
        out.writeLong(this.arrivalDateTimeGMT);
        out.writeLong(this.arrivalDateTime);
        out.writeString(this.arrivalTerminal);
        out.writeString(this.departureTerminal);
        out.writeString(this.mode);
        // Each boolean goes out as 1 or 0, since this sequence writes flags as plain ints.
        out.writeInt(this.eligibleForStatusCheck ? 1 : 0);
        out.writeInt(this.eligibleForCheckIn ? 1 : 0);
        out.writeInt(this.isBoardingPassAvailable ? 1 : 0);
        out.writeInt(this.isPastSegment ? 1 : 0);
        ArrayList<BoardingPassData> mbpList = this.mbpList;
        // The size is written first so the reader knows how many passes follow. An empty list
        // writes just 0 and no pass data.
        out.writeInt(mbpList.size());
        for (BoardingPassData boardingPassData : mbpList) {
            // Each pass appends its own fields straight into this parcel, with the same flags, and
            // is not wrapped with a type marker. The reader must therefore call
            // BoardingPassData.CREATOR directly, at exactly this point in the sequence.
            boardingPassData.writeToParcel(out, flags);
        }
    }
}
