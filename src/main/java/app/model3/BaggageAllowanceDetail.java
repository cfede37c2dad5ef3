/*
 * Holds one baggage allowance entry as a Gson-mapped bean: its kind, a weight given as text with a
 * unit, and a count. Each field can be set through a plain setter or through a same-named fluent
 * method that returns the object for chaining. equals, hashCode and toString all cover the same
 * four fields. The two nested enums carry their own Gson adapters, so their JSON form is the
 * lower-case wire string rather than the constant name, and reading an unknown string yields null
 * instead of failing.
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

public class BaggageAllowanceDetail implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("type")
  private BaggageType type = null;

  /**
   * Kept as a String rather than a number, so the amount passes through exactly as received and
   * equals compares it as text; "20" and "20.0" are different values.
   */
  @SerializedName("weightAmount")
  private String weightAmount = null;

  @SerializedName("weightUnit")
  private WeightUnit weightUnit = null;

  @SerializedName("quantity")
  private Integer quantity = null;

  /**
   * Indents nested multi-line output by four spaces after every line break, so a child object's
   * toString lines up under its field label; null prints as the word null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes rather than using instanceof means a subclass instance never equals
    // a BaggageAllowanceDetail, which keeps equals symmetric.
    if (o == null || BaggageAllowanceDetail.class != o.getClass()) {
      return false;
    }
    BaggageAllowanceDetail other = (BaggageAllowanceDetail) o;
    return Objects.equals(this.type, other.type)
        && Objects.equals(this.weightAmount, other.weightAmount)
        && Objects.equals(this.weightUnit, other.weightUnit)
        && Objects.equals(this.quantity, other.quantity);
  }

  public Integer getQuantity() {
    return quantity;
  }

  public BaggageType getType() {
    return type;
  }

  public String getWeightAmount() {
    return weightAmount;
  }

  public WeightUnit getWeightUnit() {
    return weightUnit;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so two equal objects always get the same
    // hash.
    return Objects.hash(type, weightAmount, weightUnit, quantity);
  }

  public BaggageAllowanceDetail quantity(Integer quantity) {

    this.quantity = quantity;
    return this;
  }

  public void setQuantity(Integer quantity) {
    this.quantity = quantity;
  }

  public void setType(BaggageType type) {
    this.type = type;
  }

  public void setWeightAmount(String weightAmount) {
    this.weightAmount = weightAmount;
  }

  public void setWeightUnit(WeightUnit weightUnit) {
    this.weightUnit = weightUnit;
  }

  @Override
  public String toString() {
    return "class BaggageAllowanceDetail {\n    type: "
        + toIndentedString(type)
        + "\n    weightAmount: "
        + toIndentedString(weightAmount)
        + "\n    weightUnit: "
        + toIndentedString(weightUnit)
        + "\n    quantity: "
        + toIndentedString(quantity)
        + "\n}";
  }

  public BaggageAllowanceDetail type(BaggageType type) {

    this.type = type;
    return this;
  }

  public BaggageAllowanceDetail weightAmount(String weightAmount) {

    this.weightAmount = weightAmount;
    return this;
  }

  public BaggageAllowanceDetail weightUnit(WeightUnit weightUnit) {

    this.weightUnit = weightUnit;
    return this;
  }

  /** The baggage type can be either weight or piece based */
  @JsonAdapter(BaggageType.BaggageTypeAdapter.class)
  public enum BaggageType {
    WEIGHT("weight"),
    PIECE("piece");

    private String value;

    BaggageType(String value) {
      this.value = value;
    }

    /**
     * Scans the constants one by one and matches the wire string case-sensitively; for example
     * "piece" gives PIECE, while "Piece" or an unknown value gives null rather than an exception.
     */
    public static BaggageType fromValue(String text) {
      for (BaggageType b : BaggageType.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static class BaggageTypeAdapter extends TypeAdapter<BaggageType> {
      @Override
      public void write(JsonWriter jsonWriter, BaggageType enumeration) throws IOException {
        // Writes the lower-case wire string such as "weight", not the constant name WEIGHT, so the
        // output round-trips through read.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public BaggageType read(JsonReader jsonReader) throws IOException {
        // Reads the token as a string and maps it through fromValue, so an unrecognised value
        // becomes a null field instead of a parse error.
        Object value = jsonReader.nextString();
        return BaggageType.fromValue(String.valueOf(value));
      }
    }
  }

  /** The unit of weight the allowance is expressed in. */
  @JsonAdapter(WeightUnit.WeightUnitAdapter.class)
  public enum WeightUnit {
    KILOGRAM("kilogram"),
    POUND("pound");

    private String value;

    WeightUnit(String value) {
      this.value = value;
    }

    /**
     * Same lookup as BaggageType.fromValue: "kilogram" gives KILOGRAM, and anything that does not
     * match exactly gives null.
     */
    public static WeightUnit fromValue(String text) {
      for (WeightUnit b : WeightUnit.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static class WeightUnitAdapter extends TypeAdapter<WeightUnit> {
      @Override
      public void write(JsonWriter jsonWriter, WeightUnit enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public WeightUnit read(JsonReader jsonReader) throws IOException {
        Object value = jsonReader.nextString();
        return WeightUnit.fromValue(String.valueOf(value));
      }
    }
  }
}
