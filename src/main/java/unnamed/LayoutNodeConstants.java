package unnamed;

/**
 * Exposes the shared companion instance as a constant.
 */
public interface LayoutNodeConstants {
    androidx.compose.ui.node.d Companion = androidx.compose.ui.node.d.a;
}
