package app.model3;

import java.io.Serializable;
import java.util.Objects;
import json.JsonName;

/**
 * class FrequentFlyer
 */
public class FrequentFlyer implements Serializable {

    /**
     * Changing this value breaks deserialization of instances that were already serialized.
     */
    private static final long serialVersionUID = 1L;
	/**
	 * All five values are held as strings, exactly as received. Nothing here parses, trims or
	 * validates them.
	 */
	@JsonName("companyCode")
	private String companyCode = null;

	@JsonName("cardNumber")
	private String cardNumber = null;

	@JsonName("priorityCode")
	private String priorityCode = null;

	@JsonName("tierLevel")
	private String tierLevel = null;

	@JsonName("airlineCustomerValue")
	private String airlineCustomerValue = null;
	
	  /**
     * convenience method to print request objects properly.
     * @param obj a request object
     * @return the string representation of an object.
     */
    private String toIndentedString(Object obj) {
       // An unset field prints as "null" instead of causing an exception.
       if (obj == null) {
          return "null";
       }
       // Each line break in a value gets four spaces of indent, so multi-line values stay aligned
       // in the printed block.
       return obj.toString().replace("\n", "\n    ");
    }

	/**
	 * Set the airline customer value of a FrequentFlyer
	 * 
 	 * @param airlineCustomerValue 
	 * @return FrequentFlyer
	 */
	public FrequentFlyer airlineCustomerValue(final String airlineCustomerValue) {
		// Each fluent setter returns this, so a FrequentFlyer can be built in one chained
		// expression. The void setX methods do the same assignment without returning anything.
		this.airlineCustomerValue = airlineCustomerValue;
		return this;
	}

	/**
	 * Set the card number of a FrequentFlyer
	 * 
 	 * @param cardNumber
	 * @return FrequentFlyer
	 */
	public FrequentFlyer cardNumber(final String cardNumber) {
		this.cardNumber = cardNumber;
		return this;
	}

	/**
	 * Set the company code of a FrequentFlyer
	 * 
 	 * @param companyCode
	 * @return FrequentFlyer
	 */
	public FrequentFlyer companyCode(final String companyCode) {
		this.companyCode = companyCode;
		return this;
	}

	/**
	 * Compare this FrequentFlyer to another one.
	 * Two FrequentFlyer are considered equal if they have same companyCode, cardNumber, priorityCode, tierLevel and airlineCustomerValue
	 * 
	 * @return boolean True if equals of false otherwise
	 */
	@Override
	public boolean equals(java.lang.Object obj) {
		if (this == obj) {
			return true;
		}
		// An exact class check is used, so a subclass instance never equals a FrequentFlyer.
		if (obj == null || FrequentFlyer.class != obj.getClass()) {
			return false;
		}
		final FrequentFlyer frequentFlyer = (FrequentFlyer) obj;
		// All five fields must match, and two nulls count as a match. A card number of "" is not
		// equal to a card number of null.
		return Objects.equals(this.companyCode, frequentFlyer.companyCode) &&
				Objects.equals(this.cardNumber, frequentFlyer.cardNumber) &&
				Objects.equals(this.priorityCode, frequentFlyer.priorityCode) &&
				Objects.equals(this.tierLevel, frequentFlyer.tierLevel) &&
				Objects.equals(this.airlineCustomerValue, frequentFlyer.airlineCustomerValue);
	}

	/**
	 * Get the airline customer value
	 * 
	 * @return String
	 */
	public String getAirlineCustomerValue() {
		return airlineCustomerValue;
	}

	/**
	 * Get the card number
	 * 
	 * @return String
	 */
	public String getCardNumber() {
		return cardNumber;
	}

	/**
	 * Get the company code
	 * 
	 * @return String
	 */
	public String getCompanyCode() {
		return companyCode;
	}

	/**
	 * Get the priority code
	 * 
	 * @return String
	 */
	public String getPriorityCode() {
		return priorityCode;
	}

	/**
	 * Get the tier level
	 * 
	 * @return String
	 */
	public String getTierLevel() {
		return tierLevel;
	}

	@Override
	 public int hashCode() {
       // This hash covers the same five fields as equals. Add or remove fields in both places
       // together.
       return Objects.hash(companyCode, cardNumber, priorityCode, tierLevel, airlineCustomerValue);
    }

	/**
	 * Set the priority code of a FrequentFlyer
	 * 
 	 * @param priorityCode
	 * @return FrequentFlyer 
	 */
	public FrequentFlyer priorityCode(final String priorityCode) {
		this.priorityCode = priorityCode;
		return this;
	}

	/**
	 * Set the airline customer value of a FrequentFlyer
	 * 
 	 * @param airlineCustomerValue 
	 */
	public void setAirlineCustomerValue(final String airlineCustomerValue) {
		this.airlineCustomerValue = airlineCustomerValue;
	}

	/**
	 * Set the card number of a FrequentFlyer
	 * 
 	 * @param cardNumber
	 */
	public void setCardNumber(final String cardNumber) {
		this.cardNumber = cardNumber;
	}

	/**
	 * Set the company code of a FrequentFlyer
	 * 
 	 * @param companyCode
	 */
	public void setCompanyCode(final String companyCode) {
		this.companyCode = companyCode;
	}

	/**
	 * Set the priority code of a FrequentFlyer
	 * 
 	 * @param priorityCode
	 */
	public void setPriorityCode(final String priorityCode) {
		this.priorityCode = priorityCode;
	}

	/**
	 * Set the tier level of a FrequentFlyer
	 * 
 	 * @param tierLevel
	 */
	public void setTierLevel(final String tierLevel) {
		this.tierLevel = tierLevel;
	}

	/**
	 * Set the tier level of a FrequentFlyer
	 * 
 	 * @param tierLevel
	 * @return FrequentFlyer
	 */
	public FrequentFlyer tierLevel(final String tierLevel) {
		this.tierLevel = tierLevel;
		return this;
	}

	/**
	 * Format the given FrequentFlyer to String.
	 * @return String
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("class FrequentFlyer {\n");
   
		sb.append("    companyCode: ").append(toIndentedString(companyCode)).append("\n");
		// The card number is printed in full, so every toString output, such as a log line,
		// contains it.
		sb.append("    cardNumber: ").append(toIndentedString(cardNumber)).append("\n");
		sb.append("    priorityCode: ").append(toIndentedString(priorityCode)).append("\n");
		sb.append("    tierLevel: ").append(toIndentedString(tierLevel)).append("\n");
		sb.append("    airlineCustomerValue: ").append(toIndentedString(airlineCustomerValue)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	
}
