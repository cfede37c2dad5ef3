/*
 * Carries the fields of a request to delete contacts: an order identifier, a first and last name,
 * a list of contact identifiers and a language code, each bound by Gson to the JSON key in its
 * annotation. Values are set either through chainable methods that return this, so calls can be
 * strung together, or through plain setters, and both write the same fields. Every field starts
 * null, and the contact list is created only when the first item is appended. Equality, hashing
 * and the text form all cover the same five fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class DeleteContactsRequest implements Serializable{
    private static final long serialVersionUID = 1L;

    @SerializedName("orderId")
    private String orderId = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("contactIds")
    private List<String> contactIds = null;

    @SerializedName("lang")
    private String lang = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value prints as the word null instead of throwing, so toString works on a request
        // whose fields are unset.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first so that multi-line values line up under their field
        // label; for example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    public DeleteContactsRequest addContactIdsItem(String contactIdsItem) {
        // Creates the list lazily so that appending to a fresh request works; a list passed in
        // earlier through contactIds or setContactIds is appended to directly instead.
        if (contactIds == null) {
            contactIds = new ArrayList<>();
        }
        contactIds.add(contactIdsItem);
        return this;
    }

    public DeleteContactsRequest contactIds(List<String> contactIds) {
        // Stores the caller's list itself, so later changes the caller makes to that list show up
        // in this request.
        this.contactIds = contactIds;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a plain one.
        if (o == null || DeleteContactsRequest.class != o.getClass()) {
            return false;
        }
        DeleteContactsRequest deleteContactsFromOrderRequest = (DeleteContactsRequest) o;
        return Objects.equals(this.orderId, deleteContactsFromOrderRequest.orderId)
                && Objects.equals(this.lastName, deleteContactsFromOrderRequest.lastName)
                && Objects.equals(this.firstName, deleteContactsFromOrderRequest.firstName)
                && Objects.equals(this.contactIds, deleteContactsFromOrderRequest.contactIds)
                && Objects.equals(this.lang, deleteContactsFromOrderRequest.lang);
    }

    public DeleteContactsRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    /**
     * An array of contactIds.
     * @return contactIds
     */

    public List<String> getContactIds() {
        return contactIds;
    }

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

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal requests always share a hash code.
        return Objects.hash(orderId, lastName, firstName, contactIds, lang);
    }

    public DeleteContactsRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public DeleteContactsRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DeleteContactsRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void setContactIds(List<String> contactIds) {
        this.contactIds = contactIds;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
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

    @Override
    public String toString() {
        return "class DeleteContactsFromOrderRequest {\n" +
                "    orderId: " + toIndentedString(orderId) + "\n" +
                "    lastName: " + toIndentedString(lastName) + "\n" +
                "    firstName: " + toIndentedString(firstName) + "\n" +
                "    contactIds: " + toIndentedString(contactIds) + "\n" +
                "    lang: " + toIndentedString(lang) + "\n" +
                "}";
    }

}
