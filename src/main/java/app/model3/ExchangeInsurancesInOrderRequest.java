/*
 * Carries a request made of an order id, a last name, a locale language and a nested
 * PostOrderInsuranceExchangeRequest body, each mapped to a JSON key by Gson's SerializedName. The
 * body is held by reference and is compared, hashed and printed through its own equals, hashCode
 * and toString. The chaining methods and the setters write the same four fields. The chaining
 * methods return this instance so a request can be assembled in one expression.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public class ExchangeInsurancesInOrderRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("orderId")
  private String orderId = null;

  @SerializedName("lastName")
  private String lastName = null;

  /**
   * Stores whatever body object it is given. Later changes to that object show through this
   * request.
   */
  @SerializedName("postInsurancesExchangeBody")
  private PostOrderInsuranceExchangeRequest postInsurancesExchangeBody = null;
  @SerializedName("lang")
  private String lang = null;

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // The nested body's multi-line text gains four spaces after each newline. For example, "class
    // B {\n    x: 1\n}" becomes "class B {\n        x: 1\n    }", so its fields sit one level
    // deeper than this object's own fields.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class is matched, so subclass instances are never treated as equal to this class.
    if (o == null || ExchangeInsurancesInOrderRequest.class != o.getClass()) {
      return false;
    }
    ExchangeInsurancesInOrderRequest exchangeInsurancesInOrderRequest = (ExchangeInsurancesInOrderRequest) o;
    // Equality is checked field by field, and the body comparison uses the body class's own
    // equals. Two null bodies count as equal.
    return Objects.equals(this.orderId, exchangeInsurancesInOrderRequest.orderId) &&
        Objects.equals(this.lastName, exchangeInsurancesInOrderRequest.lastName) &&
        Objects.equals(this.postInsurancesExchangeBody, exchangeInsurancesInOrderRequest.postInsurancesExchangeBody) &&
        Objects.equals(this.lang, exchangeInsurancesInOrderRequest.lang);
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
   * Идентификатор заказа
   * @return orderId
  */
  
  public String getOrderId() {
    return orderId;
  }

   /**
   * Get postInsurancesExchangeBody
   * @return postInsurancesExchangeBody
  */
  
  public PostOrderInsuranceExchangeRequest getPostInsurancesExchangeBody() {
    return postInsurancesExchangeBody;
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so the hash contract holds; a null body is hashed like
    // any other null field.
    return Objects.hash(orderId, lastName, postInsurancesExchangeBody, lang);
  }

  public ExchangeInsurancesInOrderRequest lang(String lang) {
    this.lang = lang;
    return this;
  }

  public ExchangeInsurancesInOrderRequest lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public ExchangeInsurancesInOrderRequest orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  /**
   * Stores the body by reference and returns this request for further chaining.
   */
  public ExchangeInsurancesInOrderRequest postInsurancesExchangeBody(PostOrderInsuranceExchangeRequest postInsurancesExchangeBody) {
    this.postInsurancesExchangeBody = postInsurancesExchangeBody;
    return this;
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
   * Идентификатор заказа
   *
   * @param orderId Идентификатор заказа
   */
  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  /**
   * Has the same effect as postInsurancesExchangeBody but returns nothing, for callers that expect
   * bean-style setters.
   */
  public void setPostInsurancesExchangeBody(PostOrderInsuranceExchangeRequest postInsurancesExchangeBody) {
    this.postInsurancesExchangeBody = postInsurancesExchangeBody;
  }

  @Override
  public String toString() {
    String sb = "class ExchangeInsurancesInOrderRequest {\n" +
        "    orderId: " + toIndentedString(orderId) + "\n" +
        "    lastName: " + toIndentedString(lastName) + "\n" +
        "    postInsurancesExchangeBody: " + toIndentedString(postInsurancesExchangeBody) + "\n" +
        "    lang: " + toIndentedString(lang) + "\n" +
        "}";
    return sb;
  }

}
