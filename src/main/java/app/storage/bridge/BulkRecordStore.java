/*
 * Runs bulk inserts and single-key reads against the global-list database off the caller's thread,
 * handing results back through callbacks. insertAll copies each map entry into a TextPair on the
 * calling thread. Its work function then inserts the list through the DAO, and its completion
 * function passes the returned array to the caller. readValue looks a key up the same way and
 * passes on the record's second field. Both need DatabaseHolder's global-list database to be set
 * first; if it is not, the work logs the error and yields null instead of throwing.
 */
package app.storage.bridge;

import app.data.TextPair;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.AsyncExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import timber.log.Timber;

public final class BulkRecordStore {

    /**
     * Single shared companion that the static load and save methods forward to.
     */
    public static final Companion companion = new Companion(null);

    // Kotlin callers use the companion's operations as BulkRecordStore.load / save.
    public static void load(String key, Function1<? super String, Unit> callback) {
        companion.readValue(key, callback);
    }

    public static void save(Map<String, String> values, Function1<? super long[], Unit> callback) {
        companion.insertAll(values, callback);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Both arguments must be non-null; the list is built before the background work starts, so
         * later changes to the map do not affect what gets inserted.
         */
        public final void insertAll(final Map<String, String> baseStringMap, final Function1<? super long[], Unit> callback) {
            Intrinsics.checkNotNullParameter(baseStringMap, "baseStringMap");
            Intrinsics.checkNotNullParameter(callback, "callback");

            List<TextPair> list = new ArrayList<TextPair>();

            for (Map.Entry<String, String> entry : baseStringMap.entrySet()) {
                TextPair pair = new TextPair();
                pair.setFirst(entry.getKey());
                pair.setSecond(entry.getValue());
                list.add(pair);
            }

            // The first function runs as the background work, and the second receives its return
            // value.
            AsyncExecutor.INSTANCE.asyncCoroutinesExecutor(new kotlin.jvm.functions.Function0<long[]>() {
                @Override
                public long[] invoke() {
                    long[] result = null;
                    try {
                        result = DatabaseHolder.getGlobalListDatabase().getDao().insertAll(list);
                    } catch (UninitializedPropertyAccessException e) {
                        Timber.tag("DatabaseError").e("Database Not Initialized Exception");
                    }

                    return result;
                }
            }, new Function1<long[], Unit>() {
                @Override
                public Unit invoke(long[] longs) {
                    callback.invoke(longs);
                    return Unit.INSTANCE;
                }
            });
        }

        /**
         * Reads the record stored under key and gives the callback its second field.
         */
        public final void readValue(final String key, final Function1<? super String, Unit> callback) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(callback, "callback");

            TextPair pair = new TextPair();
            pair.setFirst(key);

            AsyncExecutor.INSTANCE.asyncCoroutinesExecutor(new kotlin.jvm.functions.Function0<TextPair>() {
                @Override
                public TextPair invoke() {
                    TextPair result = null;
                    try {
                        result = DatabaseHolder.getGlobalListDatabase().getDao().findByKey(key);
                    }  catch (UninitializedPropertyAccessException e) {
                        Timber.tag("DatabaseError").e("Database Not Initialized Exception");
                    }

                    return result;
                }
            }, new Function1<TextPair, Unit>() {
                @Override
                public Unit invoke(TextPair textPair) {
                    // A key with no record arrives as null, as does a read that failed because the
                    // database was not set.
                    callback.invoke( textPair != null ? textPair.getSecond() : null);
                    return Unit.INSTANCE;
                }
            });

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
