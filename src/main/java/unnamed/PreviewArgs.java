package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes MultiPhotoGallery.drawImage, MultiPhotoGallery.drawPhotoPreview with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class PreviewArgs implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object path;

    public PreviewArgs(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (label) {
            case 6:
                MultiPhotoGallery.drawImage(RestartArgs.arg(path), composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                MultiPhotoGallery.drawPhotoPreview(RestartArgs.arg(path), composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                throw new IllegalStateException("no restart case " + label);
        }
        return Unit.INSTANCE;
    }
}
