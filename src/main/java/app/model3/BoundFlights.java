/*
 * Holds one bound's data as a mutable, serializable object: an id, a fare family code, prices,
 * origin and destination codes, and an ordered list of flight segments. Values go in through void
 * setters or through fluent methods that set a field and return the same instance, so calls can be
 * chained. Each JsonName annotation fixes the JSON key for its field, so renaming a Java field
 * leaves the key unchanged. equals, hashCode and toString all read the same six fields, so a field
 * added later must be added to all three to keep them consistent.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import json.JsonName;

public class BoundFlights implements Serializable {

   

	/**
	 * Java serialization checks this value when reading a stream, so changing it makes previously
	 * written instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	@JsonName("airBoundId")
    private String airBoundId = null;

    @JsonName("fareFamilyCode")
    private String fareFamilyCode = null;

    @JsonName("prices")
    private Prices prices = null;

    @JsonName("originLocationCode")
    private String originLocationCode = null;

    @JsonName("destinationLocationCode")
    private String destinationLocationCode = null;

    /**
     * Starts null rather than empty, so getFlights returns null until a list is set or
     * addFlightsItem creates one.
     */
    @JsonName("flights")
    private List<FlightSegment> flights = null;

    /**
     * On the first call with no list, a new ArrayList is created before appending. Otherwise the
     * item goes onto the list already stored, which may be the caller's own list passed to flights
     * or setFlights, since those store the reference without copying.
     */
    public BoundFlights addFlightsItem(FlightSegment flightsItem) {
        if (this.flights == null) {
            this.flights = new ArrayList<FlightSegment>();
        }
        this.flights.add(flightsItem);
        return this;
    }

  

    /**
     * Get airBoundId
     *
     * @return airBoundId
     */

    public String getAirBoundId() {
        return airBoundId;
    }

    public BoundFlights airBoundId(String airBoundId) {
        this.airBoundId = airBoundId;
        return this;
    }

    /**
     * Get destinationLocationCode
     *
     * @return destinationLocationCode
     */

    public String getDestinationLocationCode() {
        return destinationLocationCode;
    }

    public BoundFlights destinationLocationCode(String destinationLocationCode) {
        this.destinationLocationCode = destinationLocationCode;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes instead of using instanceof means a subclass instance never
        // equals a BoundFlights, which keeps equals symmetric.
        if (o == null || BoundFlights.class != o.getClass()) {
            return false;
        }
        BoundFlights boundFlights = (BoundFlights) o;
        // Objects.equals counts two nulls as equal. By the List contract, the flights lists match
        // only if they hold equal segments in the same order.
        return Objects.equals(this.airBoundId, boundFlights.airBoundId) &&
                Objects.equals(this.fareFamilyCode, boundFlights.fareFamilyCode) &&
                Objects.equals(this.prices, boundFlights.prices) &&
                Objects.equals(this.originLocationCode, boundFlights.originLocationCode) &&
                Objects.equals(this.destinationLocationCode, boundFlights.destinationLocationCode) &&
                Objects.equals(this.flights, boundFlights.flights);
    }

    /**
     * Get fareFamilyCode
     *
     * @return fareFamilyCode
     */

    public String getFareFamilyCode() {
        return fareFamilyCode;
    }

    public BoundFlights fareFamilyCode(String fareFamilyCode) {
        this.fareFamilyCode = fareFamilyCode;
        return this;
    }

    /**
     * Get flights
     *
     * @return flights
     */

    public List<FlightSegment> getFlights() {
        return flights;
    }

    /**
     * The list is stored as given, so later changes the caller makes to it show up here and in
     * equals and hashCode.
     */
    public BoundFlights flights(List<FlightSegment> flights) {
        this.flights = flights;
        return this;
    }

    /**
     * Get originLocationCode
     *
     * @return originLocationCode
     */

    public String getOriginLocationCode() {
        return originLocationCode;
    }

    public BoundFlights originLocationCode(String originLocationCode) {
        this.originLocationCode = originLocationCode;
        return this;
    }

    /**
     * Get prices
     *
     * @return prices
     */

    public Prices getPrices() {
        return prices;
    }

    public BoundFlights prices(Prices prices) {
        this.prices = prices;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hash codes.
        // Changing a field after the object is placed in a hash-based collection changes its hash
        // and can make it unfindable.
        return Objects.hash(airBoundId, fareFamilyCode, prices, originLocationCode, destinationLocationCode, flights);
    }

    public void setAirBoundId(String airBoundId) {
        this.airBoundId = airBoundId;
    }

    public void setDestinationLocationCode(String destinationLocationCode) {
        this.destinationLocationCode = destinationLocationCode;
    }

    public void setFareFamilyCode(String fareFamilyCode) {
        this.fareFamilyCode = fareFamilyCode;
    }

    public void setFlights(List<FlightSegment> flights) {
        this.flights = flights;
    }

    public void setOriginLocationCode(String originLocationCode) {
        this.originLocationCode = originLocationCode;
    }

    public void setPrices(Prices prices) {
        this.prices = prices;
    }

    @Override
    public String toString() {

        // Builds one labelled line per field and passes nested values through toIndentedString so
        // that their own lines sit one level deeper.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class BoundFlights {\n");

        stringBuilder.append("    airBoundId: ").append(toIndentedString(airBoundId)).append("\n");
        stringBuilder.append("    fareFamilyCode: ").append(toIndentedString(fareFamilyCode)).append("\n");
        stringBuilder.append("    prices: ").append(toIndentedString(prices)).append("\n");
        stringBuilder.append("    originLocationCode: ").append(toIndentedString(originLocationCode)).append("\n");
        stringBuilder.append("    destinationLocationCode: ").append(toIndentedString(destinationLocationCode))
                .append("\n");
        stringBuilder.append("    flights: ").append(toIndentedString(flights)).append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of causing a NullPointerException on
        // toString.
        if (o == null) {
            return "null";
        }
        // Only the lines after the first gain four spaces, because the first line follows the
        // label. For example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
