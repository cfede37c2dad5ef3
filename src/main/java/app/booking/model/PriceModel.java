/*
 * Carries one price entry: a price string, a miles string, a low-fare flag, a numeric raw price
 * and a currency. It is changed in place through setters and passed around as a Parcelable.
 * writeToParcel and PriceModelCreator must agree on the order price, miles, flag, raw price,
 * currency. equals and hashCode cover all five fields, with the raw price compared through
 * Double.compare so the two methods stay consistent.
 */
package app.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PriceModel implements Parcelable {

   private String currency;
   private boolean isLowFare;
   private String miles;
   private double rawPrice;
   private String price;

   /**
    * price, miles and currency must be non-null. rawPrice is stored separately from the price
    * string, and nothing here keeps the two in step.
    */
   public PriceModel(String price, String miles, boolean isLowFare, double rawPrice, String currency) {
      Intrinsics.checkNotNullParameter(price, "price");
      Intrinsics.checkNotNullParameter(miles, "miles");
      Intrinsics.checkNotNullParameter(currency, "currency");
      this.price = price;
      this.miles = miles;
      this.isLowFare = isLowFare;
      this.rawPrice = rawPrice;
      this.currency = currency;
   }

   public final String getCurrency() {
      return this.currency;
   }

   public final String getMiles() {
      return this.miles;
   }

   public final String getPrice() {
      return this.price;
   }

   public final double getRawPrice() {
      return this.rawPrice;
   }

   public final boolean isLowFare() {
      return this.isLowFare;
   }

   public final void setCurrency(String currency) {
      Intrinsics.checkNotNullParameter(currency, "<set-?>");
      this.currency = currency;
   }

   public final void setLowFare(boolean isLowFare) {
      this.isLowFare = isLowFare;
   }

   public final void setMiles(String miles) {
      Intrinsics.checkNotNullParameter(miles, "<set-?>");
      this.miles = miles;
   }

   public final void setPrice(String price) {
      Intrinsics.checkNotNullParameter(price, "<set-?>");
      this.price = price;
   }

   public final void setRawPrice(double rawPrice) {
      this.rawPrice = rawPrice;
   }

   public static final Parcelable.Creator<PriceModel> CREATOR = new PriceModelCreator();

   static final class PriceModelCreator implements Parcelable.Creator<PriceModel> {
      public final PriceModel createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "parcel");
         // Arguments evaluate left to right, so the reads follow the written order: two strings,
         // an int flag, a double and a string. Any change here must be mirrored in writeToParcel.
         return new PriceModel(in.readString(), in.readString(), in.readInt() != 0, in.readDouble(), in.readString());
      }

      public final PriceModel[] newArray(int size) {
         return new PriceModel[size];
      }
   }

   public PriceModel() {
      // Mask 31 is binary 11111, one bit for each of the five arguments, so all of them take
      // defaults: empty strings, false and 0.0.
      this(null, null, false, 0.0D, null, 31, null);
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public PriceModel(String price, String miles, boolean isLowFare, double rawPrice, String currency, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : price, (mask & 2) != 0 ? "" : miles, (mask & 4) != 0 ? false : isLowFare, (mask & 8) != 0 ? 0.0D : rawPrice, (mask & 16) != 0 ? "" : currency);
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PriceModel)) {
         return false;
      } else {
         PriceModel that = (PriceModel)other;
         if (!Intrinsics.areEqual(this.price, that.price)) {
            return false;
         } else if (!Intrinsics.areEqual(this.miles, that.miles)) {
            return false;
         } else if (this.isLowFare != that.isLowFare) {
            return false;
         } else if (Double.compare(this.rawPrice, that.rawPrice) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(this.currency, that.currency);
         }
      }
   }

   public int hashCode() {
      int result = this.price.hashCode();
      result = result * 31 + this.miles.hashCode();
      int lowFare;
      if (this.isLowFare) {
         lowFare = 1;
      } else {
         lowFare = 0;
      }

      // The flag counts as 1 or 0, and rawPrice goes through Double.hashCode. So two models whose
      // strings match but whose raw prices are 0.0 and -0.0 hash differently, just as equals tells
      // them apart.
      return ((result * 31 + lowFare) * 31 + Double.hashCode(this.rawPrice)) * 31 + this.currency.hashCode();
   }

   public String toString() {
      return "PriceModel(price=" + this.price + ", miles=" + this.miles + ", isLowFare=" + this.isLowFare + ", rawPrice=" + this.rawPrice + ", currency=" + this.currency + ")";
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.price);
      out.writeString(this.miles);
      out.writeInt((int)(this.isLowFare ? 1L : 0L));
      // The raw price is written as a full double, so it comes back with no loss of precision.
      out.writeDouble(this.rawPrice);
      out.writeString(this.currency);
   }
}
