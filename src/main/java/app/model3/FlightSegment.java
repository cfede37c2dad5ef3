/*
 * Holds one flight segment as a plain data object that Gson maps to and from JSON: carriers,
 * flight numbers, end points, aircraft, duration, status flags, stops, meals and flight status.
 * Every field can be filled through a chaining method that returns this segment or through a void
 * setter, and both write the same field. equals, hashCode and toString all walk the same set of
 * instance fields, so a field added to the class should be added to all three. The nested
 * FlightStatus enum carries its own Gson adapter, so its JSON form is a lower-camel string rather
 * than the constant name.
 */
package app.model3;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FlightSegment implements Serializable
{
	/* Fields */
	private static final long serialVersionUID = 1L;
	@SerializedName("marketingAirlineCode")
	private String marketingAirlineCode = null;
	@SerializedName("operatingAirlineCode")
	private String operatingAirlineCode = null;
	@SerializedName("operatingAirlineName")
	private String operatingAirlineName = null;
	@SerializedName("marketingFlightNumber")
	private String marketingFlightNumber = null;
	@SerializedName("operatingAirlineFlightNumber")
	private String operatingAirlineFlightNumber = null;
	@SerializedName("aircraftOwnerAirlineCode")
	private String aircraftOwnerAirlineCode = null;
	@SerializedName("aircraftOwnerAirlineName")
	private String aircraftOwnerAirlineName = null;
	@SerializedName("suffix")
	private String suffix = null;
	@SerializedName("departure")
	private FlightEndPoint departure = null;
	@SerializedName("arrival")
	private FlightEndPoint arrival = null;
	@SerializedName("aircraftCode")
	private String aircraftCode = null;
	@SerializedName("duration")
	private Integer duration = null;
	/**
	 * Starts as false rather than null. When Gson uses the no-argument constructor, a document
	 * that omits this key leaves false in place, and equals treats false and null as different.
	 */
	@SerializedName("isOpenSegment")
	private Boolean isOpenSegment = false;
	@SerializedName("isInformational")
	private Boolean isInformational = null;
	/**
	 * Defaults to false for the same reason as isOpenSegment, unlike the other Boolean fields,
	 * which stay null when absent.
	 */
	@SerializedName("secureFlightIndicator")
	private Boolean secureFlightIndicator = false;
	@SerializedName("isSubjectToGovernmentApproval")
	private Boolean isSubjectToGovernmentApproval = null;
	@SerializedName("performanceIndicator")
	private PerformanceIndicator performanceIndicator = null;
	/**
	 * Stays null until a list is set or the first stop is added, so readers must handle null as
	 * well as an empty list.
	 */
	@SerializedName("stops")
	private List<Stop> stops = null;
	@SerializedName("meals")
	private Meals meals = null;
	@SerializedName("flightStatus")
	private FlightStatus flightStatus = null;
	@SerializedName("aircraftConfigurationVersion")
	private String aircraftConfigurationVersion = null;


	/* Constructor */
	public FlightSegment() {

	}


	/* Methods */
	private String toIndentedString(Object o) {
		// A null field prints as the text null instead of throwing.
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four spaces so that a nested multi-line toString
		// lines up under its label. For example, "class X {\n    a: 1\n}" becomes "class X {\n
		// a: 1\n    }".
		return o.toString().replace("\n", "\n    ");
	}


	/* Properties */
	public FlightSegment addStopsItem(Stop stopsItem) {
		// Creates the list lazily on the first add, so a segment with no stops keeps a null list
		// rather than an empty one.
		if (this.stops == null) {
			this.stops = new ArrayList<Stop>();
		}
		// Null items and duplicates are accepted as given, and order of insertion is kept.
		this.stops.add(stopsItem);
		return this;
	}
	public FlightSegment aircraftCode(String aircraftCode) {
		this.aircraftCode = aircraftCode;
		return this;
	}
	public FlightSegment aircraftConfigurationVersion(String aircraftConfigurationVersion) {
		this.aircraftConfigurationVersion = aircraftConfigurationVersion;
		return this;
	}
	public FlightSegment aircraftOwnerAirlineCode(String aircraftOwnerAirlineCode) {
		this.aircraftOwnerAirlineCode = aircraftOwnerAirlineCode;
		return this;
	}
	public FlightSegment aircraftOwnerAirlineName(String aircraftOwnerAirlineName) {
		this.aircraftOwnerAirlineName = aircraftOwnerAirlineName;
		return this;
	}
	public FlightSegment arrival(FlightEndPoint arrival) {
		this.arrival = arrival;
		return this;
	}
	public FlightSegment departure(FlightEndPoint departure) {
		this.departure = departure;
		return this;
	}
	public FlightSegment duration(Integer duration) {
		this.duration = duration;
		return this;
	}
	public FlightSegment flightStatus(FlightStatus flightStatus) {
		this.flightStatus = flightStatus;
		return this;
	}
	public String getAircraftCode() {
		return aircraftCode;
	}
	public String getAircraftConfigurationVersion() {
		return aircraftConfigurationVersion;
	}
	public String getAircraftOwnerAirlineCode() {
		return aircraftOwnerAirlineCode;
	}
	public String getAircraftOwnerAirlineName() {
		return aircraftOwnerAirlineName;
	}
	public FlightEndPoint getArrival() {
		return arrival;
	}
	public FlightEndPoint getDeparture() {
		return departure;
	}
	public Integer getDuration() {
		return duration;
	}
	public FlightStatus getFlightStatus() {
		return flightStatus;
	}
	public String getMarketingAirlineCode() {
		return marketingAirlineCode;
	}
	public String getMarketingFlightNumber() {
		return marketingFlightNumber;
	}
	public Meals getMeals() {
		return meals;
	}
	public String getOperatingAirlineCode() {
		return operatingAirlineCode;
	}
	public String getOperatingAirlineFlightNumber() {
		return operatingAirlineFlightNumber;
	}
	public String getOperatingAirlineName() {
		return operatingAirlineName;
	}
	public PerformanceIndicator getPerformanceIndicator() {
		return performanceIndicator;
	}
	/**
	 * Returns the stored list itself, not a copy, so changes made by the caller show up in this
	 * segment and in its equals and hashCode.
	 */
	public List<Stop> getStops() {
		return stops;
	}
	public String getSuffix() {
		return suffix;
	}
	public FlightSegment isInformational(Boolean isInformational) {
		this.isInformational = isInformational;
		return this;
	}
	/**
	 * The Boolean getters are named with a doubled "is" prefix because the fields already start
	 * with "is".
	 */
	public Boolean isIsInformational() {
		return isInformational;
	}
	public Boolean isIsOpenSegment() {
		return isOpenSegment;
	}
	public Boolean isIsSubjectToGovernmentApproval() {
		return isSubjectToGovernmentApproval;
	}
	public FlightSegment isOpenSegment(Boolean isOpenSegment) {
		this.isOpenSegment = isOpenSegment;
		return this;
	}
	public Boolean isSecureFlightIndicator() {
		return secureFlightIndicator;
	}
	public FlightSegment isSubjectToGovernmentApproval(Boolean isSubjectToGovernmentApproval) {
		this.isSubjectToGovernmentApproval = isSubjectToGovernmentApproval;
		return this;
	}
	public FlightSegment marketingAirlineCode(String marketingAirlineCode) {
		this.marketingAirlineCode = marketingAirlineCode;
		return this;
	}
	public FlightSegment marketingFlightNumber(String marketingFlightNumber) {
		this.marketingFlightNumber = marketingFlightNumber;
		return this;
	}
	public FlightSegment meals(Meals meals) {
		this.meals = meals;
		return this;
	}
	public FlightSegment operatingAirlineCode(String operatingAirlineCode) {
		this.operatingAirlineCode = operatingAirlineCode;
		return this;
	}
	public FlightSegment operatingAirlineFlightNumber(String operatingAirlineFlightNumber) {
		this.operatingAirlineFlightNumber = operatingAirlineFlightNumber;
		return this;
	}
	public FlightSegment operatingAirlineName(String operatingAirlineName) {
		this.operatingAirlineName = operatingAirlineName;
		return this;
	}
	public FlightSegment performanceIndicator(PerformanceIndicator performanceIndicator) {
		this.performanceIndicator = performanceIndicator;
		return this;
	}
	public FlightSegment secureFlightIndicator(Boolean secureFlightIndicator) {
		this.secureFlightIndicator = secureFlightIndicator;
		return this;
	}
	public void setAircraftCode(String aircraftCode) {
		this.aircraftCode = aircraftCode;
	}
	public void setAircraftConfigurationVersion(String aircraftConfigurationVersion) {
		this.aircraftConfigurationVersion = aircraftConfigurationVersion;
	}
	public void setAircraftOwnerAirlineCode(String aircraftOwnerAirlineCode) {
		this.aircraftOwnerAirlineCode = aircraftOwnerAirlineCode;
	}
	public void setAircraftOwnerAirlineName(String aircraftOwnerAirlineName) {
		this.aircraftOwnerAirlineName = aircraftOwnerAirlineName;
	}
	public void setArrival(FlightEndPoint arrival) {
		this.arrival = arrival;
	}
	public void setDeparture(FlightEndPoint departure) {
		this.departure = departure;
	}
	public void setDuration(Integer duration) {
		this.duration = duration;
	}
	public void setFlightStatus(FlightStatus flightStatus) {
		this.flightStatus = flightStatus;
	}
	public void setIsInformational(Boolean isInformational) {
		this.isInformational = isInformational;
	}
	public void setIsOpenSegment(Boolean isOpenSegment) {
		this.isOpenSegment = isOpenSegment;
	}
	public void setIsSubjectToGovernmentApproval(Boolean isSubjectToGovernmentApproval) {
		this.isSubjectToGovernmentApproval = isSubjectToGovernmentApproval;
	}
	public void setMarketingAirlineCode(String marketingAirlineCode) {
		this.marketingAirlineCode = marketingAirlineCode;
	}
	public void setMarketingFlightNumber(String marketingFlightNumber) {
		this.marketingFlightNumber = marketingFlightNumber;
	}
	public void setMeals(Meals meals) {
		this.meals = meals;
	}
	public void setOperatingAirlineCode(String operatingAirlineCode) {
		this.operatingAirlineCode = operatingAirlineCode;
	}
	public void setOperatingAirlineFlightNumber(String operatingAirlineFlightNumber) {
		this.operatingAirlineFlightNumber = operatingAirlineFlightNumber;
	}
	public void setOperatingAirlineName(String operatingAirlineName) {
		this.operatingAirlineName = operatingAirlineName;
	}
	public void setPerformanceIndicator(PerformanceIndicator performanceIndicator) {
		this.performanceIndicator = performanceIndicator;
	}
	public void setSecureFlightIndicator(Boolean secureFlightIndicator) {
		this.secureFlightIndicator = secureFlightIndicator;
	}
	/**
	 * Stores the caller's list reference, so later changes to that list change this segment, and a
	 * later addStopsItem appends to it.
	 */
	public void setStops(List<Stop> stops) {
		this.stops = stops;
	}
	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
	public FlightSegment stops(List<Stop> stops) {
		this.stops = stops;
		return this;
	}
	public FlightSegment suffix(String suffix) {
		this.suffix = suffix;
		return this;
	}


	/* Overridden Methods */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Requires exactly this class, so an instance of a subclass never compares equal, which
		// keeps equals symmetric.
		if ((obj == null) || (FlightSegment.class != obj.getClass())) {
			return false;
		}
		FlightSegment body = (FlightSegment) obj;
		// Compares every instance field null-safely. The stops list is compared element by element
		// and in order, so the same stops in a different order are not equal.
		return Objects.equals(this.marketingAirlineCode, body.marketingAirlineCode) &&
				Objects.equals(this.operatingAirlineCode, body.operatingAirlineCode) &&
				Objects.equals(this.operatingAirlineName, body.operatingAirlineName) &&
				Objects.equals(this.marketingFlightNumber, body.marketingFlightNumber) &&
				Objects.equals(this.operatingAirlineFlightNumber, body.operatingAirlineFlightNumber) &&
				Objects.equals(this.aircraftOwnerAirlineCode, body.aircraftOwnerAirlineCode) &&
				Objects.equals(this.aircraftOwnerAirlineName, body.aircraftOwnerAirlineName) &&
				Objects.equals(this.suffix, body.suffix) &&
				Objects.equals(this.departure, body.departure) &&
				Objects.equals(this.arrival, body.arrival) &&
				Objects.equals(this.aircraftCode, body.aircraftCode) &&
				Objects.equals(this.duration, body.duration) &&
				Objects.equals(this.isOpenSegment, body.isOpenSegment) &&
				Objects.equals(this.isInformational, body.isInformational) &&
				Objects.equals(this.secureFlightIndicator, body.secureFlightIndicator) &&
				Objects.equals(this.isSubjectToGovernmentApproval, body.isSubjectToGovernmentApproval) &&
				Objects.equals(this.performanceIndicator, body.performanceIndicator) &&
				Objects.equals(this.stops, body.stops) &&
				Objects.equals(this.meals, body.meals) &&
				Objects.equals(this.flightStatus, body.flightStatus) &&
				Objects.equals(this.aircraftConfigurationVersion, body.aircraftConfigurationVersion);
	}
	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, so equal segments always give equal hash
		// codes. Changing a field after the segment is put in a hash-based set or map moves it to
		// a different bucket.
		return Objects.hash(marketingAirlineCode, operatingAirlineCode, operatingAirlineName, marketingFlightNumber, operatingAirlineFlightNumber, aircraftOwnerAirlineCode, aircraftOwnerAirlineName, suffix, departure, arrival, aircraftCode, duration, isOpenSegment, isInformational, secureFlightIndicator, isSubjectToGovernmentApproval, performanceIndicator, stops, meals, flightStatus, aircraftConfigurationVersion);
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Prints a header line, then one indented name: value line per field, and closes with a
		// brace.
		sb.append("class Flight {\n");
		sb.append("    marketingAirlineCode: ").append(toIndentedString(marketingAirlineCode)).append("\n");
		sb.append("    operatingAirlineCode: ").append(toIndentedString(operatingAirlineCode)).append("\n");
		sb.append("    operatingAirlineName: ").append(toIndentedString(operatingAirlineName)).append("\n");
		sb.append("    marketingFlightNumber: ").append(toIndentedString(marketingFlightNumber)).append("\n");
		sb.append("    operatingAirlineFlightNumber: ").append(toIndentedString(operatingAirlineFlightNumber)).append("\n");
		sb.append("    aircraftOwnerAirlineCode: ").append(toIndentedString(aircraftOwnerAirlineCode)).append("\n");
		sb.append("    aircraftOwnerAirlineName: ").append(toIndentedString(aircraftOwnerAirlineName)).append("\n");
		sb.append("    suffix: ").append(toIndentedString(suffix)).append("\n");
		sb.append("    departure: ").append(toIndentedString(departure)).append("\n");
		sb.append("    arrival: ").append(toIndentedString(arrival)).append("\n");
		sb.append("    aircraftCode: ").append(toIndentedString(aircraftCode)).append("\n");
		sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
		sb.append("    isOpenSegment: ").append(toIndentedString(isOpenSegment)).append("\n");
		sb.append("    isInformational: ").append(toIndentedString(isInformational)).append("\n");
		sb.append("    secureFlightIndicator: ").append(toIndentedString(secureFlightIndicator)).append("\n");
		sb.append("    isSubjectToGovernmentApproval: ").append(toIndentedString(isSubjectToGovernmentApproval)).append("\n");
		sb.append("    performanceIndicator: ").append(toIndentedString(performanceIndicator)).append("\n");
		sb.append("    stops: ").append(toIndentedString(stops)).append("\n");
		sb.append("    meals: ").append(toIndentedString(meals)).append("\n");
		sb.append("    flightStatus: ").append(toIndentedString(flightStatus)).append("\n");
		sb.append("    aircraftConfigurationVersion: ").append(toIndentedString(aircraftConfigurationVersion)).append("\n");
		sb.append("}");
		return sb.toString();
	}


	
	/* Types */
	@JsonAdapter(FlightStatus.FlightStatusAdapter.class)
	public enum FlightStatus
	{
		/**
		 * Each constant keeps the exact string used in JSON. The wire form of LANDINGCANCELLED is
		 * landingCancelled, not the constant name.
		 */
		SCHEDULED("scheduled"),
		DEPARTED("departed"),
		CANCELLED("cancelled"),
		DELAYED("delayed"),
		ARRIVED("arrived"),
		LANDINGCANCELLED("landingCancelled"),
		DIVERTED("diverted");

		private String value;
		private FlightStatus(String value) {
			this.value = value;
		}
		/**
		 * Scans all constants and matches the wire string exactly and case-sensitively. For
		 * example, "delayed" returns DELAYED, but "Delayed" falls through to null.
		 */
		public static FlightStatus fromValue(String input) {
			for (FlightStatus b : FlightStatus.values()) {
				if (String.valueOf(b.value).equals(input)) {
					return b;
				}
			}
			// An unknown status string gives null instead of an exception, so the segment's
			// flightStatus ends up null.
			return null;
		}
		public String getValue() {
			return value;
		}
		/**
		 * Returns the wire string instead of the constant name, which is also what the enclosing
		 * toString prints for the status.
		 */
		@Override
		public String toString() {
			return String.valueOf(value);
		}
		public static class FlightStatusAdapter extends TypeAdapter<FlightStatus> {
			@Override
			public FlightStatus read(JsonReader reader) throws IOException {
				// Reads the token as a string and maps it through fromValue, so an unrecognised
				// value is read as null.
				return FlightStatus.fromValue(String.valueOf(reader.nextString()));
			}
			@Override
			public void write(JsonWriter writer, FlightStatus enumeration) throws IOException {
				// Writes the wire string, for example arrived for ARRIVED, so a read after a write
				// gives back the same constant.
				writer.value(enumeration.getValue());
			}
		}	
	}	
}
