/*
 * Visitor for node traversals with two modes chosen by selector. Mode 0 pushes this node's
 * consumedInsets down to each visited descendant. Any other selector pulls the visited node's
 * consumedInsets into this node's updateConsumedInsets and returns false. node must be set before
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.node.TraversableNode;

public final class ModifierNodeVisitor implements Function1 {
    public ConsumedInsetsNode node;
    public final int selector;

    @Override
    public final Object invoke(Object obj) {
        ConsumedInsetsNode node = this.node;
        Node2 visited = (Node2) obj;
        switch (this.selector) {
            case 0:
                // getClass() throws on a null node before the cast.
                visited.getClass();
                ConsumedInsetsNode descendant = (ConsumedInsetsNode) visited;
                IntrinsicMeasurer consumedInsets = node.consumedInsets;
                // Only a changed value is written and triggers invalidateInsets, so repeated
                // passes with equal insets do no extra work.
                if (!TextUtils2.safeEquals(descendant.updateConsumedInsets, consumedInsets)) {
                    descendant.updateConsumedInsets = consumedInsets;
                    descendant.invalidateInsets();
                }
                // The updated descendant's own subtree is not visited by this pass, while the
                // traversal continues past it.
                return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            default:
                visited.getClass();
                node.updateConsumedInsets = ((ConsumedInsetsNode) visited).consumedInsets;
                return Boolean.FALSE;
        }
    }

    public ModifierNodeVisitor(int i) {
        this.selector = i;
    }
}
