package unnamed;

import android.util.Log;

/**
 * The log of the root checks, under RootBeer's tag; each line starts with the calling class,
 * method and line, as RootBeer's own log does.
 */
public final class RootLog {

    public static String prefix() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // 0 is getStackTrace, 1 this method, 2 the caller.
        if (trace.length < 3) {
            return "";
        }
        StackTraceElement caller = trace[2];
        String className = caller.getClassName();
        return "[" + className.substring(className.lastIndexOf('.') + 1) + "." + caller.getMethodName() + "():" + caller.getLineNumber() + "]: ";
    }

    public static void print(Object message) {
        Log.e("RootBeer", prefix() + message);
    }
}
