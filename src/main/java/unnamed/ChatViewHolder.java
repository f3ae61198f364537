/*
 * Holds the views of one inbox chat row, each looked up once by id in the constructor so that
 * binding code can set them without searching the layout again. It is tied to the FlexibleAdapter
 * passed in through its FlexibleViewHolder base.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.TextView;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

public final class ChatViewHolder extends FlexibleViewHolder {
    /**
     * icon and title are never assigned here, so they stay null unless other code sets them.
     */
    public ImageView icon;
    public TextView title;
    // The inbox row's views that ChatItem binds (R.layout.inbox_chat_row; the same ids InboxChatRow's holder reads).
    public final View container;
    public final View alertRow;
    /**
     * This is found without a cast, so findViewById's generic return type is taken from the
     * declared field type.
     */
    public final com.melronix.messenger.uicomponents.AvatarView avatarView;
    public final View alertIndicator;
    public final android.widget.TextView teaserView;
    public final ImageView callIcon;
    public final android.widget.TextView dateView;
    public final android.widget.TextView titleView;
    public final ImageView federatedIcon;
    public final android.widget.TextView unreadBadge;
    public final ImageView mentionIcon;
    public final ImageView mutedIcon;
    public final ImageView favouriteIcon;
    public final View readIndicator;
    public final ImageView newReactionsBadge;

    public ChatViewHolder(View view, FlexibleAdapter adapter) {
        // The base class gets the adapter before any lookups, so every row holder is registered
        // with its adapter even if a lookup fails.
        super(view, adapter);
        // findViewById returns null for an id the inflated layout lacks, so any of these final
        // fields may be null when the holder is built from a different layout.
        container = view.findViewById(R.id.cl_chat_layout);
        alertRow = view.findViewById(R.id.alert_chat_background);
        avatarView = view.findViewById(R.id.avatar_image);
        alertIndicator = view.findViewById(R.id.avatar_border);
        teaserView = view.findViewById(R.id.teaser_body);
        callIcon = view.findViewById(R.id.teaser_icon);
        dateView = view.findViewById(R.id.tv_timestamp_inbox_chat);
        titleView = view.findViewById(R.id.chat_title);
        federatedIcon = view.findViewById(R.id.federated_icon);
        unreadBadge = view.findViewById(R.id.tv_unread_counter);
        mentionIcon = view.findViewById(R.id.iv_mentioned);
        mutedIcon = view.findViewById(R.id.iv_muted_chat);
        favouriteIcon = view.findViewById(R.id.iv_favourite);
        readIndicator = view.findViewById(R.id.v_divider);
        newReactionsBadge = view.findViewById(R.id.iv_new_reactions);
    }
}
