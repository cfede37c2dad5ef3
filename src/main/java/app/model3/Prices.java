/*
 * Holds the best prices of a date as a list of TotalPrice values, alongside the same amount
 * expressed in miles through MilesConversion. Both parts are null when their JSON key is absent.
 * Equality, hashing and text cover both parts.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Best prices of a date, also converted to miles.
 */
public class Prices implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The getter hands back this list itself. Adding to or clearing the returned list changes
     * these prices and their hash.
     */
    @SerializedName("totalPrices")
    private List<TotalPrice> totalPrices = null;

    @SerializedName("milesConversion")
    private MilesConversion milesConversion = null;

    public List<TotalPrice> getTotalPrices() {
        return totalPrices;
    }

    public MilesConversion getMilesConversion() {
        return milesConversion;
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
        // Prices are equal when both lists match element by element in order and both conversions
        // match. A null list does not equal an empty one.
        return Objects.equals(this.totalPrices, other.totalPrices) && Objects.equals(this.milesConversion, other.milesConversion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(totalPrices, milesConversion);
    }

    @Override
    public String toString() {
        return "class Prices {\n"
            + "    totalPrices: " + toIndentedString(totalPrices) + "\n"
            + "    milesConversion: " + toIndentedString(milesConversion) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
