/*
 * A Compose modifier node that, on attach, passes itself to l and then to b on the requester's
 * a_3, and on detach passes itself to l again. It opts out of automatic invalidation.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class BringIntoViewRequesterNode extends Modifier.Node {
    public androidx.compose.foundation.relocation.a requester;

    @Override
    public final void onAttach() {
        androidx.compose.foundation.relocation.a requester = this.requester;
        // instanceof is false for null, so a null requester skips both calls.
        if (requester instanceof androidx.compose.foundation.relocation.a) {
            requester.a_3.l(this);
        }
        if (requester instanceof androidx.compose.foundation.relocation.a) {
            requester.a_3.b(this);
        }
        this.requester = requester;
    }

    @Override
    public final void onDetach() {
        androidx.compose.foundation.relocation.a requester = this.requester;
        if (requester instanceof androidx.compose.foundation.relocation.a) {
            requester.a_3.l(this);
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
