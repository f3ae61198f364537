/*
 * Tracks one animation run. The current value and the running flag are kept in Compose snapshot
 * state, so readers observe their changes. The spec, start time and last frame time are plain
 * mutable fields. stop clears the running flag and then calls the finish callback.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class AnimationRun {
   public final StateHolder valueState;
   public FloatSequence spec;
   public long startTime;
   public long lastFrameTime;
   public final StateHolder runningState;
   public final AnimationAnchor anchor;
   public final Object key;
   public final long duration;
   public final Function0 onFinished;

   public AnimationRun(Object startValue, AnimationAnchor anchor, FloatSequence spec, long startTime, Object key, long duration, Function0 onFinished) {
      this.anchor = anchor;
      this.key = key;
      this.duration = duration;
      this.onFinished = onFinished;
      this.valueState = SnapshotStateKt.mutableStateOf(startValue, SnapshotStateKt.structuralEqualityPolicy());
      this.spec = SequenceUtils.copy(spec);
      this.startTime = startTime;
      // Starts at Long.MIN_VALUE, which is below any real frame timestamp.
      this.lastFrameTime = Long.MIN_VALUE;
      this.runningState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
   }

   /**
    * The flag is cleared before onFinished runs, so the callback already sees the run as stopped.
    */
   public final void stop() {
      Boolean running = Boolean.FALSE;
      ((MutableSnapshotValue)this.runningState).setValue(running);
      this.onFinished.invoke();
   }
}
