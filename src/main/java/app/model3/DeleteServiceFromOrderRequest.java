/*
 * Holds five string values for a request (an order id, a last name, a first name, a locale
 * language and a service id), each mapped to a JSON key of the same name by Gson's SerializedName.
 * Fields are written either by the chaining methods, which set a field and return this same
 * instance so a request can be built in one expression, or by the plain setters. Both routes write
 * the same fields. equals, hashCode and toString all read exactly these five fields, so two
 * requests filled with equal values in any order compare and hash alike.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class DeleteServiceFromOrderRequest implements Serializable {
  /**
   * Version stamp that Java serialization checks when reading a stored instance back. It has to
   * change if the field layout changes incompatibly.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("orderId")
  private String orderId = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("firstName")
  private String firstName = null;
  @SerializedName("lang")
  private String lang = null;

  @SerializedName("serviceId")
  private String serviceId = null;

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text "null" instead of failing inside toString.
    if (o == null) {
      return "null";
    }
    // Each newline inside a value gains four spaces, so "a\nb" prints as "a\n    b" and
    // continuation lines stay under their field label.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class is compared rather than using instanceof, so a subclass instance never
    // equals one of this class.
    if (o == null || DeleteServiceFromOrderRequest.class != o.getClass()) {
      return false;
    }
    DeleteServiceFromOrderRequest deleteServiceFromOrderRequest = (DeleteServiceFromOrderRequest) o;
    // Objects.equals counts two null fields as equal, so two freshly created empty requests are
    // equal.
    return Objects.equals(this.orderId, deleteServiceFromOrderRequest.orderId) &&
        Objects.equals(this.lastName, deleteServiceFromOrderRequest.lastName) &&
        Objects.equals(this.firstName, deleteServiceFromOrderRequest.firstName) &&
        Objects.equals(this.lang, deleteServiceFromOrderRequest.lang) &&
        Objects.equals(this.serviceId, deleteServiceFromOrderRequest.serviceId);
  }

  /**
   * Chaining form of setFirstName: it stores the value and returns this instance, so further
   * setters can follow in the same expression.
   */
  public DeleteServiceFromOrderRequest firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public String getFirstName() {
    return firstName;
  }

   /**
   * Язык локали
   * @return lang
  */
  
  public String getLang() {
    return lang;
  }

   /**
   * Фамилия
   * @return lastName
  */
  
  public String getLastName() {
    return lastName;
  }

   /**
   * Id`шник заказа для удаления услуги
   * @return orderId
  */
  
  public String getOrderId() {
    return orderId;
  }

   /**
   * Id`шник удаляемой услуги
   * @return serviceId
  */
  
  public String getServiceId() {
    return serviceId;
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal requests always produce the same
    // hash code.
    return Objects.hash(orderId, lastName, firstName, lang, serviceId);
  }

  public DeleteServiceFromOrderRequest lang(String lang) {
    this.lang = lang;
    return this;
  }

  public DeleteServiceFromOrderRequest lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public DeleteServiceFromOrderRequest orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public DeleteServiceFromOrderRequest serviceId(String serviceId) {
    this.serviceId = serviceId;
    return this;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  /**
   * Язык локали
   *
   * @param lang Язык локали
   */
  public void setLang(String lang) {
    this.lang = lang;
  }

  /**
   * Фамилия
   *
   * @param lastName Фамилия
   */
  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  /**
   * Id`шник заказа для удаления услуги
   *
   * @param orderId Id`шник заказа для удаления услуги
   */
  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  /**
   * Id`шник удаляемой услуги
   *
   * @param serviceId Id`шник удаляемой услуги
   */
  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one indented line per field, in the same order the fields are
    // declared.
    String sb = "class DeleteServiceFromOrderRequest {\n" +
        "    orderId: " + toIndentedString(orderId) + "\n" +
        "    lastName: " + toIndentedString(lastName) + "\n" +
        "    firstName: " + toIndentedString(firstName) + "\n" +
        "    lang: " + toIndentedString(lang) + "\n" +
        "    serviceId: " + toIndentedString(serviceId) + "\n" +
        "}";
    return sb;
  }

}
