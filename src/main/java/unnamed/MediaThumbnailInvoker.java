package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes MediaComposablesKt.baseModifiers with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class MediaThumbnailInvoker implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object media;
    public Object description;
    public boolean isMultiMessageStart;
    public boolean isMultiMessageEnd;
    public boolean isHighlighted;
    public boolean showCaption;
    public Object onTap;
    public Object onLongPress;
    public Object onDoubleTapped;
    public int changed;

    public MediaThumbnailInvoker(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        MediaComposablesKt.baseModifiers(RestartArgs.arg(modifier), RestartArgs.arg(media), RestartArgs.arg(description), isMultiMessageStart, isMultiMessageEnd, isHighlighted, showCaption, RestartArgs.arg(onTap), RestartArgs.arg(onLongPress), RestartArgs.arg(onDoubleTapped), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
