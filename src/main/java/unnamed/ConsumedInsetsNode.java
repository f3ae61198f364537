/*
 * Compose modifier node that holds pendingInsets and the consumedInsets that the subclass's
 * consumeInsets derives from them. It registers under the ConsumedInsetsProvider traversal key.
 * Attaching visits ancestors with one callback and then recomputes. Each recomputation visits
 * descendants with another callback, and so does detaching, which first resets consumedInsets to
 * pendingInsets. Both fields start as the empty insets value.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

public abstract class ConsumedInsetsNode extends Modifier.Node implements TraversableNode {
    public WindowInsetsValue consumedInsets;
    public WindowInsetsValue pendingInsets;

    public ConsumedInsetsNode() {
        WindowInsetsValue emptyInsets = EmptyInsets.INSTANCE;
        this.pendingInsets = emptyInsets;
        this.consumedInsets = emptyInsets;
    }

    @Override
    public void onAttach() {
        InsetsLambda callback = new InsetsLambda(1);
        callback.node = this;
        // The fence orders the write of the callback's node field before the callback is handed to
        // the traversal.
        VarHandle.storeStoreFence();
        NodeTraversal.traverseAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", callback);
        // Runs after the ancestor pass, so the computation uses pendingInsets as that pass leaves
        // them.
        updateConsumedInsets();
    }

    @Override
    public void onDetach() {
        this.consumedInsets = this.pendingInsets;
        InsetsLambda callback = new InsetsLambda(0);
        callback.node = this;
        VarHandle.storeStoreFence();
        NodeTraversal.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", callback);
    }

    @Override
    public final void onReset() {
        // Only pendingInsets is cleared here; consumedInsets keeps its value until the next
        // update.
        this.pendingInsets = EmptyInsets.INSTANCE;
    }

    public abstract WindowInsetsValue consumeInsets(WindowInsetsValue insets);

    public void updateConsumedInsets() {
        // The new value is stored before descendants are visited, so the descendant callback runs
        // against it.
        this.consumedInsets = consumeInsets(this.pendingInsets);
        InsetsLambda callback = new InsetsLambda(0);
        callback.node = this;
        VarHandle.storeStoreFence();
        NodeTraversal.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", callback);
    }

    /**
     * This key must equal the string passed to the traversals, so that nodes of this type are
     * matched by them.
     */
    @Override
    public final Object getProviderName() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }
}
