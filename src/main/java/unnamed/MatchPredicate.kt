/*
 * Tests tree nodes against predicate during a traversal, with kind choosing the mode. Kind 0 keeps
 * a flag in a BooleanArray and stops descending after the first match; kind 1 keeps the first
 * matching CallableNode in a Ref.ObjectRef and checks nodes after their children. matchState must
 * hold the type the kind expects before the traversal starts, or the casts fail.
 */
package unnamed

import java.io.Serializable

import kotlin.jvm.internal.Ref

class MatchPredicate(@JvmField val kind: Int) : NodeSearchHandler() {

  lateinit var predicate: (Any?) -> Any?
  @JvmField
  var matchState: Serializable? = null

  /**
   * For kind 1 the check runs after the children, so a matching descendant is kept ahead of its
   * ancestor, and the null test keeps only the first match.
   */
  override fun afterChildren(element: Any?) {
    when (kind) {
      1 -> {
        element as CallableNode
        @Suppress("UNCHECKED_CAST")
        val state = matchState as Ref.ObjectRef<Any?>
        if (state.element == null && predicate.invoke(element) as Boolean) {
          state.element = element
        }
      }
      else -> {
      }
    }
  }

  /**
   * Returns whether to descend. Kind 1 keeps descending only while nothing has been found.
   */
  override fun beforeChildren(element: Any?): Boolean {
    return when (kind) {
      0 -> {
        val state = matchState as BooleanArray
        if (predicate.invoke(element) as Boolean) {
          state[0] = true
        }
        // Stops descending once a match was found.
        !state[0]
      }
      else -> {
        element as CallableNode
        val state = matchState as Ref.ObjectRef<*>
        state.element == null
      }
    }
  }

  /**
   * Gives true or false for kind 0, and the found CallableNode or null for kind 1.
   */
  override fun result(): Any? {
    return when (kind) {
      0 -> {
        val result = matchState as BooleanArray
        result[0]
      }
      else -> {
        val result = matchState as Ref.ObjectRef<*>
        result.element as CallableNode?
      }
    }
  }

}
