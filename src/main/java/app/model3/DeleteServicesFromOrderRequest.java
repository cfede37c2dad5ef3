/*
 * Carries the data for removing services from an order: an order id, a last and first name, a list
 * of service ids and a language. The list starts as null and is created only when
 * addServiceIdsItem first runs. serviceIds and setServiceIds instead store the caller's list as
 * given, and getServiceIds hands back that same list object rather than a copy. equals, hashCode
 * and toString cover all five fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import json.JsonName;

public class DeleteServicesFromOrderRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  @JsonName("orderId")
  private String orderId = null;

  @JsonName("lastName")
  private String lastName = null;

  @JsonName("firstName")
  private String firstName = null;

  @JsonName("serviceIds")
  private List<String> serviceIds = null;

  @JsonName("lang")
  private String lang = null;

  /**
   * Keeps nested output aligned: null becomes the word null, and each newline inside the value's
   * text gains four spaces of indent.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates an ArrayList on first use, so adding "s1" to a fresh object leaves serviceIds as [s1].
   * When a list was set earlier, the item goes into that list, which the caller may still hold and
   * see change.
   */
  public DeleteServicesFromOrderRequest addServiceIdsItem(String serviceIdsItem) {
    if (this.serviceIds == null) {
      this.serviceIds = new ArrayList<String>();
    }
    this.serviceIds.add(serviceIdsItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals an instance of
    // this class, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeleteServicesFromOrderRequest deleteServicesFromOrderRequest = (DeleteServicesFromOrderRequest) o;
    return Objects.equals(this.orderId, deleteServicesFromOrderRequest.orderId)
        && Objects.equals(this.lastName, deleteServicesFromOrderRequest.lastName)
        && Objects.equals(this.firstName, deleteServicesFromOrderRequest.firstName)
        && Objects.equals(this.serviceIds, deleteServicesFromOrderRequest.serviceIds)
        && Objects.equals(this.lang, deleteServicesFromOrderRequest.lang);
  }

  public DeleteServicesFromOrderRequest firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public String getFirstName() {
    return firstName;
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

  public List<String> getServiceIds() {
    return serviceIds;
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, keeping equal objects at equal hashes;
    // with all five null the result is 31 to the fifth power, 28629151.
    return Objects.hash(orderId, lastName, firstName, serviceIds, lang);
  }

  public DeleteServicesFromOrderRequest lang(String lang) {
    this.lang = lang;
    return this;
  }

  public DeleteServicesFromOrderRequest lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public DeleteServicesFromOrderRequest orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public DeleteServicesFromOrderRequest serviceIds(List<String> serviceIds) {
    this.serviceIds = serviceIds;
    return this;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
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

  public void setServiceIds(List<String> serviceIds) {
    this.serviceIds = serviceIds;
  }

  @Override
  public String toString() {
    return "class DeleteServicesFromOrderRequest {\n" + "    orderId: " + toIndentedString(orderId) + "\n"
        + "    lastName: " + toIndentedString(lastName) + "\n" + "    firstName: " + toIndentedString(firstName) + "\n"
        + "    serviceIds: " + toIndentedString(serviceIds) + "\n" + "    lang: " + toIndentedString(lang) + "\n"
        + "}";
  }
}
