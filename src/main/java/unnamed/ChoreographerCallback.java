/*
 * Runs one of two jobs on each frame, chosen by kind. Kind 0 resumes a coroutine continuation with
 * the result of a function of the frame time. Any other kind drives a JavaTimerManager: it
 * collects the ids of due timers and hands them to the JavaScript timer executor. In timer mode,
 * pendingValue is reused as the batch array, and the callback reposts itself until it finds the
 * manager paused with no tasks running.
 */
package unnamed;

import android.view.Choreographer;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.modules.core.JavaTimerManager;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import com.facebook.react.modules.core.ReactChoreographer;

public final class ChoreographerCallback implements Choreographer.FrameCallback {
   public Object pendingValue;
   public Object source;
   public final int kind;

   public ChoreographerCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      switch(this.kind) {
      case 0: {
         CancellableContinuation continuation = (CancellableContinuation)this.pendingValue;
         Function1 callback = (Function1)this.source;

         Object result;
         try {
            // A thrown error becomes a failed Result, so the continuation is resumed in both
            // cases.
            result = callback.invoke(frameTimeNanos);
         } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
         }

         continuation.resumeWith(result);
         return;
      }
      default:
         if (((JavaTimerManager)this.source).isPaused.get() && !((JavaTimerManager)this.source).isRunningTasks.get()) {
            return;
         }

         // Nanoseconds become milliseconds: 16,500,000 ns gives 16 ms, which is compared with each
         // timer's targetTime.
         long frameTimeMillis = frameTimeNanos / 1000000L;
         JavaTimerManager manager = (JavaTimerManager)this.source;
         synchronized (manager.timerGuard) {
            while (!manager.timers.isEmpty()) {
               Object next = manager.timers.peek();
               next.getClass();
               // Stops at the first timer in queue order that is not yet due; timers behind it are
               // not examined this frame.
               if (((PlaybackState)next).targetTime >= frameTimeMillis) {
                  break;
               }

               PlaybackState timer = (PlaybackState)manager.timers.poll();
               if (timer == null) {
                  break;
               }

               if (this.pendingValue == null) {
                  this.pendingValue = Arguments.createArray();
               }

               WritableArray timersToCall = (WritableArray)this.pendingValue;
               if (timersToCall != null) {
                  timersToCall.pushInt(timer.callbackId);
               }

               if (timer.repeat) {
                  // A repeating timer is re-queued, due one interval after this frame: a frame at
                  // 1000 ms with interval 50 gives 1050.
                  timer.targetTime = timer.interval + frameTimeMillis;
                  manager.timers.add(timer);
                  continue;
               }

               manager.timerIdsToTimers.remove(timer.callbackId);
            }
         }

         WritableArray timersToCall = (WritableArray)this.pendingValue;
         if (timersToCall != null) {
            ((JavaTimerManager)this.source).javaScriptTimerExecutor.callTimers(timersToCall);
            // Clearing the batch makes the next frame start a fresh array.
            this.pendingValue = null;
         }

         ((JavaTimerManager)this.source).reactChoreographer.postFrameCallback(ReactChoreographer.CallbackType.TIMERS_EVENTS, this);
      }
   }
}
