/*
 * Carries just an order id and an AlternativeOfferConfirmation body; unlike the other request
 * holders it has no lang or lastName field. Both fields come from JSON through Gson names and
 * drive equality, hash and text.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Parameters of one order API operation: the order, the caller's name and language, and the operation's own ids or body.
 */
public class ConfirmAlternativeOfferRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Gson builds this from the nested JSON object; comparing two requests calls
     * AlternativeOfferConfirmation.equals.
     */
    @SerializedName("alternativeOfferConfirmationRequest")
    private AlternativeOfferConfirmation alternativeOfferConfirmationRequest = null;

    @SerializedName("orderId")
    private String orderId = null;

    public AlternativeOfferConfirmation getAlternativeOfferConfirmationRequest() {
        return alternativeOfferConfirmationRequest;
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
        ConfirmAlternativeOfferRequest other = (ConfirmAlternativeOfferRequest) o;
        // Null-safe on both fields, so two requests with nothing set are equal.
        return Objects.equals(this.alternativeOfferConfirmationRequest, other.alternativeOfferConfirmationRequest) && Objects.equals(this.orderId, other.orderId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(alternativeOfferConfirmationRequest, orderId);
    }

    @Override
    public String toString() {
        return "class ConfirmAlternativeOfferRequest {\n"
            + "    alternativeOfferConfirmationRequest: " + toIndentedString(alternativeOfferConfirmationRequest) + "\n"
            + "    orderId: " + toIndentedString(orderId) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // Null prints as null; a multi-line confirmation text gets four spaces after each line
        // break.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
