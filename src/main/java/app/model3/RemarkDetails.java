/*
 * Bundles a Remark result with lists of ApiError and ApiWarning entries and an untyped
 * dictionaries object. Both lists start as null rather than empty, and the add methods create an
 * ArrayList on first use, so a caller reading getErrors or getWarnings must handle null when
 * nothing was added. Every field has both a chained setter returning this and a plain setter.
 * equals, hashCode and toString cover all four fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import json.JsonName;

public class RemarkDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    @JsonName("errors")
    private List<ApiError> errors = null;

    @JsonName("warnings")
    private List<ApiWarning> warnings = null;

    @JsonName("data")
    private Remark data = null;

    /**
     * Typed as Object, so equals and hashCode depend on whatever equality the stored value
     * defines.
     */
    @JsonName("dictionaries")
    private Object dictionaries = null;

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates the list lazily, so the first call turns a null field into a one-element list; later
     * calls append to that same list, including a list supplied earlier through errors or
     * setErrors.
     */
    public RemarkDetails addErrorsItem(ApiError errorsItem) {
        if (this.errors == null) {
            this.errors = new ArrayList<>();
        }
        this.errors.add(errorsItem);
        return this;
    }

    /**
     * Follows the same lazy rule as addErrorsItem: null becomes a new list holding warningsItem,
     * and an existing list grows in place.
     */
    public RemarkDetails addWarningsItem(ApiWarning warningsItem) {
        if (this.warnings == null) {
            this.warnings = new ArrayList<>();
        }
        this.warnings.add(warningsItem);
        return this;
    }

    public RemarkDetails data(Remark data) {
        this.data = data;
        return this;
    }

    public RemarkDetails dictionaries(Object dictionaries) {
        this.dictionaries = dictionaries;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RemarkDetails.class != o.getClass()) {
            return false;
        }
        RemarkDetails remarkReply = (RemarkDetails) o;
        return Objects.equals(this.errors, remarkReply.errors) && Objects.equals(this.warnings, remarkReply.warnings) && Objects.equals(this.data, remarkReply.data) && Objects.equals(this.dictionaries, remarkReply.dictionaries);
    }

    public RemarkDetails errors(List<ApiError> errors) {
        this.errors = errors;
        return this;
    }

    public Remark getData() {
        return this.data;
    }

    public Object getDictionaries() {
        return this.dictionaries;
    }

    public List<ApiError> getErrors() {
        return this.errors;
    }

    public List<ApiWarning> getWarnings() {
        return this.warnings;
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.errors, this.warnings, this.data, this.dictionaries});
    }

    public void setData(Remark data) {
        this.data = data;
    }

    public void setDictionaries(Object dictionaries) {
        this.dictionaries = dictionaries;
    }

    public void setErrors(List<ApiError> errors) {
        this.errors = errors;
    }

    public void setWarnings(List<ApiWarning> warnings) {
        this.warnings = warnings;
    }

    /**
     * Prints each field on its own labelled line in the order errors, warnings, data,
     * dictionaries, with nested values indented four spaces and unset fields shown as null.
     */
    public String toString() {
        StringBuilder append = new StringBuilder().append("class RemarkReply {\n").append("    errors: ");
        String indentedString = toIndentedString(this.errors);
        StringBuilder append2 = append.append(indentedString).append("\n").append("    warnings: ");
        indentedString = toIndentedString(this.warnings);
        append = append2.append(indentedString).append("\n").append("    data: ");
        indentedString = toIndentedString(this.data);
        append2 = append.append(indentedString).append("\n").append("    dictionaries: ");
        indentedString = toIndentedString(this.dictionaries);
        append = append2.append(indentedString).append("\n");
        indentedString = "}";
        return append.append(indentedString).toString();
    }

    public RemarkDetails warnings(List<ApiWarning> warnings) {
        this.warnings = warnings;
        return this;
    }
}
