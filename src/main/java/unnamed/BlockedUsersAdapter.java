/*
 * Fills each row of a list of users with the user's full name and a medium-size avatar, reusing
 * the recycled row the list view passes in when there is one. The avatarLoader field must be set
 * before the list first draws, because getView uses it with no null check.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.AvatarView;

import java.util.List;

/**
 * The rows of BlockListFragment's list: each blocked user with avatar and name (contacts_row).
 */
public final class BlockedUsersAdapter extends ArrayAdapter<IUser> {

    public AvatarLoader avatarLoader;

    public BlockedUsersAdapter(Context context, int resource, List<IUser> users) {
        super(context, resource, users);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating against parent without attaching lets the row take its layout params from the
        // list.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.contacts_row, parent, false);
        IUser user = getItem(position);
        ((TextView) row.findViewById(R.id.contact_name)).setText(user.getFullName());
        avatarLoader.bindUserAvatar(null, user, AvatarView.AvatarSize.MEDIUM, row.findViewById(R.id.avatar_image), true);
        return row;
    }
}
