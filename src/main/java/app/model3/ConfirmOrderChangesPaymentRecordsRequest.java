/*
 * Carries the inputs needed to confirm payment records for an order change: the order and change
 * identifiers, a language code, and a nested OrderChangePaymentConfirmRequest body. Fields are
 * filled either through setters or through fluent methods that return this, so a request can be
 * built in one chained expression. Nothing is validated, and any field that is not set stays null.
 * Gson maps each field to the JSON key named in its annotation.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class ConfirmOrderChangesPaymentRecordsRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("orderId")
  private String orderId = null;

  @SerializedName("lang")
  private String lang = null;

  @SerializedName("orderChangeId")
  private String orderChangeId = null;

  /**
   * Nested payload; equals, hashCode and toString call its own implementations, so their results
   * for this request depend on that class.
   */
  @SerializedName("confirmPaymentRecordsBody")
  private OrderChangePaymentConfirmRequest confirmPaymentRecordsBody = null;

  /**
   * Indents each line break of a nested value by four spaces, which keeps the possibly multi-line
   * output of confirmPaymentRecordsBody aligned under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public ConfirmOrderChangesPaymentRecordsRequest confirmPaymentRecordsBody(
      OrderChangePaymentConfirmRequest confirmPaymentRecordsBody) {

    this.confirmPaymentRecordsBody = confirmPaymentRecordsBody;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so subclass instances never compare equal to this one.
    if (o == null || ConfirmOrderChangesPaymentRecordsRequest.class != o.getClass()) {
      return false;
    }
    ConfirmOrderChangesPaymentRecordsRequest other = (ConfirmOrderChangesPaymentRecordsRequest) o;
    return Objects.equals(this.orderId, other.orderId)
        && Objects.equals(this.lang, other.lang)
        && Objects.equals(this.orderChangeId, other.orderChangeId)
        && Objects.equals(this.confirmPaymentRecordsBody, other.confirmPaymentRecordsBody);
  }

  public OrderChangePaymentConfirmRequest getConfirmPaymentRecordsBody() {
    return confirmPaymentRecordsBody;
  }

  public String getLang() {
    return lang;
  }

  public String getOrderChangeId() {
    return orderChangeId;
  }

  public String getOrderId() {
    return orderId;
  }

  @Override
  public int hashCode() {
    // Combines the same four fields that equals compares, so equal requests always have equal hash
    // codes.
    return Objects.hash(orderId, lang, orderChangeId, confirmPaymentRecordsBody);
  }

  public ConfirmOrderChangesPaymentRecordsRequest lang(String lang) {

    this.lang = lang;
    return this;
  }

  public ConfirmOrderChangesPaymentRecordsRequest orderChangeId(String orderChangeId) {

    this.orderChangeId = orderChangeId;
    return this;
  }

  public ConfirmOrderChangesPaymentRecordsRequest orderId(String orderId) {

    this.orderId = orderId;
    return this;
  }

  public void setConfirmPaymentRecordsBody(
      OrderChangePaymentConfirmRequest confirmPaymentRecordsBody) {
    this.confirmPaymentRecordsBody = confirmPaymentRecordsBody;
  }

  public void setLang(String lang) {
    this.lang = lang;
  }

  public void setOrderChangeId(String orderChangeId) {
    this.orderChangeId = orderChangeId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  @Override
  public String toString() {
    return "class ConfirmOrderChangesPaymentRecordsRequest {\n    orderId: "
        + toIndentedString(orderId)
        + "\n    lang: "
        + toIndentedString(lang)
        + "\n    orderChangeId: "
        + toIndentedString(orderChangeId)
        + "\n    confirmPaymentRecordsBody: "
        + toIndentedString(confirmPaymentRecordsBody)
        + "\n}";
  }
}
