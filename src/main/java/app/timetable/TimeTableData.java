/*
 * Holds twelve values for a timetable view: three airport or route lists kept as strings, a list
 * of trip type tabs, departure and arrival codes with their descriptions, a route restriction
 * flag, two integers and a favourites flag. It is a plain value class. The full constructor
 * rejects null for every reference, and the mask constructor can default only the last nine
 * parameters. equals, hashCode and toString cover all twelve values in declaration order.
 */
package app.timetable;

import java.util.ArrayList;

import app.booking.model.TabViewObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeTableData {
   /**
    * Stored as one string; this class neither parses nor validates its contents.
    */
   private String routeRestrictionList;
   private String allAirportList;
   private String favAirportList;
   /**
    * The only collection field. It is held by reference, so equality follows the list's
    * element-by-element comparison at the moment equals is called.
    */
   private ArrayList<TabViewObject> tripTypeList;
   private String depCode;
   private String depDesc;
   private String arrCode;
   private String arrDesc;
   private boolean routeRestrictionEnabled;
   private int departureUIOffsetDate;
   private int returnDayRange;
   private boolean favAirportsAvailable;

   /**
    * Every reference parameter is checked below, so hashCode can dereference all eight reference
    * fields without null tests.
    */
   public TimeTableData(String routeRestrictionList, String allAirportList, String favAirportList, ArrayList<TabViewObject> tripTypeList, String depCode, String depDesc, String arrCode, String arrDesc, boolean routeRestrictionEnabled, int departureUIOffsetDate, int returnDayRange, boolean favAirportsAvailable) {
      Intrinsics.checkNotNullParameter(routeRestrictionList, "routeRestrictionList");
      Intrinsics.checkNotNullParameter(allAirportList, "allAirportList");
      Intrinsics.checkNotNullParameter(favAirportList, "favAirportList");
      Intrinsics.checkNotNullParameter(tripTypeList, "tripTypeList");
      Intrinsics.checkNotNullParameter(depCode, "depCode");
      Intrinsics.checkNotNullParameter(depDesc, "depDesc");
      Intrinsics.checkNotNullParameter(arrCode, "arrCode");
      Intrinsics.checkNotNullParameter(arrDesc, "arrDesc");
      this.routeRestrictionList = routeRestrictionList;
      this.allAirportList = allAirportList;
      this.favAirportList = favAirportList;
      this.tripTypeList = tripTypeList;
      this.depCode = depCode;
      this.depDesc = depDesc;
      this.arrCode = arrCode;
      this.arrDesc = arrDesc;
      this.routeRestrictionEnabled = routeRestrictionEnabled;
      this.departureUIOffsetDate = departureUIOffsetDate;
      this.returnDayRange = returnDayRange;
      this.favAirportsAvailable = favAirportsAvailable;
   }

   // Default-arguments constructor: each set bit in mask selects the default for that parameter.
   public TimeTableData(String routeRestrictionList, String allAirportList, String favAirportList, ArrayList tripTypeList, String depCode, String depDesc, String arrCode, String arrDesc, boolean routeRestrictionEnabled, int departureUIOffsetDate, int returnDayRange, boolean favAirportsAvailable, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2 and 4 are never tested, so the three list strings always pass through unchanged
      // and callers must supply them non-null; bits 8 to 2048 cover the remaining nine parameters.
      // For example, mask 3840 (256 + 512 + 1024 + 2048) keeps the given trip list, codes and
      // descriptions but sets the restriction flag to false, both integers to 0 and the favourites
      // flag to false.
      this(routeRestrictionList, allAirportList, favAirportList,
            (mask & 8) != 0 ? new ArrayList() : tripTypeList,
            (mask & 16) != 0 ? "" : depCode,
            (mask & 32) != 0 ? "" : depDesc,
            (mask & 64) != 0 ? "" : arrCode,
            (mask & 128) != 0 ? "" : arrDesc,
            (mask & 256) != 0 ? false : routeRestrictionEnabled,
            (mask & 512) != 0 ? 0 : departureUIOffsetDate,
            (mask & 1024) != 0 ? 0 : returnDayRange,
            (mask & 2048) != 0 ? false : favAirportsAvailable);
   }

   public final String getRouteRestrictionList() {
      return this.routeRestrictionList;
   }

   public final String getAllAirportList() {
      return this.allAirportList;
   }

   public final String getFavAirportList() {
      return this.favAirportList;
   }

   public final String getDepCode() {
      return this.depCode;
   }

   public final String getDepDesc() {
      return this.depDesc;
   }

   public final String getArrCode() {
      return this.arrCode;
   }

   public final String getArrDesc() {
      return this.arrDesc;
   }

   public final boolean isRouteRestrictionEnabled() {
      return this.routeRestrictionEnabled;
   }

   public final int getDepartureUIOffsetDate() {
      return this.departureUIOffsetDate;
   }

   public final int getReturnDayRange() {
      return this.returnDayRange;
   }

   public final boolean isFavAirportsAvailable() {
      return this.favAirportsAvailable;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TimeTableData)) {
         return false;
      } else {
         TimeTableData data = (TimeTableData)other;
         // Compares the strings and the trip list by content, then the primitives directly, and
         // returns false at the first of the twelve values that differs.
         if (!Intrinsics.areEqual(this.routeRestrictionList, data.routeRestrictionList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.allAirportList, data.allAirportList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.favAirportList, data.favAirportList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tripTypeList, data.tripTypeList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.depCode, data.depCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.depDesc, data.depDesc)) {
            return false;
         } else if (!Intrinsics.areEqual(this.arrCode, data.arrCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.arrDesc, data.arrDesc)) {
            return false;
         } else if (this.routeRestrictionEnabled != data.routeRestrictionEnabled) {
            return false;
         } else if (this.departureUIOffsetDate != data.departureUIOffsetDate) {
            return false;
         } else if (this.returnDayRange != data.returnDayRange) {
            return false;
         } else {
            return this.favAirportsAvailable == data.favAirportsAvailable;
         }
      }
   }

   @Override
   public int hashCode() {
      int routeHash = this.routeRestrictionList.hashCode();
      int allHash = this.allAirportList.hashCode();
      int favHash = this.favAirportList.hashCode();
      int tripHash = this.tripTypeList.hashCode();
      int depCodeHash = this.depCode.hashCode();
      int depDescHash = this.depDesc.hashCode();
      int arrCodeHash = this.arrCode.hashCode();
      int arrDescHash = this.arrDesc.hashCode();
      int restrictionHash = this.routeRestrictionEnabled ? 1 : 0;

      // Uses the same 31-multiplier fold, in the same order as equals, with the integers entering
      // directly. Because departureUIOffsetDate is multiplied by 31 twice more, a difference of 1
      // in it shifts the hash by 961, while a difference of 1 in returnDayRange shifts it by 31.
      int result = ((((((((((routeHash * 31 + allHash) * 31 + favHash) * 31 + tripHash) * 31 + depCodeHash) * 31 + depDescHash) * 31 + arrCodeHash) * 31 + arrDescHash) * 31 + restrictionHash) * 31 + this.departureUIOffsetDate) * 31 + this.returnDayRange) * 31;

      // The last multiplication by 31 already happened in result, so the favourites flag is added
      // as the final 0 or 1.
      return result + (this.favAirportsAvailable ? 1 : 0);
   }

   @Override
   public String toString() {
      // Prints the label TimeTableRes rather than the class name.
      return "TimeTableRes(routeRestrictionList=" + this.routeRestrictionList + ", allAirportList=" + this.allAirportList + ", favAirportList=" + this.favAirportList + ", tripTypeList=" + this.tripTypeList + ", depCode=" + this.depCode + ", depDesc=" + this.depDesc + ", arrCode=" + this.arrCode + ", arrDesc=" + this.arrDesc + ", routeRestrictionEnabled=" + this.routeRestrictionEnabled + ", departureUIOffsetDate=" + this.departureUIOffsetDate + ", returnDayRange=" + this.returnDayRange + ", favAirportsAvailable=" + this.favAirportsAvailable + ')';
   }
}
