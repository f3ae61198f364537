/*
 * Exposes the Compose UI node companion as a constant on an interface.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public interface LayoutNodeConstants {
    ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
}
