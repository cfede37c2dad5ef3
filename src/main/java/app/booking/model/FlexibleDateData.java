/*
 * Holds two boolean flags and carries them across Android Parcels, each written as the int 1 or 0
 * and read back as true for any non-zero int. The write order, isFlexibleDatesEnabled then
 * showFlexibleDate, must match the read order in CREATOR. Only isFlexibleDatesEnabled has a
 * setter; showFlexibleDate changes only by building a new instance through copy.
 */
package app.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FlexibleDateData implements Parcelable {
   public static final Parcelable.Creator<FlexibleDateData> CREATOR = new Parcelable.Creator<FlexibleDateData>() {
      @Override
      public final FlexibleDateData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         boolean isFlexibleDatesEnabled;
         // Any non-zero int counts as true, so a value other than 1 still reads back as true.
         if (parcel.readInt() != 0) {
            isFlexibleDatesEnabled = true;
         } else {
            isFlexibleDatesEnabled = false;
         }

         boolean showFlexibleDate;
         if (parcel.readInt() != 0) {
            showFlexibleDate = true;
         } else {
            showFlexibleDate = false;
         }

         return new FlexibleDateData(isFlexibleDatesEnabled, showFlexibleDate);
      }

      @Override
      public final FlexibleDateData[] newArray(int size) {
         return new FlexibleDateData[size];
      }
   };
   private boolean isFlexibleDatesEnabled;
   /**
    * Set only at construction or through copy, since it has no setter.
    */
   private boolean showFlexibleDate;

   public FlexibleDateData(boolean isFlexibleDatesEnabled, boolean showFlexibleDate) {
      this.isFlexibleDatesEnabled = isFlexibleDatesEnabled;
      this.showFlexibleDate = showFlexibleDate;
   }

   // Each bit set in mask replaces the matching argument with false
   public FlexibleDateData(boolean isFlexibleDatesEnabled, boolean showFlexibleDate, int mask, DefaultConstructorMarker marker) {
      // Mask 3, used by the no-argument constructor, sets both bits, so both flags start false.
      this((mask & 1) != 0 ? false : isFlexibleDatesEnabled, (mask & 2) != 0 ? false : showFlexibleDate);
   }

   public FlexibleDateData() {
      this(false, false, 3, (DefaultConstructorMarker)null);
   }

   public final boolean getShowFlexibleDate() {
      return this.showFlexibleDate;
   }

   public final boolean isFlexibleDatesEnabled() {
      return this.isFlexibleDatesEnabled;
   }

   public final void setFlexibleDatesEnabled(boolean isFlexibleDatesEnabled) {
      this.isFlexibleDatesEnabled = isFlexibleDatesEnabled;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public int hashCode() {
      int enabledHash = this.isFlexibleDatesEnabled ? 1 : 0;
      int showHash = 1;
      if (enabledHash != 0) {
         enabledHash = 1;
      }

      // Example: enabled true and show false give 1*31+0 = 31; both true give 32; both false give
      // 0.
      enabledHash *= 31;
      if (!this.showFlexibleDate) {
         showHash = 0;
      }

      return enabledHash + showHash;
   }

   @Override
   public String toString() {
      boolean isFlexibleDatesEnabled = this.isFlexibleDatesEnabled;
      boolean showFlexibleDate = this.showFlexibleDate;
      StringBuilder builder = new StringBuilder();
      builder.append("FlexibleDateData(isFlexibleDatesEnabled=");
      builder.append(isFlexibleDatesEnabled);
      builder.append(", showFlexibleDate=");
      builder.append(showFlexibleDate);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      int showValue = 1;
      if (this.isFlexibleDatesEnabled) {
         // The flags parameter is reused to hold the first value, so the caller's flags are not
         // passed on anywhere.
         flags = 1;
      } else {
         flags = 0;
      }

      out.writeInt(flags);
      if (!this.showFlexibleDate) {
         showValue = 0;
      }

      out.writeInt(showValue);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FlexibleDateData) {
            FlexibleDateData data = (FlexibleDateData)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (this.isFlexibleDatesEnabled != data.isFlexibleDatesEnabled) {
               return false;
            }

            if (this.showFlexibleDate != data.showFlexibleDate) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   // Each bit set in mask keeps the current value of the matching field
   public static FlexibleDateData copy$default(FlexibleDateData source, boolean isFlexibleDatesEnabled, boolean showFlexibleDate, int mask, Object marker) {
      // A set bit keeps the source value, so a boolean argument matters only where its bit is
      // clear.
      if ((mask & 1) != 0) {
         isFlexibleDatesEnabled = source.isFlexibleDatesEnabled;
      }

      if ((mask & 2) != 0) {
         showFlexibleDate = source.showFlexibleDate;
      }

      return source.copy(isFlexibleDatesEnabled, showFlexibleDate);
   }

   /** Same as copy with every value kept, the form the Kotlin callers use. */

   public final FlexibleDateData copy() {

       // Mask 3 keeps both fields, so the false arguments are ignored, and the result equals this
       // but is a separate object.
       return copy$default(this, false, false, 3, null);

   }


   public final FlexibleDateData copy(boolean isFlexibleDatesEnabled, boolean showFlexibleDate) {
      return new FlexibleDateData(isFlexibleDatesEnabled, showFlexibleDate);
   }
}
