/*
 * Wraps a draw lambda as a modifier element: create builds a node around it, while update hands a
 * new lambda to an existing node. Equality uses lambda identity, so each new lambda instance
 * counts as a changed element.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal class DrawWithLambdaElement : ModifierNodeElement<Modifier.Node>() {
    /**
     * Must be assigned before create, update or hashCode run, since it is lateinit.
     */
    lateinit var onDraw: Function1<Any?, Any?>

    override fun create(): Modifier.Node = androidx.compose.ui.draw.a(androidx.compose.ui.draw.b(), this.onDraw)

    override fun update(node: Modifier.Node) {
        val drawNode = node as androidx.compose.ui.draw.a
        drawNode.q = onDraw
        drawNode.T0()
    }

    override fun hashCode() = onDraw.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawWithLambdaElement) return false
        return onDraw === other.onDraw
    }
}
