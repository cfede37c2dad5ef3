/*
 * Gson-mapped model holding nine fields: an id, an action from a fixed set, a time limit, an
 * office, a queue number and category, free text, and lists of traveler and flight ids. The nested
 * enum stores a wire string for each constant and carries its own Gson adapter. As a result, the
 * action travels in JSON as that string rather than as the constant name. Fields are filled
 * through chainable methods, setters or per-item adds, and equals, hashCode and toString all cover
 * the nine fields.
 */
package app.model3;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.joda.time.DateTime;

public class TicketingArrangement implements Serializable {

  private static final long serialVersionUID = 1L;
  @SerializedName("id")
  private String id = null;
  @SerializedName("action")
  private TicketingAction action = null;
  /**
   * Joda DateTime equality also compares chronology, including time zone. Two arrangements whose
   * time limits mark the same instant in different zones are therefore not equal.
   */
  @SerializedName("timeLimit")
  private DateTime timeLimit = null;
  @SerializedName("office")
  private String office = null;
  /**
   * Boxed Integer so that an unset queue number (null) stays distinct from an explicit 0. The same
   * holds for queueCategory.
   */
  @SerializedName("queueNumber")
  private Integer queueNumber = null;
  @SerializedName("queueCategory")
  private Integer queueCategory = null;
  @SerializedName("freetext")
  private String freetext = null;
  /**
   * Both id lists stay null until a list is assigned or the first item is added.
   */
  @SerializedName("travelerIds")
  private List<String> travelerIds = null;
  @SerializedName("flightIds")
  private List<String> flightIds = null;

  /**
   * Makes Gson use TicketingActionAdapter wherever this enum is read or written. The JSON then
   * holds "queueIfTicketsMailed", for example, not QUEUEIFTICKETSMAILED.
   */
  @JsonAdapter(TicketingAction.TicketingActionAdapter.class)
  public enum TicketingAction {
    NONE("none"),
    CANCELITINERARY("cancelItinerary"),
    QUEUE("queue"),
    QUEUEIFINTERNATIONALITINERARY("queueIfInternationalItinerary"),
    QUEUEIFDOMESTICITINERARY("queueIfDomesticItinerary"),
    QUEUEIFREVALIDATIONREQUIRED("queueIfRevalidationRequired"),
    QUEUEIFTICKETSMAILED("queueIfTicketsMailed"),
    QUEUEIFPREPAIDTICKET("queueIfPrepaidTicket"),
    QUEUEIFAIRPORTTICKETING("queueIfAirportTicketing"),
    QUEUEIFSATELLITETICKETING("queueIfSatelliteTicketing"),
    SELFSERVICETICKETING("selfServiceTicketing");

    /**
     * The constant's wire string, fixed by the constructor.
     */
    private String value;

    TicketingAction(String value) {
      this.value = value;
    }

    public static TicketingAction fromValue(String text) {
      // Scans all eleven constants in declaration order and returns the one whose wire string
      // matches text exactly, case included. For example, "queue" gives QUEUE, while "QUEUE" or
      // "Queue" gives null. A null text also gives null, because equals(null) is false.
      for (TicketingAction b : TicketingAction.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so the arrangement's toString prints the action as, for example,
      // "cancelItinerary".
      return String.valueOf(value);
    }

    public static class TicketingActionAdapter extends TypeAdapter<TicketingAction> {

      @Override
      public void write(final JsonWriter jsonWriter, final TicketingAction enumeration)
          throws IOException {
        // Emits the wire string as a JSON string value.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TicketingAction read(final JsonReader jsonReader) throws IOException {
        // Reads the next string token and maps it back through fromValue. An unrecognized string
        // therefore deserializes to a null action instead of raising an error.
        String value = String.valueOf(jsonReader.nextString());
        return TicketingAction.fromValue(value);
      }
    }
  }

  /**
   * Indents each line after the first by four spaces so nested output lines up. A null value
   * prints as "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public TicketingArrangement action(TicketingAction action) {
    this.action = action;
    return this;
  }

  public TicketingArrangement addFlightIdsItem(String flightIdsItem) {
    // Creates the list on the first add. If a list was assigned earlier, items go into that
    // caller-supplied list.
    if (this.flightIds == null) {
      this.flightIds = new ArrayList<String>();
    }
    this.flightIds.add(flightIdsItem);
    return this;
  }

  public TicketingArrangement addTravelerIdsItem(String travelerIdsItem) {
    if (this.travelerIds == null) {
      this.travelerIds = new ArrayList<String>();
    }
    this.travelerIds.add(travelerIdsItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check means subclass instances never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TicketingArrangement other = (TicketingArrangement) o;
    // Enum constants compare by identity, and the id lists compare element by element in order.
    return Objects.equals(this.id, other.id)
        && Objects.equals(this.action, other.action)
        && Objects.equals(this.timeLimit, other.timeLimit)
        && Objects.equals(this.office, other.office)
        && Objects.equals(this.queueNumber, other.queueNumber)
        && Objects.equals(this.queueCategory, other.queueCategory)
        && Objects.equals(this.freetext, other.freetext)
        && Objects.equals(this.travelerIds, other.travelerIds)
        && Objects.equals(this.flightIds, other.flightIds);
  }

  public TicketingArrangement flightIds(List<String> flightIds) {
    this.flightIds = flightIds;
    return this;
  }

  public TicketingArrangement freetext(String freetext) {
    this.freetext = freetext;
    return this;
  }

  public TicketingAction getAction() {
    return action;
  }

  public List<String> getFlightIds() {
    return flightIds;
  }

  public String getFreetext() {
    return freetext;
  }

  public String getId() {
    return id;
  }

  public String getOffice() {
    return office;
  }

  public Integer getQueueCategory() {
    return queueCategory;
  }

  public Integer getQueueNumber() {
    return queueNumber;
  }

  public DateTime getTimeLimit() {
    return timeLimit;
  }

  public List<String> getTravelerIds() {
    return travelerIds;
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, keeping the two consistent.
    return Objects.hash(id, action, timeLimit, office, queueNumber, queueCategory, freetext,
        travelerIds, flightIds);
  }

  public TicketingArrangement id(String id) {
    this.id = id;
    return this;
  }

  public TicketingArrangement office(String office) {
    this.office = office;
    return this;
  }

  public TicketingArrangement queueCategory(Integer queueCategory) {
    this.queueCategory = queueCategory;
    return this;
  }

  public TicketingArrangement queueNumber(Integer queueNumber) {
    this.queueNumber = queueNumber;
    return this;
  }

  public void setAction(TicketingAction action) {
    this.action = action;
  }

  public void setFlightIds(List<String> flightIds) {
    this.flightIds = flightIds;
  }

  public void setFreetext(String freetext) {
    this.freetext = freetext;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setOffice(String office) {
    this.office = office;
  }

  public void setQueueCategory(Integer queueCategory) {
    this.queueCategory = queueCategory;
  }

  public void setQueueNumber(Integer queueNumber) {
    this.queueNumber = queueNumber;
  }

  public void setTimeLimit(DateTime timeLimit) {
    this.timeLimit = timeLimit;
  }

  public void setTravelerIds(List<String> travelerIds) {
    this.travelerIds = travelerIds;
  }

  public TicketingArrangement timeLimit(DateTime timeLimit) {
    this.timeLimit = timeLimit;
    return this;
  }

  @Override
  public String toString() {

    return "class TicketingArrangement {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    action: " + toIndentedString(action) + "\n" +
        "    timeLimit: " + toIndentedString(timeLimit) + "\n" +
        "    office: " + toIndentedString(office) + "\n" +
        "    queueNumber: " + toIndentedString(queueNumber) + "\n" +
        "    queueCategory: " + toIndentedString(queueCategory) + "\n" +
        "    freetext: " + toIndentedString(freetext) + "\n" +
        "    travelerIds: " + toIndentedString(travelerIds) + "\n" +
        "    flightIds: " + toIndentedString(flightIds) + "\n" +
        "}";
  }

  public TicketingArrangement travelerIds(List<String> travelerIds) {
    this.travelerIds = travelerIds;
    return this;
  }
}
