/*
 * Carries the inputs for adding remarks to an order: order id, language, last name and a list of
 * Remark items. Fields are filled either by chainable methods that return this or by plain
 * setters, with no checks. The list stays null until it is set or until the first item is added.
 * equals, hashCode and toString all read the same four fields.
 */
package app.model3;

import json.JsonName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddRemarksToOrderRequest implements Serializable{
    private static final long serialVersionUID	= 1L;
	@JsonName("orderId")
	private String orderId	= null;

	@JsonName("lang")
	private String lang	= null;

	@JsonName("lastName")
	private String lastName	= null;

	@JsonName("postRemarksBody")
	private List<Remark> postRemarksBody	= null;

	/**
	 * Prints "null" for a missing value and indents every following line of a nested value by four
	 * spaces, so "a\nb" becomes "a\n    b" under its key.
	 */
	private String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	/**
	 * Creates the list on the first call. Once a list has been passed in, items are added to that
	 * caller-owned list itself.
	 */
	public AddRemarksToOrderRequest addPostRemarksBodyItem(Remark remark) {
		if (this.postRemarksBody == null) {
			this.postRemarksBody = new ArrayList<>();
		}

		this.postRemarksBody.add(remark);
		return this;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = true;
		if (this == o) {
			return true;
		} else if (o != null && AddRemarksToOrderRequest.class == o.getClass()) {
			// Only an object of exactly this class can match; a subclass instance compares
			// unequal.
			AddRemarksToOrderRequest other = (AddRemarksToOrderRequest) o;
			return Objects.equals(this.orderId, other.orderId) && Objects.equals(this.lang, other.lang)
					&& Objects.equals(this.lastName, other.lastName)
					&& Objects.equals(this.postRemarksBody, other.postRemarksBody) ? result : false;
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

	public List<Remark> getPostRemarksBody() {
		return this.postRemarksBody;
	}

	@Override
	public int hashCode() {
		return Objects.hash(new Object[] { this.orderId, this.lang, this.lastName, this.postRemarksBody });
	}

	public AddRemarksToOrderRequest lang(String lang) {
		this.lang = lang;
		return this;
	}

	public AddRemarksToOrderRequest lastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public AddRemarksToOrderRequest orderId(String orderId) {
		this.orderId = orderId;
		return this;
	}

	public AddRemarksToOrderRequest postRemarksBody(List<Remark> postRemarksBody) {
		this.postRemarksBody = postRemarksBody;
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

	public void setPostRemarksBody(List<Remark> postRemarksBody) {
		this.postRemarksBody = postRemarksBody;
	}

	@Override
	public String toString() {
		return "class AddRemarksToOrderRequest {\n    orderId: " + this.toIndentedString(this.orderId)
				+ "\n    lang: " + this.toIndentedString(this.lang) + "\n    lastName: "
				+ this.toIndentedString(this.lastName) + "\n    postRemarksBody: "
				+ this.toIndentedString(this.postRemarksBody) + "\n}";
	}
}
