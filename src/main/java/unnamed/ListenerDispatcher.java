/*
 * Sends each event to every listener in a shared list, each on the Handler registered with that
 * listener. Every dispatch method builds a small runnable that holds this dispatcher, the listener
 * and any argument, fences the writes, and passes it to Util.postOrRun. That call runs the task at
 * once when already on the handler's thread and posts it otherwise. The list is kept by reference,
 * so changes the owner makes show up in the next dispatch. Iterating a CopyOnWriteArrayList walks
 * a snapshot, so a change during a loop does not affect that loop.
 */
package unnamed;

import android.os.Handler;
import androidx.media3.common.util.Util;

import java.lang.invoke.VarHandle;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerDispatcher {
    public final CopyOnWriteArrayList listeners;
    public final int id;
    public final PeriodId sink;

    /**
     * id and sink are not read in this class; each runnable receives the whole dispatcher as its
     * first field and can reach them through it.
     */
    public ListenerDispatcher(CopyOnWriteArrayList listeners, int id, PeriodId sink) {
        this.listeners = listeners;
        this.id = id;
        this.sink = sink;
    }

    public final void dispatchEvent(EventPayload event) {
        for (ListenerAndHandler entry : (CopyOnWriteArrayList<ListenerAndHandler>) this.listeners) {
            SessionEventListener listener = entry.listener;
            Handler handler = entry.handler;
            ObjectArgsRunnable runnable = new ObjectArgsRunnable(9);
            runnable.first = this;
            runnable.second = listener;
            runnable.third = event;
            // publish the fields before the task is handed to another thread
            VarHandle.storeStoreFence();
            Util.postOrRun(handler, runnable);
        }
    }

    public final void dispatchStart() {
        for (ListenerAndHandler entry : (CopyOnWriteArrayList<ListenerAndHandler>) this.listeners) {
            SessionEventListener listener = entry.listener;
            Handler handler = entry.handler;
            PairArgsRunnable runnable = new PairArgsRunnable(1);
            runnable.first = this;
            runnable.second = listener;
            VarHandle.storeStoreFence();
            Util.postOrRun(handler, runnable);
        }
    }

    public final void dispatchState(int state) {
        for (ListenerAndHandler entry : (CopyOnWriteArrayList<ListenerAndHandler>) this.listeners) {
            SessionEventListener listener = entry.listener;
            Handler handler = entry.handler;
            IntArgRunnable runnable = new IntArgRunnable(5);
            runnable.first = this;
            runnable.second = listener;
            // state is stored in each runnable at call time, so every listener sees the same value
            // even when its task runs later on another thread.
            runnable.intArg = state;
            VarHandle.storeStoreFence();
            Util.postOrRun(handler, runnable);
        }
    }

    public final void dispatchFailure(Exception exc) {
        for (ListenerAndHandler entry : (CopyOnWriteArrayList<ListenerAndHandler>) this.listeners) {
            SessionEventListener listener = entry.listener;
            Handler handler = entry.handler;
            ObjectArgsRunnable runnable = new ObjectArgsRunnable(8);
            runnable.first = this;
            runnable.second = listener;
            runnable.third = exc;
            VarHandle.storeStoreFence();
            Util.postOrRun(handler, runnable);
        }
    }

    public final void dispatchStop() {
        for (ListenerAndHandler entry : (CopyOnWriteArrayList<ListenerAndHandler>) this.listeners) {
            SessionEventListener listener = entry.listener;
            Handler handler = entry.handler;
            PairArgsRunnable runnable = new PairArgsRunnable(0);
            runnable.first = this;
            runnable.second = listener;
            VarHandle.storeStoreFence();
            Util.postOrRun(handler, runnable);
        }
    }
}
