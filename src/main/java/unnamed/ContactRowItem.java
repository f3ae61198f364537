/*
 * Binds one contact into a row of a FlexibleAdapter list. createViewHolder looks up the row's
 * views in the contacts_row layout, and bindViewHolder fills them each time the row is shown. The
 * name is highlighted when the adapter has a filter, the label shows a federation or organisation
 * name, and the avatar comes through the users handler, the remote contacts handler or the avatar
 * loader, depending on the contact type. Items compare and hash by a type-and-id key. The checkbox
 * is kept hidden and disabled but is still bound to the checked field.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melronix.core.RemoteContactsHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IContact;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.contacts.Contact;
import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.uicomponents.LabelView;
import com.melronix.messenger.uicomponents.ThemedCheckBox;
import com.melronix.messenger.uicomponents.menu.SortType;
import com.melronix.messenger.utils.AvatarsHandler$AvatarType;

import java.io.Serializable;
import java.lang.invoke.VarHandle;
import java.util.List;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class ContactRowItem extends DelegatingBase {
    /**
     * Clears and loads avatars for every handled contact type in bindViewHolder.
     */
    public final AvatarLoader avatarHelper;
    /**
     * Holder from the latest bind; it is read back at the end of bindViewHolder.
     */
    public ContactViewHolder viewHolder;
    /**
     * Starts false and is copied into the checkbox on each bind.
     */
    public boolean checked;
    public final UsersHandler usersHandler;
    public final RemoteContactsHandler remoteContactsHandler;
    // Обработчик нажатий
    public final ActionCallbacks clickListener;
    /**
     * Built once in the constructor and used by equals and hashCode.
     */
    public final String contactKey;
    public final Context context;
    // Отображаемый контакт
    public final Contact contact;
    // Метод конструктора класса
    public ContactRowItem(BaseActivity context, UsersHandler usersHandler, RemoteContactsHandler remoteContactsHandler, AvatarLoader avatarHelper, Contact contactWrapper, InboxHeaderItem itemHeader, ActionCallbacks clickListener) {
        // The header is passed to the superclass and is also stored in delegate.
        super(itemHeader);
        // Инициализируем переменные класса
        this.context = context;
        this.avatarHelper = avatarHelper;
        this.remoteContactsHandler = remoteContactsHandler;
        this.usersHandler = usersHandler;
        contact = contactWrapper;
        delegate = itemHeader;
        // Указываем ключ как Тип-Id
        this.contactKey = contactWrapper.type.name() + "-" + contactWrapper.getId();
        this.checked = false;
        this.clickListener = clickListener;
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        // The adapter must hand back the ContactViewHolder made by createViewHolder; any other
        // holder fails the cast.
        ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;

        this.viewHolder = contactViewHolder;
        AvatarView avatarView = contactViewHolder.avatarView;
        TextView contactNameTextView = contactViewHolder.nameView;
        ThemedCheckBox thethedCheckBox = contactViewHolder.checkBox;
        LabelView organisationLabel = contactViewHolder.organisationLabel;

        AvatarLoader avatarHelper = this.avatarHelper;

        // Обнуление аватара
        avatarHelper.getClass();
        // Clearing first means a recycled row never keeps the previous contact's avatar, and a
        // type that no branch below handles is left blank.
        avatarView.clearAvatar();

        if (adapter.hasFilter()) {
            // The adapter's filter text is highlighted inside the name in the search_highlight
            // colour.
            TextHighlighter.highlightMatches(contactNameTextView, (String)adapter.getFilter(String.class), contact.getName(), this.context.getColor(R.color.search_highlight));
        } else {
            SortType sortType = SortType.FIRST_NAME;
            contactNameTextView.setText(contact.getName());
        }

        String organisationName = contact.getOrganisationName();
        // The organisation label is set first; a user's or group's federation name overrides it
        // below.
        if (organisationName != null) {
            organisationLabel.setText(organisationName);
            organisationLabel.setVisibility(View.VISIBLE);
        } else {
            organisationLabel.setVisibility(View.GONE);
        }

        // The checkbox is hidden, yet it still gets the checked state and a listener bound to this
        // item, the adapter and the position; it is made unclickable here and disabled at the end.
        thethedCheckBox.setVisibility(View.GONE);
        thethedCheckBox.setChecked(checked);

        CheckBoxClickListener checkBoxListener = new CheckBoxClickListener(0);
        checkBoxListener.item = this;
        checkBoxListener.adapter = adapter;
        checkBoxListener.position = position;
        VarHandle.storeStoreFence();
        thethedCheckBox.setOnClickListener(checkBoxListener);
        thethedCheckBox.setClickable(false);

        // Обнуление статуса Админ и установка обработчика нажатий
        contactViewHolder.adminLabel.setText((CharSequence)null);
        // The row listener is set only when a click callback exists, and it captures this item and
        // the holder.
        if (this.clickListener != null) {
            View layout = contactViewHolder.layout;

            ClickListenerBinder rowClickListener = new ClickListenerBinder(2);
            rowClickListener.receiver = this;
            rowClickListener.value = contactViewHolder;
            VarHandle.storeStoreFence();
            layout.setOnClickListener(rowClickListener);
        }

        // Загрузка аватара в зависимости от типа контакта
        IContact.ContactType contactType = contact.type;
        // USER and BOT contacts go through the user branch, REMOTE loads the remote contact by id,
        // GROUP looks the group up, and any other type keeps the cleared avatar.
        if (contactType != IContact.ContactType.USER && contactType != IContact.ContactType.BOT) {
            if (contactType == IContact.ContactType.REMOTE) {
                avatarHelper.bindUserAvatar(null, remoteContactsHandler.getRemoteContact(contact.getId()), AvatarView.AvatarSize.SMALL, avatarView, true);
            } else if (contactType == IContact.ContactType.GROUP) {
                IGroup group = usersHandler.getGroup(contact.getId());
                // A group that the users handler does not return draws no avatar and leaves the
                // label as set above.
                if (group != null) {
                    if (group.getFederationName() != null && !group.getFederationName().isEmpty()) {
                        organisationLabel.setText(group.getFederationName());
                        organisationLabel.setVisibility(View.VISIBLE);
                    } else if (contact.getOrganisationName() == null) {
                        organisationLabel.setVisibility(View.GONE);
                    }

                    AvatarLoader.setGroupAvatar(group, avatarView, AvatarView.AvatarSize.SMALL);
                }
            }
        } else {
            // contact.getContact() must be an IUser for USER and BOT contacts, or the cast fails.
            IUser user = (IUser) this.contact.getContact();
            // A non-empty federation name replaces the organisation label, and the avatar is drawn
            // from the full name and user id instead of being bound to the user.
            if (user.getFederationName() != null && !user.getFederationName().isEmpty()) {
                organisationLabel.setText(user.getFederationName());
                organisationLabel.setVisibility(View.VISIBLE);
                avatarView.clearAvatar();
                AvatarView holderAvatar = contactViewHolder.avatarView;
                String fullName = user.getFullName();
                AvatarView.AvatarSize size = AvatarView.AvatarSize.SMALL;
                String userId = user.getUserId();
                avatarHelper.getClass();
                AvatarLoader.setAvatarContent(holderAvatar, fullName, AvatarsHandler$AvatarType.USER, size, userId);
            } else {
                avatarView.clearAvatar();
                avatarHelper.bindUserAvatar(null, user, AvatarView.AvatarSize.SMALL, avatarView, true);
                // Without an organisation the label is hidden; with one, it keeps the text set
                // above.
                if (this.contact.getOrganisationName() == null) {
                    organisationLabel.setVisibility(View.GONE);
                }
            }
        }

        // Отключение чекбокса и сброс прозрачности
        ContactViewHolder currentHolder = this.viewHolder;
        // Alpha is reset to fully opaque on each bind, so a recycled row never keeps an earlier
        // alpha.
        if (currentHolder != null) {
            currentHolder.checkBox.setEnabled(false);
            this.viewHolder.avatarView.setAlpha(1.0F);
            this.viewHolder.nameView.setAlpha(1.0F);
            this.viewHolder.checkBox.setAlpha(1.0F);
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        // Each child view is resolved once per holder so that binds reuse the references; the
        // fence orders these field writes before the holder is returned.
        ContactViewHolder contactViewHolder = new ContactViewHolder(view, adapter);

        // Создаем объекты из разметки строки
        contactViewHolder.layout = (ConstraintLayout) view.findViewById(R.id.layout);
        contactViewHolder.avatarView = (AvatarView) view.findViewById(R.id.avatar_image);
        contactViewHolder.nameView = (TextView) view.findViewById(R.id.contact_name);
        contactViewHolder.organisationLabel = (LabelView) view.findViewById(R.id.lv_organisation);
        contactViewHolder.adminLabel = (TextView) view.findViewById(R.id.tv_admin);
        contactViewHolder.checkBox = (ThemedCheckBox) view.findViewById(R.id.selected);
        VarHandle.storeStoreFence();
        return contactViewHolder;
    }

    @Override
    public final int getLayoutRes() {
        // Layout inflated for each row; it must contain every id looked up in createViewHolder.
        return R.layout.contacts_row;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ContactRowItem)) {
            return false;
        } else {
            // Equality depends only on the key. A USER and a GROUP contact sharing id 42 give
            // USER-42 and GROUP-42 and stay distinct, while two items for the same user are equal
            // even if other fields differ.
            return this.contactKey.equals(((ContactRowItem) o).contactKey);
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same key as equals, so equal items hash alike, as hash-based collections
        // require.
        return this.contactKey.hashCode();
    }
}
