/*
 * Holds one selected contact for a FlexibleAdapter strip and draws it as a chip. The item keeps
 * the contact plus the handlers and loader it needs to find an avatar, and bindViewHolder reads
 * them each time a holder is bound. Equality comes from the contact alone. A tap calls back into
 * the adapter, which therefore has to be a ContactsAdapter2.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.melronix.core.RemoteContactsHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IContact;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.AvatarView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * One selected contact in HorizontalContactList's strip (avatar over name, layout_chip_view); a tap
 * removes it from the selection (ContactsAdapter2.deselectContact). The avatar is loaded as the
 * contact rows do: users and bots as users, remote contacts through the remote contacts handler,
 * groups with the group avatar.
 */
public final class HorizontalContactItem extends AbstractFlexibleItem<HorizontalContactItem.ViewHolder> {

    public final IContact contact;
    public final UsersHandler usersHandler;
    public final AvatarLoader avatarLoader;
    public final RemoteContactsHandler remoteContactsHandler;

    /**
     * Keeps the references as passed and does no lookup here; handlers are used only while
     * binding.
     */
    public HorizontalContactItem(IContact contact, UsersHandler usersHandler, AvatarLoader avatarLoader,
            RemoteContactsHandler remoteContactsHandler) {
        this.contact = contact;
        this.usersHandler = usersHandler;
        this.avatarLoader = avatarLoader;
        this.remoteContactsHandler = remoteContactsHandler;
    }

    /**
     * Two items are equal when their contacts are equal, whatever handlers they hold, so a second
     * item for the same contact matches the first.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof HorizontalContactItem && contact.equals(((HorizontalContactItem) o).contact);
    }

    /**
     * Based on the contact to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        return contact.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_chip_view;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.titleView.setText(contact.getName());
        AvatarView avatarView = holder.avatarView;
        // Holders are reused, so the old avatar is cleared first; a type that matches no branch
        // below, or a group that isn't found, keeps this cleared view.
        avatarView.clearAvatar();
        IContact.ContactType type = contact.getContactType();
        if (type == IContact.ContactType.USER || type == IContact.ContactType.BOT) {
            // For these types getContact() has to return an IUser, or the cast throws.
            avatarLoader.bindUserAvatar(null, (IUser) contact.getContact(), AvatarView.AvatarSize.SMALL, avatarView, true);
        } else if (type == IContact.ContactType.REMOTE) {
            // The remote contact is looked up by id on every bind, not stored in the item.
            avatarLoader.bindUserAvatar(null, remoteContactsHandler.getRemoteContact(contact.getId()), AvatarView.AvatarSize.SMALL, avatarView, true);
        } else if (type == IContact.ContactType.GROUP) {
            // A null group, for example one no longer known to usersHandler, leaves the avatar
            // empty and does not throw.
            IGroup group = usersHandler.getGroup(contact.getId());
            if (group != null) {
                AvatarLoader.setGroupAvatar(group, avatarView, AvatarView.AvatarSize.SMALL);
            }
        }
        // The listener is set again on every bind so a reused view removes this item's contact;
        // the cast throws on tap if the adapter is another type.
        holder.itemView.setOnClickListener(v -> ((ContactsAdapter2) adapter).deselectContact(contact));
    }

    /** The chip's avatar and name views. */
    public static final class ViewHolder extends FlexibleViewHolder {
        public final AvatarView avatarView;
        public final AppCompatTextView titleView;

        /**
         * Both views are found once here, so binding doesn't search the layout again.
         */
        public ViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
            super(view, adapter);
            avatarView = view.findViewById(R.id.iv_chip_avatar);
            titleView = view.findViewById(R.id.tv_chip_title);
        }
    }
}
