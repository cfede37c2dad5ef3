/*
 * Holds a list of FormOfIdentification records plus optional error and warning lists, as Gson maps
 * them from the JSON keys "data", "errors" and "warnings". Callers fill it either with the
 * chainable methods, which return this same object, or with the plain setters, and read it back
 * through the getters. equals, hashCode and toString all work over the same three lists.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class AddFOIDToOrderResponse implements Serializable
{
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private List<FormOfIdentification> data = new ArrayList<FormOfIdentification>();

  @SerializedName("errors")
  private List<ApiError> errors = null;

  @SerializedName("warnings")
  private List<ApiWarning> warnings = null;

  /**
   * Shifts every line after the first four spaces to the right, so a nested object's multi-line
   * toString lines up under its field label; null prints as the text "null".
   */
  private String toIndentedString(Object o)
  {
    if (o == null)
    {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public AddFOIDToOrderResponse addDataItem(FormOfIdentification dataItem)
  {
    this.data.add(dataItem);
    return this;
  }

  public AddFOIDToOrderResponse addErrorsItem(ApiError errorsItem)
  {
    if (this.errors == null)
    {
      this.errors = new ArrayList<ApiError>();
    }
    this.errors.add(errorsItem);
    return this;
  }

  public AddFOIDToOrderResponse addWarningsItem(ApiWarning warningsItem)
  {
    if (this.warnings == null)
    {
      this.warnings = new ArrayList<ApiWarning>();
    }
    this.warnings.add(warningsItem);
    return this;
  }

  public AddFOIDToOrderResponse data(List<FormOfIdentification> data)
  {
    this.data = data;
    return this;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (o == null || AddFOIDToOrderResponse.class != o.getClass())
    {
      return false;
    }
    AddFOIDToOrderResponse formOfIdentificationDetailListReply = (AddFOIDToOrderResponse) o;
    // Lists compare by content and null-safely, but null and empty differ: a reply whose errors is
    // null does not equal one whose errors is an empty list.
    return Objects.equals(this.errors, formOfIdentificationDetailListReply.errors) && //
        Objects.equals(this.warnings, formOfIdentificationDetailListReply.warnings) && //
        Objects.equals(this.data, formOfIdentificationDetailListReply.data);
  }

  public AddFOIDToOrderResponse errors(List<ApiError> errors)
  {
    this.errors = errors;
    return this;
  }

  public List<FormOfIdentification> getData()
  {
    return data;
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
    return Objects.hash(errors, warnings, data);
  }

  public void setData(List<FormOfIdentification> data)
  {
    this.data = data;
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
    return "class FormOfIdentificationDetailListReply {\n" //
        + "    errors: " + toIndentedString(errors) + "\n" //
        + "    warnings: " + toIndentedString(warnings) + "\n" //
        + "    data: " + toIndentedString(data) + "\n}";
  }

  public AddFOIDToOrderResponse warnings(List<ApiWarning> warnings)
  {
    this.warnings = warnings;
    return this;
  }
}
