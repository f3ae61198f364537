/*
 * Describes a scrollable modifier by its state, fling behavior and orientation. create builds a
 * ScrollableNode from these fields, and update copies them onto an existing node. equals and
 * hashCode compare the same three fields.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement

/**
 * The fields are assigned after construction and must be set before the element is used.
 */
internal class ScrollableElement2 : ModifierNodeElement<ScrollableNode>() {

    @JvmField
    var scrollState: ScrollStateHolder? = null

    @JvmField
    var flingBehavior: MultiAdapter? = null

    @JvmField
    var orientation: Orientation? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // States and fling behaviors are compared with TextUtils2.safeEquals, and orientations
        // with plain equality.
        return other is ScrollableElement2 &&
            TextUtils2.safeEquals(scrollState, other.scrollState) &&
            TextUtils2.safeEquals(flingBehavior, other.flingBehavior) &&
            orientation == other.orientation
    }

    override fun create(): ScrollableNode {
        val state = scrollState
        val fling = flingBehavior
        val o = orientation

        return ScrollableNode().also {
            it.scrollState = state
            it.flingBehavior = fling
            it.orientation = o
        }
    }

    override fun hashCode(): Int {
        // Every field is dereferenced with !!, so hashing needs all three to be non-null, unlike
        // equals.
        val result = scrollState!!.hashCode() * 31
        val result2 = ExceptionMessages.combine((result + flingBehavior!!.hashCode()) * 31, 31, false)
        return result2 + orientation!!.hashCode()
    }

    override fun update(node: ScrollableNode) {
        val scrollableNode = node as ScrollableNode
        val s = scrollState
        val f = flingBehavior
        val o = orientation

        // Overwrites all three properties on the reused node, in the same way create sets them on
        // a new one.
        scrollableNode.scrollState = s
        scrollableNode.flingBehavior = f
        scrollableNode.orientation = o
    }
}
