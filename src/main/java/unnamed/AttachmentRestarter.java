/*
 * Recomposes one of four TextLayoutHelper composables when its restart scope is invalidated,
 * passing back the content, size and padding captured when the scope was set up. The force
 * argument is not read; the changed flags are always rebuilt from 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes TextLayoutHelper.ImageAttachment, TextLayoutHelper.TextAttachment, TextLayoutHelper.AttachmentContent, TextLayoutHelper.VideoAttachment with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class AttachmentRestarter implements Function2<Composer, Integer, Unit> {
    public final int label;
    /**
     * Kept as Object so one class serves all four composables; each case hands it on through
     * RestartArgs.arg.
     */
    public Object content;
    public float size;
    public float padding;

    public AttachmentRestarter(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Label 2 picks the image, 0 the text, 3 the content and 1 the video composable. The
        // constructor accepts any label, so an unknown one only fails here, at the first
        // recomposition, with IllegalStateException.
        switch (label) {
            case 2:
                TextLayoutHelper.ImageAttachment(RestartArgs.arg(content), size, padding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 0:
                TextLayoutHelper.TextAttachment(RestartArgs.arg(content), size, padding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                TextLayoutHelper.AttachmentContent(RestartArgs.arg(content), size, padding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                TextLayoutHelper.VideoAttachment(RestartArgs.arg(content), size, padding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                throw new IllegalStateException("no restart case " + label);
        }
        return Unit.INSTANCE;
    }
}
