/*
 * Wraps a hotel exchange eligibility reply made of ApiError and ApiWarning lists, a list of
 * HotelExchangeEligibilityItem results under data, and a HotelOrderDictionary. Every field starts
 * null. The three lists are created lazily by their add*Item methods, while the fluent methods and
 * setters replace a field with whatever reference is passed, including null. equals and hashCode
 * use all four fields, so two replies match only when errors, warnings, data and dictionaries all
 * match.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HotelExchangeEligibilityResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @json.JsonName("errors")
  private List<ApiError> errors = null;

  @json.JsonName("warnings")
  private List<ApiWarning> warnings = null;

  @json.JsonName("data")
  private List<HotelExchangeEligibilityItem> data = null;

  @json.JsonName("dictionaries")
  private HotelOrderDictionary dictionaries = null;

  
  public List<ApiError> getErrors() {
    return errors; 
  }

  public List<ApiWarning> getWarnings() {
    return warnings; 
  }

  public List<HotelExchangeEligibilityItem> getData() {
    return data; 
  }

  /**
   * Get dictionaries
   * @return dictionaries
   **/
  public HotelOrderDictionary getDictionaries() {
    return dictionaries; 
  }  

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || HotelExchangeEligibilityResponse.class != o.getClass()) {
      return false;
    }
    HotelExchangeEligibilityResponse hotelExchangeEligibilityItemsListReply = (HotelExchangeEligibilityResponse) o;
    // Lists compare by List.equals, so order and each element's equals matter, and a null list
    // does not equal an empty one.
    return Objects.equals(this.errors, hotelExchangeEligibilityItemsListReply.errors) &&
        Objects.equals(this.warnings, hotelExchangeEligibilityItemsListReply.warnings) &&
        Objects.equals(this.data, hotelExchangeEligibilityItemsListReply.data) && Objects.equals(this.dictionaries, hotelExchangeEligibilityItemsListReply.dictionaries);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so a field added to one must be added to
    // the other to keep equal objects at equal hashes.
    return Objects.hash(errors, warnings, data, dictionaries);
  }

  public HotelExchangeEligibilityResponse errors(List<ApiError> errors) {
    this.errors = errors;
    return this;
  }

  public HotelExchangeEligibilityResponse warnings(List<ApiWarning> warnings) {
    this.warnings = warnings;
    return this;
  }

  public HotelExchangeEligibilityResponse data(List<HotelExchangeEligibilityItem> data) {
    this.data = data;
    return this;
  }

  public HotelExchangeEligibilityResponse dictionaries(HotelOrderDictionary dictionaries) {
    this.dictionaries = dictionaries;
    return this;
  }

  public void setErrors(List<ApiError> errors) {
    this.errors = errors;
  }

  public void setWarnings(List<ApiWarning> warnings) {
    this.warnings = warnings;
  }

  public void setData(List<HotelExchangeEligibilityItem> data) {
    this.data = data;
  }

  public void setDictionaries(HotelOrderDictionary dictionaries) {
    this.dictionaries = dictionaries;
  }

  @Override
  public String toString() {
    // The header reads HotelExchangeEligibilityItemsListReply rather than the class name, so log
    // text carries that label.
    return "class HotelExchangeEligibilityItemsListReply {\n"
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
    // Nested toString output is shifted four spaces on each line after the first, and a null field
    // prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Add an item to the errors.
   **/
  public HotelExchangeEligibilityResponse addErrorsItem(ApiError apiError) {
    // The first add creates the list, and later adds append to that same list, including a list
    // handed in through errors or setErrors.
    if (this.errors == null) {
      this.errors = new ArrayList<>();
    }
    this.errors.add(apiError);
    return this;
  }

  /**
   * Add an item to the warnings.
   **/
  public HotelExchangeEligibilityResponse addWarningsItem(ApiWarning apiWarning) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<>();
    }
    this.warnings.add(apiWarning);
    return this;
  }

  /**
   * Add an item to the data.
   **/
  public HotelExchangeEligibilityResponse addDataItem(HotelExchangeEligibilityItem hotelExchangeEligibilityItem) {
    // Uses the same lazy creation as the errors and warnings adders, and data keeps insertion
    // order.
    if (this.data == null) {
      this.data = new ArrayList<>();
    }
    this.data.add(hotelExchangeEligibilityItem);
    return this;
  }
}
