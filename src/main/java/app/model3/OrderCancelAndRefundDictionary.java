package app.model3;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import json.JsonName;

/**
 * class OrderCancelAndRefundDictionary
 */
public class OrderCancelAndRefundDictionary implements Serializable {

    /**
     * Changing this value breaks deserialization of instances that were already serialized.
     */
    private static final long serialVersionUID = 1L;
	/**
	 * The map starts as null, not empty, and stays null until it is set or putCurrencyItem is
	 * first called.
	 */
	@JsonName("currency")
	private Map<String, Currency> currency = null;
	
	  /**
     * convenience method to print request objects properly.
     * @param obj a request object
     * @return the string representation of an object.
     */
    private String toIndentedString(Object obj) {
       if (obj == null) {
          return "null";
       }
       // Each line break in the printed map gets four spaces of indent, so it lines up under its
       // label.
       return obj.toString().replace("\n", "\n    ");
    }

	/**
	 * Set the currency of a OrderCancelAndRefundDictionary
	 * 
 	 * @param currency
	 * @return OrderCancelAndRefundDictionary
	 */
	public OrderCancelAndRefundDictionary currency(final Map<String, Currency> currency) {
		// The given map is stored by reference. A later putCurrencyItem writes into the caller's
		// map, and fails if that map cannot be changed.
		this.currency = currency;
		return this;
	}

	/**
	 * Compare this OrderCancelAndRefundDictionary to another one.
	 * Two OrderCancelAndRefundDictionary are considered equal if they have same currency
	 * 
	 * @return boolean True if equals of false otherwise
	 */
	@Override
	public boolean equals(java.lang.Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || OrderCancelAndRefundDictionary.class != obj.getClass()) {
			return false;
		}
		final OrderCancelAndRefundDictionary orderCancelAndRefundDictionary = (OrderCancelAndRefundDictionary) obj;
		// Map equality ignores the order of entries but treats a null map and an empty map as
		// different.
		return Objects.equals(this.currency, orderCancelAndRefundDictionary.currency);
	}

	/**
	 * Get the currency
	 * 
	 * @return Map<String, Currency>
	 */
	public Map<String, Currency> getCurrency() {
		return currency;
	}

	@Override
	 public int hashCode() {
       // This hashes the same single field that equals compares.
       return Objects.hash(currency);
    }

	/**
	 * Put a Currency object in the map
	 * 
	 * @param key
	 * @param currencyItem
	 * @return OrderCancelAndRefundDictionary
	 */
	public OrderCancelAndRefundDictionary putCurrencyItem(final String key, final Currency currencyItem) {
		// A HashMap is created on the first put, so the order of entries printed in toString is
		// not stable.
		if (this.currency == null) {
			this.currency = new HashMap<>();
		}
		// Putting an existing key replaces its previous Currency. HashMap also accepts a null key
		// and null values.
		this.currency.put(key, currencyItem);
		return this;
	}

	/**
	 * Set currency attribut of the object OrderCancelAndRefundDictionary
	 * 
	 * @param currency
	 */
	public void setCurrency(final Map<String, Currency> currency) {
		this.currency = currency;
	}

	/**
	 * Format the given OrderCancelAndRefundDictionary to String.
	 * @return String
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("class OrderCancelAndRefundDictionary {\n");
   
		sb.append("    currency: ").append(toIndentedString(currency)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	
}
