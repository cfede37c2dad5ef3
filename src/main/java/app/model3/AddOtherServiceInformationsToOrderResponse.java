/*
 * Holds a response to adding other-service information to an order, with Gson mapping the JSON
 * keys errors, warnings, data and dictionaries onto four fields. Fluent methods return this so
 * calls can be chained, while the setters replace a field and return nothing. Errors and warnings
 * start null and get a list on their first add, while data starts as an empty list. equals,
 * hashCode and toString each read the same four fields, so a new field must be added to all three.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class AddOtherServiceInformationsToOrderResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("errors")
    private List<ApiError> errors = null;

    @SerializedName("warnings")
    private List<ApiWarning> warnings = null;

    @SerializedName("data")
    private List<OtherServiceInformation> data = new ArrayList<>();

    @SerializedName("dictionaries")
    private Object dictionaries = null;

    private String toIndentedString(final Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so nested toString output lines up
        // under its field label, e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    public AddOtherServiceInformationsToOrderResponse addDataItem(final OtherServiceInformation dataItem) {
        this.data.add(dataItem);
        return this;
    }

    public AddOtherServiceInformationsToOrderResponse addErrorsItem(final ApiError errorsItem) {
        // The list is created on first use so that a response that never receives an error keeps
        // the null it started with.
        if (this.errors == null) {
            this.errors = new ArrayList<>();
        }
        this.errors.add(errorsItem);
        return this;
    }

    public AddOtherServiceInformationsToOrderResponse addWarningsItem(final ApiWarning warningsItem) {
        if (this.warnings == null) {
            this.warnings = new ArrayList<>();
        }
        this.warnings.add(warningsItem);
        return this;
    }

    public AddOtherServiceInformationsToOrderResponse data(final List<OtherServiceInformation> data) {
        this.data = data;
        return this;
    }

    public AddOtherServiceInformationsToOrderResponse dictionaries(final Object dictionaries) {
        this.dictionaries = dictionaries;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // one of this class and equals stays symmetric.
        if (o == null || AddOtherServiceInformationsToOrderResponse.class != o.getClass()) {
            return false;
        }
        final AddOtherServiceInformationsToOrderResponse addOtherServiceInformationsToOrderResponse = (AddOtherServiceInformationsToOrderResponse) o;
        return Objects.equals(this.errors, addOtherServiceInformationsToOrderResponse.errors)
               && Objects.equals(this.warnings, addOtherServiceInformationsToOrderResponse.warnings)
               && Objects.equals(this.data, addOtherServiceInformationsToOrderResponse.data)
               && Objects.equals(this.dictionaries, addOtherServiceInformationsToOrderResponse.dictionaries);
    }

    public AddOtherServiceInformationsToOrderResponse errors(final List<ApiError> errors) {
        this.errors = errors;
        return this;
    }

    /**
     * Get data
     *
     * @return data
     **/
    public List<OtherServiceInformation> getData() {
        return data;
    }

    /**
     * Get dictionaries
     *
     * @return dictionaries
     **/
    public Object getDictionaries() {
        return dictionaries;
    }

    /**
     * Get errors
     *
     * @return errors
     **/
    public List<ApiError> getErrors() {
        return errors;
    }

    /**
     * Get warnings
     *
     * @return warnings
     **/
    public List<ApiWarning> getWarnings() {
        return warnings;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal responses give equal hash codes;
        // lists hash by their contents.
        return Objects.hash(this.errors, this.warnings, this.data, this.dictionaries);
    }

    public void setData(final List<OtherServiceInformation> data) {
        this.data = data;
    }

    public void setDictionaries(final Object dictionaries) {
        this.dictionaries = dictionaries;
    }

    public void setErrors(final List<ApiError> errors) {
        this.errors = errors;
    }

    public void setWarnings(final List<ApiWarning> warnings) {
        this.warnings = warnings;
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder();
        // Header names this class.
        sb.append("class AddOtherServiceInformationsToOrderResponse {\n");

        sb.append("    errors: ").append(this.toIndentedString(this.errors)).append("\n");
        sb.append("    warnings: ").append(this.toIndentedString(this.warnings)).append("\n");
        sb.append("    data: ").append(this.toIndentedString(this.data)).append("\n");
        sb.append("    dictionaries: ").append(this.toIndentedString(this.dictionaries)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public AddOtherServiceInformationsToOrderResponse warnings(final List<ApiWarning> warnings) {
        // Stores the caller's list reference as given, so later changes to that list show up in
        // this response.
        this.warnings = warnings;
        return this;
    }
}
