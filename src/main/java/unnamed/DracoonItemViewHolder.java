package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.melronix.messenger.uicomponents.TextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Row holder of one Dracoon node (dracoon_details_row): DracoonNodeItem.createViewHolder fills
 * title (dracoon_name) and icon (dracoon_arrow), bindViewHolder sets them.
 */
public final class DracoonItemViewHolder extends FlexibleViewHolder {
    public TextView title;
    public ImageView icon;

    public DracoonItemViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
    }
}
