/*
 * Stores string key-value records in the app database through DatabaseHolder's DAO, one TextPair
 * per record, with the key in first and the value in second. Each Companion operation builds its
 * TextPairs on the calling thread, then gives AsyncExecutor one function that makes the DAO call
 * and another that hands the outcome to the caller's callback. If the database holder hasn't been
 * initialized, the DAO access throws UninitializedPropertyAccessException. That exception is
 * logged under the DatabaseError tag and becomes a null result, and the callback still runs. The
 * static methods on the outer class only forward to the companion.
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

public final class RecordStore {

    public static final Companion companion = new Companion(null);
    // Java callers reach the companion as RecordStore.Companion too.
    public static final Companion Companion = companion;

    // Kotlin callers use the companion's operations as RecordStore.x(...); the read and write
    // names they use all come down to getValue, putValue and putAll.
    public static void putValue(String key, String value) {
        companion.putValue(key, value, null);
    }

    /**
     * The callback receives whatever insert returns for the pair, or null when the database isn't
     * initialized.
     */
    public static void putValue(String key, String value, Function1<? super Long, Unit> callback) {
        companion.putValue(key, value, callback);
    }

    public static void save(String key, String value, Function1<? super Long, Unit> callback) {
        companion.putValue(key, value, callback);
    }

    /**
     * A whole map is saved through putAll as one insertAll call, not one insert per entry.
     */
    public static void save(Map<String, String> values, Function1<? super long[], Unit> callback) {
        companion.putAll(values, callback);
    }

    public static void getValue(String key, Function1<? super String, Unit> callback) {
        companion.getValue(key, callback);
    }

    public static void load(String key, Function1<? super String, Unit> callback) {
        companion.getValue(key, callback);
    }

    public static void read(String key, Function1<? super String, Unit> callback) {
        companion.getValue(key, callback);
    }

    public static void readRecord(String key, Function1<? super String, Unit> callback) {
        companion.getValue(key, callback);
    }

    public static void loadRecord(String key, Function1<? super String, Unit> callback) {
        companion.getValue(key, callback);
    }

    public static void deleteKey(String key, kotlin.jvm.functions.Function0<Unit> callback) {
        companion.deleteKey(key, callback);
    }

    public static final class Companion {
        private Companion() {
        }

        // Default-argument bridge: mask flag 4 means no callback was passed.
        public static /* synthetic */ void putValue$default(Companion receiver, String key, String value, Function1 callback, int mask, Object marker) {

            // Bit 4 flags the third parameter: mask 4 or 5 turns callback into null and mask 0
            // keeps it, while key and value always pass through as given.
            receiver.putValue(key, value, (mask & 4) != 0 ? null : callback);

        }

        /**
         * callback may be null, in which case the insert still runs and its result is discarded;
         * key and value must be non-null.
         */
        public final void putValue(final String key, final String value, final Function1<? super Long, Unit> callback) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");

            TextPair pair = new TextPair();
            pair.setFirst(key);
            pair.setSecond(value);

            AsyncExecutor.INSTANCE.asyncCoroutinesExecutor(new kotlin.jvm.functions.Function0<Long>() {
                @Override
                public Long invoke() {
                    Long l = null;
                    // Only an uninitialized database is caught here; any other exception from the
                    // DAO leaves this function uncaught.
                    try {
                        l = DatabaseHolder.getAppDatabase().getDao().insert(pair);
                    } catch (UninitializedPropertyAccessException e) {
                        Timber.tag("DatabaseError").e("Database Not Initialized Exception");
                    }

                    return l;
                }
            }, new Function1<Long, Unit>() {
                @Override
                public Unit invoke(Long l) {
                    // This check is needed because putValue(key, value) and the default bridge
                    // both pass a null callback.
                    if ( callback != null) {
                        callback.invoke(l);
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        /**
         * Entries are copied into TextPairs in the map's iteration order before the async step, so
         * later changes to baseStringMap don't alter what is inserted. An empty map gives
         * insertAll an empty list.
         */
        public final void putAll(final Map<String, String> baseStringMap, final Function1<? super long[], Unit> callback) {
            Intrinsics.checkNotNullParameter(baseStringMap, "baseStringMap");
            Intrinsics.checkNotNullParameter(callback, "callback");

            List<TextPair> list = new ArrayList<TextPair>();

            for (Map.Entry<String, String> entry : baseStringMap.entrySet()) {
                TextPair pair = new TextPair();
                pair.setFirst(entry.getKey());
                pair.setSecond(entry.getValue());
                list.add(pair);
            }

            AsyncExecutor.INSTANCE.asyncCoroutinesExecutor(new kotlin.jvm.functions.Function0<long[]>() {
                @Override
                public long[] invoke() {
                    long[] result = null;
                    try {
                         result = DatabaseHolder.getAppDatabase().getDao().insertAll(list);
                    } catch (UninitializedPropertyAccessException e) {
                        Timber.tag("DatabaseError").e("Database Not Initialized Exception");
                    }

                    return result;
                }
            }, new Function1<long[], Unit>() {
                @Override
                public Unit invoke(long[] longs) {
                    // longs is null when the database wasn't initialized; otherwise it is exactly
                    // what insertAll returned.
                    callback.invoke(longs);
                    return Unit.INSTANCE;
                }
            });
        }


        /**
         * callback runs once the async step finishes, whether deleteByKey ran or the
         * uninitialized-database case was logged, because the second function ignores its Unit
         * argument.
         */
        public final void deleteKey(final String key, final kotlin.jvm.functions.Function0<Unit> callback) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(callback, "callback");

            TextPair pair = new TextPair();
            pair.setFirst(key);

            AsyncExecutor.INSTANCE.asyncCoroutinesExecutor(new kotlin.jvm.functions.Function0<Unit>() {
                @Override
                public Unit invoke() {

                    Unit result = null;
                    try {
                         DatabaseHolder.getAppDatabase().getDao().deleteByKey(key);
                         // result is set only after deleteByKey returns, so it stays null when the
                         // delete was skipped.
                         result = Unit.INSTANCE;
                    } catch (UninitializedPropertyAccessException e) {
                        Timber.tag("DatabaseError").e("Database Not Initialized Exception");
                    }

                    return result;
                }
            }, new Function1<Unit, Unit>() {
                @Override
                public Unit invoke(Unit unit) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            });
        }


        /**
         * The callback receives only the stored value, not the key. For a stored pair ("theme",
         * "dark") it gets "dark", and it gets null when findByKey yields nothing or the database
         * isn't initialized.
         */
        public final void getValue(final String key, final Function1<? super String, Unit> callback) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(callback, "callback");

            TextPair pair = new TextPair();
            pair.setFirst(key);

            AsyncExecutor.INSTANCE.asyncCoroutinesExecutor(new kotlin.jvm.functions.Function0<TextPair>() {
                @Override
                public TextPair invoke() {
                    TextPair result = null;
                    try {
                        result = DatabaseHolder.getAppDatabase().getDao().findByKey(key);
                    }  catch (UninitializedPropertyAccessException e) {
                        Timber.tag("DatabaseError").e("Database Not Initialized Exception");
                    }

                    return result;
                }
            }, new Function1<TextPair, Unit>() {
                @Override
                public Unit invoke(TextPair textPair) {
                    callback.invoke( textPair != null ? textPair.getSecond() : null);
                    return Unit.INSTANCE;
                }
            });
        }

        /**
         * A fire-and-forget write, the same as putValue with no callback.
         */
        public final void putValue(String key, String value) {
            putValue(key, value, null);
        }

        /**
         * load, read, fetch, readRecord and observe are all one-shot getValue calls: observe
         * delivers a single value and doesn't watch for later changes.
         */
        public final void load(String key, Function1<? super String, Unit> callback) {
            getValue(key, callback);
        }

        public final void read(String key, Function1<? super String, Unit> callback) {
            getValue(key, callback);
        }

        public final void fetch(String key, Function1<? super String, Unit> callback) {
            getValue(key, callback);
        }

        public final void readRecord(String key, Function1<? super String, Unit> callback) {
            getValue(key, callback);
        }

        public final void observe(String key, Function1<? super String, Unit> callback) {
            getValue(key, callback);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
