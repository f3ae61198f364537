package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.melronix.messenger.uicomponents.TextView;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Holds the icon and title views of one chat row for the flexible adapter.
 */
public final class ChatViewHolder extends FlexibleViewHolder {
    public ImageView icon;
    public TextView title;

    public ChatViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
    }
}
