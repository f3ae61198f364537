/*
 * Immutable pairing of a Compose semantics node with its NodePosition; both are fixed at
 * construction and never checked for null.
 */
package unnamed;

public final class SemanticsNodePair {
    public final androidx.compose.ui.semantics.c semanticsNode;

    public final NodePosition position;

    public SemanticsNodePair(
            androidx.compose.ui.semantics.c semanticsNode,
            NodePosition position) {
        this.semanticsNode = semanticsNode;
        this.position = position;
    }
}
