/*
 * Holds search settings and moves them through an Android Parcel: an ordered set of routes, each a
 * pair of strings, an action string, and lists of passenger types and cabins. All four fields are
 * non-null, which the main constructor checks, and the mask constructor gives empty collections
 * and an empty action. The getters hand out the stored collections themselves, so changes made
 * through them show up in equals, hashCode and the parceled form.
 */
package app.booking.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;

@SuppressLint("ParcelCreator")
public final class AirportSearchData implements Parcelable {
    /**
     * LinkedHashSet drops duplicate pairs and keeps insertion order; the parcel round trip keeps
     * that order because routes are written and re-added in iteration order.
     */
    private LinkedHashSet<Pair<String, String>> routes;
    private String action;
    private ArrayList<String> paxTypes;
    private ArrayList<String> cabins;

    public AirportSearchData(LinkedHashSet<Pair<String, String>> routes, String action, ArrayList<String> paxTypes, ArrayList<String> cabins) {
        Intrinsics.checkNotNullParameter(routes, "routes");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(paxTypes, "paxTypes");
        Intrinsics.checkNotNullParameter(cabins, "cabins");
        this.routes = routes;
        this.action = action;
        this.paxTypes = paxTypes;
        this.cabins = cabins;
    }

    // Each set bit of the mask replaces the matching argument with an empty value.
    public AirportSearchData(LinkedHashSet routes, String action, ArrayList paxTypes, ArrayList cabins, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 1) != 0 ? new LinkedHashSet() : routes,
                (n & 2) != 0 ? "" : action,
                (n & 4) != 0 ? new ArrayList() : paxTypes,
                (n & 8) != 0 ? new ArrayList() : cabins);
    }

    public AirportSearchData() {
        // Mask 15 sets all four bits, so each call gets its own new empty set and lists rather
        // than a shared instance.
        this(null, null, null,null, 15, null);
    }

    public static final Creator<AirportSearchData> CREATOR = new AirportSearchDataCreator();

    public final LinkedHashSet<Pair<String, String>> getRoutes() {
        return routes;
    }

    public final String getAction() {
        return action;
    }

    public final void setAction(String action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.action = action;
    }

    public final ArrayList<String> getPaxTypes() {
        return paxTypes;
    }

    public final ArrayList<String> getCabins() {
        return cabins;
    }


    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AirportSearchData)) {
            return false;
        } else {
            AirportSearchData airportSearchData = (AirportSearchData)other;
            if (!Intrinsics.areEqual(routes, airportSearchData.routes)) {
                return false;
            } else if (!Intrinsics.areEqual(action, airportSearchData.action)) {
                return false;
            } else if (!Intrinsics.areEqual(paxTypes, airportSearchData.paxTypes)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(cabins, airportSearchData.cabins)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        int result = routes.hashCode();
        // All four fields are non-null after construction, and action's setter also rejects null,
        // so no null guards are needed; the fields are folded in order with multiply-by-31 steps.
        result = ((result * 31 + action.hashCode()) * 31 + paxTypes.hashCode()) * 31 + cabins.hashCode();
        return result;
    }

    public String toString() {
        return "AirportSearchManagementData(routes=" + routes + ", action=" + action + ", paxTypes=" + paxTypes + ", cabins=" + cabins + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        LinkedHashSet<Pair<String, String>> routes = this.routes;
        // Routes are written as a count followed by each Pair through writeSerializable, which
        // works because Kotlin's Pair implements Serializable.
        out.writeInt(routes.size());
        for (Serializable route : routes) {
            out.writeSerializable(route);
        }

        out.writeString(action);
        out.writeStringList(paxTypes);
        out.writeStringList(cabins);
    }

    private static final class AirportSearchDataCreator implements Creator<AirportSearchData> {
        public AirportSearchData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            // Reads the count, then that many serialized pairs, into a new LinkedHashSet, so the
            // order matches the writer; the action and both string lists follow in write order.
            LinkedHashSet routes = new LinkedHashSet<>(size);
            for (int index = 0; index != size; index++) {
                routes.add(parcel.readSerializable());
            }

            String action = parcel.readString();
            ArrayList<String> paxTypes = parcel.createStringArrayList();
            ArrayList<String> cabins = parcel.createStringArrayList();
            return new AirportSearchData(routes, action, paxTypes, cabins);
        }

        public AirportSearchData[] newArray(int size) {
            return new AirportSearchData[size];
        }
    }
}
