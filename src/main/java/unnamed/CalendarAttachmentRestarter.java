/*
 * Holds the arguments of one CalendarAttachment call so the composer can run it again, and invoke
 * hands them back, passing text and modifier through RestartArgs.arg.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes TextLayoutHelper.CalendarAttachment with the
 * arguments it captured.
 */
public final class CalendarAttachmentRestarter implements Function2<Composer, Integer, Unit> {
    public Object text;
    public float size;
    public float padding;
    public Object modifier;
    public int defaults;

    public CalendarAttachmentRestarter() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is not used here, and the changed flags always come from
        // updateChangedFlags(1) rather than from the captured call.
        TextLayoutHelper.CalendarAttachment(RestartArgs.arg(text), size, padding, RestartArgs.arg(modifier), composer, RecomposeScopeImplKt.updateChangedFlags(1), defaults);
        return Unit.INSTANCE;
    }
}
