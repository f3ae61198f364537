/*
 * Draws the sync icon from the two captured flags each time Compose invokes this slot, unless
 * Compose reports the call skippable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The lists overview's sync button content (ListsListScreenKt): ListsOverviewSlots.SyncIcon. */
public final class SyncButtonContent implements Function2 {
    public boolean syncError;
    public boolean darkTheme;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // When the low two bits of changed equal 2 and the composer allows skipping, the icon's
        // group is left as already composed.
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            ListsOverviewSlots.SyncIcon(syncError, darkTheme, c, 0);
        }
        return Unit.INSTANCE;
    }
}
