/*
 * A mutable data holder for a payment's authentication fields that Gson converts to and from JSON,
 * with ten nullable fields keyed by the names in their @SerializedName annotations. Four nested
 * enums supply fixed code sets. Each enum is bound through @JsonAdapter to its own TypeAdapter,
 * which writes the enum as its string value and reads it back through fromValue, so an
 * unrecognised code becomes null instead of an error. Fields can be filled either with the void
 * setters or with the same-named fluent methods that return this for chaining; neither checks its
 * argument. equals, hashCode and toString all cover the same ten fields.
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
 * Java serialization of this class works because every field is a String or an enum, and both
 * types are serializable.
 */
public class Payment3DSAuthentication implements Serializable
{

    /**
     * Java serialization compares this value between writer and reader; changing it makes
     * previously serialized instances fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The annotation makes Gson use DeviceChannelAdapter wherever a DeviceChannel is read or
     * written, including the deviceChannel field, so the JSON form comes from getValue and
     * fromValue.
     */
    @JsonAdapter(DeviceChannel.DeviceChannelAdapter.class)
    public enum DeviceChannel
    {
        ONLINE("ONLINE"), OFFLINE("OFFLINE"), EXEMPTED("EXEMPTED");

        /**
         * The wire string for the constant. Here each one equals the constant's name, but the
         * adapter and fromValue go by this field, not by name().
         */
        private String value;

        DeviceChannel(String value)
        {
            this.value = value;
        }

        public static class DeviceChannelAdapter extends TypeAdapter<DeviceChannel>
        {

            @Override
            public DeviceChannel read(JsonReader reader)
                    throws IOException
            {
                // nextString also accepts a JSON number and returns its text. The result goes
                // through fromValue, so any text with no matching constant yields null rather than
                // an exception.
                return DeviceChannel.fromValue(String.valueOf(reader.nextString()));
            }

            @Override
            public void write(JsonWriter writer, DeviceChannel value)
                    throws IOException
            {
                // Writes the value string, so OFFLINE is written as the JSON string "OFFLINE".
                writer.value(value.getValue());
            }
        }

        /**
         * Linear, case-sensitive scan over values(). "EXEMPTED" gives EXEMPTED, while "exempted",
         * null or any other text gives null, so callers must expect a null result.
         */
        public static DeviceChannel fromValue(String text)
        {
            for (DeviceChannel type : DeviceChannel.values())
            {
                if (String.valueOf(type.value).equals(text))
                    return type;

            }
            return null;
        }

        public String getValue()
        {
            return value;
        }

        @Override
        public String toString()
        {
            // Returns the wire value, which is what toIndentedString shows for this field in the
            // enclosing class's toString.
            return String.valueOf(value);
        }
    }

    /**
     * Same pattern as DeviceChannel: the adapter maps each constant to and from its one-letter
     * code.
     */
    @JsonAdapter(ParesStatus.ParesStatusAdapter.class)
    public enum ParesStatus
    {
        Y("Y"), N("N"), A("A"), U("U");

        private String value;

        ParesStatus(String value)
        {
            this.value = value;
        }

        public static class ParesStatusAdapter extends TypeAdapter<ParesStatus>
        {

            @Override
            public ParesStatus read(JsonReader reader)
                    throws IOException
            {
                // An unknown code, such as "X", comes back as null via fromValue.
                return ParesStatus.fromValue(String.valueOf(reader.nextString()));
            }

            @Override
            public void write(JsonWriter writer, ParesStatus value)
                    throws IOException
            {
                writer.value(value.getValue());
            }
        }

        /**
         * Exact match only: "Y" returns Y, but "y" returns null.
         */
        public static ParesStatus fromValue(String text)
        {
            for (ParesStatus type : ParesStatus.values())
            {
                if (String.valueOf(type.value).equals(text))
                    return type;

            }
            return null;
        }

        public String getValue()
        {
            return value;
        }

        @Override
        public String toString()
        {
            return String.valueOf(value);
        }
    }

    /**
     * Has three codes. "A" is accepted by ParesStatus but gives null here.
     */
    @JsonAdapter(VeresStatus.VeresStatusAdapter.class)
    public enum VeresStatus
    {
        Y("Y"), N("N"), U("U");

        private String value;

        VeresStatus(String value)
        {
            this.value = value;
        }

        public static class VeresStatusAdapter extends TypeAdapter<VeresStatus>
        {

            @Override
            public VeresStatus read(JsonReader reader)
                    throws IOException
            {
                return VeresStatus.fromValue(String.valueOf(reader.nextString()));
            }

            @Override
            public void write(JsonWriter writer, VeresStatus value)
                    throws IOException
            {
                writer.value(value.getValue());
            }
        }

        public static VeresStatus fromValue(String text)
        {
            for (VeresStatus type : VeresStatus.values())
            {
                if (String.valueOf(type.value).equals(text))
                    return type;

            }
            return null;
        }

        public String getValue()
        {
            return value;
        }

        @Override
        public String toString()
        {
            return String.valueOf(value);
        }
    }

    /**
     * Holds eight one-letter codes, the largest set in this class; its adapter and lookup work as
     * in the other enums.
     */
    @JsonAdapter(TransStatus.TransStatusAdapter.class)
    public enum TransStatus
    {
        Y("Y"), N("N"), U("U"), A("A"), C("C"), D("D"), R("R"), I("I");

        private String value;

        TransStatus(String value)
        {
            this.value = value;
        }

        public static class TransStatusAdapter extends TypeAdapter<TransStatus>
        {

            @Override
            public TransStatus read(JsonReader reader)
                    throws IOException
            {
                return TransStatus.fromValue(String.valueOf(reader.nextString()));
            }

            @Override
            public void write(JsonWriter writer, TransStatus value)
                    throws IOException
            {
                writer.value(value.getValue());
            }
        }

        /**
         * Scans in declaration order. "R" returns R at the seventh constant checked, while "Z"
         * scans all eight and returns null.
         */
        public static TransStatus fromValue(String text)
        {
            for (TransStatus type : TransStatus.values())
            {
                if (String.valueOf(type.value).equals(text))
                    return type;

            }
            return null;
        }

        public String getValue()
        {
            return value;
        }

        @Override
        public String toString()
        {
            return String.valueOf(value);
        }
    }

    /**
     * Every field starts null and stays null until set. Under Gson's default settings, null fields
     * are left out of the JSON it writes.
     */
    @SerializedName("deviceChannel")
    private DeviceChannel deviceChannel = null;

    @SerializedName("xid")
    private String xid = null;

    @SerializedName("cavv")
    private String cavv = null;

    @SerializedName("avv")
    private String avv = null;

    @SerializedName("paresStatus")
    private ParesStatus paresStatus = null;

    @SerializedName("veresStatus")
    private VeresStatus veresStatus = null;

    /**
     * Kept as a plain String, so no code set is enforced on it, unlike the enum-typed status
     * fields.
     */
    @SerializedName("eci")
    private String eci = null;

    @SerializedName("transStatus")
    private TransStatus transStatus = null;

    /**
     * Stored as free text; nothing parses or checks its format.
     */
    @SerializedName("version")
    private String version = null;

    @SerializedName("serverTransactionId")
    private String serverTransactionId = null;

    /**
     * Renders a nested value for toString. Null becomes the text "null", and each newline in a
     * multi-line value is followed by four spaces so its later lines line up under the field
     * inside the braces.
     */
    private String toIndentedString(Object o)
    {
        if (o == null)
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent counterpart of setAvv: it assigns the field and returns this, so calls chain, as in
     * new Payment3DSAuthentication().avv(a).cavv(c).eci(e).
     */
    public Payment3DSAuthentication avv(String avv)
    {
        this.avv = avv;
        return this;
    }

    public Payment3DSAuthentication cavv(String cavv)
    {
        this.cavv = cavv;
        return this;
    }

    public Payment3DSAuthentication deviceChannel(DeviceChannel deviceChannel)
    {
        this.deviceChannel = deviceChannel;
        return this;
    }

    public Payment3DSAuthentication eci(String eci)
    {
        this.eci = eci;
        return this;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // An exact class comparison rather than instanceof means a subclass instance is never
        // equal to a plain one, which keeps equals symmetric.
        if (o == null || Payment3DSAuthentication.class != o.getClass())
        {
            return false;
        }
        Payment3DSAuthentication payment3DSAuthentication = (Payment3DSAuthentication) o;
        // Objects.equals treats two nulls as equal, so two fresh instances with every field unset
        // are equal.
        return Objects.equals(this.deviceChannel, payment3DSAuthentication.deviceChannel)
                && Objects.equals(this.xid, payment3DSAuthentication.xid)
                && Objects.equals(this.cavv, payment3DSAuthentication.cavv)
                && Objects.equals(this.avv, payment3DSAuthentication.avv)
                && Objects.equals(this.paresStatus, payment3DSAuthentication.paresStatus)
                && Objects.equals(this.veresStatus, payment3DSAuthentication.veresStatus)
                && Objects.equals(this.eci, payment3DSAuthentication.eci)
                && Objects.equals(this.transStatus, payment3DSAuthentication.transStatus)
                && Objects.equals(this.version, payment3DSAuthentication.version)
                && Objects.equals(this.serverTransactionId, payment3DSAuthentication.serverTransactionId);
    }

    public String getAvv()
    {
        return avv;
    }

    public String getCavv()
    {
        return cavv;
    }

    public DeviceChannel getDeviceChannel()
    {
        return deviceChannel;
    }

    public String getEci()
    {
        return eci;
    }

    public ParesStatus getParesStatus()
    {
        return paresStatus;
    }

    public String getServerTransactionId()
    {
        return serverTransactionId;
    }

    public TransStatus getTransStatus()
    {
        return transStatus;
    }

    public VeresStatus getVeresStatus()
    {
        return veresStatus;
    }

    public String getVersion()
    {
        return version;
    }

    public String getXid()
    {
        return xid;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same ten fields that equals compares, so equal objects get equal hash codes.
        // Changing a field after the object is stored as a HashSet element or HashMap key changes
        // its hash, and the object can no longer be found there.
        return Objects.hash(deviceChannel, xid, cavv, avv, paresStatus, veresStatus, eci, transStatus, version,
                serverTransactionId);
    }

    /**
     * Like the other fluent methods, this mutates and returns the same instance rather than a
     * copy.
     */
    public Payment3DSAuthentication paresStatus(ParesStatus paresStatus)
    {
        this.paresStatus = paresStatus;
        return this;
    }

    public Payment3DSAuthentication serverTransactionId(String serverTransactionId)
    {
        this.serverTransactionId = serverTransactionId;
        return this;
    }

    /**
     * Plain setter with no validation; passing null clears the field.
     */
    public void setAvv(String avv)
    {
        this.avv = avv;
    }

    public void setCavv(String cavv)
    {
        this.cavv = cavv;
    }

    public void setDeviceChannel(DeviceChannel deviceChannel)
    {
        this.deviceChannel = deviceChannel;
    }

    public void setEci(String eci)
    {
        this.eci = eci;
    }

    public void setParesStatus(ParesStatus paresStatus)
    {
        this.paresStatus = paresStatus;
    }

    public void setServerTransactionId(String serverTransactionId)
    {
        this.serverTransactionId = serverTransactionId;
    }

    public void setTransStatus(TransStatus transStatus)
    {
        this.transStatus = transStatus;
    }

    public void setVeresStatus(VeresStatus veresStatus)
    {
        this.veresStatus = veresStatus;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public void setXid(String xid)
    {
        this.xid = xid;
    }

    /**
     * Produces one "    name: value" line per field inside "class Payment3DSAuthentication { ...
     * }". For example, an unset xid shows as "    xid: null", and enum fields print their codes
     * through their own toString.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class Payment3DSAuthentication {\n");

        sb.append("    deviceChannel: ").append(toIndentedString(deviceChannel)).append("\n");
        sb.append("    xid: ").append(toIndentedString(xid)).append("\n");
        sb.append("    cavv: ").append(toIndentedString(cavv)).append("\n");
        sb.append("    avv: ").append(toIndentedString(avv)).append("\n");
        sb.append("    paresStatus: ").append(toIndentedString(paresStatus)).append("\n");
        sb.append("    veresStatus: ").append(toIndentedString(veresStatus)).append("\n");
        sb.append("    eci: ").append(toIndentedString(eci)).append("\n");
        sb.append("    transStatus: ").append(toIndentedString(transStatus)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    serverTransactionId: ").append(toIndentedString(serverTransactionId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Accepts null, which clears the status exactly as setTransStatus(null) would.
     */
    public Payment3DSAuthentication transStatus(TransStatus transStatus)
    {
        this.transStatus = transStatus;
        return this;
    }

    public Payment3DSAuthentication veresStatus(VeresStatus veresStatus)
    {
        this.veresStatus = veresStatus;
        return this;
    }

    public Payment3DSAuthentication version(String version)
    {
        this.version = version;
        return this;
    }

    /**
     * Last fluent method. Chains may set fields in any order, and a later call overwrites an
     * earlier value for the same field.
     */
    public Payment3DSAuthentication xid(String xid)
    {
        this.xid = xid;
        return this;
    }

}
