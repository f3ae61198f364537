/*
 * Routes drag events through linked drop nodes. Each node remembers in prevNode the descendant
 * currently under the pointer and falls back to nextNode. updateTarget finds the current target
 * and sends move and exit events when the target changes. It then recurses into the chosen node
 * and records it for the next event.
 */
package unnamed

import androidx.compose.ui.draganddrop.`DragAndDropNode$onMoved$$inlined$firstDescendantOrNull$1`
import kotlin.jvm.internal.Ref

class DropTargetNode : NodeBase(), ModifierNodeProvider, MoveAwareNode {
    override fun getModifierNode(): Any? = modifierNode

    @JvmField
    var modifierNode: DropHandler? = null
    @JvmField
    var prevNode: DropTargetNode? = null
    @JvmField
    var nextNode: DropTargetNode? = null
    @JvmField
    var lastPosition: Long = 0

    /**
     * Dropping both links on detach keeps a detached node from forwarding events.
     */
    override fun onDetach() {
        nextNode = null
        prevNode = null
    }

    override fun onMoved(coordinates: Long) {
        lastPosition = coordinates
    }

    /**
     * Asks the current target first, then nextNode; a node with neither link answers false.
     */
    fun hitTestNode(event: DropEvent): Boolean = prevNode?.hitTestNode(event) ?: nextNode?.hitTestNode(event)?: false

    fun dispatchMove(event: DropEvent) {
        // Each dispatch returns Unit, so prevNode is reached only when nextNode is null.
        nextNode?.dispatchMove(event) ?: prevNode?.dispatchMove(event)
    }

    fun dispatchExit(event: DropEvent) {
        nextNode?.dispatchExit(event)
        prevNode?.dispatchExit(event)
        // Clearing the target makes the next updateTarget search the descendants again.
        prevNode = null
    }

    fun updateTarget(event: DropEvent) {
        val prevTarget = prevNode
        val nextTarget: DropTargetNode?
        if (prevTarget != null && NodeBounds.contains(prevTarget, DropEvents.positionOf(event))) {
            nextTarget = prevTarget
        } else {
            val found: Any?
            if (!node.isAttached) {
                found = null
            } else {
                val ref = Ref.ObjectRef<Any?>()
                // The traversal stores the first matching descendant in ref; null means none
                // matched.
                NodeTraversal.traverseDescendants(this, `DragAndDropNode$onMoved$$inlined$firstDescendantOrNull$1`(ref, this, event))
                found = ref.element
            }
            nextTarget = found as DropTargetNode?
        }
        when {
            nextTarget != null && prevTarget == null -> {
                nextTarget.dispatchMove(event)
                nextTarget.updateTarget(event)
                nextNode?.dispatchExit(event)
            }
            nextTarget == null && prevTarget != null -> {
                nextNode?.dispatchMove(event)
                nextNode?.updateTarget(event)
                prevTarget.dispatchExit(event)
            }
            nextTarget != prevTarget -> {
                nextTarget?.dispatchMove(event)
                nextTarget?.updateTarget(event)
                prevTarget?.dispatchExit(event)
            }
            nextTarget != null -> nextTarget.updateTarget(event)
            else -> nextNode?.updateTarget(event)
        }
        // Saved last, so each branch above still compares against the old target.
        prevNode = nextTarget
    }

    fun dispatchDrop(event: DropEvent) {
        nextNode?.dispatchDrop(event) ?: prevNode?.dispatchDrop(event)
    }

}
