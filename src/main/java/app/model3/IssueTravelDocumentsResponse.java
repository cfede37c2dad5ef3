/*
 * Holds one response to a travel-document issuing call, with error and warning lists, the issued
 * data and shared dictionaries, each mapped to its JSON key through Gson's SerializedName. Callers
 * build it with chainable setters or the add-item methods, which lazily create the lists. Plain
 * getters and setters are also provided. Equality, hashing and printing all cover the same four
 * fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class IssueTravelDocumentsResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("errors")
  private List<ApiError> errors = null;

  @SerializedName("warnings")
  private List<ApiWarning> warnings = null;

  @SerializedName("data")
  private TravelDocumentsData data = null;

  @SerializedName("dictionaries")
  private DictionaryCommon dictionaries = null;

  /**
   * Turns null into "null" and indents every line after the first by four spaces, so "a\nb"
   * becomes "a\n    b" and nested output lines up under its field label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates the list on first add; a list given earlier through errors or setErrors is reused as
   * is, so adding to an unmodifiable one throws.
   */
  public IssueTravelDocumentsResponse addErrorsItem(ApiError errorsItem) {
    if (this.errors == null) {
      this.errors = new ArrayList<ApiError>();
    }
    this.errors.add(errorsItem);
    return this;
  }

  /**
   * Same lazy creation and reuse as for errors, applied to warnings.
   */
  public IssueTravelDocumentsResponse addWarningsItem(ApiWarning warningsItem) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<ApiWarning>();
    }
    this.warnings.add(warningsItem);
    return this;
  }

  public IssueTravelDocumentsResponse data(TravelDocumentsData data) {

    this.data = data;
    return this;
  }

  public IssueTravelDocumentsResponse dictionaries(DictionaryCommon dictionaries) {

    this.dictionaries = dictionaries;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes, so a subclass instance is never equal to this one.
    if (o == null || IssueTravelDocumentsResponse.class != o.getClass()) {
      return false;
    }
    IssueTravelDocumentsResponse other = (IssueTravelDocumentsResponse) o;
    // A null list and an empty list are not equal here: Objects.equals(null, emptyList) is false.
    return Objects.equals(this.errors, other.errors)
        && Objects.equals(this.warnings, other.warnings)
        && Objects.equals(this.data, other.data)
        && Objects.equals(this.dictionaries, other.dictionaries);
  }

  /**
   * Stores the caller's list reference, so the caller's later changes show up here.
   */
  public IssueTravelDocumentsResponse errors(List<ApiError> errors) {

    this.errors = errors;
    return this;
  }

  public TravelDocumentsData getData() {
    return data;
  }

  public DictionaryCommon getDictionaries() {
    return dictionaries;
  }

  public List<ApiError> getErrors() {
    return errors;
  }

  public List<ApiWarning> getWarnings() {
    return warnings;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields equals compares, keeping equal objects' hashes equal.
    return Objects.hash(errors, warnings, data, dictionaries);
  }

  public void setData(TravelDocumentsData data) {
    this.data = data;
  }

  public void setDictionaries(DictionaryCommon dictionaries) {
    this.dictionaries = dictionaries;
  }

  public void setErrors(List<ApiError> errors) {
    this.errors = errors;
  }

  public void setWarnings(List<ApiWarning> warnings) {
    this.warnings = warnings;
  }

  @Override
  public String toString() {
    // The printed class name matches this class's name, so text searches on log output for
    // IssueTravelDocumentsResponse will find it.
    return "class IssueTravelDocumentsResponse {\n    errors: "
        + toIndentedString(errors)
        + "\n    warnings: "
        + toIndentedString(warnings)
        + "\n    data: "
        + toIndentedString(data)
        + "\n    dictionaries: "
        + toIndentedString(dictionaries)
        + "\n}";
  }

  /**
   * Like errors, this keeps the given list reference rather than a copy.
   */
  public IssueTravelDocumentsResponse warnings(List<ApiWarning> warnings) {

    this.warnings = warnings;
    return this;
  }
}
