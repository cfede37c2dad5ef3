/*
 * Bundles five optional strings, an order id, a last name, a first name, a service id and a
 * language, into one Gson-mapped object. Each can be set through a fluent method that returns
 * this, so a request can be built in one chained expression, or through a plain setter. equals,
 * hashCode and toString use all five fields in the same order.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class RetrieveServiceRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * All fields start null; with Gson's default settings an unset field is not written out.
     */
    @SerializedName("orderId")
    private String orderId = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("serviceId")
    private String serviceId = null;

    @SerializedName("lang")
    private String lang = null;

    /**
     * Adds four spaces after each line break in a value's text so it lines up under its label, and
     * shows an unset field as null.
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        } else {
            String string = object.toString();
            return string.replace("\n", "\n    ");
        }
    }

    @Override
    public boolean equals(java.lang.Object arg) {
        // Compares orderId, lastName, firstName, serviceId and lang in that order and stops at the
        // first difference; string comparison is exact, so names differing only in letter case do
        // not match.
        if (this == arg) {
            return true;
        } else if (arg != null && RetrieveServiceRequest.class == arg.getClass()) {
            RetrieveServiceRequest retrieveServiceRequest = (RetrieveServiceRequest) arg;
            return !Objects.equals(this.orderId, retrieveServiceRequest.orderId) ? false : (
                    !Objects.equals(this.lastName, retrieveServiceRequest.lastName) ? false : (
                            !Objects.equals(this.firstName, retrieveServiceRequest.firstName) ? false : (
                                    !Objects.equals(this.serviceId, retrieveServiceRequest.serviceId) ? false : Objects.equals(this.lang, retrieveServiceRequest.lang))));
        } else {
            return false;
        }
    }

    public RetrieveServiceRequest firstName(String firstName) {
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

    public String getServiceId() {
        return this.serviceId;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields as equals, so two requests that compare equal also hash
        // alike.
        return Objects.hash(this.orderId, this.lastName, this.firstName, this.serviceId, this.lang);
    }

    public RetrieveServiceRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public RetrieveServiceRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * Replaces the order id and returns this instance so further setters can be chained onto it.
     */
    public RetrieveServiceRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public RetrieveServiceRequest serviceId(String serviceId) {
        this.serviceId = serviceId;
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

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        return "class RetrieveServiceFromOrderRequest {\n    orderId: " + this.toIndentedString(this.orderId) + "\n    lastName: " + this.toIndentedString(this.lastName) + "\n    firstName: " + this.toIndentedString(this.firstName) + "\n    serviceId: " + this.toIndentedString(this.serviceId) + "\n    lang: " + this.toIndentedString(this.lang) + "\n}";
    }
}
