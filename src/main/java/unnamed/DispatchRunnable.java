package unnamed;

import com.esri.arcgisruntime.security.CredentialPersistence;
import com.melronix.persistance.models.UsersLocalStore;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.VideoFileRenderer;

/**
 * Runnable that dispatches on kind; target must hold the type that kind's case casts to, or run
 * throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
  public final int kind;

  public Object target;

  public DispatchRunnable(int kind) {
    this.kind = kind;
  }

  @Override
  public final void run() {
    switch(this.kind) {
      case 0:
        UsersLocalStore.deleteAllContactsTask((UsersLocalStore)this.target);
        return;
      case 1:
        ((androidx.camera.video.j)this.target).q();
        return;
      case 2:
        ((androidx.camera.video.l)this.target).k.b(null);
        return;
      case 3:
        VideoFileRenderer.b((VideoFileRenderer)this.target);
        return;
      case 4: {
        VsyncFrameRateTracker tracker = (VsyncFrameRateTracker)this.target;
        tracker.choreographer.postVsyncCallback(tracker);
        return;
      }
      case 5: {
        RecordingHolder holder = (RecordingHolder)this.target;
        TaskQueue queue = (TaskQueue)holder.executor;
        CallbackTask task = new CallbackTask(3);
        task.target = holder;
        // Fence orders the write of task.target before the task is published to another thread's
        // queue.
        VarHandle.storeStoreFence();
        queue.post(task);
        return;
      }
      case 6:
        ((AtomicBoolean)this.target).set(true);
        return;
      // Every kind outside 0 to 6 falls through to this credential case.
      default:
        com.esri.arcgisruntime.internal.security.j.c((CredentialPersistence)this.target);
        return;
    }
  }
}
