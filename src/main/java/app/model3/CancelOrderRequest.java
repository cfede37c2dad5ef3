/*
 * Holds the four string fields of a cancellation request, each bound by Gson to the JSON key of
 * the same name, and offers both chained setters that return the object and plain get/set pairs.
 * The equals, hashCode and toString methods all read the same four fields, so a field added later
 * must be added to each of them to keep equal objects at the same hash.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**CancelOrderRequest*/
public class CancelOrderRequest implements Serializable {

	/**
	 * Fixed serialization version, so Java-serialized instances stay readable after recompiles as
	 * long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("orderId")
	private String orderId = null;

	@SerializedName("lang")
	private String lang = null;

	@SerializedName("lastName")
	private String lastName = null;

	@SerializedName("firstName")
	private String firstName = null;

	/**
	 * Indents every line after the first by four spaces so a multi-line nested value stays aligned
	 * under its label; for example "a\nb" becomes "a\n    b", and null prints as the word null.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Compares exact runtime classes rather than using instanceof, so an instance of a
		// subclass never equals a CancelOrderRequest.
		if (o == null || o.getClass() != CancelOrderRequest.class) {
			return false;
		}
		CancelOrderRequest other = (CancelOrderRequest) o;
		return Objects.equals(this.orderId, other.orderId)
            && Objects.equals(this.lang, other.lang)
            && Objects.equals(this.lastName, other.lastName)
            && Objects.equals(this.firstName, other.firstName);
	}

	public CancelOrderRequest firstName(String firstName) {
		this.firstName = firstName;
		return this;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLang() {
		return lang;
	}

	public String getLastName() {
		return lastName;
	}

	public String getOrderId() {
		return orderId;
	}

	@Override
	public int hashCode() {
		return Objects.hash(orderId, lang, lastName, firstName);
	}

	public CancelOrderRequest lang(String lang) {
		this.lang = lang;
		return this;
	}

	public CancelOrderRequest lastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public CancelOrderRequest orderId(String orderId) {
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

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CancelOrderRequest {\n");
		sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
		sb.append("    lang: ").append(toIndentedString(lang)).append("\n");
		sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
		sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
