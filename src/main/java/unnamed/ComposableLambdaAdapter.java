package unnamed;

/**
 * Restartable composable wrapper; both tags render the same single-choice row from the captured
 * fields.
 */
public final class ComposableLambdaAdapter
		implements Function2
{
	public final int tag;
	public Modifier2 style;
	public AvatarLoader colors;
	public GroupSuccess shape;
	public Callback3 leadingContent;
	public Callback3 trailingContent;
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
				final Composer composer = (Composer) o;
				((Integer) o2).intValue();
				Modifier2 modifier2 = style;
				AvatarLoader singleChoiceColors = colors;
				GroupSuccess shape = this.shape;
				Callback3 leadingContent = this.leadingContent;
				Callback3 trailingContent = this.trailingContent;
				int flags = this.flags;
				// OR-ing 1 forces the row to recompose instead of skipping.
				SingleChoiceRows.singleChoiceRow(modifier2, singleChoiceColors, shape, leadingContent, trailingContent, composer, ChangedFlags.updateChangedFlags(flags | 1));
				return Unit2.INSTANCE;
			}
			default:
			{
				final Composer composer2 = (Composer) o;
				((Integer) o2).intValue();
				Modifier2 modifier22 = style;
				AvatarLoader singleChoiceColors2 = colors;
				GroupSuccess shape2 = shape;
				Callback3 leadingContent2 = leadingContent;
				Callback3 trailingContent2 = trailingContent;
				int flags2 = flags;
				SingleChoiceRows.singleChoiceRow(modifier22, singleChoiceColors2, shape2, leadingContent2, trailingContent2, composer2, ChangedFlags.updateChangedFlags(flags2 | 1));
				return Unit2.INSTANCE;
			}
		}
	}
}
