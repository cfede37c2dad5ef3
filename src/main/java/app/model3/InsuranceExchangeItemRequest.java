/*
 * Carries a request to exchange an insurance item: the insurance id, the id of the requested offer
 * and a frequent-flyer record, each named for JSON by @JsonName. Every field may be null and is
 * set either by a fluent method that returns this for chaining or by a plain setter that writes
 * the same field. equals, hashCode and toString all read the three fields, so they must change
 * together when a field is added.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import json.JsonName;

public class InsuranceExchangeItemRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @JsonName("insuranceId")
    private String insuranceId = null;

    @JsonName("requestedInsuranceOfferId")
    private String requestedInsuranceOfferId = null;

    @JsonName("frequentFlyer")
    private FrequentFlyer frequentFlyer = null;

    /**
     * Gives "null" for an unset field and shifts every line after the first four spaces right, so
     * a multi-line nested value such as the frequent-flyer record stays indented under its label.
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        return object.toString().replace("\n", "\n    ");
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass object never compares equal even with
        // matching fields.
        if (o == null || InsuranceExchangeItemRequest.class != o.getClass()) return false;
        InsuranceExchangeItemRequest other = (InsuranceExchangeItemRequest) o;
        // Two requests are equal only when all three fields match, with two nulls counting as a
        // match.
        return Objects.equals(insuranceId, other.insuranceId) &&
                Objects.equals(requestedInsuranceOfferId, other.requestedInsuranceOfferId) &&
                Objects.equals(frequentFlyer, other.frequentFlyer);
    }
    public InsuranceExchangeItemRequest frequentFlyer(FrequentFlyer frequentFlyer) {
        this.frequentFlyer = frequentFlyer;
        return this;
    }

    public FrequentFlyer getFrequentFlyer() {
        return frequentFlyer;
    }

    public String getInsuranceId() {
        return insuranceId;
    }

    public String getRequestedInsuranceOfferId() {
        return requestedInsuranceOfferId;
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so two equal requests give the same hash.
        return Objects.hash(insuranceId, requestedInsuranceOfferId, frequentFlyer);
    }


    /**
     * Returns this, so a request can be built in one chain such as
     * insuranceId(a).requestedInsuranceOfferId(b).
     */
    public InsuranceExchangeItemRequest insuranceId(String insuranceId) {
        this.insuranceId = insuranceId;
        return this;
    }

    public InsuranceExchangeItemRequest requestedInsuranceOfferId(String requestedInsuranceOfferId) {
        this.requestedInsuranceOfferId = requestedInsuranceOfferId;
        return this;
    }

    public void setFrequentFlyer(FrequentFlyer frequentFlyer) {
        this.frequentFlyer = frequentFlyer;
    }

    public void setInsuranceId(String insuranceId) {
        this.insuranceId = insuranceId;
    }

    public void setRequestedInsuranceOfferId(String requestedInsuranceOfferId) {
        this.requestedInsuranceOfferId = requestedInsuranceOfferId;
    }

    @Override
    public String toString()  {
        // The frequent-flyer record is printed through its own toString, so its output depends on
        // that class.
        return "class InsuranceExchangeItemRequest {\n" +
                "    insuranceId: " + toIndentedString(insuranceId) + "\n" +
                "    requestedInsuranceOfferId: " + toIndentedString(requestedInsuranceOfferId) + "\n" +
                "    frequentFlyer: " + toIndentedString(frequentFlyer) + "\n" +
                "}";
    }
}
