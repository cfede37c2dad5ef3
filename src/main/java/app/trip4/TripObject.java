/*
 * Holds one trip as a flat, mutable record and moves it between three forms: JSON through Gson's
 * @SerializedName keys, an Android Parcel through writeToParcel and CREATOR, and Java
 * serialization. A Parcel carries no field names, so writeToParcel and createFromParcel must
 * handle the fields in one fixed order, and any added, removed or reordered field has to change in
 * both together. The no-argument constructor calls the mask constructor with every mask bit set. A
 * fresh object therefore has null strings, false flags, zero longs, a segmentsLeftCount of 0 and
 * two new empty lists. equals, hashCode and toString read every field, and the constructor and two
 * setters keep flights and segments non-null for the code that uses them without checks.
 */
package app.trip4;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TripObject implements Parcelable, Serializable {

    /**
     * Android finds the reader through this public static field, which must be named CREATOR. It
     * is assigned once in the static block below.
     */
    public static final Parcelable.Creator<TripObject> CREATOR;

    /**
     * Field declarations are scattered between the accessors. The order that matters for a Parcel
     * is the sequence in writeToParcel and createFromParcel, not the order of these declarations.
     */
    @SerializedName("isBoardingPassAvailable")
    private boolean isBoardingPassAvailable;

    /**
     * This is the only boxed number among the fields, so it can hold null as well as a value. The
     * defaults set it to 0, but a Parcel keeps null apart from 0 through its presence flag, and
     * equals and hashCode treat null as a value of its own.
     */
    @SerializedName("segmentsLeftCount")
    private Integer segmentsLeftCount;

    @SerializedName("localeDatetime")
    private String localeDatetime;

    @SerializedName("isPayLaterExpired")
    private boolean isPayLaterExpired;

    /**
     * Although it reads like transient screen state, it is parcelled, serialized, compared in
     * equals and hashed like every other field. Two copies that differ only in this flag are
     * unequal.
     */
    @SerializedName("isRefreshing")
    private boolean isRefreshing;

    /**
     * Like the other long fields it travels through writeLong and readLong, and it is 0 in a
     * default object.
     */
    @SerializedName("activeBoundDepartTime")
    private long activeBoundDepartTime;

    @SerializedName("isWarningPresent")
    private boolean isWarningPresent;

    /**
     * This is parcelled as the second-to-last value, just before bookingDate.
     */
    @SerializedName("isForRefxDX")
    private boolean isForRefxDX;

    static {
        // The class is declared inside the static initializer, so CREATOR is the only way to reach
        // it. It holds no state, so one shared instance serves every read.
        final class ParcelCreator implements Parcelable.Creator<TripObject> {
            @Override
            public final TripObject createFromParcel(Parcel parcel) {
                // A null Parcel fails here with an exception instead of failing later inside the
                // first read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Each read below must match, in position and in type, the write at the same step
                // of writeToParcel. Reading an int where a long was written, or skipping one
                // value, shifts every later field and produces wrong values or an exception.
                long checkInOpenCounter = parcel.readLong();
                String depCity = parcel.readString();
                String arrCity = parcel.readString();
                String depDate = parcel.readString();
                String depMonth = parcel.readString();
                String travelDates = parcel.readString();
                String bookingRef = parcel.readString();
                String lastName = parcel.readString();
                String firstName = parcel.readString();
                // Booleans travel as ints, written as 1 for true and 0 for false. On reading, any
                // non-zero int counts as true.
                boolean checkInOpen = parcel.readInt() != 0;
                String tripTime = parcel.readString();
                String departingInTime = parcel.readString();
                boolean pastTrip = parcel.readInt() != 0;
                boolean onHold = parcel.readInt() != 0;
                boolean payLater = parcel.readInt() != 0;
                boolean checkedIn = parcel.readInt() != 0;
                boolean disableCheckinCodeshare = parcel.readInt() != 0;
                // time and onHoldTime are read as longs straight after the five boolean ints, in
                // the same order as the two writeLong calls.
                long time = parcel.readLong();
                long onHoldTime = parcel.readLong();
                String arrAirportIATA = parcel.readString();
                String depAirportIATA = parcel.readString();
                String dhDateDepart = parcel.readString();
                String dhDateArrival = parcel.readString();
                String dhTimeDepart = parcel.readString();
                String dhTimeArrival = parcel.readString();
                String cabinClass = parcel.readString();
                String legsOfFlight = parcel.readString();
                String numberOfTravellers = parcel.readString();
                String tripDuration = parcel.readString();
                String arrCountryIATA = parcel.readString();
                String depCountryIATA = parcel.readString();
                String arrCityIATA = parcel.readString();
                String depCityIATA = parcel.readString();
                String tripType = parcel.readString();
                String arrivalDate = parcel.readString();
                // A presence flag of 0 means the count was null
                Integer segmentsLeftCount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String eTicketNumber = parcel.readString();
                // This rebuilds the list that writeStringList stored as a size followed by its
                // strings. The result is a new ArrayList with the same strings in the same order,
                // not the writer's own instance.
                ArrayList<String> flights = parcel.createStringArrayList();
                String ffNumber = parcel.readString();
                String bDatetimeGMT = parcel.readString();
                String eDatetimeGMT = parcel.readString();
                String bLoc = parcel.readString();
                String eLoc = parcel.readString();
                String watchData = parcel.readString();
                boolean isRTReturnBound = parcel.readInt() != 0;
                String allTripJson = parcel.readString();
                boolean isBoardingPassAvailable = parcel.readInt() != 0;
                String localbDatetime = parcel.readString();
                String totalAmount = parcel.readString();
                String localeDatetime = parcel.readString();
                boolean isPayLaterExpired = parcel.readInt() != 0;
                boolean isRefreshing = parcel.readInt() != 0;
                // This long comes just before the segment count. Its position matters because the
                // next int read is taken as the number of segment records.
                long checkInClosesCounter = parcel.readLong();
                // This is the count that writeToParcel wrote from segments.size(). It tells the
                // loop how many TripSegment records follow in the Parcel.
                int segmentCount = parcel.readInt();
                // The list is created with capacity equal to the count, so it does not grow while
                // it is filled. For example, a count of 2 makes the loop read two segment records,
                // which leaves the Parcel positioned at the isTripLinkedToFF flag.
                ArrayList<TripSegment> segments = new ArrayList<>(segmentCount);
                for (int i = 0; i != segmentCount; i++) {
                    // Each segment is read by TripSegment's own creator, which must consume
                    // exactly what segment.writeToParcel produced. Otherwise every field after the
                    // segments is misread.
                    segments.add(TripSegment.CREATOR.createFromParcel(parcel));
                }
                boolean isTripLinkedToFF = parcel.readInt() != 0;
                boolean addServiceEnabled = parcel.readInt() != 0;
                String departureDate = parcel.readString();
                long activeBoundDepartTime = parcel.readLong();
                String beginDateTime = parcel.readString();
                String endDateTime = parcel.readString();
                boolean isWarningPresent = parcel.readInt() != 0;
                boolean isForRefxDX = parcel.readInt() != 0;
                // bookingDate is the final value, matching the last writeLong in writeToParcel, so
                // nothing written for this object is left unread.
                long bookingDate = parcel.readLong();
                // The arguments are passed in the main constructor's parameter order, which is the
                // same order in which they were read. The constructor then checks that flights and
                // segments are non-null.
                return new TripObject(checkInOpenCounter, depCity, arrCity, depDate, depMonth, travelDates,
                        bookingRef, lastName, firstName, checkInOpen, tripTime, departingInTime, pastTrip, onHold,
                        payLater, checkedIn, disableCheckinCodeshare, time, onHoldTime, arrAirportIATA,
                        depAirportIATA, dhDateDepart, dhDateArrival, dhTimeDepart, dhTimeArrival, cabinClass,
                        legsOfFlight, numberOfTravellers, tripDuration, arrCountryIATA, depCountryIATA, arrCityIATA,
                        depCityIATA, tripType, arrivalDate, segmentsLeftCount, eTicketNumber, flights, ffNumber,
                        bDatetimeGMT, eDatetimeGMT, bLoc, eLoc, watchData, isRTReturnBound, allTripJson,
                        isBoardingPassAvailable, localbDatetime, totalAmount, localeDatetime, isPayLaterExpired,
                        isRefreshing, checkInClosesCounter, segments, isTripLinkedToFF, addServiceEnabled,
                        departureDate, activeBoundDepartTime, beginDateTime, endDateTime, isWarningPresent,
                        isForRefxDX, bookingDate);
            }

            /**
             * Java needs typed arrays of this class when a Parcel holds an array of them.
             */
            @Override
            public final TripObject[] newArray(int size) {
                // Every slot of the returned array is null until a caller fills it.
                return new TripObject[size];
            }
        }
        // CREATOR is set once, when the class is initialized, so it is non-null before any Parcel
        // read can reach it.
        CREATOR = new ParcelCreator();
    }

    public final long getActiveBoundDepartTime() {
        return activeBoundDepartTime;
    }

    /**
     * This setter, like most in the class, stores the value as given without validation. Only
     * setFlights and setSegments reject null.
     */
    public final void setActiveBoundDepartTime(long activeBoundDepartTime) {
        this.activeBoundDepartTime = activeBoundDepartTime;
    }

    /**
     * Boolean getters are named getIsX rather than isX. Gson ignores accessors either way, because
     * it reads and writes the fields directly by their keys.
     */
    public final boolean getIsWarningPresent() {
        return isWarningPresent;
    }

    public final void setIsWarningPresent(boolean isWarningPresent) {
        this.isWarningPresent = isWarningPresent;
    }

    public final boolean getIsRefreshing() {
        return isRefreshing;
    }

    /**
     * Changing this flag changes equals and hashCode, as any setter here does.
     */
    public final void setIsRefreshing(boolean isRefreshing) {
        this.isRefreshing = isRefreshing;
    }

    /**
     * This returns localeDatetime, which is a different field from localbDatetime further down and
     * has its own key and parcel slot.
     */
    public final String getLocaleDatetime() {
        return localeDatetime;
    }

    public final void setLocaleDatetime(String localeDatetime) {
        this.localeDatetime = localeDatetime;
    }

    public final boolean getIsPayLaterExpired() {
        return isPayLaterExpired;
    }

    public final void setIsPayLaterExpired(boolean isPayLaterExpired) {
        this.isPayLaterExpired = isPayLaterExpired;
    }

    /**
     * This field is separate from localeDatetime. It sits two places before it in the Parcel
     * order, with totalAmount between them.
     */
    @SerializedName("localbDatetime")
    private String localbDatetime;

    @SerializedName("totalAmount")
    private String totalAmount;

    @SerializedName("isRTReturnBound")
    private boolean isRTReturnBound;

    /**
     * The value is kept as an opaque string, and nothing in this class parses or checks its
     * contents.
     */
    @SerializedName("allTripJson")
    private String allTripJson;

    @SerializedName("watchData")
    private String watchData;

    /**
     * bLoc and eLoc are plain strings that are parcelled next to each other, bLoc first.
     */
    @SerializedName("bLoc")
    private String bLoc;

    @SerializedName("eLoc")
    private String eLoc;

    @SerializedName("bDatetimeGMT")
    private String bDatetimeGMT;

    /**
     * Although declared here, bookingDate is the last parameter of both constructors and the last
     * value in the Parcel.
     */
    @SerializedName("bookingDate")
    private long bookingDate;

    /**
     * This long is parcelled directly before the segment count, so the reader must take it before
     * it reads that count.
     */
    @SerializedName("checkInClosesCounter")
    private long checkInClosesCounter;

    @SerializedName("isTripLinkedToFF")
    private boolean isTripLinkedToFF;

    @SerializedName("departureDate")
    private String departureDate;

    @SerializedName("beginDateTime")
    private String beginDateTime;

    @SerializedName("eDatetimeGMT")
    private String eDatetimeGMT;

    /**
     * Getter names capitalize the letter after the prefix, so localbDatetime is reached as
     * getLocalbDatetime.
     */
    public final String getLocalbDatetime() {
        return localbDatetime;
    }

    public final void setLocalbDatetime(String localbDatetime) {
        this.localbDatetime = localbDatetime;
    }

    /**
     * totalAmount has only this setter in the class. The stored value is still read by equals,
     * hashCode, toString and writeToParcel.
     */
    public final void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final boolean getIsRTReturnBound() {
        return isRTReturnBound;
    }

    public final void setIsRTReturnBound(boolean isRTReturnBound) {
        this.isRTReturnBound = isRTReturnBound;
    }

    /**
     * This returns the stored string unchanged, and an empty or null value passes through as it
     * is.
     */
    public final String getAllTripJson() {
        return allTripJson;
    }

    public final void setAllTripJson(String allTripJson) {
        this.allTripJson = allTripJson;
    }

    public final boolean getIsBoardingPassAvailable() {
        return isBoardingPassAvailable;
    }

    public final void setIsBoardingPassAvailable(boolean isBoardingPassAvailable) {
        this.isBoardingPassAvailable = isBoardingPassAvailable;
    }

    public final String getWatchData() {
        return watchData;
    }

    public final void setWatchData(String watchData) {
        this.watchData = watchData;
    }

    /**
     * Because the name is capitalized after the prefix, eLoc is reached as getELoc. The JSON key
     * stays "eLoc" because Gson reads the annotation, not this name.
     */
    public final String getELoc() {
        return eLoc;
    }

    public final void setELoc(String eLoc) {
        this.eLoc = eLoc;
    }

    /**
     * bLoc has only a setter here. The value is still parcelled, compared and printed.
     */
    public final void setBLoc(String bLoc) {
        this.bLoc = bLoc;
    }

    public final void setBDatetimeGMT(String bDatetimeGMT) {
        this.bDatetimeGMT = bDatetimeGMT;
    }

    /**
     * This returns the raw long. A default object gives 0.
     */
    public final long getBookingDate() {
        return bookingDate;
    }

    public final void setBookingDate(long bookingDate) {
        this.bookingDate = bookingDate;
    }

    /**
     * This long is parcelled just before the segment count, as noted in the reader.
     */
    public final long getCheckInClosesCounter() {
        return checkInClosesCounter;
    }

    public final void setCheckInClosesCounter(long checkInClosesCounter) {
        this.checkInClosesCounter = checkInClosesCounter;
    }

    /**
     * isTripLinkedToFF has only a setter in this class. It is parcelled right after the segments.
     */
    public final void setIsTripLinkedToFF(boolean isTripLinkedToFF) {
        this.isTripLinkedToFF = isTripLinkedToFF;
    }

    public final String getDepartureDate() {
        return departureDate;
    }

    public final void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public final void setBeginDateTime(String beginDateTime) {
        this.beginDateTime = beginDateTime;
    }

    /**
     * Capitalizing the first letter of eDatetimeGMT gives getEDatetimeGMT.
     */
    public final String getEDatetimeGMT() {
        return eDatetimeGMT;
    }

    public final void setEDatetimeGMT(String eDatetimeGMT) {
        this.eDatetimeGMT = eDatetimeGMT;
    }

    public final void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    /**
     * This flag takes the second-to-last Parcel slot and the second-to-last constructor parameter.
     */
    public final void setIsForRefxDX(boolean isForRefxDX) {
        this.isForRefxDX = isForRefxDX;
    }

    @SerializedName("endDateTime")
    private String endDateTime;

    @SerializedName("time")
    private long time;

    /**
     * flights is never null through the constructors, createFromParcel or setFlights.
     * writeToParcel and hashCode use it without checking.
     */
    @SerializedName("flights")
    private ArrayList<String> flights;

    /**
     * The type is declared as List, but the defaults and the Parcel reader both supply an
     * ArrayList. Like flights, it is kept non-null, and writeToParcel reads its size without a
     * check.
     */
    @SerializedName("segments")
    private List<TripSegment> segments;

    @SerializedName("disableCheckinCodeshare")
    private boolean disableCheckinCodeshare;

    @SerializedName("addServiceEnabled")
    private boolean addServiceEnabled;

    /**
     * This returns the boxed value, so a caller that unboxes it must handle null. Null appears
     * when it was set so, or when a Parcel carried the null flag. A default object returns 0.
     */
    public final Integer getSegmentsLeftCount() {
        return segmentsLeftCount;
    }

    public final void setSegmentsLeftCount(Integer segmentsLeftCount) {
        this.segmentsLeftCount = segmentsLeftCount;
    }

    /**
     * This returns the held list itself, not a copy. Adding or removing through it changes this
     * object, including its equals and hashCode.
     */
    public final List<TripSegment> getSegments() {
        return segments;
    }

    public final void setSegments(List<TripSegment> segments) {
        // Rejecting null keeps the rule that segments is never null, which writeToParcel and
        // hashCode depend on.
        Intrinsics.checkNotNullParameter(segments, "<set-?>");
        this.segments = segments;
    }

    public final boolean getDisableCheckinCodeshare() {
        return disableCheckinCodeshare;
    }

    public final void setDisableCheckinCodeshare(boolean disableCheckinCodeshare) {
        this.disableCheckinCodeshare = disableCheckinCodeshare;
    }

    public final boolean getAddServiceEnabled() {
        return addServiceEnabled;
    }

    public final void setAddServiceEnabled(boolean addServiceEnabled) {
        this.addServiceEnabled = addServiceEnabled;
    }

    /**
     * This is the first value in the Parcel and the first constructor parameter, and a default
     * object holds 0.
     */
    @SerializedName("checkInOpenCounter")
    private long checkInOpenCounter;

    @SerializedName("depCity")
    private String depCity;

    @SerializedName("arrCity")
    private String arrCity;

    @SerializedName("depDate")
    private String depDate;

    @SerializedName("depMonth")
    private String depMonth;

    @SerializedName("travelDates")
    private String travelDates;

    @SerializedName("bookingRef")
    private String bookingRef;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("firstName")
    private String firstName;

    /**
     * Like the other boolean fields, it is false in a default object and is written to a Parcel as
     * the int 1 or 0.
     */
    @SerializedName("checkInOpen")
    private boolean checkInOpen;

    @SerializedName("tripTime")
    private String tripTime;

    @SerializedName("departingInTime")
    private String departingInTime;

    @SerializedName("pastTrip")
    private boolean pastTrip;

    @SerializedName("onHold")
    private boolean onHold;

    @SerializedName("payLater")
    private boolean payLater;

    @SerializedName("checkedIn")
    private boolean checkedIn;

    /**
     * This is the second of the two longs written right after the boolean ints, following time.
     */
    @SerializedName("onHoldTime")
    private long onHoldTime;

    @SerializedName("arrAirportIATA")
    private String arrAirportIATA;

    @SerializedName("depAirportIATA")
    private String depAirportIATA;

    @SerializedName("dhDateDepart")
    private String dhDateDepart;

    @SerializedName("dhDateArrival")
    private String dhDateArrival;

    @SerializedName("dhTimeDepart")
    private String dhTimeDepart;

    @SerializedName("dhTimeArrival")
    private String dhTimeArrival;

    @SerializedName("cabinClass")
    private String cabinClass;

    @SerializedName("legsOfFlight")
    private String legsOfFlight;

    @SerializedName("numberOfTravellers")
    private String numberOfTravellers;

    @SerializedName("tripDuration")
    private String tripDuration;

    @SerializedName("arrCountryIATA")
    private String arrCountryIATA;

    @SerializedName("depCountryIATA")
    private String depCountryIATA;

    @SerializedName("arrCityIATA")
    private String arrCityIATA;

    @SerializedName("depCityIATA")
    private String depCityIATA;

    @SerializedName("tripType")
    private String tripType;

    @SerializedName("arrivalDate")
    private String arrivalDate;

    /**
     * The field is named eTicketNumber, and its JSON key and getter follow that exact spelling, so
     * the getter is getETicketNumber.
     */
    @SerializedName("eTicketNumber")
    private String eTicketNumber;

    @SerializedName("ffNumber")
    private String ffNumber;

    /**
     * The four dh fields have only setters in this class. Their values are still parcelled in the
     * order date depart, date arrival, time depart, time arrival.
     */
    public final void setDhDateDepart(String dhDateDepart) {
        this.dhDateDepart = dhDateDepart;
    }

    public final void setDhDateArrival(String dhDateArrival) {
        this.dhDateArrival = dhDateArrival;
    }

    public final void setDhTimeDepart(String dhTimeDepart) {
        this.dhTimeDepart = dhTimeDepart;
    }

    public final void setDhTimeArrival(String dhTimeArrival) {
        this.dhTimeArrival = dhTimeArrival;
    }

    public final String getETicketNumber() {
        return eTicketNumber;
    }

    public final void setETicketNumber(String eTicketNumber) {
        this.eTicketNumber = eTicketNumber;
    }

    /**
     * This returns the stored reference string as given, and it may be null.
     */
    public final String getBookingRef() {
        return bookingRef;
    }

    public final void setBookingRef(String bookingRef) {
        this.bookingRef = bookingRef;
    }

    public final String getFfNumber() {
        return ffNumber;
    }

    public final void setFfNumber(String ffNumber) {
        this.ffNumber = ffNumber;
    }

    public final String getTravelDates() {
        return travelDates;
    }

    public final void setTravelDates(String travelDates) {
        this.travelDates = travelDates;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * legsOfFlight has only this setter here. Despite its name, it is a plain string, not a count.
     */
    public final void setLegsOfFlight(String legsOfFlight) {
        this.legsOfFlight = legsOfFlight;
    }

    // Fills in the default for every parameter whose bit is set in mask1 / mask2
    public TripObject(
            long checkInOpenCounter,
            String depCity,
            String arrCity,
            String depDate,
            String depMonth,
            String travelDates,
            String bookingRef,
            String lastName,
            String firstName,
            boolean checkInOpen,
            String tripTime,
            String departingInTime,
            boolean pastTrip,
            boolean onHold,
            boolean payLater,
            boolean checkedIn,
            boolean disableCheckinCodeshare,
            long time,
            long onHoldTime,
            String arrAirportIATA,
            String depAirportIATA,
            String dhDateDepart,
            String dhDateArrival,
            String dhTimeDepart,
            String dhTimeArrival,
            String cabinClass,
            String legsOfFlight,
            String numberOfTravellers,
            String tripDuration,
            String arrCountryIATA,
            String depCountryIATA,
            String arrCityIATA,
            String depCityIATA,
            String tripType,
            String arrivalDate,
            Integer segmentsLeftCount,
            String eTicketNumber,
            ArrayList flights,
            String ffNumber,
            String bDatetimeGMT,
            String eDatetimeGMT,
            String bLoc,
            String eLoc,
            String watchData,
            boolean isRTReturnBound,
            String allTripJson,
            boolean isBoardingPassAvailable,
            String localbDatetime,
            String totalAmount,
            String localeDatetime,
            boolean isPayLaterExpired,
            boolean isRefreshing,
            long checkInClosesCounter,
            List segments,
            boolean isTripLinkedToFF,
            boolean addServiceEnabled,
            String departureDate,
            long activeBoundDepartTime,
            String beginDateTime,
            String endDateTime,
            boolean isWarningPresent,
            boolean isForRefxDX,
            long bookingDate,
            int mask1,
            int mask2,
            DefaultConstructorMarker marker
    ) {
        // Each parameter is tested against its own bit. The first 32 parameters use bits 0 to 31
        // of mask1 in order, and the remaining 31 use bits 0 to 30 of mask2. For example, mask1 =
        // 6 sets bits 1 and 2, so depCity and arrCity become null while every other argument
        // passes through. Likewise mask2 = 32 replaces only flights, with a new empty list. The
        // marker parameter is never read.
        this(
                (mask1 & 1) != 0 ? 0L : checkInOpenCounter,
                (mask1 & 2) != 0 ? null : depCity,
                (mask1 & 4) != 0 ? null : arrCity,
                (mask1 & 8) != 0 ? null : depDate,
                (mask1 & 16) != 0 ? null : depMonth,
                (mask1 & 32) != 0 ? null : travelDates,
                (mask1 & 64) != 0 ? null : bookingRef,
                (mask1 & 128) != 0 ? null : lastName,
                (mask1 & 256) != 0 ? null : firstName,
                (mask1 & 512) != 0 ? false : checkInOpen,
                (mask1 & 1024) != 0 ? null : tripTime,
                (mask1 & 2048) != 0 ? null : departingInTime,
                (mask1 & 4096) != 0 ? false : pastTrip,
                (mask1 & 8192) != 0 ? false : onHold,
                (mask1 & 16384) != 0 ? false : payLater,
                (mask1 & '耀') != 0 ? false : checkedIn,
                (mask1 & 65536) != 0 ? false : disableCheckinCodeshare,
                (mask1 & 131072) != 0 ? 0L : time,
                (mask1 & 262144) != 0 ? 0L : onHoldTime,
                (mask1 & 524288) != 0 ? null : arrAirportIATA,
                (mask1 & 1048576) != 0 ? null : depAirportIATA,
                (mask1 & 2097152) != 0 ? null : dhDateDepart,
                (mask1 & 4194304) != 0 ? null : dhDateArrival,
                (mask1 & 8388608) != 0 ? null : dhTimeDepart,
                (mask1 & 16777216) != 0 ? null : dhTimeArrival,
                (mask1 & 33554432) != 0 ? null : cabinClass,
                (mask1 & 67108864) != 0 ? null : legsOfFlight,
                (mask1 & 134217728) != 0 ? null : numberOfTravellers,
                (mask1 & 268435456) != 0 ? null : tripDuration,
                (mask1 & 536870912) != 0 ? null : arrCountryIATA,
                (mask1 & 1073741824) != 0 ? null : depCountryIATA,
                (mask1 & -2147483648) != 0 ? null : arrCityIATA,
                (mask2 & 1) != 0 ? null : depCityIATA,
                (mask2 & 2) != 0 ? null : tripType,
                (mask2 & 4) != 0 ? null : arrivalDate,
                (mask2 & 8) != 0 ? Integer.valueOf(0) : segmentsLeftCount,
                (mask2 & 16) != 0 ? null : eTicketNumber,
                (mask2 & 32) != 0 ? new ArrayList() : flights,
                (mask2 & 64) != 0 ? null : ffNumber,
                (mask2 & 128) != 0 ? null : bDatetimeGMT,
                (mask2 & 256) != 0 ? null : eDatetimeGMT,
                (mask2 & 512) != 0 ? null : bLoc,
                (mask2 & 1024) != 0 ? null : eLoc,
                (mask2 & 2048) != 0 ? null : watchData,
                (mask2 & 4096) != 0 ? false : isRTReturnBound,
                (mask2 & 8192) != 0 ? null : allTripJson,
                (mask2 & 16384) != 0 ? false : isBoardingPassAvailable,
                (mask2 & '耀') != 0 ? null : localbDatetime,
                (mask2 & 65536) != 0 ? null : totalAmount,
                (mask2 & 131072) != 0 ? null : localeDatetime,
                (mask2 & 262144) != 0 ? false : isPayLaterExpired,
                (mask2 & 524288) != 0 ? false : isRefreshing,
                (mask2 & 1048576) != 0 ? 0L : checkInClosesCounter,
                (mask2 & 2097152) != 0 ? new ArrayList() : segments,
                (mask2 & 4194304) != 0 ? false : isTripLinkedToFF,
                (mask2 & 8388608) != 0 ? false : addServiceEnabled,
                (mask2 & 16777216) != 0 ? null : departureDate,
                (mask2 & 33554432) != 0 ? 0L : activeBoundDepartTime,
                (mask2 & 67108864) != 0 ? null : beginDateTime,
                (mask2 & 134217728) != 0 ? null : endDateTime,
                (mask2 & 268435456) != 0 ? false : isWarningPresent,
                (mask2 & 536870912) != 0 ? false : isForRefxDX,
                (mask2 & 1073741824) != 0 ? 0L : bookingDate
        );
    }

    /**
     * This constructor stores each argument without copying, so the caller's flights and segments
     * lists become this object's own lists. Later changes through either reference show up in both
     * places. Only the two lists are checked, so every string and segmentsLeftCount may be null.
     */
    public TripObject(
            long checkInOpenCounter,
            String depCity,
            String arrCity,
            String depDate,
            String depMonth,
            String travelDates,
            String bookingRef,
            String lastName,
            String firstName,
            boolean checkInOpen,
            String tripTime,
            String departingInTime,
            boolean pastTrip,
            boolean onHold,
            boolean payLater,
            boolean checkedIn,
            boolean disableCheckinCodeshare,
            long time,
            long onHoldTime,
            String arrAirportIATA,
            String depAirportIATA,
            String dhDateDepart,
            String dhDateArrival,
            String dhTimeDepart,
            String dhTimeArrival,
            String cabinClass,
            String legsOfFlight,
            String numberOfTravellers,
            String tripDuration,
            String arrCountryIATA,
            String depCountryIATA,
            String arrCityIATA,
            String depCityIATA,
            String tripType,
            String arrivalDate,
            Integer segmentsLeftCount,
            String eTicketNumber,
            ArrayList<String> flights,
            String ffNumber,
            String bDatetimeGMT,
            String eDatetimeGMT,
            String bLoc,
            String eLoc,
            String watchData,
            boolean isRTReturnBound,
            String allTripJson,
            boolean isBoardingPassAvailable,
            String localbDatetime,
            String totalAmount,
            String localeDatetime,
            boolean isPayLaterExpired,
            boolean isRefreshing,
            long checkInClosesCounter,
            List<TripSegment> segments,
            boolean isTripLinkedToFF,
            boolean addServiceEnabled,
            String departureDate,
            long activeBoundDepartTime,
            String beginDateTime,
            String endDateTime,
            boolean isWarningPresent,
            boolean isForRefxDX,
            long bookingDate
    ) {
        // Both checks run before any assignment. A null list therefore fails with an exception and
        // never produces a half-filled object.
        Intrinsics.checkNotNullParameter(flights, "flights");
        Intrinsics.checkNotNullParameter(segments, "segments");
        this.checkInOpenCounter = checkInOpenCounter;
        this.depCity = depCity;
        this.arrCity = arrCity;
        this.depDate = depDate;
        this.depMonth = depMonth;
        this.travelDates = travelDates;
        this.bookingRef = bookingRef;
        this.lastName = lastName;
        this.firstName = firstName;
        this.checkInOpen = checkInOpen;
        this.tripTime = tripTime;
        this.departingInTime = departingInTime;
        this.pastTrip = pastTrip;
        this.onHold = onHold;
        this.payLater = payLater;
        this.checkedIn = checkedIn;
        this.disableCheckinCodeshare = disableCheckinCodeshare;
        this.time = time;
        this.onHoldTime = onHoldTime;
        this.arrAirportIATA = arrAirportIATA;
        this.depAirportIATA = depAirportIATA;
        this.dhDateDepart = dhDateDepart;
        this.dhDateArrival = dhDateArrival;
        this.dhTimeDepart = dhTimeDepart;
        this.dhTimeArrival = dhTimeArrival;
        this.cabinClass = cabinClass;
        this.legsOfFlight = legsOfFlight;
        this.numberOfTravellers = numberOfTravellers;
        this.tripDuration = tripDuration;
        this.arrCountryIATA = arrCountryIATA;
        this.depCountryIATA = depCountryIATA;
        this.arrCityIATA = arrCityIATA;
        this.depCityIATA = depCityIATA;
        this.tripType = tripType;
        this.arrivalDate = arrivalDate;
        this.segmentsLeftCount = segmentsLeftCount;
        this.eTicketNumber = eTicketNumber;
        this.flights = flights;
        this.ffNumber = ffNumber;
        this.bDatetimeGMT = bDatetimeGMT;
        this.eDatetimeGMT = eDatetimeGMT;
        this.bLoc = bLoc;
        this.eLoc = eLoc;
        this.watchData = watchData;
        this.isRTReturnBound = isRTReturnBound;
        this.allTripJson = allTripJson;
        this.isBoardingPassAvailable = isBoardingPassAvailable;
        this.localbDatetime = localbDatetime;
        this.totalAmount = totalAmount;
        this.localeDatetime = localeDatetime;
        this.isPayLaterExpired = isPayLaterExpired;
        this.isRefreshing = isRefreshing;
        this.checkInClosesCounter = checkInClosesCounter;
        this.segments = segments;
        this.isTripLinkedToFF = isTripLinkedToFF;
        this.addServiceEnabled = addServiceEnabled;
        this.departureDate = departureDate;
        this.activeBoundDepartTime = activeBoundDepartTime;
        this.beginDateTime = beginDateTime;
        this.endDateTime = endDateTime;
        this.isWarningPresent = isWarningPresent;
        this.isForRefxDX = isForRefxDX;
        this.bookingDate = bookingDate;
    }

    public final boolean getCheckInOpen() {
        return this.checkInOpen;
    }

    public final void setCheckInOpen(boolean checkInOpen) {
        this.checkInOpen = checkInOpen;
    }

    public final boolean getPastTrip() {
        return this.pastTrip;
    }

    public final void setPastTrip(boolean pastTrip) {
        this.pastTrip = pastTrip;
    }

    public final String getArrAirportIATA() {
        return this.arrAirportIATA;
    }

    public final void setArrAirportIATA(String arrAirportIATA) {
        this.arrAirportIATA = arrAirportIATA;
    }

    public final String getDepAirportIATA() {
        return this.depAirportIATA;
    }

    public final void setDepAirportIATA(String depAirportIATA) {
        this.depAirportIATA = depAirportIATA;
    }

    public final String getArrCity() {
        return this.arrCity;
    }

    public final void setArrCity(String arrCity) {
        this.arrCity = arrCity;
    }

    public final String getDepCity() {
        return this.depCity;
    }

    public final void setDepCity(String depCity) {
        this.depCity = depCity;
    }

    public final long getCheckInOpenCounter() {
        return this.checkInOpenCounter;
    }

    public final void setCheckInOpenCounter(long checkInOpenCounter) {
        this.checkInOpenCounter = checkInOpenCounter;
    }

    public final String getTripTime() {
        return this.tripTime;
    }

    public final void setTripTime(String tripTime) {
        this.tripTime = tripTime;
    }

    public final boolean getOnHold() {
        return this.onHold;
    }

    public final void setOnHold(boolean onHold) {
        this.onHold = onHold;
    }

    public final boolean getPayLater() {
        return this.payLater;
    }

    public final void setPayLater(boolean payLater) {
        this.payLater = payLater;
    }

    public final void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final long getOnHoldTime() {
        return this.onHoldTime;
    }

    public final void setOnHoldTime(long onHoldTime) {
        this.onHoldTime = onHoldTime;
    }

    public final String getCabinClass() {
        return this.cabinClass;
    }

    public final void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public final String getTripDuration() {
        return this.tripDuration;
    }

    public final void setTripDuration(String tripDuration) {
        this.tripDuration = tripDuration;
    }

    public final String getNumberOfTravellers() {
        return this.numberOfTravellers;
    }

    public final void setNumberOfTravellers(String numberOfTravellers) {
        this.numberOfTravellers = numberOfTravellers;
    }

    public final void setArrCountryIATA(String arrCountryIATA) {
        this.arrCountryIATA = arrCountryIATA;
    }

    public final void setDepCountryIATA(String depCountryIATA) {
        this.depCountryIATA = depCountryIATA;
    }

    public final String getArrCityIATA() {
        return this.arrCityIATA;
    }

    public final void setArrCityIATA(String arrCityIATA) {
        this.arrCityIATA = arrCityIATA;
    }

    public final String getDepCityIATA() {
        return this.depCityIATA;
    }

    public final void setDepCityIATA(String depCityIATA) {
        this.depCityIATA = depCityIATA;
    }

    public final String getTripType() {
        return this.tripType;
    }

    public final void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public final String getArrivalDate() {
        return this.arrivalDate;
    }

    public final void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public final ArrayList<String> getFlights() {
        return this.flights;
    }

    public final void setFlights(ArrayList<String> flights) {
        Intrinsics.checkNotNullParameter(flights, "<set-?>");
        this.flights = flights;
    }

    public final void setDepMonth(String depMonth) {
        this.depMonth = depMonth;
    }

    /**
     * mask1 = -1 sets all 32 bits, and mask2 = Integer.MAX_VALUE sets bits 0 to 30, which are
     * every bit the mask constructor tests. All the arguments listed here are therefore replaced
     * by defaults. The nulls passed for flights and segments never reach the null checks, and the
     * result has segmentsLeftCount 0 and two new empty lists. When Gson uses this constructor,
     * keys missing from the JSON keep these values. Java deserialization does not run this
     * constructor.
     */
    public TripObject() {
        this(
                0L,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                false,
                0L,
                0L,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                false,
                null,
                null,
                null,
                false,
                false,
                0L,
                null,
                false,
                false,
                null,
                0L,
                null,
                null,
                false,
                false,
                0L,
                -1,
                Integer.MAX_VALUE,
                null
        );
    }

    /**
     * Returning 0 tells Android that the parcelled form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are compared one by one in constructor order, and the method returns false at the
     * first difference. Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
     * So flights and segments compare element by element in order, and segments rely on
     * TripSegment's own equals. Two default objects are equal, because both hold null strings,
     * false flags, zero longs, a count of 0 and empty lists.
     */
    @Override
    public boolean equals(Object o) {
        // When both references point to the same object, the method returns true without reading
        // any field.
        if (this == o) {
            return true;
        } else if (!(o instanceof TripObject)) {
            return false;
        } else {
            TripObject other = (TripObject) o;
            if (this.checkInOpenCounter != other.checkInOpenCounter) {
                return false;
            } else if (!Intrinsics.areEqual(this.depCity, other.depCity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.arrCity, other.arrCity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.depDate, other.depDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.depMonth, other.depMonth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.travelDates, other.travelDates)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bookingRef, other.bookingRef)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
                return false;
            } else if (this.checkInOpen != other.checkInOpen) {
                return false;
            } else if (!Intrinsics.areEqual(this.tripTime, other.tripTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.departingInTime, other.departingInTime)) {
                return false;
            } else if (this.pastTrip != other.pastTrip) {
                return false;
            } else if (this.onHold != other.onHold) {
                return false;
            } else if (this.payLater != other.payLater) {
                return false;
            } else if (this.checkedIn != other.checkedIn) {
                return false;
            } else if (this.disableCheckinCodeshare != other.disableCheckinCodeshare) {
                return false;
            } else if (this.time != other.time) {
                return false;
            } else if (this.onHoldTime != other.onHoldTime) {
                return false;
            } else if (!Intrinsics.areEqual(this.arrAirportIATA, other.arrAirportIATA)) {
                return false;
            } else if (!Intrinsics.areEqual(this.depAirportIATA, other.depAirportIATA)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dhDateDepart, other.dhDateDepart)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dhDateArrival, other.dhDateArrival)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dhTimeDepart, other.dhTimeDepart)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dhTimeArrival, other.dhTimeArrival)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cabinClass, other.cabinClass)) {
                return false;
            } else if (!Intrinsics.areEqual(this.legsOfFlight, other.legsOfFlight)) {
                return false;
            } else if (!Intrinsics.areEqual(this.numberOfTravellers, other.numberOfTravellers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tripDuration, other.tripDuration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.arrCountryIATA, other.arrCountryIATA)) {
                return false;
            } else if (!Intrinsics.areEqual(this.depCountryIATA, other.depCountryIATA)) {
                return false;
            } else if (!Intrinsics.areEqual(this.arrCityIATA, other.arrCityIATA)) {
                return false;
            } else if (!Intrinsics.areEqual(this.depCityIATA, other.depCityIATA)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tripType, other.tripType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.arrivalDate, other.arrivalDate)) {
                // The boxed count compares by value through areEqual, so two separate Integer
                // objects holding 5 are equal, and null equals only null.
                return false;
            } else if (!Intrinsics.areEqual(this.segmentsLeftCount, other.segmentsLeftCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.eTicketNumber, other.eTicketNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.flights, other.flights)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ffNumber, other.ffNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bDatetimeGMT, other.bDatetimeGMT)) {
                return false;
            } else if (!Intrinsics.areEqual(this.eDatetimeGMT, other.eDatetimeGMT)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bLoc, other.bLoc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.eLoc, other.eLoc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.watchData, other.watchData)) {
                return false;
            } else if (this.isRTReturnBound != other.isRTReturnBound) {
                return false;
            } else if (!Intrinsics.areEqual(this.allTripJson, other.allTripJson)) {
                return false;
            } else if (this.isBoardingPassAvailable != other.isBoardingPassAvailable) {
                return false;
            } else if (!Intrinsics.areEqual(this.localbDatetime, other.localbDatetime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalAmount, other.totalAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.localeDatetime, other.localeDatetime)) {
                return false;
            } else if (this.isPayLaterExpired != other.isPayLaterExpired) {
                return false;
            } else if (this.isRefreshing != other.isRefreshing) {
                return false;
            } else if (this.checkInClosesCounter != other.checkInClosesCounter) {
                return false;
            } else if (!Intrinsics.areEqual(this.segments, other.segments)) {
                return false;
            } else if (this.isTripLinkedToFF != other.isTripLinkedToFF) {
                return false;
            } else if (this.addServiceEnabled != other.addServiceEnabled) {
                return false;
            } else if (!Intrinsics.areEqual(this.departureDate, other.departureDate)) {
                return false;
            } else if (this.activeBoundDepartTime != other.activeBoundDepartTime) {
                return false;
            } else if (!Intrinsics.areEqual(this.beginDateTime, other.beginDateTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endDateTime, other.endDateTime)) {
                return false;
            } else if (this.isWarningPresent != other.isWarningPresent) {
                return false;
            } else if (this.isForRefxDX != other.isForRefxDX) {
                return false;
            } else {
                // bookingDate is the last field, so reaching this point means every earlier field
                // matched.
                return this.bookingDate == other.bookingDate;
            }
        }
    }

    /**
     * Every field that equals compares is folded in, in the same order, as result * 31 + h, and
     * int overflow simply wraps. Strings and the Integer use their own hashCode, or 0 for null.
     * Booleans add 1 or 0, and longs use Long.hashCode, which XORs the high and low 32 bits. For
     * example, a checkInOpenCounter of 5 starts the result at 5, and a null depCity then gives 5 *
     * 31 + 0 = 155. Because every field is mutable, changing one while the object is a key in a
     * hash-based collection leaves it under the wrong hash.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.checkInOpenCounter);
        result = result * 31 + (this.depCity == null ? 0 : this.depCity.hashCode());
        result = result * 31 + (this.arrCity == null ? 0 : this.arrCity.hashCode());
        result = result * 31 + (this.depDate == null ? 0 : this.depDate.hashCode());
        result = result * 31 + (this.depMonth == null ? 0 : this.depMonth.hashCode());
        result = result * 31 + (this.travelDates == null ? 0 : this.travelDates.hashCode());
        result = result * 31 + (this.bookingRef == null ? 0 : this.bookingRef.hashCode());
        result = result * 31 + (this.lastName == null ? 0 : this.lastName.hashCode());
        result = result * 31 + (this.firstName == null ? 0 : this.firstName.hashCode());
        result = result * 31 + (this.checkInOpen ? 1 : 0);
        result = result * 31 + (this.tripTime == null ? 0 : this.tripTime.hashCode());
        result = result * 31 + (this.departingInTime == null ? 0 : this.departingInTime.hashCode());
        result = result * 31 + (this.pastTrip ? 1 : 0);
        result = result * 31 + (this.onHold ? 1 : 0);
        result = result * 31 + (this.payLater ? 1 : 0);
        result = result * 31 + (this.checkedIn ? 1 : 0);
        result = result * 31 + (this.disableCheckinCodeshare ? 1 : 0);
        result = result * 31 + Long.hashCode(this.time);
        result = result * 31 + Long.hashCode(this.onHoldTime);
        result = result * 31 + (this.arrAirportIATA == null ? 0 : this.arrAirportIATA.hashCode());
        result = result * 31 + (this.depAirportIATA == null ? 0 : this.depAirportIATA.hashCode());
        result = result * 31 + (this.dhDateDepart == null ? 0 : this.dhDateDepart.hashCode());
        result = result * 31 + (this.dhDateArrival == null ? 0 : this.dhDateArrival.hashCode());
        result = result * 31 + (this.dhTimeDepart == null ? 0 : this.dhTimeDepart.hashCode());
        result = result * 31 + (this.dhTimeArrival == null ? 0 : this.dhTimeArrival.hashCode());
        result = result * 31 + (this.cabinClass == null ? 0 : this.cabinClass.hashCode());
        result = result * 31 + (this.legsOfFlight == null ? 0 : this.legsOfFlight.hashCode());
        result = result * 31 + (this.numberOfTravellers == null ? 0 : this.numberOfTravellers.hashCode());
        result = result * 31 + (this.tripDuration == null ? 0 : this.tripDuration.hashCode());
        result = result * 31 + (this.arrCountryIATA == null ? 0 : this.arrCountryIATA.hashCode());
        result = result * 31 + (this.depCountryIATA == null ? 0 : this.depCountryIATA.hashCode());
        result = result * 31 + (this.arrCityIATA == null ? 0 : this.arrCityIATA.hashCode());
        result = result * 31 + (this.depCityIATA == null ? 0 : this.depCityIATA.hashCode());
        result = result * 31 + (this.tripType == null ? 0 : this.tripType.hashCode());
        result = result * 31 + (this.arrivalDate == null ? 0 : this.arrivalDate.hashCode());
        result = result * 31 + (this.segmentsLeftCount == null ? 0 : this.segmentsLeftCount.hashCode());
        result = result * 31 + (this.eTicketNumber == null ? 0 : this.eTicketNumber.hashCode());
        // There is no null guard here, because flights is kept non-null. A list's hash depends on
        // each element's hash in order, so reordering the same flights changes the result.
        result = result * 31 + this.flights.hashCode();
        result = result * 31 + (this.ffNumber == null ? 0 : this.ffNumber.hashCode());
        result = result * 31 + (this.bDatetimeGMT == null ? 0 : this.bDatetimeGMT.hashCode());
        result = result * 31 + (this.eDatetimeGMT == null ? 0 : this.eDatetimeGMT.hashCode());
        result = result * 31 + (this.bLoc == null ? 0 : this.bLoc.hashCode());
        result = result * 31 + (this.eLoc == null ? 0 : this.eLoc.hashCode());
        result = result * 31 + (this.watchData == null ? 0 : this.watchData.hashCode());
        result = result * 31 + (this.isRTReturnBound ? 1 : 0);
        result = result * 31 + (this.allTripJson == null ? 0 : this.allTripJson.hashCode());
        result = result * 31 + (this.isBoardingPassAvailable ? 1 : 0);
        result = result * 31 + (this.localbDatetime == null ? 0 : this.localbDatetime.hashCode());
        result = result * 31 + (this.totalAmount == null ? 0 : this.totalAmount.hashCode());
        result = result * 31 + (this.localeDatetime == null ? 0 : this.localeDatetime.hashCode());
        result = result * 31 + (this.isPayLaterExpired ? 1 : 0);
        result = result * 31 + (this.isRefreshing ? 1 : 0);
        result = result * 31 + Long.hashCode(this.checkInClosesCounter);
        // This has no null guard either, and it depends on each TripSegment's hashCode in list
        // order.
        result = result * 31 + this.segments.hashCode();
        result = result * 31 + (this.isTripLinkedToFF ? 1 : 0);
        result = result * 31 + (this.addServiceEnabled ? 1 : 0);
        result = result * 31 + (this.departureDate == null ? 0 : this.departureDate.hashCode());
        result = result * 31 + Long.hashCode(this.activeBoundDepartTime);
        result = result * 31 + (this.beginDateTime == null ? 0 : this.beginDateTime.hashCode());
        result = result * 31 + (this.endDateTime == null ? 0 : this.endDateTime.hashCode());
        result = result * 31 + (this.isWarningPresent ? 1 : 0);
        result = result * 31 + (this.isForRefxDX ? 1 : 0);
        return result * 31 + Long.hashCode(this.bookingDate);
    }

    /**
     * Every field is copied into a local and then joined as name=value pairs in constructor order.
     * A null value prints as "null", and flights and segments print through the lists' own
     * toString. The output therefore includes every stored value, including names and reference
     * strings.
     */
    @Override
    public String toString() {
        long checkInOpenCounter = this.checkInOpenCounter;
        String depCity = this.depCity;
        String arrCity = this.arrCity;
        String depDate = this.depDate;
        String depMonth = this.depMonth;
        String travelDates = this.travelDates;
        String bookingRef = this.bookingRef;
        String lastName = this.lastName;
        String firstName = this.firstName;
        boolean checkInOpen = this.checkInOpen;
        String tripTime = this.tripTime;
        String departingInTime = this.departingInTime;
        boolean pastTrip = this.pastTrip;
        boolean onHold = this.onHold;
        boolean payLater = this.payLater;
        boolean checkedIn = this.checkedIn;
        boolean disableCheckinCodeshare = this.disableCheckinCodeshare;
        long time = this.time;
        long onHoldTime = this.onHoldTime;
        String arrAirportIATA = this.arrAirportIATA;
        String depAirportIATA = this.depAirportIATA;
        String dhDateDepart = this.dhDateDepart;
        String dhDateArrival = this.dhDateArrival;
        String dhTimeDepart = this.dhTimeDepart;
        String dhTimeArrival = this.dhTimeArrival;
        String cabinClass = this.cabinClass;
        String legsOfFlight = this.legsOfFlight;
        String numberOfTravellers = this.numberOfTravellers;
        String tripDuration = this.tripDuration;
        String arrCountryIATA = this.arrCountryIATA;
        String depCountryIATA = this.depCountryIATA;
        String arrCityIATA = this.arrCityIATA;
        String depCityIATA = this.depCityIATA;
        String tripType = this.tripType;
        String arrivalDate = this.arrivalDate;
        Integer segmentsLeftCount = this.segmentsLeftCount;
        String eTicketNumber = this.eTicketNumber;
        ArrayList<String> flights = this.flights;
        String ffNumber = this.ffNumber;
        String bDatetimeGMT = this.bDatetimeGMT;
        String eDatetimeGMT = this.eDatetimeGMT;
        String bLoc = this.bLoc;
        String eLoc = this.eLoc;
        String watchData = this.watchData;
        boolean isRTReturnBound = this.isRTReturnBound;
        String allTripJson = this.allTripJson;
        boolean isBoardingPassAvailable = this.isBoardingPassAvailable;
        String localbDatetime = this.localbDatetime;
        String totalAmount = this.totalAmount;
        String localeDatetime = this.localeDatetime;
        boolean isPayLaterExpired = this.isPayLaterExpired;
        boolean isRefreshing = this.isRefreshing;
        long checkInClosesCounter = this.checkInClosesCounter;
        List<TripSegment> segments = this.segments;
        boolean isTripLinkedToFF = this.isTripLinkedToFF;
        boolean addServiceEnabled = this.addServiceEnabled;
        String departureDate = this.departureDate;
        long activeBoundDepartTime = this.activeBoundDepartTime;
        String beginDateTime = this.beginDateTime;
        String endDateTime = this.endDateTime;
        boolean isWarningPresent = this.isWarningPresent;
        boolean isForRefxDX = this.isForRefxDX;
        long bookingDate = this.bookingDate;
        return "TripObject(checkInOpenCounter=" + checkInOpenCounter + ", depCity=" + depCity + ", arrCity=" + arrCity
                + ", depDate=" + depDate + ", depMonth=" + depMonth + ", travelDates=" + travelDates + ", bookingRef="
                + bookingRef + ", lastName=" + lastName + ", firstName=" + firstName + ", checkInOpen=" + checkInOpen
                + ", tripTime=" + tripTime + ", departingInTime=" + departingInTime + ", pastTrip=" + pastTrip
                + ", onHold=" + onHold + ", payLater=" + payLater + ", checkedIn=" + checkedIn
                + ", disableCheckinCodeshare=" + disableCheckinCodeshare + ", time=" + time + ", onHoldTime="
                + onHoldTime + ", arrAirportIATA=" + arrAirportIATA + ", depAirportIATA=" + depAirportIATA
                + ", dhDateDepart=" + dhDateDepart + ", dhDateArrival=" + dhDateArrival + ", dhTimeDepart="
                + dhTimeDepart + ", dhTimeArrival=" + dhTimeArrival + ", cabinClass=" + cabinClass + ", legsOfFlight="
                + legsOfFlight + ", numberOfTravellers=" + numberOfTravellers + ", tripDuration=" + tripDuration
                + ", arrCountryIATA=" + arrCountryIATA + ", depCountryIATA=" + depCountryIATA + ", arrCityIATA="
                + arrCityIATA + ", depCityIATA=" + depCityIATA + ", tripType=" + tripType + ", arrivalDate="
                + arrivalDate + ", segmentsLeftCount=" + segmentsLeftCount + ", eTicketNumber=" + eTicketNumber
                + ", flights=" + flights + ", ffNumber=" + ffNumber + ", bDatetimeGMT=" + bDatetimeGMT
                + ", eDatetimeGMT=" + eDatetimeGMT + ", bLoc=" + bLoc + ", eLoc=" + eLoc + ", watchData=" + watchData
                + ", isRTReturnBound=" + isRTReturnBound + ", allTripJson=" + allTripJson + ", isBoardingPassAvailable="
                + isBoardingPassAvailable + ", localbDatetime=" + localbDatetime + ", totalAmount=" + totalAmount
                + ", localeDatetime=" + localeDatetime + ", isPayLaterExpired=" + isPayLaterExpired + ", isRefreshing="
                + isRefreshing + ", checkInClosesCounter=" + checkInClosesCounter + ", segments=" + segments
                + ", isTripLinkedToFF=" + isTripLinkedToFF + ", addServiceEnabled=" + addServiceEnabled
                + ", departureDate=" + departureDate + ", activeBoundDepartTime=" + activeBoundDepartTime
                + ", beginDateTime=" + beginDateTime + ", endDateTime=" + endDateTime + ", isWarningPresent="
                + isWarningPresent + ", isForRefxDX=" + isForRefxDX + ", bookingDate=" + bookingDate + ")";
    }

    /**
     * Every field is written in exactly the order createFromParcel reads it. Booleans go out as
     * the ints 1 or 0, longs as longs, and strings through writeString, which accepts null.
     * flights goes through writeStringList, and segments goes out as a count followed by each
     * segment in list order. flags is passed unchanged to every segment.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.checkInOpenCounter);
        out.writeString(this.depCity);
        out.writeString(this.arrCity);
        out.writeString(this.depDate);
        out.writeString(this.depMonth);
        out.writeString(this.travelDates);
        out.writeString(this.bookingRef);
        out.writeString(this.lastName);
        out.writeString(this.firstName);
        out.writeInt(this.checkInOpen ? 1 : 0);
        out.writeString(this.tripTime);
        out.writeString(this.departingInTime);
        out.writeInt(this.pastTrip ? 1 : 0);
        out.writeInt(this.onHold ? 1 : 0);
        out.writeInt(this.payLater ? 1 : 0);
        out.writeInt(this.checkedIn ? 1 : 0);
        out.writeInt(this.disableCheckinCodeshare ? 1 : 0);
        out.writeLong(this.time);
        out.writeLong(this.onHoldTime);
        out.writeString(this.arrAirportIATA);
        out.writeString(this.depAirportIATA);
        out.writeString(this.dhDateDepart);
        out.writeString(this.dhDateArrival);
        out.writeString(this.dhTimeDepart);
        out.writeString(this.dhTimeArrival);
        out.writeString(this.cabinClass);
        out.writeString(this.legsOfFlight);
        out.writeString(this.numberOfTravellers);
        out.writeString(this.tripDuration);
        out.writeString(this.arrCountryIATA);
        out.writeString(this.depCountryIATA);
        out.writeString(this.arrCityIATA);
        out.writeString(this.depCityIATA);
        out.writeString(this.tripType);
        out.writeString(this.arrivalDate);
        // Null is written as a single 0; otherwise a 1 flag is followed by the value
        Integer segmentsLeftCount = this.segmentsLeftCount;
        int segmentsLeftValue;
        // In the null case, the only output is the single 0 written after this branch. The reader
        // takes that 0 as the absence flag and reads no value after it.
        if (segmentsLeftCount == null) {
            segmentsLeftValue = 0;
        } else {
            // The flag goes first and the value follows below. A count of 3 therefore produces the
            // ints 1 and then 3, while null produces the single int 0.
            out.writeInt(1);
            segmentsLeftValue = segmentsLeftCount;
        }

        // This one write serves both cases: it is either the lone 0 for null or the value after
        // the 1 flag. The reader consumes one or two ints to match.
        out.writeInt(segmentsLeftValue);
        out.writeString(this.eTicketNumber);
        // writeStringList stores the size and then each string. Since flights is never null here,
        // the reader's createStringArrayList always gets a list back.
        out.writeStringList(this.flights);
        out.writeString(this.ffNumber);
        out.writeString(this.bDatetimeGMT);
        out.writeString(this.eDatetimeGMT);
        out.writeString(this.bLoc);
        out.writeString(this.eLoc);
        out.writeString(this.watchData);
        out.writeInt(this.isRTReturnBound ? 1 : 0);
        out.writeString(this.allTripJson);
        out.writeInt(this.isBoardingPassAvailable ? 1 : 0);
        out.writeString(this.localbDatetime);
        out.writeString(this.totalAmount);
        out.writeString(this.localeDatetime);
        out.writeInt(this.isPayLaterExpired ? 1 : 0);
        out.writeInt(this.isRefreshing ? 1 : 0);
        out.writeLong(this.checkInClosesCounter);
        List<TripSegment> segments = this.segments;
        // The size goes first so the reader knows how many segment records follow. An empty list
        // writes just 0, and the loop below then writes nothing.
        out.writeInt(segments.size());
        for (TripSegment segment : segments) {
            // Each segment appends its own fields at the current position, so TripSegment.CREATOR
            // must read back exactly what this call writes.
            segment.writeToParcel(out, flags);
        }

        out.writeInt(this.isTripLinkedToFF ? 1 : 0);
        out.writeInt(this.addServiceEnabled ? 1 : 0);
        out.writeString(this.departureDate);
        out.writeLong(this.activeBoundDepartTime);
        out.writeString(this.beginDateTime);
        out.writeString(this.endDateTime);
        out.writeInt(this.isWarningPresent ? 1 : 0);
        out.writeInt(this.isForRefxDX ? 1 : 0);
        // This is the last write. A new field must be written and read at matching positions in
        // both methods, not added to only one side.
        out.writeLong(this.bookingDate);
    }
}
