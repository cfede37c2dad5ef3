/*
 * Holds lowest-fare strings, a currency and an insertion-ordered map from string keys to
 * PriceModel entries, and carries them across Android Parcels. writeToParcel writes the three
 * strings, then the entry count, then each key followed by its PriceModel's own parcel data;
 * CREATOR reads them in that exact order and rebuilds a LinkedHashMap, so entry order survives the
 * round trip. All four fields are non-null and replaceable through setters. The getter returns the
 * stored map itself, so changes made through it show up in equals, hashCode and parcels.
 */
package app.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LowFareCalendarData implements Parcelable {
   public static final Parcelable.Creator<LowFareCalendarData> CREATOR = new Parcelable.Creator<LowFareCalendarData>() {
      @Override
      public final LowFareCalendarData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         String lowestFare = parcel.readString();
         String lowestFareMiles = parcel.readString();
         String currency = parcel.readString();
         // Entry count written by writeToParcel; it also sizes the map up front.
         int size = parcel.readInt();
         int index = 0;
         LinkedHashMap lowFareList = new LinkedHashMap(size);

         // Loops exactly size times; each PriceModel must consume exactly the bytes its
         // writeToParcel wrote, or every later key would be read from the wrong position.
         while(index != size) {
            // A repeated key overwrites the earlier entry and leaves the map smaller than size.
            lowFareList.put(parcel.readString(), PriceModel.CREATOR.createFromParcel(parcel));
            index++;
         }

         return new LowFareCalendarData(lowestFare, lowestFareMiles, currency, lowFareList);
      }

      @Override
      public final LowFareCalendarData[] newArray(int size) {
         return new LowFareCalendarData[size];
      }
   };
   private String currency;
   /**
    * LinkedHashMap keeps insertion order, and the parcel format relies on that order to restore
    * entries in the same sequence.
    */
   private LinkedHashMap<String, PriceModel> lowFareList;
   private String lowestFare;
   private String lowestFareMiles;

   public LowFareCalendarData(String lowestFare, String lowestFareMiles, String currency, LinkedHashMap<String, PriceModel> lowFareList) {
      Intrinsics.checkNotNullParameter(lowestFare, "lowestFare");
      Intrinsics.checkNotNullParameter(lowestFareMiles, "lowestFareMiles");
      Intrinsics.checkNotNullParameter(currency, "currency");
      Intrinsics.checkNotNullParameter(lowFareList, "lowFareList");
      this.lowestFare = lowestFare;
      this.lowestFareMiles = lowestFareMiles;
      this.currency = currency;
      this.lowFareList = lowFareList;
   }

   // Each bit set in mask replaces the matching argument with its default value
   public LowFareCalendarData(String lowestFare, String lowestFareMiles, String currency, LinkedHashMap lowFareList, int mask, DefaultConstructorMarker marker) {
      // Each defaulted map is a fresh LinkedHashMap, so default instances never share one map.
      // Example: mask 15 from the no-argument constructor gives three empty strings and an empty
      // map.
      this((mask & 1) != 0 ? "" : lowestFare,
              (mask & 2) != 0 ? "" : lowestFareMiles,
              (mask & 4) != 0 ? "" : currency,
              (mask & 8) != 0 ? new LinkedHashMap() : lowFareList);
   }

   public LowFareCalendarData() {
      this((String)null, (String)null, (String)null, (LinkedHashMap)null, 15, (DefaultConstructorMarker)null);
   }

   public final String getCurrency() {
      return this.currency;
   }

   public final LinkedHashMap<String, PriceModel> getLowFareList() {
      // Returns the stored map, not a copy, so edits through it change this object.
      return this.lowFareList;
   }

   public final String getLowestFare() {
      return this.lowestFare;
   }

   public final String getLowestFareMiles() {
      return this.lowestFareMiles;
   }

   public final void setCurrency(String currency) {
      Intrinsics.checkNotNullParameter(currency, "<set-?>");
      this.currency = currency;
   }

   public final void setLowFareList(LinkedHashMap<String, PriceModel> lowFareList) {
      Intrinsics.checkNotNullParameter(lowFareList, "<set-?>");
      this.lowFareList = lowFareList;
   }

   public final void setLowestFare(String lowestFare) {
      Intrinsics.checkNotNullParameter(lowestFare, "<set-?>");
      this.lowestFare = lowestFare;
   }

   public final void setLowestFareMiles(String lowestFareMiles) {
      Intrinsics.checkNotNullParameter(lowestFareMiles, "<set-?>");
      this.lowestFareMiles = lowestFareMiles;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LowFareCalendarData) {
            LowFareCalendarData data = (LowFareCalendarData)other;
            if (!Intrinsics.areEqual(this.lowestFare, data.lowestFare)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.lowestFareMiles, data.lowestFareMiles)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.currency, data.currency)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.lowFareList, data.lowFareList)) {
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
      // A map's hash is the sum of its entry hashes, so this value depends on PriceModel.hashCode
      // but not on entry order.
      return (((this.lowestFare.hashCode() * 31 + this.lowestFareMiles.hashCode()) * 31 + this.currency.hashCode()) * 31 + this.lowFareList.hashCode());
   }

   @Override
   public String toString() {
      String lowestFare = this.lowestFare;
      String lowestFareMiles = this.lowestFareMiles;
      String currency = this.currency;
      LinkedHashMap<String, PriceModel> lowFareList = this.lowFareList;
      StringBuilder builder = new StringBuilder();
      builder.append("LowFareCalendarData(lowestFare=");
      builder.append(lowestFare);
      builder.append(", lowestFareMiles=");
      builder.append(lowestFareMiles);
      builder.append(", currency=");
      builder.append(currency);
      builder.append(", lowFareList=");
      builder.append(lowFareList);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.lowestFare);
      out.writeString(this.lowestFareMiles);
      out.writeString(this.currency);
      LinkedHashMap<String, PriceModel> lowFareList = this.lowFareList;
      // The count goes first so the reader knows how many key and PriceModel pairs follow; an
      // empty map writes 0 and nothing else.
      out.writeInt(lowFareList.size());
      Iterator<Map.Entry<String, PriceModel>> iterator = lowFareList.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry<String, PriceModel> entry = iterator.next();
         out.writeString(entry.getKey());
         // Passes the caller's flags through to each PriceModel.
         entry.getValue().writeToParcel(out, flags);
      }

   }
}
