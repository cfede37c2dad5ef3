/*
 * Wraps an other-service-information payload in a reply envelope that also has error and warning
 * lists and an untyped dictionaries object. Both lists stay null until they are assigned whole or
 * until the first addErrorsItem or addWarningsItem creates them. data and dictionaries are plain
 * references that are set as given. equals, hashCode and toString all cover the same four fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class OtherServiceInformationReply implements Serializable 
{

    private static final long serialVersionUID = 1L;

    @SerializedName("errors")
    private List<ApiError> errors = null;
    @SerializedName("warnings")
    private List<ApiWarning> warnings = null;
    @SerializedName("data")
    private OtherServiceInformation data = null;
    /**
     * Typed as Object, so its runtime type depends entirely on what is assigned or on how the JSON
     * reader fills it; callers must check the type before casting.
     */
    @SerializedName("dictionaries")
    private Object dictionaries = null;

    private String toIndentedString(Object o) 
    {
        if (o == null) 
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends one error and returns this, so callers can chain further adds.
     */
    public OtherServiceInformationReply addErrorsItem(ApiError errorsItem) 
    {
        // Lazily creates the list, so a fresh reply with a null errors field can still take items.
        if (this.errors == null) 
            this.errors = new ArrayList();

        this.errors.add(errorsItem);
        return this;
    }

    /**
     * Works like addErrorsItem, using the warnings list.
     */
    public OtherServiceInformationReply addWarningsItem(ApiWarning warningsItem) 
    {
        if (this.warnings == null) 
            this.warnings = new ArrayList();

        this.warnings.add(warningsItem);
        return this;
    }

    public OtherServiceInformationReply data(OtherServiceInformation data) 
    {
        this.data = data;
        return this;
    }

    public OtherServiceInformationReply dictionaries(Object dictionaries) 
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
        if (o == null || OtherServiceInformationReply.class != o.getClass()) 
        {
            return false;
        }
        OtherServiceInformationReply other = (OtherServiceInformationReply) o;

        // A reply whose errors is null does not equal one whose errors is an empty list, because
        // Objects.equals tells null apart from an empty ArrayList.
        return Objects.equals(this.errors, other.errors) &&
                Objects.equals(this.warnings, other.warnings) &&
                Objects.equals(this.data, other.data) &&
                Objects.equals(this.dictionaries, other.dictionaries);
    }

    /**
     * Replaces the whole errors list with the caller's reference, without copying it; a later
     * addErrorsItem appends to that same list.
     */
    public OtherServiceInformationReply errors(List<ApiError> errors) 
    {
        this.errors = errors;
        return this;
    }

    public OtherServiceInformation getData() 
    {
        return data;
    }

    public Object getDictionaries() 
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
        // Hashes the fields that equals compares, so equal replies always share a hash code.
        return Objects.hash(new Object[]{this.errors, this.warnings, this.data, this.dictionaries});
    }

    public void setData(OtherServiceInformation data) 
    {
        this.data = data;
    }

    public void setDictionaries(Object dictionaries) 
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
        // Each nested value prints through its own toString, with inner lines indented one level.
        String sb = "class OtherServiceInformationReply {\n    errors: " + toIndentedString(this.errors) + "\n" + "    warnings: " + toIndentedString(this.warnings) + "\n" + "    data: " + toIndentedString(this.data) + "\n" + "    dictionaries: " + toIndentedString(this.dictionaries) + "\n" + "}";
        
        return sb;
    }

    public OtherServiceInformationReply warnings(List<ApiWarning> warnings) 
    {
        this.warnings = warnings;
        return this;
    }
}
