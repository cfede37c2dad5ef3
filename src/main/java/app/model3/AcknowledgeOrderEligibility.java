package app.model3;

import java.io.Serializable;
import java.util.Objects;
import json.JsonName;

/**
 * class AcknowledgeOrderEligibility
 */
public class AcknowledgeOrderEligibility implements Serializable {

    /**
     * Changing this value breaks deserialization of instances that were already serialized.
     */
    private static final long serialVersionUID = 1L;
	@JsonName("airBoundId")
	private String airBoundId = null;

	/**
	 * Both eligibility fields share the EligibilityGeneric type. They are told apart only by their
	 * JSON keys, so keep the two annotations distinct.
	 */
	@JsonName("disruption")
	private EligibilityGeneric disruption = null;

	@JsonName("waitlistConfirmation")
	private EligibilityGeneric waitlistConfirmation = null;

  /**
     * convenience method to print request objects properly.
     * @param obj a request object
     * @return the string representation of an object.
     */
    private String toIndentedString(Object obj) {
       if (obj == null) {
          return "null";
       }
       // Each line break in a nested eligibility value gets four spaces of indent, so it lines up
       // under its label.
       return obj.toString().replace("\n", "\n    ");
    }

	/**
	 * Set the air bound id of a AcknowledgeOrderEligibility
	 * 
 	 * @param airBoundId
	 * @return AcknowledgeOrderEligibility
	 */
	public AcknowledgeOrderEligibility airBoundId(final String airBoundId) {
		// Each fluent setter returns this, so calls can chain. waitlistConfirmation's fluent
		// setter sits after toString in this file.
		this.airBoundId = airBoundId;
		return this;
	}

	/**
	 * Set the disruption of a AcknowledgeOrderEligibility
	 * 
 	 * @param disruption
	 * @return AcknowledgeOrderEligibility
	 */
	public AcknowledgeOrderEligibility disruption(final EligibilityGeneric disruption) {
		this.disruption = disruption;
		return this;
	}

	/**
	 * Compare this AcknowledgeOrderEligibility to another one.
	 * Two AcknowledgeOrderEligibility are considered equal if they have same airBoundId, disruption and waitlistConfirmation
	 * 
	 * @return boolean True if equals of false otherwise
	 */
	@Override
	public boolean equals(java.lang.Object obj) {
		if (this == obj) {
			return true;
		}
		// An exact class check is used, so a subclass instance never equals an
		// AcknowledgeOrderEligibility.
		if (obj == null || AcknowledgeOrderEligibility.class != obj.getClass()) {
			return false;
		}
		final AcknowledgeOrderEligibility acknowledgeOrderEligibility = (AcknowledgeOrderEligibility) obj;
		// Two null fields compare equal. The nested eligibility objects are compared through their
		// own equals.
		return Objects.equals(this.airBoundId, acknowledgeOrderEligibility.airBoundId) &&
				Objects.equals(this.disruption, acknowledgeOrderEligibility.disruption) &&
				Objects.equals(this.waitlistConfirmation, acknowledgeOrderEligibility.waitlistConfirmation);
	}

	/**
	 * Get Air Bound id
	 * 
	 * @return String
	 */
	public String getAirBoundId() {
		return airBoundId;
	}

	/**
	 * Get Disruption
	 * 
	 * @return EligibilityGeneric
	 */
	public EligibilityGeneric getDisruption() {
		return disruption;
	}

	/**
	 * Get Waitlist Confirmation
	 * 
	 * @return EligibilityGeneric
	 */
	public EligibilityGeneric getWaitlistConfirmation() {
		return waitlistConfirmation;
	}

	@Override
	 public int hashCode() {
       // This hashes the same three fields that equals compares. Keep the two methods in step.
       return Objects.hash(airBoundId, disruption, waitlistConfirmation);
    }

	/**
	 * Set Air Bound Id of a AcknowledgeOrderEligibility
	 * 
 	 * @param airBoundId
	 */
	public void setAirBoundId(final String airBoundId) {
		this.airBoundId = airBoundId;
	}

	/**
	 * Set Disruption of a AcknowledgeOrderEligibility
	 * 
 	 * @param disruption
	 */
	public void setDisruption(final EligibilityGeneric disruption) {
		this.disruption = disruption;
	}

	/**
	 * Set Waitlist Confirmation of a AcknowledgeOrderEligibility
	 * 
 	 * @param waitlistConfirmation
	 */
	public void setWaitlistConfirmation(final EligibilityGeneric waitlistConfirmation) {
		this.waitlistConfirmation = waitlistConfirmation;
	}

	/**
	 * Format the given AcknowledgeOrderEligibility to String.
	 * @return String
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("class AcknowledgeOrderEligibility {\n");
   
		sb.append("    airBoundId: ").append(toIndentedString(airBoundId)).append("\n");
		sb.append("    disruption: ").append(toIndentedString(disruption)).append("\n");
		sb.append("    waitlistConfirmation: ").append(toIndentedString(waitlistConfirmation)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Set the waitlist confirmation of a AcknowledgeOrderEligibility
	 * 
 	 * @param waitlistConfirmation
	 * @return AcknowledgeOrderEligibility
	 */
	public AcknowledgeOrderEligibility waitlistConfirmation(final EligibilityGeneric waitlistConfirmation) {
		this.waitlistConfirmation = waitlistConfirmation;
		return this;
	}

	
}
