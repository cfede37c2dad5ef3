/*
 * Wraps a list of remarks in a reply envelope that also has error and warning lists and an untyped
 * dictionaries object. Unlike errors and warnings, which stay null until first use, data starts as
 * an empty list, so addDataItem appends to it directly. Replacing data with null through data() or
 * setData() leaves nothing for addDataItem to append to. equals, hashCode and toString cover all
 * four fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class RemarksListReply implements Serializable 
{

    private static final long serialVersionUID = 1L;

    @SerializedName("errors")
    private List<ApiError> errors = null;
    @SerializedName("warnings")
    private List<ApiWarning> warnings = null;
    /**
     * Starts as an empty list rather than null, which is what lets addDataItem skip a null check.
     */
    @SerializedName("data")
    private List<Remark> data = new ArrayList();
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
     * Has no null check, so it throws NullPointerException if data was set to null earlier.
     */
    public RemarksListReply addDataItem(Remark dataItem) 
    {
        this.data.add(dataItem);
        return this;
    }

    /**
     * Creates the errors list on first use and then appends the item, returning this for chaining.
     */
    public RemarksListReply addErrorsItem(ApiError errorsItem) 
    {
        if (this.errors == null) 
            this.errors = new ArrayList();

        this.errors.add(errorsItem);
        return this;
    }

    public RemarksListReply addWarningsItem(ApiWarning warningsItem) 
    {
        if (this.warnings == null) 
            this.warnings = new ArrayList();

        this.warnings.add(warningsItem);
        return this;
    }

    /**
     * Stores the caller's list itself, so later addDataItem calls mutate that list.
     */
    public RemarksListReply data(List<Remark> data) 
    {
        this.data = data;
        return this;
    }

    public RemarksListReply dictionaries(Object dictionaries) 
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
        if (o == null || RemarksListReply.class != o.getClass()) 
        {
            return false;
        }
        RemarksListReply other = (RemarksListReply) o;

        // Here a fresh reply's data is an empty list, not null, so it equals another fresh reply
        // but not one whose data was set to null.
        return Objects.equals(this.errors, other.errors) &&
                Objects.equals(this.warnings, other.warnings) &&
                Objects.equals(this.data, other.data) &&
                Objects.equals(this.dictionaries, other.dictionaries);
    }

    public RemarksListReply errors(List<ApiError> errors) 
    {
        this.errors = errors;
        return this;
    }

    public List<Remark> getData() 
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
        // Hashes the fields that equals checks, keeping equal replies in the same hash bucket.
        return Objects.hash(new Object[]{this.errors, this.warnings, this.data, this.dictionaries});
    }

    public void setData(List<Remark> data) 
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
        // Prints the remarks list through List.toString, with nested lines indented one level.
        String sb = "class RemarksListReply {\n    errors: " + toIndentedString(this.errors) + "\n" + "    warnings: " + toIndentedString(this.warnings) + "\n" + "    data: " + toIndentedString(this.data) + "\n" + "    dictionaries: " + toIndentedString(this.dictionaries) + "\n" + "}";
       
        return sb;
    }

    public RemarksListReply warnings(List<ApiWarning> warnings) 
    {
        this.warnings = warnings;
        return this;
    }
}
