/*
 * Carries an order id, a last name, a language and a list of special service request ids to delete
 * from that order. Gson maps these to JSON, and the class is serializable. Values come in through
 * chainable methods that return this or through setters. The id list starts null and is created
 * only when the first id is added on its own. equals, hashCode and toString each use all four
 * fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Request data for deleting a Special Service Request from an order
 */
public class DeleteSpecialServiceRequestsFromOrderRequest implements Serializable {
  
  private static final long serialVersionUID = 1L;

  @SerializedName("orderId")
  private String orderId = null;

  @SerializedName("lastName")
  private String lastName = null;

  /**
   * Stays null until addSpecialServiceRequestIdsItem or a setter supplies a list. A null list and
   * an empty list are different values to equals and hashCode.
   */
  @SerializedName("specialServiceRequestIds")
  private List<String> specialServiceRequestIds = null;

  @SerializedName("lang")
  private String lang = null;

  /**
   * Indents continuation lines by four spaces so a multi-line value nests under its label in
   * toString. Null prints as null.
   */
  private String toIndentedString(Object o) {
		if (o == null) {
		  return "null";
		}
		return o.toString().replace("\n", "\n    ");
	  }

  /**
   * Creates the list on first use, so ids can be added one at a time without setting a list first.
   * Duplicates are kept: adding "A" twice gives a list of size 2.
   */
  public DeleteSpecialServiceRequestsFromOrderRequest addSpecialServiceRequestIdsItem(String specialServiceRequestIdsItem) {
    if (this.specialServiceRequestIds == null) {
      this.specialServiceRequestIds = new ArrayList<String>();
    }
    this.specialServiceRequestIds.add(specialServiceRequestIdsItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || DeleteSpecialServiceRequestsFromOrderRequest.class != o.getClass()) {
      return false;
    }
    DeleteSpecialServiceRequestsFromOrderRequest deleteSpecialServiceRequestsFromOrderRequest = (DeleteSpecialServiceRequestsFromOrderRequest) o;
    // List equality checks elements one by one in order. So ["A","B"] and ["B","A"] are different
    // requests, and a request with a null list never equals one with an empty list.
    return Objects.equals(this.orderId, deleteSpecialServiceRequestsFromOrderRequest.orderId) &&
        Objects.equals(this.lastName, deleteSpecialServiceRequestsFromOrderRequest.lastName) &&
        Objects.equals(this.specialServiceRequestIds, deleteSpecialServiceRequestsFromOrderRequest.specialServiceRequestIds) &&
        Objects.equals(this.lang, deleteSpecialServiceRequestsFromOrderRequest.lang);
  }

  /**
   * 
   * @return lang
   */
  public String getLang() {
    return lang;
  }

  /**
   * 
   * @return lastName
   */
  public String getLastName() {
    return lastName;
  }

  /**
   * 
   * @return orderId
   */
  public String getOrderId() {
    return orderId;
  }

  /**
   * 
   * @return specialServiceRequestIds
   */
  public List<String> getSpecialServiceRequestIds() {
    // Returns the stored list itself, not a copy, so changing it changes this request and its hash
    // code.
    return specialServiceRequestIds;
  }

  @Override
  public int hashCode() {
    return Objects.hash(orderId, lastName, specialServiceRequestIds, lang);
  }

  public DeleteSpecialServiceRequestsFromOrderRequest lang(String lang) {
    this.lang = lang;
    return this;
  }

  public DeleteSpecialServiceRequestsFromOrderRequest lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public DeleteSpecialServiceRequestsFromOrderRequest orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public void setLang(String lang) {
    this.lang = lang;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  /**
   * Keeps the caller's list reference. Later calls to addSpecialServiceRequestIdsItem append to
   * that same list, and they throw UnsupportedOperationException if it is an unmodifiable list
   * such as one from List.of.
   */
  public void setSpecialServiceRequestIds(List<String> specialServiceRequestIds) {
    this.specialServiceRequestIds = specialServiceRequestIds;
  }

  /**
   * Chainable form of setSpecialServiceRequestIds. It shares the caller's list in the same way and
   * returns this.
   */
  public DeleteSpecialServiceRequestsFromOrderRequest specialServiceRequestIds(List<String> specialServiceRequestIds) {
    this.specialServiceRequestIds = specialServiceRequestIds;
    return this;
  }

  @Override
  public String toString() {
    // Prints one labelled line per field inside a class header, with a list shown through its own
    // toString, e.g. [A, B].
    String sb = "class DeleteSpecialServiceRequestsFromOrderRequest {\n" +
        "    orderId: " + toIndentedString(orderId) + "\n" +
        "    lastName: " + toIndentedString(lastName) + "\n" +
        "    specialServiceRequestIds: " + toIndentedString(specialServiceRequestIds) + "\n" +
        "    lang: " + toIndentedString(lang) + "\n" +
        "}";
    return sb;
  }
}
