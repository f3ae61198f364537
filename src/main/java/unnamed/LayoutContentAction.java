/*
 * Compose callback that redraws one locale item. The fields are filled in before the callback is
 * handed to the runtime, and invoke passes them unchanged to LocaleUtils.renderLocaleItem,
 * together with the composer and an updated copy of the stored change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LayoutContentAction implements Function2 {
    /**
     * Together with endIndex, enabled, the texts and the two callbacks, this value is passed to
     * renderLocaleItem as it stands.
     */
    public int startIndex;
    public int endIndex;
    public boolean enabled;

    public String title;
    public String subtitle;
    public Function1 leading;
    public Function1 trailing;
    /**
     * Change flags from the original call. They are not the Compose Modifier type.
     */
    public int modifiers;

    public LayoutContentAction() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        int startIndex = this.startIndex;
        int endIndex = this.endIndex;
        boolean enabled = this.enabled;
        String title = this.title;
        String subtitle = this.subtitle;
        Function1 leading = this.leading;
        Function1 trailing = this.trailing;
        int modifiers = this.modifiers;

        Composer uiComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // Sets the lowest bit of the stored flags before updateChangedFlags adjusts them, for
        // example 6 becomes 7 and 7 stays 7.
        int i = modifiers | 1;
        LocaleUtils.renderLocaleItem(startIndex, endIndex, enabled, title, subtitle, leading, trailing, uiComposer, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }

}
