/*
 * Wraps a list of special service requests in a reply envelope, together with error and warning
 * lists and a typed SpecialServiceRequestDictionary. errors and warnings stay null until they are
 * assigned or first added to, while data starts as an empty list so that addDataItem can append to
 * it at once. The list setters keep the caller's list reference, and the add methods then mutate
 * that list. equals, hashCode and toString all cover the four fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class SpecialServiceRequestsListReply implements Serializable 
{

    private static final long serialVersionUID = 1L;

    @SerializedName("errors")
    private List<ApiError> errors = null;
    @SerializedName("warnings")
    private List<ApiWarning> warnings = null;
    /**
     * Initialised to an empty list, which is why addDataItem does no null check, unlike the errors
     * and warnings adds.
     */
    @SerializedName("data")
    private List<SpecialServiceRequest> data = new ArrayList();
    /**
     * Typed, unlike the Object dictionaries in the other reply envelopes, so it can be read
     * without a cast.
     */
    @SerializedName("dictionaries")
    private SpecialServiceRequestDictionary dictionaries = null;

    private String toIndentedString(Object o) 
    {
        if (o == null) 
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to data directly, so it throws NullPointerException if data or setData set the list
     * to null earlier.
     */
    public SpecialServiceRequestsListReply addDataItem(SpecialServiceRequest dataItem) 
    {
        this.data.add(dataItem);
        return this;
    }

    /**
     * Appends one error and returns this, creating the list first if it is still null.
     */
    public SpecialServiceRequestsListReply addErrorsItem(ApiError errorsItem) 
    {
        // Lazy creation keeps errors null in replies that never receive one, so such replies print
        // errors: null.
        if (this.errors == null) 
            this.errors = new ArrayList();

        this.errors.add(errorsItem);
        return this;
    }

    /**
     * Same lazy-create-then-append pattern as addErrorsItem, for warnings.
     */
    public SpecialServiceRequestsListReply addWarningsItem(ApiWarning warningsItem) 
    {
        if (this.warnings == null) 
            this.warnings = new ArrayList();

        this.warnings.add(warningsItem);
        return this;
    }

    /**
     * Replaces data with the given reference; passing null is accepted here but breaks later
     * addDataItem calls.
     */
    public SpecialServiceRequestsListReply data(List<SpecialServiceRequest> data) 
    {
        this.data = data;
        return this;
    }

    public SpecialServiceRequestsListReply dictionaries(SpecialServiceRequestDictionary dictionaries) 
    {
        this.dictionaries = dictionaries;
        return this;
    }

    @Override
    public boolean equals(Object o) 
    {
        if (this == o) 
        {
            return true;
        }
        if (o == null || SpecialServiceRequestsListReply.class != o.getClass()) 
        {
            return false;
        }
        SpecialServiceRequestsListReply other = (SpecialServiceRequestsListReply) o;

        // Null and empty lists count as different: a fresh reply, whose data is an empty list, is
        // not equal to one whose data was set to null.
        return Objects.equals(this.errors, other.errors) &&
                Objects.equals(this.warnings, other.warnings) &&
                Objects.equals(this.data, other.data) &&
                Objects.equals(this.dictionaries, other.dictionaries);
    }

    public SpecialServiceRequestsListReply errors(List<ApiError> errors) 
    {
        this.errors = errors;
        return this;
    }

    public List<SpecialServiceRequest> getData() 
    {
        return data;
    }

    public SpecialServiceRequestDictionary getDictionaries() 
    {
        return dictionaries;
    }

    public List<ApiError> getErrors() 
    {
        return errors;
    }

    public List<ApiWarning> getWarnings() 
    {
        return warnings;
    }

    @Override
    public int hashCode() 
    {
        // Uses the fields and order that equals uses, so equal replies always give equal hash
        // codes.
        return Objects.hash(new Object[]{this.errors, this.warnings, this.data, this.dictionaries});
    }

    public void setData(List<SpecialServiceRequest> data) 
    {
        this.data = data;
    }

    public void setDictionaries(SpecialServiceRequestDictionary dictionaries) 
    {
        this.dictionaries = dictionaries;
    }

    public void setErrors(List<ApiError> errors) 
    {
        this.errors = errors;
    }

    public void setWarnings(List<ApiWarning> warnings) 
    {
        this.warnings = warnings;
    }

    @Override
    public String toString() 
    {
        // Nested lists and the dictionary print through their own toString, indented one level.
        String sb = "class SpecialServiceRequestsListReply {\n    errors: " + toIndentedString(this.errors) + "\n" + "    warnings: " + toIndentedString(this.warnings) + "\n" + "    data: " + toIndentedString(this.data) + "\n" + "    dictionaries: " + toIndentedString(this.dictionaries) + "\n" + "}";
        
        return sb;
    }

    /**
     * Replaces the warnings list with the caller's reference; it is not copied.
     */
    public SpecialServiceRequestsListReply warnings(List<ApiWarning> warnings) 
    {
        this.warnings = warnings;
        return this;
    }
}
