/*
 * Holds one route leg: departure and arrival each with a title, subtitle and code, the leg's date
 * as a display string and a parameter string, a minimum time in milliseconds and an offset-route
 * flag. Every path that creates an instance (the mask constructor, copy and Parcel reading) ends
 * in the ten-argument constructor, which checks the eight strings for null and, when either date
 * string is empty, derives a date from a configured day offset and fills both through updateDates.
 * Setters change single fields afterwards without that date fill. equals, hashCode, toString and
 * the Parcel methods cover all ten fields in declaration order.
 */
package app.booking.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.config2.AppConfig;
import app.ext.DateTimeFormatter;
import app.ext.DateFormatter;
import app.ext.StringUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

@SuppressLint("ParcelCreator")
public final class MultiCityData implements Parcelable {

    /**
     * Entry point Android uses to rebuild instances; MultiCityDataCreator reads the fields in
     * writeToParcel's order.
     */
    public static final Creator<MultiCityData> CREATOR = new MultiCityDataCreator();

    /**
     * Defaults to the localized text under key tx_merci_from when built through the mask
     * constructor.
     */
    private String departureTitle;

    private String departureSubTitle;

    private String departureCode;

    /**
     * Defaults to the localized text under key tx_merci_text_tt_to_dest in the mask constructor.
     */
    private String arrivalTitle;

    private String arrivalSubTitle;

    private String arrivalCode;

    /**
     * UI date, formatted by updateDates() as "dd MMM yyyy, EEEE"
     */
    private String dateUIString;

    /**
     * Set together with dateUIString by updateDates, from the same Date, but with DateFormatter's
     * default pattern instead of an explicit one.
     */
    private String dateParamString;

    /**
     * Milliseconds value; the mask constructor defaults it to the start of the current day as
     * computed by DateTimeFormatter.startOfDay.
     */
    private long minActiveTime;

    /**
     * Defaults to false and travels through the Parcel as int 1 or 0.
     */
    private boolean isOffsetRouteSelected;

    /**
     * A null string fails its Intrinsics check before any field is set; the long and the boolean
     * are not checked.
     */
    public MultiCityData(String departureTitle, String departureSubTitle, String departureCode,
                         String arrivalTitle, String arrivalSubTitle, String arrivalCode,
                         String dateUIString, String dateParamString,
                         long minActiveTime, boolean isOffsetRouteSelected) {
        Intrinsics.checkNotNullParameter(departureTitle, "departureTitle");
        Intrinsics.checkNotNullParameter(departureSubTitle, "departureSubTitle");
        Intrinsics.checkNotNullParameter(departureCode, "departureCode");
        Intrinsics.checkNotNullParameter(arrivalTitle, "arrivalTitle");
        Intrinsics.checkNotNullParameter(arrivalSubTitle, "arrivalSubTitle");
        Intrinsics.checkNotNullParameter(arrivalCode, "arrivalCode");
        Intrinsics.checkNotNullParameter(dateUIString, "dateUIString");
        Intrinsics.checkNotNullParameter(dateParamString, "dateParamString");
        this.departureTitle = departureTitle;
        this.departureSubTitle = departureSubTitle;
        this.departureCode = departureCode;
        this.arrivalTitle = arrivalTitle;
        this.arrivalSubTitle = arrivalSubTitle;
        this.arrivalCode = arrivalCode;
        this.dateUIString = dateUIString;
        this.dateParamString = dateParamString;
        this.minActiveTime = minActiveTime;
        this.isOffsetRouteSelected = isOffsetRouteSelected;

        // Runs after all fields are assigned, so updateDates overwrites both date strings even
        // when only one was empty. Non-empty pairs, as passed by copy or read from a Parcel, are
        // kept as given, while an empty one causes both to be refilled from the clock at that
        // moment.
        if (dateUIString.length() == 0 || this.dateParamString.length() == 0) {
            // The config value becomes a day count through toIntOrZero and is added to today by
            // Calendar.add, keeping the current time of day; for example a value of 2 gives the
            // day after tomorrow.
            int offset = StringUtilsKt.toIntOrZero(AppConfig.instance.getConfigValue("departureUIOffsetDate"));
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, offset);
            Date date = cal.getTime();
            Intrinsics.checkNotNullExpressionValue(date, "cal.time");
            updateDates(date);
        }
    }

    // Each bit set in mask replaces the matching argument with its default value
    public MultiCityData(String departureTitle, String departureSubTitle, String departureCode,
                         String arrivalTitle, String arrivalSubTitle, String arrivalCode,
                         String dateUIString, String dateParamString,
                         long minActiveTime, boolean isOffsetRouteSelected,
                         int mask, DefaultConstructorMarker marker) {
        // Example: mask 0xC0 clears both date strings, which sends the main constructor into its
        // date fill, while 0x100 replaces minActiveTime with the start of today. The two title
        // defaults are looked up through AppConfig.instance on every call.
        this((mask & 1) != 0 ? AppConfig.instance.getLocalizedText("tx_merci_from") : departureTitle,
                (mask & 2) != 0 ? "" : departureSubTitle,
                (mask & 4) != 0 ? "" : departureCode,
                (mask & 8) != 0 ? AppConfig.instance.getLocalizedText("tx_merci_text_tt_to_dest") : arrivalTitle,
                (mask & 0x10) != 0 ? "" : arrivalSubTitle,
                (mask & 0x20) != 0 ? "" : arrivalCode,
                (mask & 0x40) != 0 ? "" : dateUIString,
                (mask & 0x80) != 0 ? "" : dateParamString,
                (mask & 0x100) != 0 ? DateTimeFormatter.startOfDay(System.currentTimeMillis()).getTimeInMillis() : minActiveTime,
                (mask & 0x200) != 0 ? false : isOffsetRouteSelected);
    }

    /**
     * The result has localized placeholder titles, empty subtitles and codes, dates derived from
     * the configured offset, minActiveTime at the start of today and the flag false.
     */
    public MultiCityData() {
        // Every parameter takes its default value
        this(null, null, null, null, null,
                null, null, null, 0, false,
                1023, null);
    }


    /**
     * A set bit replaces the argument with multiCityData's own field, a clear bit keeps the
     * argument. Example: mask 831 (1023 without 0x40 and 0x80) keeps every field except the two
     * date strings, which come from the arguments; passing empty ones there makes the new instance
     * recompute its dates. Arguments for clear bits must be non-null strings, or copy throws.
     */
    public static /* synthetic */ MultiCityData copy$default(MultiCityData multiCityData,
                                                            String departureTitle,
                                                            String departureSubTitle,
                                                            String departureCode,
                                                            String arrivalTitle,
                                                            String arrivalSubTitle,
                                                            String arrivalCode,
                                                            String dateUIString,
                                                            String dateParamString,
                                                            long minActiveTime,
                                                            boolean isOffsetRouteSelected,
                                                            int mask, Object marker) {
        if ((mask & 1) != 0) {
            departureTitle = multiCityData.departureTitle;
        }
        if ((mask & 2) != 0) {
            departureSubTitle = multiCityData.departureSubTitle;
        }
        if ((mask & 4) != 0) {
            departureCode = multiCityData.departureCode;
        }
        if ((mask & 8) != 0) {
            arrivalTitle = multiCityData.arrivalTitle;
        }
        if ((mask & 16) != 0) {
            arrivalSubTitle = multiCityData.arrivalSubTitle;
        }
        if ((mask & 32) != 0) {
            arrivalCode = multiCityData.arrivalCode;
        }
        if ((mask & 64) != 0) {
            dateUIString = multiCityData.dateUIString;
        }
        if ((mask & 128) != 0) {
            dateParamString = multiCityData.dateParamString;
        }
        if ((mask & 256) != 0) {
            minActiveTime = multiCityData.minActiveTime;
        }
        if ((mask & 512) != 0) {
            isOffsetRouteSelected = multiCityData.isOffsetRouteSelected;
        }
        return multiCityData.copy(departureTitle, departureSubTitle, departureCode, arrivalTitle, arrivalSubTitle, arrivalCode, dateUIString, dateParamString, minActiveTime, isOffsetRouteSelected);
    }

    /** Same as copy with every value kept, the form the Kotlin callers use. */
    public final MultiCityData copy() {
        // All ten bits are set, so the null, 0L and false arguments are only placeholders and
        // every value comes from this instance.
        return copy$default(this, null, null, null, null, null, null, null, null, 0L, false, 1023, null);
    }

    /**
     * Goes through the main constructor, so the date-fill rule applies to the copy as well.
     */
    public final MultiCityData copy(String departureTitle, String departureSubTitle, String departureCode,
                                    String arrivalTitle, String arrivalSubTitle, String arrivalCode,
                                    String dateUIString, String dateParamString,
                                    long minActiveTime, boolean isOffsetRouteSelected) {
        Intrinsics.checkNotNullParameter(departureTitle, "departureTitle");
        Intrinsics.checkNotNullParameter(departureSubTitle, "departureSubTitle");
        Intrinsics.checkNotNullParameter(departureCode, "departureCode");
        Intrinsics.checkNotNullParameter(arrivalTitle, "arrivalTitle");
        Intrinsics.checkNotNullParameter(arrivalSubTitle, "arrivalSubTitle");
        Intrinsics.checkNotNullParameter(arrivalCode, "arrivalCode");
        Intrinsics.checkNotNullParameter(dateUIString, "dateUIString");
        Intrinsics.checkNotNullParameter(dateParamString, "dateParamString");
        return new MultiCityData(departureTitle, departureSubTitle, departureCode, arrivalTitle, arrivalSubTitle, arrivalCode, dateUIString, dateParamString, minActiveTime, isOffsetRouteSelected);
    }

    @Override
    public  String toString() {
        return "MultiCityData(departureTitle=" + this.departureTitle + ", departureSubTitle=" + this.departureSubTitle + ", departureCode=" + this.departureCode + ", arrivalTitle=" + this.arrivalTitle + ", arrivalSubTitle=" + this.arrivalSubTitle + ", arrivalCode=" + this.arrivalCode + ", dateUIString=" + this.dateUIString + ", dateParamString=" + this.dateParamString + ", minActiveTime=" + this.minActiveTime + ", isOffsetRouteSelected=" + this.isOffsetRouteSelected + ")";
    }

    @Override
    public  int hashCode() {
        // Uses the same ten fields as equals; Long.hashCode folds the upper and lower 32 bits of
        // minActiveTime, and the flag adds 1 or 0 at the end.
        int result = (((((((((((((((((this.departureTitle.hashCode() * 31) + this.departureSubTitle.hashCode()) * 31) + this.departureCode.hashCode()) * 31) + this.arrivalTitle.hashCode()) * 31) + this.arrivalSubTitle.hashCode()) * 31) + this.arrivalCode.hashCode()) * 31) + this.dateUIString.hashCode()) * 31) + this.dateParamString.hashCode()) * 31) + Long.hashCode(this.minActiveTime)) * 31);
        return result + (this.isOffsetRouteSelected ? 1 : 0);
    }

    @Override
    public  boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiCityData)) {
            return false;
        }
        MultiCityData multiCityData = (MultiCityData) obj;
        // Fields are compared in declaration order, with areEqual for strings and == for the long
        // and the boolean; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.departureTitle, multiCityData.departureTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureSubTitle, multiCityData.departureSubTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureCode, multiCityData.departureCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalTitle, multiCityData.arrivalTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalSubTitle, multiCityData.arrivalSubTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalCode, multiCityData.arrivalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateUIString, multiCityData.dateUIString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateParamString, multiCityData.dateParamString)) {
            return false;
        }
        if (this.minActiveTime != multiCityData.minActiveTime) {
            return false;
        }
        return this.isOffsetRouteSelected == multiCityData.isOffsetRouteSelected;
    }

    
    public final String getArrivalCode() {
        return this.arrivalCode;
    }

    
    public final String getArrivalSubTitle() {
        return this.arrivalSubTitle;
    }

    
    public final String getArrivalTitle() {
        return this.arrivalTitle;
    }

    
    public final String getDateParamString() {
        return this.dateParamString;
    }

    
    public final String getDateUIString() {
        return this.dateUIString;
    }

    
    public final String getDepartureCode() {
        return this.departureCode;
    }

    
    public final String getDepartureSubTitle() {
        return this.departureSubTitle;
    }

    
    public final String getDepartureTitle() {
        return this.departureTitle;
    }

    
    public final long getMinActiveTime() {
        return this.minActiveTime;
    }

    
    public final boolean isOffsetRouteSelected() {
        return this.isOffsetRouteSelected;
    }

    
    /**
     * Each string setter rejects null through Intrinsics before assigning, and none of them
     * triggers the date fill.
     */
    public final void setArrivalCode(String arrivalCode) {
        Intrinsics.checkNotNullParameter(arrivalCode, "<set-?>");
        this.arrivalCode = arrivalCode;
    }

    
    public final void setArrivalSubTitle(String arrivalSubTitle) {
        Intrinsics.checkNotNullParameter(arrivalSubTitle, "<set-?>");
        this.arrivalSubTitle = arrivalSubTitle;
    }

    
    public final void setArrivalTitle(String arrivalTitle) {
        Intrinsics.checkNotNullParameter(arrivalTitle, "<set-?>");
        this.arrivalTitle = arrivalTitle;
    }

    
    /**
     * Setting one date string alone does not change the other; updateDates sets both from one
     * Date.
     */
    public final void setDateParamString(String dateParamString) {
        Intrinsics.checkNotNullParameter(dateParamString, "<set-?>");
        this.dateParamString = dateParamString;
    }

    
    public final void setDateUIString(String dateUIString) {
        Intrinsics.checkNotNullParameter(dateUIString, "<set-?>");
        this.dateUIString = dateUIString;
    }

    
    public final void setDepartureCode(String departureCode) {
        Intrinsics.checkNotNullParameter(departureCode, "<set-?>");
        this.departureCode = departureCode;
    }

    
    public final void setDepartureSubTitle(String departureSubTitle) {
        Intrinsics.checkNotNullParameter(departureSubTitle, "<set-?>");
        this.departureSubTitle = departureSubTitle;
    }

    
    public final void setDepartureTitle(String departureTitle) {
        Intrinsics.checkNotNullParameter(departureTitle, "<set-?>");
        this.departureTitle = departureTitle;
    }

    
    /**
     * Any long is accepted; no range is checked here.
     */
    public final void setMinActiveTime(long minActiveTime) {
        this.minActiveTime = minActiveTime;
    }

    
    public final void setOffsetRouteSelected(boolean isOffsetRouteSelected) {
        this.isOffsetRouteSelected = isOffsetRouteSelected;
    }

    
    /**
     * Both strings come from the same Date, so they describe the same day; the constructor calls
     * this when either one is empty.
     */
    public final void updateDates(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        setDateUIString(DateFormatter.formatDate$default(date, "dd MMM yyyy, EEEE", null, 2, null));
        setDateParamString(DateFormatter.formatDate$default(date, null, null, 3, null));
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Layout: eight strings in declaration order, then minActiveTime as a long and the flag as
        // int 1 or 0; MultiCityDataCreator must read in exactly this order.
        parcel.writeString(this.departureTitle);
        parcel.writeString(this.departureSubTitle);
        parcel.writeString(this.departureCode);
        parcel.writeString(this.arrivalTitle);
        parcel.writeString(this.arrivalSubTitle);
        parcel.writeString(this.arrivalCode);
        parcel.writeString(this.dateUIString);
        parcel.writeString(this.dateParamString);
        parcel.writeLong(this.minActiveTime);
        parcel.writeInt(this.isOffsetRouteSelected ? 1 : 0);
    }

    private static final class MultiCityDataCreator implements Creator<MultiCityData> {

        @Override
        public MultiCityData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, matching the written order; an empty date
            // string in the Parcel makes the constructor recompute both dates at read time.
            return new MultiCityData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt() != 0);
        }

        @Override
        public MultiCityData[] newArray(int size) {
            return new MultiCityData[size];
        }
    }
}
