/*
 * Describes one end of a flight leg as a mutable bean: a location code, a scheduled date/time, an
 * estimated date/time and a terminal, each bound to the same-named JSON key by Gson's
 * SerializedName. The two times are Joda DateTime values, so each carries a time zone as well as a
 * date and time of day. Every field has a getter, a void setter and a fluent method that returns
 * this for chained setting. equals, hashCode and toString read all four fields in the same order.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import org.joda.time.DateTime;

public class FlightEndPoint  implements Serializable {
  /**
   * Fixed stream version for Java serialization; changing it breaks reading of instances
   * serialized earlier.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("locationCode")
  private String locationCode = null;
  @SerializedName("dateTime")
  private DateTime dateTime = null;
  @SerializedName("estimatedDateTime")
  private DateTime estimatedDateTime = null;
  @SerializedName("terminal")
  private String terminal = null;
  
  /**
   * Fluent twin of setDateTime, returning this so calls can chain.
   */
  public FlightEndPoint dateTime(DateTime dateTime) {
    this.dateTime = dateTime;
    return this;
  }
  
  /**
   * The date/time.
   * @return dateTime
   **/
  public DateTime getDateTime() {
    return dateTime;
  }
  public void setDateTime(DateTime dateTime) {
    this.dateTime = dateTime;
  }
  
  public FlightEndPoint estimatedDateTime(DateTime estimatedDateTime) {
    this.estimatedDateTime = estimatedDateTime;
    return this;
  }
  
  /**
   * The estimated date/time.
   * @return estimatedDateTime
   **/
  public DateTime getEstimatedDateTime() {
    return estimatedDateTime;
  }
  public void setEstimatedDateTime(DateTime estimatedDateTime) {
    this.estimatedDateTime = estimatedDateTime;
  }
  
  public FlightEndPoint locationCode(String locationCode) {
    this.locationCode = locationCode;
    return this;
  }
  
  /**
   * The location code.
   * @return locationCode
   **/
  public String getLocationCode() {
    return locationCode;
  }
  public void setLocationCode(String locationCode) {
    this.locationCode = locationCode;
  }
  
  public FlightEndPoint terminal(String terminal) {
    this.terminal = terminal;
    return this;
  }
  
  /**
   * The terminal.
   * @return terminal
   **/
  public String getTerminal() {
    return terminal;
  }
  public void setTerminal(String terminal) {
    this.terminal = terminal;
  }
  
  
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison means a subclass instance is never equal to a FlightEndPoint, keeping
    // equals symmetric.
    if (o == null || FlightEndPoint.class != o.getClass()) {
      return false;
    }
    FlightEndPoint flightEndPoint = (FlightEndPoint) o;
    // Joda DateTime equality compares both the instant and the chronology including its zone, so
    // the same moment expressed in two different zones makes two endpoints unequal.
    return Objects.equals(this.locationCode, flightEndPoint.locationCode) &&
        Objects.equals(this.dateTime, flightEndPoint.dateTime) &&
        Objects.equals(this.estimatedDateTime, flightEndPoint.estimatedDateTime) &&
        Objects.equals(this.terminal, flightEndPoint.terminal);
  }
  
  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal endpoints always produce equal hash codes.
    return Objects.hash(locationCode, dateTime, estimatedDateTime, terminal);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FlightEndPoint {\n");
    
    sb.append("    locationCode: ").append(toIndentedString(locationCode)).append("\n");
    sb.append("    dateTime: ").append(toIndentedString(dateTime)).append("\n");
    sb.append("    estimatedDateTime: ").append(toIndentedString(estimatedDateTime)).append("\n");
    sb.append("    terminal: ").append(toIndentedString(terminal)).append("\n");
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
    // Indents every line after the first by four spaces so a nested value's multi-line text lines
    // up under its field; "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
  
}
