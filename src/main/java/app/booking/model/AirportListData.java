/*
 * Holds an airport picker's setup as four JSON strings, a key, four feature flags and two optional
 * lists of TravelListItem, and passes it between Android components as a Parcelable. Every
 * instance goes through the full constructor, which rejects null strings. The mask constructor and
 * the no-arg constructor first swap in defaults. withAirportLists builds a fresh instance that
 * keeps the three JSON sources and takes new lists. writeToParcel and the nested creator share one
 * fixed field order that must stay in step, and equals and hashCode cover all eleven fields.
 */
package app.booking.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.cabin.model.TravelListItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AirportListData implements Parcelable {
    private String routeRestrictionJson;
    private String depAirportListJson;
    private String arrAirportListJson;
    private String favListJson;
    private String key;
    private boolean isRecentEnabled;
    private boolean isFavoriteEnabled;
    private boolean isGeolocationEnabled;
    private boolean isRouteRestrictionEnabled;
    /**
     * Both lists are optional, and null is kept distinct from an empty list; the parcel format
     * keeps this apart with a presence flag.
     */
    private ArrayList<TravelListItem> depAirportList;
    private ArrayList<TravelListItem> arrAirportList;

    /**
     * The five strings must be non-null, or checkNotNullParameter throws before any field is set.
     * The lists may be null and are stored as given.
     */
    public AirportListData(String routeRestrictionJson, String depAirportListJson, String arrAirportListJson, String favListJson, String key, boolean isRecentEnabled, boolean isFavoriteEnabled, boolean isGeolocationEnabled, boolean isRouteRestrictionEnabled, ArrayList<TravelListItem> depAirportList, ArrayList<TravelListItem> arrAirportList) {
        Intrinsics.checkNotNullParameter(routeRestrictionJson, "routeRestrictionJson");
        Intrinsics.checkNotNullParameter(depAirportListJson, "depAirportListJson");
        Intrinsics.checkNotNullParameter(arrAirportListJson, "arrAirportListJson");
        Intrinsics.checkNotNullParameter(favListJson, "favListJson");
        Intrinsics.checkNotNullParameter(key, "key");
        this.routeRestrictionJson = routeRestrictionJson;
        this.depAirportListJson = depAirportListJson;
        this.arrAirportListJson = arrAirportListJson;
        this.favListJson = favListJson;
        this.key = key;
        this.isRecentEnabled = isRecentEnabled;
        this.isFavoriteEnabled = isFavoriteEnabled;
        this.isGeolocationEnabled = isGeolocationEnabled;
        this.isRouteRestrictionEnabled = isRouteRestrictionEnabled;
        this.depAirportList = depAirportList;
        this.arrAirportList = arrAirportList;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public AirportListData(String routeRestrictionJson, String depAirportListJson, String arrAirportListJson, String favListJson, String key, boolean isRecentEnabled, boolean isFavoriteEnabled, boolean isGeolocationEnabled, boolean isRouteRestrictionEnabled, ArrayList depAirportList, ArrayList arrAirportList, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults are "" for the strings, true for recent, geolocation and route restriction,
        // false for favourite, and null for both lists. For example n = 0x10 replaces only key
        // with "", and every other argument passes through.
        this((n & 1) != 0 ? "" : routeRestrictionJson,
                (n & 2) != 0 ? "" : depAirportListJson,
                (n & 4) != 0 ? "" : arrAirportListJson,
                (n & 8) != 0 ? "" : favListJson,
                (n & 0x10) == 0 ? key : "",
                (n & 32) != 0 ? true : isRecentEnabled,
                (n & 64) != 0 ? false : isFavoriteEnabled,
                (n & 128) != 0 ? true : isGeolocationEnabled,
                (n & 256) == 0 ? isRouteRestrictionEnabled : true,
                (n & 512) != 0 ? null : depAirportList,
                (n & 1024) == 0 ? arrAirportList : null);
    }

    /**
     * 2047 is 0x7FF, so all eleven bits are set and every null or false passed here is replaced by
     * its default. The result has empty strings, recent, geolocation and route restriction true,
     * favourite false, and null lists.
     */
    public AirportListData() {
        this(null, null, null, null, null, false, false, false, false, null, null, 2047, null);
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final Creator<AirportListData> CREATOR = new AirportListDataCreator();

    /** The stored favourite airports (JSON); "" when none were stored. */
    public final String getFavAirportList() {
        return favListJson == null ? "" : favListJson;
    }

    /** The stored route restrictions (JSON); "" when none were stored. */
    public final String getRouteRestrictionList() {
        return routeRestrictionJson == null ? "" : routeRestrictionJson;
    }

    public final String getArrAirportListJson() {
        return arrAirportListJson;
    }

    public final String getDepAirportListJson() {
        return depAirportListJson;
    }

    // Keeps the three JSON sources and the given lists; every other field falls back to its default.
    public final AirportListData withAirportLists(ArrayList<TravelListItem> depAirportList, ArrayList<TravelListItem> arrAirportList) {
        // 504 is 8+16+32+64+128+256. That makes favListJson and key "", recent, geolocation and
        // route restriction true, and favourite false. Bits 1, 2 and 4 are clear, so the three
        // JSON strings pass through unchanged. The null and false arguments in those masked slots
        // are placeholders and are never used.
        return new AirportListData(routeRestrictionJson, depAirportListJson, arrAirportListJson, null, null, false, false, false, false, depAirportList, arrAirportList, 504, null);
    }

    /**
     * Each set bit of n keeps the receiver's current list in place of the argument: n = 1 keeps
     * depAirportList, and n = 3 keeps both. The trailing Object is ignored.
     */
    public static AirportListData withAirportLists$default(AirportListData airportListData, ArrayList depAirportList, ArrayList arrAirportList, int n, Object object) {
        if ((n & 1) != 0) {
            depAirportList = airportListData.depAirportList;
        }

        if ((n & 2) != 0) {
            arrAirportList = airportListData.arrAirportList;
        }

        return airportListData.withAirportLists(depAirportList, arrAirportList);
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch. areEqual is
     * null-safe, so two null lists match, and non-null lists compare element by element through
     * list equality.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AirportListData)) {
            return false;
        } else {
            AirportListData airportListData = (AirportListData)other;
            if (!Intrinsics.areEqual(routeRestrictionJson, airportListData.routeRestrictionJson)) {
                return false;
            } else if (!Intrinsics.areEqual(depAirportListJson, airportListData.depAirportListJson)) {
                return false;
            } else if (!Intrinsics.areEqual(arrAirportListJson, airportListData.arrAirportListJson)) {
                return false;
            } else if (!Intrinsics.areEqual(favListJson, airportListData.favListJson)) {
                return false;
            } else if (!Intrinsics.areEqual(key, airportListData.key)) {
                return false;
            } else if (isRecentEnabled != airportListData.isRecentEnabled) {
                return false;
            } else if (isFavoriteEnabled != airportListData.isFavoriteEnabled) {
                return false;
            } else if (isGeolocationEnabled != airportListData.isGeolocationEnabled) {
                return false;
            } else if (isRouteRestrictionEnabled != airportListData.isRouteRestrictionEnabled) {
                return false;
            } else if (!Intrinsics.areEqual(depAirportList, airportListData.depAirportList)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(arrAirportList, airportListData.arrAirportList)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        // Folds the fields with the usual multiplier of 31. The strings are dereferenced directly,
        // which depends on the constructor's non-null checks. Booleans add 1 or 0, and a null list
        // adds 0.
        int result = ((((routeRestrictionJson.hashCode() * 31 + depAirportListJson.hashCode()) * 31
                + arrAirportListJson.hashCode()) * 31 + favListJson.hashCode()) * 31 + key.hashCode()) * 31;
        result = (result + (isRecentEnabled ? 1 : 0)) * 31;
        result = (result + (isFavoriteEnabled ? 1 : 0)) * 31;
        result = (result + (isGeolocationEnabled ? 1 : 0)) * 31;
        result = (result + (isRouteRestrictionEnabled ? 1 : 0)) * 31;
        result = (result + (depAirportList == null ? 0 : depAirportList.hashCode())) * 31;
        return result + (arrAirportList != null ? arrAirportList.hashCode() : 0);
    }

    public String toString() {
        return "AirportListData(routeRestrictionJson=" + routeRestrictionJson + ", depAirportListJson=" + depAirportListJson + ", arrAirportListJson=" + arrAirportListJson + ", favListJson=" + favListJson + ", key=" + key + ", isRecentEnabled=" + isRecentEnabled + ", isFavoriteEnabled=" + isFavoriteEnabled + ", isGeolocationEnabled=" + isGeolocationEnabled + ", isRouteRestrictionEnabled=" + isRouteRestrictionEnabled + ", depAirportList=" + depAirportList + ", arrAirportList=" + arrAirportList + ')';
    }

    /**
     * Writes five strings, then four booleans as 0/1 ints, then each list. A list is written as a
     * presence int (0 for null, 1 for present), then its size and its items. For example, a
     * two-item departure list becomes 1, 2, item, item, and a null arrival list becomes a single
     * 0.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(routeRestrictionJson);
        out.writeString(depAirportListJson);
        out.writeString(arrAirportListJson);
        out.writeString(favListJson);
        out.writeString(key);
        out.writeInt(isRecentEnabled ? 1 : 0);
        out.writeInt(isFavoriteEnabled ? 1 : 0);
        out.writeInt(isGeolocationEnabled ? 1 : 0);
        out.writeInt(isRouteRestrictionEnabled ? 1 : 0);
        ArrayList<TravelListItem> items = depAirportList;
        if (items == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(items.size());
            for (TravelListItem item : items) {
                out.writeParcelable(item, flags);
            }
        }

        items = arrAirportList;
        if (items == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(items.size());
            for (TravelListItem item : items) {
                out.writeParcelable(item, flags);
            }
        }

    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding or reordering a field in only one of
     * the two shifts every later value.
     */
    private static final class AirportListDataCreator implements Creator<AirportListData> {
        public AirportListData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String routeRestrictionJson = parcel.readString();
            String depAirportListJson = parcel.readString();
            String arrAirportListJson = parcel.readString();
            String favListJson = parcel.readString();
            String key = parcel.readString();
            // Any nonzero int reads as true, matching the 0/1 written on the other side.
            boolean isRecentEnabled = parcel.readInt() != 0;
            boolean isFavoriteEnabled = parcel.readInt() != 0;
            boolean isGeolocationEnabled = parcel.readInt() != 0;
            boolean isRouteRestrictionEnabled = parcel.readInt() != 0;
            ArrayList depAirportList = null;
            // A presence flag of 0 leaves the list null, so null and empty lists survive the round
            // trip as they were. A negative size makes the ArrayList constructor throw.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                depAirportList = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    // Items are loaded with this class's class loader and added as raw elements,
                    // with no type check against TravelListItem.
                    depAirportList.add(parcel.readParcelable(AirportListData.class.getClassLoader()));
                }
            }

            ArrayList arrAirportList = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                arrAirportList = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    arrAirportList.add(parcel.readParcelable(AirportListData.class.getClassLoader()));
                }
            }

            // Goes through the checking constructor, so a string read back as null is rejected
            // there and not stored.
            return new AirportListData(routeRestrictionJson, depAirportListJson, arrAirportListJson, favListJson, key, isRecentEnabled, isFavoriteEnabled, isGeolocationEnabled, isRouteRestrictionEnabled, depAirportList, arrAirportList);
        }

        /**
         * Lets the Parcelable machinery allocate typed arrays; each slot starts as null.
         */
        public AirportListData[] newArray(int size) {
            return new AirportListData[size];
        }
    }
}
