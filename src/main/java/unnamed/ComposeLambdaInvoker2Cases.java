// Case moved out of unnamed.ComposeLambdaInvoker2: kind 0, the restart lambda of EmojiPickerKt.EmojiButton, an emoji picker of another version that stays out (other-version-lambda); nothing built constructs this kind, so it stays out of the build (README).
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

final class ComposeLambdaInvoker2Cases {
    public String label;
    public Function0 content;
    public Object state;
    public boolean enabled;
    public int modifiers;
    public int changedFlags;

    public final Object invoke(Object composer, Object changed) {
        switch (0) {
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
        }
        return null;
    }
}
