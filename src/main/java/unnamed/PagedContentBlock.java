package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.openmedia.presentation.component.OpenMediaComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes OpenMediaComposables.Content with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class PagedContentBlock implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object pages;
    public int initialPage;
    public int pageCount;
    public Object onChange;
    public Object stateSink;

    public PagedContentBlock(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        OpenMediaComposables.Content(RestartArgs.arg(modifier), RestartArgs.arg(pages), initialPage, pageCount, RestartArgs.arg(onChange), RestartArgs.arg(stateSink), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
