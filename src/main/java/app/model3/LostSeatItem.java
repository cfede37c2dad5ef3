/*
 * Holds seat selections, a chargeable flag, one original flight id and a list of target flight ids
 * as a Gson-mapped, serializable value. Both lists stay null until a first item is added or a
 * whole list is set. The flag is a boxed Boolean, so it can also be left unset. Values come in
 * through chainable methods that return this or through setters. equals, hashCode and toString all
 * use the same four fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * LostSeatItem
 */
public class LostSeatItem implements Serializable {
  
  private static final long serialVersionUID = 1L;

  @SerializedName("seatSelections")
  private List<SeatSelection> seatSelections = null;

  /**
   * A boxed Boolean has three states: true, false, or null when never set or absent from the JSON.
   */
  @SerializedName("isChargeable")
  private Boolean isChargeable = null;

  @SerializedName("originalFlightId")
  private String originalFlightId = null;

  @SerializedName("targetFlightIds")
  private List<String> targetFlightIds = null;

  /**
   * Shifts each continuation line four spaces right so nested seat selections indent under their
   * label. Null prints as null.
   */
  private String toIndentedString(Object o) {
		if (o == null) {
		  return "null";
		}
		return o.toString().replace("\n", "\n    ");
	  }

  /**
   * Creates the selection list on the first call, then appends. Duplicates and null items are kept
   * as given.
   */
  public LostSeatItem addSeatSelectionsItem(SeatSelection seatSelectionsItem) {
    if (this.seatSelections == null) {
      this.seatSelections = new ArrayList<SeatSelection>();
    }
    this.seatSelections.add(seatSelectionsItem);
    return this;
  }

  /**
   * Lazily creates the target id list in the same way. Adding "F1" then "F2" yields [F1, F2] in
   * that order.
   */
  public LostSeatItem addTargetFlightIdsItem(String targetFlightIdsItem) {
    if (this.targetFlightIds == null) {
      this.targetFlightIds = new ArrayList<String>();
    }
    this.targetFlightIds.add(targetFlightIdsItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || LostSeatItem.class != o.getClass()) {
      return false;
    }
    LostSeatItem lostSeatItem = (LostSeatItem) o;
    // Lists are compared element by element in order. A null flag equals only another null flag,
    // so an unset flag never matches false.
    return Objects.equals(this.seatSelections, lostSeatItem.seatSelections) &&
        Objects.equals(this.isChargeable, lostSeatItem.isChargeable) &&
        Objects.equals(this.originalFlightId, lostSeatItem.originalFlightId) &&
        Objects.equals(this.targetFlightIds, lostSeatItem.targetFlightIds);
  }

  /**
   * 
   * @return originalFlightId
   */
  public String getOriginalFlightId() {
    return originalFlightId;
  }

  /**
   * 
   * @return seatSelections
   */
  public List<SeatSelection> getSeatSelections() {
    return seatSelections;
  }

  /**
   * 
   * @return targetFlightIds
   */
  public List<String> getTargetFlightIds() {
    return targetFlightIds;
  }

  @Override
  public int hashCode() {
    // Combines the same four fields equals uses, keeping equal items at equal hash codes.
    return Objects.hash(seatSelections, isChargeable, originalFlightId, targetFlightIds);
  }

  public LostSeatItem isChargeable(Boolean isChargeable) {
    this.isChargeable = isChargeable;
    return this;
  }

  /**
   * 
   * @return isChargeable
   */
  public Boolean isIsChargeable() {
    // Returns null, not false, when the flag was never set. Unboxing that result into a primitive
    // boolean throws NullPointerException.
    return isChargeable;
  }

  public LostSeatItem originalFlightId(String originalFlightId) {
    this.originalFlightId = originalFlightId;
    return this;
  }

  /**
   * Keeps the caller's list reference without copying it. A later addSeatSelectionsItem appends to
   * that same list.
   */
  public LostSeatItem seatSelections(List<SeatSelection> seatSelections) {
    this.seatSelections = seatSelections;
    return this;
  }

  public void setIsChargeable(Boolean isChargeable) {
    this.isChargeable = isChargeable;
  }

  public void setOriginalFlightId(String originalFlightId) {
    this.originalFlightId = originalFlightId;
  }

  public void setSeatSelections(List<SeatSelection> seatSelections) {
    this.seatSelections = seatSelections;
  }

  public void setTargetFlightIds(List<String> targetFlightIds) {
    this.targetFlightIds = targetFlightIds;
  }

  /**
   * Shares the caller's list just as seatSelections does, so outside changes to that list show up
   * in this item.
   */
  public LostSeatItem targetFlightIds(List<String> targetFlightIds) {
    this.targetFlightIds = targetFlightIds;
    return this;
  }

  @Override
  public String toString() {
    // Prints the four fields in declaration order, each on a labelled line inside the class
    // header.
    String sb = "class LostSeatItem {\n" +
        "    seatSelections: " + toIndentedString(seatSelections) + "\n" +
        "    isChargeable: " + toIndentedString(isChargeable) + "\n" +
        "    originalFlightId: " + toIndentedString(originalFlightId) + "\n" +
        "    targetFlightIds: " + toIndentedString(targetFlightIds) + "\n" +
        "}";
    return sb;
  }
}
