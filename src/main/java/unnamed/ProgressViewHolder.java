/*
 * FlexibleAdapter view holder with a container, a progress bar and a title view. The constructor
 * leaves these fields unset, so whoever binds the holder must assign them.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class ProgressViewHolder extends FlexibleViewHolder {

    public View containerView;
    public ProgressBar progressBar;
    public TextView titleView;

    public ProgressViewHolder(View view,
                              FlexibleAdapter adapter) {
        super(view, adapter);
    }
}
