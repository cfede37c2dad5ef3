/*
 * Bundles an order id, a language and a TravelDocumentsRequest body as the input for issuing
 * travel documents. It is a plain mutable holder: chaining methods return this for building in one
 * expression, and void setters change the same fields later. Nothing checks that any field is set
 * before use. Equality, hashing and the text form all depend on exactly these three fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import json.JsonName;

public class IssueTravelDocumentsRequest implements Serializable{

  private static final long serialVersionUID = 1L;

  @JsonName("orderId")
  private String orderId = null;

  @JsonName("lang")
  private String lang = null;

  @JsonName("createTravelDocumentsBody")
  private TravelDocumentsRequest createTravelDocumentsBody = null;

  /**
   * Returns null as the literal text null; otherwise shifts every line after the first right by
   * four spaces, so the nested body's multi-line text nests under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public IssueTravelDocumentsRequest createTravelDocumentsBody(
      TravelDocumentsRequest createTravelDocumentsBody) {
    this.createTravelDocumentsBody = createTravelDocumentsBody;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IssueTravelDocumentsRequest issueTravelDocumentsRequest = (IssueTravelDocumentsRequest) o;
    return Objects.equals(this.orderId, issueTravelDocumentsRequest.orderId)
        && Objects.equals(this.lang, issueTravelDocumentsRequest.lang)
        && Objects.equals(this.createTravelDocumentsBody,
            issueTravelDocumentsRequest.createTravelDocumentsBody);
  }

  public TravelDocumentsRequest getCreateTravelDocumentsBody() {
    return createTravelDocumentsBody;
  }

  public String getLang() {
    return lang;
  }

  public String getOrderId() {
    return orderId;
  }

  /**
   * With all three fields null this returns 29791, the same as any other all-null instance, which
   * matches equals treating such instances as equal.
   */
  @Override
  public int hashCode() {
    return Objects.hash(orderId, lang, createTravelDocumentsBody);
  }

  public IssueTravelDocumentsRequest lang(String lang) {
    this.lang = lang;
    return this;
  }

  public IssueTravelDocumentsRequest orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public void setCreateTravelDocumentsBody(
      TravelDocumentsRequest createTravelDocumentsBody) {
    this.createTravelDocumentsBody = createTravelDocumentsBody;
  }

  public void setLang(String lang) {
    this.lang = lang;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  @Override
  public String toString() {
    return "class IssueTravelDocumentsRequest {\n" + "    orderId: " + toIndentedString(orderId)
        + "\n" + "    lang: " + toIndentedString(lang) + "\n" + "    createTravelDocumentsBody: "
        + toIndentedString(createTravelDocumentsBody) + "\n" + "}";
  }
}
