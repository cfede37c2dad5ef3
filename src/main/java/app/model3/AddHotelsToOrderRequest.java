/*
 * Holds the three values an add-hotels-to-order call carries: an order id, a last name and a
 * PostHotelsBody payload. Each field starts as null and can be filled, in any order, through a
 * chained method that returns this or through a plain setter. equals, hashCode and toString all
 * read the same three fields, so two requests with matching values compare equal and hash alike.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;

import json.JsonName;

public class AddHotelsToOrderRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @JsonName("orderId")
    private String orderId = null;

    @JsonName("lastName")
    private String lastName = null;

    @JsonName("postHotelsBody")
    private PostHotelsBody postHotelsBody = null;

    /**
     * Turns null into the text "null" and shifts every line after the first four spaces right, so
     * a nested object's multi-line toString sits under its label; "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so an instance of a subclass never equals this one even
        // when all three fields match.
        if (o == null || AddHotelsToOrderRequest.class != o.getClass()) {
            return false;
        }
        AddHotelsToOrderRequest addHotelsToOrder = (AddHotelsToOrderRequest) o;
        // Objects.equals is null-safe, so two requests that both leave postHotelsBody unset still
        // compare equal.
        return Objects.equals(this.orderId, addHotelsToOrder.orderId) && Objects.equals(this.lastName, addHotelsToOrder.lastName) && Objects.equals(this.postHotelsBody, addHotelsToOrder.postHotelsBody);
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public PostHotelsBody getPostHotelsBody() {
        return this.postHotelsBody;
    }

    public int hashCode() {
        // Hashes the same fields equals compares, in the same order, so equal requests always
        // share a hash code.
        return Objects.hash(new Object[]{this.orderId, this.lastName, this.postHotelsBody});
    }

    public AddHotelsToOrderRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AddHotelsToOrderRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AddHotelsToOrderRequest postHotelsBody(PostHotelsBody postHotelsBody) {
        this.postHotelsBody = postHotelsBody;
        return this;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPostHotelsBody(PostHotelsBody postHotelsBody) {
        this.postHotelsBody = postHotelsBody;
    }

    public String toString() {
        StringBuilder append = new StringBuilder().append("class AddHotelsToOrderRequest {\n").append("    orderId: ");
        String indentedString = toIndentedString(this.orderId);
        StringBuilder append2 = append.append(indentedString).append("\n").append("    lastName: ");
        indentedString = toIndentedString(this.lastName);
        append = append2.append(indentedString).append("\n").append("    postHotelsBody: ");
        indentedString = toIndentedString(this.postHotelsBody);
        append = append.append(indentedString).append("\n");
        indentedString = "}";
        return append.append(indentedString).toString();
    }
}
