/*
 * Holds the four values a hotel cancellation needs: order id, last name, language and a
 * CancelHotelsBody. Gson maps them to JSON, and the class is serializable. Fields start null and
 * are filled either by chainable methods that return this or by plain setters. equals, hashCode
 * and toString all cover the same four fields, so two requests built with the same values compare
 * equal, hash alike and print alike.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Request parameters for canceling a hotel
 */
public class CancelHotelsRequest implements Serializable {
  
  private static final long serialVersionUID = 1L;

  /**
   * Each SerializedName key matches its field name, so Gson reads and writes the JSON keys
   * orderId, lastName, lang and cancelHotelsBody unchanged.
   */
  @SerializedName("orderId")
  private String orderId = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("lang")
  private String lang = null;

  @SerializedName("cancelHotelsBody")
  private CancelHotelsBody cancelHotelsBody = null;

  /**
   * Adds four spaces after every line break, so a nested object's multi-line toString lines up
   * under its field label. A null value prints as the word null instead of throwing.
   */
  private String toIndentedString(Object o) {
		if (o == null) {
		  return "null";
		}
		return o.toString().replace("\n", "\n    ");
	  }

  /**
   * Stores the given body reference itself and returns this, so calls can be chained, e.g. new
   * CancelHotelsRequest().orderId("X").cancelHotelsBody(body).
   */
  public CancelHotelsRequest cancelHotelsBody(CancelHotelsBody cancelHotelsBody) {
    this.cancelHotelsBody = cancelHotelsBody;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes instead of using instanceof means an instance of a subclass never
    // equals a CancelHotelsRequest, which keeps equals symmetric.
    if (o == null || CancelHotelsRequest.class != o.getClass()) {
      return false;
    }
    CancelHotelsRequest cancelHotelsFromOrderRequest = (CancelHotelsRequest) o;
    return Objects.equals(this.orderId, cancelHotelsFromOrderRequest.orderId) &&
        Objects.equals(this.lastName, cancelHotelsFromOrderRequest.lastName) &&
        Objects.equals(this.lang, cancelHotelsFromOrderRequest.lang) &&
        Objects.equals(this.cancelHotelsBody, cancelHotelsFromOrderRequest.cancelHotelsBody);
  }

  /**
   * 
   * @return cancelHotelsBody
   */
  public CancelHotelsBody getCancelHotelsBody() {
    return cancelHotelsBody;
  }

  /**
   * 
   * @return lang
   */
  public String getLang() {
    return lang;
  }

  /**
   * 
   * @return lastName
   */
  public String getLastName() {
    return lastName;
  }

  /**
   * 
   * @return orderId
   */
  public String getOrderId() {
    return orderId;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal requests always get equal hash
    // codes, as hash-based collections require.
    return Objects.hash(orderId, lastName, lang, cancelHotelsBody);
  }

  public CancelHotelsRequest lang(String lang) {
    this.lang = lang;
    return this;
  }

  public CancelHotelsRequest lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public CancelHotelsRequest orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public void setCancelHotelsBody(CancelHotelsBody cancelHotelsBody) {
    this.cancelHotelsBody = cancelHotelsBody;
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
    // Of the four values, the nested body is the one whose toString may span several lines;
    // toIndentedString shifts its extra lines four spaces right.
    String sb = "class CancelHotelsFromOrderRequest {\n" +
        "    orderId: " + toIndentedString(orderId) + "\n" +
        "    lastName: " + toIndentedString(lastName) + "\n" +
        "    lang: " + toIndentedString(lang) + "\n" +
        "    cancelHotelsBody: " + toIndentedString(cancelHotelsBody) + "\n" +
        "}";
    return sb;
  }
}
