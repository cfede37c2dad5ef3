/*
 * Holds the bounds and the prices of an order's air part as Gson reads them from JSON; equality,
 * hash and printed form use these two fields.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The air part of an order: its bounds and prices.
 */
public class Air implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("bounds")
    private List<AirBound> bounds = null;

    /**
     * Typed with the fully qualified model.Prices from another package; equals and hashCode here
     * delegate to that class's own equals and hashCode.
     */
    @SerializedName("prices")
    private model.Prices prices = null;

    /**
     * Returns the stored list, not a copy; it is null when the JSON had no bounds.
     */
    public List<AirBound> getBounds() {
        return bounds;
    }

    public model.Prices getPrices() {
        return prices;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Air other = (Air) o;
        return Objects.equals(this.bounds, other.bounds) && Objects.equals(this.prices, other.prices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bounds, prices);
    }

    @Override
    public String toString() {
        return "class Air {\n"
            + "    bounds: " + toIndentedString(bounds) + "\n"
            + "    prices: " + toIndentedString(prices) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
