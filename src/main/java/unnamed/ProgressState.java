/*
 * Pairs an integer count with a Compose State; Companion is a single shared instance.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class ProgressState {
    public static final ProgressStateCompanion Companion = new ProgressStateCompanion();
    public int count;
    public State state;
}
