/*
 * Carries the inputs of a hotel refund eligibility check: order id, last name, language and a
 * CancelHotelsBody holding the details. Every field starts null and is filled by chainable methods
 * returning this or by plain setters, neither of which validates. equals compares all four fields
 * by Objects.equals, hashCode hashes the same four, and toString prints them in declaration order.
 * The three stay consistent only if a new field is added to all of them together.
 */
package app.model3;

import json.JsonName;
import java.io.Serializable;
import java.util.Objects;

public class CheckHotelRefundEligibilityRequest implements Serializable{
    private static final long serialVersionUID	= 1L;
	@JsonName("orderId")
	private String orderId	= null;

	@JsonName("lastName")
	private String lastName	= null;

	@JsonName("lang")
	private String lang	= null;

	@JsonName("postHotelsInformativeRefundBody")
	private CancelHotelsBody postHotelsInformativeRefundBody	= null;

	/**
	 * Indents each line after the first of a field's text by four spaces, so a nested object's
	 * multi-line toString sits under its key. A null field prints as "null".
	 */
	private String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	@Override
	public boolean equals(Object o) {
		boolean result = true;
		if (this == o) {
			return true;
		} else if (o != null && CheckHotelRefundEligibilityRequest.class == o.getClass()) {
			// The exact class check makes any subclass instance unequal. The nested body is
			// compared through its own equals.
			CheckHotelRefundEligibilityRequest other = (CheckHotelRefundEligibilityRequest) o;
			return Objects.equals(this.orderId, other.orderId) && Objects.equals(this.lastName, other.lastName)
					&& Objects.equals(this.lang, other.lang)
					&& Objects.equals(this.postHotelsInformativeRefundBody, other.postHotelsInformativeRefundBody)
							? result
							: false;
		} else {
			return false;
		}
	}

	public String getLang() {
		return this.lang;
	}

	public String getLastName() {
		return this.lastName;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public CancelHotelsBody getPostHotelsInformativeRefundBody() {
		return this.postHotelsInformativeRefundBody;
	}

	@Override
	public int hashCode() {
		// Uses the fields that equals compares, so equal requests produce equal hash codes.
		return Objects.hash(new Object[] { this.orderId, this.lastName, this.lang, this.postHotelsInformativeRefundBody });
	}

	public CheckHotelRefundEligibilityRequest lang(String lang) {
		this.lang = lang;
		return this;
	}

	public CheckHotelRefundEligibilityRequest lastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public CheckHotelRefundEligibilityRequest orderId(String orderId) {
		this.orderId = orderId;
		return this;
	}

	public CheckHotelRefundEligibilityRequest postHotelsInformativeRefundBody(CancelHotelsBody postHotelsInformativeRefundBody) {
		this.postHotelsInformativeRefundBody = postHotelsInformativeRefundBody;
		return this;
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

	public void setPostHotelsInformativeRefundBody(CancelHotelsBody postHotelsInformativeRefundBody) {
		this.postHotelsInformativeRefundBody = postHotelsInformativeRefundBody;
	}

	@Override
	public String toString() {
		return "class CheckHotelRefundEligibilityRequest {\n    orderId: " + this.toIndentedString(this.orderId)
				+ "\n    lastName: " + this.toIndentedString(this.lastName) + "\n    lang: "
				+ this.toIndentedString(this.lang) + "\n    postHotelsInformativeRefundBody: "
				+ this.toIndentedString(this.postHotelsInformativeRefundBody) + "\n}";
	}
}
