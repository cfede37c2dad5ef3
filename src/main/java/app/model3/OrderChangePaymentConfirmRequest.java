/*
 * Wraps a list of PaymentAssociationRequest items for confirming payment on an order change. The
 * list starts empty, so items can be appended one at a time with addPaymentRequestsItem, or the
 * whole list can be replaced through paymentRequests or setPaymentRequests. Equality and hash
 * depend only on the list's contents and their order.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import json.JsonName;

public class OrderChangePaymentConfirmRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @JsonName("paymentRequests")
    private List<PaymentAssociationRequest> paymentRequests = new ArrayList<>();

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to the current list in place; after the list has been replaced with null, this call
     * throws NullPointerException.
     */
    public OrderChangePaymentConfirmRequest addPaymentRequestsItem(PaymentAssociationRequest paymentRequestsItem) {
        this.paymentRequests.add(paymentRequestsItem);
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || OrderChangePaymentConfirmRequest.class != o.getClass()) {
            return false;
        }
        OrderChangePaymentConfirmRequest orderChangePaymentConfirm = (OrderChangePaymentConfirmRequest) o;
        return Objects.equals(this.paymentRequests, orderChangePaymentConfirm.paymentRequests);
    }

    /**
     * Returns the held list itself, not a copy, so changes the caller makes show up in this
     * object's equals, hashCode and toString.
     */
    public List<PaymentAssociationRequest> getPaymentRequests() {
        return this.paymentRequests;
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.paymentRequests});
    }

    public OrderChangePaymentConfirmRequest paymentRequests(List<PaymentAssociationRequest> paymentRequests) {
        this.paymentRequests = paymentRequests;
        return this;
    }

    public void setPaymentRequests(List<PaymentAssociationRequest> paymentRequests) {
        this.paymentRequests = paymentRequests;
    }

    public String toString() {
        StringBuilder append = new StringBuilder().append("class OrderChangePaymentConfirmRequest {\n").append("    paymentRequests: ");
        // The list prints through its own toString, such as "[a, b]", and any newlines inside its
        // items get the four-space indent.
        String indentedString = toIndentedString(this.paymentRequests);
        StringBuilder append2 = append.append(indentedString).append("\n");
        indentedString = "}";
        return append2.append(indentedString).toString();
    }
}
