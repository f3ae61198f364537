package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes TextLayoutHelper.AttachmentIcon with the
 * arguments it captured.
 */
public final class AttachmentIconRestarter implements Function2<Composer, Integer, Unit> {
    public int iconRes;
    public float size;
    public float padding;

    public AttachmentIconRestarter() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        TextLayoutHelper.AttachmentIcon(iconRes, size, padding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
