/*
 * Compose modifier element that builds and updates a node of type g from eight settings plus one
 * shared dispatcher. create passes some settings to the node constructor and writes the rest into
 * its fields. update copies the current settings onto an existing node and tells n1 whether state,
 * orientation or reverseScrolling changed. Compose calls update when a new element is not equal to
 * the previous one, and equals and hashCode cover all eight constructor values.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.g
import androidx.compose.ui.node.ModifierNodeElement

class ScrollableElement3(
    @JvmField var state: CoroutineAction,
    @JvmField var orientation: Orientation,
    @JvmField var reverseDirection: Boolean,
    @JvmField var flingBehavior: RequestContext2?,
    @JvmField var enabled: Boolean,
    @JvmField var interactionSource: GestureCallback,
    @JvmField var bringIntoViewSpec: GestureCallback,
    @JvmField var reverseScrolling: Boolean
) : ModifierNodeElement<g>() {

    override fun create(): g {
        return androidx.compose.foundation.gestures.g(
            consumeScrollDelta,
            reverseDirection,
            flingBehavior,
            orientation
        ).also {
            it.J = state
            it.K = orientation
            it.L = enabled
            it.M = interactionSource
            it.N = bringIntoViewSpec
            it.O = reverseScrolling
        }
    }

    override fun update(node: g) {
        // Each of these three comparisons assigns only on change and feeds the flag given to n1;
        // for example, a changed orientation alone makes that flag true.
        val shouldInvalidateOrientation = node.J != state
        if (shouldInvalidateOrientation) node.J = state

        val shouldInvalidateReverseScrolling = node.K != orientation
        if (shouldInvalidateReverseScrolling) node.K = orientation

        val shouldInvalidateTransform = node.O != reverseScrolling
        if (shouldInvalidateTransform) node.O = reverseScrolling

        // These three are written every time and never affect the flag.
        node.M = interactionSource
        node.N = bringIntoViewSpec
        node.L = enabled

        node.n1(
            consumeScrollDelta,
            reverseDirection,
            flingBehavior,
            orientation,
            shouldInvalidateOrientation || shouldInvalidateReverseScrolling || shouldInvalidateTransform
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return state == (other as ScrollableElement3).state &&
                orientation == other.orientation &&
                reverseDirection == other.reverseDirection &&
                flingBehavior == other.flingBehavior &&
                enabled == other.enabled &&
                interactionSource == other.interactionSource &&
                bringIntoViewSpec == other.bringIntoViewSpec &&
                reverseScrolling == other.reverseScrolling
    }

    override fun hashCode(): Int {
        var result = state.hashCode() * 31
        result = ExceptionMessages.f((orientation.hashCode() + result) * 31, 31, reverseDirection)
        result = ExceptionMessages.f((result + (flingBehavior?.hashCode() ?: 0)) * 31, 31, enabled)
        result = (interactionSource.hashCode() + result) * 31
        result = (bringIntoViewSpec.hashCode() + result) * 31
        return reverseScrolling.hashCode() + result
    }

    companion object {
        /**
         * One instance is shared by every element; it is passed to create and n1 but left out of
         * equals and hashCode.
         */
        @JvmField
        val consumeScrollDelta = LambdaDispatcher2(11)
    }
}
