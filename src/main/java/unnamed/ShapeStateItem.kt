/*
 * A Compose modifier element that creates a ShapeState node carrying shapeData and copies
 * shapeData onto the existing node on update. Equality compares only shapeData, and Compose skips
 * update when the new element equals the old one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ShapeStateItem : ModifierNodeElement<ShapeState>() {
    @JvmField
    var shapeData: Density? = null

    override fun equals(other: Any?): Boolean {
        val item = other as? ShapeStateItem
        if (item == null) return false
        else return this.shapeData == item.shapeData
    }

    override fun create() = ShapeState().also { it.shapeData = shapeData }

    /**
     * shapeData must be set before hashing, otherwise the !! throws.
     */
    override fun hashCode() = shapeData!!.hashCode()

    override fun update(node: ShapeState) {
        node.shapeData = this@ShapeStateItem.shapeData
    }
}
