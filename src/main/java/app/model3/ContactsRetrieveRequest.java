/*
 * Plain data holder for four string fields: order id, last name, first name and language. Gson
 * maps them to JSON keys through their SerializedName annotations. Values are set through
 * chainable methods or setters, and equals, hashCode and toString cover all four fields.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class ContactsRetrieveRequest implements Serializable {

  private static final long serialVersionUID = 1L;
  @SerializedName("orderId")
  private String orderId = null;
  @SerializedName("lastName")
  private String lastName = null;
  @SerializedName("firstName")
  private String firstName = null;
  @SerializedName("lang")
  private String lang = null;

  /**
   * Adds four spaces after each line break so nested output stays indented under its label. A null
   * value prints as "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check means a subclass instance never compares equal, even with the same
    // field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContactsRetrieveRequest other = (ContactsRetrieveRequest) o;
    // Fields compare null-safely, so two requests with the same fields left null are equal.
    return Objects.equals(this.orderId, other.orderId)
        && Objects.equals(this.lastName, other.lastName)
        && Objects.equals(this.firstName, other.firstName)
        && Objects.equals(this.lang, other.lang);
  }

  /**
   * Returns this so calls can chain, for example new
   * ContactsRetrieveRequest().orderId(a).lastName(b).lang(c).
   */
  public ContactsRetrieveRequest firstName(String firstName) {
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
    // Hashes the same fields as equals, in the same order, keeping hashCode consistent with
    // equals.
    return Objects.hash(orderId, lastName, firstName, lang);
  }

  public ContactsRetrieveRequest lang(String lang) {
    this.lang = lang;
    return this;
  }

  public ContactsRetrieveRequest lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public ContactsRetrieveRequest orderId(String orderId) {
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

  @Override
  public String toString() {

    return "class RetrieveContactsFromOrderRequest {\n" +
        "    orderId: " + toIndentedString(orderId) + "\n" +
        "    lastName: " + toIndentedString(lastName) + "\n" +
        "    firstName: " + toIndentedString(firstName) + "\n" +
        "    lang: " + toIndentedString(lang) + "\n" +
        "}";
  }
}
