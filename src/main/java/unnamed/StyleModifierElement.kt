/*
 * Element that resolves a state from styleKey through styleResolver and keeps a StyleModifierNode
 * observing that state.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class StyleModifierElement(
    private var styleKey: RequestContext2,
    private var styleResolver: EffectFactory
) : ModifierNodeElement<StyleModifierNode>() {
    override fun create(): StyleModifierNode {
        val state = styleResolver.resolve(styleKey)
        return StyleModifierNode().apply {
            this.state = state
            observe(state)
        }
    }

    override fun update(node: StyleModifierNode) {
        val newState = styleResolver.resolve(styleKey)
        // The old state is unobserved before the switch, so the node observes one resolved state
        // at a time; resolve runs again on every update.
        node.unobserve(node.state)
        node.state = newState
        node.observe(newState)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleModifierElement) return false

        // Equality covers both fields, matching hashCode.
        if (styleKey != other.styleKey) return false
        if (styleResolver != other.styleResolver) return false

        return true
    }

    override fun hashCode(): Int {
        var result = styleKey.hashCode()
        result = 31 * result + styleResolver.hashCode()
        return result
    }
}
