/*
 * Holds the reply of an order retrieval: lists of errors and warnings, the order data and its
 * dictionaries. Any of these stays null when its key is missing from the JSON. Callers read the
 * reply through the getters, which return the held objects directly.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Reply of an order retrieval: the order, its dictionaries and any errors or warnings.
 */
public class OrderResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("errors")
    private List<ApiError> errors = null;

    @SerializedName("warnings")
    private List<ApiWarning> warnings = null;

    @SerializedName("data")
    private OrderData data = null;

    @SerializedName("dictionaries")
    private Dictionaries dictionaries = null;

    public List<ApiError> getErrors() {
        return errors;
    }

    public List<ApiWarning> getWarnings() {
        return warnings;
    }

    public OrderData getData() {
        return data;
    }

    public Dictionaries getDictionaries() {
        return dictionaries;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrderResponse other = (OrderResponse) o;
        // All four parts must match. Two replies with the same order data but different warnings
        // are not equal.
        return Objects.equals(this.errors, other.errors) && Objects.equals(this.warnings, other.warnings) && Objects.equals(this.data, other.data) && Objects.equals(this.dictionaries, other.dictionaries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errors, warnings, data, dictionaries);
    }

    @Override
    public String toString() {
        // Each part is printed under its key through toIndentedString. A nested multi-line
        // OrderData therefore shifts right by four spaces, and a null part prints as null.
        return "class OrderResponse {\n"
            + "    errors: " + toIndentedString(errors) + "\n"
            + "    warnings: " + toIndentedString(warnings) + "\n"
            + "    data: " + toIndentedString(data) + "\n"
            + "    dictionaries: " + toIndentedString(dictionaries) + "\n"
            + "}";
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
