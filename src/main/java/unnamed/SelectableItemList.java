package unnamed;

import com.melronix.core.entities.IGroup;
import com.melronix.messenger.uicomponents.AttachmentPickerFragment;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Picker list that marks the currently selected option.
 */
public final class SelectableItemList extends AttachmentPickerFragment
{
	/**
	 * The currently selected option of the title.
	 */
	public String selectedTitle;

	/**
	 * The items.
	 */
	public ArrayList items2;

	/**
	 * Selects the list variant: 0 lists plain titles, anything else lists groups.
	 */
	public final int kind;

	public SelectableItemList(final int kind)
	{
		super();
		this.kind = kind;
	}
	
	@Override
	public void populate()
	{
		switch (this.kind)
		{
		case 0:
		{
			// Plain titles use -1 as the option's second argument.
			final ArrayList<AttachmentPickerOption> items = new ArrayList<>();
			final ArrayList<String> items2 = (ArrayList<String>)(this.items2);

			for (int i = 0, length = items2.size(); i < length; i++)
			{
				final String title = items2.get(i);

				final AttachmentPickerOption option = new AttachmentPickerOption(title, -1);

				// selectedTitle may be null here, as in the group branch, which also checks
				// for it.
				if (selectedTitle != null && selectedTitle.equals(title))
				{
					option.selected = true;
				}

				items.add(option);
			}

			this.setItems(items);
			return;
		}
		default:
		{
			final ArrayList groupItems = new ArrayList<>();
			final ArrayList<IGroup> groups = (ArrayList<IGroup>)(this.items2);

			// items2 must hold IGroup values in this branch and strings in kind 0; a mismatch
			// fails at the cast use.
			for (final IGroup group : groups)
			{
				// A group with a null title throws here instead of making a blank option.
				final AttachmentPickerOption option = new AttachmentPickerOption(Objects.requireNonNull(group.getTitle()), -1);
				option.group = group;

				final String selected = this.selectedTitle;
				if (selected != null && selected.equals(group.getTitle()))
				{
					option.selected = true;
				}

				groupItems.add(option);
			}

			this.setItems(groupItems);
			return;
		}
		}
	}

	@Override
	public boolean isDoneVisible()
	{
		switch (this.kind)
		{
		// Only kind 1 forces inactive; kinds other than 0 and 1 still list groups but use the
		// parent's rule.
		case 1:
			return false;
		default:
			return super.isDoneVisible();
		}
	}
}
