/*
 * Wraps a nullable callback in a Compose modifier element that creates CallbackNode instances and
 * hands a changed callback to an existing node on update; equality and hash go by the callback's
 * identity, so passing the same lambda instance again counts as unchanged.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

// Modifier element carrying a callback; elements are equal when they hold the same callback instance.
internal class CallbackElement : ModifierNodeElement<Modifier.Node>() {
    @JvmField
    var callback: ((Any?) -> Any?)? = null

    override fun create(): Modifier.Node {
        val callback = this.callback
        val node = CallbackNode()
        node.callback = callback
        return node
    }

    override fun hashCode(): Int = callback!!.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement) return false
        return other.callback === callback
    }

    override fun update(node: Modifier.Node) {
        val callbackNode = node as CallbackNode
        val callback = this.callback
        // The identity check skips the write when the node already holds this exact instance.
        if (callback !== callbackNode.callback) callbackNode.callback = callback
    }
}
