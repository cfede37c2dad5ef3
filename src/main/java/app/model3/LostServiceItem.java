/*
 * Records one service entry with its descriptions, a chargeable flag, an original flight id, and
 * lists of target flight ids and traveler ids, each bound by Gson to the JSON key of the same
 * name. The three lists can be replaced whole by setters or grown one element at a time through
 * add methods that create an ArrayList on first use. The equals, hashCode and toString methods all
 * cover the same five fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**LostService items
 */
public class LostServiceItem
        implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("descriptions")
    private List<Description2> descriptions = null;

    /**
     * Boxed so the flag can be unset (null) as well as true or false.
     */
    @SerializedName("isChargeable")
    private Boolean isChargeable = null;

    @SerializedName("originalFlightId")
    private String originalFlightId = null;

    /**
     * Ids are kept as plain strings; this class does not check them against any flight or
     * traveler.
     */
    @SerializedName("targetFlightIds")
    private List<String> targetFlightIds = null;

    @SerializedName("travelerIds")
    private List<String> travelerIds = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates the list on first use, then appends; the list keeps insertion order and duplicates,
     * so adding the same description twice leaves two entries.
     */
    public LostServiceItem addDescriptionsItem(Description2 descriptionsItem) {
        if (this.descriptions == null) {
            this.descriptions = new ArrayList<Description2>();
        }
        this.descriptions.add(descriptionsItem);
        return this;
    }

    /**
     * On a fresh item, adding "f1" then "f2" gives the list ["f1", "f2"]; the field stays null
     * until the first add.
     */
    public LostServiceItem addTargetFlightIdsItem(String targetFlightIdsItem) {
        if (this.targetFlightIds == null) {
            this.targetFlightIds = new ArrayList<String>();
        }
        this.targetFlightIds.add(targetFlightIdsItem);
        return this;
    }

    public LostServiceItem addTravelerIdsItem(String travelerIdsItem) {
        if (this.travelerIds == null) {
            this.travelerIds = new ArrayList<String>();
        }
        this.travelerIds.add(travelerIdsItem);
        return this;
    }

    public LostServiceItem descriptions(List<Description2> descriptions) {
        this.descriptions = descriptions;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != LostServiceItem.class) {
            return false;
        }
        LostServiceItem other = (LostServiceItem) o;
        // Lists compare element by element in order, so the same ids in a different order make two
        // items unequal, and a null list differs from an empty one.
        return Objects.equals(this.descriptions, other.descriptions)
            && Objects.equals(this.isChargeable, other.isChargeable)
            && Objects.equals(this.originalFlightId, other.originalFlightId)
            && Objects.equals(this.targetFlightIds, other.targetFlightIds)
            && Objects.equals(this.travelerIds, other.travelerIds);
    }

    public List<Description2> getDescriptions() {
        return descriptions;
    }

    public String getOriginalFlightId() {
        return originalFlightId;
    }

    public List<String> getTargetFlightIds() {
        return targetFlightIds;
    }

    public List<String> getTravelerIds() {
        return travelerIds;
    }

    @Override
    public int hashCode() {
        return Objects.hash(descriptions,
            isChargeable,
            originalFlightId,
            targetFlightIds,
            travelerIds);
    }

    /**
     * Returns the boxed flag as stored, possibly null; unboxing a null result into a boolean
     * throws NullPointerException.
     */
    public Boolean isIsChargeable() {
        return isChargeable;
    }

    public LostServiceItem isChargeable(Boolean isChargeable) {
        this.isChargeable = isChargeable;
        return this;
    }

    public LostServiceItem originalFlightId(String originalFlightId) {
        this.originalFlightId = originalFlightId;
        return this;
    }

    public void setDescriptions(List<Description2> descriptions) {
        this.descriptions = descriptions;
    }

    public void setIsChargeable(Boolean isChargeable) {
        this.isChargeable = isChargeable;
    }

    public void setOriginalFlightId(String originalFlightId) {
        this.originalFlightId = originalFlightId;
    }

    /**
     * Stores the caller's list itself, so later changes to it show here, and a following
     * addTargetFlightIdsItem appends to that list and throws if it is unmodifiable.
     */
    public void setTargetFlightIds(List<String> targetFlightIds) {
        this.targetFlightIds = targetFlightIds;
    }

    public void setTravelerIds(List<String> travelerIds) {
        this.travelerIds = travelerIds;
    }

    public LostServiceItem targetFlightIds(List<String> targetFlightIds) {
        this.targetFlightIds = targetFlightIds;
        return this;
    }

    @Override
    public String toString() {
        // Prints one labelled line per field, with nested list contents indented through
        // toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class LostServiceItem {\n");
        sb.append("    descriptions: ").append(toIndentedString(descriptions)).append("\n");
        sb.append("    isChargeable: ").append(toIndentedString(isChargeable)).append("\n");
        sb.append("    originalFlightId: ").append(toIndentedString(originalFlightId)).append("\n");
        sb.append("    targetFlightIds: ").append(toIndentedString(targetFlightIds)).append("\n");
        sb.append("    travelerIds: ").append(toIndentedString(travelerIds)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public LostServiceItem travelerIds(List<String> travelerIds) {
        this.travelerIds = travelerIds;
        return this;
    }
}
