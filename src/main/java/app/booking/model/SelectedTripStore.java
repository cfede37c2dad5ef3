/*
 * Holds the trip-type codes "M", "O" and "R", plus one process-wide TabViewObject. TripData.copy
 * writes that object and the TripData constructor reads it.
 */
package app.booking.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class SelectedTripStore {
   @NotNull
   public static final String TRIP_TYPE_MULTI_CITY = "M";
   @NotNull
   public static final String TRIP_TYPE_ONE_WAY = "O";
   @NotNull
   public static final String TRIP_TYPE_ROUND = "R";
   @NotNull
   private static TabViewObject selectedTripCopy = new TabViewObject((String)null, (String)null, 3, (DefaultConstructorMarker)null);

   @NotNull
   public static final TabViewObject getSelectedTripCopy() {
      return selectedTripCopy;
   }

   public static final void setSelectedTripCopy(@NotNull TabViewObject selectedTripCopy) {
      // Replaces the shared object for every later TripData construction.
      SelectedTripStore.selectedTripCopy = selectedTripCopy;
   }
}
