/*
 * Compose modifier element that carries two optional one-argument functions into a
 * FunctionPairNode. It sets both on create and overwrites both on update. Equality compares the
 * functions by reference, so a new lambda instance on each recomposition makes the element
 * unequal.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

private class FunctionPairElement(
    @JvmField val first: ((Any?) -> Any?)?,
    @JvmField val second: ((Any?) -> Any?)?,
) : ModifierNodeElement() {
    override fun create(): Modifier.Node {
        val node = FunctionPairNode()
        node.first = first
        node.second = second
        return node
    }

    override fun update(node: Modifier.Node) {
        val pairNode = node as FunctionPairNode
        pairNode.first = first
        pairNode.second = second
    }

    override fun hashCode(): Int {
        // A null function hashes as 0, and the two hashes are combined with the usual multiplier
        // of 31.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionPairElement) return false
        if (first !== other.first) return false
        if (second !== other.second) return false

        return true
    }
}
