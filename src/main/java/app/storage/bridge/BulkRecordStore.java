package app.storage.bridge;

import app.data.TextPair;
import en.w_2;
import en.x_2;
import qn.l_2;
import rn.g_2;
import rn.k_2;
import app.ui.util.AsyncExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BulkRecordStore {

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Writes to the global list database, not the app database that RecordStore uses.
         */
        public final void insertAll(final Map<String, String> baseStringMap, final l_2<? super long[], x_2> callback) {
            k_2.e(baseStringMap, "baseStringMap");
            k_2.e(callback, "callback");

            // The list is filled before going async, so later map changes are not picked up.
            List<TextPair> list = new ArrayList<TextPair>();

            for (Map.Entry<String, String> entry : baseStringMap.entrySet()) {
                TextPair pair = new TextPair();
                pair.setFirst(entry.getKey());
                pair.setSecond(entry.getValue());
                list.add(pair);
            }

            AsyncExecutor.executeAsync(new qn.a_2<long[]>() {
                @Override
                public long[] e() {
                    long[] result = null;
                    try {
                        result = DatabaseHolder.getGlobalListDatabase().getDao().insertAll(list);
                    } catch (w_2 e) {
                        jq.a_2.i("DatabaseError").c("Database Not Initialized Exception");
                    }

                    return result;
                }
            }, new l_2<long[], x_2>() {
                @Override
                public x_2 l(long[] longs) {
                    // Always called; longs is null when the insert failed.
                    callback.l(longs);
                    return x_2.a;
                }
            });
        }

        public final void readValue(final String key, final l_2<? super String, x_2> callback) {
            k_2.e(key, "key");
            k_2.e(callback, "callback");

            // This pair is unused; the lookup uses the key directly.
            TextPair pair = new TextPair();
            pair.setFirst(key);

            AsyncExecutor.executeAsync(new qn.a_2<TextPair>() {
                @Override
                public TextPair e() {
                    TextPair result = null;
                    try {
                        result = DatabaseHolder.getGlobalListDatabase().getDao().getByKey(key);
                    }  catch (w_2 e) {
                        jq.a_2.i("DatabaseError").c("Database Not Initialized Exception");
                    }

                    return result;
                }
            }, new l_2<TextPair, x_2>() {
                @Override
                public x_2 l(TextPair textPair) {
                    // Null covers both a missing key and an unavailable database.
                    callback.l( textPair != null ? textPair.getSecond() : null);
                    return x_2.a;
                }
            });

        }

        public Companion(g_2 marker) {
            this();
        }
    }
}
