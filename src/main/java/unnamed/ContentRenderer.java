/*
 * Composable lambda that draws titled content with optional leading and trailing icons, timing
 * values and a text style. On each call it decodes the Compose change flags, skips the group when
 * nothing needs redrawing, and otherwise picks one of two layouts. The checked state combined with
 * a non-null leading icon selects `renderWithLeading`; every other case uses `renderDefault`.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;

public final class ContentRenderer implements Function2 {
    public ComposableLambda titleContent;
    public Function2 leadingIcon;
    public Function2 trailingIcon;
    public TextStyle modifierState;
    public long startTime;
    public long endTime;
    public boolean isChecked;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ComposableLambda content = this.titleContent;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // The low two flag bits hold change state; the value 2 in those bits means no change was
        // reported. For example, flags 2 gives changed false, while flags 0 or 3 give changed
        // true.
        boolean changed = (flags & 3) != 2;
        int forceBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the composer says execution isn't needed, the whole group is skipped below and the
        // previous output is kept.
        if (composerImpl.shouldExecute(changed, forceBit)) {
            ComposableKey defaultKey = ComposeDefaults.defaultKey;
            // Both conditions are needed: a checked state with no leading icon still takes the
            // default layout.
            if (this.isChecked && this.leadingIcon != null) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between the two layouts replaces the old content instead of trying to reuse it.
                composerImpl.startReplaceGroup(-168990288);
                ContentLayouts.renderWithLeading(content, this.leadingIcon, this.trailingIcon, this.modifierState, this.startTime,
                        this.endTime, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-168976609);
                ContentLayouts.renderDefault(content, this.leadingIcon, this.trailingIcon, this.modifierState, this.startTime,
                        this.endTime, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipping must still close out the current group so the composer's group structure
            // stays balanced.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
