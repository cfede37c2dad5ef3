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

public final class RecordStore {

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        // Default-argument bridge: mask flag 4 means no callback was passed.
        public static /* synthetic */ void putValue$default(Companion receiver, String key, String value, l_2 callback, int mask, Object marker) {

            // Bit 4 of the mask clears the callback even when one was passed.
            receiver.putValue(key, value, (mask & 4) != 0 ? null : callback);

        }

        /**
         * The callback is optional; a null callback skips notification, but the insert still runs.
         */
        public final void putValue(final String key, final String value, final l_2<? super Long, x_2> callback) {
            k_2.e(key, "key");
            k_2.e(value, "value");

            TextPair pair = new TextPair();
            pair.setFirst(key);
            pair.setSecond(value);

            AsyncExecutor.executeAsync(new qn.a_2<Long>() {
                @Override
                public Long e() {
                    Long l = null;
                    try {
                        // If the database is not set, the failure is only logged and the callback
                        // receives null instead of an id.
                        l = DatabaseHolder.getAppDatabase().getDao().insert(pair);
                    } catch (w_2 e) {
                        jq.a_2.i("DatabaseError").c("Database Not Initialized Exception");
                    }

                    return l;
                }
            }, new l_2<Long, x_2>() {
                @Override
                public x_2 l(Long l) {
                    if ( callback != null) {
                        callback.l(l);
                    }
                    return x_2.a;
                }
            });
        }

        /**
         * Unlike putValue, the callback here is required and is still called with null when the
         * insert fails.
         */
        public final void putAll(final Map<String, String> baseStringMap, final l_2<? super long[], x_2> callback) {
            k_2.e(baseStringMap, "baseStringMap");
            k_2.e(callback, "callback");

            // Pairs are built on the calling thread, so the map is read before the work moves
            // off-thread; later changes to the map are not seen.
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
                         result = DatabaseHolder.getAppDatabase().getDao().insertAll(list);
                    } catch (w_2 e) {
                        jq.a_2.i("DatabaseError").c("Database Not Initialized Exception");
                    }

                    return result;
                }
            }, new l_2<long[], x_2>() {
                @Override
                public x_2 l(long[] longs) {
                    callback.l(longs);
                    return x_2.a;
                }
            });
        }


        /**
         * The pair built below is never used; only the key reaches the delete.
         */
        public final void deleteKey(final String key, final qn.a_2<x_2> callback) {
            k_2.e(key, "key");
            k_2.e(callback, "callback");

            TextPair pair = new TextPair();
            pair.setFirst(key);

            AsyncExecutor.executeAsync(new qn.a_2<x_2>() {
                @Override
                public x_2 e() {

                    x_2 result = null;
                    try {
                         DatabaseHolder.getAppDatabase().getDao().delete(key);
                         // Set only after delete returns, so a failed delete leaves the result
                         // null.
                         result = x_2.a;
                    } catch (w_2 e) {
                        jq.a_2.i("DatabaseError").c("Database Not Initialized Exception");
                    }

                    return result;
                }
            }, new l_2<x_2, x_2>() {
                @Override
                public x_2 l(x_2 unit) {
                    // Called regardless of whether the delete succeeded, so the callback cannot
                    // tell a failure apart.
                    callback.e();
                    return x_2.a;
                }
            });
        }


        public final void getValue(final String key, final l_2<? super String, x_2> callback) {
            k_2.e(key, "key");
            k_2.e(callback, "callback");

            TextPair pair = new TextPair();
            pair.setFirst(key);

            AsyncExecutor.executeAsync(new qn.a_2<TextPair>() {
                @Override
                public TextPair e() {
                    TextPair result = null;
                    try {
                        // A missing row and an uninitialised database both end as null.
                        result = DatabaseHolder.getAppDatabase().getDao().getByKey(key);
                    }  catch (w_2 e) {
                        jq.a_2.i("DatabaseError").c("Database Not Initialized Exception");
                    }

                    return result;
                }
            }, new l_2<TextPair, x_2>() {
                @Override
                public x_2 l(TextPair textPair) {
                    // The callback receives the stored value, or null when no row was found.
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
