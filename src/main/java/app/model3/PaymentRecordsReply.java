/*
 * Models a reply holding optional error and warning lists, a data payload and dictionaries, all
 * Gson-mapped. The lists stay null until something is set or added: the add methods create an
 * ArrayList on first use, while the list setters store the caller's list reference. equals,
 * hashCode and toString cover the same four fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * PaymentRecordsReply
 */
public class PaymentRecordsReply implements Serializable {
  private static final long serialVersionUID = 1L;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Starts as null rather than empty. A reply whose errors are null is not equal to one holding an
   * empty list, because Objects.equals(null, emptyList) is false.
   */
  @SerializedName("errors")
  private List<ApiError> errors = null;

  @SerializedName("warnings")
  private List<ApiWarning> warnings = null;

  @SerializedName("data")
  private PaymentRecordsData data = null;

  @SerializedName("dictionaries")
  private PaymentDictionaries dictionaries = null;

  /**
   * Creates the list lazily, so the first call on a fresh reply produces a one-element ArrayList
   * and later calls append in order. If errors was set from the caller's list, items go into that
   * same list, and an unmodifiable list makes add throw.
   */
  public PaymentRecordsReply addErrorsItem(ApiError errorsItem) {
    if (this.errors == null) {
      this.errors = new ArrayList<>();
    }
    this.errors.add(errorsItem);
    return this;
  }

  /**
   * Creates the warnings list lazily in the same way; it is independent of the errors list.
   */
  public PaymentRecordsReply addWarningsItem(ApiWarning warningsItem) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<>();
    }
    this.warnings.add(warningsItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  public PaymentRecordsData getData() {
    return data;
  }

   /**
   * Get dictionaries
   * @return dictionaries
  **/
  public PaymentDictionaries getDictionaries() {
    return dictionaries;
  }

  public List<ApiError> getErrors() {
    return errors;
  }

  public List<ApiWarning> getWarnings() {
    return warnings;
  }

  public void setData(PaymentRecordsData data) {
    this.data = data;
  }

  public void setDictionaries(PaymentDictionaries dictionaries) {
    this.dictionaries = dictionaries;
  }

  /**
   * Stores the reference, not a copy. Passing null resets the field, so the next addErrorsItem
   * starts a new list.
   */
  public void setErrors(List<ApiError> errors) {
    this.errors = errors;
  }

  public void setWarnings(List<ApiWarning> warnings) {
    this.warnings = warnings;
  }

  public PaymentRecordsReply errors(List<ApiError> errors) {
    this.errors = errors;
    return this;
  }

  public PaymentRecordsReply warnings(List<ApiWarning> warnings) {
    this.warnings = warnings;
    return this;
  }

  public PaymentRecordsReply data(PaymentRecordsData data) {
    this.data = data;
    return this;
  }

  public PaymentRecordsReply dictionaries(PaymentDictionaries dictionaries) {
    this.dictionaries = dictionaries;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || PaymentRecordsReply.class != o.getClass()) {
      return false;
    }
    PaymentRecordsReply paymentRecordsReply = (PaymentRecordsReply) o;
    // List comparison goes element by element and depends on order, so the same errors in a
    // different order make two replies unequal.
    return Objects.equals(this.errors, paymentRecordsReply.errors) &&
        Objects.equals(this.warnings, paymentRecordsReply.warnings) &&
        Objects.equals(this.data, paymentRecordsReply.data) &&
        Objects.equals(this.dictionaries, paymentRecordsReply.dictionaries);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals; changing a stored list's contents changes the hash, so a
    // reply should not be mutated while it is a key in a hash-based collection.
    return Objects.hash(errors, warnings, data, dictionaries);
  }


  @Override
  public String toString() {
  
    return "class PaymentRecordsReply {\n" +
    "    errors: " + toIndentedString(errors) + "\n" +
    "    warnings: " + toIndentedString(warnings) + "\n" +
    "    data: " + toIndentedString(data) + "\n" +
    "    dictionaries: " + toIndentedString(dictionaries) + "\n" +
    "}";
  }
}
