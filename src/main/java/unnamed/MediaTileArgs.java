/*
 * Stores the arguments of one PhotoPickerComponents.drawMediaTile call so the Compose restart
 * scope can replay it. invoke passes the flags and both long colors unchanged and each reference
 * through RestartArgs.arg, with a changed mask of 1 whatever force it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes PhotoPickerComponents.drawMediaTile with the
 * arguments it captured.
 */
public final class MediaTileArgs implements Function2<Composer, Integer, Unit> {
    public boolean selected;
    public Object content;
    public Object modifier;
    public boolean enabled;
    public Object media;
    public long borderColor;
    public long backgroundColor;

    public MediaTileArgs() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        PhotoPickerComponents.drawMediaTile(selected, RestartArgs.arg(content), RestartArgs.arg(modifier), enabled, RestartArgs.arg(media), borderColor, backgroundColor, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
