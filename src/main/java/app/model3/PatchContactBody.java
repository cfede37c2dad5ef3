/*
 * Base of the contacts; the contactType string names the kind. Phone and PathConverter extend it
 * without adding fields. Because equals compares concrete classes, contacts of different classes
 * are never equal even with the same contactType.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Base of the contacts; contactType names the concrete kind.
 */
public class PatchContactBody implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("contactType")
    private String contactType = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PatchContactBody other = (PatchContactBody) o;
        // Two null contact types compare equal.
        return Objects.equals(this.contactType, other.contactType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contactType);
    }

    @Override
    public String toString() {
        return "class PatchContactBody {\n"
            + "    contactType: " + toIndentedString(contactType) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
