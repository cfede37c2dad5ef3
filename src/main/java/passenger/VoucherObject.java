/*
 * Holds one voucher's description, its expiry, use and issue dates (each as a string and as
 * milliseconds), an optional barcode and used/expired flags, and carries them between Android
 * components as a Parcelable. writeToParcel and VoucherCreator.createFromParcel must handle the
 * ten fields in the same order, with the barcode preceded by a presence flag. The masked
 * constructor fills in defaults for chosen arguments, and the no-argument constructor uses it to
 * default everything. equals and hashCode cover all ten fields, so two vouchers differing only in
 * usedDateInMillis are unequal.
 */
package passenger;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherObject implements Parcelable {
    public static final Creator<VoucherObject> CREATOR = new VoucherCreator();

    private String definition;

    /**
     * The string and millisecond forms of a date are set by separate setters, and nothing here
     * keeps them consistent.
     */
    private String expireDate;

    private long expireDateInMillis;

    private String usedDate;

    private long usedDateInMillis;

    private String issueDate;

    private long issueDateInMillis;

    /**
     * Nullable; a null barcode is written to the parcel as a 0 flag with no long after it.
     */
    private Long barcode;

    private boolean isUsedVoucher;

    private boolean isExpiredVoucher;

    private static final class VoucherCreator implements Creator<VoucherObject> {
        @Override
        public final VoucherObject createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the reads follow the write order. The
            // barcode long is read only when its flag is non-zero, and the boolean flags map any
            // non-zero int to true.
            return new VoucherObject(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final VoucherObject[] newArray(int i) {
            return new VoucherObject[i];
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

    public final void setBarcode(Long l) {
        this.barcode = l;
    }

    public final void setDefinition(String str) {
        this.definition = str;
    }

    public final void setExpireDate(String str) {
        this.expireDate = str;
    }

    public final void setExpireDateInMillis(long j) {
        this.expireDateInMillis = j;
    }

    public final void setExpiredVoucher(boolean z) {
        this.isExpiredVoucher = z;
    }

    public final void setIssueDate(String str) {
        this.issueDate = str;
    }

    public final void setIssueDateInMillis(long j) {
        this.issueDateInMillis = j;
    }

    public final void setUsedDate(String str) {
        this.usedDate = str;
    }

    public final void setUsedDateInMillis(long j) {
        this.usedDateInMillis = j;
    }

    public final void setUsedVoucher(boolean z) {
        this.isUsedVoucher = z;
    }

    public VoucherObject() {
        // Mask 1023 has all ten low bits set, so every field takes its default: null strings and
        // barcode, zero millis and false flags.
        this(null, (String) null, 0, (String) null, 0, (String) null, 0, (Long) null, false, false, 1023, (DefaultConstructorMarker) null);
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public VoucherObject(String str, String str2, long j, String str3, long j2, String str4, long j3, Long l, boolean z, boolean z2) {
        this.definition = str;
        this.expireDate = str2;
        this.expireDateInMillis = j;
        this.usedDate = str3;
        this.usedDateInMillis = j2;
        this.issueDate = str4;
        this.issueDateInMillis = j3;
        this.barcode = l;
        this.isUsedVoucher = z;
        this.isExpiredVoucher = z2;
    }

    // Each set bit of i replaces the matching argument with its default value
    public VoucherObject(String str, String str2, long j, String str3, long j2, String str4, long j3, Long l, boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n maps to the n-th argument. For example, i = 129 (1 + 128) replaces definition and
        // barcode with null and keeps the other eight arguments.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? 0 : j, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? 0 : j2, (i & 32) != 0 ? null : str4, (i & 64) != 0 ? 0 : j3, (i & 128) != 0 ? null : l, (i & 256) != 0 ? false : z, (i & 512) != 0 ? false : z2);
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
        // Strings and barcode go through Intrinsics.areEqual, which treats two nulls as equal;
        // longs and booleans compare by value.
        if (!Intrinsics.areEqual(this.definition, voucherObject.definition) || !Intrinsics.areEqual(this.expireDate, voucherObject.expireDate) || this.expireDateInMillis != voucherObject.expireDateInMillis || !Intrinsics.areEqual(this.usedDate, voucherObject.usedDate) || this.usedDateInMillis != voucherObject.usedDateInMillis || !Intrinsics.areEqual(this.issueDate, voucherObject.issueDate) || this.issueDateInMillis != voucherObject.issueDateInMillis || !Intrinsics.areEqual(this.barcode, voucherObject.barcode) || this.isUsedVoucher != voucherObject.isUsedVoucher || this.isExpiredVoucher != voucherObject.isExpiredVoucher) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with a multiplier of 31 in field order, null contributing 0 and
        // booleans 1 or 0. A default VoucherObject hashes to 0. One differing only by
        // isExpiredVoucher = true hashes to 1, and one differing only by isUsedVoucher = true
        // hashes to 31.
        String str = this.definition;
        int i3 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.expireDate;
        int hashCode2 = (Long.hashCode(this.expireDateInMillis) + ((i3 + (str2 == null ? 0 : str2.hashCode())) * 31)) * 31;
        String str3 = this.usedDate;
        int hashCode3 = (Long.hashCode(this.usedDateInMillis) + ((hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31)) * 31;
        String str4 = this.issueDate;
        int hashCode4 = (Long.hashCode(this.issueDateInMillis) + ((hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31)) * 31;
        Long l = this.barcode;
        int i5 = (hashCode4 + (l == null ? 0 : l.hashCode())) * 31;
        int i9 = (i5 + (this.isUsedVoucher ? 1 : 0)) * 31;
        return i9 + (this.isExpiredVoucher ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with nulls shown as "null".
        return "VouchersObject(definition=" + this.definition + ", expireDate=" + this.expireDate + ", expireDateInMillis=" + this.expireDateInMillis + ", usedDate=" + this.usedDate + ", usedDateInMillis=" + this.usedDateInMillis + ", issueDate=" + this.issueDate + ", issueDateInMillis=" + this.issueDateInMillis + ", barcode=" + this.barcode + ", isUsedVoucher=" + this.isUsedVoucher + ", isExpiredVoucher=" + this.isExpiredVoucher + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.definition);
        parcel.writeString(this.expireDate);
        parcel.writeLong(this.expireDateInMillis);
        parcel.writeString(this.usedDate);
        parcel.writeLong(this.usedDateInMillis);
        parcel.writeString(this.issueDate);
        parcel.writeLong(this.issueDateInMillis);
        // Barcode presence flag: 0 for null, or 1 followed by the value. createFromParcel mirrors
        // this exact layout.
        Long l = this.barcode;
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
        // Booleans travel as 1 or 0 ints and come last in the layout.
        parcel.writeInt(this.isUsedVoucher ? 1 : 0);
        parcel.writeInt(this.isExpiredVoucher ? 1 : 0);
    }
}
