/*
 * Carries the inputs for adding seats to an existing order: order id, last name, first name, a
 * SeatsBody payload and a language code, each mapped to a JSON key by @JsonName. Every field
 * starts null and is filled either by a chaining method that returns this or by a plain setter,
 * and both write the same field. equals and hashCode compare all five fields by value, and
 * toString prints them as an indented block.
 */
package app.model3;

import json.JsonName;
import java.io.Serializable;
import java.util.Objects;

public class AddSeatsToOrderRequest implements Serializable
{
    /**
     * Fixed serialization version that Java serialization checks when a stored instance is read
     * back.
     */
    private static final long serialVersionUID = 1;
    @JsonName("orderId")
    private String orderId = null;
    @JsonName("lastName")
    private String lastName = null;
    @JsonName("firstName")
    private String firstName = null;
    @JsonName("postOrderSeatsBody")
    private SeatsBody postOrderSeatsBody = null;
    @JsonName("lang")
    private String lang = null;
    /**
     * Returns "null" for a missing value. Otherwise it indents every line after the first by four
     * spaces, so a nested object's multi-line toString stays under its label; "a\nb" becomes "a\n
     * b".
     */
    private String toIndentedString(Object o)
    {
        if (o == null)
            return "null";
        else
            return o.toString().replace("\n", "\n    ");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null)
            return false;
        // Requires the exact class, so an instance of a subclass is never equal to this class,
        // which keeps equals symmetric.
        if (AddSeatsToOrderRequest.class != o.getClass())
            return false;
        AddSeatsToOrderRequest other = (AddSeatsToOrderRequest) o;
        // Objects.equals counts two nulls as equal, so two requests with the same unset fields
        // match.
        if (!Objects.equals(orderId, other.orderId))
            return false;
        if (!Objects.equals(lastName, other.lastName))
            return false;
        if (!Objects.equals(firstName, other.firstName))
            return false;
        if (!Objects.equals(postOrderSeatsBody, other.postOrderSeatsBody))
            return false;
        if (!Objects.equals(lang, other.lang))
            return false;
        return true;
    }

    public AddSeatsToOrderRequest firstName(String firstName)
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

    public SeatsBody getPostOrderSeatsBody()
    {
        return postOrderSeatsBody;
    }

    public int hashCode()
    {
        // Hashes the same five fields that equals compares, so equal requests give equal hashes; a
        // new field belongs in both.
        return Objects.hash(orderId, lastName, firstName, postOrderSeatsBody, lang);
    }

    public AddSeatsToOrderRequest lang(String lang)
    {
        this.lang = lang;
        return this;
    }

    public AddSeatsToOrderRequest lastName(String lastName)
    {
        this.lastName = lastName;
        return this;
    }

    public AddSeatsToOrderRequest orderId(String orderId)
    {
        this.orderId = orderId;
        return this;
    }

    public AddSeatsToOrderRequest postOrderSeatsBody(SeatsBody postOrderSeatsBody)
    {
        this.postOrderSeatsBody = postOrderSeatsBody;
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

    public void setPostOrderSeatsBody(SeatsBody postOrderSeatsBody)
    {
        this.postOrderSeatsBody = postOrderSeatsBody;
    }

    public String toString()
    {
        return "class AddSeatsToOrderRequest {\n" + "    orderId: " + toIndentedString(orderId) + "\n" + "    lastName: " + toIndentedString(lastName) + "\n" + "    firstName: " + toIndentedString(firstName) + "\n" + "    postOrderSeatsBody: " + toIndentedString(postOrderSeatsBody) + "\n" + "    lang: " + toIndentedString(lang) + "\n" + "}";
    }
}
