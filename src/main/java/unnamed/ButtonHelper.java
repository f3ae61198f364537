package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A text button that shows its label (material3 TextButton). defaults is the callers' default
 * mask: bit 4 keeps the default modifier, bit 8 the default text style (LocalTextStyle).
 */
public final class ButtonHelper {
    private ButtonHelper() {
    }

    public static final void Button(String text, Function0 onClick, Modifier modifier, TextStyle style,
                                    Composer composer, int changed, int defaults) {
        Modifier buttonModifier = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        TextStyle textStyle = (defaults & 8) != 0 ? null : style;
        Function3<RowScope, Composer, Integer, Unit> label = (scope, labelComposer, labelChanged) -> {
            // Mask 65534 keeps every Text default but the text; a null style is LocalTextStyle.
            TextComposable.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    textStyle, labelComposer, 0, 0, textStyle == null ? 65534 | 131072 : 65534);
            return Unit.INSTANCE;
        };
        // Default mask 508: enabled, shape, colors, elevation, border, padding and interaction
        // source keep TextButton's defaults.
        ButtonKt.TextButton(onClick, buttonModifier, false, null, null, null, null, null, null,
                (Function3) ComposableLambdas.rememberComposableLambda(-1196563331, label, composer),
                composer, 0, 508);
    }
}
