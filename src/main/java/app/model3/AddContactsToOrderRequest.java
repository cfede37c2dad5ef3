/*
 * Holds the name, language, order id and contact list for adding contacts to an order, filled by
 * Gson from the annotated JSON keys. equals, hashCode and toString cover the same five fields, so
 * a new field has to be added to all three.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Parameters of one order API operation: the order, the caller's name and language, and the operation's own ids or body.
 */
public class AddContactsToOrderRequest implements Serializable {
    /**
     * A fixed stream id for Java serialization; changing it makes instances written earlier fail
     * to read back.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("lang")
    private String lang = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("orderId")
    private String orderId = null;

    /**
     * A key missing from the JSON leaves this null, not an empty list, so callers of the getter
     * must expect null.
     */
    @SerializedName("postContactsBody")
    private List<Contact> postContactsBody = null;

    public String getFirstName() {
        return firstName;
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

    /**
     * Returns the stored list itself, so changing it changes this object's equals and hashCode.
     */
    public List<Contact> getPostContactsBody() {
        return postContactsBody;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddContactsToOrderRequest other = (AddContactsToOrderRequest) o;
        return Objects.equals(this.firstName, other.firstName) && Objects.equals(this.lang, other.lang) && Objects.equals(this.lastName, other.lastName) && Objects.equals(this.orderId, other.orderId) && Objects.equals(this.postContactsBody, other.postContactsBody);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstName, lang, lastName, orderId, postContactsBody);
    }

    @Override
    public String toString() {
        return "class AddContactsToOrderRequest {\n"
            + "    firstName: " + toIndentedString(firstName) + "\n"
            + "    lang: " + toIndentedString(lang) + "\n"
            + "    lastName: " + toIndentedString(lastName) + "\n"
            + "    orderId: " + toIndentedString(orderId) + "\n"
            + "    postContactsBody: " + toIndentedString(postContactsBody) + "\n"
            + "}";
    }

    /**
     * Indents every line after the first of a nested value by four spaces, so a contact's
     * multi-line toString nests under its label; null prints as the word null.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
