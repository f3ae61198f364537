/*
 * Modifier element carrying an intrinsic size and a match-parent flag: create builds an
 * IntrinsicSizeNode and update copies both values onto an existing one, while equals and hashCode
 * cover exactly those two values. intrinsicSize is lateinit, so it must be set before any of these
 * calls or they throw UninitializedPropertyAccessException.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize

internal class IntrinsicSizeElement : NodeElement() {
    lateinit var intrinsicSize: IntrinsicSize
    @JvmField var matchParent = false

    override fun create(): ElementNode {
        val node = IntrinsicSizeNode(0)
        node.intrinsicSize = intrinsicSize
        node.matchParentSize = matchParent
        return node
    }

    override fun update(node: ElementNode) {
        val sizeNode = node as IntrinsicSizeNode
        sizeNode.intrinsicSize = intrinsicSize
        sizeNode.matchParentSize = matchParent
    }

    override fun equals(other: Any?): Boolean {
        val otherElement = other as? IntrinsicSizeElement ?: return false

        return intrinsicSize == otherElement.intrinsicSize && matchParent == otherElement.matchParent
    }

    override fun hashCode(): Int {
        var result = intrinsicSize.hashCode()
        result = 31 * result + matchParent.hashCode()
        return result
    }
}
