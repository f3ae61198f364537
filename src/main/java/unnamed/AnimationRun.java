package unnamed;

public final class AnimationRun {
   public final StateHolder valueState;
   public FloatSequence spec;
   public long startTime;
   public long lastFrameTime;
   public final StateHolder runningState;
   public final AnimationAnchor anchor;
   public final Object key;
   public final long duration;
   public final ComposeLambda onFinished;

   /**
    * The spec is copied so later changes to the caller's sequence do not reach this run.
    */
   public AnimationRun(Object startValue, AnimationAnchor anchor, FloatSequence spec, long startTime, Object key, long duration, ComposeLambda onFinished) {
      this.anchor = anchor;
      this.key = key;
      this.duration = duration;
      this.onFinished = onFinished;
      this.valueState = androidx.compose.runtime.a.m(startValue);
      this.spec = SequenceUtils.copy(spec);
      this.startTime = startTime;
      // Long.MIN_VALUE marks that no frame has been processed yet.
      this.lastFrameTime = Long.MIN_VALUE;
      this.runningState = androidx.compose.runtime.a.m(Boolean.TRUE);
   }

   /**
    * Clears the running state before invoking onFinished, so the callback sees the run as stopped.
    */
   public final void stop() {
      Boolean running = Boolean.FALSE;
      ((MutableSnapshotValue)this.runningState).setValue(running);
      this.onFinished.invoke();
   }
}
