/*
 * Hosts one chat's message list, which ChatComposer draws into a Compose view, and keeps it in
 * step with the shared chats handler. onCreateView fetches the activity-scoped view model, the
 * executors and the handlers, and binds the views. onViewCreated registers the fragment for chat
 * collection updates. initChat then swaps the listeners over from any earlier chat, sets up the
 * compose list, marks this user's stale outgoing messages as failed, loads pinned messages and
 * marks the chat read. Host resume, pause and destroy callbacks arrive through the BaseActivity
 * the fragment registers with in onAttach. Menu actions become intents that run on the disk IO
 * executor.
 */
package com.melronix.messenger.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.melronix.chat.presentation.router.ChatRouter;
import com.melronix.core.ChatsHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.core.LiveLocationHandler;
import com.melronix.core.ReactionReceivedHandler;
import com.melronix.core.assets.AssetDownloader;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentLiveLocation;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.IReaction;
import com.melronix.core.entities.ISysMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.chat.chatscreen.ChatActivityViewModel;
import com.melronix.messenger.chat.model.ChatActionsMenuIntent;
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;
import com.melronix.persistance.models.LiveLocationAttachmentModel;
import com.melronix.twandroid.Melronix;

import eu.davidea.fastscroller.FastScroller;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import unnamed.AvatarLoader;
import unnamed.ChatFragmentUpdateListener;
import unnamed.ChatListUpdate;
import unnamed.ChatComposer;
import unnamed.ChatScreenListener;
import unnamed.ChatMenuItem;
import unnamed.ChatUnreadNoMessageTask;
import unnamed.ChatUnreadTask;
import unnamed.CopyAction;
import unnamed.DeferredTask;
import unnamed.DeleteAction;
import unnamed.DismissAction;
import unnamed.ActionCallback;
import unnamed.EmojiReaction;
import com.melronix.messenger.utils.AppUtils;
import unnamed.Failures;
import unnamed.ForwardAction;
import unnamed.HiltFragmentBase;
import unnamed.LastReadsCallback;
import unnamed.ComposableContentLambda;
import unnamed.NoOpAction;
import unnamed.PermissionResultListener;
import unnamed.ReplyAction;
import unnamed.ResendAction;
import unnamed.RetryListener;
import unnamed.SaveAction;
import unnamed.ShareAction;
import unnamed.UnsupportedMenuActionCallback;

/**
 * chat fragment which corresponds with the chat list
 */
public class ChatFragment extends HiltFragmentBase implements
        FlexibleAdapter.EndlessScrollListener, PermissionResultListener, ChatsHandler.IDeleteMessageListener,
        ReactionReceivedHandler.IReactionReceived, ChatsHandler.IChatsCollectionListener {

    private static final String LOG_TAG = "ChatFragment";
    public View loadingIndicatorWrapper;
    public View contentView;

    public ThemedLoadingIndicator loadingIndicator;

    public String chatId;
    public ChatScreenListener host;
    public ComposeView composeView;
    /**
     * Its flow goes to every setupCompose call, so the compose list and this fragment share one
     * bus for the fragment's whole life.
     */
    public final MessageScrollBus messageScrollBus = new MessageScrollBus();
    /**
     * Set in initChat from the handler's count; it also decides how many messages initChat loads.
     */
    public int unreadCount;
    /**
     * Stays null until initChat accepts a chat; once set, initChat refuses another chat unless
     * setUnreadMarker is true.
     */
    public IChat chat;

    /**
     * Holds the setSelectedMsg argument of initChat and is passed to setupChatList and to
     * updateChats on resume.
     */
    public boolean showArchived;

    /**
     * Most code reads it through getChatsHandler, which renews it when cleared; onDestroyView and
     * onHostDestroy call get() directly and skip their cleanup when it returns null.
     */
    public SoftReference<ChatsHandler> chatsHandlerRef;
    public SoftReference usersHandlerRef;
    public IAppExecutors appExecutors;
    /**
     * Set true by noMoreLoad and onHostPause, and reset to false in onHostResume when the chat
     * stays open.
     */
    public boolean endReached;

    public AvatarLoader composeOwner;
    public ChatRouter router;
    public AssetDownloader assetDownloader;
    public ChatActivityViewModel viewModel;
    /**
     * Its flow is handed to the compose list; onReactionReceived emits on it so the list picks up
     * reaction changes.
     */
    public final ListUpdateBus listUpdateBus = new ListUpdateBus();
    public LiveLocationHandler liveLocationHandler;

    /** Variant 0 of the shared Hilt fragment base is ChatFragment's branch. */
    public ChatFragment() {
        super((byte) 0, 0);
    }

    /**
     * msgIdToScroll is passed through as the scroll target; initChat supplies the last-read time
     * in epoch milliseconds. The false argument sits where the unsupported-chat path in initChat
     * passes true.
     */
    public void setupChatList(String chatId, Long msgIdToScroll, String title) {
        // Dismiss hides the chat input's menus (ActionCallback 22); menu actions go to handleMenuAction
        // (ComposableContentLambda 9).
        ActionCallback dismissCallback = new ActionCallback(22);
        dismissCallback.target = this;
        ComposableContentLambda menuActionCallback = new ComposableContentLambda(9);
        menuActionCallback.payload = this;
        ChatComposer.setupCompose(composeView,
                composeOwner, chatId,
                router, null, msgIdToScroll, showArchived, title, messageScrollBus.getFlow(), false, listUpdateBus.flow,
                dismissCallback,
                new NoOpAction(21),
                menuActionCallback);
    }

    /**
     * Reads from offset 0 up to maxCount messages of the current chat, so chat must already be
     * set.
     */
    public List getMessages(int maxCount) {
        return getChatsHandler().getMessagesForChat(chat, 0, maxCount);
    }

    /**
     * Emoji and dismiss items return at once. For any other unknown type Failures.unhandled is
     * called, and if that returns, the null-intent check below stops the method.
     */
    public final void handleMenuAction(ChatMenuItem action, String messageId) {
        ChatActionsMenuIntent intent = null;

        if (action instanceof ReplyAction) {
            intent = ChatActionsMenuIntent.REPLY;
        } else if (action instanceof ResendAction) {
            intent = ChatActionsMenuIntent.RESEND;
        } else if (action instanceof CopyAction) {
            intent = ChatActionsMenuIntent.COPY;
        } else if (action instanceof ForwardAction) {
            intent = ChatActionsMenuIntent.FORWARD;
        } else if (action instanceof SaveAction) {
            intent = ChatActionsMenuIntent.SAVE;
        } else if (action instanceof ShareAction) {
            intent = ChatActionsMenuIntent.SHARE;
        } else if (action instanceof DeleteAction) {
            intent = ChatActionsMenuIntent.DELETE;
        } else if (action instanceof EmojiReaction) {
            return;
        } else if (action instanceof DismissAction) {
            return;
        } else {
            Failures.unhandled();
        }

        if (intent == null) {
            return;
        }

        // All three fields are set before the task is queued, because the disk IO executor may
        // start it straight away; the work then runs off the main thread.
        DeferredTask task = new DeferredTask(20);
        task.firstArg = this;
        task.secondArg = messageId;
        task.thirdArg = intent;
        appExecutors.diskIO().execute(task);
    }

    /**
     * A null chat returns before any state changes. setSelectedMsg is stored as showArchived, and
     * setUnreadMarker is the only way to replace a chat that is already set.
     */
    public final void initChat(IChat c, final boolean setUnreadMarker, final boolean setSelectedMsg) {
        if (chat != null && !setUnreadMarker) {
            Logger.warn(LOG_TAG, "Cannot init the same chat");
            return;
        }
        if (c == null) {
            return;
        }

        // The old chat's update listener and live location subscription are removed before chat is
        // overwritten, so callbacks for the old chat stop.
        if (chat != null) {
            getChatsHandler().removeChatUpdateListener(chatUpdateListener);
            liveLocationHandler.unsubscribeToLiveLocationUpdates(chat);
        }

        chat = c;
        showArchived = setSelectedMsg;
        chatId = c.getChatId();

        // The return below comes after chat and chatId have already been replaced, so an
        // unsupported chat gets no listeners, pinned messages, read marking or asset downloader.
        if (chat.isUnsupported()) {
            // unsupported chats only get the compose view set up
            ChatComposer.setupCompose(composeView,
                    composeOwner, chatId,
                    router, null, null, false, null,
                    messageScrollBus.getFlow(),
                    true, listUpdateBus.flow,
                    new NoOpAction(21),
                    new NoOpAction(21),
                    new UnsupportedMenuActionCallback());
            return;
        }

        // Math.toIntExact throws ArithmeticException if the handler's long count is beyond the int
        // range.
        unreadCount = Math.toIntExact(getChatsHandler().getUnreadCountForChat(chat));

        // Stays null when the chat has no last read, and the list then gets no scroll target.
        Long msgToScrollToDate = null;

        if (this.chat.getLastRead() != null) {
            Date msgToScrollTo = this.chat.getLastRead();
            msgToScrollToDate = msgToScrollTo.getTime();
        }

        String title = null;

        if (c.getTitle() != null) {
            title = AppUtils.resolveTitle(getContext(), c.getTitle());
        }

        setupChatList(c.getChatId(), msgToScrollToDate, title);

        // At least 500 messages are loaded; above 500 unread it loads unread plus 5, so 800 unread
        // loads 805 and 120 unread loads 500.
        List<IMessage> msgs = getMessages(unreadCount > 500
                ? unreadCount + 5
                : 500);

        // This filtered list feeds only the log count and the status pass below; it is not handed
        // to the compose list here.
        List<IMessage> realMessages = new ArrayList<>();
        for (IMessage msg : msgs) {
            // system messages without text are left out
            if (msg instanceof ISysMessage && !msg.hasText()) {
                continue;
            }
            realMessages.add(msg);
        }

        Logger.trace(LOG_TAG, "Loaded %s messages", String.valueOf(realMessages.size()));

        // The cutoff is 90 seconds before now; own messages older than that are treated as stuck.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, -90);
        Date oldestDate = calendar.getTime();

        // Messages with no sender or from other users are skipped. Own messages dated strictly
        // before the cutoff with status SENDING or CREATED become FAILED and are stored. A message
        // still SENDING after 2 minutes is marked failed; one from 30 seconds ago is left alone.
        for (IMessage msg : realMessages) {
            if (msg.getFromUser() == null || !msg.getFromUser().getUserId().equals(getChatsHandler().getThisUserId())) {
                continue;
            }
            if (!msg.getDate().before(oldestDate)) {
                continue;
            }
            if (msg.getMessageStatus() == IMessage.MessageStatus.SENDING
                    || msg.getMessageStatus() == IMessage.MessageStatus.CREATED) {
                msg.setMessageStatus(IMessage.MessageStatus.FAILED);
                msg.store();
            }
        }

        // Listeners are added only after the list and message states are prepared, so update
        // callbacks meet a fully set chat.
        viewModel.loadPinnedMessages(chatId);
        getChatsHandler().addChatUpdateListener(chatUpdateListener);
        markChatRead();

        assetDownloader = Melronix.getInstance().getAssetManager().getAssetDownloaderForChat(chat);
        Melronix.getInstance().getReactionsHandler().addReactionReceivedListener(this);
        Melronix.getInstance().getEmojiReactionWsHandler();
    }

    public final boolean isActivityGone() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing();
    }

    /**
     * Returns at once when chat is null or its unread count is null or zero. Otherwise the count
     * is reset in memory first, then the stored update is queued on disk IO, with
     * ChatUnreadNoMessageTask when the chat has no last message. It is called from initChat and
     * onHostDestroy.
     */
    public final void markChatRead() {
        if (chat == null) {
            return;
        }
        if (chat.getUnreadCount() == null || chat.getUnreadCount() == 0) {
            return;
        }
        chat.resetUnread();

        if (chat.getLastMessage() == null) {
            Melronix.getInstance().getAppExecutors().diskIO().execute(new ChatUnreadNoMessageTask(this));
            return;
        }

        Melronix.getInstance().getAppExecutors().diskIO().execute(new ChatUnreadTask(this));
    }

    /**
     * Looks the chat up again by id. A chat the handler no longer has returns false and stays
     * open; only a chat the current user no longer subscribes to returns true. source appears only
     * in the log.
     */
    public final boolean shouldCloseChat(String source, String chatId) {
        IChat updatedChat = getChatsHandler().getChat(chatId);
        if (updatedChat == null) {
            return false;
        }
        if (!updatedChat.isSubscriber(Melronix.getThisUser())) {
            Logger.warn(LOG_TAG, "Closing chat from %s because current user is no longer a subscriber chat=%s", source, String.valueOf(chatId));
            return true;
        }
        return false;
    }

    /**
     * Acts only on messages this user sent that have attachments, and checks only the first
     * attachment. If that is a live location that has not ended, all live locations of the current
     * chat are stopped.
     */
    public final void stopOwnLiveLocation(ITextMessage message) {
        List<IAttachment> attachments = AppUtils.emptyList;
        if (message.getFromUser().getUserId().equals(Melronix.getThisUserId()) && message.hasAttachments()) {
            attachments = message.getAttachments();
            IAttachment attachment = attachments.get(0);
            if (attachment instanceof LiveLocationAttachmentModel) {
                if (!((IAttachmentLiveLocation) attachment).hasEnded()) {
                    Melronix.getInstance().getLiveLocationHandler().stopLiveLocations(chat);
                }
            }
        }
    }

    /**
     * Skipped when the chat has no last message. The callback gets this fragment through its field
     * before the request, and callers make sure chat is not null.
     */
    public final void loadLastReads() {
        if (chat.getLastMessage() == null) {
            return;
        }
        LastReadsCallback lastReadsCallback = new LastReadsCallback();
        lastReadsCallback.fragment = this;
        getChatsHandler().getLastReads(chat, lastReadsCallback);
    }

    /**
     * One final instance lets initChat and onHostDestroy remove exactly the object that initChat
     * added.
     */
    public final ChatFragmentUpdateListener chatUpdateListener = new ChatFragmentUpdateListener();

    {
        // Instance initializers run in textual order after the field above, so the listener exists
        // when this link back to the fragment is set.
        chatUpdateListener.fragment = this;
    }


    /**
     * Nothing happens while chatId is null. For each id equal to the current chat, the chat is
     * reloaded through ChatActivity, and only when the host is one. The raw set is cast unchecked
     * to strings.
     */
    @Override
    public final void chatsCollectionDidUpdate(Set ids) {
        if (chatId != null) {
            for (String id : (Set<String>) ids) {
                if (chatId.equals(id) && host instanceof ChatActivity) {
                    // chat was updated
                    ChatActivity chatActivity = (ChatActivity) host;
                    chatActivity.loadChat(id, false, false);
                }
            }
        }
    }

    @Override
    public final void chatsCollectionWillRefresh() {

    }

    /**
     * The failure is always logged. The snackbar appears only when the fragment is added and the
     * content view is attached to a window, since Snackbar.make needs a view in a live hierarchy.
     */
    @Override
    public final void chatsUpdateDidFail(IBackend.GenericNetFailureReason reason) {
        Logger.error(LOG_TAG, "Chats Update did fail: " + reason.name());
        if (isAdded()) {
            if (contentView == null || !contentView.isAttachedToWindow()) {
                return;
            }
            CharSequence message = getString(R.string.connectionproblem_inbox);
            int duration = Snackbar.LENGTH_LONG;
            final Snackbar snack = Snackbar.make(contentView, message, duration);
            snack.setAction(R.string.retry, new RetryListener());
            snack.show();
        }
    }

    /** The end of the message list was reached: no further endless-scroll loading. */
    @Override
    public final void noMoreLoad(int newItemsSize) {
        endReached = true;
    }

    /** Nothing is loaded here: the messages are shown by the compose list (setupChatList). */
    @Override
    public final void onLoadMore(int lastPosition, int currentPage) {
    }

    public final void onReleaseResources() {

    }

    public final void onStateChanged(int state) {

    }

    /**
     * Pausing the host marks the end as reached; onHostResume sets it back to false.
     */
    @Override
    public final void onHostPause() {
        endReached = true;
    }

    /**
     * host is set only when the context implements ChatScreenListener. It is then cast to
     * BaseActivity, so such a context must also be a BaseActivity or a ClassCastException follows.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ChatScreenListener) {
            host = (ChatScreenListener) context;
            ((BaseActivity) host).addLifecycleListener(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to the activity, so it is shared with the hosting ChatActivity
        // rather than owned by this fragment.
        viewModel = new ViewModelProvider(requireActivity()).get(ChatActivityViewModel.class);
        appExecutors = Melronix.getInstance().getAppExecutors();
        // Both handlers are held softly; getChatsHandler renews the chats handler reference if the
        // collector clears it.
        chatsHandlerRef = new SoftReference<>(Melronix.getInstance().getChatsHandler());
        usersHandlerRef = new SoftReference<>(Melronix.getInstance().getUsersHandler());
        liveLocationHandler = Melronix.getInstance().getLiveLocationHandler();

        // inflate the chat layout
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_chat, container, false);

        // setup the content view
        contentView = rootView.findViewById(R.id.content);

        // setup the loading indicator
        loadingIndicatorWrapper = rootView.findViewById(R.id.loading_indicator_wrapper);
        loadingIndicator = rootView.findViewById(R.id.loading_indicator);
        // initChat and setupChatList draw into this view, so it must be bound before a chat is
        // initialised.
        composeView = rootView.findViewById(R.id.chat_list_container);

        FastScroller fastScroller = rootView.findViewById(R.id.fast_scroller);
        // The fast scroller's bubble and handle take the color resolved from this context.
        fastScroller.setBubbleAndHandleColor(AppUtils.resolveColor(getContext()));

        // onDestroyView clears this registration again by setting the delete listener to null.
        getChatsHandler().setDeleteMessageListener(this);

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // If the soft reference has been cleared, neither listener is removed here.
        ChatsHandler ch = chatsHandlerRef.get();
        if (ch != null) {
            ch.removeChatsCollectionListener(this);
            ch.setDeleteMessageListener(null);
        }

        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        // Undoes the onAttach registration: the fragment leaves the activity's lifecycle listeners
        // and drops its host reference.
        super.onDetach();

        ((BaseActivity) host).lifecycleListeners.remove(this);
        host = null;
    }

    public final void onMessageQueueIdle() {

    }

    @Override
    public final synchronized void onMessageDeleted(String chatId, String msgId) {

    }

    /**
     * The chats handler is held softly; when it was cleared, a fresh reference is taken from
     * Melronix and returned.
     */
    public final ChatsHandler getChatsHandler() {
        ChatsHandler chatsHandler = chatsHandlerRef.get();
        if (chatsHandler == null) {
            chatsHandlerRef = new SoftReference<>(Melronix.getInstance().getChatsHandler());
            return chatsHandlerRef.get();
        }

        return chatsHandler;
    }

    @Override
    public final void onHostResume() {
        // If a chat is set and the user no longer subscribes to it, the activity is finished.
        // Otherwise endReached is reset, chats are refreshed with the archive flag, and last reads
        // are loaded when a chat exists.
        Activity activity = getActivity();

        if (chat != null && activity != null && shouldCloseChat("onActivityResumed", chat.getChatId())) {
            activity.finish();
        } else {
            endReached = false;
            getChatsHandler().updateChats(showArchived);

            if (chat != null) {
                loadLastReads();
            }
        }
    }

    @Override
    public final void onReactionReceived(IReaction reaction) {
        IMessage msg = reaction.getMessage();
        if (msg == null) {
            return;
        }
        // The reactions under the chat's bubbles are read again.
        if (chat != null) {
            listUpdateBus.flow.tryEmit(new ChatListUpdate(chat.getChatId(), new ArrayList<>()));
        }

        IUser msgSender = msg.getFromUser();
        IUser reactionSender = reaction.getUser();
        if (msgSender == null || reactionSender == null) {
            return;
        }

        // The this-user id must be non-null, since equals is called on it.
        String uid = Melronix.getThisUserId();
        boolean ownerIsMe = uid.equals(msgSender.getUserId());
        boolean senderIsMe = uid.equals(reactionSender.getUserId());
        boolean isReact = "React".equals(reaction.getAction());
        // The dot appears only for a React action by someone else on this user's message. The
        // user's own reactions and any other action string leave it hidden.
        if (ownerIsMe && !senderIsMe && isReact) {
            FragmentActivity activity = getActivity();
            if (activity instanceof ChatActivity) {
                ((ChatActivity) activity).unreadReactionsDot.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ChatsHandler chatsHandler = getChatsHandler();
        // Paired with removeChatsCollectionListener in onDestroyView, so collection updates reach
        // the fragment only while its view exists.
        chatsHandler.addChatsCollectionListener(this);

        if (chat != null) {
            initChat(chat, false, showArchived);
        }
    }

    /**
     * Removes the update listener if the handler is still held, marks the chat read one last time
     * and stops reaction callbacks.
     */
    @Override
    public final void onHostDestroy() {
        if (chatsHandlerRef.get() != null) {
            chatsHandlerRef.get().removeChatUpdateListener(chatUpdateListener);
        }
        markChatRead();
        Melronix.getInstance().getReactionsHandler().removeReactionReceivedListener(this);
    }
}
