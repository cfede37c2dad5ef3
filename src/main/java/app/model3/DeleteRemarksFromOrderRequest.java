/*
 * Carries a request body that names an order by orderId and lastName, lists the ids of remarks to
 * delete, and gives a lang value. Gson maps each field to the JSON key in its @SerializedName.
 * Callers set values with setters or with fluent methods that return this, and addRemarkIdsItem
 * grows the id list one entry at a time. equals, hashCode and toString all read the same four
 * fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class DeleteRemarksFromOrderRequest implements Serializable
{
    /**
     * Fixed stream version for Java serialization; changing it breaks loading instances written
     * under the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts null, so an unset value stays null rather than an empty string or empty
     * list.
     */
    private @SerializedName("orderId") String orderId = null;
    private @SerializedName("lastName") String lastName = null;
    private @SerializedName("remarkIds") List<String> remarkIds = null;
    private @SerializedName("lang") String lang = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o)
    {
        // Returns the literal text null so toString() does not fail on unset fields.
        if (o == null)
        {
            return "null";
        }
        // Indents continuation lines by four spaces, so a multi-line value lines up under its
        // label.
        return o.toString().replace("\n", "\n    ");
    }

    public DeleteRemarksFromOrderRequest addRemarkIdsItem(String remarkIdsItem)
    {
        // Creates the list on the first add, so a fresh request goes from null to a one-element
        // list.
        if (this.remarkIds == null)
        {
            this.remarkIds = new ArrayList<String>();
        }
        // No duplicate check: adding the same id twice stores it twice, and the list keeps
        // insertion order.
        this.remarkIds.add(remarkIdsItem);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Exact class match, so a subclass instance never equals this one.
        if ((o == null) || (DeleteRemarksFromOrderRequest.class != o.getClass()))
        {
            return false;
        }
        DeleteRemarksFromOrderRequest deleteRemarksFromOrderRequest = (DeleteRemarksFromOrderRequest) o;
        // Null-safe comparison; remarkIds must hold equal ids in the same order, so ["r1","r2"]
        // differs from ["r2","r1"].
        return Objects.equals(this.orderId, deleteRemarksFromOrderRequest.orderId)
                && Objects.equals(this.lastName, deleteRemarksFromOrderRequest.lastName)
                && Objects.equals(this.remarkIds, deleteRemarksFromOrderRequest.remarkIds)
                && Objects.equals(this.lang, deleteRemarksFromOrderRequest.lang);
    }

    /**
     * Get lang
     * 
     * @return lang
     */

    public String getLang()
    {
        return lang;
    }

    /**
     * Get lastName
     * 
     * @return lastName
     */

    public String getLastName()
    {
        return lastName;
    }

    /**
     * Get orderId
     * 
     * @return orderId
     */

    public String getOrderId()
    {
        return orderId;
    }

    /**
     * Get remarkIds
     * 
     * @return remarkIds
     */

    public List<String> getRemarkIds()
    {
        return remarkIds;
    }

    @Override
    public int hashCode()
    {
        // Hashes the fields equals compares, keeping equal requests at equal hash codes.
        return Objects.hash(orderId, lastName, remarkIds, lang);
    }

    public DeleteRemarksFromOrderRequest lang(String lang)
    {
        this.lang = lang;
        return this;
    }

    public DeleteRemarksFromOrderRequest lastName(String lastName)
    {
        this.lastName = lastName;
        return this;
    }

    public DeleteRemarksFromOrderRequest orderId(String orderId)
    {
        this.orderId = orderId;
        return this;
    }

    /**
     * Keeps the caller's list by reference, so later edits to it, or addRemarkIdsItem calls,
     * change both.
     */
    public DeleteRemarksFromOrderRequest remarkIds(List<String> remarkIds)
    {
        this.remarkIds = remarkIds;
        return this;
    }

    public void setLang(String lang)
    {
        this.lang = lang;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public void setRemarkIds(List<String> remarkIds)
    {
        this.remarkIds = remarkIds;
    }

    @Override
    public String toString()
    {
        // One line per field in declaration order; the id list prints through its own toString().
        return "class DeleteRemarksFromOrderRequest {\n" +
                "    orderId: " + toIndentedString(orderId) + "\n" +
                "    lastName: " + toIndentedString(lastName) + "\n" +
                "    remarkIds: " + toIndentedString(remarkIds) + "\n" +
                "    lang: " + toIndentedString(lang) + "\n" +
                "}";
    }
}
