/*
 * Holds the JSON-mapped data of one disruption connection: a status, two integer values named
 * delta and deltaTime, and a sameViaPoint flag, each null until set. Gson maps each field to the
 * JSON key in its @SerializedName. The nested status enum carries its own adapter, so status reads
 * and writes as the strings "ok" and "broken" rather than as constant names. Each value can be set
 * with a void setter or with a same-named fluent method that returns this for chaining, and
 * equals, hashCode and toString all cover the same four fields.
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

public class DisruptionConnection implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("status")
    private DisruptionStatus status = null;

    @SerializedName("delta")
    private Integer delta = null;

    @SerializedName("sameViaPoint")
    private Boolean sameViaPoint = null;

    @SerializedName("deltaTime")
    private Integer deltaTime = null;

    /**
     * Indents every line after the first by four spaces, so a nested multi-line toString lines up
     * under its field label; for "a\nb" it yields "a\n    b", and null prints as the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) return "null";
        else return o.toString().replace("\n", "\n    "); 
    }

    public DisruptionConnection delta(Integer delta) {
        this.delta = delta;
        return this;
    }

    public DisruptionConnection deltaTime(Integer deltaTime) {
        this.deltaTime = deltaTime;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        // Exact class comparison rather than instanceof, so a subclass instance never equals a
        // DisruptionConnection even when its field values match.
        if (DisruptionConnection.class != other.getClass()) return false;
        
        DisruptionConnection m = (DisruptionConnection)other;
        return Objects.equals(this.status, m.status) && Objects.equals(this.delta, m.delta) && Objects.equals(this.sameViaPoint, m.sameViaPoint) && Objects.equals(this.deltaTime, m.deltaTime);
    }

    public Integer getDelta() {
        return delta;
    }

    public Integer getDeltaTime() {
        return deltaTime;
    }

    public DisruptionStatus getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects always share a hash
        // code.
        return Objects.hash(status, delta, sameViaPoint, deltaTime);
    }

    public Boolean isSameViaPoint() {
        return sameViaPoint;
    }

    public DisruptionConnection sameViaPoint(Boolean sameViaPoint) {
        this.sameViaPoint = sameViaPoint;
        return this;
    }

    public void setDelta(Integer delta) {
        this.delta = delta;
    }

    public void setDeltaTime(Integer deltaTime) {
        this.deltaTime = deltaTime;
    }

    public void setSameViaPoint(Boolean sameViaPoint) {
        this.sameViaPoint = sameViaPoint;
    }

    public void setStatus(DisruptionStatus status) {
        this.status = status;
    }

    public DisruptionConnection status(DisruptionStatus status) {
        this.status = status;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DisruptionConnection {\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    delta: ").append(toIndentedString(delta)).append("\n");
        sb.append("    sameViaPoint: ").append(toIndentedString(sameViaPoint)).append("\n");
        sb.append("    deltaTime: ").append(toIndentedString(deltaTime)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * The annotation makes Gson use DisruptionStatusAdapter wherever this enum appears, so the
     * JSON holds the value string, not the constant name.
     */
    @JsonAdapter(DisruptionStatus.DisruptionStatusAdapter.class)
    public enum DisruptionStatus {

        OK("ok"),
        BROKEN("broken");

        private String value;

        DisruptionStatus(String value) {
            this.value = value;
        }

        /**
         * Scans the constants for an exact, case-sensitive match on the wire string; "ok" gives
         * OK, while "OK" or any unknown text gives null instead of an exception.
         */
        public static DisruptionStatus fromValue(String text) {
            for (DisruptionStatus entry : values()) {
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

        public static class DisruptionStatusAdapter extends TypeAdapter<DisruptionStatus> {
            @Override
            public DisruptionStatus read(JsonReader jsonReader) throws IOException {
                // Unknown strings therefore deserialize to a null status rather than failing the
                // parse.
                return DisruptionStatus.fromValue(String.valueOf(jsonReader.nextString()));
            }

            @Override
            public void write(JsonWriter jsonWriter, DisruptionStatus enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }
    }
}
