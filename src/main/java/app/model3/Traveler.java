/*
 * Holds a traveler's id and list of names, both mapped to JSON through @SerializedName. Only the
 * names are exposed through a getter, yet both fields count in equals, hashCode and toString.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A traveler of an order.
 */
public class Traveler implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * This field has no getter, but it still decides equality. Two travelers with the same names
     * and different ids are unequal.
     */
    @SerializedName("id")
    private String id = null;

    /**
     * List.equals compares names element by element in order.
     */
    @SerializedName("names")
    private List<PersonName> names = null;

    public List<PersonName> getNames() {
        return names;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Traveler other = (Traveler) o;
        return Objects.equals(this.id, other.id) && Objects.equals(this.names, other.names);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, names);
    }

    @Override
    public String toString() {
        return "class Traveler {\n"
            + "    id: " + toIndentedString(id) + "\n"
            + "    names: " + toIndentedString(names) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // Each element's own multi-line toString, inside the list's brackets, is indented four
        // more spaces.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
