/*
 * Holds the language, last name, order id and the special service requests posted for one order,
 * read by Gson through the annotated keys. equals, hashCode and toString each go over these four
 * fields.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Parameters of one order API operation: the order, the caller's name and language, and the operation's own ids or body.
 */
public class AddSpecialServiceRequestsToOrderRequest implements Serializable {
    /**
     * A fixed version id, checked when a serialized instance is read; a mismatch throws
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("lang")
    private String lang = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("orderId")
    private String orderId = null;

    /**
     * Stays null unless the JSON has this key; an empty JSON array gives an empty list, and equals
     * treats that as different from null.
     */
    @SerializedName("postSpecialServiceRequestsBody")
    private List<SpecialServiceRequest> postSpecialServiceRequestsBody = null;

    public String getLang() {
        return lang;
    }

    public String getLastName() {
        return lastName;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns the live list, so edits made through it change this request's equality and hash.
     */
    public List<SpecialServiceRequest> getPostSpecialServiceRequestsBody() {
        return postSpecialServiceRequestsBody;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddSpecialServiceRequestsToOrderRequest other = (AddSpecialServiceRequestsToOrderRequest) o;
        return Objects.equals(this.lang, other.lang) && Objects.equals(this.lastName, other.lastName) && Objects.equals(this.orderId, other.orderId) && Objects.equals(this.postSpecialServiceRequestsBody, other.postSpecialServiceRequestsBody);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lang, lastName, orderId, postSpecialServiceRequestsBody);
    }

    @Override
    public String toString() {
        return "class AddSpecialServiceRequestsToOrderRequest {\n"
            + "    lang: " + toIndentedString(lang) + "\n"
            + "    lastName: " + toIndentedString(lastName) + "\n"
            + "    orderId: " + toIndentedString(orderId) + "\n"
            + "    postSpecialServiceRequestsBody: " + toIndentedString(postSpecialServiceRequestsBody) + "\n"
            + "}";
    }

    /**
     * Returns the text null for a null field instead of throwing, and pushes each nested line in
     * by four spaces.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
