/*
 * A Runnable that attaches or detaches frameCallback on the calling thread's Choreographer:
 * wantedRunnable 0 posts the callback for a frame, and any other value removes it.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackTask implements Runnable {
   public ChoreographerCallback frameCallback;
   public final int wantedRunnable;

   public FrameCallbackTask(int wantedRunnable) {
      this.wantedRunnable = wantedRunnable;
   }

   @Override
   public final void run() {
      int wanted = this.wantedRunnable;
      // frameCallback must be assigned before run. Both branches store the Choreographer on it,
      // even a null one, before posting or removing.
      ChoreographerCallback callback = this.frameCallback;
      switch(wanted) {
      case 0: {
         Choreographer instance = Choreographer.getInstance();
         callback.choreographer = instance;
         if (instance != null) {
            instance.postFrameCallback(callback);
         }
         return;
      }
      default: {
         Choreographer instance = Choreographer.getInstance();
         callback.choreographer = instance;
         if (instance != null) {
            instance.removeFrameCallback(callback);
         }
         return;
      }
      }
   }
}
