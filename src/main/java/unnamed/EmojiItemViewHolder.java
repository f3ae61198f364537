package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Recycled row holding the title text view of one emoji item.
 */
public final class EmojiItemViewHolder extends FlexibleViewHolder {
    public TextView titleView;

    public EmojiItemViewHolder(View view, eu.davidea.flexibleadapter.a adapter) {
        super(view, adapter);
    }
}
