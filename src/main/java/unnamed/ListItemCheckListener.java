package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;

public final class ListItemCheckListener implements AdapterView.OnItemClickListener {
	public AlertController.RecycleListView listView;

	public DialogController controller;

	public AlertParams alertParams;

	/**
	 * Called when an item in the AdapterView is clicked.
	 *
	 * @param parent The AdapterView where the click happened.
	 * @param view The view that was clicked within the AdapterView.
	 * @param position The position of the view in the adapter.
	 * @param id The row id of the item that was clicked.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AlertController.RecycleListView listView2 = listView;
		AlertParams alertParams2 = alertParams;
		// checkedItems may be null. When present, it mirrors the list's check state at position,
		// so position must be within that array.
		boolean[] checkedItems = alertParams2.checkedItems;
		if (checkedItems != null) {
			checkedItems[position] = listView2.isItemChecked(position);
		}
		// multiChoiceListener must be set. It receives the check state as read after the click.
		alertParams2.multiChoiceListener.onClick(controller.dialog, position, listView2.isItemChecked(position));
	}
}
