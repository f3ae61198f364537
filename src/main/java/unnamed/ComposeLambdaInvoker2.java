/*
 * Lets Compose call a composable through Function2. invoke ignores kind, because the switch has
 * only a default branch, and always passes the stored label, state, modifiers, enabled flag and
 * content to MediaComposablesKt.actionRow, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * One lambda class for two composables; kind selects EmojiButton (0, moved to ComposeLambdaInvoker2Cases.java: its
 * EmojiPickerKt stays out) or LabeledItem (other), and fields carry their arguments.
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
            default: {
                var label = this.label;
                // state must be an Integer or null, or this cast throws.
                var state = (Integer) this.state;
                var modifiers = this.modifiers;
                var enabled = this.enabled;

                var content = this.content;
                var changedFlags = this.changedFlags;

                var composer3 = (ComposerImpl) composer;

                // Sets the lowest bit of the stored flags before updateChangedFlags turns them
                // into the value actionRow receives.
                int h2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MediaComposablesKt.actionRow(label, state, modifiers, enabled, content, composer3, h2);

                break;
            }
        }
        return unit;
    }
}
