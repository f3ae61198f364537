/*
 * A FlexibleAdapter list row for one chat with a selection checkbox. createViewHolder looks up the
 * row's views once and stores them in a ContactViewHolder; bindViewHolder fills them from the chat
 * on each bind and remembers that holder. Checkbox changes come back through onCheckedChanged,
 * which updates selected and adds or removes the chat at the listener. Two items are equal when
 * their chat ids are equal.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IGroup;
import com.melronix.messenger.R;
import com.melronix.messenger.ptt.SelectChatsFragment;
import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.uicomponents.ThemedCheckBox;
import com.melronix.messenger.uicomponents.ThemedTextView;
import com.melronix.messenger.utils.extensions.ViewExtKt;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SelectChatItem extends AbstractFlexibleItem<FlexibleViewHolder> implements CheckedChangeListener {
    public final Context context;
    public final IChat chat;
    public final UsersHandler usersHandler;
    public final AvatarLoader avatarLoader;
    public final SelectChatsContract listener;

    /**
     * Lives on the item, not the view, so it survives recycling and is re-applied to the checkbox
     * on every bind.
     */
    public boolean selected;
    /**
     * Set to the holder of the most recent bind; nothing in this class clears it.
     */
    public ContactViewHolder holder;

    public SelectChatItem(
            Context context,
            IChat chat,
            UsersHandler usersHandler,
            AvatarLoader avatarLoader,
            SelectChatsContract listener
    ) {
        // Only usersHandler and avatarLoader are checked for null here, but later calls
        // dereference chat and context, so those must be non-null too.
        Objects.requireNonNull(usersHandler);
        Objects.requireNonNull(avatarLoader);
        this.context = context;
        this.chat = chat;
        this.usersHandler = usersHandler;
        this.avatarLoader = avatarLoader;
        this.listener = listener;
        this.selected = false;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares only chat ids, using Intrinsics.areEqual so two null ids count as equal.
        // Selection and the other fields are ignored.
        if (obj instanceof SelectChatItem) {
            return Intrinsics.areEqual(((SelectChatItem) obj).chat.getChatId(), chat.getChatId());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash comes from the chat id, matching equals, so equal items share a hash.
        return Objects.hashCode(chat.getChatId());
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.chat_row;
    }

    @Override
    public final FlexibleViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        // Every lookup must find its view, because a missing id fails with NullPointerException at
        // creation. Field names differ from the ids: chat_name goes to subtitleView,
        // number_of_members to titleView, and federated_icon to imageView.
        Objects.requireNonNull(view);
        ContactViewHolder viewHolder = new ContactViewHolder(view, adapter);
        View layout = view.findViewById(R.id.layout);
        Objects.requireNonNull(layout);
        viewHolder.itemView = layout;
        View avatarImage = view.findViewById(R.id.avatar_image);
        Objects.requireNonNull(avatarImage);
        viewHolder.avatarView = (AvatarView) avatarImage;
        View chatName = view.findViewById(R.id.chat_name);
        Objects.requireNonNull(chatName);
        viewHolder.subtitleView = (ThemedTextView) chatName;
        View federatedIcon = view.findViewById(R.id.federated_icon);
        Objects.requireNonNull(federatedIcon);
        viewHolder.imageView = (ImageView) federatedIcon;
        View numberOfMembers = view.findViewById(R.id.number_of_members);
        Objects.requireNonNull(numberOfMembers);
        viewHolder.titleView = (MaterialTextView) numberOfMembers;
        View selectedBox = view.findViewById(R.id.selected);
        Objects.requireNonNull(selectedBox);
        viewHolder.checkBox = (ThemedCheckBox) selectedBox;
        // Publishes the holder's field writes before it is returned to the adapter.
        VarHandle.storeStoreFence();
        return viewHolder;
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, FlexibleViewHolder viewHolderBase, int position, List list) {
        // The cast relies on the holder having been built by createViewHolder above.
        ContactViewHolder viewHolder = (ContactViewHolder) viewHolderBase;
        Objects.requireNonNull(viewHolder);
        ImageView imageView = viewHolder.imageView;
        Objects.requireNonNull(list);
        holder = viewHolder;
        avatarLoader.bindChatAvatar(usersHandler, chat, viewHolder.avatarView, AvatarView.AvatarSize.MEDIUM);
        View view = viewHolder.itemView;
        // The row click listener is given this holder as its target.
        ClickHandler clickHandler = new ClickHandler(9);
        clickHandler.target = viewHolder;
        VarHandle.storeStoreFence();
        view.setOnClickListener(clickHandler);
        viewHolder.subtitleView.setText(chat.getTitle());
        TextView textView = viewHolder.titleView;
        String string = context.getString(R.string.n_members);
        Objects.requireNonNull(string);
        // The n_members string serves as a format pattern, filled using the default locale with
        // the count from countAllSubscribers.
        textView.setText(String.format(string, chat.countAllSubscribers()));
        ThemedCheckBox checkBox = viewHolder.checkBox;
        // The listener is detached while setChecked restores selected, then reattached, so the
        // restore is not reported back through onCheckedChanged.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(selected);
        checkBox.setOnCheckedChangeListener(this);
        IGroup group = chat.getGroup();
        TextView chatNameView = viewHolder.subtitleView;
        // A chat counts as federated only when its group exists and getIsFederated equals true; a
        // null group or null flag counts as not federated.
        if (group != null ? Intrinsics.areEqual(group.getIsFederated(), true) : false) {
            // Shows the icon and sets margins from 4 dp and 9 dp, converted to pixels by
            // AppUtils.dpToPx.
            int d = AppUtils.dpToPx(4);
            imageView.setVisibility(View.VISIBLE);
            ViewExtKt.setMargins2(imageView, 0, d, d, d);
            ViewExtKt.setMargins2(chatNameView, d, AppUtils.dpToPx(9), d, 0);
            return;
        }
        // Not federated: the icon is hidden and its and the name's margins reset, since a recycled
        // view may still carry the federated layout.
        imageView.setVisibility(View.GONE);
        ViewExtKt.setMargins2(imageView, 0, 0, 0, 0);
        ViewExtKt.setMargins2(chatNameView, 0, 0, 0, 0);
    }

    @Override
    public final void onCheckedChanged(boolean isChecked) {
        // selected is updated before the listener is notified. The cast requires listener to be a
        // SelectChatsFragment, otherwise a ClassCastException is thrown.
        selected = isChecked;
        if (isChecked) {
            ((SelectChatsFragment) listener).addSelectedChat(chat);
        } else {
            ((SelectChatsFragment) listener).removeSelectedChat(chat);
        }
    }
}
