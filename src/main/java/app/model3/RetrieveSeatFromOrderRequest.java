/*
 * Carries a request body that identifies an order by orderId with a passenger's last and first
 * names, picks a seat by seatId, and gives a lang value. Gson maps each field to the JSON key in
 * its @SerializedName. Callers set values with setters or with fluent methods that return this.
 * equals, hashCode and toString all use the five fields in the same order.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class RetrieveSeatFromOrderRequest implements Serializable
{
    /**
     * Fixed stream version for Java serialization; changing it makes older serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts null, so an unset value stays null after construction and after parsing
     * JSON that lacks the key.
     */
    private @SerializedName("orderId") String orderId = null;
    private @SerializedName("lastName") String lastName = null;
    private @SerializedName("firstName") String firstName = null;
    private @SerializedName("seatId") String seatId = null;
    private @SerializedName("lang") String lang = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o)
    {
        // Prints unset fields as the literal text null, so toString() never throws here.
        if (o == null)
        {
            return "null";
        }
        // Shifts continuation lines right by four spaces so multi-line values stay under their
        // label.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Exact class match, so a subclass instance is never equal to this one.
        if ((o == null) || (RetrieveSeatFromOrderRequest.class != o.getClass()))
        {
            return false;
        }
        RetrieveSeatFromOrderRequest retrieveSeatFromOrderRequest = (RetrieveSeatFromOrderRequest) o;
        // Null-safe comparison of all five strings; two requests that both leave seatId null still
        // match on that field.
        return Objects.equals(this.orderId, retrieveSeatFromOrderRequest.orderId)
                && Objects.equals(this.lastName, retrieveSeatFromOrderRequest.lastName)
                && Objects.equals(this.firstName, retrieveSeatFromOrderRequest.firstName)
                && Objects.equals(this.seatId, retrieveSeatFromOrderRequest.seatId)
                && Objects.equals(this.lang, retrieveSeatFromOrderRequest.lang);
    }

    /**
     * Returns this so calls chain, as in new
     * RetrieveSeatFromOrderRequest().orderId(id).seatId(seat).
     */
    public RetrieveSeatFromOrderRequest firstName(String firstName)
    {
        this.firstName = firstName;
        return this;
    }

    /**
     * Get firstName
     * 
     * @return firstName
     */

    public String getFirstName()
    {
        return firstName;
    }

    public String getLang()
    {
        return lang;
    }

    public String getLastName()
    {
        return lastName;
    }

    public String getOrderId()
    {
        return orderId;
    }

    public String getSeatId()
    {
        return seatId;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same fields equals compares, so equal requests always share a hash code.
        return Objects.hash(orderId, lastName, firstName, seatId, lang);
    }

    public RetrieveSeatFromOrderRequest lang(String lang)
    {
        this.lang = lang;
        return this;
    }

    public RetrieveSeatFromOrderRequest lastName(String lastName)
    {
        this.lastName = lastName;
        return this;
    }

    public RetrieveSeatFromOrderRequest orderId(String orderId)
    {
        this.orderId = orderId;
        return this;
    }

    /**
     * Stores the seat id as given, with no format check; null clears it.
     */
    public RetrieveSeatFromOrderRequest seatId(String seatId)
    {
        this.seatId = seatId;
        return this;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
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

    public void setSeatId(String seatId)
    {
        this.seatId = seatId;
    }

    @Override
    public String toString()
    {
        // Prints one field per line in declaration order, intended for logs and debugging.
        return "class RetrieveSeatFromOrderRequest {\n" +
                "    orderId: " + toIndentedString(orderId) + "\n" +
                "    lastName: " + toIndentedString(lastName) + "\n" +
                "    firstName: " + toIndentedString(firstName) + "\n" +
                "    seatId: " + toIndentedString(seatId) + "\n" +
                "    lang: " + toIndentedString(lang) + "\n" +
                "}";
    }
}
