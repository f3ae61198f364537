/*
 * Builds and maintains the rows of a FlexibleAdapter that lists chats and contact search results.
 * buildSortedChats turns chats into ChatItem rows grouped under unread-alert, pinned and chats
 * headers, and returns them for the caller to display. The adapter keeps its own list in `items`:
 * getChatsFromItems reads the chats from it, while updateChat and setChatTemporaryHidden change
 * those chat objects and then pass `items` back to updateDataSet. setSearchResults puts
 * ContactRowItem rows directly under backendContactsHeader. updateSwipeMenu changes the swipe menu
 * of one visible row, and onCreateBubbleText supplies a date string for a position.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;

import com.melronix.core.ChatType;
import com.melronix.core.RemoteContactsHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.ISearchedUserResponse;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.contacts.Contact;
import com.melronix.messenger.contacts.RemoteContact;
import com.melronix.messenger.inbox.MenuType;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Adapter for the inbox chat list and the contact search results.
 */
public final class ChatListAdapter extends FlexibleAdapter {

    public static final ChatListAdapterCompanion Companion = new ChatListAdapterCompanion();

    // Current context.
    public BaseActivity context;

    // A reference to the usersHandler.
    public UsersHandler usersHandler;

    // A list of all items currently added.
    public ArrayList items;

    /**
     * Handed unchanged to every ChatItem that buildSortedChats creates.
     */
    public MultiTypeHolder chatSettings;

    // A reference to the remote contact handler.
    public RemoteContactsHandler remoteContactsHandler;

    /**
     * Handed to every ContactRowItem that setSearchResults creates.
     */
    public AvatarLoader avatarLoader;

    /**
     * Shared callbacks, handed to both ChatItem and ContactRowItem rows.
     */
    public ActionCallbacks itemCallback;

    // A reference to the search item header.
    public InboxHeaderItem backendContactsHeader;

    // A reference to the progress item.
    public ProgressItem progressItem;

    public String lastSearchQuery;

    /**
     * Builds / Sorts the chats.
     *
     * @param chats a list of chats. Have to be IChats.
     * @return the filtered and sorted list.
     */
    public final ArrayList buildSortedChats(List chats, ChatType chatType) {
        // Runs under the adapter's monitor, so two builds never run at the same time.
        synchronized (this) {
            ArrayList unreadAlertChats = new ArrayList();
            ArrayList pinnedChats = new ArrayList();
            ArrayList restChats = new ArrayList();
            for (IChat chat : (List<IChat>) chats) {
                String string;
                // Null chats and temporarily hidden chats are skipped, so they get no row at all.
                if (chat != null && !chat.isTemporaryHidden()) {
                    InboxHeaderItem header;
                    // Unread alerts take precedence over pinned, so a pinned chat that has unread
                    // alerts goes under the unread-alerts header.
                    if (chat.hasUnreadAlertMessages()) {
                        string = this.context.getString(R.string.unread_alerts);
                        // Throws NullPointerException if the string resource comes back null.
                        string.getClass();
                        InboxHeaderItem inboxHeaderItem = new InboxHeaderItem();
                        inboxHeaderItem.headerKey = "UNREAD_ALERTS";
                        inboxHeaderItem.title = string;
                        header = inboxHeaderItem;
                    } else if (chat.getPinned()) {
                        string = this.context.getString(R.string.pinned);
                        string.getClass();
                        InboxHeaderItem inboxHeaderItem = new InboxHeaderItem();
                        inboxHeaderItem.headerKey = "PINNED";
                        inboxHeaderItem.title = string;
                        header = inboxHeaderItem;
                    } else {
                        string = this.context.getString(R.string.chats);
                        string.getClass();
                        InboxHeaderItem inboxHeaderItem = new InboxHeaderItem();
                        inboxHeaderItem.headerKey = "CHATS";
                        inboxHeaderItem.title = string;
                        header = inboxHeaderItem;
                    }

                    // Each chat gets its own new header object; the header key, not object
                    // identity, names the group.
                    ChatItem chatItem = new ChatItem(this.context, this.usersHandler, chat, header, this.chatSettings, this.itemCallback);
                    // Uses the same precedence as the header choice above, so a row's group always
                    // matches its header.
                    if (chat.hasUnreadAlertMessages()) {
                        unreadAlertChats.add(chatItem);
                    } else if (chat.getPinned()) {
                        pinnedChats.add(chatItem);
                    } else {
                        restChats.add(chatItem);
                    }
                }
            }

            // Only pinned and unread-alert groups are sorted, and only when they have two or more
            // rows; the other chats keep their input order.
            if (pinnedChats.size() > 1) {
                CollectionsKt.sortWith(pinnedChats, new ChatItemComparator(14));
            }

            if (unreadAlertChats.size() > 1) {
                CollectionsKt.sortWith(unreadAlertChats, new ChatItemComparator(15));
            }

            // A single non-empty group is shown without headers.
            ArrayList sortedChats = new ArrayList();
            // Archived chats are always concatenated as unread alerts, then pinned, then the rest,
            // with every header cleared.
            if (chatType != ChatType.ARCHIVED) {
                // Example: 0 unread alerts, 0 pinned and 5 other chats give 5 rows with no
                // headers.
                if (unreadAlertChats.isEmpty() && pinnedChats.isEmpty() && !restChats.isEmpty()) {
                    sortedChats.addAll((Collection) restChats);

                    for (IFlexible item : (ArrayList<IFlexible>) sortedChats) {
                        if (item instanceof ChatItem) {
                            ((ChatItem) item).setHeader(null);
                        }
                    }
                } else if (!pinnedChats.isEmpty() && restChats.isEmpty() && unreadAlertChats.isEmpty()) {
                    sortedChats.addAll((Collection) pinnedChats);

                    for (IFlexible item : (ArrayList<IFlexible>) sortedChats) {
                        if (item instanceof ChatItem) {
                            ((ChatItem) item).setHeader(null);
                        }
                    }
                } else if (pinnedChats.isEmpty() && restChats.isEmpty() && !unreadAlertChats.isEmpty()) {
                    sortedChats.addAll((Collection) unreadAlertChats);

                    for (IFlexible item : (ArrayList<IFlexible>) sortedChats) {
                        if (item instanceof ChatItem) {
                            ((ChatItem) item).setHeader(null);
                        }
                    }
                } else {
                    // Two or more non-empty groups keep their headers, in the order unread alerts,
                    // pinned, rest. Example: 1 unread alert, 2 pinned and 3 others give 6 rows in
                    // that order. No chats at all also lands here and yields an empty list.
                    sortedChats.addAll((Collection) unreadAlertChats);
                    sortedChats.addAll((Collection) pinnedChats);
                    sortedChats.addAll((Collection) restChats);
                }
            } else {
                sortedChats.addAll((Collection) unreadAlertChats);
                sortedChats.addAll((Collection) pinnedChats);
                sortedChats.addAll((Collection) restChats);

                for (IFlexible item : (ArrayList<IFlexible>) sortedChats) {
                    if (item instanceof ChatItem) {
                        ((ChatItem) item).setHeader(null);
                    }
                }
            }

            // Nothing is added to the adapter here; the caller decides what to do with the list.
            return sortedChats;
        }
    }

    /**
     * Collects the chats of all chat items that are currently added.
     *
     * @return the chats of the added chat items.
     */
    public final ArrayList getChatsFromItems() {
        // A new list is built on every call from the chats the rows hold, so changes to its
        // elements reach the rows.
        ArrayList chats = new ArrayList();

        // Header, progress and contact rows are skipped; only ChatItem rows count.
        for (IFlexible item : (ArrayList<IFlexible>) this.items) {
            if (item instanceof ChatItem) {
                IChat chat = ((ChatItem) item).chat;
                // Throws NullPointerException if a chat row holds no chat.
                chat.getClass();
                chats.add(chat);
            }
        }

        return chats;
    }

    /** Sets the {@code temporaryHide} property of the matching added chat and updates the data set. **/
    public final void setChatTemporaryHidden(IChat chat, boolean hidden) {
        // A null chat throws before any row is touched.
        chat.getClass();
        ArrayList chats = this.getChatsFromItems();
        synchronized (chats) {
            for (IChat chatItem : (ArrayList<IChat>) chats) {
                // Matching is by chat ID with a null-safe compare, so every row whose chat has
                // that ID is updated.
                if (TextUtils2.safeEquals(chat.getChatId(), chatItem.getChatId())) {
                    // Changes the chat object held by the row itself, so no row has to be rebuilt.
                    chatItem.setTemporaryHide(hidden);
                }
            }
        }

        // Hands the adapter's copy of the rows back to the adapter so the change is redrawn.
        updateDataSet(this.items);
    }

    /**
     * Function to set new search results. Creates new items of type {ContactItem} with the given
     * response info.
     *
     * @param response the SearchUserResponse to parse
     */
    public final void setSearchResults(List response) {
        RemoteContactsHandler remoteContactsHandler = this.remoteContactsHandler;
        UsersHandler usersHandler = this.usersHandler;
        ArrayList items = this.items;
        InboxHeaderItem headerItem = this.backendContactsHeader;
        // Without a search header there is nowhere to place results, so nothing changes.
        if (headerItem == null) {
            return;
        }
        // Results go right below the header, at headerPos + 1.
        int headerPos = getGlobalPositionOf(headerItem);
        int headerPosPlusOne = headerPos + 1;
        ArrayList results;
        if (response != null) {
            if (!((Collection) response).isEmpty()) {
                // Null entries in the response are dropped before rows are built.
                Iterable responses = CollectionsKt.filterNotNull((Iterable) response);
                results = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, responses));
                for (ISearchedUserResponse userResponse : (Iterable<ISearchedUserResponse>) responses) {
                    // Each result is cached in the remote contacts handler before its row is
                    // created.
                    RemoteContact remoteContact = new RemoteContact(userResponse, usersHandler);
                    remoteContactsHandler.cacheRemoteContact(remoteContact);
                    BaseActivity context = this.context;
                    Contact contact = new Contact(remoteContact);
                    AvatarLoader avatarLoader = this.avatarLoader;
                    ActionCallbacks formatter = this.itemCallback;
                    // Every result row takes backendContactsHeader as its header.
                    ContactRowItem contactItem = new ContactRowItem(context, usersHandler, remoteContactsHandler, avatarLoader, contact, headerItem, formatter);
                    VarHandle.storeStoreFence();
                    results.add(contactItem);
                }
                // Replaces the adapter row right after the header with the new result rows.
                removeItem(headerPosPlusOne);
                addItems(headerPosPlusOne, (List) results);
                // The progress item is removed from the stored list and the results are appended
                // to its end, not placed at the header's position.
                items.remove(progressItem);
                items.addAll((Collection) results);
            } else {
                // A null or empty response is handled alike: the row after the header is removed
                // first and the header second. In that order headerPos still points at the header;
                // the other order would shift the next row into headerPos.
                removeItem(headerPosPlusOne);
                removeItem(headerPos);
                items.remove(headerItem);
                items.remove(progressItem);
            }
        } else {
            // Same removal as for an empty response; a null list means no results.
            removeItem(headerPosPlusOne);
            removeItem(headerPos);
            items.remove(headerItem);
            items.remove(progressItem);
        }

    }

    /**
     * Updates the swipe menu background completely in real time, without any item invalidations.
     *
     * @param position position of the item in the displayed layout
     * @param chat the chat to use for calculating the change, just like in {@link
     *     #updateChat(IChat)}
     * @param type the type of menu to update
     */
    public final void updateSwipeMenu(int position, IChat chat, MenuType type) {
        Context context = this.context;
        chat.getClass();

        // Only rows that are laid out have a view holder, so an off-screen position changes
        // nothing.
        RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            try {
                View itemView = viewHolder.itemView;
                itemView.getClass();
                // The row view is cast to SwipeRevealLayout; if the cast fails, the catch below
                // handles it.
                SwipeRevealLayout swipeLayout = (SwipeRevealLayout) itemView;
                switch (type) {
                    case FAVOURITE: {
                        Boolean favourite = chat.getFavourite();
                        favourite.getClass();
                        chat.setFavourite(favourite);
                        // FAVOURITE and UNREAD both use left menu item 0, PINNED uses left item 1
                        // and MUTE uses right item 1.
                        Object menuItem = swipeLayout.getLeftSwipeMenuItems().get(0);
                        menuItem.getClass();
                        SwipeMenuItem swipeMenuItem = (SwipeMenuItem) menuItem;
                        // The text and icon are picked from the chat's current flag.
                        int textRes = chat.getFavourite() ? R.string.chat_action_favourite : R.string.chat_action_unfavourite;
                        int iconRes = chat.getFavourite() ? R.drawable.ic_star_half : R.drawable.ic_star_outline;
                        swipeMenuItem.setText(context.getString(textRes));
                        swipeMenuItem.setIconView(iconRes);
                        break;
                    }
                    case PINNED: {
                        Boolean pinned = chat.getPinned();
                        pinned.getClass();
                        // The chat's current pinned position is written back together with the
                        // flag.
                        chat.setPinned(pinned);
                        chat.setPinnedPosition(chat.getPinnedPosition());
                        Object menuItem = swipeLayout.getLeftSwipeMenuItems().get(1);
                        menuItem.getClass();
                        SwipeMenuItem swipeMenuItem = (SwipeMenuItem) menuItem;
                        int textRes = chat.getPinned() ? R.string.chat_action_pin : R.string.chat_action_unpin;
                        int iconRes = chat.getPinned() ? R.drawable.ic_pin_solid : R.drawable.ic_unpin_solid;
                        swipeMenuItem.setText(context.getString(textRes));
                        swipeMenuItem.setIconView(iconRes);
                        break;
                    }
                    case UNREAD: {
                        Boolean unread = chat.getUnread();
                        unread.getClass();
                        chat.setUnread(unread);
                        Object menuItem = swipeLayout.getLeftSwipeMenuItems().get(0);
                        menuItem.getClass();
                        SwipeMenuItem swipeMenuItem = (SwipeMenuItem) menuItem;
                        int textRes = chat.getUnread() ? R.string.chat_action_read : R.string.chat_action_unread;
                        int iconRes = chat.getUnread() ? R.drawable.ic_read_solid : R.drawable.ic_unread_solid;
                        swipeMenuItem.setText(context.getString(textRes));
                        swipeMenuItem.setIconView(iconRes);
                        break;
                    }
                    case MUTE: {
                        Boolean muted = chat.isMuted();
                        muted.getClass();
                        chat.setIsMuted(muted);
                        Object menuItem = swipeLayout.getRightSwipeMenuItems().get(1);
                        menuItem.getClass();
                        SwipeMenuItem swipeMenuItem = (SwipeMenuItem) menuItem;
                        int textRes = chat.isMuted() ? R.string.mute : R.string.unmute;
                        int iconRes = chat.isMuted() ? R.drawable.ic_notifications_off_solid : R.drawable.ic_notification_solid;
                        swipeMenuItem.setText(context.getString(textRes));
                        swipeMenuItem.setIconView(iconRes);
                        break;
                    }
                    // Any other menu type returns here, without updateDataSet.
                    default:
                        return;
                }
                // Reached only after one of the four menu types has updated its item.
                updateDataSet(this.items);
            } catch (Exception e) {
                // The swipe menu is left unchanged.
            }
        }
    }

    /**
     * Returns the formatted last-updated date of the chat at the given position, or of the chat
     * right after a header at that position.
     *
     * @param position the position of the item
     */
    @Override
    public final String onCreateBubbleText(int position) {
        // While a filter is active, no bubble text is given and null is returned.
        if (!this.hasFilter()) {
            IFlexible item = this.getItem(position);
            ChatItem chatItem;
            if (item != null) {
                if (item instanceof InboxHeaderItem) {
                    // On a header row, the date comes from the row below it, which is cast to
                    // ChatItem.
                    IFlexible nextItem = this.getItem(position + 1);
                    if (nextItem != null) {
                        chatItem = (ChatItem) nextItem;
                        // Formats the chat's last-updated value as a medium date for the row's
                        // context.
                        return DateFormat.getMediumDateFormat(chatItem.context).format(chatItem.chat.getLastUpdated());
                    }
                } else if (item instanceof ChatItem) {
                    chatItem = (ChatItem) item;
                    return DateFormat.getMediumDateFormat(chatItem.context).format(chatItem.chat.getLastUpdated());
                }
            }
        }

        // Null for other row types, for an empty position, and for a header with no row below it.
        return null;
    }

    /**
     * This method essentially will handle all changes to any chats in the adapter's datasource. It
     * looks through all currently added items and when it recognises the given chat, it will copy
     * the pinned, favourite, unread and hidden state to the now present chat and store it. After
     * that, the data set of the {@link FlexibleAdapter} is updated.
     *
     * @param chat the {@link IChat} to use.
     */
    public final void updateChat(IChat chat) {
        // A null chat throws before any row is touched.
        chat.getClass();
        ArrayList chats = this.getChatsFromItems();
        synchronized (chats) {
            for (IChat chatItem : (ArrayList<IChat>) chats) {
                if (TextUtils2.safeEquals(chat.getChatId(), chatItem.getChatId())) {
                    // The flags are boxed Booleans; a null one throws NullPointerException while a
                    // matching row is being updated.
                    Boolean pinned = chat.getPinned();
                    pinned.getClass();
                    chatItem.setPinned(pinned);
                    chatItem.setPinnedPosition(chat.getPinnedPosition());
                    Boolean favourite = chat.getFavourite();
                    favourite.getClass();
                    chatItem.setFavourite(favourite);
                    Boolean unread = chat.getUnread();
                    unread.getClass();
                    chatItem.setUnread(unread);
                    chatItem.setUnreadCount(chat.getUnreadCount());
                    chatItem.setTemporaryHide(chat.isTemporaryHidden());
                    // Each matching chat is stored after all its fields have been copied.
                    chatItem.store();
                }
            }
        }

        // The copied state reaches the view only through this refresh of the adapter's stored
        // rows.
        updateDataSet(this.items);
    }

    /**
     * @param items the items to display
     * @param listeners the listeners (optional)
     * @param stableIds if true, stable IDs are used
     */
    public ChatListAdapter(List items, Object listeners, boolean stableIds) {
        // The adapter receives the caller's list itself.
        super(items, listeners, stableIds);
        // A separate copy is kept as `items`, so later changes to the caller's list are not seen
        // here.
        this.items = new ArrayList(items);
    }
}
