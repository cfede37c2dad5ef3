/*
 * Holds one analytics record in 21 mutable fields: search and passenger data, user and login
 * state, device details, timing, flow and status, and a String map for event-specific values. A
 * record is passed whole to AnalyticsTracker.trackAnalyticsData. The no-argument constructor goes
 * through the masked constructor to the full one. The full constructor rejects null for its nine
 * String arguments and the map, and so do the setters that exist for those fields. That lets
 * hashCode call hashCode on them without null guards, while equals, hashCode and toString each
 * walk all fields in declaration order.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import passenger.PassengerObject;

import app.booking.model.SearchData;

public final class AnalyticsData {

    private SearchData searchData;
    private ArrayList<PassengerObject> passengerObject;
    private String country;
    private String language;
    private boolean locationStatus;
    private boolean pushNotificationStatus;
    private boolean loginStatus;
    private String userID;
    private String totalTrips;
    private boolean embeddedMode;
    private String deviceOS;
    private String deviceModel;
    /**
     * Takes 203 when its mask bit is set, so an instance from the no-argument constructor starts
     * here at 203, not 0.
     */
    private long networkInfo;
    private long eventTime;
    private String inputMode;
    private JSONArray tripJsonArray;
    private String flowSource;
    private String status;
    private boolean searchButtonStatus;
    /**
     * Never null after construction or setEventSpecificDataMap. The getter hands out this same
     * map, not a copy, so entries a caller adds change this object's equals and hashCode results.
     */
    private Map<String, String> eventSpecificDataMap;
    private boolean selfReaccomodation;

    public final void setSearchButtonStatus(boolean searchButtonStatus) {
        this.searchButtonStatus = searchButtonStatus;
    }

    /**
     * Null is accepted here; equals treats a null searchData as equal only to another null, and
     * hashCode counts it as 0.
     */
    public final void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }

    public final void setSelfReaccomodation(boolean selfReaccomodation) {
        this.selfReaccomodation = selfReaccomodation;
    }

    /**
     * The null check keeps the unguarded status.hashCode() call in hashCode from throwing.
     */
    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    /**
     * Null is accepted, like searchData and passengerObject; hashCode adds 0 for it.
     */
    public final void setTripJsonArray(JSONArray tripJsonArray) {
        this.tripJsonArray = tripJsonArray;
    }

    /* Each set bit in mask replaces the matching argument with its default value. */
    public AnalyticsData(SearchData searchData, ArrayList passengerObject, String country, String language, boolean locationStatus, boolean pushNotificationStatus, boolean loginStatus, String userID, String totalTrips, boolean embeddedMode, String deviceOS, String deviceModel, long networkInfo, long eventTime, String inputMode, JSONArray tripJsonArray, String flowSource, String status, boolean searchButtonStatus, Map eventSpecificDataMap, boolean selfReaccomodation, int mask, DefaultConstructorMarker marker) {
        // For the no-argument call the mask is 2097151, which is 2^21 - 1 with all 21 low bits
        // set, so every argument is replaced. Strings become "", locationStatus and
        // searchButtonStatus become true, networkInfo becomes 203, eventTime becomes 0, and the
        // map becomes a new HashMap. The rest become null or false. With mask 12 (4 | 8), only
        // country and language become "". The status and selfReaccomodation tests use == 0 with
        // swapped branches, which gives the same bit meaning. Defaults for checked fields are
        // non-null, but a null passed with its bit clear still throws in the full constructor.
        this((mask & 1) != 0 ? null : searchData, (mask & 2) != 0 ? null : passengerObject, (mask & 4) != 0 ? "" : country, (mask & 8) != 0 ? "" : language, (mask & 16) != 0 ? true : locationStatus, (mask & 32) != 0 ? false : pushNotificationStatus, (mask & 64) != 0 ? false : loginStatus, (mask & 128) != 0 ? "" : userID, (mask & 256) != 0 ? "" : totalTrips, (mask & 512) != 0 ? false : embeddedMode, (mask & 1024) != 0 ? "" : deviceOS, (mask & 2048) != 0 ? "" : deviceModel, (mask & 4096) != 0 ? 203L : networkInfo, (mask & 8192) != 0 ? 0L : eventTime, (mask & 16384) != 0 ? "" : inputMode, (mask & 32768) != 0 ? null : tripJsonArray, (mask & 65536) != 0 ? "" : flowSource, (mask & 131072) == 0 ? status : "", (mask & 262144) != 0 ? true : searchButtonStatus, (mask & 524288) != 0 ? new HashMap() : eventSpecificDataMap, (mask & 1048576) == 0 ? selfReaccomodation : false);
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public final String getDeviceOS() {
        return this.deviceOS;
    }

    public final boolean getEmbeddedMode() {
        return this.embeddedMode;
    }

    public final Map<String, String> getEventSpecificDataMap() {
        return this.eventSpecificDataMap;
    }

    public final long getEventTime() {
        return this.eventTime;
    }

    public final String getFlowSource() {
        return this.flowSource;
    }

    public final String getInputMode() {
        return this.inputMode;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final boolean getLocationStatus() {
        return this.locationStatus;
    }

    public final boolean getLoginStatus() {
        return this.loginStatus;
    }

    public final long getNetworkInfo() {
        return this.networkInfo;
    }

    /**
     * May be null; the stored list itself is returned, so callers' changes show up in equals and
     * hashCode.
     */
    public final ArrayList<PassengerObject> getPassengerObject() {
        return this.passengerObject;
    }

    public final boolean getPushNotificationStatus() {
        return this.pushNotificationStatus;
    }

    public final boolean getSearchButtonStatus() {
        return this.searchButtonStatus;
    }

    public final SearchData getSearchData() {
        return this.searchData;
    }

    public final boolean getSelfReaccomodation() {
        return this.selfReaccomodation;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTotalTrips() {
        return this.totalTrips;
    }

    public final JSONArray getTripJsonArray() {
        return this.tripJsonArray;
    }

    public final String getUserID() {
        return this.userID;
    }

    public final void setEmbeddedMode(boolean embeddedMode) {
        this.embeddedMode = embeddedMode;
    }

    /**
     * An empty map is allowed; only null is rejected, which keeps hashCode's unguarded call on
     * this map valid.
     */
    public final void setEventSpecificDataMap(Map<String, String> eventSpecificDataMap) {
        Intrinsics.checkNotNullParameter(eventSpecificDataMap, "<set-?>");
        this.eventSpecificDataMap = eventSpecificDataMap;
    }

    public final void setFlowSource(String flowSource) {
        Intrinsics.checkNotNullParameter(flowSource, "<set-?>");
        this.flowSource = flowSource;
    }

    public final void setInputMode(String inputMode) {
        Intrinsics.checkNotNullParameter(inputMode, "<set-?>");
        this.inputMode = inputMode;
    }

    /**
     * Null is accepted; it is not among the checked fields.
     */
    public final void setPassengerObject(ArrayList<PassengerObject> passengerObject) {
        this.passengerObject = passengerObject;
    }

    public AnalyticsData(SearchData searchData, ArrayList<PassengerObject> passengerObject, String country, String language, boolean locationStatus, boolean pushNotificationStatus, boolean loginStatus, String userID, String totalTrips, boolean embeddedMode, String deviceOS, String deviceModel, long networkInfo, long eventTime, String inputMode, JSONArray tripJsonArray, String flowSource, String status, boolean searchButtonStatus, Map<String, String> eventSpecificDataMap, boolean selfReaccomodation) {
        // All ten checks run before any field is written, so a null String or Map argument throws
        // before any assignment. searchData, passengerObject and tripJsonArray are left unchecked
        // and may be null.
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(userID, "userID");
        Intrinsics.checkNotNullParameter(totalTrips, "totalTrips");
        Intrinsics.checkNotNullParameter(deviceOS, "deviceOS");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(inputMode, "inputMode");
        Intrinsics.checkNotNullParameter(flowSource, "flowSource");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(eventSpecificDataMap, "eventSpecificDataMap");
        this.searchData = searchData;
        this.passengerObject = passengerObject;
        this.country = country;
        this.language = language;
        this.locationStatus = locationStatus;
        this.pushNotificationStatus = pushNotificationStatus;
        this.loginStatus = loginStatus;
        this.userID = userID;
        this.totalTrips = totalTrips;
        this.embeddedMode = embeddedMode;
        this.deviceOS = deviceOS;
        this.deviceModel = deviceModel;
        this.networkInfo = networkInfo;
        this.eventTime = eventTime;
        this.inputMode = inputMode;
        this.tripJsonArray = tripJsonArray;
        this.flowSource = flowSource;
        this.status = status;
        this.searchButtonStatus = searchButtonStatus;
        this.eventSpecificDataMap = eventSpecificDataMap;
        this.selfReaccomodation = selfReaccomodation;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal without any field comparison.
        if (this == obj) {
            return true;
        }
        // instanceof is false for a null obj, so null never equals a record.
        if (!(obj instanceof AnalyticsData)) {
            return false;
        }
        AnalyticsData analyticsData = (AnalyticsData) obj;
        // All 21 fields must match. areEqual counts two nulls as equal and otherwise calls equals,
        // so the passenger list and the map compare by content.
        return Intrinsics.areEqual(this.searchData, analyticsData.searchData) && Intrinsics.areEqual(this.passengerObject, analyticsData.passengerObject) && Intrinsics.areEqual(this.country, analyticsData.country) && Intrinsics.areEqual(this.language, analyticsData.language) && this.locationStatus == analyticsData.locationStatus && this.pushNotificationStatus == analyticsData.pushNotificationStatus && this.loginStatus == analyticsData.loginStatus && Intrinsics.areEqual(this.userID, analyticsData.userID) && Intrinsics.areEqual(this.totalTrips, analyticsData.totalTrips) && this.embeddedMode == analyticsData.embeddedMode && Intrinsics.areEqual(this.deviceOS, analyticsData.deviceOS) && Intrinsics.areEqual(this.deviceModel, analyticsData.deviceModel) && this.networkInfo == analyticsData.networkInfo && this.eventTime == analyticsData.eventTime && Intrinsics.areEqual(this.inputMode, analyticsData.inputMode) && Intrinsics.areEqual(this.tripJsonArray, analyticsData.tripJsonArray) && Intrinsics.areEqual(this.flowSource, analyticsData.flowSource) && Intrinsics.areEqual(this.status, analyticsData.status) && this.searchButtonStatus == analyticsData.searchButtonStatus && Intrinsics.areEqual(this.eventSpecificDataMap, analyticsData.eventSpecificDataMap) && this.selfReaccomodation == analyticsData.selfReaccomodation;
    }

    @Override
    public int hashCode() {
        SearchData searchData = this.searchData;
        // The chain multiplies the running total by 31 before each next field is added. Nullable
        // fields add 0 when null, booleans add 1 or 0, and longs use Long.hashCode. For example, a
        // searchData hash of h gives h * 31 here, and a null one gives 0.
        int hashCode = (searchData == null ? 0 : searchData.hashCode()) * 31;
        ArrayList<PassengerObject> passengerObject = this.passengerObject;
        // country and language, and later the other checked Strings, are dereferenced with no null
        // guard, relying on the constructor and setters never storing null.
        int hashCode2 = (((((hashCode + (passengerObject == null ? 0 : passengerObject.hashCode())) * 31) + this.country.hashCode()) * 31) + this.language.hashCode()) * 31;
        int locationHash = this.locationStatus ? 1 : 0;
        int afterLocation = (hashCode2 + locationHash) * 31;
        int pushNotificationHash = this.pushNotificationStatus ? 1 : 0;
        int afterPushNotification = (afterLocation + pushNotificationHash) * 31;
        int loginHash = this.loginStatus ? 1 : 0;
        int hashCode3 = (((((afterPushNotification + loginHash) * 31) + this.userID.hashCode()) * 31) + this.totalTrips.hashCode()) * 31;
        int embeddedModeHash = this.embeddedMode ? 1 : 0;
        // networkInfo and eventTime are folded with Long.hashCode, which combines their upper and
        // lower 32 bits.
        int hashCode4 = (((((((((((hashCode3 + embeddedModeHash) * 31) + this.deviceOS.hashCode()) * 31) + this.deviceModel.hashCode()) * 31) + Long.hashCode(this.networkInfo)) * 31) + Long.hashCode(this.eventTime)) * 31) + this.inputMode.hashCode()) * 31;
        JSONArray tripJsonArray = this.tripJsonArray;
        int searchButtonHash = this.searchButtonStatus ? 1 : 0;
        int hashCode5 = (((((((hashCode4 + (tripJsonArray == null ? 0 : tripJsonArray.hashCode())) * 31) + this.flowSource.hashCode()) * 31) + this.status.hashCode()) * 31) + searchButtonHash) * 31;
        // Any entry added to the map through its getter changes this value, so a record used as a
        // hash key must not have its map changed.
        int hashCode6 = this.eventSpecificDataMap.hashCode();
        int selfReaccomodationHash = this.selfReaccomodation ? 1 : 0;
        // The last field is added with no final multiply, ending the 31-based chain.
        return ((hashCode5 + hashCode6) * 31) + selfReaccomodationHash;
    }

    @Override
    public String toString() {
        // Every field is printed in declaration order. A default instance prints as
        // AnalyticsData(searchData=null, passengerObject=null, country=, ...), and the output
        // includes userID and every map entry.
        return "AnalyticsData(searchData=" + this.searchData + ", passengerObject=" + this.passengerObject + ", country=" + this.country + ", language=" + this.language + ", locationStatus=" + this.locationStatus + ", pushNotificationStatus=" + this.pushNotificationStatus + ", loginStatus=" + this.loginStatus + ", userID=" + this.userID + ", totalTrips=" + this.totalTrips + ", embeddedMode=" + this.embeddedMode + ", deviceOS=" + this.deviceOS + ", deviceModel=" + this.deviceModel + ", networkInfo=" + this.networkInfo + ", eventTime=" + this.eventTime + ", inputMode=" + this.inputMode + ", tripJsonArray=" + this.tripJsonArray + ", flowSource=" + this.flowSource + ", status=" + this.status + ", searchButtonStatus=" + this.searchButtonStatus + ", eventSpecificDataMap=" + this.eventSpecificDataMap + ", selfReaccomodation=" + this.selfReaccomodation + ')';
    }

    public AnalyticsData() {
        // The placeholder nulls and zeros are never used: mask 2097151 sets all 21 bits, so each
        // field takes its default.
        this(null, null, null, null, false, false, false, null, null, false, null, null, 0L, 0L, null, null, null, null, false, null, false, 2097151, null);
    }
}
