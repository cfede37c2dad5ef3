/*
 * Carries the inputs of a request that creates payment records for an order change: three string
 * parameters and a nested body object, all Gson-mapped under their field names. Fields start null
 * and are set through plain setters or through chaining methods that return this. equals, hashCode
 * and toString all cover the same four fields, and toString nests the body's own output one
 * indentation level deeper.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * CreateOrderChangesPaymentRecordsRequest
 */
public class CreateOrderChangesPaymentRecordsRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Shifts every line after the first of a nested toString right by four spaces, so a multi-line
   * body dump stays aligned under its label; for example "x {\n  y\n}" becomes "x {\n      y\n
   * }". A null value prints as the word null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * The string fields are stored exactly as given; nothing here checks them for null or format.
   */
  @SerializedName("orderId")
  private String orderId = null;

  @SerializedName("lang")
  private String lang = null;

  @SerializedName("orderChangeId")
  private String orderChangeId = null;

  /**
   * Because this field is an object, equality and hashing of the whole request depend on that
   * type's equals and hashCode.
   */
  @SerializedName("createPaymentRecordsBody")
  private CreatePaymentRecordsBody createPaymentRecordsBody = null;

  public String getOrderId() {
    return orderId;
  }

  public String getLang() {
    return lang;
  }

  public String getOrderChangeId() {
    return orderChangeId;
  }

   /**
   * Get createPaymentRecordsBody
   * @return createPaymentRecordsBody
  **/
  public CreatePaymentRecordsBody getCreatePaymentRecordsBody() {
    return createPaymentRecordsBody;
  }

  public void setCreatePaymentRecordsBody(CreatePaymentRecordsBody createPaymentRecordsBody) {
    this.createPaymentRecordsBody = createPaymentRecordsBody;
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

  /**
   * Returns this so a request can be built in one chain, for example new
   * CreateOrderChangesPaymentRecordsRequest().orderId("o1").lang("en").createPaymentRecordsBody(body).
   */
  public CreateOrderChangesPaymentRecordsRequest createPaymentRecordsBody(CreatePaymentRecordsBody createPaymentRecordsBody) {
    this.createPaymentRecordsBody = createPaymentRecordsBody;
    return this;
  }

  public CreateOrderChangesPaymentRecordsRequest orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public CreateOrderChangesPaymentRecordsRequest lang(String lang) {
    this.lang = lang;
    return this;
  }

  public CreateOrderChangesPaymentRecordsRequest orderChangeId(String orderChangeId) {
    this.orderChangeId = orderChangeId;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class check, so a subclass instance never compares equal to this type.
    if (o == null || CreateOrderChangesPaymentRecordsRequest.class != o.getClass()) {
      return false;
    }
    CreateOrderChangesPaymentRecordsRequest createOrderChangesPaymentRecordsRequest = (CreateOrderChangesPaymentRecordsRequest) o;
    // Null-tolerant comparison of each field; two requests that differ only in lang are unequal.
    return Objects.equals(this.orderId, createOrderChangesPaymentRecordsRequest.orderId) &&
        Objects.equals(this.lang, createOrderChangesPaymentRecordsRequest.lang) &&
        Objects.equals(this.orderChangeId, createOrderChangesPaymentRecordsRequest.orderChangeId) &&
        Objects.equals(this.createPaymentRecordsBody, createOrderChangesPaymentRecordsRequest.createPaymentRecordsBody);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping hashes consistent for equal
    // requests.
    return Objects.hash(orderId, lang, orderChangeId, createPaymentRecordsBody);
  }


  @Override
  public String toString() {
  
    return "class CreateOrderChangesPaymentRecordsRequest {\n" +
    "    orderId: " + toIndentedString(orderId) + "\n" +
    "    lang: " + toIndentedString(lang) + "\n" +
    "    orderChangeId: " + toIndentedString(orderChangeId) + "\n" +
    "    createPaymentRecordsBody: " + toIndentedString(createPaymentRecordsBody) + "\n" +
    "}";
  }
}
