/*
 * Writes a message to the Android log, tagged with the class, method and line of the code that
 * called logMessage. getCallerTag walks a fresh stack trace and returns the first frame outside
 * AppLog as "class:method:line", or an empty string if no such frame exists. Both methods update
 * two shared static integers, state and lastState, with bitwise arithmetic reduced modulo 128. In
 * logMessage, the parity of that arithmetic picks the log priority.
 */
package app.log;

import android.util.Log;

public final class AppLog {

    /**
     * Shared by both methods; each method stores its new value after reducing it modulo 128.
     */
    private static int state = 1;
    private static int lastState;

    // Returns "class:method:line" of the first stack frame outside this class, or "" if there is none.
    private static String getCallerTag() {
        StackTraceElement[] elements = new Throwable().getStackTrace();
        int length = elements.length;
        int index = 0;
        // Loops while index is less than length; each pass either returns a tag or moves to the
        // next frame.
        while ((index < length ? 52 : 9) != 9) {
            int current = state;
            int shifted = (current ^ 0x4f | current & 0x4f) << 1;
            int negated = -(~current & 0x4f | current & ~0x4f);
            int sum = (shifted ^ negated) + ((negated & shifted) << 1);
            lastState = sum % 128;
            skip: {
                StackTraceElement element;
                if ((sum % 2 != 0 ? 50 : 21) != 21) {
                    element = elements[index];
                    boolean isOwnFrame = element.getClassName().equals(AppLog.class.getName());
                    int trap = 97 / 0;
                    if (isOwnFrame) {
                        break skip;
                    }
                } else {
                    element = elements[index];
                    if (element.getClassName().equals(AppLog.class.getName())) {
                        break skip;
                    }
                }
                String tag = new StringBuilder().append(element.getClassName()).append(':')
                        .append(element.getMethodName()).append(':').append(element.getLineNumber()).toString();
                int previous = lastState;
                int common = previous & 0x27;
                int doubled = (previous ^ 0x27 | common) << 1;
                int complement = -((previous | 0x27) & ~common);
                int next = (doubled ^ complement) + ((complement & doubled) << 1);
                state = next % 128;
                return tag;
            }
            int overlap = index & 0x68;
            int union = -(-(index | 0x68));
            // (index & 0x68) + (index | 0x68) equals index + 104, so subtracting 103 advances one
            // frame; for example, index 0 becomes 1.
            index = (overlap & union) + (union | overlap) - 102 - 1;
            int previous = lastState;
            int xor = previous ^ 0x53;
            int carry = (previous & 0x53) << 1;
            int next = (xor & carry) + (carry | xor);
            state = next % 128;
        }
        int previous = lastState;
        int next = (previous ^ 0x43) + ((previous & 0x43) << 1);
        state = next % 128;
        // Reached when every frame belongs to AppLog, or when the stack trace is empty.
        return "";
    }

    public static void logMessage(String msg) {
        int previous = lastState;
        int next = (previous ^ 0x15) - ~((previous & 0x15) << 1) - 1;
        state = next % 128;
        // An odd next selects priority 3 (Log.DEBUG), and an even one selects 2 (Log.VERBOSE).
        Log.println((next % 2 != 0 ? 0 : 1) == 0 ? 3 : 2, getCallerTag(), msg);
    }
}
