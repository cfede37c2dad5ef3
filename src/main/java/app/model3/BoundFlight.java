/*
 * Describes one flight of a bound by its id, fare family code, cabin and connection time, each
 * read from JSON through Gson names and exposed only through getters.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * A flight of an order's bound: its id in the flight dictionary, fare family, cabin and the
 * connection time to the next flight.
 */
public class BoundFlight implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The cabin, written on the wire by its value.
     */
    public enum Cabin {
        /**
         * Gson reads and writes each constant by its annotated string, so JSON "ecoPremium"
         * becomes ECOPREMIUM and back.
         */
        @SerializedName("eco") ECO("eco"),
        @SerializedName("ecoPremium") ECOPREMIUM("ecoPremium"),
        @SerializedName("business") BUSINESS("business"),
        @SerializedName("first") FIRST("first");

        /**
         * Holds the same string as the annotation, so getValue and toString give the wire form.
         */
        private final String value;

        Cabin(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returning the wire value means a printed BoundFlight shows cabin: ecoPremium, not
            // ECOPREMIUM.
            return value;
        }
    }

    @SerializedName("id")
    private String id = null;

    @SerializedName("fareFamilyCode")
    private String fareFamilyCode = null;

    @SerializedName("cabin")
    private Cabin cabin = null;

    @SerializedName("connectionTime")
    private Integer connectionTime = null;

    public String getId() {
        return id;
    }

    public String getFareFamilyCode() {
        return fareFamilyCode;
    }

    public Cabin getCabin() {
        return cabin;
    }

    public Integer getConnectionTime() {
        return connectionTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BoundFlight other = (BoundFlight) o;
        // Cabin constants compare by identity through Objects.equals; null fields match only other
        // nulls.
        return Objects.equals(this.id, other.id) && Objects.equals(this.fareFamilyCode, other.fareFamilyCode)
            && Objects.equals(this.cabin, other.cabin) && Objects.equals(this.connectionTime, other.connectionTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, fareFamilyCode, cabin, connectionTime);
    }

    @Override
    public String toString() {
        // Plain concatenation prints null fields as null and, unlike a toIndentedString helper,
        // does not re-indent values spanning several lines.
        return "class BoundFlight {\n    id: " + id + "\n    fareFamilyCode: " + fareFamilyCode + "\n    cabin: " + cabin
            + "\n    connectionTime: " + connectionTime + "\n}";
    }
}
