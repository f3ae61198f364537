package unnamed;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.melronix.core.UsersHandler;
import com.melronix.core.entities.ILiveLocationStatus;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;
import com.melronix.messenger.uicomponents.AvatarView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * One user's live location row of the live location screen (LiveLocationAdapter.createItem fills
 * the fields): avatar, name ("You" for the viewer's own row), the user's roles in the chat and
 * when the location was last updated (roles only when the screen's roles flag is set). The
 * selected row (the one the map follows) shows activated.
 */
public final class LiveLocationItem extends AbstractFlexibleItem<LiveLocationItem.ViewHolder> {
    public LiveLocationDetailsActivity activity;
    public ILiveLocationStatus status;
    public boolean isMine;
    public UsersHandler usersHandler;
    public AvatarLoader avatarLoader;
    public String currentMessageId;
    public GsonDeserializationContext statusFormatter;
    public boolean isSharing;
    public boolean isSelected;

    /** Rows are the same when they show the same user's status of the same message. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LiveLocationItem)) {
            return false;
        }
        ILiveLocationStatus otherStatus = ((LiveLocationItem) other).status;
        return TextUtils.equals(status.getMessageId(), otherStatus.getMessageId())
                && TextUtils.equals(status.getUserId(), otherStatus.getUserId());
    }

    @Override
    public int hashCode() {
        return String.valueOf(status.getMessageId()).hashCode() * 31 + String.valueOf(status.getUserId()).hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.live_location_row;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        IUser user = usersHandler.getUser(status.getUserId());
        avatarLoader.bindCircleUserAvatar(user, holder.avatar, AvatarView.AvatarSize.SMALL);
        if (isMine) {
            holder.name.setText(R.string.you);
        } else {
            holder.name.setText(user != null ? user.getFullName() : null);
        }
        // The screen hands featureFlags.areRolesEnabled() in as isSharing: roles show only then.
        List<String> roles = isSharing
                ? statusFormatter.getUserRoles(status.getChatId(), status.getUserId())
                : java.util.Collections.<String>emptyList();
        holder.roles.setText(roles.isEmpty() ? null : TextUtils.join(", ", roles));
        holder.roles.setVisibility(roles.isEmpty() ? View.GONE : View.VISIBLE);
        if (status.getLastActive() != null) {
            holder.lastActive.setText(DateUtils.getRelativeTimeSpanString(status.getLastActive().getTime()));
        } else {
            holder.lastActive.setText(null);
        }
        holder.itemView.setActivated(isSelected);
    }

    public static final class ViewHolder extends FlexibleViewHolder {
        final AvatarView avatar;
        final TextView name;
        final TextView roles;
        final TextView lastActive;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            avatar = view.findViewById(R.id.live_location_avatar);
            name = view.findViewById(R.id.live_location_name);
            roles = view.findViewById(R.id.live_location_roles);
            lastActive = view.findViewById(R.id.live_location_last_active);
        }
    }
}
