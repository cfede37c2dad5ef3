/*
 * Groups five Gson-mapped parts of one result: lists of ApiError and ApiWarning, an
 * AlternativeOfferConfirmationJob2 payload, a Dictionaries object and an OrderList read from the
 * key included. Each part starts null and is set on its own, either through fluent methods that
 * return this for chaining or through plain setters. equals, hashCode and toString walk the same
 * five fields in the same order, which keeps equal objects hashing alike.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class AlternativeOfferConfirmationJob implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("errors")
    private List<ApiError> errors = null;

    @SerializedName("warnings")
    private List<ApiWarning> warnings = null;

    @SerializedName("data")
    private AlternativeOfferConfirmationJob2 data = null;

    @SerializedName("dictionaries")
    private Dictionaries dictionaries = null;

    @SerializedName("included")
    private OrderList included = null;

    /**
     * Shifts every line after the first four spaces right so nested lists and objects print
     * indented under their label; null becomes the text null.
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        } else {
            String string = object.toString();
            return string.replace("\n", "\n    ");
        }
    }

    /**
     * Builds the error list on first use, so errors remains null, and absent from default Gson
     * output, until something is added.
     */
    public AlternativeOfferConfirmationJob addErrorsItem(ApiError errorsItem) {
        if (this.errors == null) {
            this.errors = new ArrayList<>();
        }

        this.errors.add(errorsItem);
        return this;
    }

    /**
     * Same lazy creation as addErrorsItem, for warnings; when a list is already held, the item is
     * appended to that same list object.
     */
    public AlternativeOfferConfirmationJob addWarningsItem(ApiWarning warningsItem) {
        if (this.warnings == null) {
            this.warnings = new ArrayList<>();
        }

        this.warnings.add(warningsItem);
        return this;
    }

    public AlternativeOfferConfirmationJob data(AlternativeOfferConfirmationJob2 data) {
        this.data = data;
        return this;
    }

    public AlternativeOfferConfirmationJob dictionaries(Dictionaries dictionaries) {
        this.dictionaries = dictionaries;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object arg) {
        // Compares fields in a chain that stops at the first mismatch: errors, then warnings,
        // data, dictionaries and included; only an object of exactly this class can match.
        if (this == arg) {
            return true;
        } else if (arg != null && AlternativeOfferConfirmationJob.class == arg.getClass()) {
            AlternativeOfferConfirmationJob alternativeOfferConfirmationJob = (AlternativeOfferConfirmationJob) arg;
            return !Objects.equals(this.errors, alternativeOfferConfirmationJob.errors) ? false : (
                    !Objects.equals(this.warnings, alternativeOfferConfirmationJob.warnings) ? false : (
                            !Objects.equals(this.data, alternativeOfferConfirmationJob.data) ? false : (
                                    !Objects.equals(this.dictionaries, alternativeOfferConfirmationJob.dictionaries) ? false : Objects.equals(this.included, alternativeOfferConfirmationJob.included))));
        } else {
            return false;
        }
    }

    /**
     * Keeps the caller's list object itself, so later changes through either reference are shared,
     * and a later addErrorsItem throws if the list given cannot grow.
     */
    public AlternativeOfferConfirmationJob errors(List<ApiError> errors) {
        this.errors = errors;
        return this;
    }

    public AlternativeOfferConfirmationJob2 getData() {
        return this.data;
    }

    public Dictionaries getDictionaries() {
        return this.dictionaries;
    }

    public List<ApiError> getErrors() {
        return this.errors;
    }

    public OrderList getIncluded() {
        return this.included;
    }

    public List<ApiWarning> getWarnings() {
        return this.warnings;
    }

    @Override
    public int hashCode() {
        // Objects.hash counts a null field as zero, so an object with all five fields unset still
        // hashes to a fixed non-zero value, 31 to the fifth power, 28629151.
        return Objects.hash(this.errors, this.warnings, this.data, this.dictionaries, this.included);
    }

    public AlternativeOfferConfirmationJob included(OrderList included) {
        this.included = included;
        return this;
    }

    public void setData(AlternativeOfferConfirmationJob2 data) {
        this.data = data;
    }

    public void setDictionaries(Dictionaries dictionaries) {
        this.dictionaries = dictionaries;
    }

    public void setErrors(List<ApiError> errors) {
        this.errors = errors;
    }

    public void setIncluded(OrderList included) {
        this.included = included;
    }

    public void setWarnings(List<ApiWarning> warnings) {
        this.warnings = warnings;
    }

    @Override
    public String toString() {
        // Prints one field per line, each nested value passed through toIndentedString so its own
        // lines stay under the field label.
        return "class AlternativeOfferConfirmationGetJobReply {\n    errors: " + this.toIndentedString(this.errors) + "\n    warnings: " + this.toIndentedString(this.warnings) + "\n    data: " + this.toIndentedString(this.data) + "\n    dictionaries: " + this.toIndentedString(this.dictionaries) + "\n    included: " + this.toIndentedString(this.included) + "\n}";
    }

    public AlternativeOfferConfirmationJob warnings(List<ApiWarning> warnings) {
        this.warnings = warnings;
        return this;
    }
}
