/*
 * Handles a click in the attachment picker list. It clears the option that is currently selected,
 * marks the clicked adapter item as selected and refreshes the list. It then reports the choice to
 * the fragment's selection listener and, unless the fragment stays open on selection, dismisses
 * the fragment.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import com.melronix.messenger.uicomponents.AttachmentPickerFragment;

import java.util.Iterator;

public final class PickerItemClickListener implements AdapterView.OnItemClickListener {
    public AttachmentPickerFragment fragment;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        AttachmentPickerFragment fragment = this.fragment;
        Iterator iterator = fragment.options.iterator();
        AttachmentPickerOption previous;
        // Finds the first option with selected set, and only that one is cleared; previous ends up
        // null when no option is selected.
        do {
            if (!iterator.hasNext()) {
                previous = null;
                break;
            }
            previous = (AttachmentPickerOption) iterator.next();
        } while (!previous.selected);
        if (previous != null) {
            previous.selected = false;
        }
        ArrayAdapter adapter = fragment.pickerAdapter;
        if (adapter == null) {
            // pickerAdapter must be set before any click arrives; otherwise an
            // uninitialised-property error is thrown.
            Checks.throwUninitialized("pickerAdapter");
            throw null;
        }
        AttachmentPickerOption item = (AttachmentPickerOption) adapter.getItem(position);
        // When the adapter has no item at this position, handling stops here, after the old
        // selection has already been cleared.
        if (item != null) {
            item.selected = true;
            BaseAdapter baseAdapter = fragment.pickerAdapter;
            if (baseAdapter == null) {
                Checks.throwUninitialized("pickerAdapter");
                throw null;
            }
            baseAdapter.notifyDataSetChanged();
            UploadObserver listener = fragment.selectionListener;
            if (listener != null) {
                // The listener is told about the choice before any dismissal happens.
                listener.onOptionSelected(position, item);
            }
            if (!fragment.keepsOpenOnSelection()) {
                fragment.dismiss();
                // The listener is dropped after dismissing, so it receives no further selections
                // from this fragment.
                fragment.selectionListener = null;
            }
        }
    }
}
