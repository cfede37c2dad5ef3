/*
 * Holds the single passenger type code of one search traveler. Unlike the request classes above,
 * it has a fluent setter, so callers can build it in code. Equality, hashing and toString use only
 * that code.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * One traveler of a flight search.
 */
public class TravelerRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("passengerTypeCode")
    private String passengerTypeCode = null;

    public String getPassengerTypeCode() {
        return passengerTypeCode;
    }

    /**
     * Returns this so that calls can chain, for example new
     * TravelerRequest().passengerTypeCode(code). Passing null sets the field back to null.
     */
    public TravelerRequest passengerTypeCode(String passengerTypeCode) {
        this.passengerTypeCode = passengerTypeCode;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TravelerRequest other = (TravelerRequest) o;
        // The only field compared is the code, so two travelers with the same code are
        // interchangeable as set or map keys.
        return Objects.equals(this.passengerTypeCode, other.passengerTypeCode);
    }

    @Override
    public int hashCode() {
        // A null code hashes to 31, because Objects.hash gives 31 * 1 + 0.
        return Objects.hash(passengerTypeCode);
    }

    @Override
    public String toString() {
        return "class TravelerRequest {\n"
            + "    passengerTypeCode: " + toIndentedString(passengerTypeCode) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
