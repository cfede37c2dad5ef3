/*
 * Holds the result of an order cancel-and-refund call: error and warning lists, a data payload and
 * dictionaries, each mapped to a named key by @JsonName. Fluent methods return this so calls can
 * be chained, and plain getters and setters give direct access. The two lists stay null until they
 * are set or their first item is added. equals and hashCode compare all four fields, and toString
 * prints them with nested output indented.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;
import json.JsonName;

public class OrderCancellationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonName("errors")
    private java.util.List<ApiError> errors = null;
    @JsonName("warnings")
    private java.util.List<ApiWarning> warnings = null;
    @JsonName("data")
    private OrderCancelAndRefundData data = null;
    @JsonName("dictionaries")
    private OrderCancelAndRefundDictionary dictionaries = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the literal "null" instead of throwing.
        if (o == null) {
            return "null";
        }
        // For example, "a\nb" becomes "a\n    b", so the later lines of a multi-line nested value
        // line up under its field label.
        return o.toString().replace("\n", "\n    ");
    }

    public OrderCancellationResponse addErrorsItem(ApiError errorsItem) {
        // The list is created only on the first add, so getErrors returns null, not an empty list,
        // until something is added or assigned.
        if (this.errors == null) {
            this.errors = new ArrayList<ApiError>();
        }
        this.errors.add(errorsItem);
        return this;
    }

    public OrderCancellationResponse addWarningsItem(ApiWarning warningsItem) {
        if (this.warnings == null) {
            this.warnings = new ArrayList<ApiWarning>();
        }
        this.warnings.add(warningsItem);
        return this;
    }

    public OrderCancellationResponse data(OrderCancelAndRefundData data) {
        this.data = data;
        return this;
    }
    public OrderCancellationResponse dictionaries(OrderCancelAndRefundDictionary dictionaries) {
        this.dictionaries = dictionaries;
        return this;
    }
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check means a subclass instance never equals this one.
        if (o == null || OrderCancellationResponse.class != o.getClass()) {
            return false;
        }
        OrderCancellationResponse orderCancelAndRefundReply = (OrderCancellationResponse) o;
        // A null list equals only null, so an empty list and an unset list make two responses
        // unequal.
        return Objects.equals(this.errors, orderCancelAndRefundReply.errors) &&
                Objects.equals(this.warnings, orderCancelAndRefundReply.warnings) &&
                Objects.equals(this.data, orderCancelAndRefundReply.data) &&
                Objects.equals(this.dictionaries, orderCancelAndRefundReply.dictionaries);
    }

    public OrderCancellationResponse errors(java.util.List<ApiError> errors) {
        // The caller's list is stored as given, so a later addErrorsItem writes into that same
        // list, and it must accept additions.
        this.errors = errors;
        return this;
    }
    public OrderCancelAndRefundData getData() {
        return data;
    }
    public OrderCancelAndRefundDictionary getDictionaries() {
        return dictionaries;
    }
    public java.util.List<ApiError> getErrors() {
        return errors;
    }
    public java.util.List<ApiWarning> getWarnings() {
        return warnings;
    }

    @Override
    public int hashCode() {
        // This hashes the same four fields that equals compares, so equal objects get equal
        // hashes.
        return Objects.hash(errors, warnings, data, dictionaries);
    }
    public void setData(OrderCancelAndRefundData data) {
        this.data = data;
    }
    public void setDictionaries(OrderCancelAndRefundDictionary dictionaries) {
        this.dictionaries = dictionaries;
    }

    public void setErrors(java.util.List<ApiError> errors) {
        this.errors = errors;
    }

    public void setWarnings(java.util.List<ApiWarning> warnings) {
        this.warnings = warnings;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OrderCancelAndRefundReply {\n");

        // Each field goes on its own line, indented four spaces under the header.
        sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
        sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
        sb.append("    data: ").append(toIndentedString(data)).append("\n");
        sb.append("    dictionaries: ").append(toIndentedString(dictionaries)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    public OrderCancellationResponse warnings(java.util.List<ApiWarning> warnings) {
        // As with errors, the list is kept as given, and addWarningsItem appends to it.
        this.warnings = warnings;
        return this;
    }
}
