/*
 * Holds a destination record with three non-null strings, four nullable Long values and a boolean,
 * and gives it value semantics through equals, hashCode and toString over all eight fields. The
 * bit-mask constructor lets the shorter constructors fill omitted arguments with defaults: empty
 * strings, null Longs and false. Only days and the four Long values can change after construction,
 * through setters; name, code and isValid stay as built.
 */
package app.booking.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Destination {

    /**
     * Never null, like code and days: the constructor rejects null, and hashCode calls hashCode on
     * these three strings with no guard.
     */
    private String name;

    private String code;

    /**
     * Nullable, as are the other three Long fields; equals treats null as a value of its own, and
     * hashCode gives it 0.
     */
    private Long flightStartTime;

    private String days;

    private Long saleStartTime;
    private Long flightEndTime;
    private Long saleEndTime;
    /**
     * Set only through a constructor, since no setter exists, yet it takes part in equals and
     * hashCode.
     */
    private boolean isValid;

    public Destination(String name, String code, Long flightStartTime, String days, Long saleStartTime,
                       Long flightEndTime, Long saleEndTime, boolean isValid) {
        // These checks throw on a null string, so the shorter constructors must replace every null
        // they pass by setting its bit in the mask.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(days, "days");
        this.name = name;
        this.code = code;
        this.flightStartTime = flightStartTime;
        this.days = days;
        this.saleStartTime = saleStartTime;
        this.flightEndTime = flightEndTime;
        this.saleEndTime = saleEndTime;
        this.isValid = isValid;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public Destination(String name, String code, Long flightStartTime, String days, Long saleStartTime,
                       Long flightEndTime, Long saleEndTime, boolean isValid, int mask, DefaultConstructorMarker marker) {
        // Example: mask 252 (4+8+16+32+64+128) keeps name and code, sets days to an empty string,
        // all four Longs to null and isValid to false.
        this((mask & 1) != 0 ? "" : name,
                (mask & 2) != 0 ? "" : code,
                (mask & 4) != 0 ? null : flightStartTime,
                (mask & 8) != 0 ? "" : days,
                (mask & 16) != 0 ? null : saleStartTime,
                (mask & 32) != 0 ? null : flightEndTime,
                (mask & 64) != 0 ? null : saleEndTime,
                (mask & 128) != 0 ? false : isValid);
    }

    /** Name and code only, the other values at their defaults, as the Kotlin callers build it. */
    public Destination(String name, String code) {
        this(name, code, (Long) null, (String) null, (Long) null, (Long) null, (Long) null, false, 252, (DefaultConstructorMarker) null);
    }

    public Destination() {
        // Mask 255 sets all eight bits, so every null passed here becomes a default, giving empty
        // name, code and days.
        this((String) null, (String) null, (Long) null, (String) null, (Long) null, (Long) null, (Long) null, false, 255, (DefaultConstructorMarker) null);
    }

    public final String getCode() {
        return this.code;
    }

    public final Long getFlightEndTime() {
        return this.flightEndTime;
    }

    public final Long getFlightStartTime() {
        return this.flightStartTime;
    }

    public final String getName() {
        return this.name;
    }

    public final Long getSaleEndTime() {
        return this.saleEndTime;
    }

    public final Long getSaleStartTime() {
        return this.saleStartTime;
    }

    /**
     * Rejects null so that hashCode can keep calling days.hashCode without a guard.
     */
    public final void setDays(String days) {
        Intrinsics.checkNotNullParameter(days, "<set-?>");
        this.days = days;
    }

    public final void setFlightEndTime(Long flightEndTime) {
        this.flightEndTime = flightEndTime;
    }

    public final void setFlightStartTime(Long flightStartTime) {
        this.flightStartTime = flightStartTime;
    }

    public final void setSaleEndTime(Long saleEndTime) {
        this.saleEndTime = saleEndTime;
    }

    public final void setSaleStartTime(Long saleStartTime) {
        this.saleStartTime = saleStartTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Destination) {
                Destination destination = (Destination) other;
                // Longs are compared with null-safe equality, so two nulls match, while a null and
                // a value do not.
                if (Intrinsics.areEqual(this.name, destination.name) && Intrinsics.areEqual(this.code, destination.code) && Intrinsics.areEqual(this.flightStartTime, destination.flightStartTime) && Intrinsics.areEqual(this.days, destination.days) && Intrinsics.areEqual(this.saleStartTime, destination.saleStartTime) && Intrinsics.areEqual(this.flightEndTime, destination.flightEndTime) && Intrinsics.areEqual(this.saleEndTime, destination.saleEndTime) && this.isValid == destination.isValid) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int nameHash = this.name.hashCode();
        int codeHash = this.code.hashCode();
        int saleEndHash = 0;
        // Standard 31-multiplier chaining in field order name, code, flightStartTime, days,
        // saleStartTime, flightEndTime, saleEndTime, isValid; reordering changes hash values but
        // not which objects are equal.
        int result = (nameHash * 31 + codeHash) * 31;
        int flightStartHash = this.flightStartTime == null ? 0 : this.flightStartTime.hashCode();
        int daysHash = this.days.hashCode();
        int saleStartHash = this.saleStartTime == null ? 0 : this.saleStartTime.hashCode();
        int flightEndHash = this.flightEndTime == null ? 0 : this.flightEndTime.hashCode();
        if (this.saleEndTime != null) {
            saleEndHash = this.saleEndTime.hashCode();
        }

        result = ((((((result + flightStartHash) * 31 + daysHash) * 31 + saleStartHash) * 31 + flightEndHash) * 31 + saleEndHash) * 31);
        // isValid adds 1 or 0 as the last term, so two records differing only in it have hashes
        // one apart.
        int validHash = this.isValid ? 1 : 0;
        if (validHash != 0) {
            validHash = 1;
        }

        return result + validHash;
    }

    @Override
    public String toString() {
        String name = this.name;
        String code = this.code;
        Long flightStartTime = this.flightStartTime;
        String days = this.days;
        Long saleStartTime = this.saleStartTime;
        Long flightEndTime = this.flightEndTime;
        Long saleEndTime = this.saleEndTime;
        boolean isValid = this.isValid;
        StringBuilder builder = new StringBuilder();
        // Prints every field including nulls, which StringBuilder renders as the text null.
        builder.append("Destination(name=");
        builder.append(name);
        builder.append(", code=");
        builder.append(code);
        builder.append(", flightStartTime=");
        builder.append(flightStartTime);
        builder.append(", days=");
        builder.append(days);
        builder.append(", saleStartTime=");
        builder.append(saleStartTime);
        builder.append(", flightEndTime=");
        builder.append(flightEndTime);
        builder.append(", saleEndTime=");
        builder.append(saleEndTime);
        builder.append(", isValid=");
        builder.append(isValid);
        builder.append(")");
        return builder.toString();
    }
}
