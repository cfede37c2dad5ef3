/*
 * Holds the parameters of a travel deal search (origin and destination codes, a travel window,
 * cabin classes, trip types, selected departure and return dates, extra request parameters,
 * passenger limits and origin-to-destination pairs) and lets them be written to and rebuilt from
 * an Android Parcel. writeToParcel and the CREATOR's createFromParcel must handle the nineteen
 * fields in exactly the same order and encoding, because a Parcel carries no field names. The
 * primary constructor stores values as given, the mask constructor swaps in defaults, and the
 * no-argument constructor defaults every field. equals, hashCode and toString each cover all
 * nineteen fields.
 */
package app.dhp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.config2.AppConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DealObject implements Parcelable {
    /**
     * Parcelable requires this public static field; the platform reads it by name to rebuild
     * instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<DealObject> CREATOR;

    private String originLocationCode;
    private String destinationLocationCode;
    /**
     * travelStart and travelEnd may be null; they go through the Parcel as Serializable objects,
     * so a null is restored as null.
     */
    private Date travelStart;
    private Date travelEnd;
    private String offerCode;
    private ArrayList<String> cabinClasses;
    /**
     * Defaults to -1 when the mask constructor replaces it; returnAfterDays defaults to 0.
     */
    private int returnWithinDays;
    private int returnAfterDays;
    private ArrayList<String> tripTypes;
    /**
     * Each entry travels in the Parcel as a long key followed by an int that is 1 for true and 0
     * for false; returnDatesMap uses the same layout.
     */
    private HashMap<Long, Boolean> departureDatesMap;
    private HashMap<Long, Boolean> returnDatesMap;
    private HashMap<String, String> requestParams;
    /**
     * Defaults to 1; maxTotalPaxCount defaults to the "numOfTrav" setting parsed by
     * TravellerUtilsKt.parseTravellerCount.
     */
    private int minAdtPaxCount;
    private int maxTotalPaxCount;
    private boolean validCustomDates;
    private String marketManagementUrl;
    private String originList;
    /**
     * Typed as Map, but a Parcel round trip always rebuilds it as a LinkedHashMap in the order the
     * entries were written.
     */
    private Map<String, String> originDestinationMap;
    private boolean hideCabinClass;

    /**
     * These getters return the stored objects themselves, so a caller that changes a returned list
     * also changes this deal and its equals and hashCode results.
     */
    public final ArrayList<String> getCabinClasses() {
        return this.cabinClasses;
    }

    public final String getDestinationLocationCode() {
        return this.destinationLocationCode;
    }

    public final String getOriginLocationCode() {
        return this.originLocationCode;
    }

    public final Date getTravelEnd() {
        return this.travelEnd;
    }

    public final Date getTravelStart() {
        return this.travelStart;
    }

    public final ArrayList<String> getTripTypes() {
        return this.tripTypes;
    }

    public final boolean getValidCustomDates() {
        return this.validCustomDates;
    }

    /**
     * Rejecting null keeps cabinClasses non-null, which hashCode and writeToParcel rely on when
     * they call methods on it directly.
     */
    public final void setCabinClasses(final ArrayList<String> cabinClasses) {
        Intrinsics.checkNotNullParameter(cabinClasses, "<set-?>");
        this.cabinClasses = cabinClasses;
    }

    public final void setDestinationLocationCode(final String destinationLocationCode) {
        this.destinationLocationCode = destinationLocationCode;
    }

    public final void setHideCabinClass(final boolean hideCabinClass) {
        this.hideCabinClass = hideCabinClass;
    }

    public final void setMaxTotalPaxCount(final int maxTotalPaxCount) {
        this.maxTotalPaxCount = maxTotalPaxCount;
    }

    public final void setMinAdtPaxCount(final int minAdtPaxCount) {
        this.minAdtPaxCount = minAdtPaxCount;
    }

    public final void setOriginLocationCode(final String originLocationCode) {
        this.originLocationCode = originLocationCode;
    }

    /**
     * The same non-null check as the other collection setters; hashCode calls
     * requestParams.hashCode() without a null test.
     */
    public final void setRequestParams(final HashMap<String, String> requestParams) {
        Intrinsics.checkNotNullParameter(requestParams, "<set-?>");
        this.requestParams = requestParams;
    }

    public final void setReturnAfterDays(final int returnAfterDays) {
        this.returnAfterDays = returnAfterDays;
    }

    public final void setReturnWithinDays(final int returnWithinDays) {
        this.returnWithinDays = returnWithinDays;
    }

    public final void setTravelEnd(final Date travelEnd) {
        this.travelEnd = travelEnd;
    }

    public final void setTravelStart(final Date travelStart) {
        this.travelStart = travelStart;
    }

    public final void setTripTypes(final ArrayList<String> tripTypes) {
        Intrinsics.checkNotNullParameter(tripTypes, "<set-?>");
        this.tripTypes = tripTypes;
    }

    public final void setValidCustomDates(final boolean validCustomDates) {
        this.validCustomDates = validCustomDates;
    }

    static {
        // Reads values in exactly the order writeToParcel writes them; reordering either side
        // shifts every later field and corrupts the result.
        final class DealObjectCreator implements Parcelable.Creator<DealObject> {
            @Override
            public final DealObject createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final String originLocationCode = parcel.readString();
                final String destinationLocationCode = parcel.readString();
                // readSerializable returns null when null was written, so the casts also pass
                // nulls through.
                final Date travelStart = (Date) parcel.readSerializable();
                final Date travelEnd = (Date) parcel.readSerializable();
                final String offerCode = parcel.readString();
                final ArrayList<String> cabinClasses = parcel.createStringArrayList();
                final int returnWithinDays = parcel.readInt();
                final int returnAfterDays = parcel.readInt();
                final ArrayList<String> tripTypes = parcel.createStringArrayList();
                // Each map is preceded by its entry count; a count of 0 skips the loop and leaves
                // an empty map.
                final int departureCount = parcel.readInt();
                final HashMap<Long, Boolean> departureDatesMap = new HashMap<>(departureCount);
                for (int i = 0; i != departureCount; i++) {
                    // Java evaluates arguments left to right, so the key long is read before its
                    // flag int; a written 1 becomes true and a written 0 becomes false.
                    departureDatesMap.put(parcel.readLong(), parcel.readInt() != 0);
                }
                final int returnCount = parcel.readInt();
                final HashMap<Long, Boolean> returnDatesMap = new HashMap<>(returnCount);
                for (int i = 0; i != returnCount; i++) {
                    returnDatesMap.put(parcel.readLong(), parcel.readInt() != 0);
                }
                final int requestParamCount = parcel.readInt();
                final HashMap<String, String> requestParams = new HashMap<>(requestParamCount);
                for (int i = 0; i != requestParamCount; i++) {
                    requestParams.put(parcel.readString(), parcel.readString());
                }
                final int minAdtPaxCount = parcel.readInt();
                final int maxTotalPaxCount = parcel.readInt();
                final boolean validCustomDates = parcel.readInt() != 0;
                final String marketManagementUrl = parcel.readString();
                final String originList = parcel.readString();
                final int originDestinationCount = parcel.readInt();
                // LinkedHashMap keeps insertion order, so iterating the restored map yields
                // entries in the order the sender wrote them.
                final LinkedHashMap<String, String> originDestinationMap = new LinkedHashMap<>(originDestinationCount);
                for (int i = 0; i != originDestinationCount; i++) {
                    originDestinationMap.put(parcel.readString(), parcel.readString());
                }
                final boolean hideCabinClass = parcel.readInt() != 0;
                // The constructor rejects a null marketManagementUrl or originList, but
                // writeToParcel only ever writes the non-null values the constructor accepted.
                return new DealObject(originLocationCode, destinationLocationCode, travelStart, travelEnd, offerCode, cabinClasses, returnWithinDays, returnAfterDays, tripTypes, departureDatesMap, returnDatesMap, requestParams, minAdtPaxCount, maxTotalPaxCount, validCustomDates, marketManagementUrl, originList, originDestinationMap, hideCabinClass);
            }

            @Override
            public final DealObject[] newArray(final int size) {
                // Returns an array of the requested size with every slot null, as the Parcelable
                // contract expects.
                return new DealObject[size];
            }
        }
        CREATOR = new DealObjectCreator();
    }

    public DealObject(final String originLocationCode, final String destinationLocationCode, final Date travelStart, final Date travelEnd, final String offerCode, final ArrayList<String> cabinClasses, final int returnWithinDays, final int returnAfterDays, final ArrayList<String> tripTypes, final HashMap<Long, Boolean> departureDatesMap, final HashMap<Long, Boolean> returnDatesMap, final HashMap<String, String> requestParams, final int minAdtPaxCount, final int maxTotalPaxCount, final boolean validCustomDates, final String marketManagementUrl, final String originList, final Map<String, String> originDestinationMap, final boolean hideCabinClass) {
        // Only the collections and the two strings marketManagementUrl and originList must be
        // non-null; the location codes, dates and offerCode may be null.
        Intrinsics.checkNotNullParameter(cabinClasses, "cabinClasses");
        Intrinsics.checkNotNullParameter(tripTypes, "tripTypes");
        Intrinsics.checkNotNullParameter(departureDatesMap, "departureDatesMap");
        Intrinsics.checkNotNullParameter(returnDatesMap, "returnDatesMap");
        Intrinsics.checkNotNullParameter(requestParams, "requestParams");
        Intrinsics.checkNotNullParameter(marketManagementUrl, "marketManagementUrl");
        Intrinsics.checkNotNullParameter(originList, "originList");
        Intrinsics.checkNotNullParameter(originDestinationMap, "originDestinationMap");
        this.originLocationCode = originLocationCode;
        this.destinationLocationCode = destinationLocationCode;
        this.travelStart = travelStart;
        this.travelEnd = travelEnd;
        this.offerCode = offerCode;
        this.cabinClasses = cabinClasses;
        this.returnWithinDays = returnWithinDays;
        this.returnAfterDays = returnAfterDays;
        this.tripTypes = tripTypes;
        this.departureDatesMap = departureDatesMap;
        this.returnDatesMap = returnDatesMap;
        this.requestParams = requestParams;
        this.minAdtPaxCount = minAdtPaxCount;
        this.maxTotalPaxCount = maxTotalPaxCount;
        this.validCustomDates = validCustomDates;
        this.marketManagementUrl = marketManagementUrl;
        this.originList = originList;
        this.originDestinationMap = originDestinationMap;
        this.hideCabinClass = hideCabinClass;
    }

    // Each set bit of mask replaces the matching parameter with its default value.
    public DealObject(final String originLocationCode, final String destinationLocationCode, final Date travelStart, final Date travelEnd, final String offerCode, final ArrayList<String> cabinClasses, final int returnWithinDays, final int returnAfterDays, final ArrayList<String> tripTypes, final HashMap<Long, Boolean> departureDatesMap, final HashMap<Long, Boolean> returnDatesMap, final HashMap<String, String> requestParams, final int minAdtPaxCount, final int maxTotalPaxCount, final boolean validCustomDates, final String marketManagementUrl, final String originList, final Map<String, String> originDestinationMap, final boolean hideCabinClass, final int mask, final DefaultConstructorMarker marker) {
        // Bit n selects parameter n in declaration order. For example, mask 0x40 alone keeps every
        // argument except returnWithinDays, which becomes -1, and bit 0x2000 rereads the
        // "numOfTrav" setting on each call.
        this((mask & 1) != 0 ? null : originLocationCode, (mask & 2) != 0 ? null : destinationLocationCode, (mask & 4) != 0 ? null : travelStart,
                (mask & 8) != 0 ? null : travelEnd, (mask & 0x10) == 0 ? offerCode : null, (mask & 0x20) != 0 ? new ArrayList<>() : cabinClasses,
                (mask & 0x40) != 0 ? -1 : returnWithinDays, (mask & 0x80) != 0 ? 0 : returnAfterDays, (mask & 0x100) != 0 ? new ArrayList<>() : tripTypes,
                (mask & 0x200) != 0 ? new HashMap<>() : departureDatesMap, (mask & 0x400) != 0 ? new HashMap<>() : returnDatesMap,
                (mask & 0x800) != 0 ? new HashMap<>() : requestParams, (mask & 0x1000) != 0 ? 1 : minAdtPaxCount,
                (mask & 0x2000) != 0 ? TravellerUtilsKt.parseTravellerCount(AppConfig.instance.getString("numOfTrav")) : maxTotalPaxCount, (mask & 0x4000) != 0 ? true : validCustomDates,
                (mask & 0x8000) != 0 ? "" : marketManagementUrl, (mask & 0x10000) == 0 ? originList : "", (mask & 0x20000) != 0 ? new HashMap<>() : originDestinationMap,
                (mask & 0x40000) != 0 ? false : hideCabinClass);
    }

    public DealObject() {
        // 524287 is 0x7FFFF, bits 0 to 18, one for each of the nineteen parameters, so every
        // argument passed here is ignored and replaced by its default; the nulls given for the
        // collections become new empty lists and maps.
        this(null, null, null, null, null, null, 0, 0, null, null, null, null, 0, 0, false, null, null, null, false,
                524287, null);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        // Compares all nineteen fields and stops at the first difference; Intrinsics.areEqual
        // treats two nulls as equal. Maps and lists compare by content, so a HashMap and a
        // LinkedHashMap with the same entries count as equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof DealObject)) {
            return false;
        }
        final DealObject dealObject = (DealObject)o;
        if (!Intrinsics.areEqual(this.originLocationCode, dealObject.originLocationCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationLocationCode, dealObject.destinationLocationCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelStart, dealObject.travelStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelEnd, dealObject.travelEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerCode, dealObject.offerCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cabinClasses, dealObject.cabinClasses)) {
            return false;
        }
        if (this.returnWithinDays != dealObject.returnWithinDays) {
            return false;
        }
        if (this.returnAfterDays != dealObject.returnAfterDays) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tripTypes, dealObject.tripTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureDatesMap, dealObject.departureDatesMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnDatesMap, dealObject.returnDatesMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestParams, dealObject.requestParams)) {
            return false;
        }
        if (this.minAdtPaxCount != dealObject.minAdtPaxCount) {
            return false;
        }
        if (this.maxTotalPaxCount != dealObject.maxTotalPaxCount) {
            return false;
        }
        if (this.validCustomDates != dealObject.validCustomDates) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marketManagementUrl, dealObject.marketManagementUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originList, dealObject.originList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originDestinationMap, dealObject.originDestinationMap)) {
            return false;
        }
        if (this.hideCabinClass != dealObject.hideCabinClass) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds every field into one int by multiplying the running value by 31 and adding the
        // next field's hash, in the order the fields are declared; int overflow simply wraps. A
        // null location code, date or offerCode contributes 0.
        final String originLocationCode = this.originLocationCode;
        int offerCodeHash = 0;
        int originHash;
        if (originLocationCode == null) {
            originHash = 0;
        }
        else {
            originHash = originLocationCode.hashCode();
        }
        final String destinationLocationCode = this.destinationLocationCode;
        int destinationHash;
        if (destinationLocationCode == null) {
            destinationHash = 0;
        }
        else {
            destinationHash = destinationLocationCode.hashCode();
        }
        final Date travelStart = this.travelStart;
        int travelStartHash;
        if (travelStart == null) {
            travelStartHash = 0;
        }
        else {
            travelStartHash = travelStart.hashCode();
        }
        final Date travelEnd = this.travelEnd;
        int travelEndHash;
        if (travelEnd == null) {
            travelEndHash = 0;
        }
        else {
            travelEndHash = travelEnd.hashCode();
        }
        final String offerCode = this.offerCode;
        if (offerCode != null) {
            offerCodeHash = offerCode.hashCode();
        }
        // These fields are non-null under the constructor and setter checks, so their hashCode is
        // called without a null test.
        final int cabinClassesHash = this.cabinClasses.hashCode();
        final int returnWithinDays = this.returnWithinDays;
        final int returnAfterDays = this.returnAfterDays;
        final int tripTypesHash = this.tripTypes.hashCode();
        final int departureDatesHash = this.departureDatesMap.hashCode();
        final int returnDatesHash = this.returnDatesMap.hashCode();
        final int requestParamsHash = this.requestParams.hashCode();
        final int minAdtPaxCount = this.minAdtPaxCount;
        final int maxTotalPaxCount = this.maxTotalPaxCount;
        final boolean validCustomDates = this.validCustomDates;
        // Starts at 1 and drops to 0 only when hideCabinClass is false, so each boolean
        // contributes 1 for true and 0 for false.
        int hideCabinClassHash = 1;
        int validCustomDatesHash;
        if ((validCustomDatesHash = (validCustomDates ? 1 : 0)) != 0) {
            validCustomDatesHash = 1;
        }
        final int marketManagementUrlHash = this.marketManagementUrl.hashCode();
        final int originListHash = this.originList.hashCode();
        final int originDestinationHash = this.originDestinationMap.hashCode();
        final boolean hideCabinClass = this.hideCabinClass;
        if (!hideCabinClass) {
            hideCabinClassHash = (hideCabinClass ? 1 : 0);
        }
        // Worked case: with every field hash 0 except hideCabinClass true, the fold gives 1.
        // Because it uses the same fields as equals, equal deals always get equal hashes.
        return (((((((((((((((((originHash * 31 + destinationHash) * 31 + travelStartHash) * 31 + travelEndHash) * 31 + offerCodeHash) * 31 + cabinClassesHash) * 31 + returnWithinDays) * 31 + returnAfterDays) * 31 + tripTypesHash) * 31 + departureDatesHash) * 31 + returnDatesHash) * 31 + requestParamsHash) * 31 + minAdtPaxCount) * 31 + maxTotalPaxCount) * 31 + validCustomDatesHash) * 31 + marketManagementUrlHash) * 31 + originListHash) * 31 + originDestinationHash) * 31 + hideCabinClassHash;
    }

    @Override
    public String toString() {
        final String originLocationCode = this.originLocationCode;
        final String destinationLocationCode = this.destinationLocationCode;
        final Date travelStart = this.travelStart;
        final Date travelEnd = this.travelEnd;
        final String offerCode = this.offerCode;
        final ArrayList<String> cabinClasses = this.cabinClasses;
        final int returnWithinDays = this.returnWithinDays;
        final int returnAfterDays = this.returnAfterDays;
        final ArrayList<String> tripTypes = this.tripTypes;
        final HashMap<Long, Boolean> departureDatesMap = this.departureDatesMap;
        final HashMap<Long, Boolean> returnDatesMap = this.returnDatesMap;
        final HashMap<String, String> requestParams = this.requestParams;
        final int minAdtPaxCount = this.minAdtPaxCount;
        final int maxTotalPaxCount = this.maxTotalPaxCount;
        final boolean validCustomDates = this.validCustomDates;
        final String marketManagementUrl = this.marketManagementUrl;
        final String originList = this.originList;
        final Map<String, String> originDestinationMap = this.originDestinationMap;
        final boolean hideCabinClass = this.hideCabinClass;
        // Builds "DealObject(name=value, ...)" with every field in declaration order; null values
        // print as "null".
        final StringBuilder sb = new StringBuilder();
        sb.append("DealObject(originLocationCode=");
        sb.append(originLocationCode);
        sb.append(", destinationLocationCode=");
        sb.append(destinationLocationCode);
        sb.append(", travelStart=");
        sb.append(travelStart);
        sb.append(", travelEnd=");
        sb.append(travelEnd);
        sb.append(", offerCode=");
        sb.append(offerCode);
        sb.append(", cabinClasses=");
        sb.append(cabinClasses);
        sb.append(", returnWithinDays=");
        sb.append(returnWithinDays);
        sb.append(", returnAfterDays=");
        sb.append(returnAfterDays);
        sb.append(", tripTypes=");
        sb.append(tripTypes);
        sb.append(", departureDatesMap=");
        sb.append(departureDatesMap);
        sb.append(", returnDatesMap=");
        sb.append(returnDatesMap);
        sb.append(", requestParams=");
        sb.append(requestParams);
        sb.append(", minAdtPaxCount=");
        sb.append(minAdtPaxCount);
        sb.append(", maxTotalPaxCount=");
        sb.append(maxTotalPaxCount);
        sb.append(", validCustomDates=");
        sb.append(validCustomDates);
        sb.append(", marketManagementUrl=");
        sb.append(marketManagementUrl);
        sb.append(", originList=");
        sb.append(originList);
        sb.append(", originDestinationMap=");
        sb.append(originDestinationMap);
        sb.append(", hideCabinClass=");
        sb.append(hideCabinClass);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here is the format createFromParcel reads back; changing it requires the
        // same change there.
        out.writeString(this.originLocationCode);
        out.writeString(this.destinationLocationCode);
        // Dates go through Java serialization, which accepts null and restores the same time
        // value.
        out.writeSerializable(this.travelStart);
        out.writeSerializable(this.travelEnd);
        out.writeString(this.offerCode);
        out.writeStringList(this.cabinClasses);
        out.writeInt(this.returnWithinDays);
        out.writeInt(this.returnAfterDays);
        out.writeStringList(this.tripTypes);
        // The size is written first so the reader knows how many key/value pairs follow.
        out.writeInt(this.departureDatesMap.size());
        for (final Map.Entry<Long, Boolean> entry : this.departureDatesMap.entrySet()) {
            out.writeLong(entry.getKey());
            // The Boolean is unboxed and written as 1 or 0, matching the reader's "!= 0" test.
            out.writeInt(entry.getValue() ? 1 : 0);
        }
        out.writeInt(this.returnDatesMap.size());
        final Iterator<Map.Entry<Long, Boolean>> iterator = this.returnDatesMap.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<Long, Boolean> entry = iterator.next();
            out.writeLong(entry.getKey());
            out.writeInt(entry.getValue() ? 1 : 0);
        }
        out.writeInt(this.requestParams.size());
        for (final Map.Entry<String, String> entry : this.requestParams.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
        out.writeInt(this.minAdtPaxCount);
        out.writeInt(this.maxTotalPaxCount);
        out.writeInt(this.validCustomDates ? 1 : 0);
        out.writeString(this.marketManagementUrl);
        out.writeString(this.originList);
        // Entries are written in this map's iteration order, which the LinkedHashMap on the
        // reading side then preserves.
        out.writeInt(this.originDestinationMap.size());
        for (final Map.Entry<String, String> entry : this.originDestinationMap.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
        // The last value in the layout; createFromParcel reads it last as well.
        out.writeInt(this.hideCabinClass ? 1 : 0);
    }
}
