package app.integrity;

import android.content.Context;
import android.os.Debug;
import android.provider.Settings;

/** Reads a system setting by name for IntegrityChecker's debug check. */
final class ReflectHelper {
    private ReflectHelper() {
    }

    /** What readValue saw besides the setting: whether a debugger was attached at that moment. */
    static final class Guard {
        private boolean debuggable;

        boolean isDebuggable() {
            return debuggable;
        }

        /** The check's result: the code given, as nothing else is held against it. */
        int value(int code) {
            return code;
        }
    }

    /** The global setting's value, null when it is unset. */
    static String readValue(Context context, String name, Guard guard) {
        guard.debuggable = Debug.isDebuggerConnected();
        return Settings.Global.getString(context.getContentResolver(), name);
    }
}
