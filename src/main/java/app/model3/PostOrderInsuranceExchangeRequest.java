/*
 * Request body model that pairs a list of insurance exchange items with an optional list of
 * payment requests. Either list can be set whole, through the chainable method or the setter, or
 * built up one item at a time with the add methods. equals, hashCode and toString compare and
 * print both lists.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PostOrderInsuranceExchangeRequest implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Starts as an empty list rather than null. With Gson's default settings it therefore serializes
   * as an empty array even when nothing was added, while paymentRequests is left out until it is
   * set.
   */
  @SerializedName("insurances")
  private List<InsuranceExchangeItemRequest> insurances = new ArrayList<InsuranceExchangeItemRequest>();
  @SerializedName("paymentRequests")
  private List<PaymentWithAssociationRequest> paymentRequests = null;

  /**
   * Indents continuation lines by four spaces so each list's multi-line output nests under its
   * label. A null value prints as "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public PostOrderInsuranceExchangeRequest addInsurancesItem(
      InsuranceExchangeItemRequest insurancesItem) {
    // Needs no lazy creation because the list already exists from construction. Items go into the
    // list made at construction, or into whichever list was last assigned, which changes that
    // caller's list.
    this.insurances.add(insurancesItem);
    return this;
  }

  public PostOrderInsuranceExchangeRequest addPaymentRequestsItem(
      PaymentWithAssociationRequest paymentRequestsItem) {
    // This list is created only on the first add.
    if (this.paymentRequests == null) {
      this.paymentRequests = new ArrayList<PaymentWithAssociationRequest>();
    }
    this.paymentRequests.add(paymentRequestsItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check keeps subclass instances from ever comparing equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PostOrderInsuranceExchangeRequest other = (PostOrderInsuranceExchangeRequest) o;
    // The lists compare element by element, so order matters. Two null paymentRequests count as
    // equal.
    return Objects.equals(this.insurances, other.insurances)
        && Objects.equals(this.paymentRequests, other.paymentRequests);
  }

  public List<InsuranceExchangeItemRequest> getInsurances() {
    return insurances;
  }

  public List<PaymentWithAssociationRequest> getPaymentRequests() {
    return paymentRequests;
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal requests hash alike.
    return Objects.hash(insurances, paymentRequests);
  }

  public PostOrderInsuranceExchangeRequest insurances(
      List<InsuranceExchangeItemRequest> insurances) {
    this.insurances = insurances;
    return this;
  }

  public PostOrderInsuranceExchangeRequest paymentRequests(
      List<PaymentWithAssociationRequest> paymentRequests) {
    this.paymentRequests = paymentRequests;
    return this;
  }

  public void setInsurances(List<InsuranceExchangeItemRequest> insurances) {
    this.insurances = insurances;
  }

  public void setPaymentRequests(List<PaymentWithAssociationRequest> paymentRequests) {
    this.paymentRequests = paymentRequests;
  }

  @Override
  public String toString() {

    return "class PostOrderInsuranceExchangeRequest {\n" +
        "    insurances: " + toIndentedString(insurances) + "\n" +
        "    paymentRequests: " + toIndentedString(paymentRequests) + "\n" +
        "}";
  }
}
