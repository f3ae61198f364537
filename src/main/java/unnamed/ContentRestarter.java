package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.reactions.activity.component.ActivityComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ActivityComponentsKt.Content with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ContentRestarter implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object state;
    public Object listItems;
    public Object onFileImageClick;

    public ContentRestarter(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ActivityComponentsKt.Content(RestartArgs.arg(state), RestartArgs.arg(listItems), RestartArgs.arg(onFileImageClick), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
