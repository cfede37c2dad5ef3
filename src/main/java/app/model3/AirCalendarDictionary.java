/*
 * Holds fourteen keyed maps that Gson reads from and writes to JSON, each from a string key to
 * either plain text or a model object. Every map starts null and stays null until a setter, a
 * fluent method or a put...Item call assigns it; put...Item creates a HashMap on first use and
 * adds to whatever map is stored. equals, hashCode and toString all walk the same fourteen fields,
 * so a new field must be added to all three to keep them consistent.
 */
package app.model3;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Implements Serializable, so Java serialization of an instance succeeds only when every stored
 * map and every key and value in it are serializable too.
 */
public class AirCalendarDictionary implements Serializable {

    /**
     * Fixed at 1L; changing it makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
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

    @SerializedName("tax")
    private Map<String, String> tax = null;

    @SerializedName("surcharge")
    private Map<String, String> surcharge = null;

    @SerializedName("currency")
    private Map<String, Currency> currency = null;

    @SerializedName("anonymousTraveler")
    private Map<String, AnonymousTraveler> anonymousTraveler = null;

    @SerializedName("discount")
    private Map<String, Discount2> discount = null;

    @SerializedName("traveler")
    private Map<String, Traveler> traveler = null;

    @SerializedName("seatCharacteristic")
    private Map<String, SeatCharacteristic> seatCharacteristic = null;

    @SerializedName("fareFamilyWithServices")
    private Map<String, FareFamilyWithServices> fareFamilyWithServices = null;

    /**
     * The value types differ by field: some maps hold plain strings and others hold model objects,
     * and Gson uses the declared generic type to build each value.
     */
    @SerializedName("unavailabilityReason")
    private Map<String, String> unavailabilityReason = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the literal text "null" for an unset field, so toString never throws on a null
        // map.
        if (o == null) {
            return "null";
        }
        // Each line after the first gains four spaces so nested output lines up under its field
        // label, e.g. "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Stores the caller's map reference as is and returns this for chaining; later put...Item
     * calls write into that same map, and passing null clears the field.
     */
    public AirCalendarDictionary aircraft(Map<String, String> aircraft) {
        this.aircraft = aircraft;
        return this;
    }

    public AirCalendarDictionary airline(Map<String, String> airline) {
        this.airline = airline;
        return this;
    }

    public AirCalendarDictionary anonymousTraveler(Map<String, AnonymousTraveler> anonymousTraveler) {
        this.anonymousTraveler = anonymousTraveler;
        return this;
    }

    public AirCalendarDictionary country(Map<String, String> country) {
        this.country = country;
        return this;
    }

    public AirCalendarDictionary currency(Map<String, Currency> currency) {
        this.currency = currency;
        return this;
    }

    public AirCalendarDictionary discount(Map<String, Discount2> discount) {
        this.discount = discount;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // An exact class match rather than instanceof, so a subclass instance never equals an
        // AirCalendarDictionary even when every map matches.
        Class<?> _argClz = o.getClass();
        if (AirCalendarDictionary.class != _argClz) {
            return false;
        }

        AirCalendarDictionary other = (AirCalendarDictionary) o;
        // Uses Map.equals, so two maps match when they hold the same keys with equal values,
        // whatever the implementation or insertion order; a null map never equals an empty one.
        return Objects.equals(this.location, other.location) &&
            Objects.equals(this.country, other.country) &&
            Objects.equals(this.airline, other.airline) &&
            Objects.equals(this.aircraft, other.aircraft) &&
            Objects.equals(this.flight, other.flight) &&
            Objects.equals(this.tax, other.tax) &&
            Objects.equals(this.surcharge, other.surcharge) &&
            Objects.equals(this.currency, other.currency) &&
            Objects.equals(this.anonymousTraveler, other.anonymousTraveler) &&
            Objects.equals(this.discount, other.discount) &&
            Objects.equals(this.traveler, other.traveler) &&
            Objects.equals(this.seatCharacteristic, other.seatCharacteristic) &&
            Objects.equals(this.fareFamilyWithServices, other.fareFamilyWithServices) &&
            Objects.equals(this.unavailabilityReason, other.unavailabilityReason);
    }

    public AirCalendarDictionary fareFamilyWithServices(Map<String, FareFamilyWithServices> fareFamilyWithServices) {
        this.fareFamilyWithServices = fareFamilyWithServices;
        return this;
    }

    public AirCalendarDictionary flight(Map<String, FlightSegment> flight) {
        this.flight = flight;
        return this;
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller alter this object's state,
     * equality and hash.
     */
    public Map<String, String> getAircraft() {
        return aircraft;
    }

    public Map<String, String> getAirline() {
        return airline;
    }

    public Map<String, AnonymousTraveler> getAnonymousTraveler() {
        return anonymousTraveler;
    }

    public Map<String, String> getCountry() {
        return country;
    }

    public Map<String, Currency> getCurrency() {
        return currency;
    }

    public Map<String, Discount2> getDiscount() {
        return discount;
    }

    public Map<String, FareFamilyWithServices> getFareFamilyWithServices() {
        return fareFamilyWithServices;
    }

    public Map<String, FlightSegment> getFlight() {
        return flight;
    }

    public Map<String, Location> getLocation() {
        return location;
    }

    public Map<String, SeatCharacteristic> getSeatCharacteristic() {
        return seatCharacteristic;
    }

    public Map<String, String> getSurcharge() {
        return surcharge;
    }

    public Map<String, String> getTax() {
        return tax;
    }

    public Map<String, Traveler> getTraveler() {
        return traveler;
    }

    public Map<String, String> getUnavailabilityReason() {
        return unavailabilityReason;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, so equal objects get equal hashes; because the maps
        // are mutable, changing one after the object is put in a HashSet or used as a HashMap key
        // leaves it unfindable there.
        return Objects.hash(location, country, airline, aircraft, flight, tax, surcharge, currency, anonymousTraveler, discount, traveler, seatCharacteristic, fareFamilyWithServices, unavailabilityReason);
    }

    public AirCalendarDictionary location(Map<String, Location> location) {
        this.location = location;
        return this;
    }

    /**
     * Creates a HashMap only when the field is null, then adds to whatever map is stored. A
     * repeated key replaces the earlier value, as Map.put does: putAircraftItem("k", "A") then
     * putAircraftItem("k", "B") leaves the single entry k=B. If the stored map came from the
     * caller and is unmodifiable, the put throws UnsupportedOperationException.
     */
    public AirCalendarDictionary putAircraftItem(String key, String aircraftItem) {
        if (this.aircraft == null) {
            this.aircraft = new HashMap<String, String>();
        }
        this.aircraft.put(key, aircraftItem);
        return this;
    }

    public AirCalendarDictionary putAirlineItem(String key, String airlineItem) {
        if (this.airline == null) {
            this.airline = new HashMap<String, String>();
        }
        this.airline.put(key, airlineItem);
        return this;
    }

    public AirCalendarDictionary putAnonymousTravelerItem(String key, AnonymousTraveler anonymousTravelerItem) {
        if (this.anonymousTraveler == null) {
            this.anonymousTraveler = new HashMap<String, AnonymousTraveler>();
        }
        this.anonymousTraveler.put(key, anonymousTravelerItem);
        return this;
    }

    public AirCalendarDictionary putCountryItem(String key, String countryItem) {
        if (this.country == null) {
            this.country = new HashMap<String, String>();
        }
        this.country.put(key, countryItem);
        return this;
    }

    public AirCalendarDictionary putCurrencyItem(String key, Currency currencyItem) {
        if (this.currency == null) {
            this.currency = new HashMap<String, Currency>();
        }
        this.currency.put(key, currencyItem);
        return this;
    }

    public AirCalendarDictionary putDiscountItem(String key, Discount2 discountItem) {
        if (this.discount == null) {
            this.discount = new HashMap<String, Discount2>();
        }
        this.discount.put(key, discountItem);
        return this;
    }

    public AirCalendarDictionary putFareFamilyWithServicesItem(String key, FareFamilyWithServices fareFamilyWithServicesItem) {
        if (this.fareFamilyWithServices == null) {
            this.fareFamilyWithServices = new HashMap<String, FareFamilyWithServices>();
        }
        this.fareFamilyWithServices.put(key, fareFamilyWithServicesItem);
        return this;
    }

    public AirCalendarDictionary putFlightItem(String key, FlightSegment flightItem) {
        if (this.flight == null) {
            this.flight = new HashMap<String, FlightSegment>();
        }
        this.flight.put(key, flightItem);
        return this;
    }

    public AirCalendarDictionary putLocationItem(String key, Location locationItem) {
        if (this.location == null) {
            this.location = new HashMap<String, Location>();
        }
        this.location.put(key, locationItem);
        return this;
    }

    public AirCalendarDictionary putSeatCharacteristicItem(String key, SeatCharacteristic seatCharacteristicItem) {
        if (this.seatCharacteristic == null) {
            this.seatCharacteristic = new HashMap<String, SeatCharacteristic>();
        }
        this.seatCharacteristic.put(key, seatCharacteristicItem);
        return this;
    }

    public AirCalendarDictionary putSurchargeItem(String key, String surchargeItem) {
        if (this.surcharge == null) {
            this.surcharge = new HashMap<String, String>();
        }
        this.surcharge.put(key, surchargeItem);
        return this;
    }

    public AirCalendarDictionary putTaxItem(String key, String taxItem) {
        if (this.tax == null) {
            this.tax = new HashMap<String, String>();
        }
        this.tax.put(key, taxItem);
        return this;
    }

    public AirCalendarDictionary putTravelerItem(String key, Traveler travelerItem) {
        if (this.traveler == null) {
            this.traveler = new HashMap<String, Traveler>();
        }
        this.traveler.put(key, travelerItem);
        return this;
    }

    public AirCalendarDictionary putUnavailabilityReasonItem(String key, String unavailabilityReasonItem) {
        if (this.unavailabilityReason == null) {
            this.unavailabilityReason = new HashMap<String, String>();
        }
        this.unavailabilityReason.put(key, unavailabilityReasonItem);
        return this;
    }

    public AirCalendarDictionary seatCharacteristic(Map<String, SeatCharacteristic> seatCharacteristic) {
        this.seatCharacteristic = seatCharacteristic;
        return this;
    }

    /**
     * Bean-style setter with the same effect as the fluent method of the same field name, except
     * that it returns nothing.
     */
    public void setAircraft(Map<String, String> aircraft) {
        this.aircraft = aircraft;
    }

    public void setAirline(Map<String, String> airline) {
        this.airline = airline;
    }

    public void setAnonymousTraveler(Map<String, AnonymousTraveler> anonymousTraveler) {
        this.anonymousTraveler = anonymousTraveler;
    }

    public void setCountry(Map<String, String> country) {
        this.country = country;
    }

    public void setCurrency(Map<String, Currency> currency) {
        this.currency = currency;
    }

    public void setDiscount(Map<String, Discount2> discount) {
        this.discount = discount;
    }

    public void setFareFamilyWithServices(Map<String, FareFamilyWithServices> fareFamilyWithServices) {
        this.fareFamilyWithServices = fareFamilyWithServices;
    }

    public void setFlight(Map<String, FlightSegment> flight) {
        this.flight = flight;
    }

    public void setLocation(Map<String, Location> location) {
        this.location = location;
    }

    public void setSeatCharacteristic(Map<String, SeatCharacteristic> seatCharacteristic) {
        this.seatCharacteristic = seatCharacteristic;
    }

    public void setSurcharge(Map<String, String> surcharge) {
        this.surcharge = surcharge;
    }

    public void setTax(Map<String, String> tax) {
        this.tax = tax;
    }

    public void setTraveler(Map<String, Traveler> traveler) {
        this.traveler = traveler;
    }

    public void setUnavailabilityReason(Map<String, String> unavailabilityReason) {
        this.unavailabilityReason = unavailabilityReason;
    }

    public AirCalendarDictionary surcharge(Map<String, String> surcharge) {
        this.surcharge = surcharge;
        return this;
    }

    public AirCalendarDictionary tax(Map<String, String> tax) {
        this.tax = tax;
        return this;
    }

    @Override
    public String toString() {

        // Lists every field on its own line with a four-space indent, printing unset maps as
        // "null", in the same field order as equals and hashCode.
        String sb = "class AirCalendarDictionary {\n" +
            "    location: " + toIndentedString(location) + "\n" +
            "    country: " + toIndentedString(country) + "\n" +
            "    airline: " + toIndentedString(airline) + "\n" +
            "    aircraft: " + toIndentedString(aircraft) + "\n" +
            "    flight: " + toIndentedString(flight) + "\n" +
            "    tax: " + toIndentedString(tax) + "\n" +
            "    surcharge: " + toIndentedString(surcharge) + "\n" +
            "    currency: " + toIndentedString(currency) + "\n" +
            "    anonymousTraveler: " + toIndentedString(anonymousTraveler) + "\n" +
            "    discount: " + toIndentedString(discount) + "\n" +
            "    traveler: " + toIndentedString(traveler) + "\n" +
            "    seatCharacteristic: " + toIndentedString(seatCharacteristic) + "\n" +
            "    fareFamilyWithServices: " + toIndentedString(fareFamilyWithServices) + "\n" +
            "    unavailabilityReason: " + toIndentedString(unavailabilityReason) + "\n" +
            "}";
        return sb;
    }

    public AirCalendarDictionary traveler(Map<String, Traveler> traveler) {
        this.traveler = traveler;
        return this;
    }

    public AirCalendarDictionary unavailabilityReason(Map<String, String> unavailabilityReason) {
        this.unavailabilityReason = unavailabilityReason;
        return this;
    }

}
