/*
 * Keeps text, wrapping, direction, width, scale, style and flag values in fields. When invoked
 * with a Composer it passes them all to ComposeHelpers3.render and returns Unit.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that calls the renderer with the captured arguments.
 */
public final class ParagraphRenderer implements Function2 {

	public OffsetSource text;

	public boolean softWrap;

	public ResolvedTextDirection direction;

	public boolean singleLine;

	public long width;

	public float scale;

	public StyleModifier style;

	public int flags;

    @Override
    public final Object invoke(Object element, Object state) {

	    OffsetSource text = this.text;
	    boolean wrap = this.softWrap;
	    ResolvedTextDirection direction = this.direction;
	    boolean singleLine = this.singleLine;
	    long width = this.width;
	    float scale = this.scale;
	    StyleModifier style = this.style;
	    int flags = this.flags;

	    // The first argument must be a Composer, or the cast throws ClassCastException; the second
	    // argument is ignored.
	    Composer composer = (Composer) element;

		// ORing in 1 sets the lowest bit before updateChangedFlags adjusts the flags; for example,
		// flags 4 becomes 5.
		ComposeHelpers3.render(text, wrap, direction, singleLine, width, scale, style, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
		return Unit.INSTANCE;
    }
}
