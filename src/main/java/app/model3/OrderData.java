/*
 * Carries one order as read from JSON: id, creation time, travelers, air part and travel
 * documents, each null when absent. The getters return the held objects and lists themselves, so
 * changes made through a returned list change this order. equals, hashCode and toString all cover
 * the same five fields.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * An order: its travelers, its air part and its issued travel documents.
 */
public class OrderData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id = null;

    @SerializedName("creationDateTime")
    private org.joda.time.DateTime creationDateTime = null;

    @SerializedName("travelers")
    private List<Traveler> travelers = null;

    @SerializedName("air")
    private Air air = null;

    @SerializedName("travelDocuments")
    private List<TravelDocument> travelDocuments = null;

    public String getId() {
        return id;
    }

    public org.joda.time.DateTime getCreationDateTime() {
        return creationDateTime;
    }

    public List<Traveler> getTravelers() {
        return travelers;
    }

    public Air getAir() {
        return air;
    }

    public List<TravelDocument> getTravelDocuments() {
        return travelDocuments;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrderData other = (OrderData) o;
        // Lists are compared with List.equals, element by element in order. The same travelers in
        // a different order therefore make two orders unequal.
        return Objects.equals(this.id, other.id) && Objects.equals(this.creationDateTime, other.creationDateTime) && Objects.equals(this.travelers, other.travelers) && Objects.equals(this.air, other.air) && Objects.equals(this.travelDocuments, other.travelDocuments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, creationDateTime, travelers, air, travelDocuments);
    }

    @Override
    public String toString() {
        return "class OrderData {\n"
            + "    id: " + toIndentedString(id) + "\n"
            + "    creationDateTime: " + toIndentedString(creationDateTime) + "\n"
            + "    travelers: " + toIndentedString(travelers) + "\n"
            + "    air: " + toIndentedString(air) + "\n"
            + "    travelDocuments: " + toIndentedString(travelDocuments) + "\n"
            + "}";
    }

    /**
     * Null prints as null. Otherwise each line break gains four spaces, so nested travelers and
     * documents stay indented one level deeper than their key.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
