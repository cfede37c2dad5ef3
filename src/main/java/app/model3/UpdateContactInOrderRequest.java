package app.model3;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Input file structure for update contact in order service
 */
public class UpdateContactInOrderRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Wire names come from the annotation, not the Java field names.
	 */
	@SerializedName("orderId") private String orderId = null;
	@SerializedName("lastName") private String lastName = null;
	@SerializedName("firstName") private String firstName = null;
	@SerializedName("contactId") private String contactId = null;
	@SerializedName("lang") private String lang = null;
	/**
	 * Nested body object; equals, hashCode and toString rely on its own versions of these methods.
	 */
	@SerializedName("patchContactBody") private PatchContactBody patchContactBody = null;

	/**
	 PNR contactId eg. 1
	 @param contactId PNR contactId eg. 1
	 @return UpdateContactInOrderRequest
	 */

	public UpdateContactInOrderRequest contactId(String contactId) {
		// Fluent setter; returns this for chaining.
		this.contactId = contactId;
		return this;
	}

	@java.lang.Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Exact class match rather than instanceof, so subclasses never compare equal.
		if (o == null || UpdateContactInOrderRequest.class != o.getClass()) {
			return false;
		}
		UpdateContactInOrderRequest updateContactInOrderRequest = (UpdateContactInOrderRequest)o;
		// All six fields must match, including the nested patch body.
		return Objects.equals(this.orderId, updateContactInOrderRequest.orderId) &&
				Objects.equals(this.lastName, updateContactInOrderRequest.lastName) &&
				Objects.equals(this.firstName, updateContactInOrderRequest.firstName) &&
				Objects.equals(this.contactId, updateContactInOrderRequest.contactId) &&
				Objects.equals(this.lang, updateContactInOrderRequest.lang) &&
				Objects.equals(this.patchContactBody, updateContactInOrderRequest.patchContactBody);
	}

	/**
	 First Name
	 @param firstName PNR First name of passenger
	 @return UpdateContactInOrderRequest
	 */

	public UpdateContactInOrderRequest firstName(String firstName) {
		this.firstName = firstName;
		return this;
	}

	/**
	 PNR contactId eg. 1
	 @return PNR contactId eg. 1
	 */

	public String getContactId() {
		return contactId;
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

	public PatchContactBody getPatchContactBody() {
		return patchContactBody;
	}

	@java.lang.Override
	public int hashCode() {
		// Same six fields as equals, so equal requests hash alike.
		return Objects.hash(orderId, lastName, firstName, contactId, lang, patchContactBody);
	}

	/**
	 Language code
	 @param lang Language code
	 @return UpdateContactInOrderRequest
	 */

	public UpdateContactInOrderRequest lang(String lang) {
		this.lang = lang;
		return this;
	}

	/**
	 Last Name
	 @param lastName PNR Last name of passenger
	 @return UpdateContactInOrderRequest
	 */

	public UpdateContactInOrderRequest lastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	/**
	 * PNR OrderId
	 @param orderId PNR OrderId
	 @return UpdateContactInOrderRequest
	 */

	public UpdateContactInOrderRequest orderId(String orderId) {
		this.orderId = orderId;
		return this;
	}

	/**
	 * Set patchContactBody
	 @param patchContactBody patchContactBody
	 @return UpdateContactInOrderRequest
	 */

	public UpdateContactInOrderRequest patchContactBody(PatchContactBody patchContactBody) {
		this.patchContactBody = patchContactBody;
		return this;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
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

	public void setPatchContactBody(PatchContactBody patchContactBody) {
		this.patchContactBody = patchContactBody;
	}

	@java.lang.Override
	public java.lang.String toString() {
		return "class UpdateContactInOrderRequest {\n" +
				"    orderId: " + toIndentedString(orderId) + "\n" +
				"    lastName: " + toIndentedString(lastName) + "\n" +
				"    firstName: " + toIndentedString(firstName) + "\n" +
				"    contactId: " + toIndentedString(contactId) + "\n" +
				"    lang: " + toIndentedString(lang) + "\n" +
				"    patchContactBody: " + toIndentedString(patchContactBody) + "\n" +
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
		// Indents each line of the nested patch body by four spaces inside this block.
		return o.toString().replace("\n", "\n    ");
	}
}
