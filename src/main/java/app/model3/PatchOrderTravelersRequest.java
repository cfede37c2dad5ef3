/*
 * Carries an order id, a last name and a list of PatchTravelerBody entries for changing an order's
 * travelers, with JSON keys set by @JsonName. The list stays null until it is set or its first
 * item is added, at which point an ArrayList is created. equals and hashCode use all three fields,
 * and toString prints them as an indented block.
 */
package app.model3;

import json.JsonName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PatchOrderTravelersRequest implements Serializable
{
    private static final long serialVersionUID = 1;
    @JsonName("orderId")
    private String orderId = null;
    @JsonName("lastName")
    private String lastName = null;
    @JsonName("patchTravelersBody")
    private List<PatchTravelerBody> patchTravelersBody = null;
    private String toIndentedString(Object o)
    {
        if (o == null)
            return "null";
        else
            return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to whatever list is held, so after patchTravelersBody or setPatchTravelersBody it
     * adds into the caller's own list, which must then support add.
     */
    public PatchOrderTravelersRequest addPatchTravelersBodyItem(PatchTravelerBody patchTravelerBody)
    {
        if (this.patchTravelersBody == null)
            this.patchTravelersBody = new ArrayList<>();
        this.patchTravelersBody.add(patchTravelerBody);
        return this;
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (PatchOrderTravelersRequest.class != o.getClass())
            return false;
        PatchOrderTravelersRequest other = (PatchOrderTravelersRequest) o;
        if (!Objects.equals(orderId, other.orderId))
            return false;
        if (!Objects.equals(lastName, other.lastName))
            return false;
        // List equality goes element by element in order, so the same travelers in a different
        // order make the requests unequal.
        if (!Objects.equals(patchTravelersBody, other.patchTravelersBody))
            return false;
        return true;
    }

    public String getLastName()
    {
        return lastName;
    }

    public String getOrderId()
    {
        return orderId;
    }

    public List<PatchTravelerBody> getPatchTravelersBody()
    {
        return patchTravelersBody;
    }

    public int hashCode()
    {
        return Objects.hash(orderId, lastName, patchTravelersBody);
    }

    public PatchOrderTravelersRequest lastName(String lastName)
    {
        this.lastName = lastName;
        return this;
    }

    public PatchOrderTravelersRequest orderId(String orderId)
    {
        this.orderId = orderId;
        return this;
    }

    public PatchOrderTravelersRequest patchTravelersBody(List<PatchTravelerBody> patchTravelersBody)
    {
        this.patchTravelersBody = patchTravelersBody;
        return this;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public void setPatchTravelersBody(List<PatchTravelerBody> patchTravelersBody)
    {
        this.patchTravelersBody = patchTravelersBody;
    }

    public String toString()
    {
        return "class PatchOrderTravelersRequest {\n" + "    orderId: " + toIndentedString(orderId) + "\n" + "    lastName: " + toIndentedString(lastName) + "\n" + "    patchTravelersBody: " + toIndentedString(patchTravelersBody) + "\n" + "}";
    }
}
