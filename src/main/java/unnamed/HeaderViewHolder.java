package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the title view of a ContactsAdapter header row (layout contacts_row_header, tv_header);
 * the adapter sets the field after construction.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
