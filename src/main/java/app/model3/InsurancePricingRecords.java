package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Wrapper holding only a total price, which starts null until totalPrice or setTotalPrice sets it.
 */
public class InsurancePricingRecords implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("totalPrice")
    private Price totalPrice = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     *
     * @param o object should be converted to string.
     * @return converted string.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Overridden implementation for equals.
     *
     * @param o object should be equals.
     * @return <code>true</code> if the given object equals, otherwise <code>false</code>.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Exact class check, so a subclass instance with the same price is not equal to this one.
        if (o == null || InsurancePricingRecords.class != o.getClass()) {
            return false;
        }

        InsurancePricingRecords other = (InsurancePricingRecords) o;
        // Equality rests only on Price.equals; two records whose prices are both null are equal.
        return Objects.equals(this.totalPrice, other.totalPrice);
    }

    /**
     * Returns totalPrice.
     *
     * @return {@code totalPrice}
     */
    public Price getTotalPrice() {
        return this.totalPrice;
    }

    /**
     * Returns hash code for this object.
     *
     * @return hash code for this object .
     */
    @Override
    public int hashCode() {
        // Objects.hash over one value keeps hashing consistent with the equals above.
        return Objects.hash(this.totalPrice);
    }

    /**
     * Sets {@code totalPrice}.
     *
     * @param totalPrice {@code totalPrice}
     */
    public void setTotalPrice(Price totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Returns string representation of the object .
     *
     * @return string representation of the object.
     */
    @Override
    public String toString() {
        String sb = "class InsurancePricingRecords {\n" +
                "    totalPrice: " + toIndentedString(this.totalPrice) + "\n" +
                "}";
        return sb;
    }

    /**
     * Sets totalPrice.
     *
     * @param totalPrice {@code totalPrice}
     * @return this object.
     */
    public InsurancePricingRecords totalPrice(Price totalPrice) {
        this.totalPrice = totalPrice;
        return this;
    }

}
