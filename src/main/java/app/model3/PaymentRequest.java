/*
 * Pairs a payment method with an amount as a Gson-mapped request body. Both fields start null and
 * can be set by chained calls or setters. equals and hashCode compare both fields, and toString
 * prints them in an indented block.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class PaymentRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("paymentMethod")
    private PaymentBase paymentMethod = null;
    @SerializedName("amount")
    private Amount amount = null;

    /**
     * Returns the text null for a null value and adds four spaces after each newline, so a nested
     * object's multi-line toString output stays indented inside this one.
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        return object.toString().replace("\n", "\n    ");
    }

    public PaymentRequest amount(Amount amount) {
        this.amount = amount;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        // Exact class comparison means subclass instances never compare equal to this class.
        if (obj == null || PaymentRequest.class != obj.getClass()) {
            return false;
        }
        PaymentRequest paymentRequest = (PaymentRequest) obj;
        // Delegates to the equals of PaymentBase and Amount; two null fields count as equal.
        if (!Objects.equals(this.paymentMethod, paymentRequest.paymentMethod) || !Objects.equals(this.amount, paymentRequest.amount)) {
            result = false;
        }
        return result;
    }

    public Amount getAmount() {
        return this.amount;
    }

    public PaymentBase getPaymentMethod() {
        return this.paymentMethod;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.paymentMethod, this.amount});
    }

    public PaymentRequest paymentMethod(PaymentBase paymentBase) {
        this.paymentMethod = paymentBase;
        return this;
    }

    public void setAmount(Amount amount) {
        this.amount = amount;
    }

    public void setPaymentMethod(PaymentBase paymentBase) {
        this.paymentMethod = paymentBase;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PaymentRequest {\n");
        sb.append("    paymentMethod: ");
        sb.append(toIndentedString(this.paymentMethod));
        sb.append("\n");
        sb.append("    amount: ");
        sb.append(toIndentedString(this.amount));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
