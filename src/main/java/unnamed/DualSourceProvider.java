/*
 * Supplies primary and secondary sources, each as a State and an event stream.
 */
package unnamed;

import androidx.compose.runtime.State;

public interface DualSourceProvider {
    DualSourceProviderCompanion Companion = DualSourceProviderCompanion.INSTANCE;

    State getPrimaryAction();

    EventStream getPrimaryFlow();

    EventStream getSecondaryFlow();

    State getSecondaryAction();
}
