/*
 * Modifier element whose node is the object already held in source.a: create returns that object
 * instead of building a new one, hashCode follows it, and equality is by identity alone.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

class DragSourceNodeElement : ModifierNodeElement<Modifier.Node>() {
    @JvmField
    var source: androidx.compose.ui.draganddrop.a? = null

    override fun create(): Modifier.Node {
        return source!!.a
    }

    override fun update(node: Modifier.Node) {
        node as DragAndDropNode
    }

    override fun hashCode(): Int {
        return source!!.a.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return false
    }

}
