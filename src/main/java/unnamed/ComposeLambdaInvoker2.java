package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * One lambda class for two composables; kind selects EmojiButton (0) or LabeledItem (other), and
 * fields carry their arguments.
 */
public final class ComposeLambdaInvoker2 implements Function2 {
    public String label;
    public Function0 content;
    public Object state;
    public boolean enabled;

    public int modifiers;
    public int changedFlags;

    public final int kind;

    public ComposeLambdaInvoker2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;

        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                String label = this.label;
                Function0 content = this.content;
                Modifier modifier = (Modifier) this.state;
                boolean enabled = this.enabled;

                int modifiers = this.modifiers;
                int changedFlags = this.changedFlags;

                var composer2 = (ComposerImpl) composer;

                // Setting bit 1 forces the recomposition flags to be treated as changed for this
                // call.
                int h = RecomposeScopeImplKt.updateChangedFlags(modifiers | 1);
                EmojiPickerKt.EmojiButton(label, content, modifier, enabled, composer2, h, changedFlags);

                break;
            }
            default: {
                var label = this.label;
                var state = (Integer) this.state;
                var modifiers = this.modifiers;
                var enabled = this.enabled;

                var content = this.content;
                var changedFlags = this.changedFlags;

                var composer3 = (ComposerImpl) composer;

                // Here changedFlags, not modifiers, carries the flags passed to LabeledItem.
                int h2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MediaComposablesKt.actionRow(label, state, modifiers, enabled, content, composer3, h2);

                break;
            }
        }
        return unit;
    }
}
