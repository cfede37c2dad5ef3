/*
 * Holds six non-null strings (city, country and airport codes, a date, a dimension and a fallback
 * index) and compares, hashes and prints them as one value. The no-argument constructor goes
 * through the masked constructor to fill all six with empty strings. The main constructor and each
 * of the four setters reject null through Intrinsics before storing anything. Only cityCode,
 * countryCode, date and fallbackIndex can change after construction; dimension and airportCode
 * keep their constructor values.
 */
package app.image;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AmadeusImage {


    /**
     * None of the six fields is ever null, because every path that writes one checks its argument
     * first.
     */
    @NotNull
    private String airportCode;

    @NotNull
    private String cityCode;

    @NotNull
    private String countryCode;

    @NotNull
    private String date;

    @NotNull
    private String dimension;

    @NotNull
    private String fallbackIndex;

    public AmadeusImage() {
        // Mask 63 is 1+2+4+8+16+32, so every bit is set and all six fields become empty strings;
        // the null arguments here are never read.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 63, (DefaultConstructorMarker) null);
    }

    public AmadeusImage(@NotNull String cityCode, @NotNull String countryCode, @NotNull String dimension, @NotNull String date, @NotNull String fallbackIndex, @NotNull String airportCode) {
        // All six checks run before any assignment, so a null in any position throws before a
        // field is set; the second argument names the parameter in the exception message.
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(dimension, "dimension");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(fallbackIndex, "fallbackIndex");
        Intrinsics.checkNotNullParameter(airportCode, "airportCode");
        this.cityCode = cityCode;
        this.countryCode = countryCode;
        this.dimension = dimension;
        this.date = date;
        this.fallbackIndex = fallbackIndex;
        this.airportCode = airportCode;
    }

    @NotNull
    public final String getCityCode() {
        return this.cityCode;
    }

    @NotNull
    public final String getCountryCode() {
        return this.countryCode;
    }

    @NotNull
    public final String getAirportCode() {
        return this.airportCode;
    }

    @NotNull
    public final String getDate() {
        return this.date;
    }

    @NotNull
    public final String getDimension() {
        return this.dimension;
    }

    @NotNull
    public final String getFallbackIndex() {
        return this.fallbackIndex;
    }

    public final void setCityCode(@NotNull String cityCode) {
        // The fixed name "<set-?>" is what the exception message shows when null is passed, not
        // the property name.
        Intrinsics.checkNotNullParameter(cityCode, "<set-?>");
        this.cityCode = cityCode;
    }

    public final void setCountryCode(@NotNull String countryCode) {
        Intrinsics.checkNotNullParameter(countryCode, "<set-?>");
        this.countryCode = countryCode;
    }

    public final void setDate(@NotNull String date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.date = date;
    }

    public final void setFallbackIndex(@NotNull String fallbackIndex) {
        Intrinsics.checkNotNullParameter(fallbackIndex, "<set-?>");
        this.fallbackIndex = fallbackIndex;
    }

    // Each bit set in the mask replaces the matching argument with an empty string.
    public AmadeusImage(String cityCode, String countryCode, String dimension, String date, String fallbackIndex, String airportCode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The result goes on to the six-argument constructor, so arguments whose bit is clear
        // still face its null checks; for mask 5 (1+4), cityCode and dimension become empty while
        // the other four must be non-null.
        this((mask & 1) != 0 ? "" : cityCode, (mask & 2) != 0 ? "" : countryCode, (mask & 4) != 0 ? "" : dimension, (mask & 8) != 0 ? "" : date, (mask & 16) != 0 ? "" : fallbackIndex, (mask & 32) != 0 ? "" : airportCode);
    }

    @Override
    public boolean equals(Object other) {
        // Returns false at the first field that differs, checking in constructor order; the class
        // is final, so the instanceof test cannot admit a subclass.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AmadeusImage)) {
            return false;
        }
        AmadeusImage that = (AmadeusImage) other;
        if (!Intrinsics.areEqual(this.cityCode, that.cityCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, that.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dimension, that.dimension)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fallbackIndex, that.fallbackIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.airportCode, that.airportCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash with multiplier 31 in the same order equals compares them, so
        // equal objects hash alike; cityCode ends up weighted by 31^5 = 28629151, and int overflow
        // wraps silently.
        int result = this.cityCode.hashCode();
        result = result * 31 + this.countryCode.hashCode();
        result = result * 31 + this.dimension.hashCode();
        result = result * 31 + this.date.hashCode();
        result = result * 31 + this.fallbackIndex.hashCode();
        return result * 31 + this.airportCode.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // Lists every field by name in constructor order.
        return "AmadeusImage(cityCode=" + this.cityCode + ", countryCode=" + this.countryCode + ", dimension=" + this.dimension + ", date=" + this.date + ", fallbackIndex=" + this.fallbackIndex + ", airportCode=" + this.airportCode + ")";
    }
}
