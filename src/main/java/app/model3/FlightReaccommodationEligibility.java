/*
 * Pairs two lists of eligibility results, acknowledge and change, with list setters, fluent
 * setters and single-item adders, and builds equals, hashCode and toString from both. The lists
 * start differently: acknowledge begins null and is created on the first addAcknowledgeItem, while
 * change begins as an empty ArrayList that addChangeItem appends to directly. Getters return the
 * stored list itself, so edits to the returned list change this object.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FlightReaccommodationEligibility implements Serializable {
  private static final long serialVersionUID = 1L;

  @json.JsonName("acknowledge")
  private List<AcknowledgeEligibility> acknowledge = null;

  /**
   * Initialized eagerly, unlike acknowledge, so on a fresh object toString prints [] for change
   * but null for acknowledge.
   */
  @json.JsonName("change")
  private List<ChangeFlightReaccommodationEligibility> change = new ArrayList<>();



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || FlightReaccommodationEligibility.class != o.getClass()) {
      return false;
    }
    FlightReaccommodationEligibility flightReaccommodationEligibility = (FlightReaccommodationEligibility) o;
    return Objects.equals(this.acknowledge, flightReaccommodationEligibility.acknowledge) &&
        Objects.equals(this.change, flightReaccommodationEligibility.change);
  }

  @Override
  public int hashCode() {
    return Objects.hash(acknowledge, change);
  }


  public List<AcknowledgeEligibility> getAcknowledge() {
    return acknowledge;
  }

  public List<ChangeFlightReaccommodationEligibility> getChange() {
    return change;
  }


  public void setAcknowledge(List<AcknowledgeEligibility> acknowledge) {
    this.acknowledge = acknowledge;
  }

  public void setChange(List<ChangeFlightReaccommodationEligibility> change) {
    this.change = change;
  }

  public FlightReaccommodationEligibility acknowledge(List<AcknowledgeEligibility> acknowledge) {
    this.acknowledge = acknowledge;
    return this;
  }

  public FlightReaccommodationEligibility change(List<ChangeFlightReaccommodationEligibility> change) {
    this.change = change;
    return this;
  }

  @Override
  public String toString() {
    return "class FlightReaccommodationEligibility {\n"
        + "    acknowledge: " + toIndentedString(acknowledge) + "\n"
        + "    change: " + toIndentedString(change) + "\n"
        + "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Each line break in the nested text gets four more spaces. For example, "a {\n  b\n}" becomes
    // "a {\n      b\n    }", so nested blocks line up under this object's fields.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Add an item to the acknowledge.
   **/
  public FlightReaccommodationEligibility addAcknowledgeItem(AcknowledgeEligibility acknowledgeEligibility) {
    if (this.acknowledge == null) {
      this.acknowledge = new ArrayList<>();
    }
    this.acknowledge.add(acknowledgeEligibility);
    return this;
  }

  /**
   * Add an item to the change.
   **/
  public FlightReaccommodationEligibility addChangeItem(ChangeFlightReaccommodationEligibility changeItem) {
    // Relies on change being non-null. After setChange(null) or change(null), this line throws
    // NullPointerException instead of creating a list.
    this.change.add(changeItem);
    return this;
  }
}
