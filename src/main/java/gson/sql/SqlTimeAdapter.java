/*
 * Converts java.sql.Time to and from JSON strings in the 12-hour pattern "hh:mm:ss a", with JSON
 * null mapping to a null Time in both directions. The factory returns a fresh adapter only when
 * the requested raw type is exactly java.sql.Time, and null otherwise so that other factories are
 * tried. One SimpleDateFormat per adapter serves both directions under the adapter's lock.
 */
package gson.sql;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class SqlTimeAdapter extends TypeAdapter<Time> {
    static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
        }
    };
    /**
     * SimpleDateFormat is not thread-safe, hence the synchronized blocks; the AM/PM marker is
     * required, e.g. "03:15:00 PM" parses and "15:15:00" does not.
     */
    private final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public Time read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String text = jsonReader.nextString();
        try {
            synchronized (this) {
                Date parse = this.timeFormat.parse(text);
                // The Time keeps the parsed millisecond value, which has no date part given, so
                // the time of day falls on the format's default date.
                return new Time(parse.getTime());
            }
        } catch (ParseException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Failed parsing '");
            sb.append(text);
            sb.append("' as SQL Time; at path ");
            sb.append(jsonReader.getPath());
            // The message quotes the rejected text and the reader's JSON path, and the
            // ParseException is kept as the cause.
            throw new JsonSyntaxException(sb.toString(), e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Time time) throws IOException {
        String format;
        if (time == null) {
            jsonWriter.nullValue();
            return;
        }
        synchronized (this) {
            format = this.timeFormat.format(time);
        }
        jsonWriter.value(format);
    }

    private SqlTimeAdapter() {
    }
}
