package app.model3;

import java.io.Serializable;
import java.util.Objects;
import json.JsonName;

/**
 * class CreateAsynchronousJobForAlternativeOfferConfirmationRequest
 */
public class AlternativeOfferConfirmationJobRequest implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize, even
     * when the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;
	/**
	 * The JSON name, not the Java field name, sets the wire key, so a field can be renamed only if
	 * this annotation keeps "orderId".
	 */
	@JsonName("orderId")
	private String orderId = null;

	@JsonName("alternativeOfferConfirmationRequest")
	private AlternativeOfferConfirmation alternativeOfferConfirmationRequest = null;
	
	  /**
     * convenience method to print request objects properly.
     * @param obj a request object
     * @return the string representation of an object.
     */
    private String toIndentedString(Object obj) {
       // Null fields print as the text "null", so toString never throws on an unset field.
       if (obj == null) {
          return "null";
       }
       // Nested objects print over several lines, and each of their line breaks gets four spaces
       // of indent so they line up under the field label. For example, "a\nb" becomes "a\n    b".
       return obj.toString().replace("\n", "\n    ");
    }

    /**
     * Set the alternativeOfferConfirmationRequest of a AlternativeOfferConfirmationJobRequest
     * 
     * @param alternativeOfferConfirmationRequest
     * @return AlternativeOfferConfirmationJobRequest
     */
	public AlternativeOfferConfirmationJobRequest alternativeOfferConfirmationRequest(final AlternativeOfferConfirmation alternativeOfferConfirmationRequest) {
		// This is the fluent form of the setter. It returns this so calls can chain, for example
		// new
		// AlternativeOfferConfirmationJobRequest().orderId("X").alternativeOfferConfirmationRequest(c).
		this.alternativeOfferConfirmationRequest = alternativeOfferConfirmationRequest;
		return this;
	}

	/**
	 * Compare this AlternativeOfferConfirmationJobRequest to another one.
	 * Two AlternativeOfferConfirmationJobRequest are considered equal if they have same orderId and same alternativeOfferConfirmationRequest.
	 * 
	 * @return boolean True if equals of false otherwise
	 */
	@Override
	public boolean equals(java.lang.Object obj) {
		if (this == obj) {
			return true;
		}
		// An exact class match is required, so an instance of a subclass is never equal to an
		// instance of this class, and the check stays symmetric.
		if (obj == null || AlternativeOfferConfirmationJobRequest.class != obj.getClass()) {
			return false;
		}
		final AlternativeOfferConfirmationJobRequest alternativeOfferConfirmationJobRequest = (AlternativeOfferConfirmationJobRequest) obj;
		// Objects.equals treats two null fields as equal, so two freshly built, empty requests are
		// equal.
		return Objects.equals(this.orderId, alternativeOfferConfirmationJobRequest.orderId) &&
				Objects.equals(this.alternativeOfferConfirmationRequest, alternativeOfferConfirmationJobRequest.alternativeOfferConfirmationRequest);
	}

	/**
	 * Get the alternative offer confirmation
	 * 
	 * @return AlternativeOfferConfirmation
	 */
	public AlternativeOfferConfirmation getAlternativeOfferConfirmationRequest() {
		return alternativeOfferConfirmationRequest;
	}

	/**
	 * Get the order id
	 * 
	 * @return String
	 */
	public String getOrderId() {
		return orderId;
	}

	@Override
	 public int hashCode() {
       // This hashes exactly the fields that equals compares. Any field added to equals must be
       // added here too, or equal objects could hash apart in hash sets and maps.
       return Objects.hash(orderId, alternativeOfferConfirmationRequest);
    }

	/**
	 * Set the orderId of a AlternativeOfferConfirmationJobRequest
	 * 
 	 * @param orderId
	 * @return AlternativeOfferConfirmationJobRequest
	 */
	public AlternativeOfferConfirmationJobRequest orderId(final String orderId) {
		this.orderId = orderId;
		return this;
	}

	/**
	 * Set the alternativeOfferConfirmationRequest of a AlternativeOfferConfirmationJobRequest
	 * 
 	 * @param alternativeOfferConfirmationRequest
	 */
	public void setAlternativeOfferConfirmationRequest(final AlternativeOfferConfirmation alternativeOfferConfirmationRequest) {
		this.alternativeOfferConfirmationRequest = alternativeOfferConfirmationRequest;
	}

	/**
	 * Set the orderId of a AlternativeOfferConfirmationJobRequest
	 * 
 	 * @param orderId
	 */
	public void setOrderId(final String orderId) {
		this.orderId = orderId;
	}

	/**
	 * Format the given CreateAsynchronousJobForAlternativeOfferConfirmationRequest to String.
	 * @return String
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// The label printed here is the older class name, not
		// AlternativeOfferConfirmationJobRequest, so a search of the logs for this class by name
		// will not find it.
		sb.append("class CreateAsynchronousJobForAlternativeOfferConfirmationRequest {\n");
   
		sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
		sb.append("    alternativeOfferConfirmationRequest: ").append(toIndentedString(alternativeOfferConfirmationRequest)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	
}
