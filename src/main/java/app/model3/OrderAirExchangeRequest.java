/*
 * Carries six lists for Gson to map to and from JSON: bound ids, remarks, other service
 * informations, special keywords, special service requests and payment requests. Every list starts
 * null. Each is built either one element at a time through its add method, which creates the list
 * on first use, or by passing a whole list to its chainable method or setter. equals, hashCode and
 * toString cover all six lists in the same order.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class OrderAirExchangeRequest implements Serializable
{

  private static final long serialVersionUID = 1L;

  @SerializedName("airBoundIds")
  private List<String> airBoundIds = null;

  @SerializedName("remarks")
  private List<Remark> remarks = null;

  @SerializedName("otherServiceInformations")
  private List<OtherServiceInformation> otherServiceInformations = null;

  /**
   * special keywords
   */
  @SerializedName("specialKeywords")
  private List<SpecialKeyword> specialKeywords = null;

  /**
   * special service requests (SSRs)
   */
  @SerializedName("specialServiceRequests")
  private List<SpecialServiceRequest> specialServiceRequests = null;

  @SerializedName("paymentRequests")
  private List<PaymentWithAssociationRequest> paymentRequests = null;

  /**
   * Same four-space nesting used by toString: "x\ny" becomes "x\n    y", and null becomes "null".
   */
  private String toIndentedString(Object o)
  {
    if (o == null)
    {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * On a fresh request the first call creates the list, so
   * addAirBoundIdsItem("a").addAirBoundIdsItem("b") leaves ["a", "b"]; if a list was passed in
   * earlier, the id is appended to that caller's list.
   */
  public OrderAirExchangeRequest addAirBoundIdsItem(String airBoundIdsItem)
  {
    if (this.airBoundIds == null)
    {
      this.airBoundIds = new ArrayList<String>();
    }
    this.airBoundIds.add(airBoundIdsItem);
    return this;
  }

  /**
   * Uses the same lazy creation as the other add methods; a null argument is still stored as a
   * null element, because no check is made and ArrayList accepts nulls.
   */
  public OrderAirExchangeRequest addOtherServiceInformationsItem(OtherServiceInformation otherServiceInformationsItem)
  {
    if (this.otherServiceInformations == null)
    {
      this.otherServiceInformations = new ArrayList<OtherServiceInformation>();
    }
    this.otherServiceInformations.add(otherServiceInformationsItem);
    return this;
  }

  /**
   * Payment requests keep call order, because each one is appended to the end of an ArrayList
   * created on first use.
   */
  public OrderAirExchangeRequest addPaymentRequestsItem(PaymentWithAssociationRequest paymentRequestsItem)
  {
    if (this.paymentRequests == null)
    {
      this.paymentRequests = new ArrayList<PaymentWithAssociationRequest>();
    }
    this.paymentRequests.add(paymentRequestsItem);
    return this;
  }

  public OrderAirExchangeRequest addRemarksItem(Remark remarksItem)
  {
    if (this.remarks == null)
    {
      this.remarks = new ArrayList<Remark>();
    }
    this.remarks.add(remarksItem);
    return this;
  }

  public OrderAirExchangeRequest addSpecialKeywordsItem(SpecialKeyword specialKeywordsItem)
  {
    if (this.specialKeywords == null)
    {
      this.specialKeywords = new ArrayList<SpecialKeyword>();
    }
    this.specialKeywords.add(specialKeywordsItem);
    return this;
  }

  public OrderAirExchangeRequest addSpecialServiceRequestsItem(SpecialServiceRequest specialServiceRequestsItem)
  {
    if (this.specialServiceRequests == null)
    {
      this.specialServiceRequests = new ArrayList<SpecialServiceRequest>();
    }
    this.specialServiceRequests.add(specialServiceRequestsItem);
    return this;
  }

  /**
   * Stores the caller's list itself and replaces any list built by earlier add calls; passing null
   * resets the field, so the next add starts a new list.
   */
  public OrderAirExchangeRequest airBoundIds(List<String> airBoundIds)
  {
    this.airBoundIds = airBoundIds;
    return this;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (o == null || OrderAirExchangeRequest.class != o.getClass())
    {
      return false;
    }
    OrderAirExchangeRequest orderAirExchangeRequest = (OrderAirExchangeRequest) o;
    // All six lists compare by content and null-safely, but null and empty differ: a new request
    // does not equal one given airBoundIds(new ArrayList<>()). Element order also matters, since
    // list equality is positional.
    return Objects.equals(this.airBoundIds, orderAirExchangeRequest.airBoundIds) && //
        Objects.equals(this.remarks, orderAirExchangeRequest.remarks) && //
        Objects.equals(this.otherServiceInformations, orderAirExchangeRequest.otherServiceInformations) && //
        Objects.equals(this.specialKeywords, orderAirExchangeRequest.specialKeywords) && //
        Objects.equals(this.specialServiceRequests, orderAirExchangeRequest.specialServiceRequests) && //
        Objects.equals(this.paymentRequests, orderAirExchangeRequest.paymentRequests);
  }

  /**
   * Hands back the stored list, so a caller's edits change this request's contents, hash and
   * printed form.
   */
  public List<String> getAirBoundIds()
  {
    return airBoundIds;
  }

  public List<OtherServiceInformation> getOtherServiceInformations()
  {
    return otherServiceInformations;
  }

  /**
   * list of payments
   * 
   * @return paymentRequests
   */
  public List<PaymentWithAssociationRequest> getPaymentRequests()
  {
    return paymentRequests;
  }

  /**
   * Remark or list of remarks
   * 
   * @return remarks
   */
  public List<Remark> getRemarks()
  {
    return remarks;
  }

  public List<SpecialKeyword> getSpecialKeywords()
  {
    return specialKeywords;
  }

  public List<SpecialServiceRequest> getSpecialServiceRequests()
  {
    return specialServiceRequests;
  }

  @Override
  public int hashCode()
  {
    // Uses the same six fields as equals, so equal requests hash alike; adding an element to a
    // list after the request is placed in a hash-based collection changes its hash.
    return Objects.hash(airBoundIds, remarks, otherServiceInformations, specialKeywords, specialServiceRequests,
        paymentRequests);
  }

  public OrderAirExchangeRequest otherServiceInformations(List<OtherServiceInformation> otherServiceInformations)
  {
    this.otherServiceInformations = otherServiceInformations;
    return this;
  }

  public OrderAirExchangeRequest paymentRequests(List<PaymentWithAssociationRequest> paymentRequests)
  {
    this.paymentRequests = paymentRequests;
    return this;
  }

  /**
   * Remark or list of remarks
   * 
   * @param remarks
   *          remarks
   * @return this request
   */
  public OrderAirExchangeRequest remarks(List<Remark> remarks)
  {
    this.remarks = remarks;
    return this;
  }

  public void setAirBoundIds(List<String> airBoundIds)
  {
    this.airBoundIds = airBoundIds;
  }

  public void setOtherServiceInformations(List<OtherServiceInformation> otherServiceInformations)
  {
    this.otherServiceInformations = otherServiceInformations;
  }

  /**
   * Sets the same field as the chainable paymentRequests method and keeps the list by reference.
   */
  public void setPaymentRequests(List<PaymentWithAssociationRequest> paymentRequests)
  {
    this.paymentRequests = paymentRequests;
  }

  public void setRemarks(List<Remark> remarks)
  {
    this.remarks = remarks;
  }

  public void setSpecialKeywords(List<SpecialKeyword> specialKeywords)
  {
    this.specialKeywords = specialKeywords;
  }

  public void setSpecialServiceRequests(List<SpecialServiceRequest> specialServiceRequests)
  {
    this.specialServiceRequests = specialServiceRequests;
  }

  /**
   * special keywords
   * 
   * @param specialKeywords
   *          special keywords
   * @return this request
   */
  public OrderAirExchangeRequest specialKeywords(List<SpecialKeyword> specialKeywords)
  {
    this.specialKeywords = specialKeywords;
    return this;
  }

  /**
   * special service requests (SSRs)
   * 
   * @param specialServiceRequests
   *          special service requests (SSRs)
   * @return this request
   */
  public OrderAirExchangeRequest specialServiceRequests(List<SpecialServiceRequest> specialServiceRequests)
  {
    this.specialServiceRequests = specialServiceRequests;
    return this;
  }

  @Override
  public String toString()
  {
    // Prints each list under its label in field order; an unset list shows as "null" and an empty
    // one as "[]", so the output tells unset apart from empty.
    return "class OrderAirExchangeRequest {\n" //
        + "    airBoundIds: " + toIndentedString(airBoundIds) + "\n" //
        + "    remarks: " + toIndentedString(remarks) + "\n" //
        + "    otherServiceInformations: " + toIndentedString(otherServiceInformations) + "\n" //
        + "    specialKeywords: " + toIndentedString(specialKeywords) + "\n" //
        + "    specialServiceRequests: " + toIndentedString(specialServiceRequests) + "\n" //
        + "    paymentRequests: " + toIndentedString(paymentRequests) + "\n}";
  }
}
