package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.melronix.messenger.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Text content slots of the sign-up composables (AuthScreenComposables), each showing text:
 * 1 PrimaryButton's label (a Button's RowScope content), 0 LoginTextField's error line (the
 * AnimatedVisibility content under the field), drawn in the colour of the field's error outline.
 */
public final class TextContentLambda implements Function3 {
    // Text's default mask with every parameter but the text itself left at its default.
    private static final int ALL_DEFAULTS = 262142;

    public final int variant;
    public String text;

    public TextContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if (this.variant == 0) {
            long errorColor = ColorResources.colorResource(R.color.textfield_outline_error, composer);
            TextComposable.Text(this.text, Modifier.Companion, errorColor, null, 0L, null, null, null, 0L, null, 0L, 0, true,
                    0, 0, null, composer, 0, 0, ALL_DEFAULTS & ~4);
        } else {
            TextComposable.Text(this.text, Modifier.Companion, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, true,
                    0, 0, null, composer, 0, 0, ALL_DEFAULTS);
        }
        return Unit.INSTANCE;
    }
}
