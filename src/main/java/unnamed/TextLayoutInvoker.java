/*
 * Stores the arguments of one TextLayoutUtils.layoutText call so that a composer can run it again.
 * invoke copies each field into a local, casts its first argument to Composer, and unboxes the
 * second argument without using it. It then calls layoutText and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

public final class TextLayoutInvoker implements Function2 {
    public boolean singleLine;
    public int minLines;
    public int overflow;
    public Extras fontLoader;
    public int letterSpacing;
    public int flags;
    public Modifier style;
    public TextStyle fontFamily;
    public int maxLines;
    public TimestampSource density;
    public String text;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.text;
        Modifier modifier2 = this.style;
        TextStyle layoutModifier = this.fontFamily;
        int i = this.maxLines;
        boolean z = this.singleLine;
        int i2 = this.minLines;
        int i3 = this.overflow;
        TimestampSource timestampSource = this.density;
        Extras extras = this.fontLoader;
        int i4 = this.letterSpacing;
        int i5 = this.flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments go in this order: text, style, fontFamily, maxLines, singleLine, minLines,
        // overflow, density and fontLoader. The letterSpacing field, not flags, has its low bit
        // set and passes through updateChangedFlags to become the changed mask. flags is passed
        // unchanged as the last argument.
        TextLayoutUtils.layoutText(str, modifier2, layoutModifier, i, z, i2, i3, timestampSource, extras, composer, RecomposeScopeImplKt.updateChangedFlags(i4 | 1), i5);
        return Unit.INSTANCE;
    }
}
