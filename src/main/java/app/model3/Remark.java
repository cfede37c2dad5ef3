/*
 * Base of the remarks, where remarkType names the kind. Equality, hashing and text rest on that
 * string.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Base of the remarks; remarkType names the concrete kind.
 */
public class Remark implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("remarkType")
    private String remarkType = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Remark other = (Remark) o;
        // A remark equals only a remark of the same class with the same remarkType, and two null
        // types count as equal.
        return Objects.equals(this.remarkType, other.remarkType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(remarkType);
    }

    @Override
    public String toString() {
        return "class Remark {\n"
            + "    remarkType: " + toIndentedString(remarkType) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
