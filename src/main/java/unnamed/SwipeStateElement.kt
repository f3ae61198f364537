/*
 * Compose modifier element that carries a swipeable state, an offsets provider and an orientation
 * into a SwipeableLayoutNode. It sets all three on create and replaces all three on update.
 * Equality compares the state and orientation with equals but the provider by reference, so a new
 * provider lambda makes the element unequal.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal class SwipeStateElement<T> : ModifierNodeElement<Modifier.Node>() {
    @JvmField
    var swipeableState: androidx.compose.material.d? = null
    @JvmField
    var offsetsProvider: ((Any?, Any?) -> Any?)? = null
    @JvmField
    var orientation: Orientation? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwipeStateElement<*>) return false

        if (swipeableState != other.swipeableState) return false
        if (offsetsProvider !== other.offsetsProvider) return false
        if (orientation != other.orientation) return false

        return true
    }

    override fun create(): Modifier.Node {
        val node = SwipeableLayoutNode()
        node.swipeableState = swipeableState
        node.offsetsProvider = offsetsProvider
        node.orientation = orientation
        return node
    }

    override fun hashCode(): Int {
        // All three fields must be set before hashing, since a null field throws
        // NullPointerException here, while equals accepts nulls.
        var result = swipeableState!!.hashCode()
        result = 31 * result + offsetsProvider!!.hashCode()
        result = 31 * result + orientation!!.hashCode()
        return result
    }

    override fun update(node: Modifier.Node) {
        val layoutNode = node as SwipeableLayoutNode
        layoutNode.swipeableState = swipeableState
        layoutNode.offsetsProvider = offsetsProvider
        layoutNode.orientation = orientation
    }
}
