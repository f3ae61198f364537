/*
 * Creates or updates a DataNode carrying a NodeData. Two elements are equal only when they hold
 * the same data instance, and the hash follows the data's own hash.
 */
package unnamed

internal class DataNodeElement : NodeElement() {
    lateinit var data: NodeData

    override fun create(): ElementNode = DataNode().also { it.data = data }

    override fun update(node: ElementNode) {
        (node as DataNode).data = data
    }

    override fun hashCode(): Int = data.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? DataNodeElement ?: return false

        return data === otherModifierElement.data
    }
}
