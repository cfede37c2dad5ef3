/*
 * Carries an order id, a list of form-of-identification detail ids, first and last name and a
 * language, which Gson fills from JSON keys of the same names. Fields stay null unless present in
 * the JSON, since the class assigns none. Equality, hashing and toString all use the same five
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
public class DeleteFoidRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("firstName")
    private String firstName = null;

    /**
     * An absent key leaves this null, while an empty JSON array gives an empty list, and the two
     * are not equal.
     */
    @SerializedName("formOfIdentificationDetailIds")
    private List<String> formOfIdentificationDetailIds = null;

    @SerializedName("lang")
    private String lang = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("orderId")
    private String orderId = null;

    public String getFirstName() {
        return firstName;
    }

    /**
     * Hands back the stored list reference, so edits through it change this object's equality and
     * hash.
     */
    public List<String> getFormOfIdentificationDetailIds() {
        return formOfIdentificationDetailIds;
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
        // getClass equality means only another DeleteFoidRequest can match, never a subclass.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeleteFoidRequest other = (DeleteFoidRequest) o;
        // The id lists are compared element by element in order, so the same ids in a different
        // order make the requests unequal.
        return Objects.equals(this.firstName, other.firstName) && Objects.equals(this.formOfIdentificationDetailIds, other.formOfIdentificationDetailIds) && Objects.equals(this.lang, other.lang) && Objects.equals(this.lastName, other.lastName) && Objects.equals(this.orderId, other.orderId);
    }

    @Override
    public int hashCode() {
        // Covers the same five fields as equals. With all of them null it gives 31^5 = 28629151.
        return Objects.hash(firstName, formOfIdentificationDetailIds, lang, lastName, orderId);
    }

    @Override
    public String toString() {
        return "class DeleteFoidRequest {\n"
            + "    firstName: " + toIndentedString(firstName) + "\n"
            + "    formOfIdentificationDetailIds: " + toIndentedString(formOfIdentificationDetailIds) + "\n"
            + "    lang: " + toIndentedString(lang) + "\n"
            + "    lastName: " + toIndentedString(lastName) + "\n"
            + "    orderId: " + toIndentedString(orderId) + "\n"
            + "}";
    }

    /**
     * Null prints as "null", and newlines gain four spaces so nested output stays aligned.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
