/*
 * Carries the hotels and optional payment requests for a hotel exchange on an order, with JSON
 * keys set by @JsonName. Hotels start as an empty list, while payment requests stay null until
 * they are set or the first one is added, so the two add methods differ in whether they check for
 * a missing list. equals and hashCode cover both lists, and toString prints them indented.
 */
package app.model3;

import json.JsonName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PostOrderHotelExchangeRequest implements Serializable
{
    private static final long serialVersionUID = 1;
    @JsonName("hotels")
    private List<Hotel> hotels = new ArrayList<>();
    @JsonName("paymentRequests")
    private List<PaymentWithAssociationRequest> paymentRequests = null;
    private String toIndentedString(Object o)
    {
        if (o == null)
            return "null";
        else
            return o.toString().replace("\n", "\n    ");
    }

    public PostOrderHotelExchangeRequest addHotelsItem(Hotel hotel)
    {
        // There is no null check here: after hotels(null) or setHotels(null), this call throws
        // NullPointerException.
        this.hotels.add(hotel);
        return this;
    }

    public PostOrderHotelExchangeRequest addPaymentRequestsItem(PaymentWithAssociationRequest paymentWithAssociationRequest)
    {
        // Created on the first item, so the field is null, not empty, until a payment request is
        // added.
        if (this.paymentRequests == null)
            this.paymentRequests = new ArrayList<>();
        this.paymentRequests.add(paymentWithAssociationRequest);
        return this;
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (PostOrderHotelExchangeRequest.class != o.getClass())
            return false;
        PostOrderHotelExchangeRequest other = (PostOrderHotelExchangeRequest) o;
        if (!Objects.equals(hotels, other.hotels))
            return false;
        if (!Objects.equals(paymentRequests, other.paymentRequests))
            return false;
        return true;
    }

    public List<Hotel> getHotels()
    {
        return hotels;
    }

    public List<PaymentWithAssociationRequest> getPaymentRequests()
    {
        return paymentRequests;
    }

    public int hashCode()
    {
        return Objects.hash(hotels, paymentRequests);
    }

    public PostOrderHotelExchangeRequest hotels(List<Hotel> hotels)
    {
        this.hotels = hotels;
        return this;
    }

    public PostOrderHotelExchangeRequest paymentRequests(List<PaymentWithAssociationRequest> paymentRequests)
    {
        this.paymentRequests = paymentRequests;
        return this;
    }

    public void setHotels(List<Hotel> hotels)
    {
        this.hotels = hotels;
    }

    public void setPaymentRequests(List<PaymentWithAssociationRequest> paymentRequests)
    {
        this.paymentRequests = paymentRequests;
    }

    public String toString()
    {
        return "class PostOrderHotelExchangeRequest {\n" + "    hotels: " + toIndentedString(hotels) + "\n" + "    paymentRequests: " + toIndentedString(paymentRequests) + "\n" + "}";
    }
}
