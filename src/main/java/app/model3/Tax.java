/*
 * Holds one tax line: a numeric value, its raw text form, a currency code, a tax code, an
 * exemption flag and a percentage. All fields are boxed and start null, so an unset value can be
 * told apart from zero or false. They are set through chainable methods returning this or through
 * plain setters. equals, hashCode and toString cover all six fields.
 */
package app.model3;

import json.JsonName;
import java.io.Serializable;
import java.util.Objects;

public class Tax implements Serializable{
    private static final long serialVersionUID	= 1L;
    @JsonName("value")
	private Long value	= null;

	@JsonName("rawValue")
	private String rawValue	= null;

	@JsonName("currencyCode")
	private String currencyCode	= null;

	@JsonName("code")
	private String code	= null;

	@JsonName("isExempted")
	private Boolean isExempted	= null;

	@JsonName("percentage")
	private Long percentage	= null;

	/**
	 * Used by toString to print null fields as "null" and to indent lines after the first by four
	 * spaces.
	 */
	private String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	public Tax code(String code) {
		this.code = code;
		return this;
	}

	public Tax currencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = true;
		if (this == o) {
			return true;
		} else if (o != null && Tax.class == o.getClass()) {
			// Requires an exact class match. value and percentage compare as Long objects by
			// content, so 5L equals 5L even when they are different instances.
			Tax other = (Tax) o;
			return Objects.equals(this.value, other.value) && Objects.equals(this.rawValue, other.rawValue)
					&& Objects.equals(this.currencyCode, other.currencyCode) && Objects.equals(this.code, other.code)
					&& Objects.equals(this.isExempted, other.isExempted)
					&& Objects.equals(this.percentage, other.percentage) ? result : false;
		} else {
			return false;
		}
	}

	public String getCode() {
		return this.code;
	}

	public String getCurrencyCode() {
		return this.currencyCode;
	}

	public Long getPercentage() {
		return this.percentage;
	}

	public String getRawValue() {
		return this.rawValue;
	}

	public Long getValue() {
		return this.value;
	}

	@Override
	public int hashCode() {
		return Objects.hash(new Object[] { this.value, this.rawValue, this.currencyCode, this.code, this.isExempted,
				this.percentage });
	}

	/**
	 * Both this chainable setter and isIsExempted below keep the boxed Boolean, so a missing flag
	 * comes back as null rather than false.
	 */
	public Tax isExempted(Boolean isExempted) {
		this.isExempted = isExempted;
		return this;
	}

	/**
	 * May return null; unboxing the result straight into a boolean would then throw a
	 * NullPointerException.
	 */
	public Boolean isIsExempted() {
		return this.isExempted;
	}

	public Tax percentage(Long percentage) {
		this.percentage = percentage;
		return this;
	}

	public Tax rawValue(String rawValue) {
		this.rawValue = rawValue;
		return this;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setIsExempted(Boolean isExempted) {
		this.isExempted = isExempted;
	}

	public void setPercentage(Long percentage) {
		this.percentage = percentage;
	}

	public void setRawValue(String rawValue) {
		this.rawValue = rawValue;
	}

	public void setValue(Long value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "class Tax {\n    value: " + this.toIndentedString(this.value) + "\n    rawValue: "
				+ this.toIndentedString(this.rawValue) + "\n    currencyCode: "
				+ this.toIndentedString(this.currencyCode) + "\n    code: " + this.toIndentedString(this.code)
				+ "\n    isExempted: " + this.toIndentedString(this.isExempted) + "\n    percentage: "
				+ this.toIndentedString(this.percentage) + "\n}";
	}

	public Tax value(Long value) {
		this.value = value;
		return this;
	}
}
