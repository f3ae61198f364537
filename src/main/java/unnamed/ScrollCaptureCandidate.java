/*
 * Mutable record of a scroll-capture candidate: its node, nesting depth, viewport bounds in window
 * coordinates and coordinates, with a toString listing all four. There is no equals override, so
 * instances compare by identity.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public androidx.compose.ui.semantics.c node;

    public int depth;

    public PixelRect viewportBoundsInWindow;

    public androidx.compose.ui.node.l coordinates;

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
