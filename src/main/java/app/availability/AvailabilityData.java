/*
 * Holds the settings of one availability search: trip type, route codes, two times, passenger and
 * payment data, site and locale details, feature flags, codes, a multi-city list, a time zone and
 * a currency. The full constructor checks every reference parameter for null before storing
 * anything. The masked constructor swaps in defaults for chosen parameters and then calls it, and
 * the no-argument constructor sets every mask bit so that all fields start at those defaults. Read
 * access is through getters, and equals, hashCode and toString all walk the same thirty-two fields
 * in declaration order.
 */
package app.availability;

import java.util.ArrayList;
import java.util.TimeZone;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.booking.model.MultiCityData;
import app.booking.model.PaxData;
import app.booking.model.PaymentMethodData;

/**
 * A value object with no setters, so a maintainer changes its state only by building a new
 * instance. The class is final, which keeps the instanceof test in equals symmetric because no
 * subclass can add fields.
 */
public final class AvailabilityData {
    // Each set bit in mask replaces the matching parameter (bit 0 = tripType) with its default value.
    public /* synthetic */ AvailabilityData(String tripType, String depCode, String arrCode,
                                            long depTime, long arrTime, app.booking.model.PaxData paxData,
                                            app.booking.model.PaymentMethodData paymentMethodData,
                                            String cabinCode, String host, String siteName,
                                            String protocol, String countrySite, String siteCode,
                                            String langCode, String externalId, String siteOfficeId,
                                            String appVersion, boolean isFlexDateEnabled,
                                            String dateRangeValue, boolean showCabinClass,
                                            String defaultCFF, String defaultCabin,
                                            boolean isCompanionFlowEnabled, boolean isStrictFlowEnabled,
                                            String encT, String enc, String promoCode,
                                            String corporateCode, boolean isPayWithMilesChecked,
                                            ArrayList multiCityList, String timeZone,
                                            String preferredCurrency, int mask, DefaultConstructorMarker marker)  {
        // Each ternary tests one bit, so thirty-two bits cover the thirty-two parameters; bit 31
        // uses Integer.MIN_VALUE because that is the only int with just the top bit set. For
        // example, mask 5 (binary 101) replaces tripType and arrCode with "" and keeps depCode. A
        // fresh ArrayList is made on each call, so defaulted instances never share a list. The
        // time zone default is read from the JVM when the object is built, so it follows whatever
        // default zone is set at that moment.
        this(
            ((mask & 1) != 0) ? "" : tripType,
            ((mask & 2) != 0) ? "" : depCode,
            ((mask & 4) != 0) ? "" : arrCode,
            ((mask & 8) != 0) ? 0L : depTime,
            ((mask & 16) != 0) ? 0L : arrTime,
            ((mask & 32) != 0) ? new PaxData(null, null, null, null, 15, null) : paxData,
            ((mask & 64) != 0) ? new PaymentMethodData(false, null, null, 7, null) : paymentMethodData,
            ((mask & 128) != 0) ? "" : cabinCode,
            ((mask & 256) != 0) ? "" : host,
            ((mask & 512) != 0) ? "" : siteName,
            ((mask & 1024) != 0) ? "" : protocol,
            ((mask & 2048) != 0) ? "" : countrySite,
            ((mask & 4096) != 0) ? "" : siteCode,
            ((mask & 8192) != 0) ? "" : langCode,
            ((mask & 16384) != 0) ? "" : externalId,
            ((mask & 32768) != 0) ? "" : siteOfficeId,
            ((mask & 65536) != 0) ? "" : appVersion,
            ((mask & 131072) != 0) ? false : isFlexDateEnabled,
            ((mask & 262144) != 0) ? "" : dateRangeValue,
            ((mask & 524288) != 0) ? false : showCabinClass,
            ((mask & 1048576) != 0) ? "" : defaultCFF,
            ((mask & 2097152) != 0) ? "" : defaultCabin,
            ((mask & 4194304) != 0) ? false : isCompanionFlowEnabled,
            ((mask & 8388608) != 0) ? false : isStrictFlowEnabled,
            ((mask & 16777216) != 0) ? "" : encT,
            ((mask & 33554432) != 0) ? "" : enc,
            ((mask & 67108864) != 0) ? "" : promoCode,
            ((mask & 134217728) != 0) ? "" : corporateCode,
            ((mask & 268435456) != 0) ? false : isPayWithMilesChecked,
            ((mask & 536870912) != 0) ? new ArrayList() : multiCityList,
            ((mask & 1073741824) != 0) ? TimeZone.getDefault().getID() : timeZone,
            ((mask & Integer.MIN_VALUE) != 0) ? "" : preferredCurrency
        );
    }

    /**
     * Mask -1 has all thirty-two bits set, so every null, 0 and false passed here is replaced
     * before the null checks run. Without the mask, the first null would fail the check on
     * tripType. The marker argument only picks the synthetic overload and is never read.
     */
    public AvailabilityData() {
        this(null, null, null, 0L, 0L, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, null, null, false, false, null, null, null, null, false, null, null, null, -1, null);
    }


    private String tripType;
    private String depCode;
    private String arrCode;
    /**
     * Stored as given with no unit conversion; both become 0 when their mask bit is set, and
     * Long.hashCode(0L) adds 0 to the hash.
     */
    private long depTime;
    private long arrTime;
    /**
     * The constructor's null checks mean this and every other reference field is non-null once an
     * instance exists, which hashCode relies on.
     */
    private PaxData paxData;
    private PaymentMethodData paymentMethodData;
    private String cabinCode;
    private String host;
    private String siteName;
    private String protocol;
    private String countrySite;
    private String siteCode;
    private String langCode;
    private String externalId;
    private String siteOfficeId;
    private String appVersion;

    /**
     * The five boolean fields take no null check and default to false when masked; equals compares
     * them with == and hashCode folds each in as 1 or 0.
     */
    private boolean isFlexDateEnabled;
    private String dateRangeValue;
    private boolean showCabinClass;
    private String defaultCFF;
    private String defaultCabin;
    private boolean isCompanionFlowEnabled;
    private boolean isStrictFlowEnabled;
    private String encT;
    private String enc;


    private String promoCode;
    private String corporateCode;
    private boolean isPayWithMilesChecked;
    /**
     * Holds the list passed in, not a copy, so a caller that changes it later also changes this
     * object's equality and hash.
     */
    private ArrayList<MultiCityData> multiCityList;
    /**
     * Holds a zone ID string rather than a TimeZone; when defaulted, it is
     * TimeZone.getDefault().getID() at construction time.
     */
    private String timeZone;
    private String preferredCurrency;





    /**
     * The twenty-five checks run before any field is assigned, so a null argument throws before
     * any field is set. The two long and five boolean parameters are primitives and cannot be
     * null, so they are not checked.
     */
    public AvailabilityData(String tripType, String depCode, String arrCode, long depTime, long arrTime, PaxData paxData, PaymentMethodData paymentMethodData, String cabinCode, String host, String siteName, String protocol, String countrySite, String siteCode, String langCode, String externalId, String siteOfficeId, String appVersion, boolean isFlexDateEnabled, String dateRangeValue, boolean showCabinClass, String defaultCFF, String defaultCabin, boolean isCompanionFlowEnabled, boolean isStrictFlowEnabled, String encT, String enc, String promoCode, String corporateCode, boolean isPayWithMilesChecked, ArrayList<MultiCityData> multiCityList, String timeZone, String preferredCurrency) {
        Intrinsics.checkNotNullParameter(tripType, "tripType");
        Intrinsics.checkNotNullParameter(depCode, "depCode");
        Intrinsics.checkNotNullParameter(arrCode, "arrCode");
        Intrinsics.checkNotNullParameter(paxData, "paxData");
        Intrinsics.checkNotNullParameter(paymentMethodData, "paymentMethodData");
        Intrinsics.checkNotNullParameter(cabinCode, "cabinCode");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(countrySite, "countrySite");
        Intrinsics.checkNotNullParameter(siteCode, "siteCode");
        Intrinsics.checkNotNullParameter(langCode, "langCode");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(siteOfficeId, "siteOfficeId");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(dateRangeValue, "dateRangeValue");
        Intrinsics.checkNotNullParameter(defaultCFF, "defaultCFF");
        Intrinsics.checkNotNullParameter(defaultCabin, "defaultCabin");
        Intrinsics.checkNotNullParameter(encT, "encT");
        Intrinsics.checkNotNullParameter(enc, "enc");
        Intrinsics.checkNotNullParameter(promoCode, "promoCode");
        Intrinsics.checkNotNullParameter(corporateCode, "corporateCode");
        Intrinsics.checkNotNullParameter(multiCityList, "multiCityList");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(preferredCurrency, "preferredCurrency");
        // Plain assignments with no trimming, copying or validation beyond the null checks above;
        // empty strings are accepted as is.
        this.tripType = tripType;
        this.depCode = depCode;
        this.arrCode = arrCode;
        this.depTime = depTime;
        this.arrTime = arrTime;
        this.paxData = paxData;
        this.paymentMethodData = paymentMethodData;
        this.cabinCode = cabinCode;
        this.host = host;
        this.siteName = siteName;
        this.protocol = protocol;
        this.countrySite = countrySite;
        this.siteCode = siteCode;
        this.langCode = langCode;
        this.externalId = externalId;
        this.siteOfficeId = siteOfficeId;
        this.appVersion = appVersion;
        this.isFlexDateEnabled = isFlexDateEnabled;
        this.dateRangeValue = dateRangeValue;
        this.showCabinClass = showCabinClass;
        this.defaultCFF = defaultCFF;
        this.defaultCabin = defaultCabin;
        this.isCompanionFlowEnabled = isCompanionFlowEnabled;
        this.isStrictFlowEnabled = isStrictFlowEnabled;
        this.encT = encT;
        this.enc = enc;
        this.promoCode = promoCode;
        this.corporateCode = corporateCode;
        this.isPayWithMilesChecked = isPayWithMilesChecked;
        this.multiCityList = multiCityList;
        this.timeZone = timeZone;
        this.preferredCurrency = preferredCurrency;
    }

    public final String getTripType() {
        return tripType;
    }


    public final String getDepCode() {
        return depCode;
    }


    public final String getArrCode() {
        return arrCode;
    }


    public final long getDepTime() {
        return depTime;
    }

    public final long getArrTime() {
        return arrTime;
    }

    public final PaxData getPaxData() {
        return paxData;
    }

    public final PaymentMethodData getPaymentMethodData() {
        return paymentMethodData;
    }

    public final String getCabinCode() {
        return cabinCode;
    }

    public final String getHost() {
        return host;
    }

    public final String getSiteName() {
        return siteName;
    }

    public final String getProtocol() {
        return protocol;
    }


    public final String getCountrySite() {
        return countrySite;
    }

    public final String getSiteCode() {
        return siteCode;
    }


    public final String getLangCode() {
        return langCode;
    }


    public final String getExternalId() {
        return externalId;
    }

    public final String getDateRangeValue() {
        return dateRangeValue;
    }

    public final boolean getShowCabinClass() {
        return showCabinClass;
    }

    public final String getDefaultCFF() {
        return defaultCFF;
    }

    public final String getDefaultCabin() {
        return defaultCabin;
    }

     public final boolean isCompanionFlowEnabled() {
        return isCompanionFlowEnabled;
    }


    public final String getPromoCode() {
        return promoCode;
    }

    public final String getCorporateCode() {
        return corporateCode;
    }

    /**
     * Returns the stored list itself, so changes made through it reach this object and affect
     * equals and hashCode.
     */
    public final ArrayList<MultiCityData> getMultiCityList() {
        return multiCityList;
    }

    /**
     * Returns the ID string as stored, which is either the caller's value or the JVM default
     * captured when the object was built.
     */
    public final String getTimeZone() {
        return timeZone;
    }

    public final String getPreferredCurrency() {
        return preferredCurrency;
    }

    /**
     * Identity short-circuits first. Then a non-instance, including null, yields false because
     * instanceof is false for null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AvailabilityData)) {
            return false;
        }
        AvailabilityData other = (AvailabilityData) o;
        // Intrinsics.areEqual compares references null-safely with equals, while primitives use
        // ==. Comparison stops at the first mismatch. multiCityList is compared with
        // ArrayList.equals, so the same elements in a different order are not equal.
        return Intrinsics.areEqual(tripType, other.tripType)
                && Intrinsics.areEqual(depCode, other.depCode)
                && Intrinsics.areEqual(arrCode, other.arrCode)
                && depTime == other.depTime
                && arrTime == other.arrTime
                && Intrinsics.areEqual(paxData, other.paxData)
                && Intrinsics.areEqual(paymentMethodData, other.paymentMethodData)
                && Intrinsics.areEqual(cabinCode, other.cabinCode)
                && Intrinsics.areEqual(host, other.host)
                && Intrinsics.areEqual(siteName, other.siteName)
                && Intrinsics.areEqual(protocol, other.protocol)
                && Intrinsics.areEqual(countrySite, other.countrySite)
                && Intrinsics.areEqual(siteCode, other.siteCode)
                && Intrinsics.areEqual(langCode, other.langCode)
                && Intrinsics.areEqual(externalId, other.externalId)
                && Intrinsics.areEqual(siteOfficeId, other.siteOfficeId)
                && Intrinsics.areEqual(appVersion, other.appVersion)
                && isFlexDateEnabled == other.isFlexDateEnabled
                && Intrinsics.areEqual(dateRangeValue, other.dateRangeValue)
                && showCabinClass == other.showCabinClass
                && Intrinsics.areEqual(defaultCFF, other.defaultCFF)
                && Intrinsics.areEqual(defaultCabin, other.defaultCabin)
                && isCompanionFlowEnabled == other.isCompanionFlowEnabled
                && isStrictFlowEnabled == other.isStrictFlowEnabled
                && Intrinsics.areEqual(encT, other.encT)
                && Intrinsics.areEqual(enc, other.enc)
                && Intrinsics.areEqual(promoCode, other.promoCode)
                && Intrinsics.areEqual(corporateCode, other.corporateCode)
                && isPayWithMilesChecked == other.isPayWithMilesChecked
                && Intrinsics.areEqual(multiCityList, other.multiCityList)
                && Intrinsics.areEqual(timeZone, other.timeZone)
                && Intrinsics.areEqual(preferredCurrency, other.preferredCurrency);
    }

    /**
     * Uses the same fields in the same order as equals, so equal objects hash equally. Fields are
     * read with hashCode() directly, without null checks, because the constructor has already
     * rejected nulls. The running value is multiplied by 31 and may overflow; the overflow wraps
     * silently, which is harmless for hashing.
     */
    @Override
    public int hashCode() {
        int result = tripType.hashCode();
        result = result * 31 + depCode.hashCode();
        result = result * 31 + arrCode.hashCode();
        // Long.hashCode XORs the high and low 32-bit halves. For example, 1L gives 1 and 0L gives
        // 0.
        result = result * 31 + Long.hashCode(depTime);
        result = result * 31 + Long.hashCode(arrTime);
        result = result * 31 + paxData.hashCode();
        result = result * 31 + paymentMethodData.hashCode();
        result = result * 31 + cabinCode.hashCode();
        result = result * 31 + host.hashCode();
        result = result * 31 + siteName.hashCode();
        result = result * 31 + protocol.hashCode();
        result = result * 31 + countrySite.hashCode();
        result = result * 31 + siteCode.hashCode();
        result = result * 31 + langCode.hashCode();
        result = result * 31 + externalId.hashCode();
        result = result * 31 + siteOfficeId.hashCode();
        result = result * 31 + appVersion.hashCode();
        // A boolean adds 1 for true and 0 for false. Two objects that differ only in
        // isFlexDateEnabled therefore get hashes one apart, unless later steps spread that
        // difference.
        result = result * 31 + (isFlexDateEnabled ? 1 : 0);
        result = result * 31 + dateRangeValue.hashCode();
        result = result * 31 + (showCabinClass ? 1 : 0);
        result = result * 31 + defaultCFF.hashCode();
        result = result * 31 + defaultCabin.hashCode();
        result = result * 31 + (isCompanionFlowEnabled ? 1 : 0);
        result = result * 31 + (isStrictFlowEnabled ? 1 : 0);
        result = result * 31 + encT.hashCode();
        result = result * 31 + enc.hashCode();
        result = result * 31 + promoCode.hashCode();
        result = result * 31 + corporateCode.hashCode();
        result = result * 31 + (isPayWithMilesChecked ? 1 : 0);
        // The list's hash depends on its elements in order, so changing the list after the object
        // is placed in a hash-based collection moves it to a different bucket.
        result = result * 31 + multiCityList.hashCode();
        result = result * 31 + timeZone.hashCode();
        result = result * 31 + preferredCurrency.hashCode();
        return result;
    }

    /**
     * Writes each field as name=value in declaration order. Nested objects and the list use their
     * own toString, and empty strings show as nothing after the equals sign.
     */
    @Override
    public String toString() {
        return "AvailabilityData(tripType=" + tripType + ", depCode=" + depCode + ", arrCode=" + arrCode + ", depTime="
                + depTime + ", arrTime=" + arrTime + ", paxData=" + paxData + ", paymentMethodData=" + paymentMethodData
                + ", cabinCode=" + cabinCode + ", host=" + host + ", siteName=" + siteName + ", protocol=" + protocol
                + ", countrySite=" + countrySite + ", siteCode=" + siteCode + ", langCode=" + langCode + ", externalId="
                + externalId + ", siteOfficeId=" + siteOfficeId + ", appVersion=" + appVersion + ", isFlexDateEnabled="
                + isFlexDateEnabled + ", dateRangeValue=" + dateRangeValue + ", showCabinClass=" + showCabinClass
                + ", defaultCFF=" + defaultCFF + ", defaultCabin=" + defaultCabin + ", isCompanionFlowEnabled="
                + isCompanionFlowEnabled + ", isStrictFlowEnabled=" + isStrictFlowEnabled + ", encT=" + encT + ", enc="
                + enc + ", promoCode=" + promoCode + ", corporateCode=" + corporateCode + ", isPayWithMilesChecked="
                + isPayWithMilesChecked + ", multiCityList=" + multiCityList + ", timeZone=" + timeZone
                + ", preferredCurrency=" + preferredCurrency + ")";
    }
}
