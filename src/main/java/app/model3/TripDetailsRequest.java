/*
 * Holds three optional whole-number settings of a search's trip and writes or reads them under
 * JSON keys of the same names. Each fluent setter stores its value and returns the same instance,
 * so calls chain, e.g. new TripDetailsRequest().tripDuration(7).durationFlexibility(2). Equality,
 * hashing and toString all cover the three fields, and a field never set stays null.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Trip duration and departure range of a flight search.
 */
public class TripDetailsRequest implements Serializable {
    /**
     * Fixed at 1, so Java serialization keeps reading stored instances while the fields stay
     * compatible; changing it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null rather than 0 by default, so an unset duration differs from a zero one; Gson leaves
     * null fields out of its JSON unless serializeNulls is enabled.
     */
    @SerializedName("tripDuration")
    private Integer tripDuration = null;

    @SerializedName("durationFlexibility")
    private Integer durationFlexibility = null;

    @SerializedName("rangeOfDeparture")
    private Integer rangeOfDeparture = null;

    public Integer getTripDuration() {
        return tripDuration;
    }

    /**
     * Accepts null, which clears the field, and returns this for chaining.
     */
    public TripDetailsRequest tripDuration(Integer tripDuration) {
        this.tripDuration = tripDuration;
        return this;
    }

    public Integer getDurationFlexibility() {
        return durationFlexibility;
    }

    public TripDetailsRequest durationFlexibility(Integer durationFlexibility) {
        this.durationFlexibility = durationFlexibility;
        return this;
    }

    public Integer getRangeOfDeparture() {
        return rangeOfDeparture;
    }

    public TripDetailsRequest rangeOfDeparture(Integer rangeOfDeparture) {
        this.rangeOfDeparture = rangeOfDeparture;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes instead of using instanceof, so a subclass instance never equals
        // a TripDetailsRequest even with the same three values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TripDetailsRequest other = (TripDetailsRequest) o;
        return Objects.equals(this.tripDuration, other.tripDuration) && Objects.equals(this.durationFlexibility, other.durationFlexibility) && Objects.equals(this.rangeOfDeparture, other.rangeOfDeparture);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal requests land in the same
        // HashMap or HashSet bucket.
        return Objects.hash(tripDuration, durationFlexibility, rangeOfDeparture);
    }

    @Override
    public String toString() {
        return "class TripDetailsRequest {\n"
            + "    tripDuration: " + toIndentedString(tripDuration) + "\n"
            + "    durationFlexibility: " + toIndentedString(durationFlexibility) + "\n"
            + "    rangeOfDeparture: " + toIndentedString(rangeOfDeparture) + "\n"
            + "}";
    }

    /**
     * Puts four spaces after every newline of a nested value so its later lines sit under the
     * field, e.g. "a\nb" becomes "a\n    b"; null prints as the text null.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
