package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import json.JsonName;

/**
 * class OrderSeatItem
 */
public class OrderSeatItem implements Serializable {

    /**
     * Changing this value breaks deserialization of instances that were already serialized.
     */
    private static final long serialVersionUID = 1L;
	@JsonName("id")
	private String id = null;

	@JsonName("tid")
	private String tid = null;

	@JsonName("flightId")
	private String flightId = null;

	/**
	 * The list starts as null, not empty, and stays null until it is set or addSeatSelectionsItem
	 * is first called.
	 */
	@JsonName("seatSelections")
	private List<SeatSelection> seatSelections = null;

	@JsonName("statusCode")
	private String statusCode = null;

	@JsonName("prices")
	private OrderPrices prices = null;

	  /**
     * convenience method to print request objects properly.
     * @param obj a request object
     * @return the string representation of an object.
     */
    private String toIndentedString(Object obj) {
       if (obj == null) {
          return "null";
       }
       // Nested seat selections and prices print over several lines, so each of their line breaks
       // is indented four spaces to stay under the label.
       return obj.toString().replace("\n", "\n    ");
    }

	/**
	 * Add a seat selection in a OrderSeatItem
	 * 
	 * @param seatSelectionsItem
	 * @return OrderSeatItem
	 */
	public OrderSeatItem addSeatSelectionsItem(final SeatSelection seatSelectionsItem) {
		// The list is created lazily on the first add. Until then getSeatSelections returns null.
		if (this.seatSelections == null) {
			this.seatSelections = new ArrayList<>();
		}
		// Items are appended in the order they are added, with no check for duplicates or null.
		this.seatSelections.add(seatSelectionsItem);
		return this;
	}

	/**
	 * Compare this OrderSeatItem to another one.
	 * Two OrderSeatItem are considered equal if id, tid, flightId, seatSelections, statusCode and prices are equals.
	 * 
	 * @return boolean True if equals of false otherwise
	 */
	@Override
	public boolean equals(java.lang.Object obj) {
		if (this == obj) {
			return true;
		}
		// Exact class matching means a subclass instance never equals an OrderSeatItem.
		if (obj == null || OrderSeatItem.class != obj.getClass()) {
			return false;
		}
		final OrderSeatItem orderSeatItem = (OrderSeatItem) obj;
		return Objects.equals(this.id, orderSeatItem.id) &&
				Objects.equals(this.tid, orderSeatItem.tid) &&
				Objects.equals(this.flightId, orderSeatItem.flightId) &&
				Objects.equals(this.seatSelections, orderSeatItem.seatSelections) &&
				Objects.equals(this.statusCode, orderSeatItem.statusCode) &&
				Objects.equals(this.prices, orderSeatItem.prices);
	}

	/**
	 * Set the flight id of a OrderSeatItem
	 * 
 	 * @param flightId
	 * @return OrderSeatItem
	 */
	public OrderSeatItem flightId(final String flightId) {
		this.flightId = flightId;
		return this;
	}

	/**
	 * Get the flight id
	 * 
	 * @return String
	 */
	public String getFlightId() {
		return flightId;
	}

	/**
	 * Get the id
	 * 
	 * @return String
	 */
	public String getId() {
		return id;
	}

	/**
	 * Get the OrderPrices
	 * 
	 * @return OrderPrices
	 */
	public OrderPrices getPrices() {
		return prices;
	}

	/**
	 * Get the list of seats selection
	 * 
	 * @return List<SeatSelection>
	 */
	public List<SeatSelection> getSeatSelections() {
		return seatSelections;
	}

	/**
	 * Get the status code
	 * 
	 * @return String
	 */
	public String getStatusCode() {
		return statusCode;
	}

	/**
	 * Get the tid
	 * 
	 * @return String
	 */
	public String getTid() {
		return tid;
	}

	@Override
	 public int hashCode() {
       // This covers the same six fields as equals. The two methods must change together.
       return Objects.hash(id, tid, flightId, seatSelections, statusCode, prices);
    }

	/**
	 * Set the id of a OrderSeatItem
	 * 
 	 * @param id
	 * @return OrderSeatItem
	 */
	public OrderSeatItem id(final String id) {
		this.id = id;
		return this;
	}

	/**
	 * Set the prices of a OrderSeatItem
	 * 
 	 * @param prices
	 * @return OrderSeatItem
	 */
	public OrderSeatItem prices(final OrderPrices prices) {
		this.prices = prices;
		return this;
	}

	/**
	 * Set the seat selections of a OrderSeatItem
	 * 
 	 * @param seatSelections
	 * @return OrderSeatItem
	 */
	public OrderSeatItem seatSelections(final List<SeatSelection> seatSelections) {
		// The given list is stored by reference, so a later addSeatSelectionsItem changes the
		// caller's list too.
		this.seatSelections = seatSelections;
		return this;
	}

	/**
	 * Set flight id attribut of a OrderSeatItem
	 * 
 	 * @param flightId
	 */
	public void setFlightId(final String flightId) {
		this.flightId = flightId;
	}

	/**
	 * Set id attribut of a Order Seat Item
	 * 
 	 * @param id
	 */
	public void setId(final String id) {
		this.id = id;
	}

	/**
	 * Set price attribute of OrderSeatItem
	 * 
 	 * @param prices
	 */
	public void setPrices(final OrderPrices prices) {
		this.prices = prices;
	}

	/**
	 * Set the seat selection attribute
	 * 
 	 * @param seatSelections
	 */
	public void setSeatSelections(final List<SeatSelection> seatSelections) {
		// This stores the caller's list reference, just as the fluent seatSelections method does.
		this.seatSelections = seatSelections;
	}

	/**
	 * Set status code attribute
	 * 
 	 * @param statusCode
	 */
	public void setStatusCode(final String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * Set tid attribute
	 * 
 	 * @param tid
	 */
	public void setTid(final String tid) {
		this.tid = tid;
	}

	/**
	 * Set status code of a OrderSeatItem
	 * 
 	 * @param statusCode
	 * @return OrderSeatItem
	 */
	public OrderSeatItem statusCode(final String statusCode) {
		this.statusCode = statusCode;
		return this;
	}

	/**
	 * Set tid of a OrderSeatItem
	 * 
 	 * @param tid
	 * @return OrderSeatItem
	 */
	public OrderSeatItem tid(final String tid) {
		this.tid = tid;
		return this;
	}

	/**
	 * Format the given OrderSeatItem to String.
	 * @return String
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("class OrderSeatItem {\n");
   
		sb.append("    id: ").append(toIndentedString(id)).append("\n");
		sb.append("    tid: ").append(toIndentedString(tid)).append("\n");
		sb.append("    flightId: ").append(toIndentedString(flightId)).append("\n");
		sb.append("    seatSelections: ").append(toIndentedString(seatSelections)).append("\n");
		sb.append("    statusCode: ").append(toIndentedString(statusCode)).append("\n");
		sb.append("    prices: ").append(toIndentedString(prices)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	
}
