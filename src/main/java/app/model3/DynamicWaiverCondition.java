/*
 * Holds one waiver condition as a mutable bean: a Joda LocalDate range (firstDate to lastDate) and
 * an origin and destination Location, each bound to the same-named JSON key by Gson's
 * SerializedName. Each field can be set by a void setter or by a same-named method that returns
 * this, so calls chain, as in new DynamicWaiverCondition().firstDate(d1).lastDate(d2). equals,
 * hashCode and toString all read the same four fields, so a new field must be added to all three.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import org.joda.time.LocalDate;

public class DynamicWaiverCondition  implements Serializable {
  /**
   * Fixed stream version for Java serialization; changing it makes previously serialized instances
   * unreadable.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("firstDate")
  private LocalDate firstDate = null;
  @SerializedName("lastDate")
  private LocalDate lastDate = null;
  @SerializedName("origin")
  private Location origin = null;
  @SerializedName("destination")
  private Location destination = null;
  
  /**
   * Fluent form of setDestination; returning this lets several fields be set in one expression.
   */
  public DynamicWaiverCondition destination(Location destination) {
    this.destination = destination;
    return this;
  }
  
  /**
   * The destination location
   * @return destination
   **/
  public Location getDestination() {
    return destination;
  }
  public void setDestination(Location destination) {
    this.destination = destination;
  }
  
  public DynamicWaiverCondition firstDate(LocalDate firstDate) {
    this.firstDate = firstDate;
    return this;
  }
  
  public LocalDate getFirstDate() {
    return firstDate;
  }
  public void setFirstDate(LocalDate firstDate) {
    this.firstDate = firstDate;
  }
  
  public DynamicWaiverCondition lastDate(LocalDate lastDate) {
    this.lastDate = lastDate;
    return this;
  }
  
  public LocalDate getLastDate() {
    return lastDate;
  }
  public void setLastDate(LocalDate lastDate) {
    this.lastDate = lastDate;
  }
  
  public DynamicWaiverCondition origin(Location origin) {
    this.origin = origin;
    return this;
  }
  
  /**
   * The origin location
   * @return origin
   **/
  public Location getOrigin() {
    return origin;
  }
  public void setOrigin(Location origin) {
    this.origin = origin;
  }
  
  
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes rather than using instanceof means a subclass instance never equals
    // a plain DynamicWaiverCondition, which keeps equals symmetric.
    if (o == null || DynamicWaiverCondition.class != o.getClass()) {
      return false;
    }
    DynamicWaiverCondition dynamicWaiverCondition = (DynamicWaiverCondition) o;
    // Objects.equals treats two null fields as equal, so two fresh instances compare equal.
    return Objects.equals(this.firstDate, dynamicWaiverCondition.firstDate) &&
        Objects.equals(this.lastDate, dynamicWaiverCondition.lastDate) &&
        Objects.equals(this.origin, dynamicWaiverCondition.origin) &&
        Objects.equals(this.destination, dynamicWaiverCondition.destination);
  }
  
  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal conditions give equal hash codes.
    return Objects.hash(firstDate, lastDate, origin, destination);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DynamicWaiverCondition {\n");
    
    sb.append("    firstDate: ").append(toIndentedString(firstDate)).append("\n");
    sb.append("    lastDate: ").append(toIndentedString(lastDate)).append("\n");
    sb.append("    origin: ").append(toIndentedString(origin)).append("\n");
    sb.append("    destination: ").append(toIndentedString(destination)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a nested multi-line toString sits under
    // its field name; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
  
}
