/*
 * Holds one bound of an order's air part: its id, origin and destination codes, duration and
 * flight list, filled by Gson from the annotated keys. Equality, hash and printed form read all
 * five fields, so two bounds are equal only when their flight lists match element by element, in
 * order.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * One bound of an order's air part.
 */
public class AirBound implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("airBoundId")
    private String airBoundId = null;

    @SerializedName("originLocationCode")
    private String originLocationCode = null;

    @SerializedName("destinationLocationCode")
    private String destinationLocationCode = null;

    /**
     * Boxed, so a duration absent from the JSON reads as null rather than 0, and a caller unboxing
     * it to int gets a NullPointerException.
     */
    @SerializedName("duration")
    private Integer duration = null;

    @SerializedName("flights")
    private List<BoundFlight> flights = null;

    public String getAirBoundId() {
        return airBoundId;
    }

    public String getOriginLocationCode() {
        return originLocationCode;
    }

    public String getDestinationLocationCode() {
        return destinationLocationCode;
    }

    public Integer getDuration() {
        return duration;
    }

    public List<BoundFlight> getFlights() {
        return flights;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AirBound other = (AirBound) o;
        // Integer durations are compared by value through Objects.equals, so two separately read
        // values of 90 are equal even when they are distinct objects.
        return Objects.equals(this.airBoundId, other.airBoundId) && Objects.equals(this.originLocationCode, other.originLocationCode) && Objects.equals(this.destinationLocationCode, other.destinationLocationCode) && Objects.equals(this.duration, other.duration) && Objects.equals(this.flights, other.flights);
    }

    @Override
    public int hashCode() {
        return Objects.hash(airBoundId, originLocationCode, destinationLocationCode, duration, flights);
    }

    @Override
    public String toString() {
        return "class AirBound {\n"
            + "    airBoundId: " + toIndentedString(airBoundId) + "\n"
            + "    originLocationCode: " + toIndentedString(originLocationCode) + "\n"
            + "    destinationLocationCode: " + toIndentedString(destinationLocationCode) + "\n"
            + "    duration: " + toIndentedString(duration) + "\n"
            + "    flights: " + toIndentedString(flights) + "\n"
            + "}";
    }

    /**
     * Lets each flight's multi-line text sit four spaces in, under the flights label.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
