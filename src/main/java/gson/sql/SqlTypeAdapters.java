/*
 * Checks at class load whether java.sql.Date can be loaded. If it can, the class publishes the
 * three SQL adapter factories and two DateType converters for java.sql.Date and Timestamp; if not,
 * every one of those fields is null and HAS_SQL_TYPES is false, so users of these fields have to
 * check for null.
 */
package gson.sql;

import java.sql.Date;
import java.sql.Timestamp;

import com.google.gson.TypeAdapterFactory;

public final class SqlTypeAdapters {
    public static final boolean HAS_SQL_TYPES;
    /**
     * These fields are not final, but only the static block below assigns them.
     */
    public static jsonbind.DefaultDateTypeAdapter.DateType<? extends java.util.Date> DATE_FACTORY;
    public static TypeAdapterFactory DATE_ADAPTER_FACTORY;
    public static TypeAdapterFactory TIMESTAMP_ADAPTER_FACTORY;
    public static jsonbind.DefaultDateTypeAdapter.DateType<? extends java.util.Date> TIMESTAMP_FACTORY;
    public static TypeAdapterFactory TIME_ADAPTER_FACTORY;

    static {
        boolean z;
        try {
            // Loading the class by name lets a missing SQL package be caught here instead of
            // failing this class; only java.sql.Date is probed.
            Class.forName("java.sql.Date");
            z = true;
        } catch (ClassNotFoundException ignored) {
            z = false;
        }
        HAS_SQL_TYPES = z;
        if (z) {
            // Each DateType turns a parsed java.util.Date into its SQL subtype by copying the
            // millisecond time.
            DATE_FACTORY = new jsonbind.DefaultDateTypeAdapter.DateType<Date>(Date.class) {
                @Override
                protected Date deserialize(java.util.Date date) {
                    return new Date(date.getTime());
                }
            };
            TIMESTAMP_FACTORY = new jsonbind.DefaultDateTypeAdapter.DateType<Timestamp>(Timestamp.class) {
                @Override
                protected Timestamp deserialize(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };
            DATE_ADAPTER_FACTORY = SqlDateAdapter.FACTORY;
            TIME_ADAPTER_FACTORY = SqlTimeAdapter.FACTORY;
            TIMESTAMP_ADAPTER_FACTORY = SqlTimestampAdapter.FACTORY;
        } else {
            DATE_FACTORY = null;
            TIMESTAMP_FACTORY = null;
            DATE_ADAPTER_FACTORY = null;
            TIME_ADAPTER_FACTORY = null;
            TIMESTAMP_ADAPTER_FACTORY = null;
        }
    }
}
