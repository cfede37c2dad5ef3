/*
 * Holds the order id, the alternative offer confirmation job id and a list of include strings for
 * one order call. Gson binds them by the annotated keys, and these three fields alone make up
 * equals, hashCode and toString.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Parameters of one order API operation: the order, the caller's name and language, and the operation's own ids or body.
 */
public class AlternativeOfferConfirmationJobRequest2 implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("alternativeOfferConfirmationJobId")
    private String alternativeOfferConfirmationJobId = null;

    /**
     * Null when absent from the JSON. Because it is a List, order counts in equals, so the same
     * strings in a different order make two requests unequal.
     */
    @SerializedName("include")
    private List<String> include = null;

    @SerializedName("orderId")
    private String orderId = null;

    public String getAlternativeOfferConfirmationJobId() {
        return alternativeOfferConfirmationJobId;
    }

    /**
     * Returns the stored list itself, so changing it changes this request's hashCode, which
     * matters if the request is a key in a hashed collection.
     */
    public List<String> getInclude() {
        return include;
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
        AlternativeOfferConfirmationJobRequest2 other = (AlternativeOfferConfirmationJobRequest2) o;
        return Objects.equals(this.alternativeOfferConfirmationJobId, other.alternativeOfferConfirmationJobId) && Objects.equals(this.include, other.include) && Objects.equals(this.orderId, other.orderId);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same three fields that equals compares, keeping equal requests at
        // equal hashes.
        return Objects.hash(alternativeOfferConfirmationJobId, include, orderId);
    }

    @Override
    public String toString() {
        return "class AlternativeOfferConfirmationJobRequest2 {\n"
            + "    alternativeOfferConfirmationJobId: " + toIndentedString(alternativeOfferConfirmationJobId) + "\n"
            + "    include: " + toIndentedString(include) + "\n"
            + "    orderId: " + toIndentedString(orderId) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
