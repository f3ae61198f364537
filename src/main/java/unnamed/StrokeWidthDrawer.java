/*
 * A composable lambda that draws an icon from a drawable resource id, with a content description
 * giving the stroke width.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class StrokeWidthDrawer implements Function3 {
    /**
     * Holds the drawable resource id passed to painterResource.
     */
    public int strokeColor;
    public float strokeWidth;

    @Override
    public final Object invoke(Object transform, Object composer, Object changed) {
        int icon = this.strokeColor;
        float width = this.strokeWidth;

        ModifierTransform modifierTransform = (ModifierTransform) transform;
        Composer composerInstance = (Composer) composer;
        int intValue = (Integer) changed;
        modifierTransform.getClass();

        // For changed 16, changed & 0x11 is 16, so changedFlag is false; for 0 or 17 it is true.
        // Bit value 1 goes separately to shouldExecute as forceFlag.
        boolean changedFlag = (intValue & 0x11) != 16;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composerInstance;
        if (composerImpl.shouldExecute(changedFlag, forceFlag)) {
            ComposableKey key = ComposeDefaults.DEFAULT_KEY;
            Painter painter = PainterResources_androidKt.painterResource(icon, composerImpl, 0);

            // A width of 2.0 gives the description "Stroke width 2.0".
            IconButtons.Icon(painter, "Stroke width " + width, null, 0L, composerImpl, 8, 12);

        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
