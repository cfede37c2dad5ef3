/*
 * Holds a bag-tag delivery request as a Gson-mapped bean with a language code, a list of bag ids
 * and a delivery type, each stored under its SerializedName key. Values are set by chainable
 * methods that return this, or by plain setters. The nested DeliveryType enum carries a wire
 * string for each constant, and its DeliveryTypeAdapter converts between that string and the
 * constant whenever Gson reads or writes deliveryType.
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

public class BridaViaDeliveryRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("languageCode")
    private String languageCode = "en-GB";

    @SerializedName("bagIds")
    private List<String> bagIds = new ArrayList<>();

    @SerializedName("deliveryType")
    private DeliveryType deliveryType = null;

    /**
     * For this class itself the simple name is "BridaViaDeliveryRequest", which matches neither
     * wire value, so fromValue returns null and deliveryType starts null.
     */
    public BridaViaDeliveryRequest() {
        // A subclass named after a delivery type value selects that type by default
        this.deliveryType = DeliveryType.fromValue(getClass().getSimpleName());
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Shifts every line after the first four spaces right so a nested multi-line value lines
        // up under its label; "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    public BridaViaDeliveryRequest addBagIdsItem(String bagIdsItem) {
        this.bagIds.add(bagIdsItem);
        return this;
    }

    public BridaViaDeliveryRequest bagIds(List<String> bagIds) {
        this.bagIds = bagIds;
        return this;
    }

    public BridaViaDeliveryRequest deliveryType(DeliveryType deliveryType) {
        this.deliveryType = deliveryType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so an instance never equals a subclass instance even
        // when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BridaViaDeliveryRequest other = (BridaViaDeliveryRequest) o;
        return Objects.equals(this.languageCode, other.languageCode)
                && Objects.equals(this.bagIds, other.bagIds)
                && Objects.equals(this.deliveryType, other.deliveryType);
    }

    public List<String> getBagIds() {
        return bagIds;
    }

    /**
     * Get deliveryType
     *
     * @return deliveryType
     **/
    public DeliveryType getDeliveryType() {
        return deliveryType;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(languageCode, bagIds, deliveryType);
    }

    public BridaViaDeliveryRequest languageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public void setBagIds(List<String> bagIds) {
        this.bagIds = bagIds;
    }

    public void setDeliveryType(DeliveryType deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public String toString() {
        return "class BagTagsDeliveriesMethod {\n"
                + "    languageCode: " + toIndentedString(languageCode) + "\n"
                + "    bagIds: " + toIndentedString(bagIds) + "\n"
                + "    deliveryType: " + toIndentedString(deliveryType) + "\n"
                + "}";
    }

    @JsonAdapter(BridaViaDeliveryRequest.DeliveryType.DeliveryTypeAdapter.class)
    public enum DeliveryType {
        BAGTAGSEMAILDELIVERY("BagTagsEmailDelivery"),

        BAGTAGSPDFDOCUMENT("BagTagsPDFDocument");

        private String value;

        DeliveryType(String value) {
            this.value = value;
        }

        /**
         * Returns the first constant whose wire string equals text exactly, case included;
         * "BagTagsPDFDocument" gives BAGTAGSPDFDOCUMENT, while "bagtagspdfdocument" or null gives
         * null instead of an exception.
         */
        public static BridaViaDeliveryRequest.DeliveryType fromValue(String text) {
            for (BridaViaDeliveryRequest.DeliveryType b : BridaViaDeliveryRequest.DeliveryType.values()) {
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

        public static class DeliveryTypeAdapter extends TypeAdapter<BridaViaDeliveryRequest.DeliveryType> {

            @Override
            public BridaViaDeliveryRequest.DeliveryType read(final JsonReader jsonReader) throws IOException {
                // An unrecognised string becomes a null deliveryType through fromValue rather than
                // a parse error.
                Object value = jsonReader.nextString();
                return BridaViaDeliveryRequest.DeliveryType.fromValue(String.valueOf(value));
            }

            @Override
            public void write(final JsonWriter jsonWriter, final BridaViaDeliveryRequest.DeliveryType enumeration) throws IOException {
                // Emits the wire string rather than the constant name, so BAGTAGSEMAILDELIVERY is
                // written as "BagTagsEmailDelivery".
                jsonWriter.value(enumeration.getValue());
            }
        }
    }
}
