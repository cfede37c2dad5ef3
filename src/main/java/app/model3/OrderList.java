/*
 * Holds a list of AlternativeOfferData entries as a mutable Serializable container. Entries can be
 * appended one at a time with addOrdersItem, or the list can be replaced whole through orders or
 * setOrders.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import json.JsonName;

public class OrderList implements Serializable {

  private static final long serialVersionUID = 1L;

  @JsonName("orders")
  private List<AlternativeOfferData> orders = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates the list on the first add; if a list was supplied earlier, entries are appended to
   * that caller-supplied list object.
   */
  public OrderList addOrdersItem(AlternativeOfferData ordersItem) {
    if (this.orders == null) {
      this.orders = new ArrayList<AlternativeOfferData>();
    }
    this.orders.add(ordersItem);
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
    OrderList alternativeOfferConfirmationJobIncluded = (OrderList) o;
    return Objects.equals(this.orders, alternativeOfferConfirmationJobIncluded.orders);
  }

  public List<AlternativeOfferData> getOrders() {
    return orders;
  }

  /**
   * Objects.hash wraps the single list in an array, so a null list hashes to 31, not 0.
   */
  @Override
  public int hashCode() {
    return Objects.hash(orders);
  }

  public OrderList orders(List<AlternativeOfferData> orders) {
    this.orders = orders;
    return this;
  }

  public void setOrders(List<AlternativeOfferData> orders) {
    this.orders = orders;
  }

  @Override
  public String toString() {
    return "class AlternativeOfferConfirmationJobIncluded {\n" + "    orders: " + toIndentedString(orders) + "\n"
        + "}";
  }
}
