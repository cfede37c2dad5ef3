/*
 * Pairs a service code string with an Applicability value marking the service as included,
 * chargeable or not offered. Gson reads and writes Applicability through the adapter nested in the
 * enum, so the JSON carries strings such as "notOffered" rather than constant names. The equals,
 * hashCode and toString methods all use both fields.
 */
package app.model3;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**FareFamilyService
 */
public class FareFamilyService implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("serviceCode")
	private String serviceCode = null;

	@SerializedName("applicability")
	private Applicability applicability = null;

	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
	public FareFamilyService applicability(Applicability applicability) {
		this.applicability = applicability;
		return this;
	}
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Exact class match, so subclass instances never compare equal.
		if (o == null || o.getClass() != FareFamilyService.class) {
			return false;
		}
		FareFamilyService other = (FareFamilyService) o;
		return Objects.equals(this.serviceCode, other.serviceCode)
            && Objects.equals(this.applicability, other.applicability);
	}
	public Applicability getApplicability() {
		return applicability;
	}
	public String getServiceCode() {
		return serviceCode;
	}
	@Override
	public int hashCode() {
		return Objects.hash(serviceCode, applicability);
	}
	public FareFamilyService serviceCode(String serviceCode) {
		this.serviceCode = serviceCode;
		return this;
	}
	public void setApplicability(Applicability applicability) {
		this.applicability = applicability;
	}
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class FareFamilyService {\n");
		sb.append("    serviceCode: ").append(toIndentedString(serviceCode)).append("\n");
		sb.append("    applicability: ").append(toIndentedString(applicability)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	@JsonAdapter(Applicability.ApplicabilityTypeAdapter.class)
	public static enum Applicability {
		INCLUDED("included"),
		CHARGEABLE("chargeable"),
		NOTOFFERED("notOffered");
		private String value;
		Applicability (String v) {
			value = v;
		}
		/**
		 * Case-sensitive scan over the three constants by their JSON string: "notOffered" yields
		 * NOTOFFERED, while "NOTOFFERED", null or any unlisted text yields null.
		 */
		public static Applicability fromValue(String input) {
			for (Applicability b : Applicability.values()) {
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
			// Returns the JSON string, not the constant name, so printed output shows "chargeable"
			// rather than CHARGEABLE.
			return String.valueOf(value);
		}
		/**
		 * Writes getValue() as a JSON string and reads a string back through fromValue, so an
		 * unknown applicability text comes in as a null field rather than an error.
		 */
		public static class ApplicabilityTypeAdapter extends TypeAdapter<Applicability> {
			@Override
			public void write(JsonWriter out, Applicability enumeration) throws IOException {
				out.value(enumeration.getValue());
			}
			@Override
			public Applicability read(JsonReader in) throws IOException {
				return Applicability.fromValue(String.valueOf(in.nextString()));
			}
		}
	}
}
