/*
 * Holds a commission as a Gson-mapped bean with a percentage kept as text, an amount and a
 * description, each under the JSON key in its SerializedName. Every field starts null and is
 * filled by a chainable method that returns this, by a setter, or by Gson; equals, hashCode and
 * toString all cover the same three fields.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Commission implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("percentage")
    private String percentage = null;

    @SerializedName("amount")
    private Amount amount = null;

    @SerializedName("description")
    private Description description = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Pushes each inner line of a nested value's text four spaces right so a multi-line amount
        // or description prints indented under its label, while a null field prints as the word
        // null.
        return o.toString().replace("\n", "\n    ");
    }

    public Commission amount(Amount amount) {
        this.amount = amount;
        return this;
    }

    public Commission description(Description description) {
        this.description = description;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the runtime class to be exactly Commission, so a subclass instance never
        // compares equal.
        if (o == null || Commission.class != o.getClass()) {
            return false;
        }
        Commission other = (Commission) o;
        return Objects.equals(this.percentage, other.percentage)
                && Objects.equals(this.amount, other.amount)
                && Objects.equals(this.description, other.description);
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
     * Get description
     *
     * @return description
     **/
    public Description getDescription() {
        return description;
    }

    public String getPercentage() {
        return percentage;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal commissions always give equal hash codes.
        return Objects.hash(percentage, amount, description);
    }

    /**
     * Stores the text as given; nothing here parses it or checks that it holds a number.
     */
    public Commission percentage(String percentage) {
        this.percentage = percentage;
        return this;
    }

    public void setAmount(Amount amount) {
        this.amount = amount;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    @Override
    public String toString() {
        return "class Commission {\n"
                + "    percentage: " + toIndentedString(percentage) + "\n"
                + "    amount: " + toIndentedString(amount) + "\n"
                + "    description: " + toIndentedString(description) + "\n"
                + "}";
    }
}
