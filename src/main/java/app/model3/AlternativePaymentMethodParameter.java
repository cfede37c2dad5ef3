/*
 * Describes a single named parameter of an alternative payment method: a key, a typed kind, a
 * mandatory flag, a format and a value. The nested ParameterType enum pairs each constant with its
 * lowercase wire text, and its Gson TypeAdapter, attached through @JsonAdapter, reads and writes
 * that text rather than the constant name. Fields start null and are written through chainable
 * methods or setters. equals and hashCode cover all five fields, and toString prints them one per
 * line.
 */
package app.model3;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import json.JsonName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public class AlternativePaymentMethodParameter implements Serializable {

	private static final long	serialVersionUID	= 1L;

	@JsonName("key")
	private String				key					= null;

	/**
	 * Type associated with the parameter.
	 */
	@JsonAdapter(ParameterType.ParameterTypeAdapter.class)
	public enum ParameterType {

		/**
		 * Each constant keeps its wire text; fromValue and the adapter match on these strings, so
		 * the strings must stay distinct.
		 */
		STRING("string"), NUMERIC("numeric"), ALPHA("alpha"), ALPHANUMERIC("alphanumeric");

		private String value;

		ParameterType(String value) {
			this.value = value;
		}

		public static class ParameterTypeAdapter extends TypeAdapter<ParameterType> {

			@Override
			public ParameterType read(JsonReader reader) throws IOException {
				// Reads the next token as text and maps it through fromValue, so unknown text
				// gives a null type instead of an error; "Numeric" gives null because the match is
				// case-sensitive.
				return ParameterType.fromValue(String.valueOf(reader.nextString()));
			}

			@Override
			public void write(JsonWriter jsonWriter, ParameterType enumeration) throws IOException {
				// Writes the wire text, so NUMERIC is written as "numeric" and round-trips through
				// read.
				jsonWriter.value(enumeration.getValue());
			}
		}

		@Override
		public String toString() {
			// Returns the wire text, so the outer toString shows "alpha" rather than ALPHA.
			return String.valueOf(value);
		}

		public static ParameterType fromValue(String text) {
			// Linear scan over the four constants using exact, case-sensitive equals; a null
			// argument matches nothing because equals with null is false.
			for (ParameterType b : ParameterType.values()) {
				if (String.valueOf(b.value)
						.equals(text)) {
					return b;
				}
			}
			// No constant matched, so the caller receives null and must handle it.
			return null;
		}

		public String getValue() {
			return this.value;
		}
	}

	@JsonName("type")
	private ParameterType	type		= null;

	/**
	 * A wrapper Boolean has three states: null means the flag was never set, which differs from
	 * false.
	 */
	@JsonName("isMandatory")
	private Boolean			isMandatory	= null;

	@JsonName("format")
	private String			format		= null;

	@JsonName("value")
	private String			value		= null;

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four spaces, so multi-line nested values line up
		// under their label.
		return o.toString()
				.replace("\n", "\n    ");
	}

	/**
	 * Return true if this alternative_payment_method_parameter object is equal to o.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Matching on getClass keeps a subclass instance from ever being equal to this class.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AlternativePaymentMethodParameter alternativePaymentMethodParameter = (AlternativePaymentMethodParameter) o;
		// The enum type is compared by identity through Objects.equals, so two parameters that
		// read the same wire text compare equal on that field.
		return Objects.equals(this.key, alternativePaymentMethodParameter.key) && Objects.equals(this.type, alternativePaymentMethodParameter.type) && Objects.equals(this.isMandatory, alternativePaymentMethodParameter.isMandatory) && Objects.equals(this.format, alternativePaymentMethodParameter.format) && Objects.equals(this.value, alternativePaymentMethodParameter.value);
	}

	public AlternativePaymentMethodParameter format(String format) {
		this.format = format;
		return this;
	}

	/**
	 * Format of the parameter.
	 * 
	 * @return format
	 **/
	public String getFormat() {
		return this.format;
	}

	/**
	 * Parameter label.
	 * 
	 * @return key
	 **/
	public String getKey() {
		return this.key;
	}

	/**
	 * Type associated with the parameter.
	 * 
	 * @return type
	 **/
	public ParameterType getType() {
		return this.type;
	}

	/**
	 * Value of the parameter.
	 * 
	 * @return value
	 **/
	public String getValue() {
		return this.value;
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields that equals compares, so equal parameters hash the same.
		return Objects.hash(this.key, this.type, this.isMandatory, this.format, this.value);
	}

	/**
	 * Whether this parameter is mandatory.
	 * 
	 * @return isMandatory
	 **/
	public Boolean isIsMandatory() {
		// May return null; unboxing the result into a primitive boolean then throws
		// NullPointerException.
		return this.isMandatory;
	}

	public AlternativePaymentMethodParameter isMandatory(Boolean isMandatory) {
		this.isMandatory = isMandatory;
		return this;
	}

	public AlternativePaymentMethodParameter key(String key) {
		this.key = key;
		return this;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public void setIsMandatory(Boolean isMandatory) {
		this.isMandatory = isMandatory;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setType(ParameterType type) {
		this.type = type;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Convert the instance into a string.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class AlternativePaymentMethodParameter {\n");
		sb.append("    key: ")
				.append(toIndentedString(this.key))
				.append("\n");
		sb.append("    type: ")
				.append(toIndentedString(this.type))
				.append("\n");
		sb.append("    isMandatory: ")
				.append(toIndentedString(this.isMandatory))
				.append("\n");
		sb.append("    format: ")
				.append(toIndentedString(this.format))
				.append("\n");
		sb.append("    value: ")
				.append(toIndentedString(this.value))
				.append("\n");
		sb.append("}");
		return sb.toString();
	}

	public AlternativePaymentMethodParameter type(ParameterType type) {
		this.type = type;
		return this;
	}

	public AlternativePaymentMethodParameter value(String value) {
		this.value = value;
		return this;
	}
}
