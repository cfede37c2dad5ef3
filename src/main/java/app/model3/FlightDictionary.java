/*
 * Holds five lookup tables keyed by string: locations, countries, airlines, aircraft and flight
 * segments, each bound by Gson to its JSON key. Each table can be replaced whole by a chainable
 * method or setter, or built up one entry at a time with a put method that creates a HashMap on
 * first use. Tables left unset stay null rather than empty, and equals, hashCode and toString
 * treat all five as the object's state.
 */
package app.model3;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class FlightDictionary implements Serializable{
  private static final long serialVersionUID = 1L;

  @SerializedName("location")
  private Map<String, Location> location = null;

  @SerializedName("country")
  private Map<String, String> country = null;

  @SerializedName("airline")
  private Map<String, String> airline = null;

  @SerializedName("aircraft")
  private Map<String, String> aircraft = null;

  @SerializedName("flight")
  private Map<String, FlightSegment> flight = null;

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents nested lines so that map values with their own multi-line text stay aligned under
    // their label; "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

  public FlightDictionary aircraft(Map<String, String> aircraft) {
    // Keeps the caller's map itself, so a later putAircraftItem call writes into that same map.
    this.aircraft = aircraft;
    return this;
  }

  public FlightDictionary airline(Map<String, String> airline) {
    this.airline = airline;
    return this;
  }

  public FlightDictionary country(Map<String, String> country) {
    this.country = country;
    return this;
  }

  @Override
  public boolean equals(Object o) {
          if (this == o) {
      return true;
    }
    if (o == null || FlightDictionary.class != o.getClass()) {
      return false;
    }
    FlightDictionary flightDictionary = (FlightDictionary) o;
    // Map equality compares entries, so two dictionaries built in different insertion orders are
    // equal, while a null table and an empty one are not.
    return Objects.equals(this.location, flightDictionary.location) &&
        Objects.equals(this.country, flightDictionary.country) &&
        Objects.equals(this.airline, flightDictionary.airline) &&
        Objects.equals(this.aircraft, flightDictionary.aircraft) &&
        Objects.equals(this.flight, flightDictionary.flight);
    }

  public FlightDictionary flight(Map<String, FlightSegment> flight) {
    this.flight = flight;
    return this;
  }

  public Map<String, String> getAircraft() {
    return aircraft;
  }

  public Map<String, String> getAirline() {
    return airline;
  }

  public Map<String, String> getCountry() {
    return country;
  }

  public Map<String, FlightSegment> getFlight() {
    return flight;
  }

  public Map<String, Location> getLocation() {
    return location;
  }

  @Override
  public int hashCode() {
    // Hashes the same five tables that equals compares, so dictionaries that are equal by content
    // share a hash code.
    return Objects.hash(location, country, airline, aircraft, flight);
  }

  public FlightDictionary location(Map<String, Location> location) {
    this.location = location;
    return this;
  }

  public FlightDictionary putAircraftItem(String key, String aircraftItem) {
    // Creates the map only on the first insert; a key already present is overwritten, so putting
    // "A" and then "B" under one key leaves "B".
    if (this.aircraft == null) {
      this.aircraft = new HashMap<>();
    }
    this.aircraft.put(key, aircraftItem);
    return this;
  }

  public FlightDictionary putAirlineItem(String key, String airlineItem) {
    if (this.airline == null) {
      this.airline = new HashMap<>();
    }
    this.airline.put(key, airlineItem);
    return this;
  }

  public FlightDictionary putCountryItem(String key, String countryItem) {
    if (this.country == null) {
      this.country = new HashMap<>();
    }
    this.country.put(key, countryItem);
    return this;
  }

  public FlightDictionary putFlightItem(String key, FlightSegment flightItem) {
    // Uses the same lazy creation as the other put methods; the map stores a reference to the
    // given FlightSegment, not a copy.
    if (this.flight == null) {
      this.flight = new HashMap<>();
    }
    this.flight.put(key, flightItem);
    return this;
  }

  public FlightDictionary putLocationItem(String key, Location locationItem) {
    if (this.location == null) {
      this.location = new HashMap<>();
    }
    this.location.put(key, locationItem);
    return this;
  }

  public void setAircraft(Map<String, String> aircraft) {
    this.aircraft = aircraft;
  }

  public void setAirline(Map<String, String> airline) {
    this.airline = airline;
  }

  public void setCountry(Map<String, String> country) {
    this.country = country;
  }

  public void setFlight(Map<String, FlightSegment> flight) {
    this.flight = flight;
  }

  public void setLocation(Map<String, Location> location) {
    this.location = location;
  }

  @Override
  public String toString() {
    return "class FlightDictionary {\n" +
            "    location: " + toIndentedString(location) + "\n" +
            "    country: " + toIndentedString(country) + "\n" +
            "    airline: " + toIndentedString(airline) + "\n" +
            "    aircraft: " + toIndentedString(aircraft) + "\n" +
            "    flight: " + toIndentedString(flight) + "\n" +
    "}";
  }

}
