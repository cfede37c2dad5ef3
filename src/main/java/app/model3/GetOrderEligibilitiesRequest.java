/*
 * Carries the parameters of an order eligibility lookup: an orderId, a lastName, a lang string and
 * a list of target actions to check. Gson maps each field to its @SerializedName key. The nested
 * enum's adapter writes each action as its wire string, and "cancelAndRefund" is the only one it
 * defines. All fields start null. The list can be built one item at a time through
 * addTargetActionItem or replaced whole through setTargetAction or targetAction, and equals,
 * hashCode and toString cover all four fields.
 */
package app.model3;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public class GetOrderEligibilitiesRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("orderId")
    private String orderId = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("targetAction")
    private List<EligibilityTargetAction> targetAction = null;

    @SerializedName("lang")
    private String lang = null;

    /**
     * Shifts nested lines four spaces to the right; the target action list prints on one line, for
     * example [cancelAndRefund], so its text passes through unchanged.
     */
    private String toIndentedString(Object o) {
        if (o == null) return "null";
        else return o.toString().replace("\n", "\n    "); 
    }

    public GetOrderEligibilitiesRequest addTargetActionItem(EligibilityTargetAction targetActionItem) {
        // Creates the list lazily on the first add, so a fresh request keeps targetAction null
        // until an item is added; later items are appended to whatever list is held, including one
        // passed in earlier by reference.
        if (this.targetAction == null) this.targetAction = new ArrayList<>();
        
        this.targetAction.add(targetActionItem);
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        // Exact class match, so subclasses never compare equal; list equality is element-wise and
        // order-sensitive, so the same actions in another order make two requests unequal.
        if (GetOrderEligibilitiesRequest.class != other.getClass()) return false;
        
        GetOrderEligibilitiesRequest m = (GetOrderEligibilitiesRequest)other;
        return Objects.equals(this.orderId, m.orderId) && Objects.equals(this.lastName, m.lastName) && Objects.equals(this.targetAction, m.targetAction) && Objects.equals(this.lang, m.lang);
    }

    public String getLang() {
        return lang;
    }

    public String getLastName() {
        return lastName;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<EligibilityTargetAction> getTargetAction() {
        return targetAction;
    }

    @Override
    public int hashCode() {
        return Objects.hash(orderId, lastName, targetAction, lang);
    }

    public GetOrderEligibilitiesRequest lang(String lang) {
        this.lang = lang;
        return this;
    }

    public GetOrderEligibilitiesRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public GetOrderEligibilitiesRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTargetAction(List<EligibilityTargetAction> targetAction) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up in
        // this request and in its hash code.
        this.targetAction = targetAction;
    }

    public GetOrderEligibilitiesRequest targetAction(List<EligibilityTargetAction> targetAction) {
        this.targetAction = targetAction;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetOrderEligibilitiesRequest {\n");
        sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
        sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
        sb.append("    targetAction: ").append(toIndentedString(targetAction)).append("\n");
        sb.append("    lang: ").append(toIndentedString(lang)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    @JsonAdapter(EligibilityTargetAction.EligibilityTargetActionAdapter.class)
    public enum EligibilityTargetAction {

        /**
         * Single constant; fromValue returns null for any other string.
         */
        CANCELANDREFUND("cancelAndRefund");

        private String value;

        EligibilityTargetAction(String value) {
            this.value = value;
        }

        /**
         * Compares the exact wire string case-sensitively; a null or unmatched text returns null.
         */
        public static EligibilityTargetAction fromValue(String text) {
            for (EligibilityTargetAction entry : values()) {
                if (String.valueOf(entry.value).equals(text)) return entry;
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

        public static class EligibilityTargetActionAdapter extends TypeAdapter<EligibilityTargetAction> {
            @Override
            public EligibilityTargetAction read(JsonReader jsonReader) throws IOException {
                // An action string the enum does not know becomes a null list element rather than
                // a parse error.
                return EligibilityTargetAction.fromValue(String.valueOf(jsonReader.nextString()));
            }

            @Override
            public void write(JsonWriter jsonWriter, EligibilityTargetAction enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }
}
