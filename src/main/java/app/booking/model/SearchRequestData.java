/*
 * Carries a search request body of fare families, itineraries, travelers and an optional
 * promotion, named for Gson by its JSON keys, and moves it between Android components through a
 * Parcel. writeToParcel and the creator's createFromParcel must write and read the same sequence:
 * the string list, then for itineraries and for travelers a presence int followed by a count and
 * each element, then a presence int and the promotion. Adding or reordering a field means changing
 * both sides, or later reads pick up the wrong bytes.
 */
package app.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRequestData implements Parcelable {

    /**
     * Android finds this field by name when unparcelling; list elements are rebuilt through
     * RefXItinerary.CREATOR and TravelerRef.CREATOR.
     */
    public static final Parcelable.Creator<SearchRequestData> CREATOR = new SearchRequestDataCreator();

    @SerializedName("commercialFareFamilies")
    private List<String> commercialFareFamilies;

    @SerializedName("itineraries")
    private List<RefXItinerary> itineraries;

    @SerializedName("travelers")
    private List<TravelerRef> travelers;

    @SerializedName("promotion")
    private Promotion promotion;

    private static final class SearchRequestDataCreator implements Parcelable.Creator<SearchRequestData> {
        @Override
        public SearchRequestData createFromParcel(Parcel parcel) {
            ArrayList itineraries;
            ArrayList travelers;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // createStringArrayList pairs with writeStringList, so a null list comes back as null
            // rather than empty.
            ArrayList<String> commercialFareFamilies = parcel.createStringArrayList();
            Promotion promotion = null;
            // A presence flag of 0 means the list was null; any other value is followed by a
            // count, so an empty list round-trips as an empty list, not null.
            if (parcel.readInt() == 0) {
                itineraries = null;
            } else {
                int itineraryCount = parcel.readInt();
                itineraries = new ArrayList(itineraryCount);
                int i = 0;
                // Reads exactly the written count of elements; each nested creator consumes its
                // own element's data from the current parcel position.
                while (i != itineraryCount) {
                    i++;
                    itineraries.add(RefXItinerary.CREATOR.createFromParcel(parcel));
                }
            }
            if (parcel.readInt() == 0) {
                travelers = null;
            } else {
                int travelerCount = parcel.readInt();
                travelers = new ArrayList(travelerCount);
                for (int i = 0; i != travelerCount; i++) {
                    travelers.add(TravelerRef.CREATOR.createFromParcel(parcel));
                }
            }
            // A nonzero flag means a promotion follows; otherwise it stays null.
            if (parcel.readInt() != 0) {
                promotion = Promotion.CREATOR.createFromParcel(parcel);
            }
            return new SearchRequestData(commercialFareFamilies, itineraries, travelers, promotion);
        }

        @Override
        public SearchRequestData[] newArray(int size) {
            return new SearchRequestData[size];
        }
    }

    public SearchRequestData(List<String> commercialFareFamilies, List<RefXItinerary> itineraries, List<TravelerRef> travelers, Promotion promotion) {
        this.commercialFareFamilies = commercialFareFamilies;
        this.itineraries = itineraries;
        this.travelers = travelers;
        this.promotion = promotion;
    }

    public int describeContents() {
        return 0;
    }

    public SearchRequestData() {
        // 15 sets all four mask bits, so every field starts null.
        this((List) null, (List) null, (List) null, (Promotion) null, 15, (DefaultConstructorMarker) null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchRequestData)) {
            return false;
        }
        SearchRequestData searchRequestData = (SearchRequestData) obj;
        if (!Intrinsics.areEqual(this.commercialFareFamilies, searchRequestData.commercialFareFamilies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itineraries, searchRequestData.itineraries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelers, searchRequestData.travelers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotion, searchRequestData.promotion)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four field hashes with multiplier 31, counting null as 0: with only
     * commercialFareFamilies set and its hash 1, the steps give 31, 961, 29791, and the result is
     * 29791.
     */
    public int hashCode() {
        List<String> commercialFareFamilies = this.commercialFareFamilies;
        int promotionHash = 0;
        int hashCode = ((commercialFareFamilies == null ? 0 : commercialFareFamilies.hashCode()) * 31) + 0;
        List<RefXItinerary> itineraries = this.itineraries;
        int hashCode2 = (hashCode + (itineraries == null ? 0 : itineraries.hashCode())) * 31;
        List<TravelerRef> travelers = this.travelers;
        int hashCode3 = (hashCode2 + (travelers == null ? 0 : travelers.hashCode())) * 31;
        Promotion promotion = this.promotion;
        if (promotion != null) {
            promotionHash = promotion.hashCode();
        }
        return hashCode3 + promotionHash;
    }

    public String toString() {
        List<String> commercialFareFamilies = this.commercialFareFamilies;
        List<RefXItinerary> itineraries = this.itineraries;
        List<TravelerRef> travelers = this.travelers;
        Promotion promotion = this.promotion;
        return "RefXSearchRequestData(commercialFareFamilies=" + commercialFareFamilies + ", itineraries=" + itineraries + ", travelers=" + travelers + ", promotion=" + promotion + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeStringList(this.commercialFareFamilies);
        List<RefXItinerary> itineraries = this.itineraries;
        // Writes 0 for a null list, or 1, the size and each element, which is the layout
        // createFromParcel reads back.
        if (itineraries == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(itineraries.size());
            for (RefXItinerary itinerary : itineraries) {
                itinerary.writeToParcel(parcel, flags);
            }
        }
        List<TravelerRef> travelers = this.travelers;
        if (travelers == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(travelers.size());
            for (TravelerRef traveler : travelers) {
                traveler.writeToParcel(parcel, flags);
            }
        }
        Promotion promotion = this.promotion;
        // The promotion is written last, so the early return after its 0 flag leaves nothing
        // unwritten.
        if (promotion == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        promotion.writeToParcel(parcel, flags);
    }

    public SearchRequestData(List commercialFareFamilies, List itineraries, List travelers, Promotion promotion, int mask, DefaultConstructorMarker marker) {
        // Each mask bit forces one argument to null: 1 fare families, 2 itineraries, 4 travelers,
        // 8 promotion; mask 6 keeps only the fare families and the promotion.
        this((mask & 1) != 0 ? null : commercialFareFamilies, (mask & 2) != 0 ? null : itineraries, (mask & 4) != 0 ? null : travelers, (mask & 8) != 0 ? null : promotion);
    }
}
