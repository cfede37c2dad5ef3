/*
 * Base of the payment methods, where paymentType names the method. MilesPayment and
 * PaymentReferenceId extend it without fields. getClass-based equality keeps payments of different
 * classes apart even when paymentType matches.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Base of the payment methods; paymentType names the concrete method.
 */
public class PaymentBase implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("paymentType")
    private String paymentType = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PaymentBase other = (PaymentBase) o;
        // A null paymentType equals only another null paymentType.
        return Objects.equals(this.paymentType, other.paymentType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(paymentType);
    }

    @Override
    public String toString() {
        return "class PaymentBase {\n"
            + "    paymentType: " + toIndentedString(paymentType) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
