/*
 * Gson model of an order's total prices. Equality, hash and text form all derive from the one
 * list.
 */
package model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Prices of an order's air part.
 */
public class Prices implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("totalPrices")
    private List<TotalPrice> totalPrices = null;

    public List<TotalPrice> getTotalPrices() {
        return totalPrices;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Prices other = (Prices) o;
        // List equality compares element by element in order using TotalPrice.equals.
        return Objects.equals(this.totalPrices, other.totalPrices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(totalPrices);
    }

    @Override
    public String toString() {
        return "class Prices {\n"
            + "    totalPrices: " + toIndentedString(totalPrices) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // Indents each nested line by four more spaces, so a TotalPrice inside the list prints its
        // fields one level deeper.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
