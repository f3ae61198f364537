/*
 * Runs a queued task during the next draw of an activity's decor view. Its draw listener is
 * removed once the activity's fully-drawn reporter says it has reported, or once a deadline passes
 * with no task waiting. If the listener is already registered, execute stores the task and
 * invalidates the view. Otherwise it posts a RunnableDispatcher that holds this executor to the
 * next animation frame. onDraw runs the task, and run detaches the listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.invoke.VarHandle;

public final class FullyDrawnExecutor implements PostDrawExecutor, ViewTreeObserver.OnDrawListener, Runnable {
   public androidx.activity.a activity;
   public long deadline;
   public Runnable pendingRunnable;
   /**
    * True while this object is registered as a draw listener. It is cleared just before run is
    * posted, and run removes the listener.
    */
   public boolean posted;

   public final void registerOnDraw(View view) {
      if (!this.posted) {
         this.posted = true;
         view.getViewTreeObserver().addOnDrawListener(this);
      }
   }

   @Override
   public final void execute(Runnable runnable) {
      runnable.getClass();
      this.pendingRunnable = runnable;
      View decorView = this.activity.getWindow().getDecorView();
      decorView.getClass();
      if (this.posted) {
         // invalidate is only allowed on the main thread, so other threads use postInvalidate,
         // which schedules the redraw there.
         if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            decorView.invalidate();
            return;
         }

         decorView.postInvalidate();
         return;
      }
      RunnableDispatcher dispatcher = new RunnableDispatcher(14);
      dispatcher.payload = this;
      VarHandle.storeStoreFence();
      decorView.postOnAnimation(dispatcher);
   }

   @Override
   public final void onDraw() {
      // The pending task runs once and is then cleared. The listener is removed only after the
      // reporter says the full draw was reported; otherwise it stays for later frames.
      Runnable pending = this.pendingRunnable;
      if (pending != null) {
         pending.run();
         this.pendingRunnable = null;
         FullyDrawnReporter reporter = this.activity.getFullyDrawnReporter();
         boolean reported;
         synchronized (reporter.lock) {
            reported = reporter.reported;
         }
         if (reported) {
            this.posted = false;
            this.activity.getWindow().getDecorView().post(this);
            return;
         }
      } else if (SystemClock.uptimeMillis() > this.deadline) {
         this.posted = false;
         this.activity.getWindow().getDecorView().post(this);
      }
   }

   @Override
   public final void run() {
      this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
   }
}
