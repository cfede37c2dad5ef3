/*
 * Holds a JSON reply made of four parts: errors, warnings, data items and dictionaries. Gson binds
 * each part to the key named in its @SerializedName annotation. Callers fill it through plain
 * setters or through fluent methods that return this for chaining, and the add…Item methods create
 * their list on first use. equals, hashCode and toString all read the same four fields, so replies
 * with equal contents compare equal and hash alike.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class AddHotelsToOrderResponse implements Serializable
{
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts null rather than empty, so a key missing from the JSON leaves its getter
     * returning null and callers must check before iterating.
     */
    private @SerializedName("errors") List<ApiError> errors = null;
    private @SerializedName("warnings") List<ApiWarning> warnings = null;
    private @SerializedName("data") List<HotelItem> data = null;
    private @SerializedName("dictionaries") HotelOrderDictionary dictionaries = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o)
    {
        // A null field prints as the literal text null instead of throwing NullPointerException
        // from toString().
        if (o == null)
        {
            return "null";
        }
        // Pushes every continuation line of a nested value four spaces right, so "a\nb" becomes
        // "a\n    b" and sits under its field label in toString().
        return o.toString().replace("\n", "\n    ");
    }

    public AddHotelsToOrderResponse addDataItem(HotelItem dataItem)
    {
        // Creates the list lazily, so the first addDataItem on a fresh reply turns null into a
        // one-element list.
        if (this.data == null)
        {
            this.data = new ArrayList<HotelItem>();
        }
        // Appends to whatever list the field holds, including one handed in through data() or
        // setData(), so the caller's list object changes too; a list that rejects add, such as one
        // from List.of, makes this throw.
        this.data.add(dataItem);
        return this;
    }

    public AddHotelsToOrderResponse addErrorsItem(ApiError errorsItem)
    {
        if (this.errors == null)
        {
            this.errors = new ArrayList<ApiError>();
        }
        this.errors.add(errorsItem);
        return this;
    }

    public AddHotelsToOrderResponse addWarningsItem(ApiWarning warningsItem)
    {
        if (this.warnings == null)
        {
            this.warnings = new ArrayList<ApiWarning>();
        }
        this.warnings.add(warningsItem);
        return this;
    }

    /**
     * Stores the given reference without copying, so later changes to that list show up in this
     * reply.
     */
    public AddHotelsToOrderResponse data(List<HotelItem> data)
    {
        this.data = data;
        return this;
    }

    public AddHotelsToOrderResponse dictionaries(HotelOrderDictionary dictionaries)
    {
        this.dictionaries = dictionaries;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Demands the exact same class, so an instance of a subclass is never equal to this one.
        if ((o == null) || (AddHotelsToOrderResponse.class != o.getClass()))
        {
            return false;
        }
        AddHotelsToOrderResponse hotelItemsListReply = (AddHotelsToOrderResponse) o;
        // Objects.equals treats two nulls as equal, and lists compare element by element in order,
        // so [a, b] and [b, a] differ.
        return Objects.equals(this.errors, hotelItemsListReply.errors)
                && Objects.equals(this.warnings, hotelItemsListReply.warnings)
                && Objects.equals(this.data, hotelItemsListReply.data)
                && Objects.equals(this.dictionaries, hotelItemsListReply.dictionaries);
    }

    public AddHotelsToOrderResponse errors(List<ApiError> errors)
    {
        this.errors = errors;
        return this;
    }

    /**
     * Get data
     * 
     * @return data
     */

    public List<HotelItem> getData()
    {
        return data;
    }

    /**
     * Get dictionaries
     * 
     * @return dictionaries
     */

    public HotelOrderDictionary getDictionaries()
    {
        return dictionaries;
    }

    /**
     * Get errors
     * 
     * @return errors
     */

    public List<ApiError> getErrors()
    {
        return errors;
    }

    /**
     * Get warnings
     * 
     * @return warnings
     */

    public List<ApiWarning> getWarnings()
    {
        return warnings;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same four fields that equals compares, and a null field counts as 0, keeping
        // equal replies at equal hash codes.
        return Objects.hash(errors, warnings, data, dictionaries);
    }

    /**
     * Replaces the whole list by reference; passing null restores the absent state that
     * addDataItem later rebuilds.
     */
    public void setData(List<HotelItem> data)
    {
        this.data = data;
    }

    public void setDictionaries(HotelOrderDictionary dictionaries)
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
        // Prints one field per line in a fixed order, with nested values indented by
        // toIndentedString.
        return "class HotelItemsListReply {\n" +
                "    errors: " + toIndentedString(errors) + "\n" +
                "    warnings: " + toIndentedString(warnings) + "\n" +
                "    data: " + toIndentedString(data) + "\n" +
                "    dictionaries: " + toIndentedString(dictionaries) + "\n" +
                "}";
    }

    public AddHotelsToOrderResponse warnings(List<ApiWarning> warnings)
    {
        this.warnings = warnings;
        return this;
    }
}
