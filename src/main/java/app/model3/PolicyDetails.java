/*
 * Groups six policy values: four GuaranteePolicy fields named guarantee, deposit, prepay and
 * holdTime, a list of CancellationPolicy entries, and one CheckInOutPolicy. Each field is null
 * until set through a chainable method returning this or through a plain setter. The cancellation
 * list can also be grown one entry at a time. equals, hashCode and toString all cover the six
 * fields, so two objects with the same values in every slot compare equal and print the same.
 */
package app.model3;

import json.JsonName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PolicyDetails implements Serializable{
    private static final long serialVersionUID	= 1L;
	@JsonName("guarantee")
	private GuaranteePolicy guarantee	= null;

	@JsonName("deposit")
	private GuaranteePolicy deposit	= null;

	@JsonName("prepay")
	private GuaranteePolicy prepay	= null;

	@JsonName("holdTime")
	private GuaranteePolicy holdTime	= null;

	@JsonName("cancellations")
	private List<CancellationPolicy> cancellations	= null;

	@JsonName("checkInOut")
	private CheckInOutPolicy checkInOut	= null;

	/**
	 * Used by toString. A null prints as "null", and each newline in a nested value gains four
	 * spaces of indent so its lines nest under the field name.
	 */
	private String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	/**
	 * Lazily creates an ArrayList on first use, so a freshly built object can take entries without
	 * a prior cancellations call. Calling cancellations or setCancellations later replaces the
	 * whole list, dropping any entries added here.
	 */
	public PolicyDetails addCancellationsItem(CancellationPolicy cancellation) {
		if (this.cancellations == null) {
			this.cancellations = new ArrayList<>();
		}

		this.cancellations.add(cancellation);
		return this;
	}

	public PolicyDetails cancellations(List<CancellationPolicy> cancellations) {
		this.cancellations = cancellations;
		return this;
	}

	public PolicyDetails checkInOut(CheckInOutPolicy checkInOut) {
		this.checkInOut = checkInOut;
		return this;
	}

	public PolicyDetails deposit(GuaranteePolicy deposit) {
		this.deposit = deposit;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = true;
		if (this == o) {
			return true;
		} else if (o != null && PolicyDetails.class == o.getClass()) {
			// Requires the exact class. The cancellation lists are equal only when they hold the
			// same entries in the same order, per List.equals.
			PolicyDetails other = (PolicyDetails) o;
			return Objects.equals(this.guarantee, other.guarantee) && Objects.equals(this.deposit, other.deposit)
					&& Objects.equals(this.prepay, other.prepay) && Objects.equals(this.holdTime, other.holdTime)
					&& Objects.equals(this.cancellations, other.cancellations)
					&& Objects.equals(this.checkInOut, other.checkInOut) ? result : false;
		} else {
			return false;
		}
	}

	/**
	 * Returns the stored list, not a copy, so a caller's edits change this object's equality and
	 * hash.
	 */
	public List<CancellationPolicy> getCancellations() {
		return this.cancellations;
	}

	public CheckInOutPolicy getCheckInOut() {
		return this.checkInOut;
	}

	public GuaranteePolicy getDeposit() {
		return this.deposit;
	}

	public GuaranteePolicy getGuarantee() {
		return this.guarantee;
	}

	public GuaranteePolicy getHoldTime() {
		return this.holdTime;
	}

	public GuaranteePolicy getPrepay() {
		return this.prepay;
	}

	public PolicyDetails guarantee(GuaranteePolicy guarantee) {
		this.guarantee = guarantee;
		return this;
	}

	@Override
	public int hashCode() {
		return Objects.hash(new Object[] { this.guarantee, this.deposit, this.prepay, this.holdTime, this.cancellations,
				this.checkInOut });
	}

	public PolicyDetails holdTime(GuaranteePolicy holdTime) {
		this.holdTime = holdTime;
		return this;
	}

	public PolicyDetails prepay(GuaranteePolicy prepay) {
		this.prepay = prepay;
		return this;
	}

	public void setCancellations(List<CancellationPolicy> cancellations) {
		this.cancellations = cancellations;
	}

	public void setCheckInOut(CheckInOutPolicy checkInOut) {
		this.checkInOut = checkInOut;
	}

	public void setDeposit(GuaranteePolicy deposit) {
		this.deposit = deposit;
	}

	public void setGuarantee(GuaranteePolicy guarantee) {
		this.guarantee = guarantee;
	}

	public void setHoldTime(GuaranteePolicy holdTime) {
		this.holdTime = holdTime;
	}

	public void setPrepay(GuaranteePolicy prepay) {
		this.prepay = prepay;
	}

	@Override
	public String toString() {
		return "class PolicyDetails {\n    guarantee: " + this.toIndentedString(this.guarantee) + "\n    deposit: "
				+ this.toIndentedString(this.deposit) + "\n    prepay: " + this.toIndentedString(this.prepay)
				+ "\n    holdTime: " + this.toIndentedString(this.holdTime) + "\n    cancellations: "
				+ this.toIndentedString(this.cancellations) + "\n    checkInOut: "
				+ this.toIndentedString(this.checkInOut) + "\n}";
	}
}
