/*
 * Implements an executor whose constructor-fixed type decides where tasks run: type 0 passes them
 * to a TaskExecutor target, and any other type posts them as frame callbacks on a Choreographer
 * target.
 */
package unnamed;

import android.view.Choreographer;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class SwitchableExecutor implements Executor {

  public final int type;
  /**
   * Must hold a TaskExecutor when the type is 0 and a Choreographer otherwise, or the cast in
   * execute fails.
   */
  public Object target;

  public SwitchableExecutor(int primitive) {
    type = primitive;
  }

  @Override
  public final void execute(Runnable runnable) {
    int type = this.type;
    Object target = this.target;
    switch (type) {
      case 0:
        ((TaskExecutor) target).execute(runnable);
        return;
      default:
        // Runs the task on the next frame of the choreographer.
        Choreographer choreographer = (Choreographer) target;
        var callback = new FrameCallbackRunner(1);
        callback.task = runnable;
        // The fence orders the task write before the callback is posted.
        VarHandle.storeStoreFence();
        choreographer.postFrameCallback(callback);
    }
  }
}
