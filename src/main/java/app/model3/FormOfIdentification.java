/*
 * Base type holding only the identificationType string, bound by Gson to the JSON key of that
 * name. equals compares this string and the exact runtime class, so two different subclasses with
 * the same identificationType are unequal, and hashCode hashes only the string.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Base of the forms of identification; identificationType names the concrete one.
 */
public class FormOfIdentification implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("identificationType")
    private String identificationType = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FormOfIdentification other = (FormOfIdentification) o;
        // Null-safe comparison, so two instances of the same class that both lack an
        // identificationType are equal.
        return Objects.equals(this.identificationType, other.identificationType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(identificationType);
    }

    @Override
    public String toString() {
        return "class FormOfIdentification {\n"
            + "    identificationType: " + toIndentedString(identificationType) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
