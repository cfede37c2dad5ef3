/*
 * Holds the inputs for attaching frequent flyer cards to an existing order: an order id, a
 * language, the passenger's first and last names, and a list of FrequentFlyerCard3 items. Every
 * field starts null and can be written through a chainable method that returns this or through a
 * plain setter, so the two styles can be mixed in any order. equals and hashCode use all five
 * fields. toString prints each field on its own line and indents nested multi-line values through
 * toIndentedString.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import json.JsonName;

public class AddFrequentFlyerCardsToOrderRequest implements Serializable {

	/**
	 * Explicit stream version id: Java serialization rejects a stream whose id differs from this
	 * value.
	 */
	private static final long		serialVersionUID	= 1L;

	@JsonName("orderId")
	private String						orderId				= null;

	@JsonName("lang")
	private String						lang				= null;

	@JsonName("lastName")
	private String						lastName			= null;

	@JsonName("firstName")
	private String						firstName			= null;

	/**
	 * Null until it is set or the first card is added; the getter returns this same list, so a
	 * caller that changes the returned list also changes this request.
	 */
	@JsonName("postFrequentFlyerCardsBody")
	private List<FrequentFlyerCard3>	postFrequentFlyerCardsBody	= null;

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(Object o) {
		// An unset field prints as the text null, so toString never fails on a partly filled
		// request.
		if (o == null) {
			return "null";
		}
		// For example "a\nb" becomes "a\n    b", so every later line of a nested value lines up
		// under the field's four-space indent.
		return o.toString().replace("\n", "\n    ");
	}

	public AddFrequentFlyerCardsToOrderRequest addPostFrequentFlyerCardsBodyItem(FrequentFlyerCard3 postFrequentFlyerCardsBodyItem) {
		// The list is created on first use, so adding to a fresh request works; if a list was set
		// earlier, the card is appended to that same list object.
		if (this.postFrequentFlyerCardsBody == null) {
			this.postFrequentFlyerCardsBody = new ArrayList<>();
		}
		// No duplicate check is made: adding the same card twice leaves it in the list twice.
		this.postFrequentFlyerCardsBody.add(postFrequentFlyerCardsBodyItem);
		return this;
	}

	/**
	 * Return true if this add_frequent_flyer_cards_to_order_request object is equal to o.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// getClass is compared instead of instanceof, so an instance of a subclass is never equal
		// to this class, and equals stays symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AddFrequentFlyerCardsToOrderRequest addFrequentFlyerCardsToOrderRequest = (AddFrequentFlyerCardsToOrderRequest) o;
		// A null field equals only null, so a request with an empty card list is not equal to one
		// whose list is null.
		return Objects.equals(this.orderId, addFrequentFlyerCardsToOrderRequest.orderId) && Objects.equals(this.lang, addFrequentFlyerCardsToOrderRequest.lang) && Objects.equals(this.lastName, addFrequentFlyerCardsToOrderRequest.lastName) && Objects.equals(this.firstName, addFrequentFlyerCardsToOrderRequest.firstName) && Objects.equals(this.postFrequentFlyerCardsBody, addFrequentFlyerCardsToOrderRequest.postFrequentFlyerCardsBody);
	}

	public AddFrequentFlyerCardsToOrderRequest firstName(String firstName) {
		this.firstName = firstName;
		return this;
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

	/**
	 * List of frequent flyer cards that are added to the order.
	 * 
	 * @return postFrequentFlyerCardsBody
	 **/
	public List<FrequentFlyerCard3> getPostFrequentFlyerCardsBody() {
		return this.postFrequentFlyerCardsBody;
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields that equals compares, so equal requests share a hash;
		// changing a field after storing the request in a hash-based collection changes its hash.
		return Objects.hash(this.orderId, this.lang, this.lastName, this.firstName, this.postFrequentFlyerCardsBody);
	}

	public AddFrequentFlyerCardsToOrderRequest lang(String lang) {
		this.lang = lang;
		return this;
	}

	public AddFrequentFlyerCardsToOrderRequest lastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public AddFrequentFlyerCardsToOrderRequest orderId(String orderId) {
		this.orderId = orderId;
		return this;
	}

	public AddFrequentFlyerCardsToOrderRequest postFrequentFlyerCardsBody(List<FrequentFlyerCard3> postFrequentFlyerCardsBody) {
		this.postFrequentFlyerCardsBody = postFrequentFlyerCardsBody;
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

	public void setPostFrequentFlyerCardsBody(List<FrequentFlyerCard3> postFrequentFlyerCardsBody) {
		this.postFrequentFlyerCardsBody = postFrequentFlyerCardsBody;
	}

	/**
	 * Convert the instance into a string.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class AddFrequentFlyerCardsToOrderRequest {\n");
		sb.append("    orderId: ").append(toIndentedString(this.orderId)).append("\n");
		sb.append("    lang: ").append(toIndentedString(this.lang)).append("\n");
		sb.append("    lastName: ").append(toIndentedString(this.lastName)).append("\n");
		sb.append("    firstName: ").append(toIndentedString(this.firstName)).append("\n");
		sb.append("    postFrequentFlyerCardsBody: ").append(toIndentedString(this.postFrequentFlyerCardsBody)).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
