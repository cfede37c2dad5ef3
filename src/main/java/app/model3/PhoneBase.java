/*
 * Holds a phone number split into four string parts: country phone extension, area code, number
 * and country code. The values are stored exactly as given, with no parsing or format checks. Each
 * part can be set by a setter or by a fluent method that returns this. equals, hashCode and
 * toString each read all four parts, in the same order.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class PhoneBase implements Serializable 
{
    private static final long serialVersionUID = 1L;

    @SerializedName("countryPhoneExtension")
    private String countryPhoneExtension = null;

    @SerializedName("areaCode")
    private String areaCode = null;

    @SerializedName("number")
    private String number = null;

    @SerializedName("countryCode")
    private String countryCode = null;

    /**
     * Turns null into the text "null" and indents continuation lines, so a multi-line value stays
     * aligned under its label.
     */
    private String toIndentedString(Object o) 
    {
        if (o == null) 
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent form of setAreaCode; it returns this so the parts can be chained, for example new
     * PhoneBase().countryCode(c).areaCode(a).number(n).
     */
    public PhoneBase areaCode(String areaCode) 
    {
        this.areaCode = areaCode;
        return this;
    }

    public PhoneBase countryCode(String countryCode) 
    {
        this.countryCode = countryCode;
        return this;
    }

    public PhoneBase countryPhoneExtension(String countryPhoneExtension) 
    {
        this.countryPhoneExtension = countryPhoneExtension;
        return this;
    }

    @Override
    public boolean equals(Object o) 
    {
        if (this == o) 
        {
            return true;
        }
        // An exact class check, so a PhoneBase never equals an instance of a subclass.
        if (o == null || PhoneBase.class != o.getClass()) 
        {
            return false;
        }
        PhoneBase other = (PhoneBase) o;
        
        // All four parts must match as strings; the same number with a different countryCode is
        // unequal, and no normalisation of spaces or prefixes takes place.
        return Objects.equals(this.countryPhoneExtension, other.countryPhoneExtension) && Objects.equals(this.areaCode, other.areaCode) && Objects.equals(this.number, other.number) && Objects.equals(this.countryCode, other.countryCode);
    }

    public String getAreaCode() 
    {
        return this.areaCode;
    }

    public String getCountryCode() 
    {
        return this.countryCode;
    }

    public String getCountryPhoneExtension() 
    {
        return this.countryPhoneExtension;
    }

    public String getNumber() 
    {
        return this.number;
    }

    @Override
    public int hashCode() 
    {
        // Hashes the same four parts in the order that equals uses, which keeps equal phones at
        // equal hash codes.
        return Objects.hash(new Object[]{this.countryPhoneExtension, this.areaCode, this.number, this.countryCode});
    }

    public PhoneBase number(String number) 
    {
        this.number = number;
        return this;
    }

    public void setAreaCode(String areaCode) 
    {
        this.areaCode = areaCode;
    }

    public void setCountryCode(String countryCode) 
    {
        this.countryCode = countryCode;
    }

    public void setCountryPhoneExtension(String countryPhoneExtension) 
    {
        this.countryPhoneExtension = countryPhoneExtension;
    }

    public void setNumber(String number) 
    {
        this.number = number;
    }

    @Override
    public String toString() 
    {
        // Lists the four parts one per line, in field declaration order.
        String sb = "class PhoneBase {\n    countryPhoneExtension: " + toIndentedString(this.countryPhoneExtension) + "\n" + "    areaCode: " + toIndentedString(this.areaCode) + "\n" + "    number: " + toIndentedString(this.number) + "\n" + "    countryCode: " + toIndentedString(this.countryCode) + "\n" + "}";
        return sb;
    }
}
