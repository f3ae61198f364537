/*
 * Captures every argument of one TextContent.render call and replays that call when invoked with a
 * Composer, ignoring the second argument.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

public final class ComposeStateLambda2
implements Function2 {
    /**
     * Fields map to render's parameters by their position in the call, not by name. For instance,
     * layoutModifier holds a TextStyle, and changed is a plain argument rather than a flag word.
     */
    public Modifier modifier;
    public AnnotatedText text;
    public Function1 onClick;
    public boolean enabled;
    public Map values;
    public TextStyle layoutModifier;
    public int changed;
    public boolean readOnly;
    public int minLines;
    public int maxLines;
    public Config config;
    public Function1 onLayout;
    public Extras extras;
    public int changedFlags;
    public int changedFlags2;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Bit 0 is set on the first flags word before both words go through updateChangedFlags.
        TextContent.render(this.modifier, this.text, this.onClick, this.enabled, this.values, this.layoutModifier, this.changed, this.readOnly, this.minLines, this.maxLines, this.config, this.onLayout, this.extras, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
        return Unit.INSTANCE;
    }
}
