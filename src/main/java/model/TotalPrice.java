/*
 * Gson model for a single total: one Amount under the "total" key. equals, hashCode and toString
 * depend on that field alone.
 */
package model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * A total price of an order, as an amount.
 */
public class TotalPrice implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("total")
    private app.model3.Amount total = null;

    public app.model3.Amount getTotal() {
        return total;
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
        // Delegates to the Amount's own equals.
        return Objects.equals(this.total, other.total);
    }

    @Override
    public int hashCode() {
        return Objects.hash(total);
    }

    @Override
    public String toString() {
        return "class TotalPrice {\n"
            + "    total: " + toIndentedString(total) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // Shifts nested lines by four spaces so the Amount's text nests under "total:".
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
