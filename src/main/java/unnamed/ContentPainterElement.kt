/*
 * Compose modifier element that carries an image painter and its drawing settings into an
 * AsyncImageNode. create copies all five values into a new node, while update overwrites them on
 * an existing node, may notify it and always flushes pending layout. equals and hashCode cover the
 * same five fields, so Compose calls update only when an unequal element replaces the previous
 * one.
 */
package unnamed

import coil.compose.a
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierNodeElement

internal class ContentPainterElement(
    private val painter: a,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ImageFilter?
) : ModifierNodeElement<AsyncImageNode>() {
    override fun create(): AsyncImageNode = AsyncImageNode().also {
        it.imagePainter = painter
        it.alignment = alignment
        it.contentScale = contentScale
        it.alpha = alpha
        it.colorFilter = colorFilter
    }

    override fun update(node: AsyncImageNode) {
        val oldPainter = node.imagePainter.i()
        // Compares the values returned by i() on the old and the new painter before the node is
        // overwritten; notifyChanged runs only when they differ.
        val invalidateSize = SizeValues.areEqual(oldPainter, painter.i())

        node.imagePainter = painter
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter

        if (!invalidateSize) {
            Notifier.notifyChanged(node)
        }
        // Runs on every update, whether or not the notify step ran.
        Dispatcher2.flushPendingLayout(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
          if (other is ContentPainterElement &&
              painter == other.painter &&
              alignment == other.alignment &&
              contentScale == other.contentScale &&
              alpha.compareTo(other.alpha) == 0 &&
              colorFilter == other.colorFilter) {
            return true
        }

        return false
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        // A null colour filter contributes 0.
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContentPainterElement(painter=$painter, alignment=$alignment, " +
                "contentScale=$contentScale, alpha=$alpha, colorFilter=$colorFilter)"
    }
}
