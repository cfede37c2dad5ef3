package app.model3;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Input file structure for retrieve seats from order service
 */
public class RetrieveSeatsFromOrderRequest implements Serializable {
	/**
	 * Fixed serial version; keep it unchanged while the field set stays compatible, or stored
	 * forms stop deserializing.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each field carries its wire name in the annotation, so renaming the Java field leaves the
	 * serialized name alone.
	 */
	@SerializedName("orderId") private String orderId = null;
	@SerializedName("lastName") private String lastName = null;
	@SerializedName("firstName") private String firstName = null;
	@SerializedName("lang") private String lang = null;

	@java.lang.Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Exact class match rather than instanceof, so a subclass instance never equals this type
		// and symmetry holds.
		if (o == null || RetrieveSeatsFromOrderRequest.class != o.getClass()) {
			return false;
		}
		RetrieveSeatsFromOrderRequest retrieveSeatsFromOrderRequest = (RetrieveSeatsFromOrderRequest)o;
		// All four fields take part; two requests with every field null are equal.
		return Objects.equals(this.orderId, retrieveSeatsFromOrderRequest.orderId) &&
				Objects.equals(this.lastName, retrieveSeatsFromOrderRequest.lastName) &&
				Objects.equals(this.firstName, retrieveSeatsFromOrderRequest.firstName) &&
				Objects.equals(this.lang, retrieveSeatsFromOrderRequest.lang);
	}

	/**
	 First Name
	 @return PNR First name of passenger
	 */

	public String getFirstName() {
		return firstName;
	}

	/**
	 Language code
	 @return Language code
	 */

	public String getLang() {
		return lang;
	}

	/**
	 Last Name
	 @return PNR Last name of passenger
	 */

	public String getLastName() {
		return lastName;
	}

	/**
	 * PNR OrderId
	 @return PNR OrderId
	 */

	public String getOrderId() {
		return orderId;
	}

	@java.lang.Override
	public int hashCode() {
		// Uses the same four fields as equals, keeping equal objects on equal hash codes.
		return Objects.hash(orderId, lastName, firstName, lang);
	}

	/**
	 First Name
	 @param firstName PNR First name of passenger
	 @return RetrieveSeatsFromOrderRequest
	 */

	public RetrieveSeatsFromOrderRequest firstName(String firstName) {
		// Fluent setter returning this, so calls chain like new
		// RetrieveSeatsFromOrderRequest().orderId(id).lang(code).
		this.firstName = firstName;
		return this;
	}

	/**
	 Language code
	 @param lang Language code
	 @return RetrieveSeatsFromOrderRequest
	 */

	public RetrieveSeatsFromOrderRequest lang(String lang) {
		this.lang = lang;
		return this;
	}

	/**
	 Last Name
	 @param lastName PNR Last name of passenger
	 @return RetrieveSeatsFromOrderRequest
	 */

	public RetrieveSeatsFromOrderRequest lastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	/**
	 * PNR OrderId
	 @param orderId PNR OrderId
	 @return RetrieveSeatsFromOrderRequest
	 */

	public RetrieveSeatsFromOrderRequest orderId(String orderId) {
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

	@java.lang.Override
	public java.lang.String toString() {
		// Debug text only; field order here follows the declaration order, not the wire format.
		return "class RetrieveSeatsFromOrderRequest {\n" +
				"    orderId: " + toIndentedString(orderId) + "\n" +
				"    lastName: " + toIndentedString(lastName) + "\n" +
				"    firstName: " + toIndentedString(firstName) + "\n" +
				"    lang: " + toIndentedString(lang) + "\n" +
				"}";
	}

/**
* Convert the given object to string with each line indented by 4 spaces
* (except the first line).
*/
	private java.lang.String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// Indents nested multi-line values by four spaces so they line up under their field name.
		return o.toString().replace("\n", "\n    ");
	}
}
