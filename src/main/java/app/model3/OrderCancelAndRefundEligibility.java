/*
 * Holds a refund status taken from three fixed wire values, together with two lists:
 * non-eligibility reasons and refund options, mapped to JSON keys by Gson's SerializedName. The
 * status enum carries its own Gson TypeAdapter, so it travels as strings such as "notRefundable"
 * rather than as constant names, and unrecognized strings read back as null. Both lists start as
 * null and are created by the first add call. equals, hashCode and toString cover all three
 * fields.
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

public class OrderCancelAndRefundEligibility implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("refundStatus")
  private RefundStatus refundStatus = null;

  @SerializedName("nonEligibilityReasons")
  private List<NonEligibilityReason> nonEligibilityReasons = null;

  @SerializedName("refundOptions")
  private List<OrderRefundOptionsItem> refundOptions = null;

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

  public OrderCancelAndRefundEligibility addNonEligibilityReasonsItem(NonEligibilityReason nonEligibilityReason) {
    // The list is created on the first add, so reasons can be accumulated from null by repeated
    // calls.
    if (this.nonEligibilityReasons == null) {
      this.nonEligibilityReasons = new ArrayList<>();
    }
    this.nonEligibilityReasons.add(nonEligibilityReason);
    return this;
  }

  public OrderCancelAndRefundEligibility addRefundOptionsItem(OrderRefundOptionsItem refundOption) {
    // Options get the same lazy creation. After refundOptions(list), additions go into the
    // caller's own list.
    if (this.refundOptions == null) {
      this.refundOptions = new ArrayList<>();
    }
    this.refundOptions.add(refundOption);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || OrderCancelAndRefundEligibility.class != o.getClass()) {
      return false;
    }
    OrderCancelAndRefundEligibility orderCancelAndRefundEligibility = (OrderCancelAndRefundEligibility) o;
    // The status compares by enum identity, and each list compares item by item in order.
    return Objects.equals(this.refundStatus, orderCancelAndRefundEligibility.refundStatus) &&
        Objects.equals(this.nonEligibilityReasons, orderCancelAndRefundEligibility.nonEligibilityReasons) &&
        Objects.equals(this.refundOptions, orderCancelAndRefundEligibility.refundOptions);
  }

  public List<NonEligibilityReason> getNonEligibilityReasons() {
    return nonEligibilityReasons;
  }

  public List<OrderRefundOptionsItem> getRefundOptions() {
    return refundOptions;
  }

    public RefundStatus getRefundStatus() {
    return refundStatus;
  }

  @Override
  public int hashCode() {
    return Objects.hash(refundStatus, nonEligibilityReasons, refundOptions);
  }

  public OrderCancelAndRefundEligibility nonEligibilityReasons(List<NonEligibilityReason> nonEligibilityReasons) {
    this.nonEligibilityReasons = nonEligibilityReasons;
    return this;
  }

  public OrderCancelAndRefundEligibility refundOptions(List<OrderRefundOptionsItem> refundOptions) {
    this.refundOptions = refundOptions;
    return this;
  }

  public OrderCancelAndRefundEligibility refundStatus(RefundStatus refundStatus) {
    this.refundStatus = refundStatus;
    return this;
  }

  public void setNonEligibilityReasons(List<NonEligibilityReason> nonEligibilityReasons) {
    this.nonEligibilityReasons = nonEligibilityReasons;
  }

  public void setRefundOptions(List<OrderRefundOptionsItem> refundOptions) {
    this.refundOptions = refundOptions;
  }

  public void setRefundStatus(RefundStatus refundStatus) {
    this.refundStatus = refundStatus;
  }

  @Override
  public String toString() {
    String sb = "class OrderCancelAndRefundEligibility {\n" +
        "    refundStatus: " + toIndentedString(refundStatus) + "\n" +
        "    nonEligibilityReasons: " + toIndentedString(nonEligibilityReasons) + "\n" +
        "    refundOptions: " + toIndentedString(refundOptions) + "\n" +
        "}";
    return sb;
  }

  /**
   * JsonAdapter makes Gson use RefundStatusAdapter for every RefundStatus value, both when writing
   * and when reading, in place of its default enum handling.
   */
  @JsonAdapter(RefundStatus.RefundStatusAdapter.class)
  public enum RefundStatus {
    REFUNDABLE("refundable"),
    NOTREFUNDABLE("notRefundable"),
    MANUALLYREFUNDABLE("manuallyRefundable");


    public static class RefundStatusAdapter extends TypeAdapter<RefundStatus> {
      @Override
      public void write(JsonWriter jsonWriter, RefundStatus enumeration) throws IOException {
        // Writes the wire value rather than the constant name, so NOTREFUNDABLE is written as
        // "notRefundable".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RefundStatus read(JsonReader jsonReader) throws IOException {
        // Reads the token as a string and maps it back through fromValue.
        Object value = jsonReader.nextString();
        return RefundStatus.fromValue(String.valueOf(value));
      }
    }




    /**
     * Wire text for each constant, assigned once by the constructor.
     */
    private String value;

    RefundStatus(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Prints the wire value, so MANUALLYREFUNDABLE prints as "manuallyRefundable".
      return String.valueOf(value);
    }

    public static RefundStatus fromValue(String text) {
      // Scans all three constants for an exact, case-sensitive match. "refundable" gives
      // REFUNDABLE, while "Refundable" or null match none of them.
      for (RefundStatus b : RefundStatus.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // No match yields null instead of an exception, so callers get a null status for text they
      // do not recognize.
      return null;
    }
  }

}
