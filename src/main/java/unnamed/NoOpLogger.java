/*
 * Logger that records nothing. Each method only null-checks its required arguments, throwing
 * NullPointerException on a null, and isEnabled always reports false. Maps and boolean flags are
 * never checked, so they may be null.
 */
package unnamed;

import java.util.Map;

public final class NoOpLogger implements Logger {
    @Override
    public final void verbose(String str, String str2) {
        str.getClass();
        str2.getClass();
    }

    @Override
    public final void logError(LogSource logSource, String str, Throwable th, boolean z) {
        logSource.getClass();
        str.getClass();
        th.getClass();
    }

    /**
     * The logged object must be non-null too.
     */
    @Override
    public final void logData(LogSource logSource, Object obj, String str, boolean z) {
        logSource.getClass();
        obj.getClass();
        str.getClass();
    }

    @Override
    public final boolean isEnabled(String str) {
        str.getClass();
        return false;
    }

    @Override
    public final void logEvent(String str, String str2, Map map) {
        str.getClass();
        str2.getClass();
    }

    @Override
    public final void logException(String str, String str2, Throwable th, Map map) {
        str.getClass();
        str2.getClass();
        th.getClass();
    }

    @Override
    public final void logMessage(LogSource logSource, String str, boolean z) {
        logSource.getClass();
        str.getClass();
    }

    @Override
    public final void debug(String str, String str2) {
        str.getClass();
        str2.getClass();
    }

    @Override
    public void info(String str, String str2, boolean z) {
        str.getClass();
        str2.getClass();
    }

    @Override
    public final void markStart(String str) {
        str.getClass();
    }

    @Override
    public final void markEnd(String str) {
        str.getClass();
    }
}
