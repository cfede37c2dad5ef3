/*
 * Groups the inputs of one order operation: the order id, a last name, a lang value and an untyped
 * cancel-and-refund body, as Gson-mapped fields with getters only. Equality, hashing and toString
 * cover all four fields, so requests holding equal values compare equal and hash alike.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Parameters of one order API operation: the order, the caller's name and language, and the operation's own ids or body.
 */
public class CancelAndRefundOrderRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("lang")
    private String lang = null;

    @SerializedName("lastName")
    private String lastName = null;

    /**
     * Declared as Object, so Gson fills it with its generic JSON types such as maps, lists,
     * strings or numbers, and equality rests on those types' equals.
     */
    @SerializedName("orderCancelAndRefundRequest")
    private Object orderCancelAndRefundRequest = null;

    @SerializedName("orderId")
    private String orderId = null;

    public String getLang() {
        return lang;
    }

    public String getLastName() {
        return lastName;
    }

    public Object getOrderCancelAndRefundRequest() {
        return orderCancelAndRefundRequest;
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
        CancelAndRefundOrderRequest other = (CancelAndRefundOrderRequest) o;
        // Null fields match only nulls, via Objects.equals.
        return Objects.equals(this.lang, other.lang) && Objects.equals(this.lastName, other.lastName) && Objects.equals(this.orderCancelAndRefundRequest, other.orderCancelAndRefundRequest) && Objects.equals(this.orderId, other.orderId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lang, lastName, orderCancelAndRefundRequest, orderId);
    }

    @Override
    public String toString() {
        return "class CancelAndRefundOrderRequest {\n"
            + "    lang: " + toIndentedString(lang) + "\n"
            + "    lastName: " + toIndentedString(lastName) + "\n"
            + "    orderCancelAndRefundRequest: " + toIndentedString(orderCancelAndRefundRequest) + "\n"
            + "    orderId: " + toIndentedString(orderId) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // Null prints as null; each line break gains four spaces, so a multi-line body stays
        // nested under its label.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
