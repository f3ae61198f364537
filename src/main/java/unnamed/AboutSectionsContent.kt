/*
 * Acts as a one-argument lambda whose behaviour is fixed by variant at construction. Its other
 * inputs are assigned to the public fields before invoke is called. For variants 0 and 1 it copies
 * all seven fields into a new AboutSectionsContentCases of the same variant, delegates the call to
 * it and returns Unit. Any other variant reads the same fields as animation inputs and the
 * argument as a frame time in nanoseconds. It then builds an AnimationFrameScope, steps it and
 * publishes it through the ObjectRef held in header.
 */
package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared content lambda: variants 0 and 1 fill the lazy list of an about screen section,
 * any other variant runs a single animation frame.
 */
class AboutSectionsContent(@JvmField val variant: Int) : (Any?) -> Any? {

    /**
     * The animation variant also reads this field, as the frame callback passed to the step call.
     */
    @JvmField
    var onBack: ((Any?) -> Any?)? = null
    @JvmField
    var colorScheme: Any? = null
    @JvmField
    var scrollState: Any? = null
    @JvmField
    var titles: Any? = null
    @JvmField
    var sectionState: Any? = null
    @JvmField
    var spacerHeight: Float = 0f
    @JvmField
    var header: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        return when (variant) {
            // The lists (0) and roles (1) sections' list content, kept in AboutSectionsContentCases.
            0, 1 -> {
                // A new delegate is built on every call, so nothing set on it carries over between
                // invocations, and every field must be copied before its invoke.
                val cases = AboutSectionsContentCases(variant)
                cases.onBack = onBack
                cases.colorScheme = colorScheme
                cases.scrollState = scrollState
                cases.titles = titles
                cases.sectionState = sectionState
                cases.spacerHeight = spacerHeight
                cases.header = header
                cases.invoke(p1)
                unit
            }
            else -> {
                // In the animation variant the fields hold other types: header is the ObjectRef
                // that receives the scope, colorScheme the initial value, scrollState the
                // TargetAnimation, sectionState the velocity, titles the state holder and
                // spacerHeight the duration scale. A field of another type fails with
                // ClassCastException.
                val frameRef = header as Ref.ObjectRef<Any?>
                val initialValue = colorScheme
                val animation = scrollState as TargetAnimation
                val velocity = sectionState as VelocityVector
                val state = titles as AnimationStateHolder
                val durationScale = spacerHeight
                val onFrame = onBack
                val frameTimeNanos = p1 as Long
                val converter = animation.typeConverter()
                val targetValue = animation.targetValue()
                val onCancel = CancelCallback(2)
                onCancel.state = state
                val frameScope = AnimationFrameScope(initialValue, converter, velocity, frameTimeNanos, targetValue, frameTimeNanos, onCancel)
                androidx.compose.animation.core.f.j(frameScope, frameTimeNanos, durationScale, animation, state, onFrame)
                // The scope is stored only after the step call returns, so if that call throws,
                // frameRef keeps its previous element.
                frameRef.element = frameScope
                unit
            }
        }
    }
}
