/*
 * Sends every public call through write, which tags the message with DEBUG, INFO, WARN or ERROR.
 * Many method names are aliases for the same priority. write is synchronized on the class, so the
 * primary logger and then each sink see one whole message at a time. getSinks hands out a copy of
 * the sink list. setLogger(null) turns the primary output off, while the sinks still receive every
 * message.
 */
package logging;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's one log facade: every message goes to the current logger (logcat by default) and to
 * each added sink.
 */
public final class Logger {
    private static final String TAG = "App";

    /** Receives each message with its android.util.Log priority. */
    public interface Sink {
        void write(int priority, String message, Throwable throwable);
    }

    /** Writes to logcat. */
    public static class DefaultLogger implements Sink {
        @Override
        public void write(int priority, String message, Throwable throwable) {
            // A null message prints as "null". With a throwable, its stack trace follows on the
            // next line under the fixed tag "App".
            Log.println(priority, TAG, throwable == null ? String.valueOf(message)
                    : message + '\n' + Log.getStackTraceString(throwable));
        }
    }

    /** Writes to standard output. */
    public static class ConsoleSink implements Sink {
        @Override
        public void write(int priority, String message, Throwable throwable) {
            // Ignores the priority and prints the message, then the trace if there is one.
            System.out.println(message);
            if (throwable != null) {
                throwable.printStackTrace(System.out);
            }
        }
    }

    /**
     * Starts as logcat; replaced wholesale by setLogger.
     */
    private static Sink logger = new DefaultLogger();
    private static final List<Sink> sinks = new ArrayList<>();

    private Logger() {
    }

    public static void setLogger(Sink newLogger) {
        logger = newLogger;
    }

    public static synchronized List<Sink> getSinks() {
        // A copy, so callers can iterate while other threads add sinks.
        return new ArrayList<>(sinks);
    }

    /**
     * Duplicates are kept, so a sink added twice receives every message twice.
     */
    public static synchronized void addSink(Sink sink) {
        sinks.add(sink);
    }

    /**
     * An exception thrown by the logger or a sink propagates to the caller, and the sinks after it
     * are skipped for that message.
     */
    private static synchronized void write(int priority, String message, Throwable throwable) {
        if (logger != null) {
            logger.write(priority, message, throwable);
        }
        for (Sink sink : sinks) {
            sink.write(priority, message, throwable);
        }
    }

    private static String describe(Object value) {
        // A throwable becomes its class name and message; null becomes "null".
        return value instanceof Throwable ? value.toString() : String.valueOf(value);
    }

    public static void log(String message) {
        write(Log.DEBUG, message, null);
    }

    public static void log(Throwable throwable) {
        // Logs at DEBUG, unlike error(Throwable) and logException, which use ERROR.
        d(throwable);
    }

    public static void debug(String message) {
        write(Log.DEBUG, message, null);
    }

    public static void d(Throwable throwable) {
        write(Log.DEBUG, describe(throwable), throwable);
    }

    public static void info(String message) {
        write(Log.INFO, message, null);
    }

    public static void logInfo(Object message) {
        write(Log.INFO, describe(message), null);
    }

    public static void logEvent(String message) {
        write(Log.INFO, message, null);
    }

    public static void logMessage(String message) {
        write(Log.INFO, message, null);
    }

    public static void logMessage(String format, Object... args) {
        // Locale.US keeps a '.' decimal point on any device: "%.1f" with 2.5 gives "2.5". A format
        // that does not match its args throws before anything is written.
        write(Log.INFO, String.format(Locale.US, format, args), null);
    }

    public static void warn(String message) {
        write(Log.WARN, message, null);
    }

    public static void warn(String tag, String message) {
        // The tag goes into the message text as "tag: message"; the logcat tag stays "App".
        write(Log.WARN, tag + ": " + message, null);
    }

    public static void warning(String message) {
        write(Log.WARN, message, null);
    }

    public static void error(String message) {
        write(Log.ERROR, message, null);
    }

    public static void error(String format, Object... args) {
        write(Log.ERROR, String.format(Locale.US, format, args), null);
    }

    public static void error(Throwable throwable) {
        write(Log.ERROR, describe(throwable), throwable);
    }

    public static void error(Throwable throwable, String message) {
        write(Log.ERROR, message, throwable);
    }

    public static void e(Throwable throwable, String message) {
        write(Log.ERROR, message, throwable);
    }

    public static void logError(Object error) {
        // Only a Throwable argument gets a stack trace; any other object is logged by its string
        // form.
        write(Log.ERROR, describe(error), error instanceof Throwable ? (Throwable) error : null);
    }

    public static void logException(Throwable throwable) {
        write(Log.ERROR, describe(throwable), throwable);
    }

    public static void logException(Throwable throwable, String message) {
        write(Log.ERROR, message, throwable);
    }

    public static void exception(Throwable throwable) {
        write(Log.ERROR, describe(throwable), throwable);
    }
}
