/*
 * Describes one payment option with a display name, a disabled flag, an optional reason for
 * disabling and a PaymentMode, and carries it between Android components as a Parcelable. The
 * parcel holds the name, the flag as an int, the reason, then the mode's constant name, and
 * CREATOR reads them back in that order. Equality and hashing cover all four fields, two of which,
 * the flag and the reason, can change through setters.
 */
package app.booking.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class MilesAndCashObject implements Parcelable {
   public static final Parcelable.Creator<MilesAndCashObject> CREATOR = new Parcelable.Creator<MilesAndCashObject>() {
      @Override
      public final MilesAndCashObject createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         String name = parcel.readString();
         boolean isDisabled;
         // Any nonzero int means disabled, which matches the 1 or 0 that writeToParcel writes.
         if (parcel.readInt() != 0) {
            isDisabled = true;
         } else {
            isDisabled = false;
         }

         String reasonToDisable = parcel.readString();
         // PaymentMode.valueOf throws if the string is null or names no constant, so the last
         // string must be the enum name written by writeToParcel.
         return new MilesAndCashObject(name, isDisabled, reasonToDisable, PaymentMode.valueOf(parcel.readString()));
      }

      @Override
      public final MilesAndCashObject[] newArray(int size) {
         return new MilesAndCashObject[size];
      }
   };
   private boolean isDisabled;
   private String name;
   private String reasonToDisable;
   private PaymentMode type;

   public MilesAndCashObject(String name, boolean isDisabled, String reasonToDisable, PaymentMode type) {
      Intrinsics.checkNotNullParameter(name, "name");
      // reasonToDisable may be null: an enabled option has no reason.
      Intrinsics.checkNotNullParameter(type, "type");
      this.name = name;
      this.isDisabled = isDisabled;
      this.reasonToDisable = reasonToDisable;
      this.type = type;
   }

   // Each bit set in mask replaces the matching argument with its default value; name has no default
   public MilesAndCashObject(String name, boolean isDisabled, String reasonToDisable, PaymentMode type, int mask, DefaultConstructorMarker marker) {
      // For example, mask 14 ignores the last three arguments and gives an enabled option with
      // reason "" and mode CASH_AND_CARD, while mask 8 keeps the given flag and reason and
      // replaces only the mode.
      this(name,
              (mask & 2) != 0 ? false : isDisabled,
              (mask & 4) != 0 ? "" : reasonToDisable,
              (mask & 8) != 0 ? PaymentMode.CASH_AND_CARD : type);
   }

   public final String getName() {
      return this.name;
   }

   public final PaymentMode getType() {
      return this.type;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MilesAndCashObject) {
            MilesAndCashObject item = (MilesAndCashObject)other;
            if (!Intrinsics.areEqual(this.name, item.name)) {
               return false;
            }

            if (this.isDisabled != item.isDisabled) {
               return false;
            }

            if (!Intrinsics.areEqual(this.reasonToDisable, item.reasonToDisable)) {
               return false;
            }

            // Enum constants are single instances, so comparing references is enough here.
            if (this.type != item.type) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int nameHash = this.name.hashCode();
      // The flag hashes to 1 or 0, and the check below leaves a set flag at 1. A null reason adds
      // 0, so an enabled option with no reason hashes to ((nameHash * 31) * 31) * 31 +
      // type.hashCode().
      int disabledHash = this.isDisabled ? 1 : 0;
      if (disabledHash != 0) {
         disabledHash = 1;
      }

      return ((nameHash * 31 + disabledHash) * 31 + (this.reasonToDisable == null ? 0 : this.reasonToDisable.hashCode())) * 31 + this.type.hashCode();
   }

   @Override
   public String toString() {
      String name = this.name;
      boolean isDisabled = this.isDisabled;
      String reasonToDisable = this.reasonToDisable;
      PaymentMode type = this.type;
      StringBuilder builder = new StringBuilder();
      builder.append("MilesAndCashObject(name=");
      builder.append(name);
      builder.append(", isDisabled=");
      builder.append(isDisabled);
      builder.append(", reasonToDisable=");
      builder.append(reasonToDisable);
      builder.append(", type=");
      builder.append(type);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.name);
      out.writeInt(this.isDisabled ? 1 : 0);
      out.writeString(this.reasonToDisable);
      // Writes the constant's name rather than its ordinal, so CREATOR rebuilds the mode through
      // valueOf.
      out.writeString(this.type.name());
   }

   public final boolean isDisabled() {
      return this.isDisabled;
   }

   public final void setDisabled(boolean isDisabled) {
      // Changing the flag changes equals and hashCode for this instance.
      this.isDisabled = isDisabled;
   }

   public final String getReasonToDisable() {
      return this.reasonToDisable;
   }

   public final void setReasonToDisable(String reasonToDisable) {
      // Unlike the constructor, this setter rejects null, so after construction a reason can only
      // be cleared by setting "".
      Intrinsics.checkNotNullParameter(reasonToDisable, "<set-?>");
      this.reasonToDisable = reasonToDisable;
   }
}
