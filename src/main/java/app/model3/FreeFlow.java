package app.model3;

import java.io.IOException;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * A Contact variant carrying free text, with purpose defaulting to STANDARD and masking defaulting
 * to NOTMASKED when they are not set.
 */
public class FreeFlow extends Contact
{
    private static final long serialVersionUID = 1L;
    @SerializedName("purpose")
    private Purpose purpose = Purpose.STANDARD;
    @SerializedName("freeFlowText")
    private String freeFlowText = null;
    @SerializedName("maskingMethodApplied")
    private MaskingMethod maskingMethodApplied = MaskingMethod.NOTMASKED;

    /**
     * convierte el objeto a cadena, sangrando con 4 espacios cada linea salvo la primera.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * sobreescribe el metodo equals y verifica la igualdad de los objetos.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Exact class check keeps equals symmetric with the parent Contact.
        if (o == null || FreeFlow.class != o.getClass()) {
            return false;
        }

        FreeFlow other = (FreeFlow) o;
        // Enum fields compare by identity through Objects.equals, and the Contact part is checked
        // last by super.equals.
        return Objects.equals(this.purpose, other.purpose)
                && Objects.equals(this.freeFlowText, other.freeFlowText)
                && Objects.equals(this.maskingMethodApplied, other.maskingMethodApplied)
                && super.equals(o);
    }

    /**
     * Convenience setter returning the current object.
     *
     * @param freeFlowText {@code freeFlowText}
     * @return a FreeFlow object.
     */
    public FreeFlow freeFlowText(String freeFlowText) {
        this.freeFlowText = freeFlowText;
        return this;
    }

    /**
     * obtiene el valor del campo freeFlowText.
     *
     * @return el valor freeFlowText de la clase FreeFlow.
     */
    public String getFreeFlowText() {
        return this.freeFlowText;
    }

    /**
     * metodo que obtiene el valor de tipo enum de la clase MaskingMethod.
     *
     * @return the maskingMethodApplied
     */
    public MaskingMethod getMaskingMethodApplied() {
        return this.maskingMethodApplied;
    }

    /**
     * metodo que obtiene el valor del tipo enum de la clase Purpose.
     *
     * @return el proposito, por defecto STANDARD.
     */
    public Purpose getPurpose() {
        return this.purpose;
    }

    /**
     * metodo que devuelve el hash code del objeto.
     *
     * @return es un hashCode, generado por el metodo hash de la clase Objects.
     */
    @Override
    public int hashCode() {
        // Includes super.hashCode to match equals, which also consults the parent.
        return Objects.hash(this.purpose, this.freeFlowText, this.maskingMethodApplied, super.hashCode());
    }

    public FreeFlow maskingMethodApplied(MaskingMethod maskingMethodApplied) {
        this.maskingMethodApplied = maskingMethodApplied;
        return this;
    }

    public FreeFlow purpose(Purpose purpose) {
        this.purpose = purpose;
        return this;
    }

    public void setFreeFlowText(String freeFlowText) {
        this.freeFlowText = freeFlowText;
    }

    public void setMaskingMethodApplied(MaskingMethod maskingMethodApplied) {
        this.maskingMethodApplied = maskingMethodApplied;
    }

    public void setPurpose(Purpose purpose) {
        this.purpose = purpose;
    }

    /**
     * methodo que devuelve el objeto en forma de cadena con todos sus atributos.
     *
     * @return una cadena con el valor del objeto.
     */
    @Override
    public String toString() {
        String sb = "class FreeFlow {\n" +
                "    " + toIndentedString(super.toString()) + "\n" +
                "    purpose: " + toIndentedString(this.purpose) + "\n" +
                "    freeFlowText: " + toIndentedString(this.freeFlowText) + "\n" +
                "    maskingMethodApplied: " + toIndentedString(this.maskingMethodApplied) + "\n" +
                "}";
        return sb;
    }

    /**
     * Enumera los métodos de enmascaramiento; se serializa mediante MaskingMethodAdapter.
     */
    @JsonAdapter(MaskingMethod.MaskingMethodAdapter.class)
    public enum MaskingMethod {
        MASKED("masked"),
        PARTIALLYMASKED("partiallyMasked"),
        NOTMASKED("notMasked");

        private String value;

        MaskingMethod(String value) {
            this.value = value;
        }

        /**
         * Case-sensitive match on the serialized value, so "masked" matches and "Masked" does not;
         * unknown text and null return null instead of throwing.
         */
        public static MaskingMethod fromValue(String text) {
            for (MaskingMethod b : MaskingMethod.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        /**
         * usada en la clase MaskingMethodAdapter para obtener el valor serializado.
         *
         * @return el valor serializado.
         */
        public String getValue() {
            return this.value;
        }

        /**
         * methodo que devuelve el valor en forma de cadena.
         *
         * @return una cadena con el valor.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static class MaskingMethodAdapter extends TypeAdapter<MaskingMethod> {
            @Override
            public MaskingMethod read(JsonReader jsonReader) throws IOException {
                // String.valueOf turns a null result into the text "null", which matches no
                // constant, so the field ends up null.
                return fromValue((String.valueOf(jsonReader.nextString())));
            }

            @Override
            public void write(JsonWriter jsonWriter, MaskingMethod enumeration) throws IOException {
                // Writes the lower-camel value, such as "partiallyMasked", not the constant name.
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    /**
     * Enumera los objetivos de envio; se serializa mediante PurposeAdapter.
     */
    @JsonAdapter(Purpose.PurposeAdapter.class)
    public enum Purpose {
        STANDARD("standard"),
        NOTIFICATION("notification"),
        EMERGENCY("emergency"),
        INFORMATION("information");

        private String value;

        Purpose(String value) {
            this.value = value;
        }

        /**
         * Unmatched or null text returns null, so a caller gets no error when a JSON value is
         * unrecognized.
         */
        public static Purpose fromValue(String text) {
            for (Purpose b : Purpose.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        /**
         * usada en la clase PurposeAdapter para obtener el valor serializado.
         *
         * @return el valor serializado.
         */
        public String getValue() {
            return this.value;
        }

        /**
         * methodo que devuelve el valor en forma de cadena.
         *
         * @return una cadena con el valor.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Adaptador que lee y escribe Purpose a partir de su valor en cadena.
         */
        public static class PurposeAdapter extends TypeAdapter<Purpose> {
            @Override
            public Purpose read(JsonReader jsonReader) throws IOException {
                // Unknown strings become null, not an exception, so an unknown purpose replaces
                // the STANDARD default with null.
                return fromValue((String.valueOf(jsonReader.nextString())));
            }

            @Override
            public void write(JsonWriter jsonWriter, Purpose enumeration) throws IOException {
                // Emits the serialized value such as "emergency", which fromValue reads back to
                // the same constant.
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

}
