/*
 * Static logging helpers that send every message through MiscHelpers at a fixed numeric level: 3
 * for the debug methods, 6 for error, 2 for verbose and 5 for warn. Each method first asks
 * MiscHelpers.isLoggable about its level and only then builds the message, so String.format runs
 * only when that level is enabled. Tags come from the caller or from the simple name of a passed
 * class, and two methods use fixed tags.
 */
package unnamed;

public abstract class Log3 {
    /**
     * Shared MiscHelpers instance. Each method calls getClass on it only so that a null value
     * fails at once with NullPointerException; the checks and writes themselves go through static
     * MiscHelpers methods.
     */
    public static final MiscHelpers logger = MiscHelpers.KIND_3;

    /**
     * The parameter order differs from the formatting order: arg1 and arg2 become the first and
     * second format arguments even though format sits between them.
     */
    public static void debugFormatted(String tag, Object arg1, String format, Object arg2) {
        logger.getClass();
        if (MiscHelpers.isLoggable(3)) {
            // A null Locale in String.format means no localization is applied to numbers or dates
            // in the message.
            MiscHelpers.log(3, tag, String.format(null, format, new Object[]{arg1, arg2}));
        }
    }

    public static void debug(String tag, String msg) {
        logger.getClass();
        if (MiscHelpers.isLoggable(3)) {
            MiscHelpers.log(3, tag, msg);
        }
    }

    public static void debugWithArg(String tag, String format, Object object) {
        logger.getClass();
        if (MiscHelpers.isLoggable(3)) {
            MiscHelpers.log(3, tag, String.format(null, format, new Object[]{object}));
        }
    }

    /**
     * Uses clazz.getSimpleName() as the tag, so a class Foo in any package logs under the tag Foo.
     */
    public static void error(Class clazz, String msg) {
        logger.getClass();
        if (MiscHelpers.isLoggable(6)) {
            MiscHelpers.log(6, clazz.getSimpleName(), msg);
        }
    }

    public static void errorWithCause(Class clazz, String msg, Throwable throwable) {
        logger.getClass();
        if (MiscHelpers.isLoggable(6)) {
            MiscHelpers.logWithThrowable(6, clazz.getSimpleName(), msg, throwable);
        }
    }

    /**
     * The varargs array is handed to String.format as it is, so the placeholders must match its
     * length and order.
     */
    public static void errorFormatted(Class clazz, String format, Object... args) {
        logger.getClass();
        if (MiscHelpers.isLoggable(6)) {
            MiscHelpers.log(6, clazz.getSimpleName(), String.format(null, format, args));
        }
    }

    public static void errorTag(String tag, String msg) {
        logger.getClass();
        if (MiscHelpers.isLoggable(6)) {
            MiscHelpers.log(6, tag, msg);
        }
    }

    public static void errorTagWithCause(String tag, String msg, Throwable throwable) {
        logger.getClass();
        if (MiscHelpers.isLoggable(6)) {
            MiscHelpers.logWithThrowable(6, tag, msg, throwable);
        }
    }

    public static void errorTagFormatted(String tag, String format, Object... args) {
        logger.getClass();
        if (MiscHelpers.isLoggable(6)) {
            MiscHelpers.log(6, tag, String.format(null, format, args));
        }
    }

    /**
     * Single-argument verbose form: arg is the only format argument, even though it comes before
     * format.
     */
    public static void verbose(Class clazz, Object arg, String format) {
        logger.getClass();
        if (MiscHelpers.isLoggable(2)) {
            MiscHelpers.log(2, clazz.getSimpleName(), String.format(null, format, new Object[]{arg}));
        }
    }

    public static void verboseFormatted(Class clazz, String format, Object arg1, Object arg2) {
        logger.getClass();
        if (MiscHelpers.isLoggable(2)) {
            MiscHelpers.log(2, clazz.getSimpleName(), String.format(null, format, new Object[]{arg1, arg2}));
        }
    }

    public static void verboseFormatted3(final Class clazz, final String format, final Object arg1, final Object arg2, final Object arg3) {
        // The level is read once into isLoggable and reused for both checks around the formatting
        // step.
        boolean isLoggable = MiscHelpers.isLoggable(2);
        MiscHelpers miscHelpers = logger;
        miscHelpers.getClass();
        if (isLoggable) {
            final String message = String.format(null, format, new Object[]{arg1, arg2, arg3});
            miscHelpers.getClass();
            if (isLoggable) {
                MiscHelpers.log(2, clazz.getSimpleName(), message);
            }
        }
    }

    /**
     * Always logs under the fixed tag RequestLoggingListener, with a Long, a String and an Object
     * as the three format arguments.
     */
    public static void logRequest(String format, Long arg1, String arg2, Object arg3) {
        logger.getClass();
        if (MiscHelpers.isLoggable(2)) {
            MiscHelpers.log(2, "RequestLoggingListener", String.format(null, format, new Object[]{arg1, arg2, arg3}));
        }
    }

    public static void verboseTagged(String tag, String format, Object... args) {
        logger.getClass();
        if (MiscHelpers.isLoggable(2)) {
            MiscHelpers.log(2, tag, String.format(null, format, args));
        }
    }

    public static void warnFormattedForClass(Class clazz, String format, Object... args) {
        logger.getClass();
        if (MiscHelpers.isLoggable(5)) {
            MiscHelpers.log(5, clazz.getSimpleName(), String.format(null, format, args));
        }
    }

    public static void warnWithCause(Exception exception, final String format, final Object... args) {
        // As in verboseFormatted3, the level 5 result is computed once. The exception is passed
        // along with the message under the fixed tag ProviderWrapper.
        boolean isLoggable = MiscHelpers.isLoggable(5);
        MiscHelpers miscHelpers = logger;
        miscHelpers.getClass();
        if (isLoggable) {
            final String message = String.format(null, format, args);
            miscHelpers.getClass();
            if (isLoggable) {
                MiscHelpers.logWithThrowable(5, "ProviderWrapper", message, exception);
            }
        }
    }

    public static void warn(String tag, String msg) {
        logger.getClass();
        if (MiscHelpers.isLoggable(5)) {
            MiscHelpers.log(5, tag, msg);
        }
    }

    public static void warnWithException(String tag, String msg, Exception exception) {
        logger.getClass();
        if (MiscHelpers.isLoggable(5)) {
            MiscHelpers.logWithThrowable(5, tag, msg, exception);
        }
    }

    public static void warnFormatted(String tag, String format, Object... args) {
        logger.getClass();
        if (MiscHelpers.isLoggable(5)) {
            MiscHelpers.log(5, tag, String.format(null, format, args));
        }
    }

    /**
     * The throwable comes before format so that the varargs can stay last.
     */
    public static void warnFormattedWithCause(String tag, Throwable throwable, String format, Object... args) {
        logger.getClass();
        if (MiscHelpers.isLoggable(5)) {
            MiscHelpers.logWithThrowable(5, tag, String.format(null, format, args), throwable);
        }
    }

    /**
     * Behaves like errorTagFormatted: level 6, the caller's tag, and the varargs formatted with no
     * locale.
     */
    public static void errorFormatted2(String tag, String format, Object... args) {
        logger.getClass();
        if (MiscHelpers.isLoggable(6)) {
            MiscHelpers.log(6, tag, String.format(null, format, args));
        }
    }
}
