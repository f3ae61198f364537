/*
 * Compose modifier element that creates a DisplayingDisappearingItemsNode for an ItemAnimator and
 * later moves an existing node to a new animator. Equality and hashing depend on the animator
 * alone.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class DisplayingDisappearingItemsElement :
    ModifierNodeElement<DisplayingDisappearingItemsNode>() {
    lateinit var animator: ItemAnimator

    override fun create(): DisplayingDisappearingItemsNode =
        DisplayingDisappearingItemsNode(animator)

    /**
     * On a change, the previous animator is reset and unlinked from its displaying node before the
     * node takes the new one. A detached node keeps its old animator.
     */
    override fun update(node: DisplayingDisappearingItemsNode) {
        val animator = this.animator
        // The animator is only swapped while the node is attached
        if (node.animator != animator && node.node.isAttached) {
            val previous = node.animator
            previous.reset()
            previous.displayingNode = null
            node.animator = animator
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsElement) return false

        if (animator != other.animator) return false

        return true
    }

    override fun hashCode(): Int = animator.hashCode()

    override fun toString(): String {
        return "DisplayingDisappearingItemsElement(animator=" + animator + ")"
    }
}
