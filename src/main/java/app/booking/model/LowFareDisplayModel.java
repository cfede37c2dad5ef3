/*
 * Holds price, miles and date strings plus three flags, and carries them across Android Parcels.
 * writeToParcel writes the three strings, then isLowFare, isMilesEnabled and showLottie as the
 * ints 1 or 0; CREATOR reads them back in that same order and treats any non-zero int as true. No
 * setters exist, so every value is fixed once built. showLottie is the only field whose default is
 * true rather than false.
 */
package app.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LowFareDisplayModel implements Parcelable {
   public static final Parcelable.Creator<LowFareDisplayModel> CREATOR = new Parcelable.Creator<LowFareDisplayModel>() {
      @Override
      public final LowFareDisplayModel createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         String price = parcel.readString();
         String miles = parcel.readString();
         String date = parcel.readString();
         boolean isLowFare;
         // Flags are read in write order: isLowFare, isMilesEnabled, showLottie; swapping any two
         // writes or reads would silently swap the flags.
         if (parcel.readInt() != 0) {
            isLowFare = true;
         } else {
            isLowFare = false;
         }

         boolean isMilesEnabled;
         if (parcel.readInt() != 0) {
            isMilesEnabled = true;
         } else {
            isMilesEnabled = false;
         }

         boolean showLottie;
         if (parcel.readInt() != 0) {
            showLottie = true;
         } else {
            showLottie = false;
         }

         return new LowFareDisplayModel(price, miles, date, isLowFare, isMilesEnabled, showLottie);
      }

      @Override
      public final LowFareDisplayModel[] newArray(int size) {
         return new LowFareDisplayModel[size];
      }
   };
   private String date;
   private boolean isLowFare;
   private boolean isMilesEnabled;
   private String miles;
   private String price;
   private boolean showLottie;

   /**
    * Rejects null for the three strings, so equals and hashCode can use them without null guards.
    */
   public LowFareDisplayModel(String price, String miles, String date, boolean isLowFare, boolean isMilesEnabled, boolean showLottie) {
      Intrinsics.checkNotNullParameter(price, "price");
      Intrinsics.checkNotNullParameter(miles, "miles");
      Intrinsics.checkNotNullParameter(date, "date");
      this.price = price;
      this.miles = miles;
      this.date = date;
      this.isLowFare = isLowFare;
      this.isMilesEnabled = isMilesEnabled;
      this.showLottie = showLottie;
   }

   // Each bit set in mask replaces the matching argument with its default value
   public LowFareDisplayModel(String price, String miles, String date, boolean isLowFare, boolean isMilesEnabled, boolean showLottie, int mask, DefaultConstructorMarker marker) {
      // Bit 32 defaults showLottie to true, unlike the other two flags, which default to false.
      this((mask & 1) != 0 ? "" : price,
              (mask & 2) != 0 ? "" : miles,
              (mask & 4) != 0 ? "" : date,
              (mask & 8) != 0 ? false : isLowFare,
              (mask & 16) != 0 ? false : isMilesEnabled,
              (mask & 32) != 0 ? true : showLottie);
   }

   public LowFareDisplayModel() {
      // Mask 63 sets all six bits, giving three empty strings, isLowFare and isMilesEnabled false,
      // and showLottie true despite the false passed here.
      this((String)null, (String)null, (String)null, false, false, false, 63, (DefaultConstructorMarker)null);
   }

   public final String getDate() {
      return this.date;
   }

   public final String getMiles() {
      return this.miles;
   }

   public final String getPrice() {
      return this.price;
   }

   public final boolean getShowLottie() {
      return this.showLottie;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public int hashCode() {
      int priceHash = this.price.hashCode();
      int milesHash = this.miles.hashCode();
      int dateHash = this.date.hashCode();
      // Chains with multiplier 31 in field order, and each flag adds 1 or 0 before the next
      // multiplication.
      int result = (((priceHash * 31 + milesHash) * 31 + dateHash) * 31);
      int lowFareHash = this.isLowFare ? 1 : 0;
      int lottieHash = 1;
      if (lowFareHash != 0) {
         lowFareHash = 1;
      }

      // Example: with string part R, the flags true, false, true give ((R+1)*31+0)*31+1.
      int withLowFare = (result + lowFareHash) * 31;
      int milesEnabledHash = this.isMilesEnabled ? 1 : 0;
      if (milesEnabledHash != 0) {
         milesEnabledHash = 1;
      }

      int withMilesEnabled = (withLowFare + milesEnabledHash) * 31;
      if (!this.showLottie) {
         lottieHash = 0;
      }

      return withMilesEnabled + lottieHash;
   }

   @Override
   public String toString() {
      String price = this.price;
      String miles = this.miles;
      String date = this.date;
      boolean isLowFare = this.isLowFare;
      boolean isMilesEnabled = this.isMilesEnabled;
      boolean showLottie = this.showLottie;
      StringBuilder builder = new StringBuilder();
      builder.append("LowFareDisplayModel(price=");
      builder.append(price);
      builder.append(", miles=");
      builder.append(miles);
      builder.append(", date=");
      builder.append(date);
      builder.append(", isLowFare=");
      builder.append(isLowFare);
      builder.append(", isMilesEnabled=");
      builder.append(isMilesEnabled);
      builder.append(", showLottie=");
      builder.append(showLottie);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Strings go first, in declaration order price, miles, date, matching the first three reads
      // in CREATOR.
      out.writeString(this.price);
      out.writeString(this.miles);
      out.writeString(this.date);
      // Holds 1 for the showLottie branch; the other two flags use the literal 1 directly.
      byte trueValue = 1;
      int value;
      if (this.isLowFare) {
         value = 1;
      } else {
         value = 0;
      }

      out.writeInt(value);
      if (this.isMilesEnabled) {
         value = 1;
      } else {
         value = 0;
      }

      out.writeInt(value);
      if (this.showLottie) {
         // The flags parameter is reused for the last value and has no other use here.
         flags = trueValue;
      } else {
         flags = 0;
      }

      out.writeInt(flags);
   }

   public final boolean isLowFare() {
      return this.isLowFare;
   }

   public final boolean isMilesEnabled() {
      return this.isMilesEnabled;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LowFareDisplayModel) {
            LowFareDisplayModel model = (LowFareDisplayModel)other;
            // Strings are compared first, then the three flags; the first mismatch returns false.
            if (!Intrinsics.areEqual(this.price, model.price)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.miles, model.miles)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.date, model.date)) {
               return false;
            }

            if (this.isLowFare != model.isLowFare) {
               return false;
            }

            if (this.isMilesEnabled != model.isMilesEnabled) {
               return false;
            }

            if (this.showLottie != model.showLottie) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }
}
