/*
 * Wraps one table of Currency objects keyed by string, bound by Gson to the JSON key currency. The
 * table is null until it is set whole or until the first putCurrencyItem call creates a HashMap;
 * equals, hashCode and toString depend on it alone.
 */
package app.model3;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class OrderEligibilityDictionary implements Serializable{
  private static final long serialVersionUID = 1L;

  @SerializedName("currency")
  private Map<String, Currency> currency = null;

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public OrderEligibilityDictionary currency(Map<String, Currency> currency) {
    this.currency = currency;
    return this;
  }

  @Override
  public boolean equals(Object o) {
          if (this == o) {
      return true;
    }
    if (o == null || OrderEligibilityDictionary.class != o.getClass()) {
      return false;
    }
    OrderEligibilityDictionary orderEligibilityDictionary = (OrderEligibilityDictionary) o;
    // Two objects with null tables are equal, but a null table does not equal an empty one.
    return Objects.equals(this.currency, orderEligibilityDictionary.currency);
    }

  public Map<String, Currency> getCurrency() {
    return currency;
  }

  @Override
  public int hashCode() {
    return Objects.hash(currency);
  }

  public OrderEligibilityDictionary putCurrencyItem(String key, Currency currencyItem) {
    // Lazy creation lets entries be added to a fresh object; putting a key that is already present
    // replaces the earlier Currency.
    if (this.currency == null) {
      this.currency = new HashMap<>();
    }
    this.currency.put(key, currencyItem);
    return this;
  }

  public void setCurrency(Map<String, Currency> currency) {
    this.currency = currency;
  }

  @Override
  public String toString() {
    return "class OrderEligibilityDictionary {\n" +
            "    currency: " + toIndentedString(currency) + "\n" +
    "}";
  }

}
