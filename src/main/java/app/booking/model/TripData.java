/*
 * Holds the list of trip-type tabs and the currently selected tab. At construction it numbers each
 * tab by position and picks the selection. The selection comes from SelectedTripStore's shared
 * copy when that copy has an index, otherwise from the first tab. copy() deep-copies the tabs and
 * saves a copy of the selection to the store before building the new instance, so the new instance
 * picks up that selection. Only the list is compared, hashed and parcelled.
 */
package app.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TripData implements Parcelable {
   @NotNull
   public static final Creator<TripData> CREATOR = new Creator<TripData>() {
      @NotNull
      public TripData createFromParcel(@NotNull Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         int size = parcel.readInt();
         ArrayList<TabViewObject> list = new ArrayList<>(size);
         // Reads exactly the count that writeToParcel wrote first, then decodes each tab in order.
         for (int i = 0; i != size; ++i) {
            list.add((TabViewObject)TabViewObject.CREATOR.createFromParcel(parcel));
         }

         TripData result = new TripData(list);
         return result;
      }

      @NotNull
      public TripData[] newArray(int size) {
         return new TripData[size];
      }
   };
   @NotNull
   private TabViewObject selectedTrip;
   @NotNull
   private final ArrayList<TabViewObject> tripTypeList;

   public TripData(@NotNull ArrayList<TabViewObject> tripTypeList) {
      super();
      this.tripTypeList = tripTypeList;
      // Blank fallback that is kept only when nothing was stored and the list is empty.
      this.selectedTrip = new TabViewObject((String)null, (String)null, 3, (DefaultConstructorMarker)null);
      // Reuse the trip stored by the last copy() when it carries a valid index.
      int storedIndex = SelectedTripStore.getSelectedTripCopy().getIndex();
      if (storedIndex != -1) {
         // The stored tab is a separate object, not an element of tripTypeList, and it keeps the
         // index it had when stored.
         this.selectedTrip = SelectedTripStore.getSelectedTripCopy();
      } else if (!this.tripTypeList.isEmpty()) {
         this.selectedTrip = (TabViewObject)this.tripTypeList.get(0);
      }

      int index = 0;

      // Numbers tabs from 0 after the selection is picked, overwriting any index a tab arrived
      // with. Tabs from a list of three get indexes 0, 1 and 2.
      for (TabViewObject tripType : this.tripTypeList) {
         tripType.setIndex(index);
         ++index;
      }

   }

   // Substitutes the default value for every argument whose bit is set in mask.
   public TripData(ArrayList tripTypeList, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? new ArrayList() : tripTypeList);
   }

   public TripData() {
      this((ArrayList)null, 1, (DefaultConstructorMarker)null);
   }

   @NotNull
   public final TripData copy() {
      Iterable<TabViewObject> tripTypeList = this.tripTypeList;
      // Presizes to the source size, with 10 as the default if the size is unknown.
      ArrayList<TabViewObject> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tripTypeList, 10));

      for (TabViewObject tripType : tripTypeList) {
         list.add(tripType.copy());
      }

      // Must run before the constructor call below, because that constructor reads the store to
      // choose the new instance's selection.
      SelectedTripStore.setSelectedTripCopy(this.selectedTrip.copy());
      return new TripData(list);
   }

   public int describeContents() {
      return 0;
   }

   @NotNull
   public final TabViewObject getSelectedTrip() {
      return this.selectedTrip;
   }

   @NotNull
   public final ArrayList<TabViewObject> getTripTypeList() {
      return this.tripTypeList;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TripData)) {
         return false;
      } else {
         TripData that = (TripData)other;
         // Only the tab list counts, so two instances with different selected tabs are equal when
         // their lists match.
         return Intrinsics.areEqual(this.tripTypeList, that.tripTypeList);
      }
   }

   @Override
   public int hashCode() {
      return this.tripTypeList.hashCode();
   }

   public final void setSelectedTrip(@NotNull TabViewObject selectedTrip) {
      Intrinsics.checkNotNullParameter(selectedTrip, "<set-?>");
      this.selectedTrip = selectedTrip;
   }

   @NotNull
   @Override
   public String toString() {
      return "TripData(tripTypeList=" + this.tripTypeList + ")";
   }

   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      ArrayList<TabViewObject> tripTypeList = this.tripTypeList;
      // Writes the count first so CREATOR knows how many tabs to read. The selected trip is not
      // written, so after unparcelling it comes from the store or the first tab.
      out.writeInt(tripTypeList.size());

      for (TabViewObject tripType : tripTypeList) {
         tripType.writeToParcel(out, flags);
      }

   }
}
