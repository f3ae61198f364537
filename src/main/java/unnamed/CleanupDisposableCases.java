// Library-internal cases moved out of unnamed.CleanupDisposable: copies of Compose animation-core Animatable internals that no compiled code constructs; they stay out of the build (README).
package unnamed;
import android.view.View;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

final class CleanupDisposableCases {
    public Object owner;
    public Object listener;

    void invoke(int label) {

        switch (label) {
            case 2: {
                androidx.compose.animation.core.c animatable = (androidx.compose.animation.core.c)this.owner;

                AnimationObserver decayAnimation = (AnimationObserver)this.listener;
                animatable.a_3.l(decayAnimation);
                break;
            }
            case 1: {
                o94 player = (o94)((ExoPlayer)this.owner);

                Object listener = this.listener;
                // The listener is removed before H is called on the player, and case 11 keeps the
                // same order.
                player.I((PlaybackListener)listener);

                player.H();
                break;
            }
            case 5: {
                ((fb7)this.owner).getLifecycle().c((LifecycleObserverImpl)this.listener);
                break;
            }
            case 11: {
                ExoPlayer player = (ExoPlayer)this.owner;

                OffsetUpdater offsetUpdater = (OffsetUpdater)this.listener;
                o94 player2 = (o94)player;
                player2.I(offsetUpdater);
                player2.H();
                break;
            }
            // Labels 6, 8, 9, 10 and the else branch: Compose internals (obfuscated kca/jca state
            // machine; WindowInsets holder eke with i9e/a9e) and another version's task-tracker disposals
            // (TaskTracker, TaskHandle, TaskState, TaskKey exist nowhere). Sites only 0, 4, 7 (own cases).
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
            // 0 (navigation-compose back-stack entry lifecycle observer removal, x19 obfuscated) and 7 (foundation text
            // internals g.c): their only sites are in unreached ComposeLambda8 / ValueChangeHandler (library copies).
            case 0: {
                ((x19)this.owner).h.k.c((EntryLifecycleObserver)this.listener);
                break;
            }
            case 7: {
                ((androidx.compose.foundation.text.g)this.owner).c.remove((Function1)this.listener);
                break;
            }
        }
    }
}
