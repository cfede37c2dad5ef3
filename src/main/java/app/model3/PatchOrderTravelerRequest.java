/*
 * Carries a traveler patch request: an orderId, a travelerId, a lastName and the PatchTravelerBody
 * holding the changes, each bound to its JSON key by @SerializedName. Every field starts null and
 * is set through a void setter or a same-named fluent method that returns this, so calls can be
 * chained. Equals, hashCode and toString each cover all four fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class PatchOrderTravelerRequest implements Serializable {

    /**
     * Fixed version id for Java serialization of this class.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("orderId")
    private String orderId = null;

    @SerializedName("travelerId")
    private String travelerId = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("patchTravelerBody")
    private PatchTravelerBody patchTravelerBody = null;

    private String toIndentedString(Object o) {
        // Null fields print as the word null; in any other value, each newline is followed by four
        // spaces so the body's own multi-line toString stays nested.
        if (o == null) return "null";
        else return o.toString().replace("\n", "\n    "); 
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        // Exact class check, so a subclass instance never equals this type even when its fields
        // match.
        if (PatchOrderTravelerRequest.class != other.getClass()) return false;
        
        PatchOrderTravelerRequest m = (PatchOrderTravelerRequest)other;
        return Objects.equals(this.orderId, m.orderId) && Objects.equals(this.travelerId, m.travelerId) && Objects.equals(this.lastName, m.lastName) && Objects.equals(this.patchTravelerBody, m.patchTravelerBody);
    }

    public String getLastName() {
        return lastName;
    }

    public String getOrderId() {
        return orderId;
    }

    public PatchTravelerBody getPatchTravelerBody() {
        return patchTravelerBody;
    }

    public String getTravelerId() {
        return travelerId;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so requests that compare equal hash alike; the equals
        // and hashCode of PatchTravelerBody decide its share.
        return Objects.hash(orderId, travelerId, lastName, patchTravelerBody);
    }

    public PatchOrderTravelerRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PatchOrderTravelerRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PatchOrderTravelerRequest patchTravelerBody(PatchTravelerBody patchTravelerBody) {
        this.patchTravelerBody = patchTravelerBody;
        return this;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPatchTravelerBody(PatchTravelerBody patchTravelerBody) {
        this.patchTravelerBody = patchTravelerBody;
    }

    public void setTravelerId(String travelerId) {
        this.travelerId = travelerId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PatchOrderTravelerRequest {\n");
        sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
        sb.append("    travelerId: ").append(toIndentedString(travelerId)).append("\n");
        sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
        sb.append("    patchTravelerBody: ").append(toIndentedString(patchTravelerBody)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Fluent twin of setTravelerId, returning this for chaining.
     */
    public PatchOrderTravelerRequest travelerId(String travelerId) {
        this.travelerId = travelerId;
        return this;
    }
}
