/*
 * Wraps one optional list of FareDiscount items for Gson mapping, with a lazy add method, fluent
 * and bean-style accessors, and value-based equals, hashCode and toString over that single list.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class OrderRepricingRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("fareDiscounts")
    private List<FareDiscount> fareDiscounts = null;

    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        } else {
            String string = object.toString();
            return string.replace("\n", "\n    ");
        }
    }

    /**
     * Creates the list on the first add, so fareDiscounts stays null and is left out of default
     * Gson output until a discount is added.
     */
    public OrderRepricingRequest addFareDiscountsItem(FareDiscount fareDiscountsItem) {
        if (this.fareDiscounts == null) {
            this.fareDiscounts = new ArrayList<>();
        }

        this.fareDiscounts.add(fareDiscountsItem);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object arg) {
        // Matches only an object of exactly this class whose list equals this one element by
        // element, in the same order.
        if (this == arg) {
            return true;
        } else if (arg != null && OrderRepricingRequest.class == arg.getClass()) {
            OrderRepricingRequest orderRepricingRequest = (OrderRepricingRequest) arg;
            return Objects.equals(this.fareDiscounts, orderRepricingRequest.fareDiscounts);
        } else {
            return false;
        }
    }

    public OrderRepricingRequest fareDiscounts(List<FareDiscount> fareDiscounts) {
        this.fareDiscounts = fareDiscounts;
        return this;
    }

    public List<FareDiscount> getFareDiscounts() {
        return this.fareDiscounts;
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the list in an array, so the result is 31 plus the list's hash: 31
        // when the list is null and 32 when it is empty.
        return Objects.hash(this.fareDiscounts);
    }

    public void setFareDiscounts(List<FareDiscount> fareDiscounts) {
        this.fareDiscounts = fareDiscounts;
    }

    @Override
    public String toString() {
        return "class OrderRepricingRequest {\n    fareDiscounts: " + this.toIndentedString(this.fareDiscounts) + "\n}";
    }
}
