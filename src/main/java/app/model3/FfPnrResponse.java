/*
 * Holds a reply made of an error list, a warning list, a data list and one dictionary object. It
 * offers chainable builder methods, plain getters and setters, and value-based equals, hashCode
 * and toString. The fluent setters and add*Item methods return this, so calls can be chained; the
 * errors and warnings lists are created on first add, while data starts as an empty list. equals
 * and hashCode read the same four fields, so two objects built by the same calls compare equal and
 * hash alike.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import json.JsonName;

public class FfPnrResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stays null until addErrorsItem or a setter assigns it. A never-touched object is therefore
     * not equal to one holding an empty errors list.
     */
    @JsonName("errors")
    private List<ApiError> errors = null;

    @JsonName("warnings")
    private List<ApiWarning> warnings = null;

    @JsonName("data")
    private List<PreviewData> data = new ArrayList<>();

    @JsonName("dictionaries")
    private FlightDictionary dictionaries = null;

    /**
     * Returns "null" for null. Otherwise it indents every line after the first by four spaces, so
     * nested multi-line output lines up under its field; for example "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public FfPnrResponse addDataItem(PreviewData dataItem) {
        this.data.add(dataItem);
        return this;
    }

    /**
     * Creates the list lazily on the first call, then appends; duplicates and null items are kept
     * as given.
     */
    public FfPnrResponse addErrorsItem(ApiError errorsItem) {
        if (this.errors == null) {
            this.errors = new ArrayList<>();
        }
        this.errors.add(errorsItem);
        return this;
    }

    public FfPnrResponse addWarningsItem(ApiWarning warningsItem) {
        if (this.warnings == null) {
            this.warnings = new ArrayList<>();
        }
        this.warnings.add(warningsItem);
        return this;
    }

    /**
     * Stores the given reference itself, so later changes the caller makes to that list show
     * through getData, equals and hashCode.
     */
    public FfPnrResponse data(List<PreviewData> data) {
        this.data = data;
        return this;
    }

    public FfPnrResponse dictionaries(FlightDictionary dictionaries) {
        this.dictionaries = dictionaries;
        return this;
    }

    /**
     * Reflexive fast path: when o is this, the labelled block is skipped and true is returned
     * without comparing fields.
     */
    @Override
    public boolean equals(Object o) {
        boolean result;
        if (this != o) {
            compare:
            {
                if (o != null) {
                    Class otherClass = o.getClass();
                    // Exact class match, so an instance of a subclass is never equal to this one
                    // even with identical fields.
                    if (FfPnrResponse.class == otherClass) {
                        FfPnrResponse other = (FfPnrResponse) o;
                        if (Objects.equals(this.errors, other.errors) && Objects.equals(this.warnings, other.warnings) && Objects.equals(this.data, other.data) && Objects.equals(this.dictionaries, other.dictionaries)) {
                            // Leaving the block skips the false return below and falls through to
                            // result = true.
                            break compare;
                        }
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    public FfPnrResponse errors(List<ApiError> errors) {
        this.errors = errors;
        return this;
    }

    public List<PreviewData> getData() {
        return this.data;
    }

    public FlightDictionary getDictionaries() {
        return this.dictionaries;
    }

    public List<ApiError> getErrors() {
        return this.errors;
    }

    public List<ApiWarning> getWarnings() {
        return this.warnings;
    }

    /**
     * Hashes the same four fields equals compares, keeping equal objects at equal hashes; a null
     * field contributes 0 through Objects.hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.errors, this.warnings, this.data, this.dictionaries);
    }

    public void setData(List<PreviewData> data) {
        this.data = data;
    }

    public void setDictionaries(FlightDictionary dictionaries) {
        this.dictionaries = dictionaries;
    }

    public void setErrors(List<ApiError> errors) {
        this.errors = errors;
    }

    public void setWarnings(List<ApiWarning> warnings) {
        this.warnings = warnings;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OrderPreviewsListReply {\n");
        sb.append("    errors: ").append(this.toIndentedString(this.errors)).append("\n");
        sb.append("    warnings: ").append(this.toIndentedString(this.warnings)).append("\n");
        sb.append("    data: ").append(this.toIndentedString(this.data)).append("\n");
        sb.append("    dictionaries: ").append(this.toIndentedString(this.dictionaries)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public FfPnrResponse warnings(List<ApiWarning> warnings) {
        this.warnings = warnings;
        return this;
    }
}
