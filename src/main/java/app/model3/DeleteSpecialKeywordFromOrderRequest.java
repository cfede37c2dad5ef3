/*
 * Carries an order id, last name, special keyword id and language as a serializable request whose
 * JSON keys come from the JsonName annotations. All four fields start null. Each can be set
 * through a void setter or through a fluent method that returns the same instance for chaining.
 * equals, hashCode and toString each cover all four fields, so any new field must be added to
 * every one of them.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import json.JsonName;

public class DeleteSpecialKeywordFromOrderRequest implements Serializable {
   
	/**
	 * Java serialization checks this value when reading a stream, so changing it breaks reading
	 * instances written before the change.
	 */
	private static final long serialVersionUID = 1L;
@JsonName("orderId")
  private String orderId = null;
  @JsonName("lastName")
  private String lastName = null;
  
  @JsonName("specialKeywordId")
  private String specialKeywordId = null;
  @JsonName("lang")
  private String lang = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check means a subclass instance is never equal to this type, which keeps
    // equals symmetric.
    if (o == null || DeleteSpecialKeywordFromOrderRequest.class != o.getClass()) {
      return false;
    }
    DeleteSpecialKeywordFromOrderRequest deleteSpecialKeywordFromOrderRequest = (DeleteSpecialKeywordFromOrderRequest) o;
    // Two requests are equal only when all four strings match, and Objects.equals treats two nulls
    // as a match.
    return Objects.equals(this.orderId, deleteSpecialKeywordFromOrderRequest.orderId) &&
        Objects.equals(this.lastName, deleteSpecialKeywordFromOrderRequest.lastName) &&
        Objects.equals(this.specialKeywordId, deleteSpecialKeywordFromOrderRequest.specialKeywordId) &&
        Objects.equals(this.lang, deleteSpecialKeywordFromOrderRequest.lang);
  }

  /**
   * Get lang
   * @return lang
  **/
  
  public String getLang() {
    return lang;
  }

  /**
   * Get lastName
   * @return lastName
  **/
  
  public String getLastName() {
    return lastName;
  }

  /**
   * Get orderId
   * @return orderId
  **/
  
  public String getOrderId() {
    return orderId;
  }

  /**
   * Get specialKeywordId
   * @return specialKeywordId
  **/
  
  public String getSpecialKeywordId() {
    return specialKeywordId;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, in the same order, so equal requests
    // always hash alike.
    return Objects.hash(orderId, lastName, specialKeywordId, lang);
  }

  public DeleteSpecialKeywordFromOrderRequest lang(String lang) {
    this.lang = lang;
    return this;
  }

  public DeleteSpecialKeywordFromOrderRequest lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public DeleteSpecialKeywordFromOrderRequest orderId(String orderId) {
    this.orderId = orderId;
    return this;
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

  public void setSpecialKeywordId(String specialKeywordId) {
    this.specialKeywordId = specialKeywordId;
  }

  public DeleteSpecialKeywordFromOrderRequest specialKeywordId(String specialKeywordId) {
    this.specialKeywordId = specialKeywordId;
    return this;
  }


  @Override
  public String toString() {

    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class DeleteSpecialKeywordFromOrderRequest {\n");

    stringBuilder.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
    stringBuilder.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    stringBuilder.append("    specialKeywordId: ").append(toIndentedString(specialKeywordId)).append("\n");
    stringBuilder.append("    lang: ").append(toIndentedString(lang)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  
  /**
   * A null value prints as "null". Otherwise every newline gains four trailing spaces, so "a\nb"
   * becomes "a\n    b". Because every field here is a String, this changes output only when a
   * value itself contains line breaks.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
