/*
 * Every public level method funnels into prepareLog, which reads the per-thread tag, asks
 * isLoggable, builds the final text and passes it to the subclass's abstract log. The explicit tag
 * is cleared by the first read on its thread, so it applies to a single log call. Subclasses
 * choose what to keep by overriding isLoggable and where output goes by implementing log.
 */
package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A log sink in the manner of Timber's Tree: every v/d/i/w/e/wtf/log call is formatted (arguments
 * applied with String.format, a throwable's stack trace appended) and handed to the one abstract
 * log(priority, tag, message, throwable). TreeForwarder passes each call on to the planted trees.
 */
public abstract class LogTree {
    /**
     * Pending tag for the next call on this thread only; getTag removes it once read.
     */
    public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

    /**
     * Returns the thread's pending tag, or null when none is set; a non-null tag is removed, so a
     * second call on the same thread gets null.
     */
    protected String getTag() {
        String tag = explicitTag.get();
        if (tag != null) {
            explicitTag.remove();
        }
        return tag;
    }

    public void v(String message, Object... args) {
        prepareLog(Log.VERBOSE, null, message, args);
    }

    public void v(Throwable t, String message, Object... args) {
        prepareLog(Log.VERBOSE, t, message, args);
    }

    public void v(Throwable t) {
        prepareLog(Log.VERBOSE, t, null);
    }

    public void d(String message, Object... args) {
        prepareLog(Log.DEBUG, null, message, args);
    }

    public void d(Throwable t, String message, Object... args) {
        prepareLog(Log.DEBUG, t, message, args);
    }

    public void d(Throwable t) {
        prepareLog(Log.DEBUG, t, null);
    }

    public void i(String message, Object... args) {
        prepareLog(Log.INFO, null, message, args);
    }

    public void i(Throwable t, String message, Object... args) {
        prepareLog(Log.INFO, t, message, args);
    }

    public void i(Throwable t) {
        prepareLog(Log.INFO, t, null);
    }

    public void w(String message, Object... args) {
        prepareLog(Log.WARN, null, message, args);
    }

    public void w(Throwable t, String message, Object... args) {
        prepareLog(Log.WARN, t, message, args);
    }

    public void w(Throwable t) {
        prepareLog(Log.WARN, t, null);
    }

    public void e(String message, Object... args) {
        prepareLog(Log.ERROR, null, message, args);
    }

    public void e(Throwable t, String message, Object... args) {
        prepareLog(Log.ERROR, t, message, args);
    }

    public void e(Throwable t) {
        prepareLog(Log.ERROR, t, null);
    }

    public void wtf(String message, Object... args) {
        prepareLog(Log.ASSERT, null, message, args);
    }

    public void wtf(Throwable t, String message, Object... args) {
        prepareLog(Log.ASSERT, t, message, args);
    }

    public void wtf(Throwable t) {
        prepareLog(Log.ASSERT, t, null);
    }

    public void log(int priority, String message, Object... args) {
        prepareLog(priority, null, message, args);
    }

    public void log(int priority, Throwable t, String message, Object... args) {
        prepareLog(priority, t, message, args);
    }

    public void log(int priority, Throwable t) {
        prepareLog(priority, t, null);
    }

    /**
     * The default keeps every priority and tag; an override can drop calls before any formatting
     * or stack trace work is done.
     */
    protected boolean isLoggable(String tag, int priority) {
        return true;
    }

    private void prepareLog(int priority, Throwable t, String message, Object... args) {
        // The tag is taken before the filter runs, so a rejected call still uses up the pending
        // tag.
        String tag = getTag();
        if (!isLoggable(tag, priority)) {
            return;
        }
        // An empty message counts as missing, so e(t, "") logs just the stack trace of t.
        if (message != null && message.length() == 0) {
            message = null;
        }
        // Without a message only the throwable's stack trace is logged; without both nothing is.
        if (message == null) {
            if (t == null) {
                return;
            }
            message = getStackTraceString(t);
        } else {
            // Formatting runs only when arguments are given, so a message with a literal percent
            // sign and no arguments passes as is; d("%d items", 3) becomes "3 items".
            if (args != null && args.length > 0) {
                message = String.format(message, args);
            }
            if (t != null) {
                // The trace is appended as text, and the throwable itself still goes to log as its
                // last argument.
                message += "\n" + getStackTraceString(t);
            }
        }
        log(priority, tag, message, t);
    }

    private String getStackTraceString(Throwable t) {
        // The trace is written into an in-memory buffer; the flush pushes anything the PrintWriter
        // holds into the StringWriter before it is read.
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    /**
     * Gets the tag (null when none was set), the finished text and the original throwable, once
     * for each call that passes the filter and has text or a throwable.
     */
    protected abstract void log(int priority, String tag, String message, Throwable t);
}
