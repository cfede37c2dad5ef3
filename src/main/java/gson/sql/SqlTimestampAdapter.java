/*
 * Handles java.sql.Timestamp by delegating to whatever adapter the Gson instance uses for
 * java.util.Date. Reading converts the delegate's result into a Timestamp, and writing passes the
 * Timestamp straight to the delegate, since a Timestamp is a java.util.Date.
 */
package gson.sql;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
    static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() != Timestamp.class) {
                return null;
            }
            // The Date adapter is looked up once for each adapter created, when the factory builds
            // it.
            return (TypeAdapter<T>) new SqlTimestampAdapter(gson.getAdapter(Date.class));
        }
    };
    private final TypeAdapter<Date> dateAdapter;

    private SqlTimestampAdapter(TypeAdapter<Date> typeAdapter) {
        this.dateAdapter = typeAdapter;
    }

    @Override
    public Timestamp read(JsonReader jsonReader) throws IOException {
        Date read = this.dateAdapter.read(jsonReader);
        // A null from the delegate, as for a JSON null, stays null.
        if (read != null) {
            // The Timestamp takes only the delegate's millisecond value.
            return new Timestamp(read.getTime());
        }
        return null;
    }

    @Override
    public void write(JsonWriter jsonWriter, Timestamp timestamp) throws IOException {
        this.dateAdapter.write(jsonWriter, timestamp);
    }
}
