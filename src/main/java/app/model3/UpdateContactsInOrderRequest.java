/*
 * Combines four optional strings (order id, last name, first name, language) with an optional list
 * of PatchContactBody items in one Gson-mapped object. The list grows lazily through
 * addPatchContactsBodyItem or is replaced whole through its fluent or setter form, and the strings
 * follow the same fluent-or-setter pattern. equals, hashCode and toString all cover the same five
 * fields in one order.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class UpdateContactsInOrderRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("orderId")
    private String orderId = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("lang")
    private String lang = null;

    /**
     * Starts null rather than empty, so an object with no patches added leaves this key out of
     * default Gson output and compares unequal to one holding an empty list.
     */
    @SerializedName("patchContactsBody")
    private List<PatchContactBody> patchContactsBody = null;

    /**
     * Shifts each continuation line of a value's text four spaces right, so the list's elements
     * print nested under the patchContactsBody label.
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        } else {
            String string = object.toString();
            return string.replace("\n", "\n    ");
        }
    }

    /**
     * Makes a new list only when none is held; otherwise the item goes into the existing list,
     * which may be one the caller passed to patchContactsBody or setPatchContactsBody.
     */
    public UpdateContactsInOrderRequest addPatchContactsBodyItem(PatchContactBody patchContactsBodyItem) {
        if (this.patchContactsBody == null) {
            this.patchContactsBody = new ArrayList<>();
        }

        this.patchContactsBody.add(patchContactsBodyItem);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object arg) {
        // Stops at the first unequal field in the order orderId, lastName, firstName, lang,
        // patchContactsBody; list equality also depends on element order, so the same patches in
        // another order do not match.
        if (this == arg) {
            return true;
        } else if (arg != null && UpdateContactsInOrderRequest.class == arg.getClass()) {
            UpdateContactsInOrderRequest updateContactsInOrderRequest = (UpdateContactsInOrderRequest) arg;
            return !Objects.equals(this.orderId, updateContactsInOrderRequest.orderId) ? false : (
                    !Objects.equals(this.lastName, updateContactsInOrderRequest.lastName) ? false : (
                            !Objects.equals(this.firstName, updateContactsInOrderRequest.firstName) ? false : (
                                    !Objects.equals(this.lang, updateContactsInOrderRequest.lang) ? false : Objects.equals(this.patchContactsBody, updateContactsInOrderRequest.patchContactsBody))));
        } else {
            return false;
        }
    }

    public UpdateContactsInOrderRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getFirstName() {
        return this.firstName;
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

    public List<PatchContactBody> getPatchContactsBody() {
        return this.patchContactsBody;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals; since the list is part of the hash, adding a patch
        // after storing this object in a hash set changes its hash.
        return Objects.hash(this.orderId, this.lastName, this.firstName, this.lang, this.patchContactsBody);
    }

    public UpdateContactsInOrderRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public UpdateContactsInOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public UpdateContactsInOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Stores the given list object itself, so edits the caller makes to it later are seen here.
     */
    public UpdateContactsInOrderRequest patchContactsBody(List<PatchContactBody> patchContactsBody) {
        this.patchContactsBody = patchContactsBody;
        return this;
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

    public void setPatchContactsBody(List<PatchContactBody> patchContactsBody) {
        this.patchContactsBody = patchContactsBody;
    }

    @Override
    public String toString() {
        return "class UpdateContactsInOrderRequest {\n    orderId: " + this.toIndentedString(this.orderId) + "\n    lastName: " + this.toIndentedString(this.lastName) + "\n    firstName: " + this.toIndentedString(this.firstName) + "\n    lang: " + this.toIndentedString(this.lang) + "\n    patchContactsBody: " + this.toIndentedString(this.patchContactsBody) + "\n}";
    }
}
