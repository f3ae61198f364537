/*
 * Compose restart lambda that calls DialogContent.render again with argument values held in its
 * fields. invoke copies each field into a local and casts its first argument to Composer. It
 * passes everything with the two change masks and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Lambda that forwards its captured arguments, together with the composer,
 * to the content composable.
 */
public final class DialogContentLambda implements Function2 {
    public String tag;
    public Function1 onDismiss;
    public Modifier properties;
    public boolean dismissOnClickOutside;
    public TextStyle shape;
    public Function2 content;
    public Function2 contentTransform;
    public boolean secondFlag;
    public DialogColors colors;
    public DialogTypography typography;
    public DialogShapes shapes;
    public boolean thirdFlag;
    public int firstCount;
    public int secondCount;
    public DialogBounds bounds;
    public DialogInsets insets;
    /**
     * changed and changed1 hold the change-bit masks passed on to render.
     */
    public int changed;
    public int changed1;

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The changedArg parameter is never read. Both masks come from the changed and changed1
        // fields.
        String tag = this.tag;
        Function1 onDismiss = this.onDismiss;
        Modifier properties = this.properties;
        boolean dismissOnClickOutside = this.dismissOnClickOutside;
        TextStyle shape = this.shape;
        Function2 content = this.content;
        Function2 contentTransform = this.contentTransform;
        boolean secondFlag = this.secondFlag;
        DialogColors colors = this.colors;
        DialogTypography typography = this.typography;
        DialogShapes shapes = this.shapes;
        boolean thirdFlag = this.thirdFlag;
        int firstCount = this.firstCount;
        int secondCount = this.secondCount;
        DialogBounds bounds = this.bounds;
        DialogInsets insets = this.insets;
        int changed = this.changed;
        int changed1 = this.changed1;

        Composer currentComposer = (Composer) composer;
        // ORing 1 into changed sets its lowest bit, which the Compose runtime treats as a forced
        // recomposition. updateChangedFlags adjusts each mask before render receives it.
        DialogContent.render(
            tag, onDismiss, properties, dismissOnClickOutside, shape, content, contentTransform,
            secondFlag, colors, typography, shapes, thirdFlag, firstCount, secondCount,
            bounds, insets, currentComposer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1),
            RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
