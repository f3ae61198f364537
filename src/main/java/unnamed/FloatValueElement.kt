/*
 * Element for a FloatValueNode: create and update copy the FloatValue onto the node, and equality
 * compares the FloatValue objects while hashing uses their inner value.
 */
package unnamed

/** A value element holding a float. */
class FloatValueElement : NodeElement() {
  lateinit var value: FloatValue

  override fun create(): ElementNode = FloatValueNode().also { it.value = value }

  override fun update(node: ElementNode) {
    (node as FloatValueNode).value = value
  }

  override fun hashCode(): Int = value.value.hashCode()

  override fun equals(other: Any?): Boolean {
    return this === other || (other is FloatValueElement && value == other.value)
  }
}
