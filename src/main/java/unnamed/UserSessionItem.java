/*
 * List row for one user login session, shown in a FlexibleAdapter list. createViewHolder looks up
 * the row's views. bindViewHolder fills in the description, shows either a current-session label
 * or a last-access time, and attaches a delete listener when deletion is enabled. Items are equal
 * when their sessions have the same id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melronix.core.entities.IUserSession;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;
import com.melronix.messenger.settings.UserSessionsActivity;

import java.lang.invoke.VarHandle;
import java.text.SimpleDateFormat;
import java.util.List;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public final class UserSessionItem extends AbstractFlexibleItem<FlexibleViewHolder> {

    /**
     * Must be set before binding any session that is not current. If it is missing, formatting
     * throws, and the exception is caught and logged.
     */
    public SimpleDateFormat dateFormat;

    public IUserSession session;
    public UserSessionsActivity activity;
    /**
     * Controls both whether the delete button is visible for non-current sessions and whether a
     * click listener is attached to it.
     */
    public boolean showDelete;

    @Override
    public final boolean equals(Object object) {
        if (object instanceof UserSessionItem) {
            // Compares only session ids, so two items for the same session match even when
            // showDelete or the activity differ.
            return this.session.getSessionId().equals(((UserSessionItem) object).session.getSessionId());
        }
        return false;
    }

    @Override
    public final FlexibleViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        // The three views found here are the ones that bindViewHolder reads.
        final UserSessionViewHolder holder = new UserSessionViewHolder(view, adapter);
        holder.description = view.findViewById(R.id.user_session_description);
        holder.lastAccess = view.findViewById(R.id.user_session_last_user);
        holder.currentLabel = view.findViewById(R.id.user_session_is_current);

        holder.deleteButton = view.findViewById(R.id.user_session_delete);

        return holder;
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, FlexibleViewHolder viewHolder, int position, List payloads) {
        UserSessionViewHolder holder = (UserSessionViewHolder) viewHolder;
        boolean showDelete = this.showDelete;

        TextView description = holder.description;
        TextView lastAccess = holder.lastAccess;
        TextView delete = holder.deleteButton;

        IUserSession session = this.session;
        description.setText(session.getDescription());

        View isCurrent = holder.currentLabel;
        // The current session shows its label and a fixed text in place of a last-access time.
        if (session.isCurrent()) {
            // Current session
            isCurrent.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the button's space in the layout, while GONE (used for non-current
            // rows when deletion is off) removes it.
            delete.setVisibility(View.INVISIBLE);
            lastAccess.setText(R.string.session_is_current);
        } else {
            // Not the current session
            isCurrent.setVisibility(View.INVISIBLE);
            delete.setVisibility(showDelete ? View.VISIBLE : View.GONE);

            try {
                // getLastUsage is multiplied by 1000 before formatting, so it is taken as seconds;
                // for example, 60 becomes 60000 ms.
                final String format = activity.getString(R.string.session_last_access, dateFormat.format(session.getLastUsage() * 1000L));
                lastAccess.setText(format);
            } catch (Exception e) {
                // On failure, lastAccess keeps the text it already had, and the exception message
                // is logged.
                Logger.error("b1e", "Date parse error %s", String.valueOf(e.getMessage()));
            }
        }

        if (showDelete) {
            // The listener captures this item, the adapter and the row position at bind time. It
            // is attached even for the current session, whose button is invisible.
            ItemActionListener listener = new ItemActionListener(1);
            listener.item = this;
            listener.adapter = adapter;
            listener.position = position;

            // The fence orders the listener's field writes before the listener is published to the
            // button.
            VarHandle.storeStoreFence();

            delete.setOnClickListener(listener);
        }
    }

    @Override
    public final int getLayoutRes() {
        // This same layout is inflated for every session row.
        return R.layout.row_user_session;
    }
}
