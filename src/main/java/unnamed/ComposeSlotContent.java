/*
 * Holds a set of captured arguments. When invoked with a Composer and an Integer, it passes them
 * to content.a and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeSlotContent implements Function2 {
    public androidx.compose.material3.l content;
    public TextStyle textStyle;
    public boolean enabled;
    public float minWidth;
    public int changedDefault;
    public Typography typography;
    public float minHeight;
    public Modifier modifier;
    public SemanticsKey colors;
    public boolean checked;
    public int changed;

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.material3.l l = this.content;
        boolean n = this.checked;
        boolean n2 = this.enabled;
        SemanticsKey colorScheme = this.colors;
        Modifier modifier2 = this.modifier;
        TextStyle textStyle = this.textStyle;
        Typography typography = this.typography;
        float f = this.minWidth;
        float f2 = this.minHeight;
        int changed = this.changed;
        int n4 = this.changedDefault;
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Casting the second argument only checks its type; its value is not used, because the
        // changed mask comes from the field. Bit 0 is set on that stored mask before it passes
        // through updateChangedFlags, and changedDefault is passed as is.
        l.a(n, n2, colorScheme, modifier2, textStyle, typography, f, f2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), n4);
        return Unit.INSTANCE;
    }
}
