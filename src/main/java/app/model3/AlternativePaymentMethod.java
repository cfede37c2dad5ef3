/*
 * Models an alternative payment method as a Gson-mapped object that adds a name, a status,
 * properties and a list of parameters to the fields inherited from PaymentBase. Callers build it
 * either with the fluent methods, which assign and return this so calls chain, or with the plain
 * setters; addParametersItem creates the list on first use. The nested PaymentStatus enum binds
 * its own Gson adapter, so status travels as its lowercase wire text rather than as the constant
 * name. equals, hashCode and toString each cover the four local fields and then fold in the
 * PaymentBase result.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;

public class AlternativePaymentMethod extends PaymentBase {
    private static final long serialVersionUID = 1L;

    /**
     * The payment status result.
     */
    @JsonAdapter(PaymentStatus.PaymentStatusAdapter.class)
    public enum PaymentStatus {
        /**
         * Each constant is paired with the exact string written to and read from JSON. fromValue
         * matches this text case-sensitively, so "Approved" maps to no constant.
         */
        APPROVED("approved"),
        PENDING("pending"),
        DENIED("denied"),
        ERROR("error");

        private String value;

        PaymentStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static PaymentStatus fromValue(String text) {
            for (PaymentStatus b : PaymentStatus.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            // Unknown or null text yields null instead of throwing, so an unrecognised status from
            // the wire leaves the field null.
            return null;
        }

        public static class PaymentStatusAdapter extends TypeAdapter<PaymentStatus> {
            @Override
            public void write(JsonWriter jsonWriter, PaymentStatus enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public PaymentStatus read(JsonReader jsonReader) throws IOException {
                // Reads the token as a string and resolves it through fromValue. For input
                // "pending" the result is PENDING; for "refunded" it is null.
                String value =  String.valueOf(jsonReader.nextString());
                return PaymentStatus.fromValue(String.valueOf(value));
            }
        }
    }

    @SerializedName("name")
    private String name = null;

    @SerializedName("status")
    private PaymentStatus status = null;

    @SerializedName("properties")
    private PaymentProperties properties = null;

    @SerializedName("parameters")
    private List<PaymentParameter> parameters = null;

    /**
     * Add parameters
     *
     * @param parametersItem parameters
     * @return AlternativePaymentMethod
     */
    public AlternativePaymentMethod addParametersItem(PaymentParameter parametersItem) {
        // The list starts null and is only created here, so getParameters returns null until a
        // first item or a whole list is supplied.
        if (this.parameters == null) {
            this.parameters = new ArrayList<>();
        }
        this.parameters.add(parametersItem);
        return this;
    }

    /**
     * Get name
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * Name
     *
     * @param name name
     * @return AlternativePaymentMethod
     */
    public AlternativePaymentMethod name(String name) {
        this.name = name;
        return this;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get parameters
     *
     * @return parameters
     */
    public List<PaymentParameter> getParameters() {
        return parameters;
    }

    /**
     * Parameters
     *
     * @param parameters parameters
     * @return AlternativePaymentMethod
     */
    public AlternativePaymentMethod parameters(List<PaymentParameter> parameters) {
        this.parameters = parameters;
        return this;
    }

    public void setParameters(List<PaymentParameter> parameters) {
        this.parameters = parameters;
    }

    /**
     * Get properties
     *
     * @return properties
     */
    public PaymentProperties getProperties() {
        return properties;
    }

    /**
     * Properties
     *
     * @param properties properties
     * @return AlternativePaymentMethod
     */
    public AlternativePaymentMethod properties(PaymentProperties properties) {
        this.properties = properties;
        return this;
    }

    public void setProperties(PaymentProperties properties) {
        this.properties = properties;
    }

    /**
     * Get status
     *
     * @return status
     */
    public PaymentStatus getStatus() {
        return status;
    }

    /**
     * Status
     *
     * @param status status
     * @return AlternativePaymentMethod
     */
    public AlternativePaymentMethod status(PaymentStatus status) {
        this.status = status;
        return this;
    }

    public void setStatus(PaymentStatus status) {
        this.status = status;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact class match means a subclass instance never equals an
        // AlternativePaymentMethod, even when every field is the same.
        if (o == null || AlternativePaymentMethod.class != o.getClass()) {
            return false;
        }
        AlternativePaymentMethod alternativePaymentMethod = (AlternativePaymentMethod) o;
        // Local fields are compared first, then PaymentBase's equals runs on the same object, so
        // inherited fields also count.
        return Objects.equals(name, alternativePaymentMethod.name) && Objects.equals(status, alternativePaymentMethod.status) && Objects.equals(properties, alternativePaymentMethod.properties) && Objects.equals(parameters, alternativePaymentMethod.parameters) && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Folding in super.hashCode keeps the hash consistent with equals, which also consults the
        // base class.
        return Objects.hash(name, status, properties, parameters, super.hashCode());
    }

    @Override
    public String toString() {
        String sb = "class AlternativePaymentMethod {\n" + "    " + toIndentedString(super.toString()) + "\n" + "    name: " + toIndentedString(name) + "\n" + "    status: " + toIndentedString(status) + "\n" + "    properties: " + toIndentedString(properties) + "\n" + "    parameters: " + toIndentedString(parameters) + "\n" + "}";
        return sb;
    }

    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so a nested object's multi-line
        // toString sits under its label; "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
