/*
 * Function0 whose result depends on kind. Kind 0 returns field n of scrollable, and any other kind
 * computes a BoundsRect from field P of scrollable, or returns null. kind is fixed at
 * construction, but scrollable is assigned afterwards and must be set before invoke.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;
import kotlin.jvm.functions.Function0;

public final class FocusedChildGetter implements Function0 {
    public androidx.compose.foundation.gestures.p scrollable;
    public final int kind;

    public FocusedChildGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        androidx.compose.foundation.gestures.p scrollable = this.scrollable;
        switch (kind) {
            case 0:
                return scrollable.n;
            default:
                {
                    androidx.compose.ui.focus.d scrollNode = scrollable.P;
                    // A detached node yields null without its focus state being read.
                    boolean attached = ((EffectNode) scrollNode).nodeState.isAttached;
                    BoundsRect focusRect = null;
                    if (attached) {
                        FocusStateImpl focusState = scrollNode.Y0();
                        int ordinal = focusState.ordinal();
                        // Ordinals 0 to 2 compute a rectangle, 3 yields null, and any other
                        // ordinal goes to throwNoWhenBranchMatched.
                        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                            if (ordinal != 3) {
                                Failures.throwNoWhenBranchMatched();
                            }
                        } else if (focusState.a()) {
                            focusRect = scrollNode.W0(null);
                        } else {
                            // Otherwise the focus owner's h() node, if there is one, supplies the
                            // rectangle through W0 with the focus bounds of scrollNode; without
                            // such a node the result is null.
                            androidx.compose.ui.focus.d focusedChild = ((androidx.compose.ui.focus.c) ((androidx.compose.ui.platform.c) NodeUtils.requireOwner(scrollNode))
                                    .getFocusOwner()).h();
                            if (focusedChild != null) {
                                focusRect = focusedChild.W0(NodeUtils.focusBounds(scrollNode));
                            }
                        }
                    }
                    return focusRect;
                }
        }
    }
}
