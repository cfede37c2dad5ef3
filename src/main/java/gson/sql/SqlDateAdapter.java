/*
 * Converts java.sql.Date to and from JSON strings in the pattern "MMM d, yyyy", with JSON null
 * mapping to a null Date in both directions. The factory hands out a fresh adapter only when the
 * requested raw type is exactly java.sql.Date and returns null for every other type, so the
 * library moves on to other factories. Reading and writing share one SimpleDateFormat per adapter,
 * guarded by the adapter's own lock.
 */
package gson.sql;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class SqlDateAdapter extends TypeAdapter<Date> {
    static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // This is an exact class match, so subclasses of java.sql.Date are not handled here.
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
    };
    /**
     * SimpleDateFormat has mutable state, so each use below locks on this adapter; it uses the
     * default locale and time zone.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {
    }

    @Override
    public Date read(JsonReader jsonReader) throws IOException {
        java.util.Date date;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String text = jsonReader.nextString();
        try {
            synchronized (this) {
                date = this.dateFormat.parse(text);
            }
            // The parsed java.util.Date is rewrapped as the SQL type with the same millisecond
            // value, e.g. text "Jan 5, 2020" becomes midnight of that day.
            return new Date(date.getTime());
        } catch (ParseException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Failed parsing '");
            sb.append(text);
            sb.append("' as SQL Date; at path ");
            sb.append(jsonReader.getPath());
            // The message quotes the rejected text and the reader's JSON path, and the
            // ParseException is kept as the cause.
            throw new JsonSyntaxException(sb.toString(), e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Date date) throws IOException {
        String format;
        if (date == null) {
            jsonWriter.nullValue();
            return;
        }
        synchronized (this) {
            format = this.dateFormat.format(date);
        }
        jsonWriter.value(format);
    }
}
