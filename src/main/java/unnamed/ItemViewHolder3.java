/*
 * View holder for one list row, keeping references to its icon, title, subtitle, container and
 * divider views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder3 extends ViewHolderBase {
    public ImageView icon;
    public TextView title;
    public TextView subtitle;
    public View container;
    public View divider;

    public ItemViewHolder3(View view) {
        super(view);
    }
}
