/*
 * Holds a pair of non-null label strings, a fixed label and a value label, and passes them between
 * Android components as a Parcelable. Only the value label can change after construction. Writing
 * to a parcel and reading back handle the same two strings in the same order, and equality,
 * hashing and copying all depend on both strings.
 */
package app.booking.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class FieldSelectorData implements Parcelable {
   // Rebuilds an instance by reading the two strings in the order writeToParcel writes them; a
   // null read back fails the constructor's null check.
   public static final Parcelable.Creator<FieldSelectorData> CREATOR = new Parcelable.Creator<FieldSelectorData>() {
      @Override
      public final FieldSelectorData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new FieldSelectorData(parcel.readString(), parcel.readString());
      }

      @Override
      public final FieldSelectorData[] newArray(int size) {
         return new FieldSelectorData[size];
      }
   };
   private String staticLabelText;
   private String valueLabelText;

   public FieldSelectorData(String staticLabelText, String valueLabelText) {
      Intrinsics.checkNotNullParameter(staticLabelText, "staticLabelText");
      Intrinsics.checkNotNullParameter(valueLabelText, "valueLabelText");
      this.staticLabelText = staticLabelText;
      this.valueLabelText = valueLabelText;
   }

   // Each bit set in mask replaces the matching argument with an empty string
   public FieldSelectorData(String staticLabelText, String valueLabelText, int mask, DefaultConstructorMarker marker) {
      // For example, mask 2 keeps staticLabelText and sets valueLabelText to "", while mask 3
      // empties both.
      this((mask & 1) != 0 ? "" : staticLabelText, (mask & 2) != 0 ? "" : valueLabelText);
   }

   public FieldSelectorData() {
      // Mask 3 replaces both arguments, so the nulls passed here are never stored and both labels
      // start as empty strings.
      this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   public final String getStaticLabelText() {
      return this.staticLabelText;
   }

   public final String getValueLabelText() {
      return this.valueLabelText;
   }

   // Changing the value label also changes equals and hashCode, so an instance held in a
   // hash-based collection should not be changed while it is stored.
   public final void setValueLabelText(String valueLabelText) {
      Intrinsics.checkNotNullParameter(valueLabelText, "<set-?>");
      this.valueLabelText = valueLabelText;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FieldSelectorData) {
            FieldSelectorData selector = (FieldSelectorData)other;
            if (Intrinsics.areEqual(this.staticLabelText, selector.staticLabelText) && Intrinsics.areEqual(this.valueLabelText, selector.valueLabelText)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Neither field can be null, so their hashCode is called directly; combining them with 31
      // agrees with equals, which compares the same two strings.
      return this.staticLabelText.hashCode() * 31 + this.valueLabelText.hashCode();
   }

   @Override
   public String toString() {
      String staticLabelText = this.staticLabelText;
      String valueLabelText = this.valueLabelText;
      StringBuilder builder = new StringBuilder();
      builder.append("FieldSelector(staticLabelText=");
      builder.append(staticLabelText);
      builder.append(", valueLabelText=");
      builder.append(valueLabelText);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // This write order must match the read order in CREATOR, static label first.
      out.writeString(this.staticLabelText);
      out.writeString(this.valueLabelText);
   }

   // Each bit set in mask keeps the current value of the matching field
   public static FieldSelectorData copy$default(FieldSelectorData source, String staticLabelText, String valueLabelText, int mask, Object marker) {
      // For example, mask 1 with a null staticLabelText takes the source's static label and keeps
      // the given value label; copy then still rejects any null that no bit replaced.
      if ((mask & 1) != 0) {
         staticLabelText = source.staticLabelText;
      }

      if ((mask & 2) != 0) {
         valueLabelText = source.valueLabelText;
      }

      return source.copy(staticLabelText, valueLabelText);
   }

   // Builds a new instance and leaves the receiver unchanged.
   public final FieldSelectorData copy(String staticLabelText, String valueLabelText) {
      Intrinsics.checkNotNullParameter(staticLabelText, "staticLabelText");
      Intrinsics.checkNotNullParameter(valueLabelText, "valueLabelText");
      return new FieldSelectorData(staticLabelText, valueLabelText);
   }
}
