/*
 * Pairs an order identifier with the cancel-and-refund details for that order, both bound to JSON
 * keys by Gson's SerializedName. Both fields start null and are set either by void setters or by
 * fluent methods that return this, as in new
 * OrderEligibilityInformation().orderId(id).cancelAndRefund(info). equals, hashCode and toString
 * all use both fields, so a new field belongs in all three.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class OrderEligibilityInformation  implements Serializable {
  /**
   * Fixed stream version for Java serialization; changing it makes previously serialized instances
   * unreadable.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("orderId")
  private String orderId = null;
  @SerializedName("cancelAndRefund")
  private CancelAndRefundInfo cancelAndRefund = null;
  
  public OrderEligibilityInformation cancelAndRefund(CancelAndRefundInfo cancelAndRefund) {
    this.cancelAndRefund = cancelAndRefund;
    return this;
  }
  
  public CancelAndRefundInfo getCancelAndRefund() {
    return cancelAndRefund;
  }
  public void setCancelAndRefund(CancelAndRefundInfo cancelAndRefund) {
    this.cancelAndRefund = cancelAndRefund;
  }
  
  public String getOrderId() {
    return orderId;
  }
  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }
  public OrderEligibilityInformation orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }
  
  
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison keeps equals symmetric; a subclass instance is never equal to this
    // type.
    if (o == null || OrderEligibilityInformation.class != o.getClass()) {
      return false;
    }
    OrderEligibilityInformation orderEligibilityInformation = (OrderEligibilityInformation) o;
    // Two objects with the same orderId but different cancelAndRefund values are unequal, and the
    // comparison of cancelAndRefund is decided by CancelAndRefundInfo's own equals.
    return Objects.equals(this.orderId, orderEligibilityInformation.orderId) &&
        Objects.equals(this.cancelAndRefund, orderEligibilityInformation.cancelAndRefund);
  }
  
  @Override
  public int hashCode() {
    return Objects.hash(orderId, cancelAndRefund);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderEligibilityInformation {\n");
    
    sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
    sb.append("    cancelAndRefund: ").append(toIndentedString(cancelAndRefund)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents all lines after the first by four spaces so a nested cancelAndRefund printout lines
    // up under its field name.
    return o.toString().replace("\n", "\n    ");
  }
  
}
