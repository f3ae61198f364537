/*
 * Element that builds a CallbackNode holding the transform onFocusChanged and, on update, swaps in
 * a new transform and recomputes the node's result. Equality and hash are based on the lambda
 * instance itself, so two elements are equal only when they hold the very same function object.
 */
package unnamed

private class CallbackElement2 : NodeElement<CallbackNode>() {
    lateinit var onFocusChanged: (SourceValue) -> ComputedValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement2) return false
        if (onFocusChanged !== other.onFocusChanged) return false
        return true
    }

    override fun create(): CallbackNode {
        val focusNode = CallbackNode(ValueDefaults.initial)
        focusNode.transform = onFocusChanged
        return focusNode
    }

    override fun hashCode(): Int = onFocusChanged.hashCode()

    override fun update(node: CallbackNode) {
        if (node.transform !== onFocusChanged) {
            node.transform = onFocusChanged

            val state = node.input
            // With no input stored yet, only the transform is replaced.
            if (state != null) {
                // Recompute the result and notify the node only when it changed.
                val result = onFocusChanged.invoke(state)
                if (result != node.result) {
                    node.result = result
                    node.notifyResultChanged()
                }
            }
        }
    }
}
