/*
 * Carries an order id, last name, language and a nested CreatePaymentRecordsBody as a serializable
 * request whose JSON keys come from the JsonName annotations. Every field starts null and can be
 * set through a void setter or through a fluent method that returns the same instance for
 * chaining. equals and hashCode compare all four fields, including the nested body, so the body
 * type's own equals and hashCode decide whether two requests match. The text form labels the
 * object CreatePaymentRecordsRequest.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import json.JsonName;

public class PaymentRecordsRequest implements Serializable {
  
	/**
	 * Java serialization checks this value when reading a stream, so changing it breaks reading
	 * instances written before the change.
	 */
	private static final long serialVersionUID = 1L;
	@JsonName("orderId")
  private String orderId = null;
  @JsonName("lastName")
  private String lastName = null;
  @JsonName("lang")
  private String lang = null;
  @JsonName("createPaymentRecordsBody")
  private CreatePaymentRecordsBody createPaymentRecordsBody = null;

  

  /**
   * Get createPaymentRecordsBody
   * @return createPaymentRecordsBody
  **/


  public CreatePaymentRecordsBody getCreatePaymentRecordsBody() {
    return createPaymentRecordsBody;
  }

  /**
   * Stores the body reference without copying it, so later changes to that body object also change
   * this request's equality and hash.
   */
  public PaymentRecordsRequest createPaymentRecordsBody(CreatePaymentRecordsBody createPaymentRecordsBody) {
    this.createPaymentRecordsBody = createPaymentRecordsBody;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check means a subclass instance never equals this type, which keeps equals
    // symmetric.
    if (o == null || PaymentRecordsRequest.class != o.getClass()) {
      return false;
    }
    PaymentRecordsRequest createPaymentRecordsRequest = (PaymentRecordsRequest) o;
    // Objects.equals treats two nulls as equal and otherwise calls the body's own equals for the
    // nested object.
    return Objects.equals(this.orderId, createPaymentRecordsRequest.orderId) &&
        Objects.equals(this.lastName, createPaymentRecordsRequest.lastName) &&
        Objects.equals(this.lang, createPaymentRecordsRequest.lang) &&
        Objects.equals(this.createPaymentRecordsBody, createPaymentRecordsRequest.createPaymentRecordsBody);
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

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal requests hash alike.
    return Objects.hash(orderId, lastName, lang, createPaymentRecordsBody);
  }

  public PaymentRecordsRequest lang(String lang) {
    this.lang = lang;
    return this;
  }

  public PaymentRecordsRequest lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public PaymentRecordsRequest orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public void setCreatePaymentRecordsBody(CreatePaymentRecordsBody createPaymentRecordsBody) {
    this.createPaymentRecordsBody = createPaymentRecordsBody;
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

    StringBuilder stringBuilder = new StringBuilder();
    // The header reads CreatePaymentRecordsRequest rather than PaymentRecordsRequest, so searches
    // for this object's text in logs must use that label.
    stringBuilder.append("class CreatePaymentRecordsRequest {\n");

    stringBuilder.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
    stringBuilder.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    stringBuilder.append("    lang: ").append(toIndentedString(lang)).append("\n");
    // The body's own multi-line text is passed through toIndentedString, so its lines nest four
    // spaces deeper under this label.
    stringBuilder.append("    createPaymentRecordsBody: ").append(toIndentedString(createPaymentRecordsBody)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

 
  /**
   * A null value prints as "null". Otherwise every newline gains four trailing spaces, so "a\nb"
   * becomes "a\n    b".
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
