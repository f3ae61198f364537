/*
 * Formats each message once, then writes it at the matching level to logcat and to FileLogger,
 * tagged with a one-letter level code.
 */
package unnamed;

import android.util.Log;

import com.melronix.core.utils.Logger;

/**
 * The logger used while the developer settings turn logs on: each line goes to logcat and to the
 * trace file of FileLogger.
 */
public final class DebugLogSink implements Logger.ILoggerImpl {

    /**
     * Null messages become "null"; without arguments the message is returned as given, so a lone
     * "%" in it is never parsed.
     */
    public static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        // A pattern and arguments that do not match, such as "%d" with a String, would make
        // String.format throw; the raw message is logged instead.
        try {
            return String.format(message, args);
        } catch (RuntimeException e) {
            return message;
        }
    }

    @Override
    public final void debug(String tag, String message, Object... args) {
        String text = format(message, args);
        Log.d(tag, text);
        FileLogger.log("D", tag, text);
    }

    @Override
    public final void error(String tag, String message, Object... args) {
        String text = format(message, args);
        Log.e(tag, text);
        FileLogger.log("E", tag, text);
    }

    @Override
    public final void info(String tag, String message, Object... args) {
        String text = format(message, args);
        Log.i(tag, text);
        FileLogger.log("I", tag, text);
    }

    @Override
    public final void trace(String tag, String message, Object... args) {
        String text = format(message, args);
        // Trace has no logcat level of its own, so it goes out as verbose, while the file gets the
        // letter "T".
        Log.v(tag, text);
        FileLogger.log("T", tag, text);
    }

    @Override
    public final void warn(String tag, String message, Object... args) {
        String text = format(message, args);
        Log.w(tag, text);
        FileLogger.log("W", tag, text);
    }
}
