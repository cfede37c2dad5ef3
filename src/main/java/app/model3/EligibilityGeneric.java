/*
 * Holds an eligibility verdict as a nullable Boolean plus an optional list of NonEligibilityReason
 * entries, filled through plain setters, fluent setters that return this, or
 * addNonEligibilityReasonsItem. The list starts null and is created only on the first add, so
 * readers must handle null as well as empty. equals, hashCode and toString all read the same two
 * fields.
 */
package app.model3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EligibilityGeneric implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Boxed rather than primitive, so null can mean the value was never set, which is distinct from
   * false.
   */
  @json.JsonName("isEligible")
  private Boolean isEligible = null;

  @json.JsonName("nonEligibilityReasons")
  private List<NonEligibilityReason> nonEligibilityReasons = null;


  public List<NonEligibilityReason> getNonEligibilityReasons() {
    return nonEligibilityReasons;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so a subclass instance never equals an EligibilityGeneric, even when both
    // fields match.
    if (o == null || EligibilityGeneric.class != o.getClass()) {
      return false;
    }
    EligibilityGeneric eligibilityGeneric = (EligibilityGeneric) o;
    return Objects.equals(this.isEligible, eligibilityGeneric.isEligible) &&
        Objects.equals(this.nonEligibilityReasons, eligibilityGeneric.nonEligibilityReasons);
  }

  @Override
  public int hashCode() {
    return Objects.hash(isEligible, nonEligibilityReasons);
  }

  public Boolean isIsEligible() {
    return isEligible;
  }

  public EligibilityGeneric isEligible(Boolean isEligible) {
    this.isEligible = isEligible;
    return this;
  }

  public EligibilityGeneric nonEligibilityReasons(List<NonEligibilityReason> nonEligibilityReasons) {
    this.nonEligibilityReasons = nonEligibilityReasons;
    return this;
  }

  public void setIsEligible(Boolean isEligible) {
    this.isEligible = isEligible;
  }

  public void setNonEligibilityReasons(List<NonEligibilityReason> nonEligibilityReasons) {
    this.nonEligibilityReasons = nonEligibilityReasons;
  }

  @Override
  public String toString() {
    return "class EligibilityGeneric {\n"
        + "    isEligible: " + toIndentedString(isEligible) + "\n"
        + "    nonEligibilityReasons: " + toIndentedString(nonEligibilityReasons)
        + "\n"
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
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Add an item to the nonEligibilityReasons.
   **/
  public EligibilityGeneric addNonEligibilityReasonsItem(NonEligibilityReason nonEligibilityReason) {
    // A null list becomes an empty ArrayList before the add. A list passed in through a setter is
    // appended to in place, so an unmodifiable list there makes this call throw.
    if (this.nonEligibilityReasons == null) {
      this.nonEligibilityReasons = new ArrayList<>();
    }
    this.nonEligibilityReasons.add(nonEligibilityReason);
    return this;
  }
}
