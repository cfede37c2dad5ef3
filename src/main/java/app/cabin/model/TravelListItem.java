/*
 * Plain mutable model of one list row, with accessors for every field and Android Parcelable
 * support so rows can be passed between screens. Equality and hashing look only at the three names
 * and the header flag, so rows differing in position, favourite, recent, selected or validity
 * count as equal. Parceling writes the names, the position and five flags in a fixed order that
 * CREATOR reads back; the destinations list is not written.
 */
package app.cabin.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.booking.model.Destination;

/**
 * One row of an airport (or other travel) list: name, code and secondary name as parsed from the
 * "array" JSON lists, with the flags the list screens show (header, recent, favourite, selected) and,
 * for route restrictions, the destinations on sale from this airport.
 */
public class TravelListItem implements Parcelable {
    private String primaryName;
    private String codeName;
    private String secondaryName;
    /**
     * Position is stored and parceled but plays no part in equals, hashCode or toString.
     */
    private int position;
    private boolean favorite;
    private boolean recent;
    private boolean header;
    private boolean selected;
    private boolean validForToday;
    /**
     * Starts as an empty list and is neither parceled nor kept by Java serialization, so a copy
     * from CREATOR always has an empty list, never null.
     */
    private transient List<Destination> destinationsList = new ArrayList<>();

    public TravelListItem() {
    }

    public String getPrimaryName() { return primaryName; }
    public void setPrimaryName(String primaryName) { this.primaryName = primaryName; }
    public String getCodeName() { return codeName; }
    public void setCodeName(String codeName) { this.codeName = codeName; }
    public String getSecondaryName() { return secondaryName; }
    public void setSecondaryName(String secondaryName) { this.secondaryName = secondaryName; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public boolean isFavorite() { return favorite; }
    public void setFavorite(boolean favorite) { this.favorite = favorite; }
    public boolean isRecent() { return recent; }
    public void setRecent(boolean recent) { this.recent = recent; }
    public boolean isHeader() { return header; }
    public void setHeader(boolean header) { this.header = header; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean isValidForToday() { return validForToday; }
    public void setValidForToday(boolean validForToday) { this.validForToday = validForToday; }
    public List<Destination> getDestinationsList() { return destinationsList; }
    public void setDestinationsList(List<Destination> destinationsList) { this.destinationsList = destinationsList; }

    /** Two rows are the same row when they show the same name, code and secondary name. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TravelListItem)) return false;
        TravelListItem other = (TravelListItem) o;
        // header is compared too, so a header row and a normal row with the same names are
        // different rows; the instanceof test lets subclasses compare equal to this class.
        return header == other.header && Objects.equals(primaryName, other.primaryName)
                && Objects.equals(codeName, other.codeName) && Objects.equals(secondaryName, other.secondaryName);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal rows hash alike; changing any of them
        // while the row sits in a HashSet or as a HashMap key loses it there.
        return Objects.hash(primaryName, codeName, secondaryName, header);
    }

    @Override
    public String toString() {
        return "TravelListItem(primaryName=" + primaryName + ", codeName=" + codeName + ", secondaryName=" + secondaryName + ')';
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order here must match the read order in createFromParcel exactly, since a Parcel
        // carries no field names.
        out.writeString(primaryName);
        out.writeString(codeName);
        out.writeString(secondaryName);
        out.writeInt(position);
        // Flag order in the array is favorite, recent, header, selected, validForToday; the reader
        // takes them back by index 0 to 4.
        out.writeBooleanArray(new boolean[]{favorite, recent, header, selected, validForToday});
    }

    public static final Creator<TravelListItem> CREATOR = new Creator<TravelListItem>() {
        @Override
        public TravelListItem createFromParcel(Parcel in) {
            TravelListItem item = new TravelListItem();
            item.primaryName = in.readString();
            item.codeName = in.readString();
            item.secondaryName = in.readString();
            item.position = in.readInt();
            // The array must have the written length of five, since readBooleanArray rejects a
            // length mismatch.
            boolean[] flags = new boolean[5];
            in.readBooleanArray(flags);
            item.favorite = flags[0];
            item.recent = flags[1];
            item.header = flags[2];
            item.selected = flags[3];
            item.validForToday = flags[4];
            return item;
        }

        @Override
        public TravelListItem[] newArray(int size) { return new TravelListItem[size]; }
    };
}
