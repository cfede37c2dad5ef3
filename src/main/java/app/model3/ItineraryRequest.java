/*
 * One leg of a flight search: an origin code, a destination code and a Joda-Time departure
 * instant. Each has a fluent method that assigns the field and returns this, so a leg can be built
 * in one chained expression. All three start as null and nothing checks them, so a leg may hold
 * any subset of the values.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * One itinerary of a flight search.
 */
public class ItineraryRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("originLocationCode")
    private String originLocationCode = null;

    @SerializedName("destinationLocationCode")
    private String destinationLocationCode = null;

    @SerializedName("departureDateTime")
    private org.joda.time.DateTime departureDateTime = null;

    public String getOriginLocationCode() {
        return originLocationCode;
    }

    /**
     * Stores the code exactly as given, with no trimming or case change, so "PAR" and "par"
     * produce legs that are not equal.
     */
    public ItineraryRequest originLocationCode(String originLocationCode) {
        this.originLocationCode = originLocationCode;
        return this;
    }

    public String getDestinationLocationCode() {
        return destinationLocationCode;
    }

    public ItineraryRequest destinationLocationCode(String destinationLocationCode) {
        this.destinationLocationCode = destinationLocationCode;
        return this;
    }

    public org.joda.time.DateTime getDepartureDateTime() {
        return departureDateTime;
    }

    public ItineraryRequest departureDateTime(org.joda.time.DateTime departureDateTime) {
        this.departureDateTime = departureDateTime;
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
        ItineraryRequest other = (ItineraryRequest) o;
        // DateTime.equals in Joda-Time compares both the instant and the chronology, including the
        // time zone. The same moment expressed in two zones therefore makes two legs unequal, and
        // hashCode differs to match.
        return Objects.equals(this.originLocationCode, other.originLocationCode) && Objects.equals(this.destinationLocationCode, other.destinationLocationCode) && Objects.equals(this.departureDateTime, other.departureDateTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(originLocationCode, destinationLocationCode, departureDateTime);
    }

    @Override
    public String toString() {
        return "class ItineraryRequest {\n"
            + "    originLocationCode: " + toIndentedString(originLocationCode) + "\n"
            + "    destinationLocationCode: " + toIndentedString(destinationLocationCode) + "\n"
            + "    departureDateTime: " + toIndentedString(departureDateTime) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // A DateTime prints as a single ISO-8601 line, so the newline indentation only affects
        // multi-line values; a null field prints as null.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
