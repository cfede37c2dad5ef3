package app.model3;

import java.io.Serializable;
import java.util.Objects;
import json.JsonName;

/**
 * class ExchangeHotelsInOrderRequest
 */
public class ExchangeHotelsInOrderRequest implements Serializable {

    /**
     * Changing this value breaks deserialization of instances that were already serialized.
     */
    private static final long serialVersionUID = 1L;
	@JsonName("orderId")
	private String orderId = null;

	@JsonName("lastName")
	private String lastName = null;

	@JsonName("lang")
	private String lang = null;

	/**
	 * The field name differs from its type name, so the JSON key "postHotelsExchangeBody" must
	 * stay as written to match the payload.
	 */
	@JsonName("postHotelsExchangeBody")
	private PostOrderHotelExchangeRequest postHotelsExchangeBody = null;
	
	  /**
     * convenience method to print request objects properly.
     * @param obj a request object
     * @return the string representation of an object.
     */
    private String toIndentedString(Object obj) {
       if (obj == null) {
          return "null";
       }
       // Line breaks from a nested toString are indented four spaces, so the nested body lines up
       // under its label.
       return obj.toString().replace("\n", "\n    ");
    }

	/**
	 * Compare this ExchangeHotelsInOrderRequest to another one.
	 * Two ExchangeHotelsInOrderRequest are considered equal if they have same orderId, lastName, lang and postHotelsExchangeBody
	 * 
	 * @return boolean True if equals of false otherwise
	 */
	@Override
	public boolean equals(java.lang.Object obj) {
		if (this == obj) {
			return true;
		}
		// An exact class match is required, so a subclass instance is never equal to this class,
		// and the check stays symmetric.
		if (obj == null || ExchangeHotelsInOrderRequest.class != obj.getClass()) {
			return false;
		}
		final ExchangeHotelsInOrderRequest exchangeHotelsInOrderRequest = (ExchangeHotelsInOrderRequest) obj;
		// Null fields compare equal to null fields, so two requests left unset are equal. The
		// nested body is compared through its own equals.
		return Objects.equals(this.orderId, exchangeHotelsInOrderRequest.orderId) &&
				Objects.equals(this.lastName, exchangeHotelsInOrderRequest.lastName) &&
				Objects.equals(this.lang, exchangeHotelsInOrderRequest.lang) &&
				Objects.equals(this.postHotelsExchangeBody, exchangeHotelsInOrderRequest.postHotelsExchangeBody);
	}

	/**
	 * Get the lang
	 * 
	 * @return String
	 */
	public String getLang() {
		return lang;
	}

	/**
	 * Get the last name
	 * 
	 * @return String
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * Get the order id
	 * 
	 * @return String
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * Get the post hotels exchange body
	 * 
	 * @return PostOrderHotelExchangeRequest
	 */
	public PostOrderHotelExchangeRequest getPostHotelsExchangeBody() {
		return postHotelsExchangeBody;
	}

	@Override
	 public int hashCode() {
       // This hashes the same four fields that equals compares. The two methods must change
       // together.
       return Objects.hash(orderId, lastName, lang, postHotelsExchangeBody);
    }

	/**
	 * Set the lang of a ExchangeHotelsInOrderRequest
	 * 
 	 * @param lang
	 * @return ExchangeHotelsInOrderRequest 
	 */
	public ExchangeHotelsInOrderRequest lang(final String lang) {
		this.lang = lang;
		return this;
	}

	/**
	 * Set the last name of a ExchangeHotelsInOrderRequest
	 * 
 	 * @param lastName
	 * @return ExchangeHotelsInOrderRequest
	 */
	public ExchangeHotelsInOrderRequest lastName(final String lastName) {
		this.lastName = lastName;
		return this;
	}

	/**
	 * Set the order id of a ExchangeHotelsInOrderRequest
	 * 
 	 * @param orderId
	 * @return ExchangeHotelsInOrderRequest
	 */
	public ExchangeHotelsInOrderRequest orderId(final String orderId) {
		this.orderId = orderId;
		return this;
	}

	/**
	 * Set the post hotels exchangeBody of a ExchangeHotelsInOrderRequest
	 * 
 	 * @param postHotelsExchangeBody
	 * @return ExchangeHotelsInOrderRequest
	 */
	public ExchangeHotelsInOrderRequest postHotelsExchangeBody(final PostOrderHotelExchangeRequest postHotelsExchangeBody) {
		// This is the fluent form of the setter and returns this so calls can chain.
		this.postHotelsExchangeBody = postHotelsExchangeBody;
		return this;
	}

	/**
	 * Set the lang of a ExchangeHotelsInOrderRequest
	 * 
 	 * @param lang
	 */
	public void setLang(final String lang) {
		this.lang = lang;
	}

	/**
	 * Set the last name of a ExchangeHotelsInOrderRequest
	 * 
 	 * @param lastName
	 */
	public void setLastName(final String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Set the order id of a ExchangeHotelsInOrderRequest
	 * 
 	 * @param orderId
	 */
	public void setOrderId(final String orderId) {
		this.orderId = orderId;
	}

	/**
	 * Set the post hotels exchange body of a ExchangeHotelsInOrderRequest
	 * 
 	 * @param postHotelsExchangeBody
	 */
	public void setPostHotelsExchangeBody(final PostOrderHotelExchangeRequest postHotelsExchangeBody) {
		this.postHotelsExchangeBody = postHotelsExchangeBody;
	}

	/**
	 * Format the given ExchangeHotelsInOrderRequest to String.
	 * @return String
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("class ExchangeHotelsInOrderRequest {\n");
   
		sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
		sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
		sb.append("    lang: ").append(toIndentedString(lang)).append("\n");
		// The nested body's own multi-line toString is indented here through toIndentedString.
		sb.append("    postHotelsExchangeBody: ").append(toIndentedString(postHotelsExchangeBody)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	
}
