/*
 * Wraps a FrequentFlyerCard2 payload together with lists of ApiError and ApiWarning entries. Each
 * list is either set whole through errors, warnings or their setters, or built one entry at a time
 * by the add methods, which create the list on first use. equals and hashCode cover the payload
 * and both lists.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import json.JsonName;

public class FrequentFlyerCard implements Serializable {

  private static final long serialVersionUID = 1L;

  @JsonName("errors")
  private List<ApiError> errors = null;

  @JsonName("warnings")
  private List<ApiWarning> warnings = null;

  @JsonName("data")
  private FrequentFlyerCard2 data = null;

  /**
   * Null yields the text null; other values have their internal newlines indented four spaces, so
   * nested ApiError or payload output lines up.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates the list lazily, so an object with no errors added keeps errors null rather than
   * empty. This matters for equals, where a null list and an empty list do not match.
   */
  public FrequentFlyerCard addErrorsItem(ApiError errorsItem) {
    if (this.errors == null) {
      this.errors = new ArrayList<ApiError>();
    }
    this.errors.add(errorsItem);
    return this;
  }

  public FrequentFlyerCard addWarningsItem(ApiWarning warningsItem) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<ApiWarning>();
    }
    this.warnings.add(warningsItem);
    return this;
  }

  public FrequentFlyerCard data(FrequentFlyerCard2 data) {
    this.data = data;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FrequentFlyerCard frequentFlyerCardReply = (FrequentFlyerCard) o;
    return Objects.equals(this.errors, frequentFlyerCardReply.errors)
        && Objects.equals(this.warnings, frequentFlyerCardReply.warnings)
        && Objects.equals(this.data, frequentFlyerCardReply.data);
  }

  public FrequentFlyerCard errors(List<ApiError> errors) {
    this.errors = errors;
    return this;
  }

  public FrequentFlyerCard2 getData() {
    return data;
  }

  public List<ApiError> getErrors() {
    return errors;
  }

  public List<ApiWarning> getWarnings() {
    return warnings;
  }

  @Override
  public int hashCode() {
    return Objects.hash(errors, warnings, data);
  }

  public void setData(FrequentFlyerCard2 data) {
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
    return "class FrequentFlyerCardReply {\n" + "    errors: " + toIndentedString(errors) + "\n" +
        "    warnings: " + toIndentedString(warnings) + "\n" +
        "    data: " + toIndentedString(data) + "\n" + "}";
  }

  public FrequentFlyerCard warnings(List<ApiWarning> warnings) {
    this.warnings = warnings;
    return this;
  }
}
