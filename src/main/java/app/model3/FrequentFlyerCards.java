/*
 * Models a reply that carries a list of frequent flyer cards plus optional error and warning
 * lists. Gson reads and writes these under the keys data, errors and warnings. errors and warnings
 * stay null until their first item is added, but data starts as an empty list, so addDataItem
 * appends without a null check. Replies compare, hash and print by all three lists.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * FrequentFlyerCardsListReply
 */
public class FrequentFlyerCards implements Serializable {
  
  private static final long serialVersionUID = 1L;

  @SerializedName("errors")
  private List<ApiError> errors = null;

  @SerializedName("warnings")
  private List<ApiWarning> warnings = null;

  /**
   * Starting empty means a newly built reply has data [] rather than null. addDataItem relies on
   * this and fails with NullPointerException after data(null) or setData(null).
   */
  @SerializedName("data")
  private List<FrequentFlyerCard2> data = new ArrayList<FrequentFlyerCard2>();

  /**
   * Indents every line after the first by four spaces so nested lists print under their labels.
   * Null becomes the text null.
   */
  private String toIndentedString(Object o) {
  		if (o == null) {
  		  return "null";
  		}
  		return o.toString().replace("\n", "\n    ");
  	  }

  public FrequentFlyerCards addDataItem(FrequentFlyerCard2 dataItem) {
    this.data.add(dataItem);
    return this;
  }

  /**
   * Creates the errors list on the first add, so callers need not set one up. Items are appended
   * in call order.
   */
  public FrequentFlyerCards addErrorsItem(ApiError errorsItem) {
    if (this.errors == null) {
      this.errors = new ArrayList<ApiError>();
    }
    this.errors.add(errorsItem);
    return this;
  }

  /**
   * Same lazy creation as addErrorsItem, applied to warnings.
   */
  public FrequentFlyerCards addWarningsItem(ApiWarning warningsItem) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<ApiWarning>();
    }
    this.warnings.add(warningsItem);
    return this;
  }

  public FrequentFlyerCards data(List<FrequentFlyerCard2> data) {
    this.data = data;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || FrequentFlyerCards.class != o.getClass()) {
      return false;
    }
    FrequentFlyerCards frequentFlyerCardsListReply = (FrequentFlyerCards) o;
    // Uses list equality, so a reply with errors null is not equal to one whose errors list is
    // empty, even though neither holds an error.
    return Objects.equals(this.errors, frequentFlyerCardsListReply.errors) &&
        Objects.equals(this.warnings, frequentFlyerCardsListReply.warnings) &&
        Objects.equals(this.data, frequentFlyerCardsListReply.data);
  }

  public FrequentFlyerCards errors(List<ApiError> errors) {
    this.errors = errors;
    return this;
  }

  /**
   * 
   * @return data
   */
  public List<FrequentFlyerCard2> getData() {
    return data;
  }

  /**
   * 
   * @return errors
   */
  public List<ApiError> getErrors() {
    return errors;
  }

  /**
   * 
   * @return warnings
   */
  public List<ApiWarning> getWarnings() {
    return warnings;
  }

  @Override
  public int hashCode() {
    return Objects.hash(errors, warnings, data);
  }

  public void setData(List<FrequentFlyerCard2> data) {
    this.data = data;
  }

  public void setErrors(List<ApiError> errors) {
    this.errors = errors;
  }

  public void setWarnings(List<ApiWarning> warnings) {
    this.warnings = warnings;
  }

  @Override
  public String toString() {
    // Prints the errors, warnings and data lists in that order, each on its own labelled line.
    String sb = "class FrequentFlyerCardsListReply {\n" +
        "    errors: " + toIndentedString(errors) + "\n" +
        "    warnings: " + toIndentedString(warnings) + "\n" +
        "    data: " + toIndentedString(data) + "\n" +
        "}";
    return sb;
  }

  public FrequentFlyerCards warnings(List<ApiWarning> warnings) {
    this.warnings = warnings;
    return this;
  }
}
