/*
 * Models one refund option for an order, pairing document and traveler identifiers with a status,
 * a refund type, amounts, a penalty and the refund methods on offer, all read from and written to
 * JSON by Gson. Its three nested enums each keep the exact JSON string, and their Gson adapters
 * write that string and read it back through fromValue. Lists start null and are created on the
 * first add...Item call. equals, hashCode and toString cover the same nine fields in one order.
 */
package app.model3;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Implements Serializable, so Java serialization succeeds only when every stored list and every
 * nested value are serializable too.
 */
public class OrderRefundOptionsItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("travelDocumentId")
    private String travelDocumentId = null;

    @SerializedName("documentType")
    private DocumentType documentType = null;

    @SerializedName("hotelId")
    private String hotelId = null;

    /**
     * The list keeps insertion order and allows duplicates; equals compares the lists element by
     * element, so the same ids in a different order make two items unequal.
     */
    @SerializedName("travelerIds")
    private List<String> travelerIds = null;

    @SerializedName("status")
    private RefundStatus status = null;

    @SerializedName("refundType")
    private RefundType refundType = null;

    @SerializedName("refundAmounts")
    private OrderRefundAmounts refundAmounts = null;

    @SerializedName("penalty")
    private Amount penalty = null;

    @SerializedName("refundMethodOptions")
    private List<RefundMethodOption> refundMethodOptions = null;

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates an ArrayList only when the field is null, then appends; a list passed earlier
     * through refundMethodOptions or setRefundMethodOptions is appended to in place, and an
     * unmodifiable one throws UnsupportedOperationException.
     */
    public OrderRefundOptionsItem addRefundMethodOptionsItem(RefundMethodOption refundMethodOptionsItem) {
        if (this.refundMethodOptions == null) {
            this.refundMethodOptions = new ArrayList<RefundMethodOption>();
        }
        this.refundMethodOptions.add(refundMethodOptionsItem);
        return this;
    }

    /**
     * Appends without checking for duplicates, so calling it twice with "T1" stores ["T1", "T1"].
     */
    public OrderRefundOptionsItem addTravelerIdsItem(String travelerIdsItem) {
        if (this.travelerIds == null) {
            this.travelerIds = new ArrayList<String>();
        }
        this.travelerIds.add(travelerIdsItem);
        return this;
    }

    public OrderRefundOptionsItem documentType(DocumentType documentType) {
        this.documentType = documentType;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // An exact class match rather than instanceof, so a subclass instance is never equal to an
        // OrderRefundOptionsItem.
        Class<?> _argClz = o.getClass();
        if (OrderRefundOptionsItem.class != _argClz) {
            return false;
        }

        OrderRefundOptionsItem other = (OrderRefundOptionsItem) o;
        // Enum fields compare by identity and lists by List.equals, so order matters for
        // travelerIds and refundMethodOptions, and a null list never equals an empty one.
        return Objects.equals(this.travelDocumentId, other.travelDocumentId) &&
            Objects.equals(this.documentType, other.documentType) &&
            Objects.equals(this.hotelId, other.hotelId) &&
            Objects.equals(this.travelerIds, other.travelerIds) &&
            Objects.equals(this.status, other.status) &&
            Objects.equals(this.refundType, other.refundType) &&
            Objects.equals(this.refundAmounts, other.refundAmounts) &&
            Objects.equals(this.penalty, other.penalty) &&
            Objects.equals(this.refundMethodOptions, other.refundMethodOptions);
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    public String getHotelId() {
        return hotelId;
    }

    public Amount getPenalty() {
        return penalty;
    }

    public OrderRefundAmounts getRefundAmounts() {
        return refundAmounts;
    }

    public List<RefundMethodOption> getRefundMethodOptions() {
        return refundMethodOptions;
    }

    public RefundType getRefundType() {
        return refundType;
    }

    public RefundStatus getStatus() {
        return status;
    }

    public String getTravelDocumentId() {
        return travelDocumentId;
    }

    public List<String> getTravelerIds() {
        return travelerIds;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals; mutating a list after the item is stored in a
        // hash-based collection leaves it unfindable there.
        return Objects.hash(travelDocumentId, documentType, hotelId, travelerIds, status, refundType, refundAmounts, penalty, refundMethodOptions);
    }

    public OrderRefundOptionsItem hotelId(String hotelId) {
        this.hotelId = hotelId;
        return this;
    }

    public OrderRefundOptionsItem penalty(Amount penalty) {
        this.penalty = penalty;
        return this;
    }

    public OrderRefundOptionsItem refundAmounts(OrderRefundAmounts refundAmounts) {
        this.refundAmounts = refundAmounts;
        return this;
    }

    /**
     * Stores the caller's list reference as is and returns this for chaining, so later changes to
     * that list show up here.
     */
    public OrderRefundOptionsItem refundMethodOptions(List<RefundMethodOption> refundMethodOptions) {
        this.refundMethodOptions = refundMethodOptions;
        return this;
    }

    public OrderRefundOptionsItem refundType(RefundType refundType) {
        this.refundType = refundType;
        return this;
    }

    public void setDocumentType(DocumentType documentType) {
        this.documentType = documentType;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setPenalty(Amount penalty) {
        this.penalty = penalty;
    }

    public void setRefundAmounts(OrderRefundAmounts refundAmounts) {
        this.refundAmounts = refundAmounts;
    }

    public void setRefundMethodOptions(List<RefundMethodOption> refundMethodOptions) {
        this.refundMethodOptions = refundMethodOptions;
    }

    public void setRefundType(RefundType refundType) {
        this.refundType = refundType;
    }

    public void setStatus(RefundStatus status) {
        this.status = status;
    }

    public void setTravelDocumentId(String travelDocumentId) {
        this.travelDocumentId = travelDocumentId;
    }

    public void setTravelerIds(List<String> travelerIds) {
        this.travelerIds = travelerIds;
    }

    public OrderRefundOptionsItem status(RefundStatus status) {
        this.status = status;
        return this;
    }

    @Override
    public String toString() {

        String sb = "class OrderRefundOptionsItem {\n" +
            "    travelDocumentId: " + toIndentedString(travelDocumentId) + "\n" +
            "    documentType: " + toIndentedString(documentType) + "\n" +
            "    hotelId: " + toIndentedString(hotelId) + "\n" +
            "    travelerIds: " + toIndentedString(travelerIds) + "\n" +
            "    status: " + toIndentedString(status) + "\n" +
            "    refundType: " + toIndentedString(refundType) + "\n" +
            "    refundAmounts: " + toIndentedString(refundAmounts) + "\n" +
            "    penalty: " + toIndentedString(penalty) + "\n" +
            "    refundMethodOptions: " + toIndentedString(refundMethodOptions) + "\n" +
            "}";
        return sb;
    }

    public OrderRefundOptionsItem travelDocumentId(String travelDocumentId) {
        this.travelDocumentId = travelDocumentId;
        return this;
    }

    public OrderRefundOptionsItem travelerIds(List<String> travelerIds) {
        this.travelerIds = travelerIds;
        return this;
    }

    /**
     * The annotation makes Gson use DocumentTypeAdapter wherever this enum appears, so JSON
     * carries the lower-case value and not the constant name.
     */
    @JsonAdapter(DocumentType.DocumentTypeAdapter.class)
    public static enum DocumentType {
        /**
         * Each constant holds its exact JSON string; the matching in fromValue is case-sensitive.
         */
        ETICKET("eticket"), SERVICES("services"), HOTEL("hotel");

        private String value;

        DocumentType(String v) {
            this.value = v;
        }

        /**
         * Scans the constants in declaration order and returns the first whose value equals the
         * input exactly. For example, "hotel" returns HOTEL, while "HOTEL" or null matches
         * nothing.
         */
        public static DocumentType fromValue(String value) {
            for (DocumentType b : DocumentType.values()) {
                if (String.valueOf(b.value).equals(value)) {
                    return b;
                }
            }
            // No match yields null rather than an exception, so an unknown JSON value leaves the
            // documentType field null after reading.
            return null;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static class DocumentTypeAdapter extends TypeAdapter<DocumentType> {
            @Override
            public void write(JsonWriter jsonWriter,
                DocumentType enumeration) throws IOException {
                // Writes the stored JSON string, e.g. "eticket" for ETICKET, not the constant
                // name.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public DocumentType read(JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and maps it through fromValue, so an
                // unrecognised value becomes null instead of failing the whole parse.
                return DocumentType.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }

    @JsonAdapter(RefundStatus.RefundStatusAdapter.class)
    public static enum RefundStatus {
        /**
         * The values mix cases, e.g. "notRefundable", so incoming JSON must match that spelling
         * exactly.
         */
        REFUNDABLE("refundable"), NOTREFUNDABLE("notRefundable"), MANUALLYREFUNDABLE("manuallyRefundable"), UNAVAILABLE("unavailable");

        private String value;

        RefundStatus(String v) {
            this.value = v;
        }

        /**
         * Trace: "manuallyRefundable" fails against "refundable" and "notRefundable" and matches
         * the third constant, MANUALLYREFUNDABLE; "ManuallyRefundable" matches none and returns
         * null.
         */
        public static RefundStatus fromValue(String value) {
            for (RefundStatus b : RefundStatus.values()) {
                if (String.valueOf(b.value).equals(value)) {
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

        public static class RefundStatusAdapter extends TypeAdapter<RefundStatus> {
            @Override
            public void write(JsonWriter jsonWriter,
                RefundStatus enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public RefundStatus read(JsonReader jsonReader) throws IOException {
                return RefundStatus.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }

    @JsonAdapter(RefundType.RefundTypeAdapter.class)
    public static enum RefundType {
        /**
         * Only one constant is declared, so any other refund type string read from JSON becomes
         * null.
         */
        INVOLUNTARY("involuntary");

        private String value;

        RefundType(String v) {
            this.value = v;
        }

        public static RefundType fromValue(String value) {
            for (RefundType b : RefundType.values()) {
                if (String.valueOf(b.value).equals(value)) {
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

        public static class RefundTypeAdapter extends TypeAdapter<RefundType> {
            @Override
            public void write(JsonWriter jsonWriter,
                RefundType enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public RefundType read(JsonReader jsonReader) throws IOException {
                // Same lookup as the other adapters: "involuntary" yields INVOLUNTARY, and
                // anything else yields null.
                return RefundType.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }

}
