package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * View holder of a message search result (searched_message_row); SearchedMessageItem.createViewHolder
 * finds the row, sender, text and date views and SearchedMessageItem.bindViewHolder fills them.
 */
public final class SearchedMessageHolder extends FlexibleViewHolder {
    public ConstraintLayout rowLayout;
    public TextView senderView;
    public TextView messageView;
    public TextView dateView;

    public SearchedMessageHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
    }
}
