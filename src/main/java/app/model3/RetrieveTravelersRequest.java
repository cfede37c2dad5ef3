/*
 * Holds the lookup keys of a request to retrieve an order's travelers: order id, language, last
 * name and first name. Every field is a nullable String, bound to its JSON key by @SerializedName.
 * Values are set through setters or fluent methods that return this, and equals, hashCode and
 * toString each read all four fields in declaration order.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class RetrieveTravelersRequest implements Serializable 
{

    private static final long serialVersionUID = 1L;

    @SerializedName("orderId")
    private String orderId = null;
    @SerializedName("lang")
    private String lang = null;
    @SerializedName("lastName")
    private String lastName = null;
    @SerializedName("firstName")
    private String firstName = null;

    /**
     * Renders null as "null" and indents any newline, so nested text lines up under its label.
     */
    private String toIndentedString(Object o) 
    {
        if (o == null) 
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) 
    {
        if (this == o) 
        {
            return true;
        }
        // Only an object of exactly this class can be equal, never one of a subclass.
        if (o == null || RetrieveTravelersRequest.class != o.getClass()) 
        {
            return false;
        }
        RetrieveTravelersRequest other = (RetrieveTravelersRequest) o;

        // All four strings must match exactly; for example, the same order id with a different
        // firstName makes the two requests unequal.
        return Objects.equals(this.orderId, other.orderId) &&
                Objects.equals(this.lang, other.lang) &&
                Objects.equals(this.lastName, other.lastName) &&
                Objects.equals(this.firstName, other.firstName);
    }

    /**
     * Sets firstName and returns this, so it can sit in a chain with orderId, lastName and lang.
     */
    public RetrieveTravelersRequest firstName(String firstName) 
    {
        this.firstName = firstName;
        return this;
    }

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

    @Override
    public int hashCode() 
    {
        // Hashes the same four fields as equals, in the same order, so equal requests always hash
        // alike.
        return Objects.hash(new Object[]{this.orderId, this.lang, this.lastName, this.firstName});
    }

    public RetrieveTravelersRequest lang(String lang) 
    {
        this.lang = lang;
        return this;
    }

    public RetrieveTravelersRequest lastName(String lastName) 
    {
        this.lastName = lastName;
        return this;
    }

    public RetrieveTravelersRequest orderId(String orderId) 
    {
        this.orderId = orderId;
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

    @Override
    public String toString() 
    {
        // Prints the fields in declaration order, with orderId first and firstName last.
        String sb = "class RetrieveTravelersRequest {\n    orderId: " + toIndentedString(this.orderId) + "\n" + "    lang: " + toIndentedString(this.lang) + "\n" + "    lastName: " + toIndentedString(this.lastName) + "\n" + "    firstName: " + toIndentedString(this.firstName) + "\n" + "}";
        
        return sb;
    }
}
