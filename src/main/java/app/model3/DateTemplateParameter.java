/*
 * Adds a single date value to the inherited template-parameter fields, and its equals, hashCode
 * and toString each combine that date with the superclass result.
 */
package app.model3;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import org.joda.time.LocalDate;

/**
 * Template parameter whose value is a LocalDate, on top of the TemplateParameterBase fields.
 */
public class DateTemplateParameter extends TemplateParameterBase 
{

    private static final long serialVersionUID = 1L;

    @SerializedName("value")
    private LocalDate value = null;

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
        // The exact-class test means a DateTemplateParameter never equals some other
        // TemplateParameterBase subclass, even one with matching base fields.
        if (o == null || DateTemplateParameter.class != o.getClass()) 
        {
            return false;
        }
        DateTemplateParameter other = (DateTemplateParameter) o;

        // The date is compared first, and TemplateParameterBase.equals then decides on the
        // inherited fields.
        return Objects.equals(this.value, other.value) && super.equals(o);
    }

    public LocalDate getValue() 
    {
        return value;
    }

    @Override
    public int hashCode() 
    {
        // Combines the date's hash with the superclass hash to stay consistent with equals.
        return Objects.hash(value, super.hashCode());
    }

    public void setValue(LocalDate value) 
    {
        this.value = value;
    }

    @Override
    public String toString() 
    {
        // Embeds the superclass's text as an indented block above the value line.
        String sb = "class DateTemplateParameter {\n    " + toIndentedString(super.toString()) + "\n" + "    value: " + toIndentedString(this.value) + "\n" + "}";
        
        return sb;
    }

    public DateTemplateParameter value(LocalDate value) 
    {
        this.value = value;
        return this;
    }
}
