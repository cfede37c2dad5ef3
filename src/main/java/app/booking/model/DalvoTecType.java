/*
 * Holds one selectable option, made of an id, a type, a display name, an info message and a
 * further-info message with its URL, plus a mutable selected flag, and moves it through Android
 * Parcels. Construction, copy and Parcel reading all end in the seven-argument constructor, whose
 * Kotlin null checks keep the six strings non-null. equals, hashCode and toString cover the same
 * seven fields, and writeToParcel writes them in the order DalvoTecTypeCreator reads them back.
 * Only isSelected can change after construction.
 */
package app.booking.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class DalvoTecType implements Parcelable {

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; it hands the work
     * to DalvoTecTypeCreator below.
     */
    public static final Creator<DalvoTecType> CREATOR = new DalvoTecTypeCreator();

    private String id;

    private String infoMsgString;

    private String stringName;

    private String type;

    private String moreInfoMsgString;

    private String moreInfoURL;

    /**
     * The only field with a setter, and it is part of equals and hashCode, so calling setSelected
     * changes both results for the same object.
     */
    private boolean isSelected;

    /**
     * Throws through Intrinsics.checkNotNullParameter, naming the argument, when any of the six
     * strings is null; isSelected is a primitive and needs no check.
     */
    public DalvoTecType(String id, String infoMsgString, String stringName, String type,
                       String moreInfoMsgString, String moreInfoURL, boolean isSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(infoMsgString, "infoMsgString");
        Intrinsics.checkNotNullParameter(stringName, "stringName");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(moreInfoMsgString, "moreInfoMsgString");
        Intrinsics.checkNotNullParameter(moreInfoURL, "moreInfoURL");
        this.id = id;
        this.infoMsgString = infoMsgString;
        this.stringName = stringName;
        this.type = type;
        this.moreInfoMsgString = moreInfoMsgString;
        this.moreInfoURL = moreInfoURL;
        this.isSelected = isSelected;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public DalvoTecType(String id, String infoMsgString, String stringName, String type,
                       String moreInfoMsgString, String moreInfoURL, boolean isSelected,
                       int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x21 (bits 0x1 and 0x20) turns id and moreInfoURL into empty strings and
        // keeps the other five arguments; the 0x20 test is written with == 0 but selects the same
        // way as the rest.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : infoMsgString, (mask & 4) != 0 ? "" : stringName,
                (mask & 8) != 0 ? "" : type, (mask & 0x10) != 0 ? "" : moreInfoMsgString,
                (mask & 0x20) == 0 ? moreInfoURL : "", (mask & 0x40) != 0 ? false : isSelected);
    }

    /**
     * Mask 127 has all seven bits set, so the result has six empty strings and isSelected false,
     * and the null arguments are never read.
     */
    public DalvoTecType() {
        // Every parameter takes its default value
        this(null, null, null, null,
                null, null, false, 127, null);
    }


    /**
     * Works the other way round from the mask constructor: a set bit keeps the field of
     * dalvoTecType, a clear bit takes the argument. Example: mask 63 keeps all six strings and
     * uses the isSelected argument; PaxData.copy passes 127 to copy every field.
     */
    public static /* synthetic */ DalvoTecType copyDefault(DalvoTecType dalvoTecType, String id, String infoMsgString, String stringName, String type, String moreInfoMsgString, String moreInfoURL, boolean isSelected, int mask, Object marker) {
        return dalvoTecType.copy((mask & 1) != 0 ? dalvoTecType.id : id, (mask & 2) != 0 ? dalvoTecType.infoMsgString : infoMsgString, (mask & 4) != 0 ? dalvoTecType.stringName : stringName, (mask & 8) != 0 ? dalvoTecType.type : type, (mask & 16) != 0 ? dalvoTecType.moreInfoMsgString : moreInfoMsgString, (mask & 32) != 0 ? dalvoTecType.moreInfoURL : moreInfoURL, (mask & 64) != 0 ? dalvoTecType.isSelected : isSelected);
    }

    /**
     * Always returns a new instance built by the main constructor, so a later setSelected on the
     * copy leaves the source's flag as it was.
     */
    public final DalvoTecType copy(String id, String infoMsgString, String stringName, String type,
                                  String moreInfoMsgString, String moreInfoURL, boolean isSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(infoMsgString, "infoMsgString");
        Intrinsics.checkNotNullParameter(stringName, "stringName");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(moreInfoMsgString, "moreInfoMsgString");
        Intrinsics.checkNotNullParameter(moreInfoURL, "moreInfoURL");
        return new DalvoTecType(id, infoMsgString, stringName, type, moreInfoMsgString, moreInfoURL, isSelected);
    }

    @Override
    public  String toString() {
        return "DalvoTecType(id=" + this.id + ", infoMsgString=" + this.infoMsgString + ", stringName=" + this.stringName + ", type=" + this.type + ", moreInfoMsgString=" + this.moreInfoMsgString + ", moreInfoURL=" + this.moreInfoURL + ", isSelected=" + this.isSelected + ")";
    }

    @Override
    public  int hashCode() {
        // Folds the six string hashes with the multiplier 31 and then adds isSelected as 1 or 0,
        // using the same fields equals compares, so equal objects hash equally.
        int result = (((((((((((this.id.hashCode() * 31) + this.infoMsgString.hashCode()) * 31) + this.stringName.hashCode()) * 31) + this.type.hashCode()) * 31) + this.moreInfoMsgString.hashCode()) * 31) + this.moreInfoURL.hashCode()) * 31);
        return result + (this.isSelected ? 1 : 0);
    }

    @Override
    public  boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalvoTecType)) {
            return false;
        }
        DalvoTecType dalvoTecType = (DalvoTecType) obj;
        // Intrinsics.areEqual handles nulls and otherwise calls equals; fields are compared in
        // declaration order and the first difference returns false.
        if (!Intrinsics.areEqual(this.id, dalvoTecType.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoMsgString, dalvoTecType.infoMsgString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stringName, dalvoTecType.stringName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, dalvoTecType.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moreInfoMsgString, dalvoTecType.moreInfoMsgString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moreInfoURL, dalvoTecType.moreInfoURL)) {
            return false;
        }
        return this.isSelected == dalvoTecType.isSelected;
    }

    
    public final String getId() {
        return this.id;
    }

    
    public final String getInfoMsgString() {
        return this.infoMsgString;
    }

    
    public final String getMoreInfoMsgString() {
        return this.moreInfoMsgString;
    }

    
    public final String getMoreInfoURL() {
        return this.moreInfoURL;
    }

    
    public final String getStringName() {
        return this.stringName;
    }

    
    public final String getType() {
        return this.type;
    }

    
    public final boolean isSelected() {
        return this.isSelected;
    }

    
    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }


    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order must match the constructor arguments in DalvoTecTypeCreator; the strings
        // carry no labels.
        parcel.writeString(this.id);
        parcel.writeString(this.infoMsgString);
        parcel.writeString(this.stringName);
        parcel.writeString(this.type);
        parcel.writeString(this.moreInfoMsgString);
        parcel.writeString(this.moreInfoURL);
        // The flag travels as int 1 or 0; the creator turns any non-zero value back into true.
        parcel.writeInt(this.isSelected ? 1 : 0);
    }

    private static final class DalvoTecTypeCreator implements Creator<DalvoTecType> {

        @Override
        public DalvoTecType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the six readString calls fill id through
            // moreInfoURL in the written order before readInt restores the flag.
            return new DalvoTecType(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public DalvoTecType[] newArray(int size) {
            return new DalvoTecType[size];
        }
    }
}
