/*
 * Previews one order found for a frequent flyer number, holding just its id and travelers.
 * Equality, hashing and text cover both fields.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Preview of one order found for a frequent flyer number.
 */
public class PreviewData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id = null;

    @SerializedName("travelers")
    private List<Traveler> travelers = null;

    public String getId() {
        return id;
    }

    public List<Traveler> getTravelers() {
        return travelers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PreviewData other = (PreviewData) o;
        // Both the id and the travelers list, compared in order, must match. So two previews with
        // the same id but differently ordered travelers are unequal.
        return Objects.equals(this.id, other.id) && Objects.equals(this.travelers, other.travelers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, travelers);
    }

    @Override
    public String toString() {
        return "class PreviewData {\n"
            + "    id: " + toIndentedString(id) + "\n"
            + "    travelers: " + toIndentedString(travelers) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // Null prints as null. Otherwise each nested line gains four spaces, so every traveler's
        // fields sit under the travelers key.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
