/*
 * FlexibleAdapter view holder for one emoji list item; the constructor leaves titleView for the
 * caller to assign.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class EmojiItemViewHolder extends FlexibleViewHolder {
    public TextView titleView;

    public EmojiItemViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
    }
}
