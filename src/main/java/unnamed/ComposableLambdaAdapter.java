/*
 * Adapts a stored set of single-choice row arguments to a two-argument function, so the row can be
 * invoked again with a fresh composer. Both tag branches read the same fields, make the same call
 * and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambdaAdapter
		implements Function2
{
	public final int tag;
	public Modifier style;
	public AvatarLoader colors;
	public GroupSuccess shape;
	public Function1 leadingContent;
	public Function1 trailingContent;
	/**
	 * Changed flags from the original call, replayed on each invocation.
	 */
	public int flags;

	public ComposableLambdaAdapter(final int tag)
	{
		this.tag = tag;
	}

	@Override
	public final Object invoke(final Object o, final Object o2)
	{
		switch (tag)
		{
			case 0:
			{
				// The second argument is unboxed as an Integer but its value is not used; the
				// stored flags are passed instead.
				final Composer composer = (Composer) o;
				((Integer) o2).intValue();
				Modifier modifier2 = style;
				AvatarLoader singleChoiceColors = colors;
				GroupSuccess shape = this.shape;
				Function1 leadingContent = this.leadingContent;
				Function1 trailingContent = this.trailingContent;
				int flags = this.flags;
				// Bit 1 is set on the stored flags before updateChangedFlags adjusts them for the
				// new call.
				SingleChoiceRows.singleChoiceRow(modifier2, singleChoiceColors, shape, leadingContent, trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
				return Unit.INSTANCE;
			}
			default:
			{
				final Composer composer2 = (Composer) o;
				((Integer) o2).intValue();
				Modifier modifier22 = style;
				AvatarLoader singleChoiceColors2 = colors;
				GroupSuccess shape2 = shape;
				Function1 leadingContent2 = leadingContent;
				Function1 trailingContent2 = trailingContent;
				int flags2 = flags;
				SingleChoiceRows.singleChoiceRow(modifier22, singleChoiceColors2, shape2, leadingContent2, trailingContent2, composer2, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));
				return Unit.INSTANCE;
			}
		}
	}
}
