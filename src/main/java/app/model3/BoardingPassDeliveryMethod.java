/*
 * Holds only deliveryMethodType, the string naming which delivery variant applies, and defines the
 * equality, hash and text that BoardingPassEmailDelivery and BoardingPassInResponseDelivery build
 * on.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Base of the boarding pass delivery methods; deliveryMethodType names the concrete one.
 */
public class BoardingPassDeliveryMethod implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("deliveryMethodType")
    private String deliveryMethodType = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // With the exact-class test, a base instance and a subclass instance never match, even
        // with the same deliveryMethodType.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BoardingPassDeliveryMethod other = (BoardingPassDeliveryMethod) o;
        return Objects.equals(this.deliveryMethodType, other.deliveryMethodType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deliveryMethodType);
    }

    @Override
    public String toString() {
        return "class BoardingPassDeliveryMethod {\n"
            + "    deliveryMethodType: " + toIndentedString(deliveryMethodType) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // Null prints as null; line breaks gain four spaces of indent.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
