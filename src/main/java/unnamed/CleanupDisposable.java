package unnamed;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The kind value picks which owner and listener pair is detached; the two fields must hold the
 * types that case casts to.
 */
public final class CleanupDisposable implements Disposable {

    public final int kind;
    public Object owner;
    public Object listener;

    public CleanupDisposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                ((x19)this.owner).h.k.c((EntryLifecycleObserver)this.listener);
                break;
            }
            case 3: {
                ((ListenerRegistry)this.owner).listeners.remove(this.listener);
                break;
            }
            // This case does not remove anything: it reports every entry in the owner's list as
            // having finished its transition.
            case 4: {
                List<x19> list = (List<x19>)((State)this.owner).getValue();

                for (x19 entry : list) {
                    ((ScrollListener)this.listener).getState().onTransitionComplete(entry);
                }

                break;
            }
            case 6: {
                MutableState stateHolder = (MutableState)this.owner;
                kca stateHolder2 = (kca)stateHolder.getValue();
                if (stateHolder2 != null) {
                    jca stateMachine = new jca(stateHolder2);
                    SemanticsKey key = (SemanticsKey)this.listener;
                    if (key != null) {
                        key.b(stateMachine);
                    }
                    // The state is cleared only when it was non-null, after the key (if present)
                    // has received the new state machine.
                    stateHolder.setValue(null);
                }
                break;
            }
            case 7: {
                ((androidx.compose.foundation.text.g)this.owner).c.remove((Function1)this.listener);
                break;
            }
            case 8: {
                TaskTracker notificationManager = (TaskTracker)this.owner;

                TaskTracker taskInfo = (TaskTracker)this.listener;
                notificationManager.children.remove(taskInfo);
                break;
            }
            case 9: {
                TaskTracker notificationManager = (TaskTracker)this.owner;

                TaskHandle taskCompletion = (TaskHandle)this.listener;
                notificationManager.getClass();
                hic stateFlow = (hic)taskCompletion.state;

                TaskState taskState = (TaskState)stateFlow.getValue();
                // A task with no current state has no key to remove, so nothing happens.
                if (taskState != null) {
                    TaskKey taskId = taskState.key;
                    notificationManager.activeTasks.remove(taskId);
                }
                break;
            }
            case 10: {
                TaskTracker notificationManager = (TaskTracker)this.owner;

                TaskKey notificationTask = (TaskKey)this.listener;
                notificationManager.activeTasks.remove(notificationTask);
                break;
            }
            default: {
                eke viewTreeObserver = (eke)this.owner;
                View view = (View)this.listener;

                // The counter tracks how many users share the view's insets callbacks; each
                // dispose call takes away one.
                int count = viewTreeObserver.u;
                int newCount = count - 1;
                viewTreeObserver.u = newCount;
                // The last user detaches the insets callbacks from the view.
                if (newCount == 0) {
                    WeakHashMap map = i9e.a;
                    a9e.l(view, null);
                    view.setWindowInsetsAnimationCallback(null);
                    view.removeOnAttachStateChangeListener(viewTreeObserver.v);
                }
                break;
            }
        }
    }
}
