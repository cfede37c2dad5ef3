/*
 * Holds five optional lookup maps from an order reply, each bound by Gson to the JSON key in its
 * @SerializedName and exposed only through getters. Every map starts as null, so a key missing
 * from the JSON leaves its getter returning null rather than an empty map. equals, hashCode and
 * toString each cover the same five maps, so a new field has to be added to all three.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * Dictionaries of an order reply, keyed by code or id.
 */
public class Dictionaries implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("currency")
    private Map<String, Currency> currency = null;

    @SerializedName("location")
    private Map<String, Location> location = null;

    @SerializedName("airline")
    private Map<String, String> airline = null;

    @SerializedName("aircraft")
    private Map<String, String> aircraft = null;

    @SerializedName("flight")
    private Map<String, FlightSegment> flight = null;

    public Map<String, Currency> getCurrency() {
        return currency;
    }

    public Map<String, Location> getLocation() {
        return location;
    }

    public Map<String, String> getAirline() {
        return airline;
    }

    public Map<String, String> getAircraft() {
        return aircraft;
    }

    public Map<String, FlightSegment> getFlight() {
        return flight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Dictionaries other = (Dictionaries) o;
        // Objects.equals treats two null maps as equal, and Map equality compares entries without
        // regard to insertion order.
        return Objects.equals(this.currency, other.currency) && Objects.equals(this.location, other.location) && Objects.equals(this.airline, other.airline) && Objects.equals(this.aircraft, other.aircraft) && Objects.equals(this.flight, other.flight);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currency, location, airline, aircraft, flight);
    }

    @Override
    public String toString() {
        return "class Dictionaries {\n"
            + "    currency: " + toIndentedString(currency) + "\n"
            + "    location: " + toIndentedString(location) + "\n"
            + "    airline: " + toIndentedString(airline) + "\n"
            + "    aircraft: " + toIndentedString(aircraft) + "\n"
            + "    flight: " + toIndentedString(flight) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        // Indents every line after the first by four spaces, so a nested value's multi-line
        // toString lines up inside this block; a null value prints as the text null.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
