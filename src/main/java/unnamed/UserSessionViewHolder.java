package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Row holder of the user sessions list (row_user_session): UserSessionItem.createViewHolder finds
 * the views and fills these fields.
 */
public final class UserSessionViewHolder extends FlexibleViewHolder {
    public TextView description;
    public TextView lastAccess;
    public View currentLabel;
    public TextView deleteButton;

    public UserSessionViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
    }
}
