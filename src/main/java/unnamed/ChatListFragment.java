/*
 * Shows the inbox chat list on top of BaseChatListFragment and turns view-model events into
 * adapter updates, undo snackbars and dialogs. onCreateView routes uiEventListener to the static
 * handleUiEvent. It also obtains an activity-scoped MainActivityViewModel and a fragment-scoped
 * InboxViewModel, observes the chat collection, and then clears any search. The searchQuery field
 * switches the fragment between normal and search mode: refreshChats does nothing while it is set,
 * and applySelection re-sorts only the chat rows on screen. Swipe and menu actions go to
 * InboxViewModel, and most of them then refresh the drawer's unread count through mainViewModel.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.melronix.core.ChatType;
import com.melronix.core.ChatsHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IContact;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IMessage;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.Application;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.chat.GroupChatSelectContactsActivity;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.inbox.MenuType;
import com.melronix.messenger.inbox.chats.InboxViewModel;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.main.MainActivityViewModel;
import com.melronix.messenger.main.MainEvent;
import com.melronix.messenger.uicomponents.CustomSnackbar;
import com.melronix.messenger.uicomponents.chat_actions.ChatActionsActiveSheet;
import com.melronix.messenger.uicomponents.dialog.DialogType;
import com.melronix.messenger.uicomponents.dialog.MelronixDialog;
import com.melronix.messenger.utils.extensions.ViewExtKt;
import com.melronix.twandroid.Melronix;

import eu.davidea.flexibleadapter.items.IFlexible;
import kotlin.jvm.internal.ReflectionFactory;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Set;
import java.util.Timer;

public class ChatListFragment extends BaseChatListFragment {

    /**
     * Activity-scoped view model, assigned in onCreateView. refreshChats checks it for null, but
     * setChatHidden, archiveChat and handleUiEvent use it directly, so those need the view to have
     * been created.
     */
    public MainActivityViewModel mainViewModel;
    // The inbox filter view; nothing sets it yet, so showFavourites skips its refresh.
    public Refreshable filterView;
    /**
     * Fragment-scoped view model. It is also added as a lifecycle observer in onCreateView and
     * removed in onDestroyView.
     */
    public InboxViewModel chatsViewModel;

    public static final int UNSET_VALUE = 0;
    /**
     * Null means no search. A non-null value makes refreshChats a no-op, makes applySelection
     * rebuild from visible rows, and is passed to ChatActivity when a searched message is opened.
     * clearSearch sets it back to null.
     */
    public String searchQuery;

    /**
     * Chats temporarily hidden after being read in the UNREAD view. clearPendingRemovals passes
     * each one back through adapter.updateChat before emptying the list, and both refreshChats and
     * showFavourites call it first.
     */
    public final ArrayList<IChat> pendingRemovals = new ArrayList<>();

    /**
     * Header and footer are turned off here, before the base class builds its list.
     */
    public ChatListFragment() {
        showHeader = false;
        showFooter = false;
    }

    /**
     * Static dispatcher, reached through the uiEventListener lambda set in onCreateView, that
     * picks a branch by the event's runtime type; event types not listed here are ignored. Several
     * branches cast requireActivity() to MainActivity, so the fragment must be attached to that
     * activity.
     */
    public static void handleUiEvent(ChatListFragment fragment, StateUpdate uiEvent) {
        if (uiEvent instanceof ReadChatState) {
            IChat chat = ((ReadChatState) uiEvent).chat;
            if (fragment.adapter != null) {
                // In the UNREAD view a chat that was just read no longer belongs, so it is hidden
                // and recorded for the next clearPendingRemovals.
                if (fragment.chatType == ChatType.UNREAD) {
                    chat.setTemporaryHide(true);
                    fragment.pendingRemovals.add(chat);
                }
                fragment.adapter.updateChat(chat);
            } else {
                // With no adapter only the error is logged, but updateListState and the unread
                // refresh below still run.
                Logger.error("vb6", "Adapter is not initialized");
            }
            fragment.updateListState();

            // Update drawer messages unread
            fragment.mainViewModel.refreshUnreadCount();
        } else if (uiEvent instanceof ChatReadEvent) {
            // Only the UNREAD view reacts; in other views this returns without a snackbar or an
            // unread refresh.
            if (fragment.chatType.equals(ChatType.UNREAD)) {
                ChatReadEvent event = (ChatReadEvent) uiEvent;
                IChat chat = event.chat;
                int position = event.position;
                ((MainActivity) fragment.requireActivity()).showSnackbar(
                        CustomSnackbar.SnackbarType.INFO,
                        R.string.snakbar_chat_marked_as_read, R.string.undo, false, (v) -> {
                            // Undo marks unread both the captured chat and the chat ChatsHandler
                            // returns for the same id, then un-hides that returned chat and
                            // redraws it.
                            chat.setUnread(true);
                            IChat updatedChat = fragment.getChatsHandler().getChat(chat.getChatId());
                            updatedChat.setUnread(true);
                            updatedChat.setTemporaryHide(false);
                            updatedChat.setUnread(true);
                            fragment.adapter.updateChat(updatedChat);

                            fragment.updateListState();
                        });
                // Update drawer messages unread
                fragment.mainViewModel.refreshUnreadCount();
            } else {
                return;
            }
        } else if (uiEvent instanceof PreliminaryArchivedChat) {
            PreliminaryArchivedChat temporaryArchivedChat = (PreliminaryArchivedChat) uiEvent;
            IChat chat = temporaryArchivedChat.chat;
            // The preliminary flag doubles as the hide flag: true hides the row before archiving
            // completes, false shows it again.
            boolean archived = temporaryArchivedChat.isPreliminaryCall;
            if (fragment.adapter != null) {
                fragment.adapter.setChatTemporaryHidden(chat, archived);
            }
            fragment.updateListState();

            // Update drawer messages unread
            fragment.mainViewModel.refreshUnreadCount();
        } else if (uiEvent instanceof ChatArchiveEvent) {
            ChatArchiveEvent archiveEvent = (ChatArchiveEvent) uiEvent;
            IChat chat = archiveEvent.archivedChat;

            if (fragment.adapter != null) {
                // Reapplies the chat's own temporary-hidden flag to the adapter so the row matches
                // the chat's state.
                fragment.adapter.setChatTemporaryHidden(chat, chat.isTemporaryHidden());
            }

            boolean isSwipe = archiveEvent.swiped;
            // Only swiped archives get a snackbar and an unread refresh; the text depends on
            // isUserArchived, and undo un-hides the chat and calls toggleArchive with false.
            if (isSwipe) {
                ((MainActivity) fragment.requireActivity()).showSnackbar(
                        CustomSnackbar.SnackbarType.INFO,
                        chat.isUserArchived() ? R.string.snackbar_chat_archived : R.string.snackbar_chat_unarchive,
                        R.string.undo,
                        false,
                        (v) -> {
                            chat.setTemporaryHide(false);
                            fragment.updateListState();
                            fragment.chatsViewModel.toggleArchive(chat, false);
                        });

                // Update drawer messages unread
                fragment.mainViewModel.refreshUnreadCount();
            }
        } else if (uiEvent instanceof ChatFavouriteEvent) {
            // Only the FAVOURITES view shows this snackbar. Undo flips the chat's current
            // favourite flag and sends it to the view model with the original position.
            if (fragment.chatType == ChatType.FAVOURITES) {
                ChatFavouriteEvent favouriteEvent = (ChatFavouriteEvent) uiEvent;
                IChat chat = favouriteEvent.chat;
                int position = favouriteEvent.position;
                ((MainActivity) fragment.requireActivity()).showSnackbar(
                        CustomSnackbar.SnackbarType.INFO,
                        chat.getFavourite() ? R.string.chat_action_favourite : R.string.snackbar_chat_marked_as_unfavourite,
                        R.string.undo,
                        false,
                        (v) -> {
                            Boolean favourite = !chat.getFavourite();
                            chat.setFavourite(favourite);
                            fragment.chatsViewModel.toggleFavourite(chat, favourite, position);
                        });
            } else {
                return;
            }
        } else if (uiEvent instanceof ChatFavouriteToggleEvent) {
            ChatFavouriteToggleEvent toggleFavouriteEvent = (ChatFavouriteToggleEvent) uiEvent;
            IChat chat = toggleFavouriteEvent.chat;
            int position = toggleFavouriteEvent.position;
            boolean favourite = toggleFavouriteEvent.isFavourite;
            if (fragment.adapter != null) {
                // In the FAVOURITES view the chat's temporary-hide flag follows isFavourite. The
                // swipe menu at that position is then redrawn as a FAVOURITE menu and the row is
                // updated.
                if (fragment.chatType == ChatType.FAVOURITES) {
                    chat.setTemporaryHide(favourite);
                }
                fragment.adapter.updateSwipeMenu(position, chat, MenuType.FAVOURITE);
                fragment.adapter.updateChat(chat);
            } else {
                Logger.error("vb6", "Adapter is not initialized");
            }
        } else if (uiEvent instanceof PinnedChatItem) {
            // Reloads through the base class, which skips the search check, the pending-removal
            // clear and the timer in refreshChats.
            fragment.callSuperRefresh();
        } else if (uiEvent instanceof PinLimitEvent) {
            int numberOfChats = ((PinLimitEvent) uiEvent).maxPinnedChat;
            // The maximum number of pinned chats is formatted into the pin_chat_limit text; the
            // button callback only returns Unit, so pressing OK just closes the dialog.
            MelronixDialog.Companion.show(
                    null,
                    String.format(fragment.getString(R.string.pin_chat_limit), numberOfChats),
                    R.string.ok,
                    null,
                    DialogType.CONFIRMATION_DIALOG,
                    fragment.requireActivity().getSupportFragmentManager(),
                    (i) -> {
                        return kotlin.Unit.INSTANCE;
                    });
        }
    }

    /**
     * Reloads the chat list unless a search is active.
     */
    @Override
    public final void refreshChats() {
        // While a search is active nothing reloads. Pending removals are cleared before the base
        // reload so hidden rows are redrawn first.
        if (searchQuery == null) {
            // Clear all the chats pending removal
            clearPendingRemovals();
            super.refreshChats();

            // Post a timer with a 5-sec timeout on the application
            // when no activity is active and the chats are not hidden
            if (getActivity() != null && !Application.wasStopped && !isHidden()) {
                // Replaces the application's single timer: the old Timer is cancelled with its
                // task, and a new one runs ApplicationTimerTask once after 5000 ms. For example,
                // refreshes at 0 s and 3 s lead to one run at 8 s.
                Application application = ((Application) getActivity().getApplication());
                Timer notificationTimeoutTimer = application.timer;
                if (notificationTimeoutTimer != null) {
                    notificationTimeoutTimer.cancel();
                }
                Timer timer = new Timer();
                application.timer = timer;
                timer.schedule(new ApplicationTimerTask(application, 0), 5000);
            }

            // Update drawer messages unread
            if (mainViewModel != null) {
                // Skipped before onCreateView has set mainViewModel; otherwise it posts a Refresh
                // event to the activity and recounts unread messages.
                mainViewModel.getEvents().postEvent(MainEvent.Refresh.INSTANCE);
                mainViewModel.refreshUnreadCount();
            }
        }
    }

    @Override
    public final void setChatHidden(IChat chat) {
        // Archive a chat
        chatsViewModel.toggleArchive(chat, true);

        // Update drawer messages unread
        mainViewModel.refreshUnreadCount();
    }

    @Override
    public final void markFavourite(int position, IChat chat) {
        // Set chat as favourite or unfavourite
        chatsViewModel.toggleFavourite(chat, !chat.getFavourite(), position);
    }

    /**
     * Marks the chat at the given position read or unread, then refreshes the drawer count.
     */
    @Override
    public final void archiveChat(int position, IChat chat) {
        // Set chat as read or unread
        chatsViewModel.toggleRead(chat, chat.hasUnreadMessages(), position);

        // Update drawer messages unread
        mainViewModel.refreshUnreadCount();
    }

    @Override
    public final void togglePin(int position, IChat chat) {
        // Pin/unpin a chat
        if (chat.getPinned()) {
            chatsViewModel.unpinChat(position, chat);
        } else {
            chatsViewModel.pinChat(position, chat);
        }
    }

    /**
     * Handle click on a chat item from the list
     *
     * @param position the position in the list
     */
    @Override
    public final void onChatClicked(int position) {
        // Handles three item types (chat rows, contact rows and searched messages); any other item
        // type does nothing.
        IFlexible flexibleItem = adapter.getItem(position);
        IChat chat = null;

        if (flexibleItem instanceof ChatItem) {
            ChatItem chatItem = (ChatItem) flexibleItem;
            // The unread badge is hidden at once when the row has a bound holder, before the chat
            // is marked read.
            if (chatItem.holder != null)
                chatItem.holder.unreadBadge.setVisibility(View.GONE);
            chat = chatItem.chat;

            // The new-reactions flag is cleared and persisted with store() before the chat opens,
            // so the badge stays hidden.
            if (chat.getHasNewReactions()) {
                chat.setHasNewReactions(false);
                chat.store();
                chatItem.holder.newReactionsBadge.setVisibility(View.GONE);
            }
            chat.setUnread(false);
            chatsViewModel.getChatsHandler().markChatAsRead(chat.getChatId(), new MarkReadCallback(), true, false);
            // Opens the chat without a message id and with an empty search string.
            openChat(chat.getChatId(), null, "");
        } else if (flexibleItem instanceof ContactRowItem || flexibleItem instanceof ContactRowItem) {
            IContact contact = flexibleItem instanceof ContactRowItem ? ((ContactRowItem) flexibleItem).contact : ((ContactRowItem) flexibleItem).contact;
            // User and remote contacts open a one-to-one chat through ChatLauncher; without a
            // ChatsHandler a generic error toast is shown instead.
            if (contact.getContactType() == IContact.ContactType.USER ||
                    contact.getContactType() == IContact.ContactType.REMOTE) {
                ChatsHandler chatsHandler = getChatsHandler();
                if (chatsHandler != null) {
                    ChatLauncher launcher = new ChatLauncher();
                    launcher.openOneToOneChat(contact, usersHandler, chatsHandler, (BaseActivity) requireActivity(), null, null, null, null, () -> {
                    });
                } else {
                    Toast.makeText(requireContext(),
                            R.string.generic_error, Toast.LENGTH_LONG)
                            .show();
                }
            } else if (contact.getContactType() == IContact.ContactType.GROUP) {
                // Open group info
                IGroup group = usersHandler.getGroup(contact.getId());
                // Group contacts open GroupChatSelectContactsActivity with a one-element id list
                // under SELECTED_GROUP_IDS, using request code 1.
                ArrayList<String> groupIds = new ArrayList<>(1);
                groupIds.add(group.getGroupId());
                Intent intent = new Intent(requireContext(), GroupChatSelectContactsActivity.class);
                intent.putStringArrayListExtra("SELECTED_GROUP_IDS", groupIds);
                startActivityForResult(intent, 1);
            }
        } else if (flexibleItem instanceof SearchedMessageItem) {
            IMessage message = ((SearchedMessageItem) flexibleItem).message;
            chat = message.getChat();
            chatsViewModel.getChatsHandler().markChatAsRead(chat.getChatId(), new MarkReadCallback(), true, false);
            // Opens the chat at the matched message and passes the current search text along.
            openChat(chat.getChatId(), message.getMessageId(), searchQuery);
        }
    }

    @Override
    public final void showChatActions(int position) {
        // Shows the sheet only when a chat exists at the position and the fragment has a context;
        // the sheet gets the chat, its position and this fragment as navigator.
        IChat chat = getChatAt(position);
        if (chat != null) {
            if (getContext() != null) {
                // Open chat actions sheet
                ChatActionsActiveSheet chatActionsActiveSheet = new ChatActionsActiveSheet();
                chatActionsActiveSheet.chat = chat;
                chatActionsActiveSheet.position = position;
                chatActionsActiveSheet.show(requireActivity().getSupportFragmentManager(),
                        "Chat Actions Sheet");
                chatActionsActiveSheet.navigator = this;
            }
        }
    }

    @Override
    public final void chatsCollectionDidUpdate(Set asyncDifference) {
        // Collection diffs go to the base class only when the adapter has no filter; while a
        // filter is set the update is dropped here.
        if (!adapter.hasFilter()) {
            super.chatsCollectionDidUpdate(asyncDifference);
        }
    }

    public final void showFavourites() {
        // Pending removals are cleared before the view type switches to FAVOURITES, so rows hidden
        // in the UNREAD view are redrawn. refreshChats still does nothing during a search, but
        // filterView is refreshed either way.
        clearPendingRemovals();
        chatType = ChatType.FAVOURITES;
        refreshChats();
        if (filterView != null) {
            filterView.refresh();
        }
    }

    public final void openChat(String chatId, String messageId, String searchQuery) {
        Intent intent = new Intent(requireContext(), ChatActivity.class);
        // With CLEAR_TOP and SINGLE_TOP an existing ChatActivity instance is reused and the
        // activities above it are removed, instead of a new instance being stacked; request code
        // is 3.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("CHAT_ID", chatId);
        intent.putExtra("MESSAGE_ID", messageId);
        intent.putExtra("MESSAGE_SEARCH_EXTRA", searchQuery);
        startActivityForResult(intent, 3);
    }

    @Override
    public final void applySelection(int selection) {
        // Outside a search the base class applies the selection. During a search the visible chat
        // rows are re-sorted for the current chatType and replace the data set, which drops
        // contact and message rows; with no chat rows the data set is set to null.
        if (searchQuery == null) {
            super.applySelection(selection);
        } else {
            ArrayList<IChat> chats = new ArrayList<>();
            for (Object item : adapter.getCurrentItems()) {
                if (item instanceof ChatItem) {
                    chats.add(((ChatItem) item).chat);
                }
            }
            if (chats.isEmpty()) {
                adapter.updateDataSet(null);
            } else {
                adapter.updateDataSet(adapter.buildSortedChats(chats, chatType));
            }
        }
    }

    public final void reloadChats() {
        // Reloads through the base class directly, without the search check, the pending-removal
        // clear, the timer or the drawer refresh done in refreshChats.
        super.refreshChats();
    }

    private void callSuperRefresh() {
        // Exists because the static handleUiEvent cannot use super itself; it behaves like
        // reloadChats.
        super.refreshChats();
    }

    public final void clearSearch() {
        // Does nothing until the base class has created the adapter. searchQuery is reset before
        // refreshChats so that the refresh is not skipped.
        if (adapter == null) {
            return;
        }
        searchQuery = null;
        adapter.clear();
        adapter.lastSearchQuery = "";
        refreshChats();
    }

    public final void clearPendingRemovals() {
        if (adapter != null) {
            // Each pending chat is passed through adapter.updateChat again; the list is emptied
            // even when there is no adapter.
            pendingRemovals.forEach((chat) -> adapter.updateChat(chat));
        }
        pendingRemovals.clear();
    }

    public final void search(String query, boolean forceSearch) {
        // A null or empty query is ignored and leaves the previous search state in place;
        // clearSearch is the way out of search mode.
        if (query == null || query.isEmpty()) {
            return;
        }

        // The no-results container is hidden and the list shown before new results arrive.
        resultsContainer.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        // Run the local search on the disk executor
        if (!query.equals(searchQuery) || forceSearch) {
            IAppExecutors appExecutors = Melronix.getInstance().getAppExecutors();
            TaggedRunnable searchTask = new TaggedRunnable(20);
            searchTask.firstArg = this;
            searchTask.secondArg = query;
            searchTask.thirdArg = appExecutors;
            appExecutors.diskIO().execute(searchTask);
        }

        searchQuery = query;

        // Search in backend for remote contacts
        // Found, not found and failed all end in the same results view, whose no-match words show only when the list
        // has nothing to show (as after the local search).
        usersHandler.searchBackendUsers(query, new com.melronix.core.UsersHandler.ISearchUsersCallback() {
            @Override
            public void searchSucceed(java.util.List<? extends com.melronix.core.backend.ISearchedUserResponse> users) {
                adapter.setSearchResults(users);
                if (adapter.getCurrentItems().isEmpty()) showSearchResults(query);
            }

            @Override
            public void searchFailed(com.melronix.core.backend.IBackend.GenericNetFailureReason reason) {
                if (adapter.getCurrentItems().isEmpty()) showSearchResults(query);
            }
        });
    }

    /**
     * Swaps the empty-state views for the no-results views, writes the query into the no-matches
     * text and then reveals the container; listView visibility is not changed.
     */
    public final void showSearchResults(String query) {
        emptyImage.setVisibility(View.GONE);
        emptyTitle.setVisibility(View.GONE);
        emptySubtitle.setVisibility(View.GONE);

        noResultsImage.setVisibility(View.VISIBLE);
        noResultsText.setVisibility(View.VISIBLE);
        noResultsSubtitle.setVisibility(View.VISIBLE);

        ViewExtKt.setNoMatchesText(noResultsText, query, requireContext());
        resultsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // The listener is set before super.onCreateView so it is in place while the base class
        // builds the view.
        uiEventListener = upd -> handleUiEvent(this, upd);
        ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);

        ViewModelProvider activityProvider = new ViewModelProvider(requireActivity());
        ReflectionFactory reflectionFactory = new ReflectionFactory();
        // The activity-scoped provider shares MainActivityViewModel with the host activity, while
        // the fragment provider gives this fragment its own InboxViewModel; both are looked up
        // with Kotlin class keys.
        mainViewModel = (MainActivityViewModel) activityProvider.get(reflectionFactory.getOrCreateKotlinClass(MainActivityViewModel.class));
        chatsViewModel = (InboxViewModel) new ViewModelProvider(this).get(reflectionFactory.getOrCreateKotlinClass(InboxViewModel.class));
        getLifecycle().addObserver(chatsViewModel);

        // The observer is tied to the view lifecycle owner rather than the fragment.
        chatsViewModel
                .chatCollectionEventView
                .observe(
                        getViewLifecycleOwner(),
                        this::chatCollectionChanged);
        // Clear any previous search data
        clearSearch();
        // The listener's argument is ignored; each call just registers for chat updates again.
        chatsUpdateListener = screen -> {
            registerChatsUpdate();
        };

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clear notifications
        ((Application) (getActivity().getApplication())).clearNotifications();
    }

    @Override
    public final void onDestroyView() {
        // chatsViewModel is null if onCreateView never ran, so the observer is removed only when
        // it was added.
        if (chatsViewModel != null) {
            getLifecycle().removeObserver(chatsViewModel);
        }
        super.onDestroyView();
    }
}
