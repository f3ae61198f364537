/*
 * Modifier element that creates or updates a SizeNode carrying this element's block and resets the
 * node's packed flags each time. Equality compares blocks by identity.
 */
package unnamed

import java.lang.invoke.VarHandle

internal class SizeNodeElement : NodeElement() {
    @JvmField
    var block: ((Any?) -> Any?)? = null

    override fun equals(other: Any?): Boolean {
        return this === other || (other is SizeNodeElement && block === other.block)
    }

    override fun create(): ElementNode {
        return SizeNode().apply {
            block = this@SizeNodeElement.block
            // Int.MIN_VALUE packed into both 32-bit halves
            flags = -9223372034707292160L
            VarHandle.storeStoreFence()
        }
    }

    override fun hashCode(): Int {
        // Requires block to be set: hashing with a null block throws.
        return block!!.hashCode()
    }

    override fun update(node: ElementNode) {
        with(node as SizeNode) {
            block = this@SizeNodeElement.block
            flags = -9223372034707292160L
        }
    }
}
