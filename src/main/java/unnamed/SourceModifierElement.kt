/*
 * Element that carries an EventSource into a g node: create copies the current source into a new
 * node, and update replaces the node's source only when it differs. Equality and hashCode depend
 * on source alone, and hashCode throws when source is null.
 */
package unnamed

import androidx.compose.foundation.g

internal class SourceModifierElement : NodeElement() {

    @JvmField
    var source: EventSource? = null

    override fun create(): ElementNode {
        val source = source
        return g().apply {
            this.o = source
        }
    }

    override fun hashCode(): Int {
        return source!!.hashCode() * 31
    }

    override fun update(node: ElementNode) {
        val value = node as g
        val newValue = source
        if (value.o != newValue) {
            value.V0()
            value.o = newValue
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceModifierElement) return false


        if (other.source != source) return false

        return true
    }
}
