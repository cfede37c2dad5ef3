/*
 * Carries fourteen values as one object: trip type, departure and arrival codes and times, host,
 * site name, protocol, country site, site code, language code, external id, site office id and app
 * version. The primary constructor rejects null strings and stores everything. The masked
 * constructor supplies empty strings and zero times for skipped arguments, and the no-arg
 * constructor relies on it for a fully empty instance. equals, hashCode and toString each cover
 * all fourteen fields in constructor order.
 */
package app.timetable3;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeTableWebViewData {


    @NotNull
    private String appVersion;

    @NotNull
    private String arrCode;

    private long arrTime;

    @NotNull
    private String countrySite;

    @NotNull
    private String depCode;

    private long depTime;

    @NotNull
    private String externalId;

    @NotNull
    private String host;

    @NotNull
    private String langCode;

    @NotNull
    private String protocol;

    @NotNull
    private String siteCode;

    @NotNull
    private String siteName;

    @NotNull
    private String siteOfficeId;

    @NotNull
    private String tripType;

    public TimeTableWebViewData() {
        // 16383 is 2^14 − 1, so all fourteen mask bits are set: strings become "" and both times
        // 0L. The int 0 passed for depTime is widened to long and then replaced by its default
        // anyway.
        this(null, null, null, 0, 0L, null, null, null, null, null, null, null, null, null, 16383, null);
    }

    /**
     * depTime and arrTime are the fourth and fifth parameters, between the codes and host. As
     * primitive longs they are the only arguments that are not null-checked.
     */
    public TimeTableWebViewData(@NotNull String tripType, @NotNull String depCode, @NotNull String arrCode, long depTime, long arrTime, @NotNull String host, @NotNull String siteName, @NotNull String protocol, @NotNull String countrySite, @NotNull String siteCode, @NotNull String langCode, @NotNull String externalId, @NotNull String siteOfficeId, @NotNull String appVersion) {
        // Every string is checked before any assignment, so a null argument throws from Intrinsics
        // and no instance is produced.
        Intrinsics.checkNotNullParameter(tripType, "tripType");
        Intrinsics.checkNotNullParameter(depCode, "depCode");
        Intrinsics.checkNotNullParameter(arrCode, "arrCode");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(countrySite, "countrySite");
        Intrinsics.checkNotNullParameter(siteCode, "siteCode");
        Intrinsics.checkNotNullParameter(langCode, "langCode");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(siteOfficeId, "siteOfficeId");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.tripType = tripType;
        this.depCode = depCode;
        this.arrCode = arrCode;
        this.depTime = depTime;
        this.arrTime = arrTime;
        this.host = host;
        this.siteName = siteName;
        this.protocol = protocol;
        this.countrySite = countrySite;
        this.siteCode = siteCode;
        this.langCode = langCode;
        this.externalId = externalId;
        this.siteOfficeId = siteOfficeId;
        this.appVersion = appVersion;
    }

    @NotNull
    public final String getTripType() {
        return this.tripType;
    }

    @NotNull
    public final String getArrCode() {
        return this.arrCode;
    }

    public final long getArrTime() {
        return this.arrTime;
    }

    @NotNull
    public final String getCountrySite() {
        return this.countrySite;
    }

    @NotNull
    public final String getDepCode() {
        return this.depCode;
    }

    public final long getDepTime() {
        return this.depTime;
    }

    @NotNull
    public final String getExternalId() {
        return this.externalId;
    }

    @NotNull
    public final String getHost() {
        return this.host;
    }

    @NotNull
    public final String getLangCode() {
        return this.langCode;
    }

    @NotNull
    public final String getProtocol() {
        return this.protocol;
    }

    @NotNull
    public final String getSiteCode() {
        return this.siteCode;
    }

    @NotNull
    public final String getSiteName() {
        return this.siteName;
    }

    // Each bit set in the mask replaces the matching argument with its default value.
    public TimeTableWebViewData(String tripType, String depCode, String arrCode, long depTime, long arrTime, String host, String siteName, String protocol, String countrySite, String siteCode, String langCode, String externalId, String siteOfficeId, String appVersion, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter order from 1 (tripType) up to 8192 (appVersion). For example, mask
        // 24 (8 + 16) resets only depTime and arrTime to 0L and keeps the other twelve arguments.
        this((mask & 1) != 0 ? "" : tripType, (mask & 2) != 0 ? "" : depCode, (mask & 4) != 0 ? "" : arrCode, (mask & 8) != 0 ? 0L : depTime, (mask & 16) != 0 ? 0L : arrTime, (mask & 32) != 0 ? "" : host, (mask & 64) != 0 ? "" : siteName, (mask & 128) != 0 ? "" : protocol, (mask & 256) != 0 ? "" : countrySite, (mask & 512) != 0 ? "" : siteCode, (mask & 1024) != 0 ? "" : langCode, (mask & 2048) != 0 ? "" : externalId, (mask & 4096) != 0 ? "" : siteOfficeId, (mask & 8192) != 0 ? "" : appVersion);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeTableWebViewData)) {
            return false;
        }
        TimeTableWebViewData that = (TimeTableWebViewData) other;
        if (!Intrinsics.areEqual(this.tripType, that.tripType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.depCode, that.depCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrCode, that.arrCode)) {
            return false;
        }
        // The two times are compared as primitives with != between the string checks. Strings use
        // Intrinsics.areEqual, and the method returns false at the first mismatch.
        if (this.depTime != that.depTime) {
            return false;
        }
        if (this.arrTime != that.arrTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, that.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteName, that.siteName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protocol, that.protocol)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countrySite, that.countrySite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteCode, that.siteCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.langCode, that.langCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalId, that.externalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteOfficeId, that.siteOfficeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, that.appVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The 31-multiplier fold follows the same field order as equals, so equal instances hash
        // alike. An all-default instance hashes to 0 because every empty string and zero time
        // contributes 0.
        int result = this.tripType.hashCode();
        result = result * 31 + this.depCode.hashCode();
        result = result * 31 + this.arrCode.hashCode();
        // Long.hashCode folds a long into an int as (int)(value ^ (value >>> 32)). For the default
        // 0L this gives 0, and for 4294967296L (2^32) it gives 1.
        result = result * 31 + Long.hashCode(this.depTime);
        result = result * 31 + Long.hashCode(this.arrTime);
        result = result * 31 + this.host.hashCode();
        result = result * 31 + this.siteName.hashCode();
        result = result * 31 + this.protocol.hashCode();
        result = result * 31 + this.countrySite.hashCode();
        result = result * 31 + this.siteCode.hashCode();
        result = result * 31 + this.langCode.hashCode();
        result = result * 31 + this.externalId.hashCode();
        result = result * 31 + this.siteOfficeId.hashCode();
        return result * 31 + this.appVersion.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // Every field is printed in constructor order, including externalId, siteOfficeId and
        // appVersion.
        return "TimeTableWebViewData(tripType=" + this.tripType + ", depCode=" + this.depCode + ", arrCode=" + this.arrCode + ", depTime=" + this.depTime + ", arrTime=" + this.arrTime + ", host=" + this.host + ", siteName=" + this.siteName + ", protocol=" + this.protocol + ", countrySite=" + this.countrySite + ", siteCode=" + this.siteCode + ", langCode=" + this.langCode + ", externalId=" + this.externalId + ", siteOfficeId=" + this.siteOfficeId + ", appVersion=" + this.appVersion + ")";
    }
}
