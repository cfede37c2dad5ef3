package app.model3;

import java.io.Serializable;
import java.util.Objects;
import json.JsonName;

/**
 * A monetary variation given as a whole number of minor currency units. For example, 1250 with
 * code "EUR" stands for 12.50 when the currency has two minor digits.
 */
public class VariationAmount implements Serializable {

	private static final long	serialVersionUID	= 1L;

	@JsonName("value")
	private Long				value				= null;

	@JsonName("currencyCode")
	private String				currencyCode		= null;

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	public VariationAmount currencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
		return this;
	}

	/**
	 * Return true if this VariationAmount object is equal to o.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		VariationAmount variationAmount = (VariationAmount) o;
		// The amounts 1250 and 1250 in different currencies are not equal. Both value and code
		// must match.
		return Objects.equals(this.value, variationAmount.value) && Objects.equals(this.currencyCode, variationAmount.currencyCode);
	}

	/**
	 * Code of the currency.
	 * 
	 * @return currencyCode
	 **/
	public String getCurrencyCode() {
		return this.currencyCode;
	}

	/**
	 * Amount in the minor units of the currency.
	 * 
	 * @return value
	 **/
	public Long getValue() {
		return this.value;
	}

	@Override
	public int hashCode() {
		// This hashes the same two fields as equals.
		return Objects.hash(this.value, this.currencyCode);
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setValue(Long value) {
		this.value = value;
	}

	/**
	 * Convert the instance into a string.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class VariationAmount {\n");
		sb.append("    value: ").append(toIndentedString(this.value)).append("\n");
		sb.append("    currencyCode: ").append(toIndentedString(this.currencyCode)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	public VariationAmount value(Long value) {
		this.value = value;
		return this;
	}
}
