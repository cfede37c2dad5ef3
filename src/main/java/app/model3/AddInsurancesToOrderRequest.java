/*
 * Holds the inputs of a request to add insurances to an order: an order id, a last name, an
 * insurance body and a language. Gson maps each field to the JSON key named in its
 * @SerializedName. Every field starts null and is filled either by its setter or by the same-named
 * fluent method, which returns this so calls can be chained. equals, hashCode and toString each
 * read the same four fields, so a new field has to be added to all three to keep them in step.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class AddInsurancesToOrderRequest implements Serializable 
{

    private static final long serialVersionUID = 1L;

    @SerializedName("orderId")
    private String orderId = null;
    @SerializedName("lastName")
    private String lastName = null;
    @SerializedName("postInsurancesBody")
    private PostInsurancesBody postInsurancesBody = null;
    @SerializedName("lang")
    private String lang = null;

    /**
     * Formats a nested value for toString: null becomes the text "null", and every newline in the
     * value's own text gains four spaces, so a nested object's lines sit one level under its field
     * name.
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
        // Requires the exact same class instead of using instanceof, so an instance of a subclass
        // never equals an instance of this class, even when the fields match.
        if (o == null || AddInsurancesToOrderRequest.class != o.getClass()) 
        {
            return false;
        }
        AddInsurancesToOrderRequest other = (AddInsurancesToOrderRequest) o;

        return Objects.equals(this.orderId, other.orderId) &&
                Objects.equals(this.lastName, other.lastName) &&
                Objects.equals(this.postInsurancesBody, other.postInsurancesBody) &&
                Objects.equals(this.lang, other.lang);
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

    public PostInsurancesBody getPostInsurancesBody() 
    {
        return postInsurancesBody;
    }

    @Override
    public int hashCode() 
    {
        // Hashes the four fields that equals compares, in the same order, so equal requests always
        // give equal hash codes; null fields are accepted.
        return Objects.hash(new Object[]{this.orderId, this.lastName, this.postInsurancesBody, this.lang});
    }

    /**
     * Fluent counterpart of setLang: it assigns the field and returns this, so calls chain, for
     * example new AddInsurancesToOrderRequest().orderId(id).lastName(name).lang(lang).
     */
    public AddInsurancesToOrderRequest lang(String lang) 
    {
        this.lang = lang;
        return this;
    }

    public AddInsurancesToOrderRequest lastName(String lastName) 
    {
        this.lastName = lastName;
        return this;
    }

    public AddInsurancesToOrderRequest orderId(String orderId) 
    {
        this.orderId = orderId;
        return this;
    }

    public AddInsurancesToOrderRequest postInsurancesBody(PostInsurancesBody postInsurancesBody) 
    {
        this.postInsurancesBody = postInsurancesBody;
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

    public void setPostInsurancesBody(PostInsurancesBody postInsurancesBody) 
    {
        this.postInsurancesBody = postInsurancesBody;
    }

    @Override
    public String toString() 
    {
        // Writes one field per line inside "class AddInsurancesToOrderRequest { ... }"; the body's
        // own multi-line text is indented by toIndentedString.
        String sb = "class AddInsurancesToOrderRequest {\n    orderId: " + toIndentedString(this.orderId) + "\n" + "    lastName: " + toIndentedString(this.lastName) + "\n" + "    postInsurancesBody: " + toIndentedString(this.postInsurancesBody) + "\n" + "    lang: " + toIndentedString(this.lang) + "\n" + "}";
        
        return sb;
    }
}
