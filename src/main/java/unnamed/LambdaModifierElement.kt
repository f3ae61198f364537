/*
 * Builds or refreshes a node that holds the callback. Two elements count as equal only if they
 * hold the very same lambda instance.
 */
package unnamed

internal class LambdaModifierElement : NodeElement() {

    @JvmField
    var callback: ((Any?) -> Any?)? = null

    override fun create(): NodeBase = LambdaModifierNode().also { it.callback = callback }

    override fun update(node: NodeBase) {
        (node as LambdaModifierNode).callback = callback
    }

    override fun hashCode(): Int = callback!!.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaModifierElement) {
            return false
        }
        return callback === other.callback
    }
}
