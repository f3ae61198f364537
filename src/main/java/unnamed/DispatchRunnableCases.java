// Library-internal cases moved out of unnamed.DispatchRunnable: copies of CameraX video recorder (obfuscated androidx.camera.video.j/l) and react-native-webrtc VideoFileRenderer internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import org.webrtc.VideoFileRenderer;

final class DispatchRunnableCases {
  public Object target;

  Object invoke(int label) {
    switch (label) {
      case 1:
        ((androidx.camera.video.j)this.target).q();
        return;
      case 2:
        ((androidx.camera.video.l)this.target).k.b(null);
        return;
      case 3:
        VideoFileRenderer.b((VideoFileRenderer)this.target);
        return;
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
    }
    return null;
  }
}
