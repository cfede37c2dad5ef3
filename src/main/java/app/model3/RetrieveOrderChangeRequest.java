/*
 * Carries the two ids for retrieving one change of an order as a Gson-mapped value object. The
 * getters expose the fields read-only, and nothing in the class assigns them, so they stay null
 * unless reflection such as Gson's sets them. Equality and hashing use both ids.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Parameters of one order API operation: the order, the caller's name and language, and the operation's own ids or body.
 */
public class RetrieveOrderChangeRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("orderChangeId")
    private String orderChangeId = null;

    @SerializedName("orderId")
    private String orderId = null;

    public String getOrderChangeId() {
        return orderChangeId;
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
        RetrieveOrderChangeRequest other = (RetrieveOrderChangeRequest) o;
        // Both ids must match. A request with the same orderChangeId but another orderId is a
        // different key.
        return Objects.equals(this.orderChangeId, other.orderChangeId) && Objects.equals(this.orderId, other.orderId);
    }

    @Override
    public int hashCode() {
        // When both ids are null the result is 31^2 = 961.
        return Objects.hash(orderChangeId, orderId);
    }

    @Override
    public String toString() {
        return "class RetrieveOrderChangeRequest {\n"
            + "    orderChangeId: " + toIndentedString(orderChangeId) + "\n"
            + "    orderId: " + toIndentedString(orderId) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // Nested line breaks get four extra spaces, and null prints as the text null.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
