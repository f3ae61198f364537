/*
 * Derives a duration in nanoseconds from an integer duration plus start delay, each scaled by
 * 1,000,000: 300 and 50 give 350,000,000.
 */
package unnamed;

public interface TimedMotionSpec extends DurationSpec {
  int getDuration();
  int getStartDelay();


  @Override
  default long durationNanos(FloatSequence initialValue, FloatSequence targetValue, FloatSequence initialVelocity) {
     int duration = this.getDuration();
     // The sum is computed as int, then widened to long by the multiplication.
     return (this.getStartDelay() + duration) * 1000000L;
  }
}
