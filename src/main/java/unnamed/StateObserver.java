/*
 * Routes values from observed lifecycle streams to one screen each, choosing the handler by a
 * fixed kind number. The handlers cover connection loss on any base activity, call status in a
 * chat screen, avatar-upload completion in chat settings, profile saves, chat-list UI events and
 * the main activity's event stream. A caller creates the observer with a kind, stores the screen
 * or callback in target, and then registers it. onChanged casts target and the value to the types
 * that kind expects. Kinds without their own branch treat target as a one-argument function and
 * pass the value to it unchanged.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.melronix.core.ChatsHandler;
import com.melronix.core.SysMessageExecutor;
import com.melronix.core.repository.cache.states.CallState;
import com.melronix.core.entities.IActiveCall;
import com.melronix.core.entities.IChat;
import com.melronix.inbox.presentation.onetoone.router.OneToOneChatRouter;
import com.melronix.lists.presentation.list.fragment.ListsFragment;
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.chat.FederatedChatSelectContactsActivity;
import com.melronix.messenger.chat.chat_settings.ChatSettingsFragment;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.emergency.EmergencyAlertActivity;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.main.MainEvent;
import com.melronix.messenger.main.Tabs;
import com.melronix.messenger.profile.EditThisProfileFragment;
import com.melronix.messenger.ptt.SelectChatsActivity;
import com.melronix.messenger.uicomponents.CustomSnackbar;
import com.melronix.messenger.uicomponents.dialog.DialogType;
import com.melronix.messenger.uicomponents.menu.CustomMenuItem;
import com.melronix.messenger.uicomponents.menu.CustomMenuView;
import com.melronix.messenger.uicomponents.menu.SortType;
import com.melronix.messenger.utils.FabType;
import com.melronix.messenger.utils.extensions.ViewExtKt;
import com.melronix.roles.presentation.list.fragment.RolesFragment;
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel;
import com.melronix.roles.presentation.reminder.activity.RolesReminderActivity;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;

/**
 * Implements the lifecycle Observer, so each emitted value arrives at onChanged; when registered
 * on a LiveData this happens on the main thread. One instance serves a single kind and a single
 * target.
 */
public final class StateObserver implements Observer {
    /**
     * Chooses the branch in onChanged and is fixed at construction. Values 0 to 4 and 6 have their
     * own handlers; any other value uses the function branch.
     */
    public final int kind;

    /**
     * The receiver for the chosen kind, set after construction and before the first value arrives.
     * Its runtime type must match the cast in that kind's branch, for example a ChatActivity for
     * kind 1, or the cast throws ClassCastException.
     */
    public Object target;

    public StateObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // Each branch returns after handling, so branches never fall through into one another.
        switch (kind) {
            case 0: {
                BaseActivity activity = (BaseActivity) target;
                ConnectionState event = (ConnectionState) value;
                // The cast above already fixed the type, so this test only rejects null; a null
                // value does nothing.
                if (event instanceof ConnectionState) {
                    boolean isOnline = event.online;
                    // Only react to state changes from the last 500 ms
                    boolean wasChangedRecently = event.changedAt + 500 > System.currentTimeMillis();

                    // With changedAt at 10,000 ms, a check at 10,400 ms gives 10,500 > 10,400, so
                    // the loss is acted on; at 10,600 ms it is ignored as stale. The main activity
                    // handles the loss itself and returns, and any other activity gets an error
                    // snackbar instead. Online states change nothing in either case.
                    if (activity instanceof MainActivity && !isOnline && wasChangedRecently) {
                        activity.onConnectionChanged(isOnline);
                        return;
                    } else if (!isOnline && wasChangedRecently) {
                        // Attached to the decor view's root so the snackbar sits over whatever
                        // layout the activity uses; 2000 and no-op actions are passed to the
                        // shared error-snackbar helper.
                        ViewExtKt.showErrorSnackBar(
                                activity.getWindow().getDecorView().getRootView(),
                                R.string.snackbar_connection_problem,
                                2000,
                                new NoOpAction(21),
                                new TransformLambda(8),
                                new NoOpAction(21), true);
                    }
                }
                return;
            }
            case 1: {
                ChatActivity activity = (ChatActivity) target;
                CallState.StatusCall event = (CallState.StatusCall) value;
                // The view model posts every chat's VoIP status (CallState.StatusCall); only this
                // chat's are applied. The action names are SysMessageExecutor's call actions.
                if (!activity.chat.getChatId().equals(event.getChatId())) {
                    return;
                }
                // A started call always refreshes the call buttons first; the join branch below
                // can then override their visibility.
                if (SysMessageExecutor.CALL_ACTION_STARTED.equals(event.getAction())) {
                    CallState.StatusCall call = event;
                    activity.updateCallButtons();
                    // The join button replaces the start buttons only in group chats with group
                    // VoIP allowed, and only for calls started by others; otherwise updateCallButtons
                    // alone is applied.
                    if (Melronix.permissions().getAllowVoipGroupCalls() && !activity.chat.isOneOnOneChat()
                            && !Melronix.getThisUserId().equals(call.getUserId())) {
                        // The call type is compared case-insensitively with the mode names. A type
                        // matching neither keeps the current join icon, but the join button is
                        // still shown and enabled.
                        if (ChatsHandler.CallMode.VOICE.toString()
                                .equalsIgnoreCase(call.getType())) {
                            activity.joinCallIcon.setImageDrawable(activity.getResources()
                                    .getDrawable(R.drawable.ic_join_call_voice, null)); // Join a call voice
                        } else if (ChatsHandler.CallMode.VIDEO.toString()
                                .equalsIgnoreCase(call.getType())) {
                            activity.joinCallIcon.setImageDrawable(activity.getResources()
                                    .getDrawable(R.drawable.ic_join_call_video, null)); // Join a call video
                        }
                        activity.videoCallButton.setVisibility(View.GONE);
                        activity.voiceCallButton.setVisibility(View.GONE);
                        activity.joinCallButton.setVisibility(View.VISIBLE);
                        activity.joinCallButton.setEnabled(true);
                    }
                } else if (SysMessageExecutor.CALL_ACTION_ENDED.equals(event.getAction())) {
                    // An ended call rebuilds both button states and re-enables the start buttons
                    // so a new call can be placed.
                    activity.updateCallButtons();
                    activity.updateCallVisibility();
                    activity.voiceCallButton.setEnabled(true);
                    activity.videoCallButton.setEnabled(true);
                } else if (SysMessageExecutor.CALL_ACTION_JOIN.equals(event.getAction())
                        || SysMessageExecutor.CALL_ACTION_LEFT.equals(event.getAction())) {
                    // A join or leave shows the join button only while this chat still has an
                    // active call that the user is not part of; otherwise the normal visibility is
                    // restored. The call mode here comes from the chat handler, not the event, and
                    // a null call leaves the icon unchanged.
                    activity.updateCallButtons();
                    if (Melronix.permissions().getAllowVoipGroupCalls() && !activity.chat.isOneOnOneChat()
                            && activity.chatsHandler.hasActiveCallInChat(activity.chat.getChatId())
                            && !Melronix.isUserInCall()) {
                        IActiveCall call = activity.chatsHandler.getCallForChat(activity.chat.getChatId());
                        if (call != null && call.getCallMode() == ChatsHandler.CallMode.VOICE) {
                            activity.joinCallIcon.setImageDrawable(activity.getResources()
                                    .getDrawable(R.drawable.ic_join_call_voice, null)); // Join a call voice
                        } else if (call != null && call.getCallMode() == ChatsHandler.CallMode.VIDEO) {
                            activity.joinCallIcon.setImageDrawable(activity.getResources()
                                    .getDrawable(R.drawable.ic_join_call_video, null)); // Join a call video
                        }
                        activity.joinCallButton.setVisibility(View.VISIBLE);
                        activity.videoCallButton.setVisibility(View.GONE);
                        activity.voiceCallButton.setVisibility(View.GONE);
                    } else {
                        activity.updateCallVisibility();
                    }
                    // The start buttons are re-enabled in both outcomes, even when they are hidden
                    // behind the join button.
                    activity.voiceCallButton.setEnabled(true);
                    activity.videoCallButton.setEnabled(true);
                } else if (SysMessageExecutor.CALL_ACTION_TIMEOUT.equals(event.getAction())) {
                    // A timeout hides the join button and brings back the start buttons, but only
                    // for chats that are not federated, closed or unsupported. For those chats the
                    // start buttons keep whatever visibility they had.
                    activity.joinCallButton.setVisibility(View.GONE);
                    if (!activity.chat.isFederated() && !activity.chat.isClosed() && !activity.chat.isUnsupported()) {
                        activity.videoCallButton.setVisibility(View.VISIBLE);
                        activity.voiceCallButton.setVisibility(View.VISIBLE);
                    }
                }

                return;
            }
            case 2: {
                ChatSettingsFragment fragment = (ChatSettingsFragment) target;
                ChatSettingsEvent event = (ChatSettingsEvent) value;
                if (event instanceof ChatSettingsEvent) {
                    // The upload finished, so the spinner is hidden without collapsing its space,
                    // and the title and avatar are redrawn with a null argument.
                    fragment.uploadChatAvatarProgressBar.setVisibility(View.INVISIBLE);
                    fragment.updateTitleAndAvatar(null);
                }
                return;
            }
            case 3: {
                EditThisProfileFragment fragment = (EditThisProfileFragment) target;
                // Only a true result acts. The saving flag is cleared before the screen change,
                // then the loading screen is opened with true as its second argument. A false
                // result leaves the fragment as it is.
                if ((Boolean) value) {
                    ((kotlinx.coroutines.flow.MutableStateFlow) fragment.viewModel.isSaving()).setValue(Boolean.FALSE);
                    Intent intent = com.melronix.messenger.splash_screen.loading_screen.ui.LoadingDataActivity.newIntent(fragment.requireContext(), true);
                    fragment.startActivity(intent);
                }
                return;
            }
            case 4: {
                // Chat-list events go to the fragment's own static handler, which receives the
                // fragment explicitly.
                ChatListFragment.handleUiEvent((ChatListFragment) target, (StateUpdate) value);
                return;
            }
            case 6: {
                MainActivity activity = (MainActivity) target;
                MainEvent event = (MainEvent) value;
                // Main-screen events are matched by type in order, so the first matching branch
                // wins and an unmatched event does nothing.
                if (event instanceof ShowFabOptions) {
                    // The federated row of the FAB options shows only for federated users; the
                    // menu then opens animated.
                    if (((ShowFabOptions) event).federatedUser) {
                        activity.federatedText.setVisibility(View.VISIBLE);
                        activity.federatedButton.setVisibility(View.VISIBLE);
                    } else {
                        activity.federatedText.setVisibility(View.GONE);
                        activity.federatedButton.setVisibility(View.GONE);
                    }
                    activity.animateFabMenu(true);
                } else if (event instanceof SelectChatsTab) {
                    activity.bottomNavigation.setSelectedItemId(R.id.item_chats);
                } else if (event instanceof CloseEvent) {
                    // the options' close button and the overlay around them (MainActivity.onClick)
                    activity.animateFabMenu(false);
                } else if (event instanceof OpenChat) {
                    IChat.CHAT_TYPE type = ((OpenChat) event).type;
                    androidx.compose.ui.platform.ViewCompositionStrategy disposeOnDestroyLifecycle = androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;

                    Intent intent = null;
                    // The options menu closes before the chosen chat type opens, whatever that
                    // type is.
                    activity.animateFabMenu(false);

                    // The chat type's ordinal is mapped to a case number. Cases 1 to 3 fill the
                    // full-screen view in place and show it, case 4 sets an intent for contact
                    // selection, and any other number only closes the menu.
                    switch (ChatTypeSwitchMap.$SwitchMap$com$melronix$core$entities$IChat$CHAT_TYPE[type.ordinal()]) {
                        case 1: {
                            com.melronix.components.utils.AvatarUtils avatarLoader = activity.getAvatarUtils();
                            OneToOneChatRouter oneToOneRouter = activity.oneToOneRouter;
                            // Action kind 2, bound to the activity, goes into the composed content
                            // together with the avatar loader and the one-to-one router.
                            ActivityAction onAction = new ActivityAction(2);
                            onAction.activity = activity;
                            // Orders the field stores above before the object is published, so a
                            // reader on another thread sees the captured values rather than
                            // defaults.
                            VarHandle.storeStoreFence();
                            // The composition is disposed when the view tree's lifecycle is
                            // destroyed, not when the view detaches.
                            activity.getCompleteViewScreen().setViewCompositionStrategy(disposeOnDestroyLifecycle);
                            ComposableSlot content = new ComposableSlot(9);
                            content.capturedD = avatarLoader;
                            content.capturedC = oneToOneRouter;
                            content.capturedB = onAction;
                            VarHandle.storeStoreFence();
                            // The content object is wrapped as a composable lambda and set as the
                            // screen's content, and only then is the screen made visible.
                            activity.getCompleteViewScreen().setContent(
                                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(734779029, true, content));
                            activity.getCompleteViewScreen().setVisibility(View.VISIBLE);
                            break;
                        }
                        case 2:
                            // The group inbox is bound with an empty list and a callback of kind
                            // 21; unlike cases 1 and 3, no composition strategy is set here.
                            GroupInboxView.bind(activity.getCompleteViewScreen(), activity.getAvatarUtils(),
                                    activity.groupRouter, EmptyList.INSTANCE, new InboxCallback(21));
                            activity.getCompleteViewScreen().setVisibility(View.VISIBLE);
                            break;
                        case 3: {
                            activity.getCompleteViewScreen().setViewCompositionStrategy(disposeOnDestroyLifecycle);
                            // Broadcast content captures the avatar loader and the group router,
                            // and it is published behind the same fence before being set.
                            BroadcastScreenContent content = new BroadcastScreenContent(12);
                            content.avatarLoader = activity.getAvatarUtils();
                            content.router = activity.groupRouter;
                            VarHandle.storeStoreFence();
                            activity.getCompleteViewScreen().setContent(
                                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1127115363, true, content));
                            activity.getCompleteViewScreen().setVisibility(View.VISIBLE);
                            break;
                        }
                        case 4:
                            intent = new Intent(activity, FederatedChatSelectContactsActivity.class);
                            break;
                        default:
                            break;
                    }

                    // Only case 4 sets an intent, so it is the only case that starts a new
                    // activity.
                    if (intent != null) {
                        activity.startActivity(intent);
                    }
                } else if (event instanceof MainEvent.ChatSelected) {
                    // Opens by chat id alone, passing null as openChat's second argument.
                    activity.openChat(((MainEvent.ChatSelected) event).getChatId(), null);
                } else if (event instanceof NoContactsEvent) {
                    // No second button and no result handler are passed, so the dialog only
                    // acknowledges.
                    DialogType type = DialogType.CONFIRMATION_DIALOG;
                    DialogHelper.show(
                            R.string.no_contacts_modal,
                            R.string.no_contacts_yet_modal_description,
                            R.string.ok,
                            null,
                            type,
                            activity.getSupportFragmentManager(),
                            null);
                } else if (event instanceof SelectChatsRequest) {
                    Intent ptt = new Intent(activity, SelectChatsActivity.class);
                    // Request code 4 identifies this pick when the selection result returns to the
                    // activity's result callback.
                    activity.startActivityForResult(ptt, 4);
                } else if (event instanceof EmergencyAlert) {
                    Intent alert_activity = new Intent(activity, EmergencyAlertActivity.class);
                    activity.startActivity(alert_activity);
                } else if (event instanceof ActivatedEvent) {
                    boolean activate = ((ActivatedEvent) event).activated;
                    View fabNewChat = activity.fabNewChat;
                    // fabNewChat can be null, so the activated state is applied only once the view
                    // exists.
                    if (fabNewChat != null) {
                        fabNewChat.setActivated(activate);
                    }
                } else if (event instanceof SortButtonEvent) {
                    activity.toolbar.setSortButtonState(((SortButtonEvent) event).sortButtonState);
                } else if (event instanceof TabChangeEvent) {
                    TabChangeEvent changeTabEvent = (TabChangeEvent) event;
                    int tab = changeTabEvent.tabIndex;
                    activity.setChatsTabPosition(changeTabEvent.position);
                    // The tab index indexes Tabs.values() directly, so it must lie between 0 and
                    // the tab count minus one, or ArrayIndexOutOfBoundsException is thrown. The
                    // extra value goes to the settings callback only if one is registered.
                    activity.setCurrentTab(Tabs.values()[tab]);
                    if (activity.settingsCallback != null) {
                        activity.settingsCallback.accept(changeTabEvent.extra);
                    }
                } else if (event instanceof ToolbarEvent) {
                    ToolbarEvent toolbarEvent = (ToolbarEvent) event;
                    // The FAB icon changes first, then its activated state, with the same null
                    // guard as ActivatedEvent.
                    activity.updateFabIcon(toolbarEvent.fabType);
                    boolean activate = toolbarEvent.activated;
                    View fabNewChat = activity.fabNewChat;
                    if (fabNewChat != null) {
                        fabNewChat.setActivated(activate);
                    }
                } else if (event instanceof ListsRefresh) {
                    // A refresh reaches the lists page only when it is the fragment in the
                    // directory's container and still added; otherwise the event is dropped.
                    Fragment fragment = activity.getDirectoryFragment().getChildFragmentManager().findFragmentById(R.id.container);
                    ListsFragment listsFragment = null;
                    if (fragment instanceof ListsFragment) {
                        listsFragment = (ListsFragment) fragment;
                    }

                    if (listsFragment != null && listsFragment.isAdded()) {
                        ListsListViewModel viewModel = listsFragment.getListsListViewModel();
                        viewModel.onIntent(RefreshLists.INSTANCE);
                    }
                } else if (event instanceof MainEvent.CreateList) {
                    // The lists page's create button: the page's create-list form, while the page is shown.
                    Fragment fragment = activity.getDirectoryFragment().getChildFragmentManager().findFragmentById(R.id.container);
                    if (fragment instanceof ListsFragment && fragment.isAdded()) {
                        ((ListsFragment) fragment).getListsListViewModel().onIntent(CreateListClicked.INSTANCE);
                    }
                } else if (event instanceof MainEvent.AddMember) {
                    // The roles page's add button: picking one's roles, as the roles reminder does.
                    activity.startActivity(new Intent(activity, RolesReminderActivity.class));
                } else if (event instanceof SortChanged) {
                    SortType sortType = ((SortChanged) event).sortType;
                    // The directory sorts by the SortType ordinal, and the FAB and toolbar are
                    // then reset to the directory's create-chat mode.
                    activity.getDirectoryFragment().sort(sortType.ordinal());
                    activity.mainViewModel.setFabType(FabType.CREATE_CHAT);
                    activity.toolbar.setDirectoryMode(true);
                } else if (event instanceof RolesRefresh) {
                    // Same rule as the lists refresh: only an added roles page in the container is
                    // refreshed.
                    Fragment fragment = activity.getDirectoryFragment().getChildFragmentManager().findFragmentById(R.id.container);
                    RolesFragment rolesFragment = null;
                    if (fragment instanceof RolesFragment) {
                        rolesFragment = (RolesFragment) fragment;
                    }

                    if (rolesFragment != null && rolesFragment.isAdded()) {
                        RolesListViewModel viewModel = rolesFragment.getViewModel();
                        viewModel.onIntent(com.melronix.roles.presentation.list.model.RefreshRoles.INSTANCE);
                    }
                } else if (event instanceof RolesReminder) {
                    Intent intent = new Intent(activity, RolesReminderActivity.class);
                    activity.startActivity(intent);
                } else if (event instanceof SortMenuEvent) {
                    SortType sortType = ((SortMenuEvent) event).sortType;
                    // The menu card and the overlay behind it open together, and tapping the
                    // overlay hides both.
                    activity.menuCard.setFocusable(true);
                    activity.menuCard.setVisibility(View.VISIBLE);
                    activity.layerView.setVisibility(View.VISIBLE);
                    View.OnClickListener layerClickListener = layer -> {
                        activity.menuCard.setVisibility(View.GONE);
                        activity.layerView.setVisibility(View.GONE);
                    };
                    VarHandle.storeStoreFence();
                    activity.layerView.setOnClickListener(layerClickListener);
                    CustomMenuView customMenu = activity.customMenu;
                    String title = activity.getString(R.string.sort_order);
                    // Exactly one entry is checked when sortType is one of the two names; any
                    // other sort type leaves both unchecked. (CustomMenuItem: icon, label.)
                    CustomMenuItem firstName = new CustomMenuItem(sortType == SortType.FIRST_NAME ? R.drawable.checkbox_selected : R.drawable.checkbox, R.string.firstname);
                    CustomMenuItem lastName = new CustomMenuItem(sortType == SortType.LAST_NAME ? R.drawable.checkbox_selected : R.drawable.checkbox, R.string.lastname);
                    List items = kotlin.collections.CollectionsKt.listOf(new CustomMenuItem[]{firstName, lastName});
                    // A pick closes the menu and sorts the directory by its position (SortType order),
                    // as the toolbar's sort list does.
                    Callback1 listener = position -> {
                        layerClickListener.onClick(activity.layerView);
                        activity.getDirectoryFragment().sort((Integer) position);
                    };
                    customMenu.setItems(items);
                    customMenu.setItemClickListener(listener);
                    customMenu.setLabel(title);
                    // The menu is shown with a completion callback that does nothing.
                    customMenu.showNext(() -> kotlin.Unit.INSTANCE);
                } else if (event instanceof LeftChatEvent) {
                    activity.showSnackbar(CustomSnackbar.SnackbarType.INFO, R.string.snackbar_you_left_chat, null, false, null);
                } else if (event instanceof MainEvent.ErrorNotification) {
                    activity.showSnackbar(CustomSnackbar.SnackbarType.WARNING, R.string.snackbar_connection_problem, null, true, null);
                } else if (event instanceof SilentModeEvent) {
                    // Silent, profile and DND events follow one pattern. A registered callback
                    // gets the tab index now; with no callback registered, the index is kept in an
                    // activity field instead.
                    int silentTab = ((SilentModeEvent) event).silentMode;
                    if (activity.settingsCallback != null) {
                        activity.settingsCallback.accept(silentTab);
                    } else {
                        activity.settingsTabPosition = silentTab;
                    }
                } else if (event instanceof ProfileEvent) {
                    int profileTab = ((ProfileEvent) event).tabIndex;
                    if (activity.profileCallback != null) {
                        activity.profileCallback.accept(profileTab);
                    } else {
                        activity.unusedTabPosition = profileTab;
                    }
                } else if (event instanceof DndEvent) {
                    int dndTab = ((DndEvent) event).dndTab;
                    if (activity.dndCallback != null) {
                        activity.dndCallback.accept(dndTab);
                    } else {
                        activity.scrollPosition = dndTab;
                    }
                } else if (event instanceof MainEvent.Clear) {
                    activity.getChatsFragment().showFavourites();
                } else if (event instanceof SilentPermissionEvent) {
                    // Handler kind 2 receives the dialog's answer. The granted-DND flag in the
                    // onboarding state is set right after the dialog is shown, before any answer.
                    MainActivityPermissionHandler handler = new MainActivityPermissionHandler(2);
                    handler.activity = activity;
                    VarHandle.storeStoreFence();
                    DialogHelper.show(
                            R.string.break_silent_mode_permission_dialog_title,
                            R.string.break_silent_mode_permission_dialog_description,
                            R.string.ok,
                            R.string.cancel,
                            DialogType.ROW_ALTERNATIVE_DIALOG,
                            activity.getSupportFragmentManager(),
                            handler);
                    activity.onboardingState.getValue().setGrantedDndMode(true);
                } else if (event instanceof MainEvent.ChatsPosition) {
                    activity.selectChatsTab(((MainEvent.ChatsPosition) event).getPosition());
                } else if (event instanceof MainEvent.DirectoryPosition) {
                    int tab = ((MainEvent.DirectoryPosition) event).getPosition();
                    // Directory navigation is ignored while a search query is typed. Otherwise it
                    // stores the position, switches to the directory tab, clears the search input
                    // and selects the matching bottom item.
                    if (activity.getSearchQuery() == null || activity.getSearchQuery().isEmpty()) {
                        activity.setChatsTabPosition(tab);
                        activity.setCurrentTab(Tabs.DIRECTORY);
                        activity.searchView.inputView.setText("");
                        activity.bottomNavigation.setSelectedItemId(R.id.item_directory);
                    }
                } else if (event instanceof MainEvent.Refresh) {
                    activity.updateUnreadBadge();
                } else if (event instanceof VisibilityEvent) {
                    // FAB visibilities follow the event only when no search is active, but the
                    // unread badge is refreshed either way.
                    if (activity.getSearchQuery() == null || activity.getSearchQuery().isEmpty()) {
                        activity.fabNewChat.setVisibility(((VisibilityEvent) event).newChatVisibility);
                        activity.markAllReadFab.setVisibility(((VisibilityEvent) event).markAsReadVisibility);
                    }
                    activity.updateUnreadBadge();
                } else if (event instanceof MarkReadEvent) {
                    // The list is refreshed first, then an info snackbar offers Undo. Its action,
                    // kind 11, holds the activity and the chats that were marked.
                    activity.refreshChatsList();
                    ArrayList chats = ((MarkReadEvent) event).chats;
                    ClickListenerBinder undoAction = new ClickListenerBinder(11);
                    undoAction.receiver = activity;
                    undoAction.value = chats;
                    VarHandle.storeStoreFence();
                    activity.showSnackbar(CustomSnackbar.SnackbarType.INFO,
                            R.string.snackbar_chats_marked_as_read,
                            R.string.undo,
                            false,
                            undoAction);
                } else if (event instanceof UndoEvent) {
                    // Undo refreshes the list. When visible is true, it also cancels the
                    // snackbar's pending job with no cause and hides the snackbar at once.
                    activity.refreshChatsList();
                    boolean isVisible = ((UndoEvent) event).visible;
                    if (isVisible) {
                        CustomSnackbar snackbar = activity.snackbar;
                        if (snackbar.pendingJob != null) {
                            snackbar.pendingJob.cancel((java.util.concurrent.CancellationException) null);
                        }
                        snackbar.setVisibility(View.GONE);
                    }
                } else if (event instanceof LockPermissionEvent) {
                    // Same flow as the silent-mode dialog, using handler kind 1. The
                    // asked-lock-permission flag is set as soon as the dialog is shown.
                    MainActivityPermissionHandler handler = new MainActivityPermissionHandler(1);
                    handler.activity = activity;
                    VarHandle.storeStoreFence();
                    DialogHelper.show(
                            R.string.lock_screen_permission_title,
                            R.string.lock_screen_permission_body,
                            R.string.ok,
                            R.string.cancel,
                            DialogType.ROW_ALTERNATIVE_DIALOG,
                            activity.getSupportFragmentManager(),
                            handler);
                    activity.onboardingState.getValue().setAskedOnLockPermission(true);
                } else if (event instanceof NotificationPermissionEvent) {
                    // Asks for the notification permission with request code 1000, which the
                    // activity's permission-result callback receives. The asked flag is stored
                    // without waiting for the result.
                    String perms[] = new String[1];
                    perms[0] = "android.permission.POST_NOTIFICATIONS";
                    activity.requestPermissions(perms, 1000);
                    activity.onboardingState.getValue().setAskedNotificationsPermission(true);
                } else if (event instanceof CloseEvent) {
                    activity.animateFabMenu(false);
                }
                return;
            }
            default: {
                ((Function1) target).invoke(value);
            }
        }
    }
}
