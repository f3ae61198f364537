/*
 * A Runnable carrying up to five untyped arguments that, depending on its kind code, either
 * rebuilds a chat list's search results or forwards to a UsersHandler operation. Kind 1 rebuilds
 * the list, 4 removes group members, 5 changes a user name, and every other value adds group
 * members. The caller must fill owner, label, second, third and fourth with the types the chosen
 * branch casts to before run is called, or a ClassCastException is thrown.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.ui.unit.LayoutDirection;

import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.contacts.Contact;
import com.melronix.messenger.uicomponents.menu.SortType;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.CollectionsKt;

public final class WorkerTask implements Runnable {
    // Selects which task run() performs
    public final int kind;
    /**
     * The chat list fragment for kind 1; the UsersHandler for every other kind.
     */
    public Object owner;
    /**
     * The search query for kind 1, the first name for kind 5, and a member list otherwise.
     */
    public Object label;
    /**
     * The chats list for kind 1, the last name for kind 5, and the group otherwise.
     */
    public Object second;
    /**
     * The contacts list for kind 1, the current user for kind 5, and a second list otherwise.
     */
    public Object third;
    /**
     * The messages list for kind 1 and the callback for every other kind.
     */
    public Object fourth;

    public WorkerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                ChatListFragment fragment = (ChatListFragment)this.owner;
                String query = (String)this.label;
                List chats = (List)this.second;
                List contacts = (List)this.third;
                List messages = (List)this.fourth;
                // When the fragment has no adapter, the whole rebuild is skipped and nothing is
                // shown.
                if (fragment.adapter != null) {
                    // Group matches are fetched from the users handler by the query rather than
                    // passed in as task arguments.
                    List<IGroup> groups = fragment.usersHandler.searchUserGroups(query);
                    ArrayList inboxItems = fragment.adapter.items;
                    BaseActivity baseActivity = fragment.adapter.context;
                    // The adapter and its item list are emptied before new items are gathered, so
                    // results from an earlier query cannot remain.
                    fragment.adapter.clear();
                    // A null query is stored as an empty string, but the raw query is still given
                    // to message items and to showSearchResults.
                    fragment.adapter.lastSearchQuery = (query == null) ? "" : query;
                    inboxItems.clear();
                    fragment.adapter.getRecyclerView().setBackgroundColor(baseActivity.getColor(R.color.main_surface));
                    // Items are collected in a fresh list and added in one batch, in this order:
                    // chats, groups, contacts, the progress row, then messages.
                    ArrayList abstractFlexibleItems = new ArrayList();

                    // Four section headers are built on each run; groups and contacts share the
                    // contacts header.
                    String chatsString = baseActivity.getString(R.string.chats);
                    InboxHeaderItem header = new InboxHeaderItem();
                    header.headerKey = "chats";
                    header.title = chatsString;

                    String contactsString = baseActivity.getString(R.string.contacts);
                    InboxHeaderItem header2 = new InboxHeaderItem();
                    header2.headerKey = "contacts";
                    header2.title = contactsString;

                    String string = baseActivity.getString(R.string.messages);
                    InboxHeaderItem header3 = new InboxHeaderItem();
                    header3.headerKey = "messages";
                    header3.title = string;

                    String string2 = baseActivity.getString(R.string.backend_contacts);
                    InboxHeaderItem header4 = new InboxHeaderItem();
                    header4.headerKey = "backend_contacts";
                    header4.title = string2;

                    // The backend contacts header is kept on the adapter and read back below to
                    // attach the progress item.
                    fragment.adapter.backendContactsHeader = header4;

                    if (chats != null) {
                        // Iterates over a copy made by toList, so the loop works from a snapshot
                        // of the list.
                        for (IChat chat : (List<IChat>) CollectionsKt.toList((Iterable)chats)) {
                            abstractFlexibleItems.add(new ChatItem(fragment.adapter.context, fragment.adapter.usersHandler, chat, header, fragment.adapter.chatSettings, fragment.adapter.itemCallback));
                        }
                    }

                    if (groups != null) {
                        for (IGroup group : (List<IGroup>) CollectionsKt.toList((Iterable)groups)) {
                            SortType sortType = SortType.FIRST_NAME;
                            abstractFlexibleItems.add(new ContactRowItem(fragment.adapter.context, fragment.adapter.usersHandler, fragment.adapter.remoteContactsHandler, fragment.adapter.avatarLoader, new Contact(group), header2, fragment.adapter.itemCallback));
                        }
                    }

                    if (contacts != null) {
                        for (IUser newChatUser : (List<IUser>) CollectionsKt.toList((Iterable)contacts)) {
                            SortType sortType = SortType.FIRST_NAME;
                            abstractFlexibleItems.add(new ContactRowItem(fragment.adapter.context, fragment.adapter.usersHandler, fragment.adapter.remoteContactsHandler, fragment.adapter.avatarLoader, new Contact(newChatUser), header2, fragment.adapter.itemCallback));
                        }
                    }

                    // The progress item belongs to the backend contacts header and sits between
                    // the contact rows and the message rows.
                    InboxHeaderItem inboxHeaderItem = fragment.adapter.backendContactsHeader;
                    ProgressItem progressItem;
                    if (inboxHeaderItem != null) {
                        progressItem = new ProgressItem(inboxHeaderItem);
                        abstractFlexibleItems.add(progressItem);
                    }
                    else {
                        progressItem = null;
                    }

                    // Stored on the adapter so the progress row can be found later.
                    fragment.adapter.progressItem = progressItem;

                    if (messages != null) {
                        for (IMessage message : (List<IMessage>) CollectionsKt.toList((Iterable)messages)) {
                            // Every message is cast to ITextMessage, so a non-text message in the
                            // list throws ClassCastException.
                            ITextMessage textMessage = (ITextMessage)message;
                            SearchedMessageItem messageItem = new SearchedMessageItem(header3);
                            messageItem.context = baseActivity;
                            messageItem.message = textMessage;
                            messageItem.searchText = query;
                            messageItem.setHeader(header3);
                            messageItem.searchFormatter = fragment.adapter.itemCallback;
                            // Store-store fence makes the field writes above visible before the
                            // item is placed in the list.
                            VarHandle.storeStoreFence();
                            abstractFlexibleItems.add(messageItem);
                        }
                    }

                    inboxItems.addAll(abstractFlexibleItems);
                    // The adapter's own items list, now refilled, is passed back as the new data
                    // set.
                    fragment.adapter.updateDataSet(inboxItems);
                    // If the adapter shows no items after the update, showSearchResults is called
                    // with the query.
                    if (fragment.adapter.getCurrentItems().size() == 0) {
                        fragment.showSearchResults(query);
                    }
                }
                return;
            }
            case 4: {
                UsersHandler usersHandler = (UsersHandler)this.owner;
                List list = (List)this.label;
                IGroup group = (IGroup)this.second;
                List list2 = (List)this.third;
                UsersHandler.IGroupRemoveMembersCallback callback = (UsersHandler.IGroupRemoveMembersCallback)this.fourth;
                // Arguments go to the handler as handler, member list, group, second list, then
                // callback.
                UsersHandler.runRemoveUserGroupMembers(usersHandler, list, group, list2, callback);
                return;
            }
            case 5: {
                UsersHandler usersHandler = (UsersHandler)this.owner;
                String firstName = (String)this.label;
                String lastName = (String)this.second;
                IUser currentUser = (IUser)this.third;
                IBackend.IChangeUserNameCallback callback = (IBackend.IChangeUserNameCallback)this.fourth;
                // The current user is stored in third but passed before the two names.
                UsersHandler.runChangeUserName(usersHandler, currentUser, firstName, lastName, callback);
                return;
            }
            // Any kind other than 1, 4 or 5 reaches this branch and adds members to a group.
            default: {
                UsersHandler usersHandler = (UsersHandler)this.owner;
                List list1 = (List)this.label;
                IGroup group = (IGroup)this.second;
                List list2 = (List)this.third;
                UsersHandler.IGroupAddMembersCallback callback2 = (UsersHandler.IGroupAddMembersCallback)this.fourth;
                UsersHandler.runAddUserGroupMembers(usersHandler, list1, group, list2, callback2);
            }
        }
    }
}
