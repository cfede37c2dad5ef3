/*
 * Holds the values that configure the search page: the trip-type tabs, departure and arrival codes
 * with their descriptions, a departure date offset, a return day range, two flex-date flags and a
 * recent-search count. There are no setters, so the values are fixed once constructed. The mask
 * constructor supplies defaults, and equals, hashCode and toString all cover the same ten fields.
 */
package app.booking.model;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SearchPageRes {
   private String arrCode;
   private String arrDesc;
   private String depCode;
   private String depDesc;
   private int departureUIOffsetDate;
   private boolean displaySearchFlexDates;
   private boolean flexDateChecked;
   private int recentSearchCount;
   private int returnDayRange;
   @NotNull
   private ArrayList<TabViewObject> tripTypeList;

   public SearchPageRes(@NotNull ArrayList<TabViewObject> tripTypeList, @NotNull String depCode, @NotNull String depDesc, @NotNull String arrCode, @NotNull String arrDesc, int departureUIOffsetDate, int returnDayRange, boolean displaySearchFlexDates, boolean flexDateChecked, int recentSearchCount) {
      super();
      this.tripTypeList = tripTypeList;
      this.depCode = depCode;
      this.depDesc = depDesc;
      this.arrCode = arrCode;
      this.arrDesc = arrDesc;
      this.departureUIOffsetDate = departureUIOffsetDate;
      this.returnDayRange = returnDayRange;
      this.displaySearchFlexDates = displaySearchFlexDates;
      this.flexDateChecked = flexDateChecked;
      this.recentSearchCount = recentSearchCount;
   }

   // Substitutes the default value for every argument whose bit is set in mask.
   public SearchPageRes(ArrayList tripTypeList, String depCode, String depDesc, String arrCode, String arrDesc, int departureUIOffsetDate, int returnDayRange, boolean displaySearchFlexDates, boolean flexDateChecked, int recentSearchCount, int mask, DefaultConstructorMarker marker) {
      // Bits run from 1 for tripTypeList up to 512 for recentSearchCount. Lists and strings
      // default to empty, numbers to 0 and flags to false. The exception is recentSearchCount,
      // which defaults to 5.
      this((mask & 1) != 0 ? new ArrayList() : tripTypeList,
              (mask & 2) != 0 ? "" : depCode,
              (mask & 4) != 0 ? "" : depDesc,
              (mask & 8) != 0 ? "" : arrCode,
              (mask & 16) != 0 ? "" : arrDesc,
              (mask & 32) != 0 ? 0 : departureUIOffsetDate,
              (mask & 64) != 0 ? 0 : returnDayRange,
              (mask & 128) != 0 ? false : displaySearchFlexDates,
              (mask & 256) != 0 ? false : flexDateChecked,
              (mask & 512) != 0 ? 5 : recentSearchCount);
   }

   public SearchPageRes() {
      // 1023 is 2^10 − 1, so all ten bits are set. The result has an empty list, four empty
      // strings, offsets 0, both flags false and recentSearchCount 5, not the 0 passed here.
      this((ArrayList)null, (String)null, (String)null, (String)null, (String)null, 0, 0, false, false, 0, 1023, (DefaultConstructorMarker)null);
   }

   @NotNull
   public final String getArrCode() {
      return this.arrCode;
   }

   @NotNull
   public final String getArrDesc() {
      return this.arrDesc;
   }

   @NotNull
   public final String getDepCode() {
      return this.depCode;
   }

   @NotNull
   public final String getDepDesc() {
      return this.depDesc;
   }

   public final int getDepartureUIOffsetDate() {
      return this.departureUIOffsetDate;
   }

   public final boolean getDisplaySearchFlexDates() {
      return this.displaySearchFlexDates;
   }

   public final boolean getFlexDateChecked() {
      return this.flexDateChecked;
   }

   public final int getRecentSearchCount() {
      return this.recentSearchCount;
   }

   public final int getReturnDayRange() {
      return this.returnDayRange;
   }

   @NotNull
   public final ArrayList<TabViewObject> getTripTypeList() {
      // Returns the held list itself, so callers that change it also change what equals and
      // hashCode see.
      return this.tripTypeList;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchPageRes)) {
         return false;
      } else {
         SearchPageRes that = (SearchPageRes)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.tripTypeList, that.tripTypeList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.depCode, that.depCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.depDesc, that.depDesc)) {
            return false;
         } else if (!Intrinsics.areEqual(this.arrCode, that.arrCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.arrDesc, that.arrDesc)) {
            return false;
         } else if (this.departureUIOffsetDate != that.departureUIOffsetDate) {
            return false;
         } else if (this.returnDayRange != that.returnDayRange) {
            return false;
         } else if (this.displaySearchFlexDates != that.displaySearchFlexDates) {
            return false;
         } else if (this.flexDateChecked != that.flexDateChecked) {
            return false;
         } else {
            return this.recentSearchCount == that.recentSearchCount;
         }
      }
   }

   @Override
   public int hashCode() {
      int listHash = this.tripTypeList.hashCode();
      int depCodeHash = this.depCode.hashCode();
      int depDescHash = this.depDesc.hashCode();
      int arrCodeHash = this.arrCode.hashCode();
      int arrDescHash = this.arrDesc.hashCode();
      int offsetHash = Integer.hashCode(this.departureUIOffsetDate);
      int rangeHash = Integer.hashCode(this.returnDayRange);
      int displayFlexHash = this.displaySearchFlexDates ? 1 : 0;
      int flexCheckedHash = this.flexDateChecked ? 1 : 0;
      int countHash = Integer.hashCode(this.recentSearchCount);
      // Folds the ten field hashes with multiplier 31 in the same order equals checks them.
      // Booleans count as 1 or 0, and int overflow simply wraps.
      return (((((((((listHash * 31 + depCodeHash) * 31 + depDescHash) * 31 + arrCodeHash) * 31 + arrDescHash) * 31 + offsetHash) * 31 + rangeHash) * 31 + displayFlexHash) * 31 + flexCheckedHash) * 31 + countHash);
   }

   @NotNull
   @Override
   public String toString() {
      var tripTypeList = this.tripTypeList;
      var depCode = this.depCode;
      var depDesc = this.depDesc;
      var arrCode = this.arrCode;
      var arrDesc = this.arrDesc;
      int departureUIOffsetDate = this.departureUIOffsetDate;
      int returnDayRange = this.returnDayRange;
      boolean displaySearchFlexDates = this.displaySearchFlexDates;
      boolean flexDateChecked = this.flexDateChecked;
      int recentSearchCount = this.recentSearchCount;
      StringBuilder builder = new StringBuilder();
      builder.append("SearchPageRes(tripTypeList=");
      builder.append(tripTypeList);
      builder.append(", depCode=");
      builder.append(depCode);
      builder.append(", depDesc=");
      builder.append(depDesc);
      builder.append(", arrCode=");
      builder.append(arrCode);
      builder.append(", arrDesc=");
      builder.append(arrDesc);
      builder.append(", departureUIOffsetDate=");
      builder.append(departureUIOffsetDate);
      builder.append(", returnDayRange=");
      builder.append(returnDayRange);
      builder.append(", displaySearchFlexDates=");
      builder.append(displaySearchFlexDates);
      builder.append(", flexDateChecked=");
      builder.append(flexDateChecked);
      builder.append(", recentSearchCount=");
      builder.append(recentSearchCount);
      builder.append(")");
      return builder.toString();
   }
}
