/*
 * Holds a non-null name and type pair and passes it through a Parcel as two strings, name first.
 * The reader and writer must keep that order.
 */
package app.booking.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class PaymentObject implements Parcelable {
   private String name;
   private String type;

   static final class PaymentObjectCreator implements Parcelable.Creator<PaymentObject> {
      @Override
      public final PaymentObject createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "parcel");
         // Arguments are evaluated left to right, so the first string read becomes name and the
         // second becomes type, matching writeToParcel. Swapping them would quietly exchange the
         // two values.
         return new PaymentObject(in.readString(), in.readString());
      }

      public final PaymentObject[] newArray(int size) {
         return new PaymentObject[size];
      }
   }

   public PaymentObject(String name, String type) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(type, "type");
      this.name = name;
      this.type = type;
   }

   public final String getName() {
      return this.name;
   }

   public final String getType() {
      return this.type;
   }
   public static final Parcelable.Creator<PaymentObject> CREATOR = new PaymentObjectCreator();

   public PaymentObject() {
      // Mask 3 sets both bits, so name and type both become empty strings.
      this(null, null, 3, null);
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public PaymentObject(String name, String type, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : type);
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentObject)) {
         return false;
      } else {
         PaymentObject that = (PaymentObject)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.type, that.type);
         }
      }
   }

   public int hashCode() {
      // For example, name "A" (hash 65) and type "B" (hash 66) give 65 * 31 + 66 = 2081. Order
      // matters, so swapping the two strings changes the hash.
      return this.name.hashCode() * 31 + this.type.hashCode();
   }

   public String toString() {
      return "PaymentObject(name=" + this.name + ", type=" + this.type + ")";
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.name);
      out.writeString(this.type);
   }
}
