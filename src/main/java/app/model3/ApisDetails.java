/*
 * Holds a reply carrying a list of ApiItem data plus optional error and warning lists, each mapped
 * to its JSON key by Gson annotations. data starts as an empty list, while errors and warnings
 * start null and are created by their add methods on first use. Chained methods and setters write
 * the same fields, and equals, hashCode and toString read all three.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class ApisDetails implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("errors")
    private List<ApiError> errors = null;
    @SerializedName("warnings")
    private List<ApiWarning> warnings = null;
    @SerializedName("data")
    private List<ApiItem> data = new ArrayList<>();

    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        return object.toString().replace("\n", "\n    ");
    }

    public ApisDetails addDataItem(ApiItem apiItem) {
        this.data.add(apiItem);
        return this;
    }

    public ApisDetails addErrorsItem(ApiError apiError) {
        // The list is created only here, so an object that never had an error added keeps errors
        // null, and under equals that is not the same as holding an empty list.
        if (this.errors == null) {
            this.errors = new ArrayList<>();
        }
        this.errors.add(apiError);
        return this;
    }

    public ApisDetails addWarningsItem(ApiWarning apiWarning) {
        if (this.warnings == null) {
            this.warnings = new ArrayList<>();
        }
        this.warnings.add(apiWarning);
        return this;
    }

    public ApisDetails data(List<ApiItem> list) {
        this.data = list;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || ApisDetails.class != obj.getClass()) {
            return false;
        }
        ApisDetails apisDetails = (ApisDetails) obj;
        if (!Objects.equals(this.errors, apisDetails.errors) || !Objects.equals(this.warnings, apisDetails.warnings) || !Objects.equals(this.data, apisDetails.data)) {
            result = false;
        }
        return result;
    }

    public ApisDetails errors(List<ApiError> list) {
        this.errors = list;
        return this;
    }

    public List<ApiItem> getData() {
        return this.data;
    }

    public List<ApiError> getErrors() {
        return this.errors;
    }

    public List<ApiWarning> getWarnings() {
        return this.warnings;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects hash equally.
        return Objects.hash(new Object[]{this.errors, this.warnings, this.data});
    }

    public void setData(List<ApiItem> list) {
        this.data = list;
    }

    public void setErrors(List<ApiError> list) {
        this.errors = list;
    }

    public void setWarnings(List<ApiWarning> list) {
        this.warnings = list;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header is a fixed literal that is not derived from this class's name.
        sb.append("class RegulatoryApisDetailListReply {\n");
        sb.append("    errors: ");
        sb.append(toIndentedString(this.errors));
        sb.append("\n");
        sb.append("    warnings: ");
        sb.append(toIndentedString(this.warnings));
        sb.append("\n");
        sb.append("    data: ");
        sb.append(toIndentedString(this.data));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    public ApisDetails warnings(List<ApiWarning> list) {
        this.warnings = list;
        return this;
    }
}
