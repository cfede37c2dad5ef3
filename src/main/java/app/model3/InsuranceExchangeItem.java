/*
 * Groups three parts of an insurance exchange: the insurance details, the old price records and
 * the balance details, each a single object reference defaulting to null. Each field has a getter,
 * a setter and a fluent method returning this, so calls chain like new
 * InsuranceExchangeItem().insuranceDetails(d).balanceDetails(b). equals, hashCode and toString
 * cover all three fields, including balanceDetails, which is declared below the other members.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;

/**
 * InsuranceExchangeItem
 */

public class InsuranceExchangeItem implements Serializable {
  private static final long serialVersionUID = 1L;

  @json.JsonName("insuranceDetails")
  private InsuranceDetails2 insuranceDetails = null;

  @json.JsonName("oldInsurancePrice")
  private InsurancePricingRecords oldInsurancePrice = null;

  public InsuranceExchangeItem insuranceDetails(InsuranceDetails2 insuranceDetails) {
    this.insuranceDetails = insuranceDetails;
    return this;
  }

  /**
   * Get insuranceDetails
   *
   * @return insuranceDetails
   **/
  public InsuranceDetails2 getInsuranceDetails() {
    return insuranceDetails;
  }

  public void setInsuranceDetails(InsuranceDetails2 insuranceDetails) {
    this.insuranceDetails = insuranceDetails;
  }

  public InsuranceExchangeItem oldInsurancePrice(InsurancePricingRecords oldInsurancePrice) {
    this.oldInsurancePrice = oldInsurancePrice;
    return this;
  }

  /**
   * Get oldInsurancePrice
   *
   * @return oldInsurancePrice
   **/
  public InsurancePricingRecords getOldInsurancePrice() {
    return oldInsurancePrice;
  }

  public void setOldInsurancePrice(InsurancePricingRecords oldInsurancePrice) {
    this.oldInsurancePrice = oldInsurancePrice;
  }

  /**
   * Declared after several methods but still an ordinary instance field, and its fluent setter
   * sits at the end of the class.
   */
  @json.JsonName("balanceDetails")
  private ExchangePriceDetails balanceDetails = null;

  /**
   * Get balanceDetails
   *
   * @return balanceDetails
   **/
  public ExchangePriceDetails getBalanceDetails() {
    return balanceDetails;
  }

  public void setBalanceDetails(ExchangePriceDetails balanceDetails) {
    this.balanceDetails = balanceDetails;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class check, so subclasses never compare equal to this type.
    if (o == null || InsuranceExchangeItem.class != o.getClass()) {
      return false;
    }
    InsuranceExchangeItem insuranceExchangeItem = (InsuranceExchangeItem) o;
    // All three fields must match by their own equals, and two items with every field null are
    // equal.
    return Objects.equals(this.insuranceDetails, insuranceExchangeItem.insuranceDetails) &&
        Objects.equals(this.oldInsurancePrice, insuranceExchangeItem.oldInsurancePrice) &&
        Objects.equals(this.balanceDetails, insuranceExchangeItem.balanceDetails);
  }

  @Override
  public int hashCode() {
    return Objects.hash(insuranceDetails, oldInsurancePrice, balanceDetails);
  }

  @Override
  public String toString() {
    // Passes each field through toIndentedString so a multi-line nested value stays indented under
    // its label. For example, a value printing "x {\n}" appears as "x {\n    }".
    return "class InsuranceExchangeItem {\n"
        + "    insuranceDetails: " + toIndentedString(insuranceDetails) + "\n"
        + "    oldInsurancePrice: " + toIndentedString(oldInsurancePrice)
        + "\n" + "    balanceDetails: " + toIndentedString(balanceDetails)
        + "\n" + "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break, and null becomes the text null rather than causing
    // an exception.
    return o.toString().replace("\n", "\n    ");
  }

  public InsuranceExchangeItem balanceDetails(ExchangePriceDetails balanceDetails) {
    this.balanceDetails = balanceDetails;
    return this;
  }

}
