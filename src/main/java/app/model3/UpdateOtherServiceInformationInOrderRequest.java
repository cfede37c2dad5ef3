/*
 * Gathers the inputs for updating an order's other-service-information entry: order id, last name,
 * entry id, language and an OtherServiceInformation body. All fields are Gson-mapped under their
 * own names and start null; they are filled through plain setters or through chaining methods that
 * return this. equals and hashCode cover all five fields, and toString nests the body's own output
 * one indentation level deeper.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * UpdateOtherServiceInformationInOrderRequest
 */
public class UpdateOtherServiceInformationInOrderRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Indents every line after the first of a nested dump by four spaces, so the body's multi-line
   * toString stays under its label; null prints as the word null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * The string fields are stored exactly as given; nothing here checks them for null or emptiness.
   */
  @SerializedName("orderId")
  private String orderId = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("otherServiceInformationId")
  private String otherServiceInformationId = null;

  @SerializedName("lang")
  private String lang = null;

  /**
   * Because this field is an object, the request's equality and hash depend on that type's equals
   * and hashCode.
   */
  @SerializedName("patchOtherServiceInformationBody")
  private OtherServiceInformation patchOtherServiceInformationBody = null;

  public String getOrderId() {
    return orderId;
  }

  public String getLastName() {
    return lastName;
  }

  public String getOtherServiceInformationId() {
    return otherServiceInformationId;
  }

  public String getLang() {
    return lang;
  }

   /**
   * Get patchOtherServiceInformationBody
   * @return patchOtherServiceInformationBody
  **/
  public OtherServiceInformation getPatchOtherServiceInformationBody() {
    return patchOtherServiceInformationBody;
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

  public void setOtherServiceInformationId(String otherServiceInformationId) {
    this.otherServiceInformationId = otherServiceInformationId;
  }

  /**
   * Stores the reference, not a copy, so later changes to the body object show up in this
   * request's equality, hash and toString.
   */
  public void setPatchOtherServiceInformationBody(OtherServiceInformation patchOtherServiceInformationBody) {
    this.patchOtherServiceInformationBody = patchOtherServiceInformationBody;
  }

  public UpdateOtherServiceInformationInOrderRequest orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public UpdateOtherServiceInformationInOrderRequest lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public UpdateOtherServiceInformationInOrderRequest otherServiceInformationId(String otherServiceInformationId) {
    this.otherServiceInformationId = otherServiceInformationId;
    return this;
  }

  public UpdateOtherServiceInformationInOrderRequest lang(String lang) {
    this.lang = lang;
    return this;
  }

  /**
   * Returns this for chaining, e.g. new
   * UpdateOtherServiceInformationInOrderRequest().orderId("o1").otherServiceInformationId("s1").patchOtherServiceInformationBody(body).
   */
  public UpdateOtherServiceInformationInOrderRequest patchOtherServiceInformationBody(OtherServiceInformation patchOtherServiceInformationBody) {
    this.patchOtherServiceInformationBody = patchOtherServiceInformationBody;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so a subclass instance never equals this type.
    if (o == null || UpdateOtherServiceInformationInOrderRequest.class != o.getClass()) {
      return false;
    }
    UpdateOtherServiceInformationInOrderRequest updateOtherServiceInformationInOrderRequest = (UpdateOtherServiceInformationInOrderRequest) o;
    // Null-tolerant comparison of each field; two requests that differ only in lang, or only in
    // the case of a string, are unequal.
    return Objects.equals(this.orderId, updateOtherServiceInformationInOrderRequest.orderId) &&
        Objects.equals(this.lastName, updateOtherServiceInformationInOrderRequest.lastName) &&
        Objects.equals(this.otherServiceInformationId, updateOtherServiceInformationInOrderRequest.otherServiceInformationId) &&
        Objects.equals(this.lang, updateOtherServiceInformationInOrderRequest.lang) &&
        Objects.equals(this.patchOtherServiceInformationBody, updateOtherServiceInformationInOrderRequest.patchOtherServiceInformationBody);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal requests always share a hash.
    return Objects.hash(orderId, lastName, otherServiceInformationId, lang, patchOtherServiceInformationBody);
  }


  @Override
  public String toString() {
  
    return "class UpdateOtherServiceInformationInOrderRequest {\n" +
    "    orderId: " + toIndentedString(orderId) + "\n" +
    "    lastName: " + toIndentedString(lastName) + "\n" +
    "    otherServiceInformationId: " + toIndentedString(otherServiceInformationId) + "\n" +
    "    lang: " + toIndentedString(lang) + "\n" +
    "    patchOtherServiceInformationBody: " + toIndentedString(patchOtherServiceInformationBody) + "\n" +
    "}";
  }
}
