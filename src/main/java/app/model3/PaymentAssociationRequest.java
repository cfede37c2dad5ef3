/*
 * Groups what a payment association carries: payment method, amount, authorization input and payer
 * identification. These are four nullable object fields that Gson maps to JSON keys of the same
 * names. Fields are set through chaining methods named after each field or through plain setters,
 * and none is validated, so any mix of nulls can be built. equals, hashCode and toString delegate
 * to each nested object's own methods, so their results depend on how those types define them.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class PaymentAssociationRequest implements Serializable {

    /**
     * Fixed serial version; changing it breaks reading instances serialized under the old value.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("paymentMethod")
    private PaymentBase paymentMethod = null;

    @SerializedName("amount")
    private Amount amount = null;

    @SerializedName("authorization")
    private PaymentAuthorizationInput authorization = null;

    @SerializedName("payerIdentification")
    private PayerIdentification payerIdentification = null;

    /**
     * Nested objects here can print several lines; each inner line gets four extra spaces, so a
     * nested "class X {\n    a: 1\n}" sits one level deeper under its label.
     */
    private String toIndentedString(final Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public PaymentAssociationRequest amount(final Amount amount) {
        this.amount = amount;
        return this;
    }

    public PaymentAssociationRequest authorization(final PaymentAuthorizationInput authorization) {
        this.authorization = authorization;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match, so subclass instances never compare equal to this class.
        if (o == null || PaymentAssociationRequest.class != o.getClass()) {
            return false;
        }
        final PaymentAssociationRequest v2PaymentAssociationRequest = (PaymentAssociationRequest) o;
        // Compares nested objects with their own equals; for a type that does not override it this
        // is identity, so two separately built but identical values would differ.
        return Objects.equals(this.paymentMethod, v2PaymentAssociationRequest.paymentMethod)
               && Objects.equals(this.amount, v2PaymentAssociationRequest.amount)
               && Objects.equals(this.authorization, v2PaymentAssociationRequest.authorization)
               && Objects.equals(this.payerIdentification, v2PaymentAssociationRequest.payerIdentification);
    }

    /**
     * Get amount
     *
     * @return amount
     **/
    public Amount getAmount() {
        return amount;
    }

    /**
     * Get authorization
     *
     * @return authorization
     **/
    public PaymentAuthorizationInput getAuthorization() {
        return authorization;
    }

    /**
     * Get payerIdentification
     *
     * @return payerIdentification
     **/
    public PayerIdentification getPayerIdentification() {
        return payerIdentification;
    }

    /**
     * Get paymentMethod
     *
     * @return paymentMethod
     **/
    public PaymentBase getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, keeping equal objects' hash codes
        // equal; mutating a field while the object sits in a hashed collection hides it from
        // lookups.
        return Objects.hash(this.paymentMethod, this.amount, this.authorization, this.payerIdentification);
    }

    public PaymentAssociationRequest payerIdentification(final PayerIdentification payerIdentification) {
        this.payerIdentification = payerIdentification;
        return this;
    }

    /**
     * Sets the field and returns this, so the four chaining methods can build a request in one
     * expression.
     */
    public PaymentAssociationRequest paymentMethod(final PaymentBase paymentMethod) {
        this.paymentMethod = paymentMethod;
        return this;
    }

    public void setAmount(final Amount amount) {
        this.amount = amount;
    }

    public void setAuthorization(final PaymentAuthorizationInput authorization) {
        this.authorization = authorization;
    }

    public void setPayerIdentification(final PayerIdentification payerIdentification) {
        this.payerIdentification = payerIdentification;
    }

    public void setPaymentMethod(final PaymentBase paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public String toString() {

        // Writes one labelled line per field in declaration order, with nested values indented by
        // toIndentedString.
        final StringBuilder sb = new StringBuilder();
        sb.append("class OrderChangePaymentWithAssociationRequest {\n");

        sb.append("    paymentMethod: ").append(this.toIndentedString(this.paymentMethod)).append("\n");
        sb.append("    amount: ").append(this.toIndentedString(this.amount)).append("\n");
        sb.append("    authorization: ").append(this.toIndentedString(this.authorization)).append("\n");
        sb.append("    payerIdentification: ").append(this.toIndentedString(this.payerIdentification)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
