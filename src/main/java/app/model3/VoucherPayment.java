/*
 * Adds a verification code to the payment fields inherited from PaymentBase. equals, hashCode and
 * toString each combine this one field with the superclass's own result, so both the inherited
 * fields and the code count.
 */
package app.model3;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class VoucherPayment extends PaymentBase 
{

    private static final long serialVersionUID = 1L;

    @SerializedName("verificationCode")
    private String verificationCode = null;

    private String toIndentedString(Object o) 
    {
        if (o == null) 
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) 
    {
        if (this == o) 
        {
            return true;
        }
        // The exact-class check keeps a VoucherPayment from ever equalling another PaymentBase
        // subclass.
        if (o == null || VoucherPayment.class != o.getClass()) 
        {
            return false;
        }
        VoucherPayment other = (VoucherPayment) o;

        // Checks the verification code first, then leaves the inherited fields to
        // PaymentBase.equals.
        return Objects.equals(this.verificationCode, other.verificationCode) && super.equals(o);
    }

    public String getVerificationCode() 
    {
        return verificationCode;
    }

    @Override
    public int hashCode() 
    {
        // Mixes the code with the superclass hash, in step with equals.
        return Objects.hash(verificationCode, super.hashCode());
    }

    public void setVerificationCode(String verificationCode) 
    {
        this.verificationCode = verificationCode;
    }

    @Override
    public String toString() 
    {
        // Nests the superclass text as an indented block above the verificationCode line.
        return "class VoucherPayment {\n    " + toIndentedString(super.toString()) + "\n" + "    verificationCode: " + toIndentedString(this.verificationCode) + "\n" + "}";
    }

    public VoucherPayment verificationCode(String verificationCode) 
    {
        this.verificationCode = verificationCode;
        return this;
    }
}
