package app.model3;

import java.util.List;
import java.util.Objects;

/**
 * Card payment adding vendor, number, expiry, holder, cvv and fees on top of the fields held by
 * PaymentBase.
 */
public class PaymentCard extends PaymentBase {

  private static final long serialVersionUID = 1L;

  @json.JsonName("vendorCode")
  private String vendorCode = null;

  @json.JsonName("cardNumber")
  private String cardNumber = null;

  @json.JsonName("expiryDate")
  private String expiryDate = null;

  @json.JsonName("holderName")
  private String holderName = null;

  @json.JsonName("cvv")
  private String cvv = null;

  /**
   * This class has no setter or builder method for fees, so getFees returns null unless the field
   * is filled through deserialization.
   */
  @json.JsonName("fees")
  private List<Fee> fees = null;

  /**
   * Get vendorCode
   *
   * @return vendorCode
   **/
  public String getVendorCode() {
    return vendorCode;
  }

  /**
   * Get cardNumber
   *
   * @return cardNumber
   **/
  public String getCardNumber() {
    return cardNumber;
  }

  /**
   * Get expiryDate
   *
   * @return expiryDate
   **/
  public String getExpiryDate() {
    return expiryDate;
  }

  public String getHolderName() {
    return holderName;
  }

  /**
   * Get cvv
   *
   * @return cvv
   **/
  public String getCvv() {
    return cvv;
  }

  /**
   * Get fees
   * @return fees
   **/
  public List<Fee> getFees() {
    return fees;
  }

  // @formatter:off
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match; PaymentBase state is still compared below through
    // super.equals.
    if (o == null || PaymentCard.class != o.getClass()) {
      return false;
    }
    PaymentCard paymentCard = (PaymentCard) o;
    // The local fields are compared first, and super.equals runs last only when they all match.
    return Objects.equals(this.vendorCode, paymentCard.vendorCode)
        && Objects.equals(this.cardNumber, paymentCard.cardNumber)
        && Objects.equals(this.expiryDate, paymentCard.expiryDate)
        && Objects.equals(this.holderName, paymentCard.holderName)
        && Objects.equals(this.cvv, paymentCard.cvv)
        && Objects.equals(this.fees, paymentCard.fees)
        && super.equals(o);
  }

  @Override
  public int hashCode() {
    // Includes super.hashCode so that the inherited state compared by super.equals also feeds the
    // hash.
    return Objects.hash(vendorCode, cardNumber, expiryDate, holderName, cvv, fees, super.hashCode());
  }

  @Override
  public String toString() {
    // The base class text is embedded first and indented so its lines nest inside this block.
    return "class PaymentCard {\n    " + toIndentedString(super.toString())
        + "\n    vendorCode: " + toIndentedString(vendorCode)
        + "\n    cardNumber: " + toIndentedString(maskCardNumber(cardNumber))
        + "\n    expiryDate: " + toIndentedString(expiryDate)
        + "\n    holderName: " + toIndentedString(holderName)
        + "\n    cvv: " + toIndentedString(cvv == null ? null : "***")
        + "\n    fees: " + toIndentedString(fees)
        + "\n}";
  }
  // @formatter:on

  /**
   * Convert the given object to string with each line indented by 4 spaces (except
   * the first line).
   *
   * @param obj The object to convert.
   * @return indented string.
   */
  private String toIndentedString(java.lang.Object obj) {
    if (obj == null) {
      return "null";
    }
    return obj.toString().replace("\n", "\n    ");
  }

  /**
   * Show only the last four characters of the card number.
   *
   * @param number The card number.
   * @return masked card number.
   */
  private static String maskCardNumber(String number) {
    if (number == null) {
      return null;
    }
    int len = number.length();
    return len <= 4 ? "****" : "****" + number.substring(len - 4);
  }

  // ---------------------------- BUILDER ----------------------------

  /**
   * Specify code of vendor.
   *
   * @param vendorCode code of vendor.
   * @return this object.
   */
  public PaymentCard vendorCode(String vendorCode) {
    // Fluent setters return this; the plain setters below do the same assignment without returning
    // anything.
    this.vendorCode = vendorCode;
    return this;
  }

  /**
   * Specify card number.
   *
   * @param cardNumber card number.
   * @return this object.
   */
  public PaymentCard cardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
    return this;
  }

  /**
   * Specify card expiry date.
   *
   * @param expiryDate expiry date
   * @return this object.
   */
  public PaymentCard expiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
    return this;
  }

  /**
   * Specify holder name.
   *
   * @param holderName card holder name.
   * @return this object.
   */
  public PaymentCard holderName(String holderName) {
    this.holderName = holderName;
    return this;
  }

  /**
   * Specify CVV from the card.
   *
   * @param cvv card verification value.
   * @return this object.
   */
  public PaymentCard cvv(String cvv) {
    this.cvv = cvv;
    return this;
  }

  /* Setters. */

  public void setVendorCode(String vendorCode) {
    this.vendorCode = vendorCode;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public void setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
  }

  public void setHolderName(String holderName) {
    this.holderName = holderName;
  }

  public void setCvv(String cvv) {
    this.cvv = cvv;
  }
}
