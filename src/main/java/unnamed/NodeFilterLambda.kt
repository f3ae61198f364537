/*
 * One-argument lambda whose behaviour depends on variant, all sharing the ObjectRef in result,
 * which must be set before invoke. Variant 0 tests a key against a stored Bundle. Variant 1
 * collects traversal delegates into a list. Variants 2 to 4 filter nodes against the stored one.
 * Variant 5 and the default branch store the argument.
 */
package unnamed

import android.os.Bundle
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement

class NodeFilterLambda(@JvmField val variant: Int) : (Any?) -> Any? {
    @JvmField
    var result: Ref.ObjectRef<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val result = this.result!!
        return when (variant) {
            0 -> {
                val key = p1 as String
                val bundle = result.element
                // A null bundle counts as not containing the key, so every key then yields true.
                bundle == null || !(bundle as Bundle).containsKey(key)
            }
            1 -> {
                val node = p1 as TraversalNode
                val delegate = (node as DelegatingTraversalNode).delegate
                // The list is created on the first visited node, so result.element stays null if
                // no node is visited.
                var list = result.element as MutableList<Any?>?
                if (list != null) {
                    list.add(delegate)
                } else {
                    list = mutableListOf<Any?>(delegate)
                }
                result.element = list
                // Skipping the subtree means nodes below a collected node are not visited, so
                // their delegates are not added.
                TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            2 -> {
                val node = p1 as CandidateNode
                // Excludes the stored node itself and any node whose isAvailable() is false.
                node !== result.element && (node as CandidateNodeImpl).isAvailable()
            }
            3 -> {
                val node = p1 as PeerNode
                node !== result.element
            }
            4 -> {
                val node = p1 as PeerNode
                node !== result.element
            }
            5 -> {
                // Each call overwrites the stored value, so after several calls result holds the
                // last argument.
                val item = p1 as CapturedItem
                result.element = item
                unit
            }
            else -> {
                val element = p1 as JsonElement
                result.element = element
                unit
            }
        }
    }
}
