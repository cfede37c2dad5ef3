/*
 * Describes a request to remove insurances from an order, identified by order id and last name,
 * with a list of insurance ids and a language code. The list can be replaced whole through
 * insuranceIds or setInsuranceIds, or grown one item at a time through addInsuranceIdsItem, which
 * creates it on first use. equals, hashCode and toString cover all four fields, and Gson maps each
 * field to its annotated JSON key.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class DeleteInsurancesFromOrderRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("orderId")
  private String orderId = null;

  @SerializedName("lastName")
  private String lastName = null;

  /**
   * Starts null rather than empty, so under equals a request with no ids added differs from one
   * holding an empty list.
   */
  @SerializedName("insuranceIds")
  private List<String> insuranceIds = null;

  @SerializedName("lang")
  private String lang = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates the list lazily so the first call works on a fresh object; for example, two calls with
   * "a" then "b" leave ["a", "b"]. If the caller has already set a list, items are appended to
   * that same list object.
   */
  public DeleteInsurancesFromOrderRequest addInsuranceIdsItem(String insuranceIdsItem) {
    if (this.insuranceIds == null) {
      this.insuranceIds = new ArrayList<String>();
    }
    this.insuranceIds.add(insuranceIdsItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || DeleteInsurancesFromOrderRequest.class != o.getClass()) {
      return false;
    }
    DeleteInsurancesFromOrderRequest other = (DeleteInsurancesFromOrderRequest) o;
    return Objects.equals(this.orderId, other.orderId)
        && Objects.equals(this.lastName, other.lastName)
        && Objects.equals(this.insuranceIds, other.insuranceIds)
        && Objects.equals(this.lang, other.lang);
  }

  public List<String> getInsuranceIds() {
    return insuranceIds;
  }

  public String getLang() {
    return lang;
  }

  public String getLastName() {
    return lastName;
  }

  public String getOrderId() {
    return orderId;
  }

  @Override
  public int hashCode() {
    return Objects.hash(orderId, lastName, insuranceIds, lang);
  }

  /**
   * Stores the given reference as is, so later changes made through the caller's list show up in
   * this request.
   */
  public DeleteInsurancesFromOrderRequest insuranceIds(List<String> insuranceIds) {

    this.insuranceIds = insuranceIds;
    return this;
  }

  public DeleteInsurancesFromOrderRequest lang(String lang) {

    this.lang = lang;
    return this;
  }

  public DeleteInsurancesFromOrderRequest lastName(String lastName) {

    this.lastName = lastName;
    return this;
  }

  public DeleteInsurancesFromOrderRequest orderId(String orderId) {

    this.orderId = orderId;
    return this;
  }

  public void setInsuranceIds(List<String> insuranceIds) {
    this.insuranceIds = insuranceIds;
  }

  public void setLang(String lang) {
    this.lang = lang;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  @Override
  public String toString() {
    return "class DeleteInsurancesFromOrderRequest {\n    orderId: "
        + toIndentedString(orderId)
        + "\n    lastName: "
        + toIndentedString(lastName)
        + "\n    insuranceIds: "
        + toIndentedString(insuranceIds)
        + "\n    lang: "
        + toIndentedString(lang)
        + "\n}";
  }
}
