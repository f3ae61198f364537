package unnamed;

import android.view.View;

import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Kind 0 (AttentionMessageItem): the message text takes long clicks itself, so a long click on it
 * is handed to the row's holder, which tells the adapter as a long click on the whole row.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public FlexibleViewHolder target;

    public ItemLongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        return target.onLongClick(view);
    }
}
