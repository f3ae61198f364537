package unnamed;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Click on a contact row's checkbox (ContactRowItem, built as new CheckBoxClickListener(0)); it
 * replaces ThemedCheckBox's own toggle: the row's checked state flips and the adapter rebinds that
 * row (bindViewHolder sets the box from it), so box and row stay in sync.
 */
public final class CheckBoxClickListener implements View.OnClickListener {
    public final int label;
    public ContactRowItem item;
    public FlexibleAdapter adapter;
    public int position;

    public CheckBoxClickListener(int label) {
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        this.item.checked = !this.item.checked;
        this.adapter.notifyItemChanged(this.position);
    }
}
