/*
 * Carries six optional lists of reference data (countries, genders, nationalities, country codes,
 * titles and suffixes) and moves them across Android Parcel boundaries. writeToParcel and
 * CREATOR.createFromParcel share one format: for each list in a fixed order there is a presence
 * int, then the element count, then each element written by its own type's Parcelable code. The
 * reader must consume the lists in exactly the order the writer emits them, or every later field
 * is read from the wrong position. equals, hashCode and toString work on list contents and accept
 * nulls.
 */
package app.config.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances are mutable through the setters and through the live lists the getters return, and
 * hashCode depends on those lists. An instance changed after being put in a hash-based collection
 * can no longer be found there.
 */
public final class ConfigData implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, and each
     * element type's own CREATOR reads that element's record.
     */
    public static final Parcelable.Creator<ConfigData> CREATOR = new Parcelable.Creator<ConfigData>() {
        @Override
        public final ConfigData createFromParcel(Parcel parcel) {
            ArrayList country;
            ArrayList gender;
            ArrayList nationality;
            ArrayList countryCode;
            ArrayList titles;
            // Throws before anything is read if the parcel is null, so a failed call leaves the
            // parcel position untouched.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList suffixes = null;
            // A flag of 0 means the writer held null, and only that one int is consumed; any other
            // value is treated as present.
            if (parcel.readInt() == 0) {
                country = null;
            } else {
                // This count sets both the list capacity and how many element records the loop
                // consumes next.
                int countrySize = parcel.readInt();
                ArrayList countryList = new ArrayList(countrySize);
                for (int i = 0; i != countrySize; i++) {
                    // Each element reader advances the parcel position by whatever it consumes, so
                    // the next element starts exactly where this one ends.
                    countryList.add(CountryData.CREATOR.createFromParcel(parcel));
                }
                country = countryList;
            }
            if (parcel.readInt() == 0) {
                gender = null;
            } else {
                int genderSize = parcel.readInt();
                ArrayList genderList = new ArrayList(genderSize);
                for (int i = 0; i != genderSize; i++) {
                    genderList.add(GenderData.CREATOR.createFromParcel(parcel));
                }
                gender = genderList;
            }
            if (parcel.readInt() == 0) {
                nationality = null;
            } else {
                int nationalitySize = parcel.readInt();
                ArrayList nationalityList = new ArrayList(nationalitySize);
                for (int i = 0; i != nationalitySize; i++) {
                    nationalityList.add(NationalityData.CREATOR.createFromParcel(parcel));
                }
                nationality = nationalityList;
            }
            if (parcel.readInt() == 0) {
                countryCode = null;
            } else {
                int countryCodeSize = parcel.readInt();
                ArrayList countryCodeList = new ArrayList(countryCodeSize);
                for (int i = 0; i != countryCodeSize; i++) {
                    countryCodeList.add(CountryCode.CREATOR.createFromParcel(parcel));
                }
                countryCode = countryCodeList;
            }
            if (parcel.readInt() == 0) {
                titles = null;
            } else {
                int titlesSize = parcel.readInt();
                ArrayList titlesList = new ArrayList(titlesSize);
                for (int i = 0; i != titlesSize; i++) {
                    titlesList.add(UserTitleObject.CREATOR.createFromParcel(parcel));
                }
                titles = titlesList;
            }
            // The test is inverted here because suffixes was preset to null, so an absent list
            // needs no assignment.
            if (parcel.readInt() != 0) {
                int suffixesSize = parcel.readInt();
                suffixes = new ArrayList(suffixesSize);
                for (int i = 0; i != suffixesSize; i++) {
                    suffixes.add(UserSuffixObject.CREATOR.createFromParcel(parcel));
                }
            }
            // Raw lists are passed on, and their element types are fixed only by which CREATOR
            // filled them.
            return new ConfigData(country, gender, nationality, countryCode, titles, suffixes);
        }

        @Override
        public final ConfigData[] newArray(int i) {
            // Returns an array of nulls sized for Parcel's typed-array reading.
            return new ConfigData[i];
        }
    };
    /**
     * Every list may be null, and null is distinct from empty: an empty list is written as flag 1
     * and size 0 and comes back empty, not null.
     */
    private ArrayList<CountryData> country;
    private ArrayList<GenderData> gender;
    private ArrayList<NationalityData> nationality;
    private ArrayList<CountryCode> countryCode;
    private ArrayList<UserTitleObject> titles;
    private ArrayList<UserSuffixObject> suffixes;

    @Override
    public int describeContents() {
        // Returns 0, so no file descriptors are reported as contained.
        return 0;
    }

    /**
     * Stores the given references as they are, so later changes the caller makes to these lists
     * show through this object.
     */
    public ConfigData(ArrayList<CountryData> country, ArrayList<GenderData> gender, ArrayList<NationalityData> nationality, ArrayList<CountryCode> countryCode, ArrayList<UserTitleObject> titles, ArrayList<UserSuffixObject> suffixes) {
        this.country = country;
        this.gender = gender;
        this.nationality = nationality;
        this.countryCode = countryCode;
        this.titles = titles;
        this.suffixes = suffixes;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this object and its
     * hash.
     */
    public final ArrayList<CountryData> getCountry() {
        return this.country;
    }

    public final ArrayList<CountryCode> getCountryCode() {
        return this.countryCode;
    }

    public final ArrayList<GenderData> getGender() {
        return this.gender;
    }

    public final ArrayList<NationalityData> getNationality() {
        return this.nationality;
    }

    public final ArrayList<UserSuffixObject> getSuffixes() {
        return this.suffixes;
    }

    public final ArrayList<UserTitleObject> getTitles() {
        return this.titles;
    }

    public final void setCountry(ArrayList<CountryData> country) {
        this.country = country;
    }

    public final void setCountryCode(ArrayList<CountryCode> countryCode) {
        this.countryCode = countryCode;
    }

    public final void setGender(ArrayList<GenderData> gender) {
        this.gender = gender;
    }

    public final void setNationality(ArrayList<NationalityData> nationality) {
        this.nationality = nationality;
    }

    public final void setSuffixes(ArrayList<UserSuffixObject> suffixes) {
        this.suffixes = suffixes;
    }

    public final void setTitles(ArrayList<UserTitleObject> titles) {
        this.titles = titles;
    }

    /**
     * Bit k of i set replaces the k-th argument with null, counting from country as bit 0. For
     * example, mask 5 (binary 000101) nulls country and nationality, and mask 63 nulls all six.
     */
    public ConfigData(ArrayList country, ArrayList gender, ArrayList nationality, ArrayList countryCode, ArrayList titles, ArrayList suffixes, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : country, (i & 2) != 0 ? null : gender, (i & 4) != 0 ? null : nationality, (i & 8) != 0 ? null : countryCode, (i & 16) != 0 ? null : titles, (i & 32) != 0 ? null : suffixes);
    }

    public ConfigData() {
        // Mask 63 sets all six bits, so every list starts as null.
        this(null, null, null, null, null, null, 63, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigData)) {
            return false;
        }
        ConfigData other = (ConfigData) obj;
        // areEqual treats two nulls as equal but null and empty as unequal; ArrayList equality
        // compares elements pairwise in order.
        if (!Intrinsics.areEqual(this.country, other.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, other.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nationality, other.nationality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, other.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titles, other.titles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suffixes, other.suffixes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ArrayList<CountryData> country = this.country;
        int i = 0;
        // Builds the usual 31-based polynomial with 0 for each null list. For example, all nulls
        // give 0, and if only suffixes is set with hash h, the result is h, because the last term
        // is not multiplied.
        int hashCode = (country == null ? 0 : country.hashCode()) * 31;
        ArrayList<GenderData> gender = this.gender;
        int hashCode2 = (hashCode + (gender == null ? 0 : gender.hashCode())) * 31;
        ArrayList<NationalityData> nationality = this.nationality;
        int hashCode3 = (hashCode2 + (nationality == null ? 0 : nationality.hashCode())) * 31;
        ArrayList<CountryCode> countryCode = this.countryCode;
        int hashCode4 = (hashCode3 + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        ArrayList<UserTitleObject> titles = this.titles;
        int hashCode5 = (hashCode4 + (titles == null ? 0 : titles.hashCode())) * 31;
        ArrayList<UserSuffixObject> suffixes = this.suffixes;
        if (suffixes != null) {
            i = suffixes.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        ArrayList country = this.country;
        ArrayList gender = this.gender;
        ArrayList nationality = this.nationality;
        ArrayList countryCode = this.countryCode;
        ArrayList titles = this.titles;
        ArrayList suffixes = this.suffixes;
        StringBuilder sb = new StringBuilder();
        // With every list null this yields "ConfigDataObject(country=null, gender=null,
        // nationality=null, countryCode=null, titles=null, suffixes=null)"; the prefix is the
        // literal written here, not the class name.
        sb.append("ConfigDataObject(country=");
        sb.append(country);
        sb.append(", gender=");
        sb.append(gender);
        sb.append(", nationality=");
        sb.append(nationality);
        sb.append(", countryCode=");
        sb.append(countryCode);
        sb.append(", titles=");
        sb.append(titles);
        sb.append(", suffixes=");
        sb.append(suffixes);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The name "out" only labels the exception message; a null parcel fails here before any
        // int is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<CountryData> country = this.country;
        if (country == null) {
            // A null list costs one int; a present one costs the flag, the size and then its
            // element records, matching the reader's branches.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The size is written before the elements so the reader can size its list and know
            // when to stop.
            parcel.writeInt(country.size());
            for (CountryData countryItem : country) {
                // The flags argument is passed through unchanged to each element's writer.
                countryItem.writeToParcel(parcel, i);
            }
        }
        ArrayList<GenderData> gender = this.gender;
        if (gender == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(gender.size());
            for (GenderData genderItem : gender) {
                genderItem.writeToParcel(parcel, i);
            }
        }
        ArrayList<NationalityData> nationality = this.nationality;
        if (nationality == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(nationality.size());
            for (NationalityData nationalityItem : nationality) {
                nationalityItem.writeToParcel(parcel, i);
            }
        }
        ArrayList<CountryCode> countryCode = this.countryCode;
        if (countryCode == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(countryCode.size());
            for (CountryCode countryCodeItem : countryCode) {
                countryCodeItem.writeToParcel(parcel, i);
            }
        }
        ArrayList<UserTitleObject> titles = this.titles;
        if (titles == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(titles.size());
            for (UserTitleObject titleItem : titles) {
                titleItem.writeToParcel(parcel, i);
            }
        }
        ArrayList<UserSuffixObject> suffixes = this.suffixes;
        if (suffixes == null) {
            parcel.writeInt(0);
            // The early return is only correct because suffixes is the last field written; any
            // field added after this block would be skipped whenever suffixes is null.
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(suffixes.size());
        for (UserSuffixObject suffixItem : suffixes) {
            suffixItem.writeToParcel(parcel, i);
        }
    }
}
