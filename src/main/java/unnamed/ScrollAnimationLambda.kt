/*
 * Steps a frame-driven animation held in state. Each call takes a frame time, derives a play time
 * from the elapsed time and amount, or from state when amount is 0, stores the new value and
 * passes the change to callback.
 */
package unnamed

import androidx.compose.foundation.gestures.t
import kotlin.jvm.internal.Ref

/**
 * Shared body of several lambdas; [kind] selects which one runs.
 */
class ScrollAnimationLambda(@JvmField val kind: Int) : (Any?) -> Any? {
  @JvmField
  var amount: Float = 0.0f
  @JvmField
  var state: Any? = null
  @JvmField
  var callback: Any? = null

  override fun invoke(p: Any?): Any {
    // The when statement has only an else branch, so every kind runs the same code.
    return when (this.kind) {
      else -> {
        val scroller = state as t
        val offsetDecay = this.amount
        val availability = this.callback as (Any?) -> Any?
        p as Long

        // Long.MIN_VALUE marks that no frame has been seen, so the first frame sets the start time
        // and its elapsed time is 0.
        if (scroller.b_3 == Long.MIN_VALUE) {
          scroller.b_3 = p
        }

        val prevOffset = scroller.e
        val prevValues = FloatVector(prevOffset)
        val offsetDecayEnd = t.f
        val playTime = if (offsetDecay == 0f) {
          scroller.a.d(
            FloatVector(prevOffset),
            offsetDecayEnd,
            scroller.c
          )
        } else {
          // Example: 32 time units since the last frame with amount 2 gives 32 / 2 = 16.0, rounded
          // to 16.
          MathUtils.roundToLong(
            ((p - scroller.b_3) / offsetDecay))
        }

        val target =
          (scroller.a.z(playTime, prevValues, offsetDecayEnd, scroller.c) as FloatVector).value
        scroller.c = scroller.a.s(playTime, prevValues, offsetDecayEnd, scroller.c) as FloatVector
        // Storing this frame's time means the next elapsed time is measured from this frame.
        scroller.b_3 = p

        // Example: if the previous value was 100 and the new one is 60, the callback receives 40.
        val delta = scroller.e - target
        scroller.e = target

        availability.invoke(delta)
        Unit
      }
    }
  }
}
