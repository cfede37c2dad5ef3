package app.storage.bridge;

import android.content.Context;

import app.config2.AppConfig;
import en.x_2;
import on.b_2;
import qn.l_2;
import rn.g_2;
import rn.k_2;
import app.ui.util.AsyncExecutor;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FileCache {

    public static final Companion companion = new Companion(null);
    /**
     * Shared static map from configured key to file; LinkedHashMap keeps the order of the
     * configured keys.
     */
    private static Map<String, File> files = new LinkedHashMap<>();

    public static final Map getFiles() {
        return files;
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * Must run before readFile or writeFile, or every lookup misses; calling it again
         * overwrites entries for the same keys.
         */
        public final void init(Context context) {
            k_2.e(context, "context");

            for (String key: AppConfig.companion.getFileKeys()) {
                // Only paths are created here; no file is touched on disk.
                File file = new File(context.getFilesDir(), key);
                Map map = getFiles();
                k_2.d(key, "key");
                map.put(key, file);
            }
        }

        public final void readFile(final String key, final l_2<? super String, x_2> callback) {
            k_2.e(key, "key");
            k_2.e(callback, "callback");

            AsyncExecutor.executeAsync(new qn.a_2<String>() {
                @Override
                public String e() {
                    File file = (File) getFiles().get(key);
                    // An unknown key gives null; reading an absent file that is registered is left
                    // to b_2.b.
                    return  file != null ? b_2.b(file, null, 1, null) : null;
                }
            }, new l_2<String, x_2>() {
                @Override
                public x_2 l(String status) {
                    callback.l(status);
                    return x_2.a;
                }

            });
        }

        /**
         * Runs synchronously on the calling thread, unlike readFile.
         */
        public final void writeFile(String key, String value) {
            k_2.e(key, "key");
            k_2.e(value, "value");
            File file = (File) getFiles().get(key);
            // Keys not registered by init are silently ignored.
            if (file != null) {
                b_2.e(file, value, null, 2, null);
            }
        }

        public Companion(g_2 marker) {
            this();
        }
    }
}
