package unnamed;

import android.util.Log;

/**
 * The log of the root checks, under RootBeer's tag; each line starts with the calling class,
 * method and line, as RootBeer's own log does.
 */
public final class RootLog {

    public static String prefix() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // The caller is the first frame after this class's own frames.
        int i = 0;
        while (i < trace.length && !trace[i].getClassName().equals(RootLog.class.getName())) {
            i++;
        }
        while (i < trace.length && trace[i].getClassName().equals(RootLog.class.getName())) {
            i++;
        }
        if (i >= trace.length) {
            return "";
        }
        StackTraceElement caller = trace[i];
        String className = caller.getClassName();
        return "[" + className.substring(className.lastIndexOf('.') + 1) + "." + caller.getMethodName() + "():" + caller.getLineNumber() + "]: ";
    }

    public static void print(Object message) {
        Log.e("RootBeer", prefix() + message);
    }
}
