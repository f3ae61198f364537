/*
 * Immutable pair of a MutatePriority and the CoroutineJob block tied to it; neither field is
 * null-checked.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

public final class MutationRequest {
    public final MutatePriority priority;
    public final CoroutineJob block;

    public MutationRequest(MutatePriority priority, CoroutineJob block) {
        this.priority = priority;
        this.block = block;
    }
}
