// Library-internal cases moved out of unnamed.ChatMembersLambda: copies of Compose text layout, animation Transition frame, LazyLayout prefetch and navigation NavController internals that no compiled code constructs; they stay out of the build (README).
package unnamed

import android.os.Bundle
import androidx.compose.foundation.gestures.Orientation
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState as MutableStateHolder2

class ChatMembersLambdaCases {
    var scope: Any? = null
    var content: Any? = null
    var items: Any? = null
    var selection: Any? = null

    fun invoke(kind: Int, o: Any?): Any? {
        val unit = Unit
        return when (kind) {
            3 -> {
                val layoutState = items as MeasuredLayoutState
                val source = selection as LayoutSource
                val style = scope as LayoutStyle
                val resolver = content as LayoutResolver
                // The layout result is only recomputed while the state is active; the returned
                // DisposeAction is handed back whether or not anything ran.
                if (layoutState.isActive()) {
                    layoutState.result = LayoutResults.compute(
                        source, style, layoutState.density, resolver, layoutState.startSpec, layoutState.endSpec
                    )
                }
                DisposeAction(1)
            }

            5 -> {
                val frameTimeOverride = items as MutableStateHolder2<Any?>
                val transition = selection as androidx.compose.animation.core.c
                val durationScale = scope as Ref.FloatRef
                val coroutineScope = content as kotlinx.coroutines.CoroutineScope
                val frameTimeNanos = o as Long
                val overrideState = frameTimeOverride.value as androidx.compose.runtime.State<*>?
                val playTime = if (overrideState != null) (overrideState.value as Number).toLong() else frameTimeNanos
                val startTime = transition.c
                val animations = transition.a_3
                // MIN_VALUE marks a transition that has not started; a change in the duration
                // scale also restarts timing, and every child is flagged to pick up a fresh start
                // offset.
                if (startTime == Long.MIN_VALUE || durationScale.element != (coroutineScope.coroutineContext[androidx.compose.ui.MotionDurationScale]?.scaleFactor ?: 1f)) {
                    transition.c = frameTimeNanos
                    val entries = animations.content
                    val size = animations.size
                    for (index in 0 until size) (entries[index] as ChildAnimation).needsReset = true
                    durationScale.element = (coroutineScope.coroutineContext[androidx.compose.ui.MotionDurationScale]?.scaleFactor ?: 1f)
                }
                val scale = durationScale.element
                if (scale == 0f) {
                    // Without animation scale every child jumps to its target
                    val entries = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        val child = entries[index] as ChildAnimation
                        val target = child.animation.targetValue
                        (child.valueState as MutableStateFlowImpl).value = target
                        child.needsReset = true
                    }
                } else {
                    // Play time is stretched by the scale: 100 ms elapsed at scale 2 gives 50 ms
                    // of animation time. Scale zero is handled above, so this never divides by
                    // zero.
                    val playTimeNanos = ((playTime - transition.c) / scale).toLong()
                    val entries = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (index in 0 until size) {
                        val child = entries[index] as ChildAnimation
                        if (!child.finished) {
                            (child.transition.b as MutableStateFlowImpl).value = false
                            if (child.needsReset) {
                                child.needsReset = false
                                // A reset child starts counting from now, so its elapsed time
                                // begins at zero on this frame.
                                child.startOffsetNanos = playTimeNanos
                            }
                            val elapsed = playTimeNanos - child.startOffsetNanos
                            (child.valueState as MutableStateFlowImpl).value = child.animation.valueAt(elapsed)
                            child.finished = child.animation.isFinishedAt(elapsed)
                        }
                        if (!child.finished) allFinished = false
                    }
                    (transition.d as MutableStateFlowImpl).value = !allFinished
                }
                unit
            }

            6 -> {
                val sizes = selection as ArrayList<Int>?
                val counter = scope as Ref.IntRef
                val entries = items as List<*>
                val config = content as LazyLayoutConfig
                val item = o as PrefetchTask
                val placeables = item.placeables
                val count = placeables?.count() ?: 0
                var totalSize = 0
                // Packed size: low 32 bits are used for vertical, high 32 bits for horizontal
                for (index in 0 until count) {
                    // Each packed size keeps the width in the high 32 bits and the height in the
                    // low 32; only the part along the scroll axis is summed, e.g. heights 40 and
                    // 60 give 100.
                    totalSize += (if (config.orientation == Orientation.Vertical) item.sizeAt(index) and 0xffffffffL else item.sizeAt(index) shr 32).toInt()
                }
                sizes?.add(totalSize)
                // The counter stops once it equals the number of entries, so it never goes past
                // the list size.
                if (counter.element != entries.size) counter.element++
                unit
            }

            12 -> {
                val handled = items as Ref.BooleanRef
                val handler = selection as NavigationHandler
                val destination = scope as Destination
                val arguments = content as Bundle?
                val entry = o as BackStackEntry
                // Set before handling so the caller knows this path ran even if handle throws.
                handled.element = true
                handler.handle(destination, arguments, entry, emptyList<Any?>())
                unit
            }

            11 -> {
                val lastValue = items as Ref.FloatRef
                val scrollBehavior = selection as androidx.compose.foundation.gestures.i
                val scrollScope = scope as ScrollingScope
                val shouldStop = content as FloatPredicate
                val animationState = o as AnimationState
                val delta = ((animationState.valueState as MutableStateFlowImpl).value as Number).toFloat() - lastValue.element
                // Movement too small to matter is skipped; if the scroll consumes visibly less
                // than delta, the animation stops without moving lastValue forward.
                if (!FloatChecks.isNearZero(delta)) {
                    if (!FloatChecks.isNearZero(delta - scrollBehavior.e(scrollScope, delta))) {
                        animationState.stop()
                        return unit
                    }
                    lastValue.element += delta
                }
                // The captured predicate can end the animation early, based on the total distance
                // so far.
                if (shouldStop.invoke(lastValue.element) as Boolean) animationState.stop()
                unit
            }

            else -> null
        }
    }
}
