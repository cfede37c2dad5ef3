/*
 * Holds the request data for looking up one special service request within an order, identified by
 * order id, last name, request id and language, each mapped to a JSON key through Gson's
 * SerializedName. Fields are set either with fluent methods that return this for chaining or with
 * void setters that write the same fields. Equality, hashing and toString all cover the four
 * fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class RetrieveSpecialServiceRequestRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("orderId")
    private String orderId = null;
    @SerializedName("lastName")
    private String lastName = null;
    @SerializedName("specialServiceRequestId")
    private String specialServiceRequestId = null;
    @SerializedName("lang")
    private String lang = null;

    /**
     * Turns null into the text "null" and puts four spaces after each newline, so a multi-line
     * nested value stays indented under its field in toString.
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        return object.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so subclasses never compare equal and equals stays
        // symmetric.
        if (obj == null || RetrieveSpecialServiceRequestRequest.class != obj.getClass()) {
            return false;
        }
        RetrieveSpecialServiceRequestRequest other = (RetrieveSpecialServiceRequestRequest) obj;
        // All four fields must match; two null values for a field count as equal, so two freshly
        // built empty requests are equal.
        if (!Objects.equals(this.orderId, other.orderId) || !Objects.equals(this.lastName, other.lastName) || !Objects.equals(this.specialServiceRequestId, other.specialServiceRequestId) || !Objects.equals(this.lang, other.lang)) {
            result = false;
        }
        return result;
    }

    public String getLang() {
        return this.lang;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getSpecialServiceRequestId() {
        return this.specialServiceRequestId;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields in the same order as equals, so equal requests hash alike;
        // mutating a field after putting the request in a HashSet or HashMap key breaks lookup.
        return Objects.hash(new Object[]{this.orderId, this.lastName, this.specialServiceRequestId, this.lang});
    }

    public RetrieveSpecialServiceRequestRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public RetrieveSpecialServiceRequestRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public RetrieveSpecialServiceRequestRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSpecialServiceRequestId(String specialServiceRequestId) {
        this.specialServiceRequestId = specialServiceRequestId;
    }

    /**
     * Unlike the other fields, this one is set last in no particular order; chained calls may set
     * the four fields in any sequence since each only assigns its own field.
     */
    public RetrieveSpecialServiceRequestRequest specialServiceRequestId(String specialServiceRequestId) {
        this.specialServiceRequestId = specialServiceRequestId;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header is a fixed literal, not the runtime class name, so it does not follow a
        // rename of the class.
        sb.append("class RetrieveSpecialServiceRequestFromOrderRequest {\n");
        sb.append("    orderId: ");
        sb.append(toIndentedString(this.orderId));
        sb.append("\n");
        sb.append("    lastName: ");
        sb.append(toIndentedString(this.lastName));
        sb.append("\n");
        sb.append("    specialServiceRequestId: ");
        sb.append(toIndentedString(this.specialServiceRequestId));
        sb.append("\n");
        sb.append("    lang: ");
        sb.append(toIndentedString(this.lang));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
