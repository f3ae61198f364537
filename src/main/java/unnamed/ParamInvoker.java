/*
 * Function2 that reruns one of two composables from fields set before invoke. Kind 0 calls
 * LabeledRowUi.LabeledRow and any other kind calls PollUi.PollTitle. Both pass mask | 1 through
 * updateChangedFlags, ignore the changed argument and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamInvoker implements Function2 
{
	public final int kind;
	public Object first;
	public Object second;
	public String tag;
	public long seed;
	public int mask;
	
	public ParamInvoker(final int kind)
	{
		this.kind = kind;
	}
	
	@Override
	public Object invoke(final Object composer, final Object changed) 
	{
		final Unit unit = Unit.INSTANCE;
		
		switch (this.kind)
		{
		case 0:
		{
			// The first and second fields are cast per kind: here they must hold RowContent and
			// RowDecoration, and otherwise ContentSlot values.
			LabeledRowUi.LabeledRow(
					(RowContent) this.first,
					this.tag,
					(RowDecoration) this.second,
					this.seed,
					(ComposerImpl) composer,
					RecomposeScopeImplKt.updateChangedFlags(this.mask | 1)
			);
		}
		
		return unit;
		
		default:
			PollUi.PollTitle(this.tag, this.seed, (ContentSlot) this.first, (ContentSlot) this.second,
					(ComposerImpl) composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
			return unit;
		}
	}
}
