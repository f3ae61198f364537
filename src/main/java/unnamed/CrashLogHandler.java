/*
 * Handles uncaught exceptions: when Logger is enabled, it logs the crashed thread's name and full
 * stack trace as an error, then passes the same thread and exception on to previousHandler when
 * one is set. Any failure during logging is swallowed, so delegation still happens.
 */
package unnamed;

import com.melronix.core.utils.Logger;
import com.melronix.messenger.Application;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;

public final class CrashLogHandler
implements Thread.UncaughtExceptionHandler {
    public Thread.UncaughtExceptionHandler previousHandler;

    @Override
    public final void uncaughtException(Thread crashedThread, Throwable throwable) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
        HashSet sharedSet = Application.initCallbacks;
        // Stack-trace formatting and logging may fail; the catch ignores that so the hand-off
        // below still runs.
        try {
            if (Logger.isEnabled()) {
                Object[] objectArray = new Object[]{crashedThread.getName(), null};
                StringWriter writer = new StringWriter();
                PrintWriter printWriter = new PrintWriter(writer);
                throwable.printStackTrace(printWriter);
                objectArray[1] = writer.toString();
                Logger.error("Application", "Uncaught exception thread=%s\n%s", objectArray);
            }
        }
        catch (Throwable throwable2) {
            // empty catch block
        }
        // With no previous handler, handling ends after logging.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(crashedThread, throwable);
        }
    }
}
