/*
 * Holds the fields of one hotel item, as Gson maps them to and from JSON, with each field bound to
 * the key in its SerializedName. Every field starts null and is filled either by the chainable
 * method of the same name, which returns this same object, or by its setter. The getters hand back
 * the stored values as they are. Only the traveler id list has an append method, which creates the
 * list on first use. equals, hashCode and toString all cover the same 22 fields, so a change to
 * one of these field lists needs the same change in the other two.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.joda.time.LocalDate;
import com.google.gson.annotations.SerializedName;

public class HotelItem implements Serializable {

  /**
   * Java serialization of an item also needs each referenced field value, including the stored
   * list and its elements, to be serializable at run time.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("boardType")
  private String boardType;

  @SerializedName("bookingCode")
  private String bookingCode;

  @SerializedName("category")
  private String category;

  /**
   * The check-in and check-out dates use the LocalDate type, so their format follows whatever
   * that type parses and writes.
   */
  @SerializedName("checkInDate")
  private LocalDate checkInDate;

  /**
   * Stored exactly as given; nothing here compares it with checkInDate, so either order of the two
   * dates is kept.
   */
  @SerializedName("checkOutDate")
  private LocalDate checkOutDate;

  @SerializedName("commission")
  private Commission commission;

  @SerializedName("confirmationNumber")
  private String confirmationNumber;

  @SerializedName("description")
  private Description description;

  @SerializedName("frequentFlyer")
  private FrequentFlyer frequentFlyer;

  @SerializedName("guests")
  private Guests guests;

  @SerializedName("hotelId")
  private String hotelId;

  @SerializedName("id")
  private String id;

  @SerializedName("invBlockCode")
  private String invBlockCode;

  @SerializedName("policies")
  private PolicyDetails policies;

  @SerializedName("price")
  private HotelPrice price;

  @SerializedName("rateCode")
  private String rateCode;

  @SerializedName("rateFamilyEstimated")
  private RateFamily rateFamilyEstimated;

  @SerializedName("remark")
  private String remark;

  @SerializedName("room")
  private RoomDetails room;

  /**
   * A wrapper Integer, so an unset quantity stays null and is told apart from zero in equals,
   * hashCode and toString.
   */
  @SerializedName("roomQuantity")
  private Integer roomQuantity;

  @SerializedName("statusCode")
  private String statusCode;

  /**
   * No initializer, so it is null until addTravelerIdsItem runs or a list is passed in; an item
   * with no travelers may read back null rather than an empty list.
   */
  @SerializedName("travelerIds")
  private List<String> travelerIds;

  /**
   * Indents each line after the first by four spaces so a nested object's multi-line output sits
   * under its field label, and prints null as "null"; for example "a\nb" becomes "a\n    b".
   */
  private String toIndentedString(Object object) {
    if (object == null) {
      return "null";
    }
    return object.toString().replace("\n", "\n    ");
  }

  /**
   * Creates the list on first use, so calling this on a fresh item gives a one-element list; if a
   * list was set earlier, the id is appended to that same list object, and the caller who passed
   * it sees the change too.
   */
  public HotelItem addTravelerIdsItem(String travelerIdsItem) {
    if (travelerIds == null) {
      travelerIds = new ArrayList<String>();
    }
    travelerIds.add(travelerIdsItem);
    return this;
  }

  public HotelItem boardType(String boardType) {
    this.boardType = boardType;
    return this;
  }

  public HotelItem bookingCode(String bookingCode) {
    this.bookingCode = bookingCode;
    return this;
  }

  public HotelItem category(String category) {
    this.category = category;
    return this;
  }

  /**
   * Returns this item, so calls like new HotelItem().hotelId(h).checkInDate(d).checkOutDate(e)
   * build the item in one expression.
   */
  public HotelItem checkInDate(LocalDate checkInDate) {
    this.checkInDate = checkInDate;
    return this;
  }

  public HotelItem checkOutDate(LocalDate checkOutDate) {
    this.checkOutDate = checkOutDate;
    return this;
  }

  public HotelItem commission(Commission commission) {
    this.commission = commission;
    return this;
  }

  public HotelItem confirmationNumber(String confirmationNumber) {
    this.confirmationNumber = confirmationNumber;
    return this;
  }

  public HotelItem description(Description description) {
    this.description = description;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so a subclass instance never equals a HotelItem, even with the same field
    // values.
    if (o == null || HotelItem.class != o.getClass()) {
      return false;
    }
    HotelItem hotelItem = (HotelItem) o;
    // Null-safe comparison of all 22 fields, with nested objects and the traveler id list compared
    // through their own equals; two items are equal only when every field matches, and a field
    // left unset counts as matching only another unset field.
    return Objects.equals(this.hotelId, hotelItem.hotelId) && //
        Objects.equals(this.checkInDate, hotelItem.checkInDate) && //
        Objects.equals(this.checkOutDate, hotelItem.checkOutDate) && //
        Objects.equals(this.roomQuantity, hotelItem.roomQuantity) && //
        Objects.equals(this.bookingCode, hotelItem.bookingCode) && //
        Objects.equals(this.invBlockCode, hotelItem.invBlockCode) && //
        Objects.equals(this.rateCode, hotelItem.rateCode) && //
        Objects.equals(this.rateFamilyEstimated, hotelItem.rateFamilyEstimated) && //
        Objects.equals(this.category, hotelItem.category) && //
        Objects.equals(this.description, hotelItem.description) && //
        Objects.equals(this.commission, hotelItem.commission) && //
        Objects.equals(this.boardType, hotelItem.boardType) && //
        Objects.equals(this.room, hotelItem.room) && //
        Objects.equals(this.guests, hotelItem.guests) && //
        Objects.equals(this.price, hotelItem.price) && //
        Objects.equals(this.policies, hotelItem.policies) && //
        Objects.equals(this.id, hotelItem.id) && //
        Objects.equals(this.confirmationNumber, hotelItem.confirmationNumber) && //
        Objects.equals(this.statusCode, hotelItem.statusCode) && //
        Objects.equals(this.remark, hotelItem.remark) && //
        Objects.equals(this.frequentFlyer, hotelItem.frequentFlyer) && //
        Objects.equals(this.travelerIds, hotelItem.travelerIds);
  }

  public HotelItem frequentFlyer(FrequentFlyer frequentFlyer) {
    this.frequentFlyer = frequentFlyer;
    return this;
  }

  public String getBoardType() {
    return boardType;
  }

  public String getBookingCode() {
    return bookingCode;
  }

  public String getCategory() {
    return category;
  }

  /**
   * Joda LocalDate values are immutable, so handing this one out cannot change the item, unlike
   * the traveler list.
   */
  public LocalDate getCheckInDate() {
    return checkInDate;
  }

  public LocalDate getCheckOutDate() {
    return checkOutDate;
  }

  public Commission getCommission() {
    return commission;
  }

  public String getConfirmationNumber() {
    return confirmationNumber;
  }

  public Description getDescription() {
    return description;
  }

  public FrequentFlyer getFrequentFlyer() {
    return frequentFlyer;
  }

  public Guests getGuests() {
    return guests;
  }

  public String getHotelId() {
    return hotelId;
  }

  public String getId() {
    return id;
  }

  public String getInvBlockCode() {
    return invBlockCode;
  }

  public PolicyDetails getPolicies() {
    return policies;
  }

  public HotelPrice getPrice() {
    return price;
  }

  public String getRateCode() {
    return rateCode;
  }

  public RateFamily getRateFamilyEstimated() {
    return rateFamilyEstimated;
  }

  public String getRemark() {
    return remark;
  }

  public RoomDetails getRoom() {
    return room;
  }

  public Integer getRoomQuantity() {
    return roomQuantity;
  }

  public String getStatusCode() {
    return statusCode;
  }

  /**
   * Returns the stored list itself, so changes a caller makes to it change this item and its
   * equals and hashCode results.
   */
  public List<String> getTravelerIds() {
    return travelerIds;
  }

  public HotelItem guests(Guests guests) {
    this.guests = guests;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the same 22 fields that equals compares, so equal items get equal hash codes. Because
    // the traveler list hashes by its contents, changing that list or any field while the item
    // sits in a hash-based collection changes its hash and can make it unfindable there.
    return Objects.hash(hotelId, checkInDate, checkOutDate, roomQuantity, bookingCode, invBlockCode, rateCode,
        rateFamilyEstimated, category, description, commission, boardType, room, guests, price, policies, id,
        confirmationNumber, statusCode, remark, frequentFlyer, travelerIds);
  }

  /**
   * hotelId is checked first in equals, so a mismatch there ends the comparison before any other
   * field is looked at.
   */
  public HotelItem hotelId(String hotelId) {
    this.hotelId = hotelId;
    return this;
  }

  public HotelItem id(String id) {
    this.id = id;
    return this;
  }

  public HotelItem invBlockCode(String invBlockCode) {
    this.invBlockCode = invBlockCode;
    return this;
  }

  public HotelItem policies(PolicyDetails policies) {
    this.policies = policies;
    return this;
  }

  public HotelItem price(HotelPrice price) {
    this.price = price;
    return this;
  }

  public HotelItem rateCode(String rateCode) {
    this.rateCode = rateCode;
    return this;
  }

  public HotelItem rateFamilyEstimated(RateFamily rateFamilyEstimated) {
    this.rateFamilyEstimated = rateFamilyEstimated;
    return this;
  }

  public HotelItem remark(String remark) {
    this.remark = remark;
    return this;
  }

  public HotelItem room(RoomDetails room) {
    this.room = room;
    return this;
  }

  public HotelItem roomQuantity(Integer roomQuantity) {
    this.roomQuantity = roomQuantity;
    return this;
  }

  public void setBoardType(String boardType) {
    this.boardType = boardType;
  }

  public void setBookingCode(String bookingCode) {
    this.bookingCode = bookingCode;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setCheckInDate(LocalDate checkInDate) {
    this.checkInDate = checkInDate;
  }

  public void setCheckOutDate(LocalDate checkOutDate) {
    this.checkOutDate = checkOutDate;
  }

  public void setCommission(Commission commission) {
    this.commission = commission;
  }

  public void setConfirmationNumber(String confirmationNumber) {
    this.confirmationNumber = confirmationNumber;
  }

  public void setDescription(Description description) {
    this.description = description;
  }

  public void setFrequentFlyer(FrequentFlyer frequentFlyer) {
    this.frequentFlyer = frequentFlyer;
  }

  public void setGuests(Guests guests) {
    this.guests = guests;
  }

  public void setHotelId(String hotelId) {
    this.hotelId = hotelId;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setInvBlockCode(String invBlockCode) {
    this.invBlockCode = invBlockCode;
  }

  public void setPolicies(PolicyDetails policies) {
    this.policies = policies;
  }

  public void setPrice(HotelPrice price) {
    this.price = price;
  }

  public void setRateCode(String rateCode) {
    this.rateCode = rateCode;
  }

  public void setRateFamilyEstimated(RateFamily rateFamilyEstimated) {
    this.rateFamilyEstimated = rateFamilyEstimated;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setRoom(RoomDetails room) {
    this.room = room;
  }

  public void setRoomQuantity(Integer roomQuantity) {
    this.roomQuantity = roomQuantity;
  }

  public void setStatusCode(String statusCode) {
    this.statusCode = statusCode;
  }

  /**
   * Stores the caller's list object itself, not a copy, so later addTravelerIdsItem calls append
   * to that list; passing null clears it until the next add creates a new one.
   */
  public void setTravelerIds(List<String> travelerIds) {
    this.travelerIds = travelerIds;
  }

  public HotelItem statusCode(String statusCode) {
    this.statusCode = statusCode;
    return this;
  }

  @Override
  public String toString() {
    // Prints one labelled line per field in the same order as equals, using toIndentedString so
    // nested output stays indented and unset fields show as "null".
    return "class HotelItem {\n" //
        + "    hotelId: " + toIndentedString(hotelId) + "\n" //
        + "    checkInDate: " + toIndentedString(checkInDate) + "\n" //
        + "    checkOutDate: " + toIndentedString(checkOutDate) + "\n" //
        + "    roomQuantity: " + toIndentedString(roomQuantity) + "\n" //
        + "    bookingCode: " + toIndentedString(bookingCode) + "\n" //
        + "    invBlockCode: " + toIndentedString(invBlockCode) + "\n" //
        + "    rateCode: " + toIndentedString(rateCode) + "\n" //
        + "    rateFamilyEstimated: " + toIndentedString(rateFamilyEstimated) + "\n" //
        + "    category: " + toIndentedString(category) + "\n" //
        + "    description: " + toIndentedString(description) + "\n" //
        + "    commission: " + toIndentedString(commission) + "\n" //
        + "    boardType: " + toIndentedString(boardType) + "\n" //
        + "    room: " + toIndentedString(room) + "\n" //
        + "    guests: " + toIndentedString(guests) + "\n" //
        + "    price: " + toIndentedString(price) + "\n" //
        + "    policies: " + toIndentedString(policies) + "\n" //
        + "    id: " + toIndentedString(id) + "\n" //
        + "    confirmationNumber: " + toIndentedString(confirmationNumber) + "\n" //
        + "    statusCode: " + toIndentedString(statusCode) + "\n" //
        + "    remark: " + toIndentedString(remark) + "\n" //
        + "    frequentFlyer: " + toIndentedString(frequentFlyer) + "\n" //
        + "    travelerIds: " + toIndentedString(travelerIds) + "\n}";
  }

  /**
   * Same effect as setTravelerIds but returns this item for chaining.
   */
  public HotelItem travelerIds(List<String> travelerIds) {
    this.travelerIds = travelerIds;
    return this;
  }
}
