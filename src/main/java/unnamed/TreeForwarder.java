/*
 * Forwards every logging call, in array order and with the same arguments, to each tree in
 * JitsiLogRegistry.handlersArray. The varargs overloads first reject a null args array and then
 * give each handler its own copy, so a handler that edits the array cannot change what later
 * handlers receive. The four-argument log(priority, tag, message, t) does no forwarding; it only
 * checks message and throws AssertionError. There is no per-handler catch, so an exception from
 * one handler stops the loop and skips the remaining handlers.
 */
package unnamed;

import java.util.Arrays;

public final class TreeForwarder extends LogTree {

    @Override
    public final void d(Throwable t) {
        // The array is read at each call, so handlers added or removed take effect on the next
        // call; an empty array makes the call a no-op.
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            h.d(t);
        }
    }

    @Override
    public final void e(Throwable t) {
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            h.e(t);
        }
    }

    @Override
    public final void i(Throwable t) {
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            h.i(t);
        }
    }

    @Override
    public final void log(int priority, Throwable t) {
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            // The priority is passed through unchanged, with no filtering here.
            h.log(priority, t);
        }
    }

    @Override
    public final void v(Throwable t) {
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            h.v(t);
        }
    }

    @Override
    public final void w(Throwable t) {
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            h.w(t);
        }
    }

    @Override
    public final void wtf(Throwable t) {
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            h.wtf(t);
        }
    }

    @Override
    public final void d(Throwable t, String m, Object... args) {
        // Throws NullPointerException for a null args array before any handler runs.
        args.getClass();
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            // Copied per handler, so two handlers receive two distinct arrays with equal contents.
            Object[] copy = Arrays.copyOf(args, args.length);
            h.d(t, m, copy);
        }
    }

    @Override
    public final void e(Throwable t, String m, Object... args) {
        args.getClass();
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            Object[] copy = Arrays.copyOf(args, args.length);
            h.e(t, m, copy);
        }
    }

    @Override
    public final void i(Throwable t, String m, Object... args) {
        args.getClass();
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            Object[] copy = Arrays.copyOf(args, args.length);
            h.i(t, m, copy);
        }
    }

    @Override
    public final void log(int priority, Throwable t, String m, Object... args) {
        args.getClass();
        // The copying and order rules of the other varargs overloads hold here too.
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            Object[] copy = Arrays.copyOf(args, args.length);
            h.log(priority, t, m, copy);
        }
    }

    @Override
    public final void v(Throwable t, String m, Object... args) {
        args.getClass();
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            Object[] copy = Arrays.copyOf(args, args.length);
            h.v(t, m, copy);
        }
    }

    @Override
    public final void w(Throwable t, String m, Object... args) {
        args.getClass();
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            Object[] copy = Arrays.copyOf(args, args.length);
            h.w(t, m, copy);
        }
    }

    @Override
    public final void wtf(Throwable t, String m, Object... args) {
        args.getClass();
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            Object[] copy = Arrays.copyOf(args, args.length);
            h.wtf(t, m, copy);
        }
    }

    @Override
    public final void log(int priority, String tag, String message, Throwable t) {
        // Throws NullPointerException for a null message; any other input reaches the
        // AssertionError.
        message.getClass();
        throw new AssertionError();
    }

    @Override
    public final void d(String m, Object... args) {
        // A call with no format arguments passes an empty array, which passes this check and is
        // copied as length zero.
        args.getClass();
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            Object[] copy = Arrays.copyOf(args, args.length);
            h.d(m, copy);
        }
    }

    @Override
    public final void e(String m, Object... args) {
        args.getClass();
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            Object[] copy = Arrays.copyOf(args, args.length);
            h.e(m, copy);
        }
    }

    @Override
    public final void i(String m, Object... args) {
        args.getClass();
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            Object[] copy = Arrays.copyOf(args, args.length);
            h.i(m, copy);
        }
    }

    @Override
    public final void log(int priority, String m, Object... args) {
        // As in the other message-only overloads, there is no Throwable, and the copy is taken
        // inside the loop.
        args.getClass();
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            Object[] copy = Arrays.copyOf(args, args.length);
            h.log(priority, m, copy);
        }
    }

    @Override
    public final void v(String m, Object... args) {
        args.getClass();
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            Object[] copy = Arrays.copyOf(args, args.length);
            h.v(m, copy);
        }
    }

    @Override
    public final void w(String m, Object... args) {
        args.getClass();
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            Object[] copy = Arrays.copyOf(args, args.length);
            h.w(m, copy);
        }
    }

    @Override
    public final void wtf(String m, Object... args) {
        // Every handler gets the same message string, while each receives a separate args array.
        args.getClass();
        for (LogTree h : JitsiLogRegistry.handlersArray) {
            Object[] copy = Arrays.copyOf(args, args.length);
            h.wtf(m, copy);
        }
    }
}
