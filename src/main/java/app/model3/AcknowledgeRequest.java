/*
 * Carries an order id and an untyped acknowledge body that Gson fills from the JSON keys named in
 * the annotations; equals, hashCode and toString all read the same two fields.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Parameters of one order API operation: the order, the caller's name and language, and the operation's own ids or body.
 */
public class AcknowledgeRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The body is typed Object, so Gson reads whatever JSON shape arrives (a map, list, string or
     * number), and equality then rests on that shape's own equals.
     */
    @SerializedName("acknowledgeRequest")
    private Object acknowledgeRequest = null;

    @SerializedName("orderId")
    private String orderId = null;

    public Object getAcknowledgeRequest() {
        return acknowledgeRequest;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The check uses getClass rather than instanceof, so an instance of a subclass never
        // equals one of this class, even with equal fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AcknowledgeRequest other = (AcknowledgeRequest) o;
        return Objects.equals(this.acknowledgeRequest, other.acknowledgeRequest) && Objects.equals(this.orderId, other.orderId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(acknowledgeRequest, orderId);
    }

    @Override
    public String toString() {
        return "class AcknowledgeRequest {\n"
            + "    acknowledgeRequest: " + toIndentedString(acknowledgeRequest) + "\n"
            + "    orderId: " + toIndentedString(orderId) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
