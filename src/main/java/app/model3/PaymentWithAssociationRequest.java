/*
 * Carries one payment together with what it applies to: a payment method, an amount, an
 * installment count, an at-airport flag, four id lists (service items, seats, currency conversion
 * proposals, travelers), an authorization input and payer identification. Each list starts null. A
 * list can be replaced whole through its chainable method or setter, or grown one id at a time
 * through its add…Item method, which creates an ArrayList on first use. equals and hashCode
 * compare all ten fields, and toString prints each field on its own line with nested values
 * indented.
 */
package app.model3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import json.JsonName;

public class PaymentWithAssociationRequest implements Serializable {

	/**
	 * Explicit stream version id: Java serialization rejects a stream whose id differs from this
	 * value.
	 */
	private static final long						serialVersionUID				= 1L;

	@JsonName("paymentMethod")
	private PaymentBase								paymentMethod					= null;

	@JsonName("amount")
	private Amount									amount							= null;

	/**
	 * BigDecimal equality depends on scale, so a count of 3 and a count of 3.0 make two requests
	 * unequal, and their hashes differ as well.
	 */
	@JsonName("numberOfInstallments")
	private BigDecimal								numberOfInstallments			= null;

	/**
	 * A wrapper Boolean with three states: null means not stated, which is distinct from false.
	 */
	@JsonName("requiredAtAirport")
	private Boolean									requiredAtAirport				= null;

	/**
	 * This field and the other id lists stay null until set or first added to; each getter returns
	 * the stored list itself, not a copy.
	 */
	@JsonName("serviceItemIds")
	private List<String>							serviceItemIds					= null;

	@JsonName("seatItemIds")
	private List<String>							seatItemIds						= null;

	@JsonName("currencyConversionProposalIds")
	private List<String>							currencyConversionProposalIds	= null;

	@JsonName("authorization")
	private PaymentAuthorizationInput				authorization					= null;

	@JsonName("payerIdentification")
	private PayerIdentification						payerIdentification				= null;

	@JsonName("travelerIds")
	private List<String>							travelerIds						= null;

	/**
	 * Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(Object o) {
		// An unset field prints as the text null instead of throwing.
		if (o == null) {
			return "null";
		}
		// For example "x\ny" becomes "x\n    y", which keeps a nested object's later lines under
		// this object's four-space field indent.
		return o.toString().replace("\n", "\n    ");
	}

	public PaymentWithAssociationRequest addCurrencyConversionProposalIdsItem(String currencyConversionProposalIdsItem) {
		// The list is created lazily, so the first add on a fresh request succeeds; if a list was
		// set earlier, the id is appended to that caller-supplied list.
		if (this.currencyConversionProposalIds == null) {
			this.currencyConversionProposalIds = new ArrayList<>();
		}
		this.currencyConversionProposalIds.add(currencyConversionProposalIdsItem);
		return this;
	}

	public PaymentWithAssociationRequest addSeatItemIdsItem(String seatItemIdsItem) {
		// No duplicate check: calling this twice with "S1" leaves ["S1", "S1"].
		if (this.seatItemIds == null) {
			this.seatItemIds = new ArrayList<>();
		}
		this.seatItemIds.add(seatItemIdsItem);
		return this;
	}

	public PaymentWithAssociationRequest addServiceItemIdsItem(String serviceItemIdsItem) {
		// The same lazy creation applies here; the ids keep the order in which they were added.
		if (this.serviceItemIds == null) {
			this.serviceItemIds = new ArrayList<>();
		}
		this.serviceItemIds.add(serviceItemIdsItem);
		return this;
	}

	public PaymentWithAssociationRequest addTravelerIdsItem(String travelerIdsItem) {
		// Traveler ids accumulate in call order, and that order affects equals because List
		// equality is order-sensitive.
		if (this.travelerIds == null) {
			this.travelerIds = new ArrayList<>();
		}
		this.travelerIds.add(travelerIdsItem);
		return this;
	}

	public PaymentWithAssociationRequest amount(Amount amount) {
		this.amount = amount;
		return this;
	}

	public PaymentWithAssociationRequest authorization(PaymentAuthorizationInput authorization) {
		this.authorization = authorization;
		return this;
	}

	/**
	 * Replaces the whole list, discarding any ids added earlier through
	 * addCurrencyConversionProposalIdsItem.
	 */
	public PaymentWithAssociationRequest currencyConversionProposalIds(List<String> currencyConversionProposalIds) {
		this.currencyConversionProposalIds = currencyConversionProposalIds;
		return this;
	}

	/**
	 * Return true if this payment_with_association_request object is equal to o.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing getClass keeps subclass instances unequal to this class, which keeps equals
		// symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		PaymentWithAssociationRequest paymentWithAssociationRequest = (PaymentWithAssociationRequest) o;
		// Lists are compared element by element in order, so ["A","B"] differs from ["B","A"], and
		// an empty list differs from a null one.
		return Objects.equals(this.paymentMethod, paymentWithAssociationRequest.paymentMethod) && Objects.equals(this.amount, paymentWithAssociationRequest.amount) && Objects.equals(this.numberOfInstallments, paymentWithAssociationRequest.numberOfInstallments) && Objects.equals(this.requiredAtAirport, paymentWithAssociationRequest.requiredAtAirport) && Objects.equals(this.serviceItemIds, paymentWithAssociationRequest.serviceItemIds) && Objects.equals(this.seatItemIds, paymentWithAssociationRequest.seatItemIds) && Objects.equals(this.currencyConversionProposalIds, paymentWithAssociationRequest.currencyConversionProposalIds) && Objects.equals(this.authorization, paymentWithAssociationRequest.authorization) && Objects.equals(this.payerIdentification, paymentWithAssociationRequest.payerIdentification) && Objects.equals(this.travelerIds, paymentWithAssociationRequest.travelerIds);
	}

	public Amount getAmount() {
		return this.amount;
	}

	public PaymentAuthorizationInput getAuthorization() {
		return this.authorization;
	}

	/**
	 * List of identifiers of the currency conversion proposals for which this payment pays.
	 * 
	 * @return currencyConversionProposalIds
	 **/
	public List<String> getCurrencyConversionProposalIds() {
		return this.currencyConversionProposalIds;
	}

	/**
	 * The number of desired installments.
	 * 
	 * @return numberOfInstallments
	 **/
	public BigDecimal getNumberOfInstallments() {
		return this.numberOfInstallments;
	}

	public PayerIdentification getPayerIdentification() {
		return this.payerIdentification;
	}

	public PaymentBase getPaymentMethod() {
		return this.paymentMethod;
	}

	/**
	 * List of identifiers of the seats, added as order items, to which this payment applies.
	 * 
	 * @return seatItemIds
	 **/
	public List<String> getSeatItemIds() {
		return this.seatItemIds;
	}

	/**
	 * List of identifiers of the services, added as order items, to which this payment applies.
	 * 
	 * @return serviceItemIds
	 **/
	public List<String> getServiceItemIds() {
		return this.serviceItemIds;
	}

	/**
	 * List of identifiers of the travelers on the order to which this payment applies.
	 * 
	 * @return travelerIds
	 **/
	public List<String> getTravelerIds() {
		return this.travelerIds;
	}

	@Override
	public int hashCode() {
		// Uses the same ten fields as equals, so equal requests hash alike; changing any field,
		// including an element of a returned list, changes the hash.
		return Objects.hash(this.paymentMethod, this.amount, this.numberOfInstallments, this.requiredAtAirport, this.serviceItemIds, this.seatItemIds, this.currencyConversionProposalIds, this.authorization, this.payerIdentification, this.travelerIds);
	}

	/**
	 * Whether the payment is to be made at the airport.
	 * 
	 * @return requiredAtAirport
	 **/
	public Boolean isRequiredAtAirport() {
		// May return null when the flag was never set; unboxing it into a primitive boolean then
		// throws NullPointerException.
		return this.requiredAtAirport;
	}

	public PaymentWithAssociationRequest numberOfInstallments(BigDecimal numberOfInstallments) {
		// The value is stored as given, with no range check, so zero or a negative count is kept
		// unchanged.
		this.numberOfInstallments = numberOfInstallments;
		return this;
	}

	public PaymentWithAssociationRequest payerIdentification(PayerIdentification payerIdentification) {
		this.payerIdentification = payerIdentification;
		return this;
	}

	public PaymentWithAssociationRequest paymentMethod(PaymentBase paymentMethod) {
		this.paymentMethod = paymentMethod;
		return this;
	}

	public PaymentWithAssociationRequest requiredAtAirport(Boolean requiredAtAirport) {
		this.requiredAtAirport = requiredAtAirport;
		return this;
	}

	/**
	 * Stores the caller's list object itself, so later addSeatItemIdsItem calls mutate that list
	 * and ids added before this call are dropped.
	 */
	public PaymentWithAssociationRequest seatItemIds(List<String> seatItemIds) {
		this.seatItemIds = seatItemIds;
		return this;
	}

	public PaymentWithAssociationRequest serviceItemIds(List<String> serviceItemIds) {
		this.serviceItemIds = serviceItemIds;
		return this;
	}

	public void setAmount(Amount amount) {
		this.amount = amount;
	}

	public void setAuthorization(PaymentAuthorizationInput authorization) {
		this.authorization = authorization;
	}

	public void setCurrencyConversionProposalIds(List<String> currencyConversionProposalIds) {
		this.currencyConversionProposalIds = currencyConversionProposalIds;
	}

	public void setNumberOfInstallments(BigDecimal numberOfInstallments) {
		this.numberOfInstallments = numberOfInstallments;
	}

	public void setPayerIdentification(PayerIdentification payerIdentification) {
		this.payerIdentification = payerIdentification;
	}

	public void setPaymentMethod(PaymentBase paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setRequiredAtAirport(Boolean requiredAtAirport) {
		this.requiredAtAirport = requiredAtAirport;
	}

	public void setSeatItemIds(List<String> seatItemIds) {
		this.seatItemIds = seatItemIds;
	}

	public void setServiceItemIds(List<String> serviceItemIds) {
		this.serviceItemIds = serviceItemIds;
	}

	public void setTravelerIds(List<String> travelerIds) {
		this.travelerIds = travelerIds;
	}

	/**
	 * Convert the instance into a string.
	 */
	@Override
	public String toString() {
		// Each nested object's own toString is embedded through toIndentedString, so its extra
		// lines appear indented under its field label.
		StringBuilder sb = new StringBuilder();
		sb.append("class PaymentWithAssociationRequest {\n");
		sb.append("    paymentMethod: ").append(toIndentedString(this.paymentMethod)).append("\n");
		sb.append("    amount: ").append(toIndentedString(this.amount)).append("\n");
		sb.append("    numberOfInstallments: ").append(toIndentedString(this.numberOfInstallments)).append("\n");
		sb.append("    requiredAtAirport: ").append(toIndentedString(this.requiredAtAirport)).append("\n");
		sb.append("    serviceItemIds: ").append(toIndentedString(this.serviceItemIds)).append("\n");
		sb.append("    seatItemIds: ").append(toIndentedString(this.seatItemIds)).append("\n");
		sb.append("    currencyConversionProposalIds: ").append(toIndentedString(this.currencyConversionProposalIds)).append("\n");
		sb.append("    authorization: ").append(toIndentedString(this.authorization)).append("\n");
		sb.append("    payerIdentification: ").append(toIndentedString(this.payerIdentification)).append("\n");
		sb.append("    travelerIds: ").append(toIndentedString(this.travelerIds)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Replaces the traveler list wholesale; passing null resets it, and the next
	 * addTravelerIdsItem then starts a new empty list.
	 */
	public PaymentWithAssociationRequest travelerIds(List<String> travelerIds) {
		this.travelerIds = travelerIds;
		return this;
	}
}
