/*
 * Models a cabin-class choice for the search form and resolves it against the cabin lists held by
 * the shared SearchConfig.INSTANCE. It keeps two separate index slots: one for multi-city trips
 * (trip type "M" with multiCityFP false) and one for every other case. setSelection writes an
 * index into one of those slots, and getCabinList and getSelectedCabin read it back using the same
 * trip-type and flag test. The five fields travel through a Parcel in a fixed order that CREATOR
 * reads back.
 */
package app.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.booking.search.SearchConfig;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CabinData implements Parcelable {
   @NotNull
   public static final Creator<CabinData> CREATOR = new Creator<CabinData>() {
      @NotNull
      public CabinData createFromParcel(@NotNull Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads must follow the order writeToParcel uses: selection, trip type, multi-city index,
         // default index, then the flag. The flag is stored as an int, so any nonzero value means
         // true.
         CabinData result = new CabinData(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
         return result;
      }

      @NotNull
      public CabinData[] newArray(int size) {
         return new CabinData[size];
      }
   };
   /**
    * Index into SearchConfig's standard cabin list, used whenever the multi-city test fails.
    */
   private int defaultSelection;
   private boolean multiCityFP;
   /**
    * Index into SearchConfig's multi-city cabin list, set only when setSelection receives type "M"
    * while multiCityFP is false.
    */
   private int multiCitySelection;
   /**
    * Holds the last index given to setSelection, whichever slot that call updated.
    */
   private int selection;
   @NotNull
   private String selectedTripType;

   public CabinData(int selection, @NotNull String selectedTripType, int multiCitySelection, int defaultSelection, boolean multiCityFP) {
      super();
      this.selection = selection;
      this.selectedTripType = selectedTripType;
      this.multiCitySelection = multiCitySelection;
      this.defaultSelection = defaultSelection;
      this.multiCityFP = multiCityFP;
   }

   // Substitutes the default value for every argument whose bit is set in mask.
   public CabinData(int selection, String selectedTripType, int multiCitySelection, int defaultSelection, boolean multiCityFP, int mask, DefaultConstructorMarker marker) {
      // Each bit stands for one argument in declaration order, from 1 for selection up to 16 for
      // multiCityFP. For example, mask 2 replaces only selectedTripType, with "R", and keeps the
      // other four arguments as passed.
      this((mask & 1) != 0 ? 0 : selection,
              (mask & 2) != 0 ? "R" : selectedTripType,
              (mask & 4) != 0 ? 0 : multiCitySelection,
              (mask & 8) != 0 ? 0 : defaultSelection,
              (mask & 16) != 0 ? false : multiCityFP);
   }

   public CabinData() {
      // 31 is binary 11111, so all five bits are set and the null string is never stored. The
      // result is (0, "R", 0, 0, false).
      this(0, (String)null, 0, 0, false, 31, (DefaultConstructorMarker)null);
   }

   // Copies the receiver, keeping its value for every argument whose bit is set in mask.
   public static CabinData copy$default(CabinData data, int selection, String selectedTripType, int multiCitySelection, int defaultSelection, boolean multiCityFP, int mask, Object marker) {
      // Here a set bit keeps the receiver's field rather than a default. Mask 0 takes every
      // argument as given, and mask 31 yields a copy equal to data.
      return data.copy((mask & 1) != 0 ? data.selection : selection,
              (mask & 2) != 0 ? data.selectedTripType : selectedTripType,
              (mask & 4) != 0 ? data.multiCitySelection : multiCitySelection,
              (mask & 8) != 0 ? data.defaultSelection : defaultSelection,
              (mask & 16) != 0 ? data.multiCityFP : multiCityFP);
   }

   @NotNull
   /** Same as copy with every value kept, the form the Kotlin callers use. */
   public final CabinData copy() {
       // With mask 31 the placeholder arguments are all ignored. All fields are ints, a boolean
       // and a String, so later setter calls on the copy leave this instance unchanged.
       return copy$default(this, 0, null, 0, 0, false, 31, null);
   }

   /**
    * Always builds a fresh instance, so the receiver is never modified.
    */
   public final CabinData copy(int selection, @NotNull String selectedTripType, int multiCitySelection, int defaultSelection, boolean multiCityFP) {
      Intrinsics.checkNotNullParameter(selectedTripType, "selectedTripType");
      return new CabinData(selection, selectedTripType, multiCitySelection, defaultSelection, multiCityFP);
   }

   public int describeContents() {
      return 0;
   }

   @NotNull
   public final ArrayList<CabinObject> getCabinList() {
      // Only trip type "M" with multiCityFP false picks the multi-city list. "R", "O", or "M" with
      // multiCityFP true all pick the standard list. Both lists come from the shared singleton, so
      // the result reflects its contents at call time.
      return Intrinsics.areEqual(this.selectedTripType, "M") && !this.multiCityFP
              ? SearchConfig.INSTANCE.getMultiCityCabinList()
              : SearchConfig.INSTANCE.getCabinList();
   }

   public final int getDefaultSelection() {
      return this.defaultSelection;
   }

   public final boolean getMultiCityFP() {
      return this.multiCityFP;
   }

   public final int getSelection() {
      return this.selection;
   }

   public final int getMultiCitySelection() {
      return this.multiCitySelection;
   }

   @NotNull
   public final CabinObject getSelectedCabin() {
      SearchConfig config = SearchConfig.INSTANCE;
      // The standard list is checked before branching, so an empty standard list yields a blank
      // cabin even for a multi-city trip. Mask 15 gives empty code and name, not disabled, and a
      // null reason.
      if (config.getCabinList().isEmpty()) {
         return new CabinObject((String)null, (String)null, false, (String)null, 15, (DefaultConstructorMarker)null);
      }
      CabinObject cabin;
      if (Intrinsics.areEqual(this.selectedTripType, "M") && !this.multiCityFP) {
         // Precondition: multiCitySelection must lie within the multi-city list, because the index
         // is used here without a range check.
         cabin = (CabinObject)config.getMultiCityCabinList().get(this.multiCitySelection);
      } else {
         int size = config.getCabinList().size();
         int defaultSelection = this.defaultSelection;
         // A selection equal to the list size falls back to the last cabin.
         if (size == defaultSelection) {
            cabin = CollectionsKt.last(config.getCabinList());
         } else if (defaultSelection < config.getCabinList().size()) {
            cabin = (CabinObject)config.getCabinList().get(this.defaultSelection);
         } else {
            cabin = new CabinObject((String)null, (String)null, false, (String)null, 15, (DefaultConstructorMarker)null);
         }
      }
      return cabin;
   }

   @NotNull
   public final String getSelectedTripType() {
      return this.selectedTripType;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CabinData)) {
         return false;
      } else {
         CabinData that = (CabinData)other;
         // Equality compares all five fields, the same fields hashCode combines, so equal objects
         // always hash alike.
         if (this.selection != that.selection) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedTripType, that.selectedTripType)) {
            return false;
         } else if (this.multiCitySelection != that.multiCitySelection) {
            return false;
         } else if (this.defaultSelection != that.defaultSelection) {
            return false;
         } else {
            return this.multiCityFP == that.multiCityFP;
         }
      }
   }

   @Override
   public int hashCode() {
      int selectionHash = Integer.hashCode(this.selection);
      int tripTypeHash = this.selectedTripType.hashCode();
      int multiCityHash = Integer.hashCode(this.multiCitySelection);
      int defaultHash = Integer.hashCode(this.defaultSelection);
      int multiCityFPHash = this.multiCityFP ? 1 : 0;
      // Standard 31-multiplier fold in field order, with the boolean counted as 1 or 0.
      return ((((selectionHash * 31 + tripTypeHash) * 31 + multiCityHash) * 31 + defaultHash) * 31 + multiCityFPHash);
   }

   public final void setDefaultSelection(int defaultSelection) {
      this.defaultSelection = defaultSelection;
   }

   public final void setMultiCityFP(boolean multiCityFP) {
      this.multiCityFP = multiCityFP;
   }

   public final void setSelectedTripType(@NotNull String selectedTripType) {
      Intrinsics.checkNotNullParameter(selectedTripType, "<set-?>");
      this.selectedTripType = selectedTripType;
   }

   public final void setSelection(int selection, @NotNull String type) {
      Intrinsics.checkNotNullParameter(type, "type");
      // Routing uses the type argument, not the stored selectedTripType, so the caller decides
      // which slot changes. Whatever the route, selection is always overwritten as well.
      if (Intrinsics.areEqual(type, "M") && !this.multiCityFP) {
         this.multiCitySelection = selection;
      } else {
         this.defaultSelection = selection;
      }
      this.selection = selection;
   }

   @NotNull
   @Override
   public String toString() {
      int selection = this.selection;
      String selectedTripType = this.selectedTripType;
      int multiCitySelection = this.multiCitySelection;
      int defaultSelection = this.defaultSelection;
      boolean multiCityFP = this.multiCityFP;
      StringBuilder builder = new StringBuilder();
      builder.append("CabinData(selection=");
      builder.append(selection);
      builder.append(", selectedTripType=");
      builder.append(selectedTripType);
      builder.append(", multiCitySelection=");
      builder.append(multiCitySelection);
      builder.append(", defaultSelection=");
      builder.append(defaultSelection);
      builder.append(", multiCityFP=");
      builder.append(multiCityFP);
      builder.append(")");
      return builder.toString();
   }

   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // This write order must stay in step with the reads in CREATOR.
      out.writeInt(this.selection);
      out.writeString(this.selectedTripType);
      out.writeInt(this.multiCitySelection);
      out.writeInt(this.defaultSelection);
      out.writeInt(this.multiCityFP ? 1 : 0);
   }
}
