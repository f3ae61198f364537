/*
 * Carries one callback into a ScheduledRequests node: create builds the node with it, update moves
 * it into an existing node, and equality compares the callback by reference.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class FunctionNodeElement : NodeElement() {
    @JvmField
    var callback: Function1<Any?, Any?>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionNodeElement) return false

        // Reference identity, not equals, decides whether two elements match.
        return callback === other.callback
    }

    override fun create(): Modifier.Node {
        val callback = this.callback
        val node = ScheduledRequests()
        node.callback = callback
        return node
    }

    override fun hashCode(): Int {
        return callback!!.hashCode()
    }

    override fun update(node: Modifier.Node) {
        (node as ScheduledRequests).callback = callback
    }
}
