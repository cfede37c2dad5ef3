/*
 * Wraps one ConvertedMiles value read from the convertedMiles key. Equality, hashing and text all
 * pass through to that value.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * A price converted to miles.
 */
public class MilesConversion implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("convertedMiles")
    private ConvertedMiles convertedMiles = null;

    public ConvertedMiles getConvertedMiles() {
        return convertedMiles;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MilesConversion other = (MilesConversion) o;
        // Two conversions are equal when both hold null or their ConvertedMiles values are equal
        // by that class's own equals.
        return Objects.equals(this.convertedMiles, other.convertedMiles);
    }

    @Override
    public int hashCode() {
        return Objects.hash(convertedMiles);
    }

    @Override
    public String toString() {
        return "class MilesConversion {\n"
            + "    convertedMiles: " + toIndentedString(convertedMiles) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // Indents nested output one level: a value printing as "a\nb" appears as "a" followed by "
        // b".
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
