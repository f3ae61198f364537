/*
 * Choreographer frame callback whose type, fixed at construction, picks one of four actions for
 * the untyped target. Type 0 posts a reset task to a ViewPager2 and clears a static pending
 * callback. Type 1 schedules a context task on the main looper after a random delay. Type 2 drains
 * a FrameChoreographer's queued callbacks. Any other type passes the target and frame time to
 * RenderSynchronizer.b. target must hold the type its branch casts to, or a ClassCastException
 * follows.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.Random;

import org.webrtc.RenderSynchronizer;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback {

  /** The kind of work to run; decides how {@link #target} is used. */
  public final int type;

  public Object target;

  public FrameCallbackDispatcher(int type) {
    this.type = type;
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    switch (type) {
      case 0:
        ViewPager2 viewPager2 = (ViewPager2) target;
        TaskRunner2 reset = new TaskRunner2(3);
        reset.payload = viewPager2;
        VarHandle.storeStoreFence();
        viewPager2.post(reset);
        ViewPagerFrameState.pendingCallback = null;
        break;
      case 1:
        Context context = (Context) target;
        // createAsync gives a main-looper handler whose messages are not held back by
        // synchronization barriers.
        Handler mHandler = Handler.createAsync(Looper.getMainLooper());
        // Math.max(1000, 1) is always 1000, so delay falls between 0 and 999 ms and the task runs
        // 5000 to 5999 ms later.
        int delay = new Random().nextInt(Math.max(1000, 1));
        ContextTask task = new ContextTask(1);
        task.context = context;
        VarHandle.storeStoreFence();
        mHandler.postDelayed(task, delay + 5000);
        break;
      case 2:
        FrameChoreographer frameChoreographer = (FrameChoreographer) target;
        // The callbackQueues lock is held for the whole drain, so the posted flag, the queues and
        // callbackCount change together.
        synchronized (frameChoreographer.callbackQueues) {
          frameChoreographer.callbackPosted = false;
          // Only the callbacks queued before this frame are run; later ones wait for the next frame.
          for (int j = 0; j < frameChoreographer.callbackQueues.length; j++) {
            ArrayDeque<Choreographer.FrameCallback> frameCallbacks =
                    frameChoreographer.callbackQueues[j];
            int size = frameCallbacks.size();
            for (int i = 0; i < size; i++) {
              Choreographer.FrameCallback frameCallback = frameCallbacks.pollFirst();
              // A null poll is logged rather than thrown and does not decrement callbackCount.
              if (frameCallback != null) {
                frameCallback.doFrame(frameTimeNanos);
                frameChoreographer.callbackCount--;
              } else {
                Log3.errorTag("ReactNative", "Tried to execute non-existent frame callback");
              }
            }
          }

          frameChoreographer.removeFrameCallbackIfIdle();
        }
        break;
      default:
        RenderSynchronizer.b((RenderSynchronizer) target, frameTimeNanos);
        break;
    }
  }
}
