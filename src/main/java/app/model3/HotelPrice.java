/*
 * Groups a hotel price: amounts for the old total, the total and the base, a list of taxes and a
 * variations object, all mapped to JSON keys by Gson's SerializedName and all starting as null.
 * Taxes can be added one at a time through addTaxesItem, which creates the list on first use, or
 * replaced wholesale through taxes or setTaxes. equals, hashCode and toString cover all five
 * fields, and each nested value is handled by its own class.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HotelPrice implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("oldTotal")
  private Amount oldTotal = null;

  @SerializedName("total")
  private Amount total = null;

  @SerializedName("base")
  private Amount base = null;

  @SerializedName("taxes")
  private List<HotelTax> taxes = null;

  @SerializedName("variations")
  private PriceVariations variations = null;

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // The taxes list prints through the list's own toString, and any newline inside a nested item
    // gains four spaces of indent.
    return o.toString().replace("\n", "\n    ");
  }

  public HotelPrice addTaxesItem(HotelTax hotelTax) {
    // The list is created on the first add. Starting from null, two calls leave a two-element
    // list.
    if (this.taxes == null) {
      this.taxes = new ArrayList<>();
    }
    // Appends to whatever list is currently held. After taxes(list) that is the caller's own list,
    // so the caller also sees the added item.
    this.taxes.add(hotelTax);
    return this;
  }

  public HotelPrice base(Amount base) {
    this.base = base;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || HotelPrice.class != o.getClass()) {
      return false;
    }
    HotelPrice hotelPrice = (HotelPrice) o;
    // List equality compares items in order, so the same taxes given in a different order make two
    // prices unequal.
    return Objects.equals(this.oldTotal, hotelPrice.oldTotal) &&
        Objects.equals(this.total, hotelPrice.total) &&
        Objects.equals(this.base, hotelPrice.base) &&
        Objects.equals(this.taxes, hotelPrice.taxes) &&
        Objects.equals(this.variations, hotelPrice.variations);
  }

  public Amount getBase() {
    return base;
  }

  public Amount getOldTotal() {
    return oldTotal;
  }

  public List<HotelTax> getTaxes() {
    return taxes;
  }

  public Amount getTotal() {
    return total;
  }

  public PriceVariations getVariations() {
    return variations;
  }

  @Override
  public int hashCode() {
    return Objects.hash(oldTotal, total, base, taxes, variations);
  }

  public HotelPrice oldTotal(Amount oldTotal) {
    this.oldTotal = oldTotal;
    return this;
  }

  public void setBase(Amount base) {
    this.base = base;
  }

  public void setOldTotal(Amount oldTotal) {
    this.oldTotal = oldTotal;
  }

  public void setTaxes(List<HotelTax> taxes) {
    this.taxes = taxes;
  }

  public void setTotal(Amount total) {
    this.total = total;
  }

  public void setVariations(PriceVariations variations) {
    this.variations = variations;
  }

  /**
   * Replaces the list by reference, discarding any items added earlier through addTaxesItem.
   */
  public HotelPrice taxes(List<HotelTax> taxes) {
    this.taxes = taxes;
    return this;
  }

  @Override
  public String toString() {
    String sb = "class HotelPrice {\n" +
        "    oldTotal: " + toIndentedString(oldTotal) + "\n" +
        "    total: " + toIndentedString(total) + "\n" +
        "    base: " + toIndentedString(base) + "\n" +
        "    taxes: " + toIndentedString(taxes) + "\n" +
        "    variations: " + toIndentedString(variations) + "\n" +
        "}";
    return sb;
  }

  public HotelPrice total(Amount total) {
    this.total = total;
    return this;
  }

  public HotelPrice variations(PriceVariations variations) {
    this.variations = variations;
    return this;
  }

}
