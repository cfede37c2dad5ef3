/*
 * Extends FormOfIdentification with one ticketNumber field mapped to the JSON key "ticketNumber",
 * which can be read through a getter and set through a setter or a fluent method that returns
 * this.
 */
package app.model3;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class IdentificationTicketNumber extends FormOfIdentification {

    private static final long serialVersionUID = 1L;

    @SerializedName("ticketNumber")
    private String ticketNumber = null;

    private String toIndentedString(Object o) {
        if (o == null) return "null";
        else return o.toString().replace("\n", "\n    "); 
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (IdentificationTicketNumber.class != other.getClass()) return false;
        
        IdentificationTicketNumber m = (IdentificationTicketNumber)other;
        // Equal only when the exact classes match, the ticket numbers match, and the superclass
        // equality check on the same object also holds.
        return Objects.equals(this.ticketNumber, m.ticketNumber)  && super.equals(other);
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    @Override
    public int hashCode() {
        // Folds the superclass hash in with the ticket number, mirroring equals.
        return Objects.hash(ticketNumber, super.hashCode());
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public IdentificationTicketNumber ticketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IdentificationTicketNumber {\n");
        // Embeds the superclass's own toString, with each of its lines indented four spaces, ahead
        // of the ticket number field.
        sb.append("    ").append(toIndentedString(super.toString())).append("\n");
        sb.append("    ticketNumber: ").append(toIndentedString(ticketNumber)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
