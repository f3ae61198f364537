package com.melronix.core.utils;

import unnamed.Failures;

/**
 * When using the Logger, it always has to be init'ed with the init method regardless of the log level.
 */
public class Logger {
    /**
     * Levels are ordered from 0 to 4. A message is logged when its level is at least mDebugLevel,
     * which defaults to 0 (TRACE).
     */
    public static final int TRACE = 0;
    private static final int DEBUG = 1;
    private static final int INFO = 2;
    private static final int WARN = 3;
    private static final int ERROR = 4;
    private static volatile int mDebugLevel;
    private static volatile ILoggerImpl mLogger;

    public static void debug(String tag, String message, Object... args) {
        // The field is read once into a local variable, so a concurrent init cannot change the
        // logger between the null check and the call.
        ILoggerImpl logger = mLogger;
        if (logger == null || mDebugLevel > DEBUG) {
            return;
        }

        logger.debug(tag, message, args);
    }

    public static void error(String tag, String message, Object... args) {
        // Errors are never filtered by level. They are dropped only when no logger has been set.
        ILoggerImpl logger = mLogger;
        if (logger == null) {
            return;
        }

        logger.error(tag, message, args);
    }

    public static void info(String tag, String message, Object... args) {
        ILoggerImpl logger = mLogger;
        if (logger == null || mDebugLevel > INFO) {
            return;
        }

        logger.info(tag, message, args);
    }

    /**
     * This has to be init'd regardless of the platform and the debug level.
     *
     * @param impl
     */
    public static void init(ILoggerImpl impl) {
        // If this is never called, every log call does nothing. Passing null disables logging
        // again.
        mLogger = impl;
    }

    public static boolean isEnabled() {
        return mLogger != null;
    }

    /**
     * Sets the debug level.
     * <p/>
     * Debug Levels from TRACE to ERROR are accepted.
     *
     * @param level
     */
    public static void setDebugLevel(int level) {
        // Only values from 0 to 4 are accepted. Other values are rejected and the current level is
        // kept.
        if (level < TRACE || level > ERROR) {
            Failures.fail("invalid debug level");
            return;
        }

        mDebugLevel = level;
    }

    public static void trace(String tag, String message, Object... args) {
        ILoggerImpl logger = mLogger;
        if (logger == null || mDebugLevel > TRACE) {
            return;
        }

        logger.trace(tag, message, args);
    }

    public static void warn(String tag, String message, Object... args) {
        ILoggerImpl logger = mLogger;
        if (logger == null || mDebugLevel > WARN) {
            return;
        }

        logger.warn(tag, message, args);
    }

    public interface ILoggerImpl {
        void debug(String tag, String message, Object... args);

        void error(String tag, String message, Object... args);

        void info(String tag, String message, Object... args);

        void trace(String tag, String message, Object... args);

        void warn(String tag, String message, Object... args);
    }
}
