package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import json.JsonName;

/**
 * class DeleteSeatsFromOrderRequest
 */
public class DeleteSeatsFromOrderRequest implements Serializable {

    /**
     * Changing this value breaks deserialization of instances that were serialized under the old
     * value.
     */
    private static final long serialVersionUID = 1L;
	/**
	 * The wire keys come from these annotations, so a Java field can be renamed freely as long as
	 * its annotation keeps the key.
	 */
	@JsonName("orderId")
	private String orderId = null;

	@JsonName("lastName")
	private String lastName = null;

	@JsonName("firstName")
	private String firstName = null;

	@JsonName("seatIds")
	private List<String> seatIds = null;

	@JsonName("lang")
	private String lang = null;
	
	  /**
     * convenience method to print request objects properly.
     * @param obj a request object
     * @return the string representation of an object.
     */
    private String toIndentedString(Object obj) {
       if (obj == null) {
          return "null";
       }
       // Each line break in a nested value gets four spaces of indent, so a multi-line element
       // lines up under its label.
       return obj.toString().replace("\n", "\n    ");
    }

	/**
	 * Add a seatId in a DeleteSeatsFromOrderRequest
	 * 
	 * @param seatIdsItem
	 * @return DeleteSeatsFromOrderRequest
	 */
	public DeleteSeatsFromOrderRequest addSeatIdsItem(final String seatIdsItem) {
		// The list is created on the first add. Until then seatIds stays null, so getSeatIds can
		// return null, and callers must not assume an empty list.
		if (this.seatIds == null) {
			this.seatIds = new ArrayList<>();
		}
		// Duplicate and null ids are appended as given, with no check.
		this.seatIds.add(seatIdsItem);
		return this;
	}

	/**
	 * Compare this DeleteSeatsFromOrderRequest to another one.
	 * Two DeleteSeatsFromOrderRequest are considered equal if orderId, lastName firstName, seatIds and lang are equals.
	 * 
	 * @return boolean True if equals of false otherwise
	 */
	@Override
	public boolean equals(java.lang.Object obj) {
		if (this == obj) {
			return true;
		}
		// An exact class comparison is used, so subclasses never compare equal to this class.
		if (obj == null || DeleteSeatsFromOrderRequest.class != obj.getClass()) {
			return false;
		}
		final DeleteSeatsFromOrderRequest deleteSeatsFromOrderRequest = (DeleteSeatsFromOrderRequest) obj;
		return Objects.equals(this.orderId, deleteSeatsFromOrderRequest.orderId) &&
				Objects.equals(this.lastName, deleteSeatsFromOrderRequest.lastName) &&
				Objects.equals(this.firstName, deleteSeatsFromOrderRequest.firstName) &&
				Objects.equals(this.seatIds, deleteSeatsFromOrderRequest.seatIds) &&
				Objects.equals(this.lang, deleteSeatsFromOrderRequest.lang);
	}

	/**
	 * Set the first name of a DeleteSeatsFromOrderRequest
	 * 
	 * @param firstName
	 * @return DeleteSeatsFromOrderRequest
	 */
	public DeleteSeatsFromOrderRequest firstName(final String firstName) {
		this.firstName = firstName;
		return this;
	}

	/**
	 * Get the first name
	 * 
	 * @return String
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * Get the lang
	 * 
	 * @return String
	 */
	public String getLang() {
		return lang;
	}

	/**
	 * Get the last name
	 * 
	 * @return String
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * Get the order id
	 * 
	 * @return String
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * Get the list of seat ids
	 * 
	 * @return List<String>
	 */
	public List<String> getSeatIds() {
		return seatIds;
	}

	@Override
	 public int hashCode() {
       // This must hash the same five fields that equals compares, or hash-based collections will
       // misbehave.
       return Objects.hash(orderId, lastName, firstName, seatIds, lang);
    }

	/**
	 * Set lang of a DeleteSeatsFromOrderRequest
	 * 
	 * @param lang
	 * @return DeleteSeatsFromOrderRequest
	 */
	public DeleteSeatsFromOrderRequest lang(final String lang) {
		this.lang = lang;
		return this;
	}

	/**
	 * Set last name of a DeleteSeatsFromOrderRequest
	 * 
 	 * @param lastName
	 * @return DeleteSeatsFromOrderRequest 
	 */
	public DeleteSeatsFromOrderRequest lastName(final String lastName) {
		this.lastName = lastName;
		return this;
	}

	/**
	 * Set order id of a DeleteSeatsFromOrderRequest
	 * 
 	 * @param orderId
	 * @return DeleteSeatsFromOrderRequest
	 */
	public DeleteSeatsFromOrderRequest orderId(final String orderId) {
		this.orderId = orderId;
		return this;
	}

	/**
	 * Set the seat ids of a DeleteSeatsFromOrderRequest
	 * 
 	 * @param seatIds
	 * @return DeleteSeatsFromOrderRequest
	 */
	public DeleteSeatsFromOrderRequest seatIds(final List<String> seatIds) {
		// The list passed in is stored as the same reference. A later addSeatIdsItem therefore
		// adds to the caller's list, and fails if that list cannot be changed.
		this.seatIds = seatIds;
		return this;
	}

	/**
	 * Set first name of a DeleteSeatsFromOrderRequest
	 * 
 	 * @param firstName
	 */
	public void setFirstName(final String firstName) {
		this.firstName = firstName;
	}

	/**
	 * Set the lang of a DeleteSeatsFromOrderRequest
	 * 
 	 * @param lang
	 */
	public void setLang(final String lang) {
		this.lang = lang;
	}

	/**
	 * Set last name of a DeleteSeatsFromOrderRequest
	 * 
 	 * @param lastName
	 */
	public void setLastName(final String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Set order id of a DeleteSeatsFromOrderRequest
	 * 
 	 * @param orderId
	 */
	public void setOrderId(final String orderId) {
		this.orderId = orderId;
	}

	/**
	 * Set list of seat ids in a DeleteSeatsFromOrderRequest
	 * 
 	 * @param seatIds
	 */
	public void setSeatIds(final List<String> seatIds) {
		// This stores the caller's list reference, just as the fluent seatIds method does.
		this.seatIds = seatIds;
	}

	/**
	 * Format the given DeleteSeatsFromOrderRequest to String.
	 * @return String
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("class DeleteSeatsFromOrderRequest {\n");
   
		sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
		sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
		sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
		sb.append("    seatIds: ").append(toIndentedString(seatIds)).append("\n");
		sb.append("    lang: ").append(toIndentedString(lang)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	
}
