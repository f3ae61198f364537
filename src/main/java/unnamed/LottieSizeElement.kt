/*
 * Modifier element holding a width and height that it copies onto fields o and p of a b node, both
 * when creating one and when updating an existing one. equals and hashCode use only width and
 * height, and toString prints them under the LottieAnimationSizeElement name.
 */
package unnamed

import com.airbnb.lottie.compose.b

class LottieSizeElement : NodeElement() {
    @JvmField var width = 0
    @JvmField var height = 0

    override fun create(): ElementNode {
        val node = b()
        node.o = width
        node.p = height
        return node
    }

    override fun update(node: ElementNode) {
        val sizeNode = node as b
        sizeNode.o = width
        sizeNode.p = height
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LottieSizeElement) {
            return false
        }

        if (width != other.width) {
            return false
        }

        return height == other.height
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String = "LottieAnimationSizeElement(width=$width, height=$height)"
}
