package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.media.presentation.gallery.component.GalleryComponentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes GalleryComponentKt.GalleryContent
 * with the arguments it captured, from its early exit (label 0) or its end (label 1).
 */
public final class GalleryContentRestarter implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object state;
    public Object onSelected;

    public GalleryContentRestarter(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        GalleryComponentKt.GalleryContent(RestartArgs.arg(modifier), RestartArgs.arg(state), RestartArgs.arg(onSelected), composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
