/*
 * Singleton element equal only to itself with a fixed hash, so every use compares equal and update
 * has nothing to change.
 */
package unnamed

/**
 * Element whose node needs no updates.
 */
object FocusableNodeElement : NodeElement<androidx.compose.ui.focus.d>() {
    override fun create(): androidx.compose.ui.focus.d = androidx.compose.ui.focus.d(0, null, 15)

    override fun update(node: androidx.compose.ui.focus.d) {
        // No-op
    }

    override fun hashCode() = 1739042953

    override fun equals(other: Any?): Boolean = other === this
}
