/*
 * Holds a currency's name and decimal-place count, which Gson fills from the JSON keys "name" and
 * "decimalPlaces". Equality, hashing and the printed form all use both fields, but only the count
 * has a getter.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * A currency of the dictionaries: its name and number of decimal places.
 */
public class Currency implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    private String name = null;

    @SerializedName("decimalPlaces")
    private Integer decimalPlaces = null;

    /**
     * This is null when the JSON has no "decimalPlaces" key, so unboxing it straight to an int
     * would throw a NullPointerException.
     */
    public Integer getDecimalPlaces() {
        return decimalPlaces;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Currency other = (Currency) o;
        // Both fields must match, with two nulls counting as equal, so a name with a null count
        // differs from the same name with a count of 2.
        return Objects.equals(this.name, other.name) && Objects.equals(this.decimalPlaces, other.decimalPlaces);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, decimalPlaces);
    }

    @Override
    public String toString() {
        return "class Currency {\n"
            + "    name: " + toIndentedString(name) + "\n"
            + "    decimalPlaces: " + toIndentedString(decimalPlaces) + "\n"
            + "}";
    }

    /**
     * A null value prints as "null". Each newline in a value gains four spaces, so nested text
     * stays indented under its field.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
