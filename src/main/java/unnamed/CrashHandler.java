package unnamed;

import android.util.Log;

import com.melronix.core.utils.Logger;

/**
 * Writes an uncaught exception to the app's log and then hands it on to the handler that was
 * installed before, so the platform still ends the process.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public Thread.UncaughtExceptionHandler previousHandler;

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        String trace = Log.getStackTraceString(throwable);
        Logger.error("Application", "Uncaught exception in %s: %s", thread.getName(), trace);
        FileLogger.log("E", "Application", "Uncaught exception in " + thread.getName() + ": " + trace);
        if (this.previousHandler != null) {
            this.previousHandler.uncaughtException(thread, throwable);
        }
    }
}
