/*
 * Groups twelve lookup tables that map string keys to reference data such as locations, airlines,
 * flight segments, currencies and travelers, each bound by Gson to the JSON key of the same name.
 * Every table can be replaced whole through a chained or plain setter, or filled one entry at a
 * time through a put method that creates a HashMap on first use. The equals, hashCode and toString
 * methods all walk the same twelve fields in the same order, so a new table must be added to each
 * of them.
 */
package app.model3;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**DictionaryCommon*/
public class DictionaryCommon implements Serializable {

	/**
	 * Fixed serialization version id; changing it makes previously serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Tables start as null rather than empty, so an untouched table can be told apart from an
	 * empty one and, under Gson's default settings, is left out of the JSON output.
	 */
	@SerializedName("location")
	private Map<String, Location> location = null;

	/**
	 * The country, airline, aircraft, tax and surcharge tables map a key straight to a plain
	 * string, while the other seven tables hold model objects.
	 */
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

	/**
	 * A map's toString can embed multi-line output from nested model objects; each embedded
	 * newline gets four spaces of indent so that output nests beneath the field label, and a null
	 * table prints as null.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Chained setters store the caller's map itself, not a copy, so later changes the caller makes
	 * to that map show in this object and in its equals and hashCode.
	 */
	public DictionaryCommon aircraft(Map<String, String> aircraft) {
		this.aircraft = aircraft;
		return this;
	}

	public DictionaryCommon airline(Map<String, String> airline) {
		this.airline = airline;
		return this;
	}

	public DictionaryCommon anonymousTraveler(Map<String, AnonymousTraveler> anonymousTraveler) {
		this.anonymousTraveler = anonymousTraveler;
		return this;
	}

	public DictionaryCommon country(Map<String, String> country) {
		this.country = country;
		return this;
	}

	public DictionaryCommon currency(Map<String, Currency> currency) {
		this.currency = currency;
		return this;
	}

	public DictionaryCommon discount(Map<String, Discount2> discount) {
		this.discount = discount;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Exact class match, so a subclass instance never equals a DictionaryCommon.
		if (o == null || o.getClass() != DictionaryCommon.class) {
			return false;
		}
		DictionaryCommon other = (DictionaryCommon) o;
		// Equal only when all twelve tables are equal; Objects.equals treats two null tables as
		// equal, but a null table and an empty map as different.
		return Objects.equals(this.location, other.location)
            && Objects.equals(this.country, other.country)
            && Objects.equals(this.airline, other.airline)
            && Objects.equals(this.aircraft, other.aircraft)
            && Objects.equals(this.flight, other.flight)
            && Objects.equals(this.tax, other.tax)
            && Objects.equals(this.surcharge, other.surcharge)
            && Objects.equals(this.currency, other.currency)
            && Objects.equals(this.anonymousTraveler, other.anonymousTraveler)
            && Objects.equals(this.discount, other.discount)
            && Objects.equals(this.traveler, other.traveler)
            && Objects.equals(this.seatCharacteristic, other.seatCharacteristic);
	}

	public DictionaryCommon flight(Map<String, FlightSegment> flight) {
		this.flight = flight;
		return this;
	}

	/**
	 * Getters return the stored map itself, possibly null, so callers must check for null, and any
	 * change they make writes through to this object.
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

	@Override
	public int hashCode() {
		// Hashes the same twelve fields that equals compares, keeping equal dictionaries at the
		// same hash; because the maps are mutable, changing one after the object is placed in a
		// hash-based collection changes its hash.
		return Objects.hash(location, country, airline, aircraft, flight, tax, surcharge, currency, anonymousTraveler, discount, traveler, seatCharacteristic);
	}

	public DictionaryCommon location(Map<String, Location> location) {
		this.location = location;
		return this;
	}

	/**
	 * Creates a HashMap on the first call, then puts the entry; a repeated key replaces the
	 * earlier value, so putAircraftItem("k", "A") followed by putAircraftItem("k", "B") leaves the
	 * single entry k to B.
	 */
	public DictionaryCommon putAircraftItem(String key, String aircraftItem) {
		if (this.aircraft == null) {
			this.aircraft = new HashMap<String, String>();
		}
		// If the table was set through setAircraft or aircraft, the put goes into that
		// caller-owned map, and it throws UnsupportedOperationException if that map is
		// unmodifiable.
		this.aircraft.put(key, aircraftItem);
		return this;
	}

	/**
	 * Same create-on-first-use then put pattern as the aircraft table, with the same
	 * replace-on-duplicate-key rule.
	 */
	public DictionaryCommon putAirlineItem(String key, String airlineItem) {
		if (this.airline == null) {
			this.airline = new HashMap<String, String>();
		}
		this.airline.put(key, airlineItem);
		return this;
	}

	public DictionaryCommon putAnonymousTravelerItem(String key, AnonymousTraveler anonymousTravelerItem) {
		if (this.anonymousTraveler == null) {
			this.anonymousTraveler = new HashMap<String, AnonymousTraveler>();
		}
		this.anonymousTraveler.put(key, anonymousTravelerItem);
		return this;
	}

	public DictionaryCommon putCountryItem(String key, String countryItem) {
		if (this.country == null) {
			this.country = new HashMap<String, String>();
		}
		this.country.put(key, countryItem);
		return this;
	}

	public DictionaryCommon putCurrencyItem(String key, Currency currencyItem) {
		if (this.currency == null) {
			this.currency = new HashMap<String, Currency>();
		}
		this.currency.put(key, currencyItem);
		return this;
	}

	public DictionaryCommon putDiscountItem(String key, Discount2 discountItem) {
		if (this.discount == null) {
			this.discount = new HashMap<String, Discount2>();
		}
		this.discount.put(key, discountItem);
		return this;
	}

	public DictionaryCommon putFlightItem(String key, FlightSegment flightItem) {
		if (this.flight == null) {
			this.flight = new HashMap<String, FlightSegment>();
		}
		this.flight.put(key, flightItem);
		return this;
	}

	/**
	 * The created map is a HashMap, so insertion order is not kept and toString may list entries
	 * in any order.
	 */
	public DictionaryCommon putLocationItem(String key, Location locationItem) {
		if (this.location == null) {
			this.location = new HashMap<String, Location>();
		}
		this.location.put(key, locationItem);
		return this;
	}

	public DictionaryCommon putSeatCharacteristicItem(String key, SeatCharacteristic seatCharacteristicItem) {
		if (this.seatCharacteristic == null) {
			this.seatCharacteristic = new HashMap<String, SeatCharacteristic>();
		}
		this.seatCharacteristic.put(key, seatCharacteristicItem);
		return this;
	}

	public DictionaryCommon putSurchargeItem(String key, String surchargeItem) {
		if (this.surcharge == null) {
			this.surcharge = new HashMap<String, String>();
		}
		this.surcharge.put(key, surchargeItem);
		return this;
	}

	public DictionaryCommon putTaxItem(String key, String taxItem) {
		if (this.tax == null) {
			this.tax = new HashMap<String, String>();
		}
		this.tax.put(key, taxItem);
		return this;
	}

	public DictionaryCommon putTravelerItem(String key, Traveler travelerItem) {
		if (this.traveler == null) {
			this.traveler = new HashMap<String, Traveler>();
		}
		this.traveler.put(key, travelerItem);
		return this;
	}

	public DictionaryCommon seatCharacteristic(Map<String, SeatCharacteristic> seatCharacteristic) {
		this.seatCharacteristic = seatCharacteristic;
		return this;
	}

	/**
	 * Plain setters replace the whole table, discarding entries added through the put methods;
	 * passing null returns the table to its unset state.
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

	public DictionaryCommon surcharge(Map<String, String> surcharge) {
		this.surcharge = surcharge;
		return this;
	}

	public DictionaryCommon tax(Map<String, String> tax) {
		this.tax = tax;
		return this;
	}

	@Override
	public String toString() {
		// Builds one labelled line per table, in the same order as equals, wrapped in a "class
		// DictionaryCommon {" block.
		StringBuilder sb = new StringBuilder();
		sb.append("class DictionaryCommon {\n");
		sb.append("    location: ").append(toIndentedString(location)).append("\n");
		sb.append("    country: ").append(toIndentedString(country)).append("\n");
		sb.append("    airline: ").append(toIndentedString(airline)).append("\n");
		sb.append("    aircraft: ").append(toIndentedString(aircraft)).append("\n");
		sb.append("    flight: ").append(toIndentedString(flight)).append("\n");
		sb.append("    tax: ").append(toIndentedString(tax)).append("\n");
		sb.append("    surcharge: ").append(toIndentedString(surcharge)).append("\n");
		sb.append("    currency: ").append(toIndentedString(currency)).append("\n");
		sb.append("    anonymousTraveler: ").append(toIndentedString(anonymousTraveler)).append("\n");
		sb.append("    discount: ").append(toIndentedString(discount)).append("\n");
		sb.append("    traveler: ").append(toIndentedString(traveler)).append("\n");
		sb.append("    seatCharacteristic: ").append(toIndentedString(seatCharacteristic)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	public DictionaryCommon traveler(Map<String, Traveler> traveler) {
		this.traveler = traveler;
		return this;
	}
}
