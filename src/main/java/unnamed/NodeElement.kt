/*
 * Wraps one nullable callback as a modifier element: create() builds a CallbackNode holding it,
 * update() swaps it into an existing node, and two elements are equal only when they hold the same
 * callback instance.
 */
package unnamed

private class NodeElement : ModifierElement() {
    var value: ((Any?) -> Any?)? = null

    override fun create(): AttachedNode {
        val node = CallbackNode()
        node.callback = value
        return node
    }

    override fun update(node: AttachedNode) {
        (node as CallbackNode).callback = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NodeElement) {
            return false
        }
        return value === other.value
    }

    override fun hashCode(): Int {
        return value!!.hashCode()
    }
}
