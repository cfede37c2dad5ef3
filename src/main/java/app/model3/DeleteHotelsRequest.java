/*
 * Carries an order id, a list of ids, a last name and a language, which Gson fills from JSON keys
 * of the same names. The class never assigns them, so a missing key leaves a null field. Equality,
 * hashing and the text form all use exactly these four fields.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Parameters of one order API operation: the order, the caller's name and language, and the operation's own ids or body.
 */
public class DeleteHotelsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null and an empty list are different values for equals and hashCode.
     */
    @SerializedName("ids")
    private List<String> ids = null;

    @SerializedName("lang")
    private String lang = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("orderId")
    private String orderId = null;

    /**
     * Returns the stored list, so changes through it show up in later equality and hash results.
     */
    public List<String> getIds() {
        return ids;
    }

    public String getLang() {
        return lang;
    }

    public String getLastName() {
        return lastName;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeleteHotelsRequest other = (DeleteHotelsRequest) o;
        // The ids are compared in order, so the same ids listed differently make two requests
        // unequal.
        return Objects.equals(this.ids, other.ids) && Objects.equals(this.lang, other.lang) && Objects.equals(this.lastName, other.lastName) && Objects.equals(this.orderId, other.orderId);
    }

    @Override
    public int hashCode() {
        // Four null fields hash to 31^4 = 923521.
        return Objects.hash(ids, lang, lastName, orderId);
    }

    @Override
    public String toString() {
        return "class DeleteHotelsRequest {\n"
            + "    ids: " + toIndentedString(ids) + "\n"
            + "    lang: " + toIndentedString(lang) + "\n"
            + "    lastName: " + toIndentedString(lastName) + "\n"
            + "    orderId: " + toIndentedString(orderId) + "\n"
            + "}";
    }

    /**
     * Null becomes "null", and each newline inside a value is followed by four spaces of indent.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
