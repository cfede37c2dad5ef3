/*
 * Holds the lookup inputs for fetching an order: its id, a language code, the passenger's last and
 * first names, and a flag asking for order eligibilities. Every field can be set with a setter or
 * with a fluent method that returns this, and fields that are not set stay null. equals, hashCode
 * and toString cover all five fields, and Gson maps each field to its annotated JSON key.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class RetrieveOrderRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("orderId")
  private String orderId = null;

  @SerializedName("lang")
  private String lang = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("firstName")
  private String firstName = null;

  /**
   * A boxed Boolean, so it has three states: true, false, and null for not set. With Gson's
   * default settings, a null field is left out of the JSON entirely.
   */
  @SerializedName("showOrderEligibilities")
  private Boolean showOrderEligibilities = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check means a subclass instance never equals a RetrieveOrderRequest.
    if (o == null || RetrieveOrderRequest.class != o.getClass()) {
      return false;
    }
    RetrieveOrderRequest other = (RetrieveOrderRequest) o;
    return Objects.equals(this.orderId, other.orderId)
        && Objects.equals(this.lang, other.lang)
        && Objects.equals(this.lastName, other.lastName)
        && Objects.equals(this.firstName, other.firstName)
        && Objects.equals(this.showOrderEligibilities, other.showOrderEligibilities);
  }

  public RetrieveOrderRequest firstName(String firstName) {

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

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal requests share a hash code.
    return Objects.hash(orderId, lang, lastName, firstName, showOrderEligibilities);
  }

  /**
   * Returns the boxed value, so a caller that unboxes it directly, as in if
   * (request.isShowOrderEligibilities()), gets a NullPointerException while the flag is not set.
   */
  public Boolean isShowOrderEligibilities() {
    return showOrderEligibilities;
  }

  public RetrieveOrderRequest lang(String lang) {

    this.lang = lang;
    return this;
  }

  public RetrieveOrderRequest lastName(String lastName) {

    this.lastName = lastName;
    return this;
  }

  public RetrieveOrderRequest orderId(String orderId) {

    this.orderId = orderId;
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

  public void setShowOrderEligibilities(Boolean showOrderEligibilities) {
    this.showOrderEligibilities = showOrderEligibilities;
  }

  public RetrieveOrderRequest showOrderEligibilities(Boolean showOrderEligibilities) {

    this.showOrderEligibilities = showOrderEligibilities;
    return this;
  }

  @Override
  public String toString() {
    return "class RetrieveOrderRequest {\n    orderId: "
        + toIndentedString(orderId)
        + "\n    lang: "
        + toIndentedString(lang)
        + "\n    lastName: "
        + toIndentedString(lastName)
        + "\n    firstName: "
        + toIndentedString(firstName)
        + "\n    showOrderEligibilities: "
        + toIndentedString(showOrderEligibilities)
        + "\n}";
  }
}
