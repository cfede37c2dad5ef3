/*
 * Holds the state of an alternative-offer confirmation job as a Gson-mapped value object: an
 * identifier plus four separate progress flags, each typed by its own two-value enum. Each enum
 * carries its own wire string and a TypeAdapter attached through @JsonAdapter, so Gson writes and
 * reads the lower-camel strings rather than the constant names. Fields start null and can be
 * filled in any order, either by plain setters or by chaining methods that return this. equals,
 * hashCode and toString all walk the same five fields, so equal objects hash alike and the text
 * dump lists every field.
 */
package app.model3;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * AlternativeOfferConfirmationJob2
 */
public class AlternativeOfferConfirmationJob2 implements Serializable {
  /**
   * Fixed version for Java serialization; changing it makes streams written with the old value
   * fail to deserialize with an InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Indents every line after the first of a nested value's toString by four spaces, so a
   * multi-line child lines up under its field label; for example "a\nb" becomes "a\n    b". A null
   * field prints as the word null instead of throwing.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * The current status of AlternativeOffers
   */
  @JsonAdapter(AlternativeOfferStatus.AlternativeOfferStatusAdapter.class)
  public enum AlternativeOfferStatus {
    /**
     * The constant names differ from the wire form; the string passed here is what getValue,
     * toString and the adapter use, so INPROGRESS is written as "inProgress".
     */
    INPROGRESS("inProgress"),
    COMPLETED("completed");

    private String value;

    AlternativeOfferStatus(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }
    @Override
    public String toString() {
      return String.valueOf(value);
    }
    /**
     * Linear scan over the two constants that compares wire strings exactly and case-sensitively.
     * fromValue("completed") gives COMPLETED, while "Completed", an unknown string or null gives
     * null instead of an exception, so callers of the getters must allow for a null status.
     */
    public static AlternativeOfferStatus fromValue(String text) {
      for (AlternativeOfferStatus b : AlternativeOfferStatus.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    /**
     * Attached to the enum by the annotation above, so Gson uses it wherever this type appears
     * instead of its default name-based enum mapping.
     */
    public static class AlternativeOfferStatusAdapter extends TypeAdapter<AlternativeOfferStatus> {
      @Override
      public void write(final JsonWriter jsonWriter, final AlternativeOfferStatus enumeration) throws IOException {
        // Writes the wire string rather than name(), so the output matches what read accepts.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public AlternativeOfferStatus read(final JsonReader jsonReader) throws IOException {
        // Reads the token as text and maps it through fromValue, so an unrecognized value in the
        // input yields a null field rather than a parse failure.
        String value = String.valueOf(jsonReader.nextString());
        return AlternativeOfferStatus.fromValue(value);
      }
    }
  }

  /**
   * The current status of Order Rebooking
   */
  @JsonAdapter(RebookingStatus.RebookingStatusAdapter.class)
  public enum RebookingStatus {
    /**
     * Uses the same two wire strings as the offer status enum but is a separate type: a
     * RebookingStatus never equals an AlternativeOfferStatus with the same value, and each field
     * is handled by its own adapter.
     */
    INPROGRESS("inProgress"),
    COMPLETED("completed");

    private String value;

    RebookingStatus(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }
    @Override
    public String toString() {
      return String.valueOf(value);
    }
    /**
     * Same exact, case-sensitive lookup as the other status enums; anything other than
     * "inProgress" or "completed" returns null.
     */
    public static RebookingStatus fromValue(String text) {
      for (RebookingStatus b : RebookingStatus.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class RebookingStatusAdapter extends TypeAdapter<RebookingStatus> {
      @Override
      public void write(final JsonWriter jsonWriter, final RebookingStatus enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RebookingStatus read(final JsonReader jsonReader) throws IOException {
        String value = String.valueOf(jsonReader.nextString());
        return RebookingStatus.fromValue(value);
      }
    }
  }

  /**
   * The current status of Order Reissuance
   */
  @JsonAdapter(ReissuanceStatus.ReissuanceStatusAdapter.class)
  public enum ReissuanceStatus {
    INPROGRESS("inProgress"),
    COMPLETED("completed");

    private String value;

    ReissuanceStatus(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }
    @Override
    public String toString() {
      return String.valueOf(value);
    }
    /**
     * Unknown or differently cased text returns null here too, so reissuanceStatus may read back
     * as null.
     */
    public static ReissuanceStatus fromValue(String text) {
      for (ReissuanceStatus b : ReissuanceStatus.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class ReissuanceStatusAdapter extends TypeAdapter<ReissuanceStatus> {
      @Override
      public void write(final JsonWriter jsonWriter, final ReissuanceStatus enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ReissuanceStatus read(final JsonReader jsonReader) throws IOException {
        String value = String.valueOf(jsonReader.nextString());
        return ReissuanceStatus.fromValue(value);
      }
    }
  }

  /**
   * The current status of Order Reacceptance
   */
  @JsonAdapter(ReacceptanceStatus.ReacceptanceStatusAdapter.class)
  public enum ReacceptanceStatus {
    INPROGRESS("inProgress"),
    COMPLETED("completed");

    private String value;

    ReacceptanceStatus(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }
    @Override
    public String toString() {
      return String.valueOf(value);
    }
    /**
     * Exact match over the two constants; null input matches nothing and returns null.
     */
    public static ReacceptanceStatus fromValue(String text) {
      for (ReacceptanceStatus b : ReacceptanceStatus.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class ReacceptanceStatusAdapter extends TypeAdapter<ReacceptanceStatus> {
      @Override
      public void write(final JsonWriter jsonWriter, final ReacceptanceStatus enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ReacceptanceStatus read(final JsonReader jsonReader) throws IOException {
        String value = String.valueOf(jsonReader.nextString());
        return ReacceptanceStatus.fromValue(value);
      }
    }
  }

  /**
   * Each serialized name matches the Java field name. Every field defaults to null, and under
   * Gson's default settings null fields are left out of the output, so an untouched field is
   * absent from the JSON rather than written as null.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("status")
  private AlternativeOfferStatus status = null;

  @SerializedName("rebookingStatus")
  private RebookingStatus rebookingStatus = null;

  @SerializedName("reissuanceStatus")
  private ReissuanceStatus reissuanceStatus = null;

  @SerializedName("reacceptanceStatus")
  private ReacceptanceStatus reacceptanceStatus = null;

   /**
   * Identifier of the Alternative Offers Job
   * @return id
  **/
  public String getId() {
    return id;
  }

   /**
   * The current status of AlternativeOffers
   * @return status
  **/
  public AlternativeOfferStatus getStatus() {
    return status;
  }

   /**
   * The current status of Order Rebooking
   * @return rebookingStatus
  **/
  public RebookingStatus getRebookingStatus() {
    return rebookingStatus;
  }

   /**
   * The current status of Order Reissuance
   * @return reissuanceStatus
  **/
  public ReissuanceStatus getReissuanceStatus() {
    return reissuanceStatus;
  }

   /**
   * The current status of Order Reacceptance
   * @return reacceptanceStatus
  **/
  public ReacceptanceStatus getReacceptanceStatus() {
    return reacceptanceStatus;
  }

  /**
   * Plain setter; the fluent id(String) further down does the same assignment and also returns
   * this for chaining.
   */
  public void setId(String id) {
    this.id = id;
  }

  public void setReacceptanceStatus(ReacceptanceStatus reacceptanceStatus) {
    this.reacceptanceStatus = reacceptanceStatus;
  }

  public void setRebookingStatus(RebookingStatus rebookingStatus) {
    this.rebookingStatus = rebookingStatus;
  }

  public void setReissuanceStatus(ReissuanceStatus reissuanceStatus) {
    this.reissuanceStatus = reissuanceStatus;
  }

  public void setStatus(AlternativeOfferStatus status) {
    this.status = status;
  }

  /**
   * The fluent setters allow building in one expression, e.g. new
   * AlternativeOfferConfirmationJob2().id("j1").status(AlternativeOfferStatus.COMPLETED); calling
   * one again overwrites the earlier value.
   */
  public AlternativeOfferConfirmationJob2 id(String id) {
    this.id = id;
    return this;
  }

  public AlternativeOfferConfirmationJob2 status(AlternativeOfferStatus status) {
    this.status = status;
    return this;
  }

  public AlternativeOfferConfirmationJob2 rebookingStatus(RebookingStatus rebookingStatus) {
    this.rebookingStatus = rebookingStatus;
    return this;
  }

  public AlternativeOfferConfirmationJob2 reissuanceStatus(ReissuanceStatus reissuanceStatus) {
    this.reissuanceStatus = reissuanceStatus;
    return this;
  }

  public AlternativeOfferConfirmationJob2 reacceptanceStatus(ReacceptanceStatus reacceptanceStatus) {
    this.reacceptanceStatus = reacceptanceStatus;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires exactly the same class rather than instanceof, so an instance of any subclass never
    // equals an instance of this class, which keeps equals symmetric.
    if (o == null || AlternativeOfferConfirmationJob2.class != o.getClass()) {
      return false;
    }
    AlternativeOfferConfirmationJob2 alternativeOfferConfirmationJob = (AlternativeOfferConfirmationJob2) o;
    // Compares all five fields with null-tolerant Objects.equals. Two fresh instances with every
    // field null are equal, and the enum fields compare by identity.
    return Objects.equals(this.id, alternativeOfferConfirmationJob.id) &&
        Objects.equals(this.status, alternativeOfferConfirmationJob.status) &&
        Objects.equals(this.rebookingStatus, alternativeOfferConfirmationJob.rebookingStatus) &&
        Objects.equals(this.reissuanceStatus, alternativeOfferConfirmationJob.reissuanceStatus) &&
        Objects.equals(this.reacceptanceStatus, alternativeOfferConfirmationJob.reacceptanceStatus);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects always produce the same
    // hash, as HashMap and HashSet require; a field added to equals must be added here too.
    return Objects.hash(id, status, rebookingStatus, reissuanceStatus, reacceptanceStatus);
  }


  @Override
  public String toString() {
  
    // Enum fields print through their toString, so a completed status shows as "status: completed"
    // rather than the constant name.
    return "class AlternativeOfferConfirmationJob {\n" +
    "    id: " + toIndentedString(id) + "\n" +
    "    status: " + toIndentedString(status) + "\n" +
    "    rebookingStatus: " + toIndentedString(rebookingStatus) + "\n" +
    "    reissuanceStatus: " + toIndentedString(reissuanceStatus) + "\n" +
    "    reacceptanceStatus: " + toIndentedString(reacceptanceStatus) + "\n" +
    "}";
  }
}
