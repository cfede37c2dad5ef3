package app.model3;

import java.io.Serializable;
import java.util.Objects;
import json.JsonName;

/**
 * Request for the travel documents of an order, identified by order id plus the passenger's last
 * and first name, with an optional language.
 */
public class RetrieveTravelDocumentsRequest implements Serializable {

	private static final long	serialVersionUID	= 1L;

	@JsonName("orderId")
	private String				orderId				= null;

	@JsonName("lastName")
	private String				lastName			= null;

	@JsonName("firstName")
	private String				firstName			= null;

	@JsonName("lang")
	private String				lang				= null;

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Values without line breaks are returned unchanged. Null is printed as the text "null"
		// rather than raising an error.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Return true if this retrieve_travel_documents_request object is equal to o.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Exact class matching keeps equals symmetric when subclasses are present.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		RetrieveTravelDocumentsRequest retrieveTravelDocumentsRequest = (RetrieveTravelDocumentsRequest) o;
		// All four fields count, including lang. The same order asked for in two languages gives
		// two unequal requests.
		return Objects.equals(this.orderId, retrieveTravelDocumentsRequest.orderId) && Objects.equals(this.lastName, retrieveTravelDocumentsRequest.lastName) && Objects.equals(this.firstName, retrieveTravelDocumentsRequest.firstName) && Objects.equals(this.lang, retrieveTravelDocumentsRequest.lang);
	}

	/**
	 * The first name (or the given name) of the passenger.
	 * 
	 * @return firstName
	 **/
	public String getFirstName() {
		return this.firstName;
	}

	public String getLang() {
		return this.lang;
	}

	/**
	 * The last name (or family name) of the passenger.
	 * 
	 * @return lastName
	 **/
	public String getLastName() {
		return this.lastName;
	}

	/**
	 * Identifier of an existing order.
	 * 
	 * @return orderId
	 **/
	public String getOrderId() {
		return this.orderId;
	}

	@Override
	public int hashCode() {
		// This hashes the same four fields that equals compares, keeping the two consistent for
		// use in hash-based collections.
		return Objects.hash(this.orderId, this.lastName, this.firstName, this.lang);
	}

	public RetrieveTravelDocumentsRequest firstName(String firstName) {
		this.firstName = firstName;
		return this;
	}

	public RetrieveTravelDocumentsRequest lang(String lang) {
		this.lang = lang;
		return this;
	}

	public RetrieveTravelDocumentsRequest lastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public RetrieveTravelDocumentsRequest orderId(String orderId) {
		this.orderId = orderId;
		return this;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * Convert the instance into a string.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class RetrieveTravelDocumentsRequest {\n");
		sb.append("    orderId: ").append(toIndentedString(this.orderId)).append("\n");
		sb.append("    lastName: ").append(toIndentedString(this.lastName)).append("\n");
		sb.append("    firstName: ").append(toIndentedString(this.firstName)).append("\n");
		sb.append("    lang: ").append(toIndentedString(this.lang)).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
