/*
 * Wraps a reply to an order change: a list of errors, a list of warnings, the OrderChange payload
 * in data, and dictionaries, each bound to its JSON key by @SerializedName. Both lists start null.
 * They can be grown one item at a time through the add methods or replaced whole through setters
 * and fluent methods that return this, and equals, hashCode and toString all use the four fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class OrderChangeReply implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("errors")
    private List<ApiError> errors = null;

    @SerializedName("warnings")
    private List<ApiWarning> warnings = null;

    @SerializedName("data")
    private OrderChange data = null;

    @SerializedName("dictionaries")
    private Dictionaries dictionaries = null;

    private String toIndentedString(Object o) {
        if (o == null) return "null";
        else return o.toString().replace("\n", "\n    "); 
    }

    public OrderChangeReply addErrorsItem(ApiError errorsItem) {
        // Creates the list only on the first add, so a reply with no errors keeps errors null
        // rather than holding an empty list; later adds are appended to the current list,
        // including one supplied through errors or setErrors.
        if (this.errors == null) this.errors = new ArrayList<>();
        
        this.errors.add(errorsItem);
        return this;
    }

    public OrderChangeReply addWarningsItem(ApiWarning warningsItem) {
        // Same lazy creation as addErrorsItem, applied to warnings.
        if (this.warnings == null) this.warnings = new ArrayList<>();
        
        this.warnings.add(warningsItem);
        return this;
    }

    public OrderChangeReply data(OrderChange data) {
        this.data = data;
        return this;
    }

    public OrderChangeReply dictionaries(Dictionaries dictionaries) {
        this.dictionaries = dictionaries;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (OrderChangeReply.class != other.getClass()) return false;
        
        OrderChangeReply m = (OrderChangeReply)other;
        // Compares the lists element by element in order, so the same errors in a different order
        // make two replies unequal.
        return Objects.equals(this.errors, m.errors) && Objects.equals(this.warnings, m.warnings) && Objects.equals(this.data, m.data) && Objects.equals(this.dictionaries, m.dictionaries);
    }

    public OrderChangeReply errors(List<ApiError> errors) {
        this.errors = errors;
        return this;
    }

    public OrderChange getData() {
        return data;
    }

    public Dictionaries getDictionaries() {
        return dictionaries;
    }

    public List<ApiError> getErrors() {
        return errors;
    }

    public List<ApiWarning> getWarnings() {
        return warnings;
    }

    @Override
    public int hashCode() {
        return Objects.hash(errors, warnings, data, dictionaries);
    }

    public void setData(OrderChange data) {
        this.data = data;
    }

    public void setDictionaries(Dictionaries dictionaries) {
        this.dictionaries = dictionaries;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setErrors(List<ApiError> errors) {
        this.errors = errors;
    }

    public void setWarnings(List<ApiWarning> warnings) {
        this.warnings = warnings;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OrderChangeReply {\n");
        // The multi-line output of nested objects is shifted four spaces to the right so it lines
        // up under each label.
        sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
        sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
        sb.append("    data: ").append(toIndentedString(data)).append("\n");
        sb.append("    dictionaries: ").append(toIndentedString(dictionaries)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public OrderChangeReply warnings(List<ApiWarning> warnings) {
        this.warnings = warnings;
        return this;
    }
}
