/*
 * Keeps per-type queues of Choreographer frame callbacks and keeps one shared frameCallback posted
 * while any are queued. addCallback and removeCallback update pendingCount while holding the lock
 * on the queue array, then post or withdraw frameCallback. Until a choreographer is set,
 * scheduleFrame hands a ChoreographerTask to the UI thread instead of posting.
 */
package unnamed;

import android.view.Choreographer;

import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.modules.core.ReactChoreographer;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;

public final class FrameCallbackDispatcher2 {
    public static final ReactChoreographerAccess Companion = new ReactChoreographerAccess();
    public static FrameCallbackDispatcher2 instance;
    /**
     * Indexed by the callback type's a_3 value; each deque holds that type's callbacks in arrival
     * order.
     */
    public ArrayDeque[] callbackQueues;
    public DerStreamWrapper choreographer;
    public FrameCallbackDispatcher frameCallback;
    public int pendingCount;
    public boolean frameScheduled;

    /**
     * Withdraws the posted callback only once nothing is pending: after two adds and one remove,
     * pendingCount is 1 and the frame stays posted; after the second remove it is 0 and the
     * callback is removed.
     */
    public final void stopFrameCallback() {
        Preconditions4.checkState(this.pendingCount >= 0);
        if (this.pendingCount == 0 && this.frameScheduled) {
            DerStreamWrapper choreographer = this.choreographer;
            if (choreographer != null) {
                FrameCallbackDispatcher callback = this.frameCallback;
                callback.getClass();
                ((Choreographer) choreographer.target).removeFrameCallback(callback);
            }
            this.frameScheduled = false;
        }
    }

    public final void addCallback(ReactChoreographer.CallbackType type, Choreographer.FrameCallback callback) {
        callback.getClass();
        Object object = this.callbackQueues;
        synchronized (object) {
            this.callbackQueues[type.a_3].addLast(callback);
            Preconditions4.checkState(++this.pendingCount > 0);
            this.scheduleFrame();
        }
    }

    public final void scheduleFrame() {
        if (this.frameScheduled) {
            return;
        }
        DerStreamWrapper choreographer = this.choreographer;
        if (choreographer == null) {
            // frameScheduled stays false on this path, so each add made before a choreographer
            // exists posts another task.
            ChoreographerTask choreographerTask = new ChoreographerTask(1);
            choreographerTask.dispatcher = this;
            // Orders the write of dispatcher before the task is handed to the UI thread.
            VarHandle.storeStoreFence();
            UiThreadUtil.runOnUiThread(choreographerTask);
        } else {
            FrameCallbackDispatcher callback = this.frameCallback;
            callback.getClass();
            ((Choreographer) choreographer.target).postFrameCallback(callback);
            this.frameScheduled = true;
        }
    }

    public final void removeCallback(ReactChoreographer.CallbackType type, Choreographer.FrameCallback frameCallback) {
        Object callbackQueues = this.callbackQueues;
        synchronized (callbackQueues) {
            if (this.callbackQueues[type.a_3].removeFirstOccurrence(frameCallback)) {
                this.pendingCount = this.pendingCount + -1;
                this.stopFrameCallback();
            } else {
                Log3.errorTag("ReactNative", "Tried to remove non-existent frame callback");
            }
        }
    }
}
