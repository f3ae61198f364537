/*
 * Singleton modifier element that creates a PassThroughNode, leaves it unchanged on update, and
 * uses identity for equality and hashing.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

object NoOpModifierElement : ModifierNodeElement<PassThroughNode>() {
    override fun create(): PassThroughNode = PassThroughNode()

    override fun update(node: PassThroughNode) {}

    override fun hashCode(): Int = System.identityHashCode(this)

    override fun equals(other: Any?) = other === this
}
