/*
 * Carries a fare reply made of ApiError and ApiWarning lists, a list of BestPriceData under data,
 * and an AirCalendarDictionary. errors and warnings start null and are created on the first add,
 * whereas data starts as an empty ArrayList that addDataItem appends to without a null check. All
 * four fields feed equals, hashCode and toString, and the getters hand back the stored lists
 * themselves, not copies.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LowFareResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @json.JsonName("errors")
  private List<ApiError> errors = null;

  @json.JsonName("warnings")
  private List<ApiWarning> warnings = null;

  @json.JsonName("data")
  private List<BestPriceData> data = new ArrayList<>();

  @json.JsonName("dictionaries")
  private AirCalendarDictionary dictionaries = null;

  public List<ApiError> getErrors() {
    return errors;
  }

  public List<ApiWarning> getWarnings() {
    return warnings;
  }

  public List<BestPriceData> getData() {
    return data;
  }

  /**
   * Get dictionaries
   * @return dictionaries
   **/
  public AirCalendarDictionary getDictionaries() {
    return dictionaries;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || LowFareResponse.class != o.getClass()) {
      return false;
    }
    LowFareResponse lowFareResponse = (LowFareResponse) o;
    // A null errors list and an empty one are not equal here, so a reply whose errors list was
    // filled by addErrorsItem and then emptied differs from a fresh one.
    return Objects.equals(this.errors, lowFareResponse.errors) &&
        Objects.equals(this.warnings, lowFareResponse.warnings) &&
        Objects.equals(this.data, lowFareResponse.data) && Objects.equals(this.dictionaries, lowFareResponse.dictionaries);
  }

  @Override
  public int hashCode() {
    return Objects.hash(errors, warnings, data, dictionaries);
  }

  public LowFareResponse errors(List<ApiError> errors) {
    this.errors = errors;
    return this;
  }

  public LowFareResponse warnings(List<ApiWarning> warnings) {
    this.warnings = warnings;
    return this;
  }

  public LowFareResponse data(List<BestPriceData> data) {
    this.data = data;
    return this;
  }

  public LowFareResponse dictionaries(AirCalendarDictionary dictionaries) {
    this.dictionaries = dictionaries;
    return this;
  }

  public void setErrors(List<ApiError> errors) {
    this.errors = errors;
  }

  public void setWarnings(List<ApiWarning> warnings) {
    this.warnings = warnings;
  }

  public void setData(List<BestPriceData> data) {
    this.data = data;
  }

  public void setDictionaries(AirCalendarDictionary dictionaries) {
    this.dictionaries = dictionaries;
  }

  @Override
  public String toString() {
    // The header printed is AirBestPricesReply, not the class name.
    return "class AirBestPricesReply {\n"
        + "    errors: " + toIndentedString(errors) + "\n"
        + "    warnings: " + toIndentedString(warnings)
        + "\n" + "    data: " + toIndentedString(data)
        + "\n" + "    dictionaries: " + toIndentedString(dictionaries)
        + "\n" + "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Add an item to the errors.
   **/
  public LowFareResponse addErrorsItem(ApiError apiError) {
    // Creates the list on first use, so code reading getErrors must handle null.
    if (this.errors == null) {
      this.errors = new ArrayList<>();
    }
    this.errors.add(apiError);
    return this;
  }

  /**
   * Add an item to the warnings.
   **/
  public LowFareResponse addWarningsItem(ApiWarning apiWarning) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<>();
    }
    this.warnings.add(apiWarning);
    return this;
  }

  /**
   * Add an item to the data.
   **/
  public LowFareResponse addDataItem(BestPriceData airBestPrices) {
    // Depends on data being non-null. After setData(null) or data(null), this line throws
    // NullPointerException.
    this.data.add(airBestPrices);
    return this;
  }
}
