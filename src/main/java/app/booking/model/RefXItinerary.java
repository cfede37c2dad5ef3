/*
 * Describes one itinerary leg by origin and destination location codes, a departure date-time
 * string and a requested-bound flag. It can be filled from JSON through the SerializedName keys
 * and passed between components as a Parcelable. Unlike the other models here, its strings may be
 * null: no constructor checks them, and equals and hashCode treat null as an ordinary value.
 * writeToParcel and RefXItineraryCreator share one order: origin, destination, departure, flag.
 */
package app.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RefXItinerary implements Parcelable {
   /**
    * Gson matches each field to the JSON key in its SerializedName annotation. A key missing from
    * the JSON leaves the field at the value the no-argument constructor set.
    */
   @SerializedName("departureDateTime")
   private String departureDateTime;
   @SerializedName("destinationLocationCode")
   private String destinationLocationCode;
   @SerializedName("isRequestedBound")
   private boolean isRequestedBound;
   @SerializedName("originLocationCode")
   private String originLocationCode;

   static final class RefXItineraryCreator implements Parcelable.Creator<RefXItinerary> {
      @Override
      public final RefXItinerary createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "parcel");
         // Left-to-right evaluation maps the three reads to origin, destination and departure. A
         // null string written for any of them reads back as null.
         return new RefXItinerary(in.readString(), in.readString(), in.readString(), in.readInt() != 0);
      }

      public final RefXItinerary[] newArray(int size) {
         return new RefXItinerary[size];
      }
   }

   /**
    * There are no null checks, so any of the three strings may be null here and stays null.
    */
   public RefXItinerary(String originLocationCode, String destinationLocationCode, String departureDateTime, boolean isRequestedBound) {
      this.originLocationCode = originLocationCode;
      this.destinationLocationCode = destinationLocationCode;
      this.departureDateTime = departureDateTime;
      this.isRequestedBound = isRequestedBound;
   }
   public static final Parcelable.Creator<RefXItinerary> CREATOR = new RefXItineraryCreator();

   public RefXItinerary() {
      // Mask 15 sets all four bits, so the three strings become null and isRequestedBound becomes
      // true. That flag is the only default in these models that is true.
      this(null, null, null, false, 15, null);
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public RefXItinerary(String originLocationCode, String destinationLocationCode, String departureDateTime, boolean isRequestedBound, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : originLocationCode, (mask & 2) != 0 ? null : destinationLocationCode, (mask & 4) != 0 ? null : departureDateTime, (mask & 8) != 0 ? true : isRequestedBound);
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RefXItinerary)) {
         return false;
      } else {
         RefXItinerary that = (RefXItinerary)other;
         if (!Intrinsics.areEqual(this.originLocationCode, that.originLocationCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.destinationLocationCode, that.destinationLocationCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.departureDateTime, that.departureDateTime)) {
            return false;
         } else {
            return this.isRequestedBound == that.isRequestedBound;
         }
      }
   }

   /**
    * Null strings hash as 0. For example, a default instance, with all strings null and the flag
    * true, gives ((0 * 31 + 0) * 31 + 0) * 31 + 1 = 1.
    */
   public int hashCode() {
      int departureHash = 0;
      String value = this.originLocationCode;
      int originHash;
      if (value == null) {
         originHash = 0;
      } else {
         originHash = value.hashCode();
      }

      value = this.destinationLocationCode;
      int destinationHash;
      if (value == null) {
         destinationHash = 0;
      } else {
         destinationHash = value.hashCode();
      }

      value = this.departureDateTime;
      if (value != null) {
         departureHash = value.hashCode();
      }

      boolean requestedBound = this.isRequestedBound;
      int requestedBoundHash;
      if (requestedBound) {
         requestedBoundHash = 1;
      } else {
         requestedBoundHash = 0;
      }

      return ((originHash * 31 + destinationHash) * 31 + departureHash) * 31 + requestedBoundHash;
   }

   public String toString() {
      return "RefXItinerary(originLocationCode=" + this.originLocationCode + ", destinationLocationCode=" + this.destinationLocationCode + ", departureDateTime=" + this.departureDateTime + ", isRequestedBound=" + this.isRequestedBound + ")";
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.originLocationCode);
      out.writeString(this.destinationLocationCode);
      out.writeString(this.departureDateTime);
      // The flag is written last as 1 or 0, matching the fourth read in RefXItineraryCreator.
      out.writeInt((int)(this.isRequestedBound ? 1L : 0L));
   }
}
