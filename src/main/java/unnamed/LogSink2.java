/*
 * Declares logging calls: tagged verbose and info messages, warnings, errors and exceptions with a
 * throwable, and image-loaded reports.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public interface LogSink2 {

    void logVerbose(Object tag, String message);
    void logInfo(Object tag, String message);
    void logWarning(String message);
    void logError(String message, Throwable tr);
    void logException(String message, Throwable tr);
    void logImageLoaded(String url, Object view, Animatable animatable);
}
