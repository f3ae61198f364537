/*
 * Builds an OrientedDraggableNode from a drag handler, a state, an orientation and an enabled
 * flag, and keeps that node in step when the element changes. create copies these settings,
 * installs an offset transform that keeps only the component along the orientation, and refreshes
 * the node. update always replaces the handler and state, but it invalidates the node only when
 * the orientation or the enabled flag actually changes, and it also refreshes the node on an
 * enabled change. Equality compares the handler by identity and the other fields by value.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset

import kotlin.math.absoluteValue
import kotlin.math.sign

internal class OrientedDraggableElement : NodeElement() {
    lateinit var handler: DragHandler
    lateinit var state: DragState
    lateinit var orientation: Orientation

    @JvmField
    var enabled: Boolean = false

    override fun create(): ElementNode {
        return OrientedDraggableNode().also {
            it.handler = handler
            it.state = state
            it.orientation = orientation
            it.enabled = enabled
            // Multiplying the sign by the absolute value gives back the original component, so the
            // transform only zeroes the cross axis: Offset(3f, -4f) becomes (3f, 0f) when
            // horizontal and (0f, -4f) when vertical. The lambda reads the node's current
            // orientation on every call, so a later orientation change in update takes effect
            // without a new lambda.
            it.offsetTransform = { offset ->
                val sign = if (it.orientation == Orientation.Horizontal) { offset.x.sign } else { offset.y.sign }
                val skipAbs =
                    if (it.orientation == Orientation.Horizontal) { offset.x.absoluteValue } else { offset.y.absoluteValue }
                val skipOffset = skipAbs * sign
                if (it.orientation == Orientation.Horizontal) {
                    Offset(x = skipOffset, y = 0f)
                } else {
                    Offset(x = 0f, y = skipOffset)
                }
            }
            it.refresh()
        }
    }

    override fun hashCode(): Int {
        var result = handler.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        // hash of a flag that is always false here
        result = 31 * result + false.hashCode()
        return result
    }

    override fun update(node: ElementNode) {
        (node as OrientedDraggableNode).also {
            it.handler = handler
            it.state = state
            if (it.orientation != orientation) {
                it.orientation = orientation
                NodeUpdates.invalidate(it)
            }
            if (it.enabled != enabled) {
                it.enabled = enabled
                it.refresh()
                NodeUpdates.invalidate(it)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OrientedDraggableElement) return false

        if (handler !== other.handler ||
            state != other.state ||
            orientation != other.orientation ||
            enabled != other.enabled
        ) {
            return false
        }

        return true
    }
}
