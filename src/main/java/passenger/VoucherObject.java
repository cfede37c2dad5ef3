/*
 * Holds one voucher's dates, barcode and used and expired flags as a mutable value object that
 * Android can pass between components as a Parcelable. Each date is kept both as a string and as a
 * millisecond long, and the setters update each one separately. equals, hashCode and toString
 * cover all ten fields, so two vouchers are equal only when every field matches. writeToParcel and
 * the nested creator must write and read fields in exactly the same order, with the nullable
 * barcode preceded by a presence flag.
 */
package passenger;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherObject implements Parcelable {
    /**
     * Android looks up this exact field name to rebuild instances from a Parcel.
     */
    public static final Creator<VoucherObject> CREATOR = new VoucherCreator();

    private String definition;

    private String expireDate;

    private long expireDateInMillis;

    private String usedDate;

    private long usedDateInMillis;

    private String issueDate;

    private long issueDateInMillis;

    /**
     * Nullable, unlike the long timestamps, which is why it is parcelled behind a leading int
     * flag.
     */
    private Long barcode;

    private boolean isUsedVoucher;

    private boolean isExpiredVoucher;

    /**
     * Java evaluates constructor arguments left to right, so the reads below happen in the order
     * writeToParcel wrote the fields.
     */
    private static final class VoucherCreator implements Creator<VoucherObject> {
        @Override
        public final VoucherObject createFromParcel(Parcel parcel) {
            // The int before the barcode is 0 for null, and then no long follows; the two flags
            // arrive as ints, any nonzero value meaning true.
            return new VoucherObject(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final VoucherObject[] newArray(int size) {
            return new VoucherObject[size];
        }
    }

    public final Long getBarcode() {
        return this.barcode;
    }

    public final String getDefinition() {
        return this.definition;
    }

    public final String getExpireDate() {
        return this.expireDate;
    }

    public final long getExpireDateInMillis() {
        return this.expireDateInMillis;
    }

    public final String getIssueDate() {
        return this.issueDate;
    }

    public final String getUsedDate() {
        return this.usedDate;
    }

    public final boolean isExpiredVoucher() {
        return this.isExpiredVoucher;
    }

    public final void setBarcode(Long barcode) {
        this.barcode = barcode;
    }

    public final void setDefinition(String definition) {
        this.definition = definition;
    }

    public final void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public final void setExpireDateInMillis(long expireDateInMillis) {
        this.expireDateInMillis = expireDateInMillis;
    }

    public final void setExpiredVoucher(boolean isExpiredVoucher) {
        this.isExpiredVoucher = isExpiredVoucher;
    }

    public final void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public final void setIssueDateInMillis(long issueDateInMillis) {
        this.issueDateInMillis = issueDateInMillis;
    }

    public final void setUsedDate(String usedDate) {
        this.usedDate = usedDate;
    }

    public final void setUsedDateInMillis(long usedDateInMillis) {
        this.usedDateInMillis = usedDateInMillis;
    }

    public final void setUsedVoucher(boolean isUsedVoucher) {
        this.isUsedVoucher = isUsedVoucher;
    }

    public VoucherObject() {
        // Mask 1023 has all ten low bits set (1 + 2 + ... + 512), so every argument takes its
        // default: null for strings and barcode, 0 for longs, false for flags.
        this(null, null, 0, null, 0, null, 0, null, false, false, 1023, null);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public VoucherObject(String definition, String expireDate, long expireDateInMillis, String usedDate, long usedDateInMillis, String issueDate, long issueDateInMillis, Long barcode, boolean isUsedVoucher, boolean isExpiredVoucher) {
        this.definition = definition;
        this.expireDate = expireDate;
        this.expireDateInMillis = expireDateInMillis;
        this.usedDate = usedDate;
        this.usedDateInMillis = usedDateInMillis;
        this.issueDate = issueDate;
        this.issueDateInMillis = issueDateInMillis;
        this.barcode = barcode;
        this.isUsedVoucher = isUsedVoucher;
        this.isExpiredVoucher = isExpiredVoucher;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public VoucherObject(String definition, String expireDate, long expireDateInMillis, String usedDate, long usedDateInMillis, String issueDate, long issueDateInMillis, Long barcode, boolean isUsedVoucher, boolean isExpiredVoucher, int mask, DefaultConstructorMarker marker) {
        // Bit n selects the n-th parameter; for example mask 5 (1 + 4) nulls definition and zeroes
        // expireDateInMillis while keeping all other arguments.
        this((mask & 1) != 0 ? null : definition, (mask & 2) != 0 ? null : expireDate, (mask & 4) != 0 ? 0 : expireDateInMillis, (mask & 8) != 0 ? null : usedDate, (mask & 16) != 0 ? 0 : usedDateInMillis, (mask & 32) != 0 ? null : issueDate, (mask & 64) != 0 ? 0 : issueDateInMillis, (mask & 128) != 0 ? null : barcode, (mask & 256) != 0 ? false : isUsedVoucher, (mask & 512) != 0 ? false : isExpiredVoucher);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherObject)) {
            return false;
        }
        VoucherObject voucherObject = (VoucherObject) obj;
        // Strings and barcode use null-safe equality; the three longs and two flags compare by
        // value.
        if (!Intrinsics.areEqual(this.definition, voucherObject.definition) || !Intrinsics.areEqual(this.expireDate, voucherObject.expireDate) || this.expireDateInMillis != voucherObject.expireDateInMillis || !Intrinsics.areEqual(this.usedDate, voucherObject.usedDate) || this.usedDateInMillis != voucherObject.usedDateInMillis || !Intrinsics.areEqual(this.issueDate, voucherObject.issueDate) || this.issueDateInMillis != voucherObject.issueDateInMillis || !Intrinsics.areEqual(this.barcode, voucherObject.barcode) || this.isUsedVoucher != voucherObject.isUsedVoucher || this.isExpiredVoucher != voucherObject.isExpiredVoucher) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String definition = this.definition;
        // Folds fields in declaration order with multiplier 31; null strings and a null barcode
        // add 0, so an all-default voucher hashes to 0.
        int hashCode1 = (definition == null ? 0 : definition.hashCode()) * 31;
        String expireDate = this.expireDate;
        int hashCode2 = (Long.hashCode(this.expireDateInMillis) + ((hashCode1 + (expireDate == null ? 0 : expireDate.hashCode())) * 31)) * 31;
        String usedDate = this.usedDate;
        int hashCode3 = (Long.hashCode(this.usedDateInMillis) + ((hashCode2 + (usedDate == null ? 0 : usedDate.hashCode())) * 31)) * 31;
        String issueDate = this.issueDate;
        int hashCode4 = (Long.hashCode(this.issueDateInMillis) + ((hashCode3 + (issueDate == null ? 0 : issueDate.hashCode())) * 31)) * 31;
        Long barcode = this.barcode;
        int hashCode5 = (hashCode4 + (barcode == null ? 0 : barcode.hashCode())) * 31;
        // Flags add 1 or 0 directly, which keeps the result consistent with equals comparing them
        // by value.
        int hashCode6 = (hashCode5 + (this.isUsedVoucher ? 1 : 0)) * 31;
        return hashCode6 + (this.isExpiredVoucher ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "VouchersObject(definition=" + this.definition + ", expireDate=" + this.expireDate + ", expireDateInMillis=" + this.expireDateInMillis + ", usedDate=" + this.usedDate + ", usedDateInMillis=" + this.usedDateInMillis + ", issueDate=" + this.issueDate + ", issueDateInMillis=" + this.issueDateInMillis + ", barcode=" + this.barcode + ", isUsedVoucher=" + this.isUsedVoucher + ", isExpiredVoucher=" + this.isExpiredVoucher + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.definition);
        parcel.writeString(this.expireDate);
        parcel.writeLong(this.expireDateInMillis);
        parcel.writeString(this.usedDate);
        parcel.writeLong(this.usedDateInMillis);
        parcel.writeString(this.issueDate);
        parcel.writeLong(this.issueDateInMillis);
        // Copied to a local so the null check and the unboxing see the same value.
        Long barcode = this.barcode;
        if (barcode == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(barcode.longValue());
        }
        // Flags go out as 1 or 0 ints, matching the nonzero test in the creator.
        parcel.writeInt(this.isUsedVoucher ? 1 : 0);
        parcel.writeInt(this.isExpiredVoucher ? 1 : 0);
    }
}
