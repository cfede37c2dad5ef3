/*
 * Pairs a provider name with an InsuranceDetails object, mapped by Gson to the JSON keys name and
 * details. Both fields start as null and are set through the chaining methods or the setters.
 * equals, hashCode and toString cover exactly these two fields.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class InsuranceProviderDictionaryItem implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("name")
  private String name = null;

  @SerializedName("details")
  private InsuranceDetails details = null;

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Extra lines from the nested details gain four spaces, so they nest under the "details:"
    // label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Stores the details by reference and returns this item so a name call can follow.
   */
  public InsuranceProviderDictionaryItem details(InsuranceDetails details) {
    this.details = details;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class is compared, so a subclass instance never equals this item.
    if (o == null || InsuranceProviderDictionaryItem.class != o.getClass()) {
      return false;
    }
    InsuranceProviderDictionaryItem insuranceProviderDictionaryItem = (InsuranceProviderDictionaryItem) o;
    return Objects.equals(this.name, insuranceProviderDictionaryItem.name) &&
        Objects.equals(this.details, insuranceProviderDictionaryItem.details);
  }

  public InsuranceDetails getDetails() {
    return details;
  }

  public String getName() {
    return name;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal items always hash alike.
    return Objects.hash(name, details);
  }

  public InsuranceProviderDictionaryItem name(String name) {
    this.name = name;
    return this;
  }

  public void setDetails(InsuranceDetails details) {
    this.details = details;
  }

  /**
   * Название провайдера
   *
   * @param name Название провайдера
   */
  public void setName(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    String sb = "class InsuranceProviderDictionaryItem {\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    details: " + toIndentedString(details) + "\n" +
        "}";
    return sb;
  }

}
