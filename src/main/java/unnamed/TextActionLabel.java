package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The label of AuthScreenComposables.TextActionButton (a Button's RowScope content): the optional
 * icon, then the text with the button's label modifier, font size (a packed TextUnit) and text
 * alignment (TextAlign's int value).
 */
public final class TextActionLabel implements Function3 {
    // Text's default mask: every parameter at its default but text, modifier, fontSize and textAlign.
    private static final int LABEL_DEFAULTS = 262142 & ~(2 | 16 | 1024);

    public Function2 icon;
    public String text;
    public Modifier modifier;
    public long fontSize;
    public int textAlign;

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if (this.icon != null) {
            this.icon.invoke(composer, 0);
        }
        TextComposable.Text(this.text, this.modifier, 0L, null, this.fontSize, null, null, null, 0L,
                TextAlignCompanion.of(this.textAlign), 0L, 0, true, 0, 0, null, composer, 0, 0, LABEL_DEFAULTS);
        return Unit.INSTANCE;
    }
}
