/*
 * Carries an amount in three nullable fields: a Long value, a String rawValue and a currency code,
 * each bound to its Gson key by @SerializedName. Nothing links value to rawValue: setting one
 * never changes the other, and equals compares both of them. The fluent methods and the setters
 * write the same fields, and equals, hashCode and toString all read all three.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class Amount implements Serializable 
{

    private static final long serialVersionUID = 1L;

    @SerializedName("value")
    private Long value = null;
    @SerializedName("rawValue")
    private String rawValue = null;
    @SerializedName("currencyCode")
    private String currencyCode = null;

    private String toIndentedString(Object o) 
    {
        if (o == null) 
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public Amount currencyCode(String currencyCode) 
    {
        this.currencyCode = currencyCode;
        return this;
    }

    @Override
    public boolean equals(Object o) 
    {
        if (this == o) 
        {
            return true;
        }
        // Uses an exact class match, so a subclass instance is never equal to an Amount.
        if (o == null || Amount.class != o.getClass()) 
        {
            return false;
        }
        Amount other = (Amount) o;

        // All three fields must match, with null equal only to null; for example, value 5 with
        // currency "EUR" differs from value 5 with a null currency.
        return Objects.equals(this.value, other.value) &&
                Objects.equals(this.rawValue, other.rawValue) &&
                Objects.equals(this.currencyCode, other.currencyCode);
    }

    public String getCurrencyCode() 
    {
        return currencyCode;
    }

    public String getRawValue() 
    {
        return rawValue;
    }

    public Long getValue() 
    {
        return value;
    }

    @Override
    public int hashCode() 
    {
        // Uses the same fields as equals, so amounts that are equal always hash alike.
        return Objects.hash(new Object[]{this.value, this.rawValue, this.currencyCode});
    }

    public Amount rawValue(String rawValue) 
    {
        this.rawValue = rawValue;
        return this;
    }

    public void setCurrencyCode(String currencyCode) 
    {
        this.currencyCode = currencyCode;
    }

    public void setRawValue(String rawValue) 
    {
        this.rawValue = rawValue;
    }

    public void setValue(Long value) 
    {
        this.value = value;
    }

    @Override
    public String toString() 
    {
        // Prints a null field as the word null, not as an empty line.
        String sb = "class Amount {\n    value: " + toIndentedString(this.value) + "\n" + "    rawValue: " + toIndentedString(this.rawValue) + "\n" + "    currencyCode: " + toIndentedString(this.currencyCode) + "\n" + "}";
        
        return sb;
    }

    public Amount value(Long value) 
    {
        this.value = value;
        return this;
    }
}
