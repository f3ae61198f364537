/*
 * Compose modifier element that builds a HandwritingNode carrying callback, and on later passes
 * only swaps that callback into the existing node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal class HandwritingElement : ModifierNodeElement() {
    var callback: (() -> Any?)? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandwritingElement) return false
        // Callbacks are compared by reference, so a new lambda instance counts as a change and
        // leads to update.
        return callback === other.callback
    }

    override
    fun create(): Modifier.Node {
        val currentCallback = callback
        val node = HandwritingNode()
        node.callback = currentCallback
        val handler = androidx.compose.foundation.text.handwriting.a()
        handler.a = node
        val defaults = PointerConstants.DEFAULT
        val pointerInput = androidx.compose.ui.input.pointer.g(null, null, null, handler)
        node.delegate(pointerInput)
        node.pointerInputNode = pointerInput
        return node
    }

    override
    fun hashCode(): Int {
        // Requires callback to be set, because a null callback throws here.
        return callback!!.hashCode()
    }

    override
    fun update(node: Modifier.Node) {
        (node as HandwritingNode).callback = callback
    }
}
