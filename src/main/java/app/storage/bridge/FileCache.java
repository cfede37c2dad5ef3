/*
 * Maps configured keys to files in the app's private files directory, and reads or writes each
 * key's whole contents as UTF-8 text. init fills the shared key-to-file map from AppConfig's
 * global list keys, and every later read or write looks its key up in that map. So init must run
 * first: before it, reads report null and writes are dropped. Reads go through AsyncExecutor and
 * deliver their text to a callback, while writes run on the calling thread.
 */
package app.storage.bridge;

import android.content.Context;

import app.config2.AppConfig;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.AsyncExecutor;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FileCache {

    public static final Companion companion = new Companion(null);
    // Callers reach the companion as FileCache.Companion too, and its operations as
    // FileCache.load / put / saveData.
    public static final Companion Companion = companion;

    public static void load(String key, Function1<? super String, Unit> callback) {
        companion.readFile(key, callback);
    }

    public static void put(String key, String value) {
        companion.writeFile(key, value);
    }

    public static void saveData(String key, String value) {
        companion.writeFile(key, value);
    }
    /**
     * Shared registry from key to file, filled only by init, in the config list's order; a
     * repeated key keeps a single entry with the same path.
     */
    private static Map<String, File> files = new LinkedHashMap<>();

    /**
     * Returns the live map itself, so a caller that changes it changes which keys readFile and
     * writeFile can reach.
     */
    public static final Map getFiles() {
        return files;
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * Each key becomes a file name directly under getFilesDir(): keys "a" and "b" give entries
         * for files/a and files/b. Only the paths are recorded here; no file is created.
         */
        public final void init(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            for (String key: AppConfig.instance.getGlobalListKeysList()) {
                File file = new File(context.getFilesDir(), key);
                Map map = getFiles();
                Intrinsics.checkNotNullExpressionValue(key, "key");
                map.put(key, file);
            }
        }

        /**
         * The lookup and read sit in the first function given to AsyncExecutor, and the second
         * passes that result, text or null, straight to callback.
         */
        public final void readFile(final String key, final Function1<? super String, Unit> callback) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(callback, "callback");

            AsyncExecutor.INSTANCE.asyncCoroutinesExecutor(new kotlin.jvm.functions.Function0<String>() {
                @Override
                public String invoke() {
                    File file = (File) getFiles().get(key);
                    // An unknown key gives null; reading an absent file that is registered is left
                    // to FilesKt.readText.
                    return  file != null ? FilesKt.readText(file, kotlin.text.Charsets.UTF_8) : null;
                }
            }, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String status) {
                    callback.invoke(status);
                    return Unit.INSTANCE;
                }

            });
        }

        /**
         * Replaces the whole file content synchronously; a key that init never registered is
         * ignored, with no error or signal.
         */
        public final void writeFile(String key, String value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            File file = (File) getFiles().get(key);
            if (file != null) {
                FilesKt.writeText(file, value, kotlin.text.Charsets.UTF_8);
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
