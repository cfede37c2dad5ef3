/*
 * Base of the APIS details, where regulatoryApisType names the concrete kind. Equality, hashing
 * and text depend on that one string.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Base of the APIS details; regulatoryApisType names the concrete kind.
 */
public class RegulatoryApisDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("regulatoryApisType")
    private String regulatoryApisType = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RegulatoryApisDetail other = (RegulatoryApisDetail) o;
        // Comparing classes first means a subclass instance never equals a base instance, even
        // when both carry the same regulatoryApisType.
        return Objects.equals(this.regulatoryApisType, other.regulatoryApisType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(regulatoryApisType);
    }

    @Override
    public String toString() {
        return "class RegulatoryApisDetail {\n"
            + "    regulatoryApisType: " + toIndentedString(regulatoryApisType) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
