// Library-internal cases moved out of unnamed.ScrollAnimationLambda: copies of Compose drawing-transform, animation value and scroll-handler internals; nothing in the tree references ScrollAnimationLambda at all; they stay out of the build (README).
package unnamed

import androidx.compose.foundation.gestures.t
import kotlin.jvm.internal.Ref

/**
 * kind picks the case invoke runs; amount, state and callback are captured values that each case
 * casts to its own types.
 */
class ScrollAnimationLambdaCases(val kind: Int) {
  var amount: Float = 0.0f
  var state: Any? = null
  var callback: Any? = null

    /**
     * Only case 1 returns a value; cases 0 and 2, and any other kind, return null.
     */
    fun invoke(p: Any?): Any? {
    when (this.kind) {
      0 -> {
        val offset = this.amount
        val xAxis = state as DrawItem
        val yAxis = callback as DrawParams
        p as DrawingScope
        // Content is drawn first, so the shape below lands on top of it.
        p.drawContent()

        val context = p.drawer.context
        val size = context.currentSize()
        // The save and the finally restore keep the translate and rotate to the shape alone, even
        // if drawing throws.
        context.canvas().save()
        try {
          val trans =
            context.transform as DrawingTransform
          trans.translate(offset, 0f)
          trans.rotate(OffsetHolder.Zero, 45.0f)
          ShapeDrawing.drawShape(p, xAxis, yAxis)
        } finally {
          DrawingContexts.restore(context, size)
        }
        Unit
      }
      // Vertical offset, never negative
      1 -> {
        val offset = this.amount
        val c = state as ChatState
        val d = callback as Animatable2
        p as DensityConverter
        // For example amount 10, value 20, currentValue 5 gives round(5 + 20 - 5) = 20.
        val rounded = MathUtils.roundToInt(offset / 2 + (c.value as Number).toFloat() - d.currentValue())
        // Masked to the low 32 bits before wrapping.
        return LongUtils.wrap((if (rounded <= 0) 0 else rounded).toLong() and 0xffffffffL)
      }
      2 -> {
        val delta = this.amount
        val xAxis = state as Ref.FloatRef
        val yAxis: ScrollHandler = callback as DefaultScrollHandler
        p as AnimationRun
        var requested = 0f
        // The animated value is clamped toward delta: at most delta when positive, at least delta
        // when negative; delta 0 keeps 0.
        if (delta > 0f) {
          requested = ((p.valueState as MutableStateFlowImpl).value as Number).toFloat()
          if (requested > delta) {
            requested = delta
          }
        } else if (delta < 0f) {
          requested = ((p.valueState as MutableStateFlowImpl).value as Number).toFloat()
          if (requested < delta) {
            requested = delta
          }
        }

        // Only the change since the last frame is scrolled; element holds the total scrolled so
        // far.
        val step = requested - xAxis.element
        // Stops when the handler consumes less than asked or the clamp changed the animated value.
        val toStop = (
          step != yAxis.scrollBy(step) ||
            requested != ((p.valueState as MutableStateFlowImpl).value as Number).toFloat()
          )

        if (toStop) {
          p.stop()
        }
        // The full step is added even when the animation stops.
        xAxis.element += step
        Unit
      }
    }
        return null
    }
}
