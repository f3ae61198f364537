/*
 * Contract for a Compose layout participant that can be measured and also reports its depth,
 * parent owner and node references, and accepts dirty marking, layout requests, state resets and
 * content.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Measurable;

public interface LayoutNodeOwner extends Measurable {
    int getDepth();

    androidx.compose.ui.node.a getNodeRef();

    LayoutNodeOwner getParentOwner();

    androidx.compose.ui.node.e getLayoutNode();

    void markDirty();

    void requestLayout();

    void resetState();

    void setContent(Function1 content);
}
