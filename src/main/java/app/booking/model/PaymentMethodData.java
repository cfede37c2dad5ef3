/*
 * Pairs a payment-enabled flag and a country code with one chosen PaymentObject, as a mutable
 * Parcelable holder. In the parcel, the flag is written as an int, then the country code, then the
 * nested PaymentObject through its own writeToParcel, and PaymentMethodDataCreator reads them back
 * in that order. The masked constructor supplies defaults for omitted arguments. copy$default
 * merges kept values with new ones, and copy() uses it to carry all three current values into a
 * new holder.
 */
package app.booking.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class PaymentMethodData implements Parcelable {
   private String countryCode;
   private boolean isPaymentMethodEnabled;
   private PaymentObject selectedPaymentObject;

   static final class PaymentMethodDataCreator implements Parcelable.Creator<PaymentMethodData> {
      @Override
      public final PaymentMethodData createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "parcel");
         // Java evaluates arguments left to right, so the int, the string and the nested
         // PaymentObject are read in the order writeToParcel wrote them. Reordering the arguments
         // would break decoding, and a null country code in the parcel makes the constructor
         // throw.
         return new PaymentMethodData(in.readInt() != 0, in.readString(), PaymentObject.CREATOR.createFromParcel(in));
      }

      public final PaymentMethodData[] newArray(int size) {
         return new PaymentMethodData[size];
      }
   }

   /**
    * Both references are checked before assignment. The PaymentObject is stored as given, so the
    * caller and this holder share one instance.
    */
   public PaymentMethodData(boolean isPaymentMethodEnabled, String countryCode, PaymentObject selectedPaymentObject) {
      Intrinsics.checkNotNullParameter(countryCode, "countryCode");
      Intrinsics.checkNotNullParameter(selectedPaymentObject, "selectedPaymentObject");
      this.isPaymentMethodEnabled = isPaymentMethodEnabled;
      this.countryCode = countryCode;
      this.selectedPaymentObject = selectedPaymentObject;
   }

   public final String getCountryCode() {
      return this.countryCode;
   }

   public final PaymentObject getSelectedPaymentObject() {
      return this.selectedPaymentObject;
   }

   public final boolean isPaymentMethodEnabled() {
      return this.isPaymentMethodEnabled;
   }

   public final void setCountryCode(String countryCode) {
      Intrinsics.checkNotNullParameter(countryCode, "<set-?>");
      this.countryCode = countryCode;
   }

   public final void setPaymentMethodEnabled(boolean isPaymentMethodEnabled) {
      this.isPaymentMethodEnabled = isPaymentMethodEnabled;
   }

   public final void setSelectedPaymentObject(PaymentObject selectedPaymentObject) {
      Intrinsics.checkNotNullParameter(selectedPaymentObject, "<set-?>");
      this.selectedPaymentObject = selectedPaymentObject;
   }
   public static final Parcelable.Creator<PaymentMethodData> CREATOR = new PaymentMethodDataCreator();

   public PaymentMethodData() {
      // Mask 7 sets all three bits. The result is disabled, has an empty country code, and holds a
      // new PaymentObject built with mask 3, whose name and type are both empty.
      this(false, null, null, 7, null);
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public PaymentMethodData(boolean isPaymentMethodEnabled, String countryCode, PaymentObject selectedPaymentObject, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? false : isPaymentMethodEnabled, (mask & 2) != 0 ? "" : countryCode, (mask & 4) != 0 ? new PaymentObject(null, null, 3, null) : selectedPaymentObject);
   }

   // Each set bit in mask keeps the current value of the matching property.
   public static PaymentMethodData copy$default(PaymentMethodData original, boolean isPaymentMethodEnabled, String countryCode, PaymentObject selectedPaymentObject, int mask, Object unused) {
      if ((mask & 1) != 0) {
         isPaymentMethodEnabled = original.isPaymentMethodEnabled;
      }

      if ((mask & 2) != 0) {
         countryCode = original.countryCode;
      }

      if ((mask & 4) != 0) {
         selectedPaymentObject = original.selectedPaymentObject;
      }

      return original.copy(isPaymentMethodEnabled, countryCode, selectedPaymentObject);
   }

   /** Same as copy with every value kept, the form the Kotlin callers use. */
   public final PaymentMethodData copy() {
       // Mask 7 keeps all three values, so the new holder shares this one's PaymentObject instance
       // instead of cloning it.
       return copy$default(this, false, null, null, 7, null);
   }

   public final PaymentMethodData copy(boolean isPaymentMethodEnabled, String countryCode, PaymentObject selectedPaymentObject) {
      Intrinsics.checkNotNullParameter(countryCode, "countryCode");
      Intrinsics.checkNotNullParameter(selectedPaymentObject, "selectedPaymentObject");
      return new PaymentMethodData(isPaymentMethodEnabled, countryCode, selectedPaymentObject);
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentMethodData)) {
         return false;
      } else {
         PaymentMethodData that = (PaymentMethodData)other;
         if (this.isPaymentMethodEnabled != that.isPaymentMethodEnabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.countryCode, that.countryCode)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.selectedPaymentObject, that.selectedPaymentObject);
         }
      }
   }

   /**
    * The flag is folded in first as 1 or 0. For example, enabled with country-code hash h and
    * object hash p gives (31 + h) * 31 + p.
    */
   public int hashCode() {
      int enabled = this.isPaymentMethodEnabled ? 1 : 0;

      return (enabled * 31 + this.countryCode.hashCode()) * 31 + this.selectedPaymentObject.hashCode();
   }

   public String toString() {
      return "PaymentMethodData(isPaymentMethodEnabled=" + this.isPaymentMethodEnabled + ", countryCode=" + this.countryCode + ", selectedPaymentObject=" + this.selectedPaymentObject + ")";
   }

   /**
    * The nested object is written inline with no length or null marker, so the reader must call
    * PaymentObject.CREATOR right after reading the string.
    */
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt((int)(this.isPaymentMethodEnabled ? 1L : 0L));
      out.writeString(this.countryCode);
      this.selectedPaymentObject.writeToParcel(out, flags);
   }
}
