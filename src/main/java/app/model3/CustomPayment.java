/*
 * Extends PaymentBase with a list of parameters and a status. Its equals, hashCode and toString
 * each fold in the base class's own result, so two payments are equal only when both the local
 * fields and the superclass check match. Status is mapped to and from fixed lowercase JSON strings
 * by a Gson adapter nested in the enum, not by the enum constant names.
 */
package app.model3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**CustomPayment*/
public class CustomPayment extends PaymentBase {
	private static final long serialVersionUID = 1L;
	@SerializedName("parameters")
	private List<AlternativePaymentMethodParameter> parameters = null;
	@SerializedName("status")
	private Status status = null;
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
	/**
	 * Creates the list on first use, so the field stays null until an item is added; a null
	 * argument is stored as an element, since ArrayList accepts it.
	 */
	public CustomPayment addParametersItem(AlternativePaymentMethodParameter parametersItem) {
		if (this.parameters == null) {
			this.parameters = new ArrayList<AlternativePaymentMethodParameter>();
		}
		this.parameters.add(parametersItem);
		return this;
	}
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Exact class match, so a subclass instance never compares equal even with identical
		// fields.
		if (o == null || o.getClass() != CustomPayment.class) {
			return false;
		}
		CustomPayment other = (CustomPayment) o;
		return Objects.equals(this.parameters, other.parameters)
            && Objects.equals(this.status, other.status)
            && super.equals(o);
	}
	public List<AlternativePaymentMethodParameter> getParameters() {
		return parameters;
	}
	public Status getStatus() {
		return status;
	}
	@Override
	public int hashCode() {
		return Objects.hash(parameters, status, super.hashCode());
	}
	public CustomPayment parameters(List<AlternativePaymentMethodParameter> parameters) {
		this.parameters = parameters;
		return this;
	}
	public void setParameters(List<AlternativePaymentMethodParameter> parameters) {
		this.parameters = parameters;
	}
	public void setStatus(Status status) {
		this.status = status;
	}
	public CustomPayment status(Status status) {
		this.status = status;
		return this;
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CustomPayment {\n");
		// Indents the base class's toString output one level, so its fields appear nested inside
		// this object's block.
		sb.append("    ").append(toIndentedString(super.toString())).append("\n");
		sb.append("    parameters: ").append(toIndentedString(parameters)).append("\n");
		sb.append("    status: ").append(toIndentedString(status)).append("\n");
		sb.append("}");
		return sb.toString();
	}
	@JsonAdapter(Status.StatusTypeAdapter.class)
	public static enum Status {
		APPROVED("approved"),
		PENDING("pending"),
		DENIED("denied"),
		ERROR("error");
		private String value;
		Status (String v) {
			value = v;
		}
		/**
		 * Linear, case-sensitive search over the four constants by their JSON string: "approved"
		 * gives APPROVED, but "APPROVED", null or any unlisted text gives null instead of
		 * throwing.
		 */
		public static Status fromValue(String input) {
			for (Status b : Status.values()) {
                if (String.valueOf(b.value).equals(input)) {
					return b;
				}
			}
			return null;
 }
		public String getValue() {
			return value;
		}
		@Override
		public String toString() {
			return String.valueOf(value);
		}
		public static class StatusTypeAdapter extends TypeAdapter<Status> {
			@Override
			public void write(JsonWriter out, Status enumeration) throws IOException {
				out.value(enumeration.getValue());
			}
			/**
			 * Reads the next token as a string and maps it through fromValue, so a status text
			 * outside the four known values deserializes to a null status.
			 */
			@Override
			public Status read(JsonReader in) throws IOException {
				return Status.fromValue(String.valueOf(in.nextString()));
			}
}
	}
}
