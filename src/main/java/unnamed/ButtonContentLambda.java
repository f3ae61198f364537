/*
 * A Function2 that Compose calls with a composer and a changed-flags int. It either renders using
 * the five fields its creator set or skips the group, and both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ButtonContentLambda implements Function2 {
    public boolean checked;
    public boolean enabled;
    public SemanticsKey colors;
    public ButtonShape shape;
    public ButtonBorder border;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer impl0 = (Composer) composer;
        int intValue = ((Number)changed).intValue();
        // When the low two bits equal 2, the caller reports the inputs as unchanged. shouldExecute
        // then decides whether the body may be skipped.
        boolean needsRender = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl impl = (ComposerImpl) impl0;
        if (impl.shouldExecute(needsRender, flags)) {
            ComposeTag tag = Modifier.Companion;
            boolean checked = this.checked;
            boolean enabled = this.enabled;
            SemanticsKey colors = this.colors;
            ButtonShape shape = this.shape;
            ButtonBorder border = this.border;
            // Passes the five stored fields in order, with null and two zero floats between them,
            // plus two fixed flag constants.
            androidx.compose.material3.l.a_3.a(checked, enabled, colors, null, shape, border, 0.0f, 0.0f, impl, 100663296, 200);
        } else {
            // Skipping leaves the previous output of this group in place.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    }
