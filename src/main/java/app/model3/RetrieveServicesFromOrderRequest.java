/*
 * Holds the parameters for retrieving services from an order as Gson-mapped strings: an order
 * identifier, a traveler's last and first name, and a language. Values can be set in any order
 * through plain setters or chaining methods that return this. equals and hashCode compare and hash
 * all four fields, and toString prints each one on its own line.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * RetrieveServicesFromOrderRequest
 */
public class RetrieveServicesFromOrderRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Indents continuation lines of a value by four spaces. With only String fields here, this
   * matters only for values that contain newlines; null prints as the word null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * All four fields default to null and are stored exactly as given, without checks.
   */
  @SerializedName("orderId")
  private String orderId = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lang")
  private String lang = null;

  public String getOrderId() {
    return orderId;
  }

  public String getLastName() {
    return lastName;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLang() {
    return lang;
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

  /**
   * Chainable form, e.g. new
   * RetrieveServicesFromOrderRequest().orderId("o1").lastName(last).lang("en"); repeated calls
   * overwrite the earlier value.
   */
  public RetrieveServicesFromOrderRequest orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public RetrieveServicesFromOrderRequest lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public RetrieveServicesFromOrderRequest firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public RetrieveServicesFromOrderRequest lang(String lang) {
    this.lang = lang;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so subclasses never equal this type; the string fields then compare
    // case-sensitively.
    if (o == null || RetrieveServicesFromOrderRequest.class != o.getClass()) {
      return false;
    }
    RetrieveServicesFromOrderRequest retrieveServicesFromOrderRequest = (RetrieveServicesFromOrderRequest) o;
    return Objects.equals(this.orderId, retrieveServicesFromOrderRequest.orderId) &&
        Objects.equals(this.lastName, retrieveServicesFromOrderRequest.lastName) &&
        Objects.equals(this.firstName, retrieveServicesFromOrderRequest.firstName) &&
        Objects.equals(this.lang, retrieveServicesFromOrderRequest.lang);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal requests share a hash.
    return Objects.hash(orderId, lastName, firstName, lang);
  }


  @Override
  public String toString() {
  
    return "class RetrieveServicesFromOrderRequest {\n" +
    "    orderId: " + toIndentedString(orderId) + "\n" +
    "    lastName: " + toIndentedString(lastName) + "\n" +
    "    firstName: " + toIndentedString(firstName) + "\n" +
    "    lang: " + toIndentedString(lang) + "\n" +
    "}";
  }
}
