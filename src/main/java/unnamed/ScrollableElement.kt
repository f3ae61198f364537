/*
 * Compose modifier element that holds eight scrolling settings. create copies them into a new
 * ScrollableModifierNode, and update pushes them into an existing node through
 * updateConfiguration. equals and hashCode decide whether a new element differs from the previous
 * one, and so whether update runs.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal class ScrollableElement(
    scrollScope: ConsumableDelta?,
    onScrollDelta: ContentSlot?,
    flingBehavior: RequestContext2?,
    state: ScrollableStateHolder,
    overscrollEffect: androidx.compose.foundation.c?,
    orientation: Orientation,
    reverseScrolling: Boolean,
    enabled: Boolean
) : ModifierNodeElement<Modifier.Node>() {
    val enabled: Boolean
    val flingBehavior: RequestContext2?
    val onScrollDelta: ContentSlot?
    val orientation: Orientation
    val overscrollEffect: androidx.compose.foundation.c?
    val reverseScrolling: Boolean
    val scrollScope: ConsumableDelta?
    val state: ScrollableStateHolder

    init {
        this.state = state
        this.orientation = orientation
        this.reverseScrolling = reverseScrolling
        this.onScrollDelta = onScrollDelta
        this.flingBehavior = flingBehavior
        this.scrollScope = scrollScope
        this.enabled = enabled
        this.overscrollEffect = overscrollEffect
    }

    override
    fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null) {
            val otherClass: Class<*> = other.javaClass
            // The class must match exactly, so a subclass instance is never equal, even with the
            // same settings.
            if (ScrollableElement::class.java == otherClass) {
                val element = other as ScrollableElement
                if (state == element.state) {
                    if (orientation == element.orientation && reverseScrolling == element.reverseScrolling) {
                        // All eight settings must match, and nullable ones compare equal when both
                        // are null.
                        if (onScrollDelta == element.onScrollDelta && flingBehavior == element.flingBehavior && scrollScope == element.scrollScope && enabled == element.enabled && overscrollEffect == element.overscrollEffect) {
                            return true
                        }
                    }
                }
                return false
            }
        }
        return false
    }

    override
    fun create(): Modifier.Node {
        // Each of the eight settings is copied onto the fresh node before it is returned.
        val node = ScrollableModifierNode()
        node.state = state
        node.orientation = orientation
        node.reverseScrolling = reverseScrolling
        node.onScrollDelta = onScrollDelta
        node.flingBehavior = flingBehavior
        node.scrollScope = scrollScope
        node.enabled = enabled
        node.overscrollEffect = overscrollEffect
        return node
    }

    override
    fun hashCode(): Int {
        // Fields are folded in the same order that equals checks them, with each step multiplied
        // by 31. ExceptionMessages.combineHash mixes in reverseScrolling, a constant false and
        // enabled.
        val stateHash = state.hashCode() * 31
        val flagsHash: Int = ExceptionMessages.combineHash(
            ExceptionMessages.combineHash((orientation.hashCode() + stateHash) * 31, 31, reverseScrolling),
            31,
            false
        )
        // A null setting adds 0, so with onScrollDelta and flingBehavior both null, flingHash is
        // flagsHash times 961, wrapping on Int overflow.
        val deltaHash = (flagsHash + (onScrollDelta?.hashCode() ?: 0)) * 31
        val flingHash = (deltaHash + (flingBehavior?.hashCode() ?: 0)) * 31
        val scopeHash = ExceptionMessages.combineHash((flingHash + (scrollScope?.hashCode() ?: 0)) * 31, 31, enabled)
        return scopeHash + (overscrollEffect?.hashCode() ?: 0)
    }

    override
    /**
     * updateConfiguration takes enabled before reverseScrolling, the reverse of the constructor
     * order, and since both are Boolean, swapping them would still compile.
     */
    fun update(node: Modifier.Node) {
        (node as ScrollableModifierNode).updateConfiguration(
            scrollScope,
            onScrollDelta,
            flingBehavior,
            state,
            overscrollEffect,
            orientation,
            enabled,
            reverseScrolling
        )
    }
}
