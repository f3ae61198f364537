/*
 * Keeps a set of listener holders and delivers events to them through two queues on a single
 * owning thread. enqueue copies the current listeners into a dispatch runnable and adds it to
 * pendingQueue. drainQueue moves pending work into executionQueue and runs it in order. register
 * may be called from any thread and synchronizes with unregisterAll through lock and disposed. The
 * other entry points check the owning thread when checking is on.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;
import androidx.media3.common.util.HandlerWrapper;

public final class ListenerRegistry4 {

    public final ReleaseCallback callback;
    public final HandlerWrapper handler;
    public final Thread thread;

    public final Object lock;
    public final CopyOnWriteArraySet listeners;
    public final ArrayDeque executionQueue;
    public final ArrayDeque pendingQueue;

    public boolean disposed;
    public boolean threadCheckEnabled;

    public ListenerRegistry4(Thread owningThread) {
        // Passes no looper, factory or callback, so this registry never has a handler, and thread
        // checks are on.
        this(new CopyOnWriteArraySet(), null, owningThread, null, null, true);
    }

    public ListenerRegistry4(CopyOnWriteArraySet listeners, Looper looper, Thread owningThread,
                             ComponentSource loopFactory,
                             ReleaseCallback callback, boolean checkThreadEnabled) {
        this.thread = owningThread;
        this.listeners = listeners;
        this.callback = callback;
        this.lock = new Object();
        this.executionQueue = new ArrayDeque();
        this.pendingQueue = new ArrayDeque();

        // A handler is created only when looper, loopFactory and callback are all non-null.
        // Otherwise handler stays null and drainQueue posts no message.
        if (looper != null && loopFactory != null && callback != null) {
            MessageCallbackHandler callbackHandler = new MessageCallbackHandler(0);
            callbackHandler.target = this;

            // The fence keeps the write to target ordered before the stores that publish the
            // handler, which can call back into this registry.
            VarHandle.storeStoreFence();

            this.handler = loopFactory.createHandler(looper, callbackHandler);
        } else {
            this.handler = null;
        }
        this.threadCheckEnabled = checkThreadEnabled;
    }

    public final void drainQueue() {
        checkThread();
        ArrayDeque pending = pendingQueue;
        if (pending.isEmpty()) return;

        // When a handler exists, a single message 1 is posted at the front of the looper queue;
        // hasMessages keeps it from being posted twice.
        if (this.handler != null) {
            HandlerWrapper handler = this.handler;
            handler.getClass();
            Handler h = handler.handler;
            if (!h.hasMessages(1)) {
                PooledMessage msg = HandlerWrapper.obtainMessageHolder();
                Message m = h.obtainMessage(1);
                msg.message = m;
                m.getClass();
                h.sendMessageAtFrontOfQueue(m);
                msg.recycle();
            }
        }

        // wasEmpty is read before the append, because it decides whether this call runs the loop
        // or only adds work.
        ArrayDeque execQueue = executionQueue;
        boolean wasEmpty = execQueue.isEmpty();
        execQueue.addAll(pending);
        pending.clear();

        // Only the outermost call runs the queue; nested calls just append to it.
        if (wasEmpty) {
            while (!execQueue.isEmpty()) {
                ((Runnable) execQueue.peekFirst()).run();
                execQueue.removeFirst();
            }
        }
    }

    public final void enqueue(int eventType, ActionInvoker2 action) {
        checkThread();

        // Copying the set fixes the recipients when the event is enqueued, so later register or
        // unregister calls do not change who receives this event.
        CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet(listeners);

        DispatchRunnable5 dispatch =
                new DispatchRunnable5(7);
        dispatch.target = snapshot;
        dispatch.index = eventType;
        dispatch.argument = action;

        // The fence orders the dispatch fields before the runnable is added to the queue.
        VarHandle.storeStoreFence();

        pendingQueue.add(dispatch);
    }

    /**
     * The event joins the back of pendingQueue and is drained together with anything already
     * pending.
     */
    public final void enqueueAndDrain(int eventType, ActionInvoker2 action) {
        enqueue(eventType, action);
        drainQueue();
    }

    public final void register(Object listener) {
        // getClass throws NullPointerException for a null listener.
        listener.getClass();

        synchronized (lock) {
            // Once unregisterAll has set disposed, registrations are dropped without error.
            if (disposed) return;

            CopyOnWriteArraySet set = listeners;
            KeyHolder holder = new KeyHolder();
            holder.key = listener;
            holder.callback = new FlagAccumulator();
            VarHandle.storeStoreFence();

            set.add(holder);
        }
    }

    public final void unregister(Object listener) {
        checkThread();

        CopyOnWriteArraySet set = listeners;
        // Iterating a CopyOnWriteArraySet walks a snapshot, so removing inside the loop is
        // allowed. Every holder whose key equals listener is removed, not just the first one.
        for (KeyHolder h : (CopyOnWriteArraySet<KeyHolder>) set) {
            if (h.key.equals(listener)) {
                // The holder can still sit in copies made by enqueue, so the flag is set on that
                // shared object.
                h.loading = true;

                ReleaseCallback releaseCallback = callback;
                // Only pinned holders are released, and pinned is cleared first so a holder is
                // released at most once. The callback receives the key and the result built by its
                // accumulator.
                if (releaseCallback != null && h.pinned) {
                    h.pinned = false;
                    ReleaseCallback releaser = releaseCallback;
                    releaser.onRelease(h.key, h.callback.build());
                }

                set.remove(h);
            }
        }
    }

    public final void unregisterAll() {
        checkThread();

        synchronized (lock) {
            // Because the flag is set under lock, a concurrent register either finishes first or
            // sees disposed and returns.
            disposed = true;
        }

        for (KeyHolder h : (CopyOnWriteArraySet<KeyHolder>) listeners) {
            ReleaseCallback releaseCallback = callback;
            h.loading = true;
            if (releaseCallback != null && h.pinned) {
                h.pinned = false;
                ReleaseCallback releaser = releaseCallback;
                releaser.onRelease(h.key, h.callback.build());
            }
        }

        // The set is cleared after the loop, so every holder is flagged and any pinned holder is
        // released before the set empties.
        listeners.clear();
    }

    /**
     * With checks on, a call from any thread other than the one given at construction fails
     * checkState.
     */
    public final void checkThread() {
        if (!threadCheckEnabled) return;
        Preconditions2.checkState(Thread.currentThread() == thread);
    }
}
