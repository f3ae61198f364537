package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ShapeModifierElement : ModifierNodeElement<ValueTransformer>() {
    lateinit var shape: ReadableValue

    override fun create(): ValueTransformer = ValueTransformer().also { it.source = shape }

    override fun update(node: ValueTransformer) {
        // onSourceChanged runs only when the shape differs, so equal updates do no extra work.
        if (shape == node.source) return
        node.source = shape
        node.onSourceChanged()
    }

    override fun hashCode(): Int = shape.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeModifierElement) return false

        return other.shape == shape
    }
}
