/*
 * Describes one cabin option: a code, a display name, a disabled flag and an optional reason for
 * disabling it. CabinData builds blank instances through the mask constructor when it has no list
 * entry to return. Equality, hashing and the Parcel form all cover the same four fields.
 */
package app.booking.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint({"ParcelCreator"})
public final class CabinObject implements Parcelable {
   @NotNull
   public static final Creator<CabinObject> CREATOR = new Creator<CabinObject>() {
      @NotNull
      public CabinObject createFromParcel(@NotNull Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Read order matches writeToParcel: code, name, disabled flag as an int where nonzero
         // means true, then the reason.
         CabinObject result = new CabinObject(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
         return result;
      }

      @NotNull
      public CabinObject[] newArray(int size) {
         return new CabinObject[size];
      }
   };
   @NotNull
   private String code;
   @NotNull
   private String name;
   // Mutable through setDisabled, so instances shared through SearchConfig lists can change state
   // after creation.
   private boolean isDisabled;
   @Nullable
   private String reasonToDisable;

   public CabinObject(@NotNull String code, @NotNull String name, boolean isDisabled, @Nullable String reasonToDisable) {
      super();
      this.code = code;
      this.name = name;
      this.isDisabled = isDisabled;
      this.reasonToDisable = reasonToDisable;
   }

   // Substitutes the default value for every argument whose bit is set in mask.
   public CabinObject(String code, String name, boolean isDisabled, String reasonToDisable, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2, 4 and 8 map to code, name, isDisabled and reasonToDisable. A set bit
      // substitutes "", "", false or null respectively.
      this((mask & 1) != 0 ? "" : code,
              (mask & 2) != 0 ? "" : name,
              (mask & 4) != 0 ? false : isDisabled,
              (mask & 8) != 0 ? null : reasonToDisable);
   }

   public CabinObject() {
      // 15 sets all four bits, giving a blank, enabled cabin with no reason.
      this((String)null, (String)null, false, (String)null, 15, (DefaultConstructorMarker)null);
   }

   public int describeContents() {
      return 0;
   }

   @NotNull
   public final String getCode() {
      return this.code;
   }

   @NotNull
   public final String getName() {
      return this.name;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CabinObject)) {
         return false;
      } else {
         CabinObject that = (CabinObject)other;
         // All four fields take part, with reasonToDisable compared null-safely.
         if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.isDisabled != that.isDisabled) {
            return false;
         } else {
            return Intrinsics.areEqual(this.reasonToDisable, that.reasonToDisable);
         }
      }
   }

   @Nullable
   public final String getReasonToDisable() {
      return this.reasonToDisable;
   }

   @Override
   public int hashCode() {
      int codeNameHash = this.code.hashCode() * 31 + this.name.hashCode();
      int disabledHash = this.isDisabled ? 1 : 0;
      String reasonToDisable = this.reasonToDisable;
      // A null reason contributes 0, so hashCode never fails on the nullable field.
      int reasonHash = reasonToDisable == null ? 0 : reasonToDisable.hashCode();
      return (codeNameHash * 31 + disabledHash) * 31 + reasonHash;
   }

   public final boolean isDisabled() {
      return this.isDisabled;
   }

   public final void setDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
   }

   public final void setReasonToDisable(@Nullable String reasonToDisable) {
      this.reasonToDisable = reasonToDisable;
   }

   @NotNull
   @Override
   public String toString() {
      String code = this.code;
      String name = this.name;
      boolean isDisabled = this.isDisabled;
      String reasonToDisable = this.reasonToDisable;
      StringBuilder builder = new StringBuilder();
      builder.append("CabinObject(code=");
      builder.append(code);
      builder.append(", name=");
      builder.append(name);
      builder.append(", isDisabled=");
      builder.append(isDisabled);
      builder.append(", reasonToDisable=");
      builder.append(reasonToDisable);
      builder.append(")");
      return builder.toString();
   }

   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.code);
      out.writeString(this.name);
      // The boolean is sent as 1 or 0, which CREATOR decodes with != 0.
      out.writeInt((int)(this.isDisabled ? 1 : 0));
      out.writeString(this.reasonToDisable);
   }
}
