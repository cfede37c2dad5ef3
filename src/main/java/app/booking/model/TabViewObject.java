/*
 * Describes one trip-type tab with a type code and a title, plus local state: a position index,
 * extra info text and a disabled flag. Equality, hashing, toString and the Parcel form cover only
 * type and title, while copy duplicates all five fields.
 */
package app.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TabViewObject implements Parcelable {
   @NotNull
   public static final Creator<TabViewObject> CREATOR = new Creator<TabViewObject>() {
      @NotNull
      public TabViewObject createFromParcel(@NotNull Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Only type and title are read back, so an unparcelled tab has index -1, empty
         // additionalInfo and isDisabled false.
         TabViewObject result = new TabViewObject(parcel.readString(), parcel.readString());
         return result;
      }

      @NotNull
      public TabViewObject[] newArray(int size) {
         return new TabViewObject[size];
      }
   };
   @NotNull
   private String title;
   @NotNull
   private String type;
   @NotNull
   private String additionalInfo;
   /**
    * -1 means no position has been assigned. TripData sets this to the tab's list position, and
    * TripData's constructor treats any other value on the stored copy as valid.
    */
   private int index;
   private boolean isDisabled;

   public TabViewObject(@NotNull String type, @NotNull String title) {
      super();
      this.type = type;
      this.title = title;
      // Sets the "unassigned" marker that TripData relies on when it decides whether a stored trip
      // is usable.
      this.index = -1;
      this.additionalInfo = "";
   }

   // Substitutes the default value for every argument whose bit is set in mask.
   public TabViewObject(String type, String title, int mask, DefaultConstructorMarker marker) {
      // Bit 1 sets type to "" and bit 2 sets title to "". Mask 3 blanks both.
      this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : title);
   }

   public TabViewObject() {
      this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   @NotNull
   public final TabViewObject copy() {
      // Starts from a blank tab and then copies all five fields. This keeps index and isDisabled,
      // which the two-argument constructor would reset.
      TabViewObject result = new TabViewObject((String)null, (String)null, 3, (DefaultConstructorMarker)null);
      result.type = this.type;
      result.title = this.title;
      result.index = this.index;
      result.additionalInfo = this.additionalInfo;
      result.isDisabled = this.isDisabled;
      return result;
   }

   public int describeContents() {
      return 0;
   }

   @NotNull
   public final String getAdditionalInfo() {
      return this.additionalInfo;
   }

   public final int getIndex() {
      return this.index;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   @NotNull
   public final String getType() {
      return this.type;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TabViewObject)) {
         return false;
      } else {
         TabViewObject that = (TabViewObject)other;
         // Two tabs that differ only in index, additionalInfo or disabled state still count as
         // equal.
         if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.title, that.title);
         }
      }
   }

   @Override
   public int hashCode() {
      return this.type.hashCode() * 31 + this.title.hashCode();
   }

   public final boolean isDisabled() {
      return this.isDisabled;
   }

   public final void setIndex(int index) {
      this.index = index;
   }

   public final void setDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
   }

   public final void setTitle(@NotNull String title) {
      Intrinsics.checkNotNullParameter(title, "<set-?>");
      this.title = title;
   }

   @NotNull
   @Override
   public String toString() {
      String type = this.type;
      String title = this.title;
      StringBuilder builder = new StringBuilder();
      builder.append("TabViewObject(type=");
      builder.append(type);
      builder.append(", title=");
      builder.append(title);
      builder.append(")");
      return builder.toString();
   }

   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Only type and title are written, which keeps the Parcel form aligned with CREATOR.
      out.writeString(this.type);
      out.writeString(this.title);
   }
}
