/*
 * Replays a PhotoPickerComponents.drawSelectionBadge call when its restart group recomposes. The
 * eight fields hold that call's arguments and are read unchanged on each replay.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes PhotoPickerComponents.drawSelectionBadge with the
 * arguments it captured.
 */
public final class SelectionBadgeArgs implements Function2<Composer, Integer, Unit> {
    public boolean selected;
    public Object content;
    public Object modifier;
    public boolean enabled;
    public long borderColor;
    public long backgroundColor;
    public Object badge;
    public int changed;

    public SelectionBadgeArgs() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The changed mask is OR-ed with 1 to mark the call forced and then passed through
        // updateChangedFlags. The three Object fields go through RestartArgs.arg, while the
        // boolean and long fields are passed as they are.
        PhotoPickerComponents.drawSelectionBadge(selected, RestartArgs.arg(content), RestartArgs.arg(modifier), enabled, borderColor, backgroundColor, RestartArgs.arg(badge), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
