/*
 * Groups the money figures of an exchange, a balance plus additional-collection, penalty and
 * refund amounts, into one mutable Serializable object. Each figure has a chaining method
 * returning this and a void setter writing the same field, so calls can be strung together as new
 * ExchangePriceDetails().penalty(p).refund(r). No figure is computed from another; all four are
 * stored exactly as supplied and may stay null.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import json.JsonName;

public class ExchangePriceDetails implements Serializable {

  private static final long serialVersionUID = 1L;

  @JsonName("balance")
  private ExchangeBalance balance = null;

  @JsonName("additionalCollection")
  private Amount additionalCollection = null;

  @JsonName("penalty")
  private Amount penalty = null;

  @JsonName("refund")
  private Amount refund = null;

  /**
   * Indents every line after the first by four spaces, so a nested Amount or ExchangeBalance
   * prints inside this object's block; null prints as null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public ExchangePriceDetails additionalCollection(Amount additionalCollection) {
    this.additionalCollection = additionalCollection;
    return this;
  }

  public ExchangePriceDetails balance(ExchangeBalance balance) {
    this.balance = balance;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only an object of exactly this class can match; fields are then compared with
    // Objects.equals, so two null penalties count as equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExchangePriceDetails exchangePriceDetails = (ExchangePriceDetails) o;
    return Objects.equals(this.balance, exchangePriceDetails.balance)
        && Objects.equals(this.additionalCollection, exchangePriceDetails.additionalCollection)
        && Objects.equals(this.penalty, exchangePriceDetails.penalty)
        && Objects.equals(this.refund, exchangePriceDetails.refund);
  }

  public Amount getAdditionalCollection() {
    return additionalCollection;
  }

  public ExchangeBalance getBalance() {
    return balance;
  }

  public Amount getPenalty() {
    return penalty;
  }

  public Amount getRefund() {
    return refund;
  }

  /**
   * Uses the four fields that equals uses, so the hash stays consistent with equality.
   */
  @Override
  public int hashCode() {
    return Objects.hash(balance, additionalCollection, penalty, refund);
  }

  public ExchangePriceDetails penalty(Amount penalty) {
    this.penalty = penalty;
    return this;
  }

  public ExchangePriceDetails refund(Amount refund) {
    this.refund = refund;
    return this;
  }

  public void setAdditionalCollection(Amount additionalCollection) {
    this.additionalCollection = additionalCollection;
  }

  public void setBalance(ExchangeBalance balance) {
    this.balance = balance;
  }

  public void setPenalty(Amount penalty) {
    this.penalty = penalty;
  }

  public void setRefund(Amount refund) {
    this.refund = refund;
  }

  @Override
  public String toString() {
    return "class ExchangePriceDetails {\n" + "    balance: " + toIndentedString(balance) + "\n"
        + "    additionalCollection: " + toIndentedString(additionalCollection) + "\n" + "    penalty: "
        + toIndentedString(penalty) + "\n" + "    refund: " + toIndentedString(refund) + "\n" + "}";
  }
}
