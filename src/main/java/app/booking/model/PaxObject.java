/*
 * A mutable Parcelable model that holds a pax type, name, description and reason string, a count,
 * several flags and a list of FieldSelectorData entries. The main constructor and the string
 * setters reject null, and the mask constructor fills any omitted argument with an empty string,
 * zero, false or a new list. writeToParcel writes the fields in a fixed order and PaxObjectCreator
 * reads them back in that same order, with the list sent as a size followed by each entry. equals,
 * hashCode and toString cover all twelve fields, and deepCopy builds an instance whose list holds
 * fresh copies of the entries.
 */
package app.booking.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Carries the pax type and name, a count with flags for disabling and bounding its minus and plus
 * steps, selection state and a list of FieldSelectorData entries; parcelled field by field in one
 * fixed order.
 */
@SuppressLint("ParcelCreator")
public final class PaxObject implements Parcelable {
   /**
    * Every field can be changed through its setter, and equals and hashCode read every field, so
    * changing an instance while it sits in a hash-based collection changes its hash under that
    * collection.
    */
   private boolean disableMinus;
   private boolean disablePlus;
   private String reasonToDisable;
   private int count;
   private String description;
   private boolean isDisabled;
   private boolean isPrimary;
   private String name;
   private String type;
   private boolean restrictCount;
   private boolean isSelected;
   /**
    * getFieldSelectors hands out this same list, so a caller that edits it edits this object; use
    * deepCopy to get a list that can be changed on its own.
    */
   private ArrayList<FieldSelectorData> fieldSelectors;

   public PaxObject(String type, String name, String description, int count, boolean isPrimary, boolean isDisabled, String reasonToDisable, boolean disableMinus, boolean disablePlus, boolean restrictCount, boolean isSelected, ArrayList<FieldSelectorData> fieldSelectors) {
      // Each reference argument is checked at once, so a null fails before any field is set; count
      // has no range check and may be any int, negative included.
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(reasonToDisable, "reasonToDisable");
      Intrinsics.checkNotNullParameter(fieldSelectors, "fieldSelectors");
      this.type = type;
      this.name = name;
      this.description = description;
      this.count = count;
      this.isPrimary = isPrimary;
      this.isDisabled = isDisabled;
      this.reasonToDisable = reasonToDisable;
      this.disableMinus = disableMinus;
      this.disablePlus = disablePlus;
      this.restrictCount = restrictCount;
      this.isSelected = isSelected;
      this.fieldSelectors = fieldSelectors;
   }

   public final PaxObject deepCopy() {
      Iterable fieldSelectors = this.fieldSelectors;
      // Because the source is a Collection, collectionSizeOrDefault returns its size and the new
      // list is presized to it; 10 is used only for other iterables.
      ArrayList<FieldSelectorData> copyFieldSelectors = new ArrayList(CollectionsKt.collectionSizeOrDefault(fieldSelectors, 10));
      Iterator iterator = fieldSelectors.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         FieldSelectorData it = (FieldSelectorData)item;
         // Mask 3 sets both low bits, so each FieldSelectorData is copied with its two copied
         // properties kept at their current values.
         copyFieldSelectors.add(FieldSelectorData.copy$default(it, null, null, 3, null));
      }

      // The strings are immutable and the other values are primitives, so passing them straight on
      // leaves only the list needing fresh entries, which copyFieldSelectors supplies.
      return new PaxObject(this.type, this.name, this.description, this.count, this.isPrimary, this.isDisabled, this.reasonToDisable, this.disableMinus, this.disablePlus, this.restrictCount, this.isSelected, copyFieldSelectors);
   }

   public final int getCount() {
      return this.count;
   }

   public final String getDescription() {
      return this.description;
   }

   public final boolean getDisableMinus() {
      return this.disableMinus;
   }

   public final boolean getDisablePlus() {
      return this.disablePlus;
   }

   public final ArrayList<FieldSelectorData> getFieldSelectors() {
      return this.fieldSelectors;
   }

   public final String getName() {
      return this.name;
   }

   public final String getReasonToDisable() {
      return this.reasonToDisable;
   }

   public final boolean getRestrictCount() {
      return this.restrictCount;
   }

   public final String getType() {
      return this.type;
   }

   public final boolean isDisabled() {
      return this.isDisabled;
   }

   public final boolean isPrimary() {
      return this.isPrimary;
   }

   public final boolean isSelected() {
      return this.isSelected;
   }

   /**
    * No bounds are applied here, and disableMinus, disablePlus and restrictCount are not updated
    * to match the new count.
    */
   public final void setCount(int count) {
      this.count = count;
   }

   public final void setDescription(String description) {
      // The checks in the setters name the parameter "<set-?>", so a null passed in fails with
      // that name in its message.
      Intrinsics.checkNotNullParameter(description, "<set-?>");
      this.description = description;
   }

   public final void setDisableMinus(boolean disableMinus) {
      this.disableMinus = disableMinus;
   }

   public final void setDisablePlus(boolean disablePlus) {
      this.disablePlus = disablePlus;
   }

   public final void setDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
   }

   public final void setName(String name) {
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   public final void setPrimary(boolean isPrimary) {
      this.isPrimary = isPrimary;
   }

   public final void setReasonToDisable(String reasonToDisable) {
      Intrinsics.checkNotNullParameter(reasonToDisable, "<set-?>");
      this.reasonToDisable = reasonToDisable;
   }

   public final void setRestrictCount(boolean restrictCount) {
      this.restrictCount = restrictCount;
   }

   public final void setSelected(boolean isSelected) {
      this.isSelected = isSelected;
   }

   public final void setType(String type) {
      Intrinsics.checkNotNullParameter(type, "<set-?>");
      this.type = type;
   }
   /**
    * Android looks up this static field by the name CREATOR to rebuild instances, so the field
    * must keep that name and stay public.
    */
   public static final Parcelable.Creator<PaxObject> CREATOR = new PaxObjectCreator();

   static final class PaxObjectCreator implements Parcelable.Creator<PaxObject> {
      @Override
      public final PaxObject createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "parcel");
         // Each read must match writeToParcel in position and type; adding or moving a field on
         // one side only shifts every later value.
         String type = in.readString();
         String name = in.readString();
         String description = in.readString();
         int count = in.readInt();
         // Flags travel as ints, and any non-zero value reads as true, although writeToParcel only
         // ever writes 1 or 0.
         boolean isPrimary = in.readInt() != 0;
         boolean isDisabled = in.readInt() != 0;
         String reasonToDisable = in.readString();
         boolean disableMinus = in.readInt() != 0;
         boolean disablePlus = in.readInt() != 0;
         boolean restrictCount = in.readInt() != 0;
         boolean isSelected = in.readInt() != 0;
         // Length prefix written before the list; the loop reads exactly this many FieldSelectorData
         // entries from the same parcel.
         int size = in.readInt();
         // A negative size makes this ArrayList constructor throw before the loop starts, so the
         // != test in the loop never sees one.
         ArrayList fieldSelectors = new ArrayList(size);

         for(int i = 0; i != size; ++i) {
            // Each entry is read by FieldSelectorData's own creator, which is expected to consume
            // exactly what its writeToParcel wrote, leaving the parcel at the next entry.
            fieldSelectors.add(FieldSelectorData.CREATOR.createFromParcel(in));
         }

         // If the parcel held a null string, the constructor's checks reject it here rather than
         // later.
         return new PaxObject(type, name, description, count, isPrimary, isDisabled, reasonToDisable, disableMinus, disablePlus, restrictCount, isSelected, fieldSelectors);
      }

      public final PaxObject[] newArray(int size) {
         // The returned array holds only nulls until the caller fills it.
         return new PaxObject[size];
      }
   }

   public PaxObject() {
      // 4095 is 2^12 - 1, so all twelve low bits are set and every argument takes its default:
      // three empty strings, count 0, false flags, an empty reason and a new empty list.
      this(null, null, null, 0, false, false, null, false, false, false, false, null, 4095, null);
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public PaxObject(String type, String name, String description, int count, boolean isPrimary, boolean isDisabled, String reasonToDisable, boolean disableMinus, boolean disablePlus, boolean restrictCount, boolean isSelected, ArrayList fieldSelectors, int mask, DefaultConstructorMarker marker) {
      // Bit order follows the parameters, from bit 0 for type to bit 11 for fieldSelectors. For
      // example, a mask of 2048 keeps every passed value but gives a new empty list in place of
      // fieldSelectors, and the marker is never read.
      this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? 0 : count, (mask & 16) != 0 ? false : isPrimary, (mask & 32) != 0 ? false : isDisabled, (mask & 64) != 0 ? "" : reasonToDisable, (mask & 128) != 0 ? false : disableMinus, (mask & 256) != 0 ? false : disablePlus, (mask & 512) != 0 ? false : restrictCount, (mask & 1024) != 0 ? false : isSelected, (mask & 2048) != 0 ? new ArrayList() : fieldSelectors);
   }

   public int describeContents() {
      // Zero marks that the parcel carries no file descriptors.
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaxObject)) {
         return false;
      } else {
         PaxObject that = (PaxObject)other;
         // areEqual handles null on either side, and the final list check compares entries in
         // order through FieldSelectorData.equals, so the same entries in a different order are
         // unequal.
         if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if (this.count != that.count) {
            return false;
         } else if (this.isPrimary != that.isPrimary) {
            return false;
         } else if (this.isDisabled != that.isDisabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.reasonToDisable, that.reasonToDisable)) {
            return false;
         } else if (this.disableMinus != that.disableMinus) {
            return false;
         } else if (this.disablePlus != that.disablePlus) {
            return false;
         } else if (this.restrictCount != that.restrictCount) {
            return false;
         } else if (this.isSelected != that.isSelected) {
            return false;
         } else {
            return Intrinsics.areEqual(this.fieldSelectors, that.fieldSelectors);
         }
      }
   }

   public int hashCode() {
      // The usual multiply-by-31 chain, with each flag adding 1 or 0; overflow simply wraps. The
      // fields can be dereferenced directly because the constructor and setters keep them
      // non-null.
      int result = (((this.type.hashCode() * 31 + this.name.hashCode()) * 31 + this.description.hashCode()) * 31 + this.count) * 31;
      result = (result + (this.isPrimary ? 1 : 0)) * 31;
      result = ((result + (this.isDisabled ? 1 : 0)) * 31 + this.reasonToDisable.hashCode()) * 31;
      result = (result + (this.disableMinus ? 1 : 0)) * 31;
      result = (result + (this.disablePlus ? 1 : 0)) * 31;
      result = (result + (this.restrictCount ? 1 : 0)) * 31;
      return (result + (this.isSelected ? 1 : 0)) * 31 + this.fieldSelectors.hashCode();
   }

   public String toString() {
      // The list part is built from the list's own toString, which calls toString on each
      // FieldSelectorData.
      return "PaxObject(type=" + this.type + ", name=" + this.name + ", description=" + this.description + ", count=" + this.count + ", isPrimary=" + this.isPrimary + ", isDisabled=" + this.isDisabled + ", reasonToDisable=" + this.reasonToDisable + ", disableMinus=" + this.disableMinus + ", disablePlus=" + this.disablePlus + ", restrictCount=" + this.restrictCount + ", isSelected=" + this.isSelected + ", fieldSelectors=" + this.fieldSelectors + ")";
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // This order is the contract that createFromParcel reads back.
      out.writeString(this.type);
      out.writeString(this.name);
      out.writeString(this.description);
      out.writeInt(this.count);
      // A true flag writes 1L cast to int, which is 1, and a false flag writes 0.
      out.writeInt((int)(this.isPrimary ? 1L : 0L));
      out.writeInt((int)(this.isDisabled ? 1L : 0L));
      out.writeString(this.reasonToDisable);
      out.writeInt((int)(this.disableMinus ? 1L : 0L));
      out.writeInt((int)(this.disablePlus ? 1L : 0L));
      out.writeInt((int)(this.restrictCount ? 1L : 0L));
      out.writeInt((int)(this.isSelected ? 1L : 0L));
      ArrayList fieldSelectors = this.fieldSelectors;
      // The size is written first so the reader knows how many entries follow.
      out.writeInt(fieldSelectors.size());
      Iterator iterator = fieldSelectors.iterator();

      while(iterator.hasNext()) {
         ((FieldSelectorData)iterator.next()).writeToParcel(out, flags);
      }

   }
}
