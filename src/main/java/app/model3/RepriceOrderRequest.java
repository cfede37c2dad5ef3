/*
 * Carries the inputs of an order repricing call: order id, last name and an OrderRepricingRequest
 * body. Fields are written by chainable methods returning this or by plain setters, without
 * validation, and read back through getters. equals, hashCode and toString each use all three
 * fields.
 */
package app.model3;

import json.JsonName;
import java.io.Serializable;
import java.util.Objects;

public class RepriceOrderRequest implements Serializable{
    private static final long serialVersionUID	= 1L;
	@JsonName("orderId")
	private String orderId	= null;

	@JsonName("lastName")
	private String lastName	= null;

	@JsonName("postOrderRepricingBody")
	private OrderRepricingRequest postOrderRepricingBody	= null;

	/**
	 * A null field prints as "null". Newlines in a field's text get four spaces of indent, so
	 * nested output sits under its label.
	 */
	private String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	@Override
	public boolean equals(Object o) {
		boolean result = true;
		if (this == o) {
			return true;
		} else if (o != null && RepriceOrderRequest.class == o.getClass()) {
			// Only exactly this class can match. The nested body is compared through its own
			// equals, so its definition of equality decides the result.
			RepriceOrderRequest other = (RepriceOrderRequest) o;
			return Objects.equals(this.orderId, other.orderId) && Objects.equals(this.lastName, other.lastName)
					&& Objects.equals(this.postOrderRepricingBody, other.postOrderRepricingBody) ? result : false;
		} else {
			return false;
		}
	}

	public String getLastName() {
		return this.lastName;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public OrderRepricingRequest getPostOrderRepricingBody() {
		return this.postOrderRepricingBody;
	}

	@Override
	public int hashCode() {
		// Hashes the three compared fields, keeping equal requests on equal hash codes.
		return Objects.hash(new Object[] { this.orderId, this.lastName, this.postOrderRepricingBody });
	}

	public RepriceOrderRequest lastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public RepriceOrderRequest orderId(String orderId) {
		this.orderId = orderId;
		return this;
	}

	public RepriceOrderRequest postOrderRepricingBody(OrderRepricingRequest postOrderRepricingBody) {
		this.postOrderRepricingBody = postOrderRepricingBody;
		return this;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPostOrderRepricingBody(OrderRepricingRequest postOrderRepricingBody) {
		this.postOrderRepricingBody = postOrderRepricingBody;
	}

	@Override
	public String toString() {
		return "class RepriceOrderRequest {\n    orderId: " + this.toIndentedString(this.orderId) + "\n    lastName: "
				+ this.toIndentedString(this.lastName) + "\n    postOrderRepricingBody: "
				+ this.toIndentedString(this.postOrderRepricingBody) + "\n}";
	}
}
