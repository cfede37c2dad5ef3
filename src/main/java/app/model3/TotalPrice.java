/*
 * Holds an amount and a currency code, both read from JSON through @SerializedName and exposed
 * read-only. Equality, hashing and toString use both fields.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * A total best price in minor units of its currency.
 */
public class TotalPrice implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Because this is a boxed Long, a total that is missing from the JSON stays null instead of
     * becoming 0, and callers must check for null before unboxing.
     */
    @SerializedName("total")
    private Long total = null;

    @SerializedName("currencyCode")
    private String currencyCode = null;

    public Long getTotal() {
        return total;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TotalPrice other = (TotalPrice) o;
        // Objects.equals compares Long values with equals, not with ==, so two boxes that both
        // hold 150 match.
        return Objects.equals(this.total, other.total) && Objects.equals(this.currencyCode, other.currencyCode);
    }

    @Override
    public int hashCode() {
        // When both fields are null the result is 31^2 = 961.
        return Objects.hash(total, currencyCode);
    }

    @Override
    public String toString() {
        return "class TotalPrice {\n"
            + "    total: " + toIndentedString(total) + "\n"
            + "    currencyCode: " + toIndentedString(currencyCode) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
