/*
 * Runs the chat screen for one chat at a time. It takes a chat id from the launching intent or
 * saved state, looks the chat up in loadChat, and lays out the toolbar, message fragment and
 * composer for a normal, closed, broadcast-only, read-only, unfederated or unsupported chat.
 * Nearly every method reads the shared field chat, so the views must exist before loadChat runs,
 * and later code assumes a chat was found. Composer text becomes a saved draft, a typing broadcast
 * and a link preview. Send, forward and voice recording queue attachments or uploads and hand
 * messages to MessageSender. Call, network, queue, profile and broadcast callbacks refresh the
 * toolbar and composer, and the lifecycle callbacks subscribe and unsubscribe these listeners.
 */
package com.melronix.messenger.chat.chatscreen;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaRecorder;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melronix.backend.models.LinkPreview;
import com.melronix.core.BroadcastHandler;
import com.melronix.core.ChatsHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.core.PermissionsHandler;
import com.melronix.core.ProfileHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IBroadcastMessage;
import com.melronix.core.backend.IMentionsList;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.core.entities.IAttachmentCalendar;
import com.melronix.core.entities.IAttachmentLocation;
import com.melronix.core.entities.IAttachmentPoll;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.core.entities.IUserProfile;
import com.melronix.core.msgqueue.MessageQueue;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.Application;
import com.melronix.messenger.R;
import com.melronix.messenger.TopNotificationStatusConnection;
import com.melronix.messenger.chat.ChatFragment;
import com.melronix.messenger.inbox.forward.ForwardMessageActivity;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.reactions.ReactionsNotificationsActivity;
import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;
import com.melronix.messenger.uicomponents.UserActivityUpdateAction;
import com.melronix.messenger.uicomponents.workspace.EditTextMelronix;
import com.melronix.messenger.uicomponents.workspace.MessageComposerView;
import com.melronix.messenger.uicomponents.workspace.SendMessageButton;
import com.melronix.messenger.uicomponents.workspace.WorkspaceBindings;
import com.melronix.messenger.uicomponents.workspace.WorkspaceView;
import com.melronix.messenger.uicomponents.workspace.attachments.AttachmentButtonView;
import com.melronix.messenger.uicomponents.workspace.attachments.AttachmentsMenuView;
import com.melronix.messenger.uicomponents.workspace.attachments.AttachmentsSideMenuView;
import com.melronix.messenger.uicomponents.workspace.enums.AttachmentButtonType;
import com.melronix.messenger.uicomponents.workspace.enums.WorkspaceMessageType;
import com.melronix.messenger.uicomponents.workspace.ptt.PushToTalkRecordingView;
import com.melronix.messenger.uicomponents.workspace.recording.AudioRecordingView;
import com.melronix.messenger.utils.UserActivity;
import com.melronix.messenger.utils.enums.PermissionState;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.ActionCallback;
import unnamed.ActivityTask;
import unnamed.AnalyticsTracker;
import unnamed.AttachmentButtonsHolder;
import unnamed.AttachmentSideMenuButtons;
import unnamed.AvatarLoader;
import androidx.appcompat.app.AlertDialog;
import unnamed.CallDialogFragment;
import unnamed.CallEventListener;
import unnamed.CallHelper;
import androidx.lifecycle.MutableLiveData;
import unnamed.ChatActivityProvider;
import unnamed.ChatAttachmentCallback;
import unnamed.ChatEventListener;
import unnamed.ChatLifecycleListener;
import unnamed.ChatOpener;
import unnamed.ChatScreenListener;
import unnamed.ChatSendingHelper;
import unnamed.ChatStateListener;
import unnamed.ContextAvailableListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import unnamed.VoiceRecorder;
import unnamed.DispatchCallback;
import com.melronix.messenger.utils.AppUtils;
import unnamed.ImplLoader;
import unnamed.InputEventListener;
import com.google.gson.Gson;
import unnamed.KeepAnnotation;
import unnamed.LayoutChangeDetector;
import unnamed.LinkPreviewData;
import unnamed.LinkUtilsKt;
import unnamed.LoaderRegistry;
import unnamed.MainThreadRunnable;
import unnamed.MediaUploadQueue;
import unnamed.MentionUtils;
import unnamed.AttachmentsMenuBinding;
import com.melronix.messenger.chat.MessageScrollBus;
import unnamed.MessageSender;
import unnamed.MiscHelpers;
import unnamed.NoCopyPasteCallback;
import unnamed.OgPreferenceStore;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;
import com.kedia.ogparser.OpenGraphCallback;
import unnamed.ProgressUpdateRunnable;
import unnamed.PttListener;
import unnamed.RecordingTimer;
import unnamed.ReopenChatClickListener;
import unnamed.RingtonePlayer;
import unnamed.StartActivityForResultContract;
import unnamed.StateObserver;
import unnamed.ChatScreen;
import unnamed.TextUtils2;
import unnamed.TextWatcherAdapter;
import unnamed.ToolbarClickListener;
import com.melronix.messenger.uicomponents.UserActivityView;
import unnamed.UuidGenerator;
import androidx.lifecycle.ViewModelProvider;
import unnamed.VoiceMessagePlayer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * The activity which displays the chat screen and implements chat associated listeners interfaces
 */
@KeepAnnotation
public class ChatActivity extends ChatScreen
        implements MessageQueue.IMessageQueueListener, ChatScreenListener, ProfileHandler.IProfileLoadedListener,
        OpenGraphCallback, View.OnClickListener, CallEventListener, ChatStateListener,
        ViewTreeObserver.OnGlobalLayoutListener, BroadcastHandler.BroadcastReceivedListener, ChatEventListener, PttListener,
        ChatLifecycleListener {

    private static final String TAG = "ChatActivity";

    /**
     * Offers two executors: diskIO runs draft saves and the join-call task, and mainThread runs
     * refreshes and upload progress updates that can arrive from other threads.
     */
    public IAppExecutors appExecutors;

    /**
     * Sends this user's typing or recording activity through its broadcast timer and delivers
     * other users' activity to onBroadcastReceived. The chat id is subscribed in onForeground and
     * onResume and unsubscribed in onDisconnect.
     */
    public BroadcastHandler broadcastHandler;
    /**
     * Message list found in the layout by id. loadChat hands it each chat through initChat.
     * Whether its chat field was already set tells loadChat if this is the first chat shown, which
     * controls loadLastReads.
     */
    public ChatFragment chatFragment;
    public AvatarView chatAvatar;
    public TextView chatTitle;
    public TextView chatSubtitle;
    public ImageView reactionsButton;
    public ImageView voiceCallButton;
    public ImageView videoCallButton;
    public View joinCallButton;
    public ImageView joinCallIcon;
    public ViewStub closedChatStub;
    /**
     * A ViewStub can be inflated only once, because inflating removes the stub from its parent and
     * a second inflate throws. This flag lets loadChat inflate the closed-chat panel on the first
     * closed chat and only toggle visibility afterwards.
     */
    public boolean closedStubInflated = false;
    /**
     * While true, loadChat leaves the composer text alone instead of replacing it with the chat's
     * stored draft.
     */
    public boolean draftRestoreBlocked = false;

    /**
     * Shown by loadChat when the chat has unseen reactions. Hidden again as soon as the reactions
     * button is clicked.
     */
    public View unreadReactionsDot;

    public WorkspaceView workspaceView;
    public AvatarLoader avatarLoader;
    public UsersHandler usersHandler;
    public MessageQueue messageQueue;
    public String analyticsChatId;
    /**
     * Last value passed to networkStateDidChange. onForeground replays it so the composer and
     * push-to-talk button match the connection after the screen returns. It stays false until the
     * first callback.
     */
    public boolean networkOnline;
    public boolean restoreRequested;
    public ProfileHandler profileHandler;
    public ProgressBar uploadProgressBar;
    /**
     * Holds the launcher that requests RECORD_AUDIO and the callback to run with the result.
     * initActivity sets it up and startVoiceRecording uses it.
     */
    public LoaderRegistry permissionRequester;
    /**
     * Voice message playback. Recording pauses it with playbackSuppressed set, and every stop path
     * clears the flag and resumes it.
     */
    public VoiceMessagePlayer pttController;
    public LayoutChangeDetector layoutChangeDetector;
    /**
     * Holds the active MediaRecorder, its output file and the recording flag. updateComposerState
     * reads the flag so it leaves the recording bar alone while audio is being captured.
     */
    public VoiceRecorder voiceRecorder;

    // voice and video call
    public AlertDialog callDialog;
    /**
     * Starts one-on-one calls and reports call events back to this screen. initActivity registers
     * this screen with it and removeAllListeners unregisters it.
     */
    public CallHelper voipCallManager;

    /**
     * First child of the window content view. onGlobalLayout hands it to layoutChangeDetector to
     * tell when the keyboard opens or closes.
     */
    public View contentRootView;
    public TextView broadcastText;
    public TextView disabledChatText;
    public Toolbar toolbar;

    /**
     * The chat on screen. It stays null until loadChat finds one, and loadChat replaces it when a
     * new intent, a forward or an activity result switches chats. updateCallButtons, onClick,
     * updateTypingBroadcast and others use it directly, so they assume a chat has been loaded.
     */
    public IChat chat = null;

    // link preview render
    public LinkPreview linkPreview = null;
    /**
     * Created with this activity as its callback, so parse results come back through
     * onPostResponse and onError.
     */
    public com.kedia.ogparser.OpenGraphParser linkPreviewParser;

    /**
     * The other user in a one-on-one chat whose profile listener is currently registered. It is
     * kept so updateTitle can drop the old listener before adding one for a new user, and so
     * removeAllListeners can drop it.
     */
    public String observedUserId;
    /**
     * Obtained through ViewModelProvider, so the same instance survives a configuration change. It
     * is also added as a lifecycle observer and removed again in onDestroy.
     */
    public ChatActivityViewModel chatViewModel;
    public View loadingIndicatorWrapper;
    public ThemedLoadingIndicator loadingIndicator;
    public TopNotificationStatusConnection notificationBar;

    /**
     * Target chat of a pending forward, set together with forwardMessage by handleForwardIntent.
     * While forwardMessage is non-null, sendMessage sends to this chat instead of the current one.
     * Both are cleared once the forward is sent, and forwardMessage is also cleared when a
     * launched activity does not return RESULT_OK.
     */
    public IChat forwardChat;
    public ITextMessage forwardMessage;

    public static final int DEFAULT_STATE = 0;

    /**
     * Sets the inherited composer state to its empty defaults before any lifecycle callback runs.
     * messageTypeCode starts at 1, the same value resetComposer restores, and sendMessage treats 1
     * as the plain-message case. The context listener is registered here because ComponentActivity
     * calls such listeners once the activity has a context, before onCreate.
     */
    public ChatActivity() {
        this.attachments = new ArrayList();
        this.filesToUpload = new HashMap();
        this.pendingItemsFirst = new ArrayList();
        this.pendingItemsSecond = new ArrayList();
        this.pendingItemsThird = new ArrayList();
        this.sender = null;
        this.chatsHandler = null;
        this.uploadHandler = null;
        this.assetPath = null;
        this.analyticsChatId = "";
        this.caption = "";
        this.mentionsList = null;
        this.messageTypeCode = 1;
        this.replyId = null;
        this.restoreRequested = false;
        final ContextAvailableListener contextListener = new ContextAvailableListener(6);
        contextListener.activity = this;
        this.addOnContextAvailableListener(contextListener);
    }

    /**
     * Builds the screen in a fixed order: core handlers and upload plumbing first, then the chat
     * id from the intent (falling back to saved state), the call manager, the permission launcher,
     * the view model, the layout and its views, and only then loadChat. Listeners, push-to-talk
     * setup, federated restrictions and call-state observation are wired only after a chat is
     * found. A missing id or chat returns early after navigating away.
     */
    @Override
    public final void initActivity(Bundle savedInstanceState) {
        uploadHandler = Melronix.getInstance().getAttachmentUploadHandler();
        chatsHandler = Melronix.getInstance().getChatsHandler();
        // Makes this activity the receiver of compression and upload progress callbacks. onDestroy
        // clears the listener again.
        uploadHandler.setAssetUploadListener(this);
        // MessageSender and the upload queue each get providers that point back at this activity
        // rather than at handler instances. The queue also starts with its own empty item list
        // before being stored as uploadQueue.
        final ChatActivityProvider senderProvider = new ChatActivityProvider(0);
        senderProvider.activity = this;
        this.sender = new MessageSender(senderProvider);
        final ChatActivityProvider uploadHandlerProvider = new ChatActivityProvider(1);
        uploadHandlerProvider.activity = this;
        final ChatActivityProvider chatsHandlerProvider = new ChatActivityProvider(2);
        chatsHandlerProvider.activity = this;
        final ChatActivityProvider queueSenderProvider = new ChatActivityProvider(3);
        queueSenderProvider.activity = this;
        MediaUploadQueue queue = new MediaUploadQueue();
        queue.activity = this;
        queue.uploadHandlerRef = uploadHandlerProvider;
        queue.chatsHandlerRef = chatsHandlerProvider;
        queue.senderRef = queueSenderProvider;
        queue.items = new ArrayList();
        this.uploadQueue = queue;

        final Intent intent = getIntent();
        String chatId;
        boolean fromNotification;
        String searchMessageId;
        if (intent != null) {
            chatId = intent.getStringExtra("CHAT_ID");
            fromNotification = intent.getBooleanExtra("FROM_NOTIFICATION", false);
            searchMessageId = intent.getStringExtra("MESSAGE_ID");

            // MESSAGE_ID is removed after reading so that a later read of this intent does not
            // scroll to the message again. When savedInstanceState is non-null, the screen is
            // being recreated and the scroll is skipped as well.
            intent.removeExtra("MESSAGE_ID");

            if (savedInstanceState != null) searchMessageId = null;

            intent.getStringExtra("MESSAGE_SEARCH_EXTRA");
        } else {
            chatId = null;
            searchMessageId = null;
            fromNotification = false;
        }

        // The id written by onSaveInstanceState under CHAT_ID_KEY lets a recreated screen reopen
        // its chat when the intent has no CHAT_ID.
        if (chatId == null && savedInstanceState != null) chatId = savedInstanceState.getString("CHAT_ID_KEY");

        // validate a chat id is not null
        if (chatId == null) {
            Logger.error(TAG, "Chat id is null ...");
            // With no id there is nothing to show: navigateAwayFromMissingChat either opens the
            // main screen or finishes, and the return skips all setup that needs a chat.
            navigateAwayFromMissingChat("onInitialized:nullChatId");
            return;
        }
        final CallHelper callHelper = ((Application) getApplication()).getNetworkComponent();
        voipCallManager = callHelper;
        // Registers for call started, ended, canceled, rejected and participant-joined events.
        // removeAllListeners removes this registration.
        callHelper.getCallEventListeners().add(this);
        voipCallManager.prepare();

        // register the permission request flow
        final LoaderRegistry requester = new LoaderRegistry(18);
        // The permission request flow starts with an empty permission string. startVoiceRecording
        // fills in RECORD_AUDIO and the callback just before it launches.
        // registerForActivityResult has to run while the activity is being created, so the
        // launcher is made here and not at the moment it is needed.
        requester.activity = this;
        requester.permission = "";
        final StartActivityForResultContract contract = new StartActivityForResultContract(1);
        DispatchCallback callback = new DispatchCallback(14);
        callback.target = requester;
        requester.permissionLauncher = registerForActivityResult(contract, callback);
        this.permissionRequester = requester;

        this.avatarLoader = new AvatarLoader();
        this.chatsHandler = Melronix.getInstance().getChatsHandler();
        this.usersHandler = Melronix.getInstance().getUsersHandler();
        this.profileHandler = Melronix.getInstance().getProfileHandler();
        this.broadcastHandler = Melronix.getInstance().getBroadcastHandler();
        // Other users' typing and recording activity is delivered to onBroadcastReceived from here
        // on.
        this.broadcastHandler.setBroadcastReceivedListener(this);

        this.pttController = ((Application) getApplication()).getAppComponent();
        this.layoutChangeDetector = new LayoutChangeDetector();
        final VoiceRecorder recorder = new VoiceRecorder();
        recorder.activity = this;
        this.voiceRecorder = recorder;
        this.messageQueue = this.chatsHandler.getMessageQueue();

        chatViewModel = (ChatActivityViewModel) new ViewModelProvider(this)
                .get(ImplLoader.factory.getOrCreateKotlinClass(ChatActivityViewModel.class));
        getLifecycle().addObserver(chatViewModel);

        this.linkPreviewParser = new com.kedia.ogparser.OpenGraphParser(this, true, this);
        // setContentView must come before every findViewById below, and before loadChat, which
        // touches the workspace, fragment and toolbar views.
        setContentView(R.layout.activity_chat);

        final Toolbar chatToolbar = (Toolbar) findViewById(R.id.toolbar);

        this.toolbar = chatToolbar;

        // Because a root is passed, the layout is attached to the toolbar and the toolbar itself
        // is returned. The toolbar lookups below therefore search the whole toolbar.
        final View toolbarView = getLayoutInflater().inflate(R.layout.toolbar_chat, toolbar);
        setSupportActionBar(toolbar);

        notificationBar = (TopNotificationStatusConnection) findViewById(R.id.v_notification_bar);

        notificationBar.setStatusBarColor(R.color.base_background);

        this.workspaceView = (WorkspaceView) findViewById(R.id.vw_workspace);
        this.closedChatStub = (ViewStub) findViewById(R.id.closed_chat_stub);
        this.chatTitle = (TextView) toolbarView.findViewById(R.id.chat_title);
        this.chatSubtitle = (TextView) toolbarView.findViewById(R.id.chat_subtitle);
        this.reactionsButton = (ImageView) toolbarView.findViewById(R.id.check_reactions);
        this.voiceCallButton = (ImageView) toolbarView.findViewById(R.id.voice_call);
        this.videoCallButton = (ImageView) toolbarView.findViewById(R.id.video_call);
        this.joinCallButton = toolbarView.findViewById(R.id.join_call_button);
        this.joinCallIcon = (ImageView) toolbarView.findViewById(R.id.join_call_icon);

        chatAvatar = (AvatarView) toolbarView.findViewById(R.id.chat_avatar);
        unreadReactionsDot = toolbarView.findViewById(R.id.unread_reactions);

        final ToolbarClickListener backClickListener = new ToolbarClickListener(0);
        backClickListener.activity = this;
        toolbarView.findViewById(R.id.back_icon).setOnClickListener(backClickListener);

        final ToolbarClickListener titleClickListener = new ToolbarClickListener(1);
        titleClickListener.activity = this;
        toolbarView.findViewById(R.id.clickable).setOnClickListener(titleClickListener);

        final ToolbarClickListener containerClickListener = new ToolbarClickListener(2);
        containerClickListener.activity = this;
        findViewById(R.id.container).setOnClickListener(containerClickListener);

        this.uploadProgressBar = (ProgressBar) findViewById(R.id.upload_progress);

        // The message fragment is declared in activity_chat, so it exists once setContentView
        // returns.
        this.chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentById(R.id.chat_fragment);

        this.appExecutors = Melronix.getInstance().getAppExecutors();

        this.broadcastText = (TextView) findViewById(R.id.chat_broadcast_text);
        this.disabledChatText = (TextView) findViewById(R.id.disabled_chat_text);
        this.loadingIndicatorWrapper = findViewById(R.id.loading_indicator_wrapper);
        this.loadingIndicator = (ThemedLoadingIndicator) findViewById(R.id.loading_indicator);

        // This sets the chat field or, when the id is unknown, navigates away. The null check
        // right after it stops the rest of setup in that case.
        loadChat(chatId, false, fromNotification);

        if (this.chat == null) {
            return;
        }

        this.reactionsButton.setOnClickListener(this);
        this.voiceCallButton.setOnClickListener(this);
        this.videoCallButton.setOnClickListener(this);
        this.joinCallButton.setOnClickListener(this);

        // search message
        if (searchMessageId != null) {
            // Search from the intent: the message is looked up locally and its id is emitted on
            // the fragment's scroll flow. tryEmit does not suspend; if the flow cannot take the
            // value at once, it returns false and the scroll is dropped.
            IMessage message = chatsHandler.getMessageById(searchMessageId);
            if (message != null) {
                final ChatFragment fragment = this.chatFragment;
                if (message.getMessageId() != null) {
                    MessageScrollBus scroller = fragment.messageScrollBus;
                    String messageId = message.getMessageId();
                    ((MutableSharedFlow) scroller.scrollEvents).tryEmit(messageId);
                }
            }
        }

        // A launch intent can itself carry a forward target and message, so the forward flow runs
        // here as well as after the forward picker returns.
        handleForwardIntent(intent);

        addLifecycleListener(this);
        addLifecycleListener(this);

        // CALL_MODE holds an ordinal of ChatsHandler.CallMode; for example 0 picks values()[0]. A
        // value of -1 means no call. The extra is removed so that reading the intent again does
        // not start the call a second time, and the call is started only when this user's id is
        // known.
        if (intent != null && intent.hasExtra("CALL_MODE") && intent.getIntExtra("CALL_MODE", -1) != -1) {
            final int intExtra = intent.getIntExtra("CALL_MODE", 0);
            intent.removeExtra("CALL_MODE");
            final String thisUserId = Melronix.getThisUserId();
            if (thisUserId != null) {
                this.voipCallManager.startCall(this.chat.getChatId(), thisUserId,
                        ChatsHandler.CallMode.values()[intExtra], null, 1);
            }
        }

        // The composer's text, focus, send, expand, attachment, audio-recording and mute events
        // are routed to this screen, each through a helper that keeps a reference back to it.
        final TextWatcherAdapter textWatcher = new TextWatcherAdapter();
        textWatcher.listener = this;
        workspaceView.setOnTextChangedListener(textWatcher);

        final InputEventListener focusListener = new InputEventListener(1);
        focusListener.activity = this;
        this.workspaceView.setOnInputFocusChangedListener(focusListener);

        final ActionCallback sendListener = new ActionCallback(19);
        sendListener.target = this;
        this.workspaceView.setOnSendClickListener(sendListener);

        final InputEventListener expandListener = new InputEventListener(2);
        expandListener.activity = this;
        this.workspaceView.setOnExpandClickListener(expandListener);

        final InputEventListener attachmentListener = new InputEventListener(3);
        attachmentListener.activity = this;
        this.workspaceView.setOnAttachmentClickListener(attachmentListener);

        this.workspaceView.setOnAudioRecordingEventListener(this);

        final InputEventListener muteListener = new InputEventListener(4);
        muteListener.activity = this;
        this.workspaceView.setOnMuteClickedListener(muteListener);

        // When copy and paste is not allowed for an authenticated user, the message field loses
        // suggestions, long-press, text selection and its selection action menu, so text cannot be
        // picked up by those routes.
        if (Melronix.isAuthenticated() && !Melronix.permissions().getAllowCopyPaste()) {
            final EditTextMelronix editText = (EditTextMelronix) workspaceView.views.messageComposer.views.fifthView;
            editText.setSuggestionsDisabled(true);
            editText.setLongClickable(false);
            editText.setTextIsSelectable(false);

            editText.setCustomSelectionActionModeCallback(new NoCopyPasteCallback());
        }

        final PermissionsHandler permissionsHandler = Melronix.getInstance().getPermissionsHandler();
        // Push-to-talk is set up only when push-to-talk, microphone access and attachments are all
        // allowed, and then only for chats that chatsHandler reports as push-to-talk chats.
        if (permissionsHandler.getPermissions().getAllowPushToTalk()
                && permissionsHandler.getPermissions().getAllowAccessMicrophone()
                && permissionsHandler.getPermissions().getAllowAttachments()) {

            if (this.chatsHandler == null) {
                this.chatsHandler = Melronix.getInstance().getChatsHandler();
            }

            if (this.chat == null || this.chatsHandler == null) {
                Logger.warn(TAG, "Chat state unavailable in isPttChat chatNull=%s handlerNull=%s",
                        String.valueOf(this.chat == null), String.valueOf(this.chatsHandler == null));
                finish();
            }

            final boolean pttChat = this.chatsHandler.isPttChat(this.chat.getChatId());
            if (pttChat) {
                // The controller is told which chat is current so push-to-talk playback follows
                // this chat. removeAllListeners sets it back to null.
                this.pttController = ((Application) getApplication()).getAppComponent();
                this.pttController.setCurrentChat(this.chat);
            }

            if (pttChat) {
                final WorkspaceView pttWorkspace = this.workspaceView;
                // The active flag is set before enterPushToTalkMode so the workspace already knows
                // it is in push-to-talk mode while switching.
                pttWorkspace.pushToTalkActive = true;
                pttWorkspace.enterPushToTalkMode();
                // The bar takes holds while the device is online; networkStateDidChange follows later changes.
                pttWorkspace.setPttButtonEnabled(this.messageQueue.isOnline());
                ((AttachmentButtonView) ((AttachmentsMenuView) pttWorkspace.views.messageComposer.views.sixthView)
                        .binding.btRecord).setOnTouchListener(null);

                // This runnable is posted on the workspace view 750 ms later, after the
                // push-to-talk layout has been entered.
                final MainThreadRunnable pttRunnable = new MainThreadRunnable(1);
                pttRunnable.activity = this;
                this.workspaceView.postDelayed(pttRunnable, 750L);
            }
        }
        // Federated chats keep only the file attachment. The two arrays list the same five types
        // to hide, in different orders, one for the side menu and one for the bottom bar. The send
        // button is shown but disabled while the text is empty. The visibility values 8 and 0 are
        // View.GONE and View.VISIBLE.
        if (this.chat.isFederated()) {
            // federated chats only offer file attachments
            final AttachmentButtonType[] menuTypes = {AttachmentButtonType.CAMERA, AttachmentButtonType.VOICE,
                    AttachmentButtonType.CALENDAR, AttachmentButtonType.POLL, AttachmentButtonType.DRACOON};
            final AttachmentButtonType[] barTypes = {AttachmentButtonType.VOICE, AttachmentButtonType.CAMERA,
                    AttachmentButtonType.CALENDAR, AttachmentButtonType.POLL, AttachmentButtonType.DRACOON};
            final unnamed.WorkspaceBindings binding = this.workspaceView.views;
            final MessageComposerView composer = binding.messageComposer;
            final AttachmentsMenuBinding composerBinding = composer.views;
            composer.hasFileAttachment = true;
            composer.attachmentsRestricted = true;
            final AttachmentButtonType[] fileTypes = {AttachmentButtonType.FILE};
            final CharSequence text = composer.getText();
            if (text != null && text.length() == 0) {
                ((SendMessageButton) composerBinding.thirdView).setButtonEnabled(false);
            }
            ((SendMessageButton) composerBinding.thirdView).setVisibility(View.VISIBLE);
            composer.setAttachmentButtonsVisibility(menuTypes, 8);
            composer.setAttachmentButtonsVisibility(fileTypes, 0);
            final AttachmentButtonsHolder sideMenu =
                    ((AttachmentsSideMenuView) composerBinding.seventhView).binding;
            // Each type is matched by its enum ordinal, so these case numbers must follow
            // AttachmentButtonType's declaration order. A type whose ordinal has no case here
            // leaves its button as it is.
            for (int i = 0; i < 5; i++) {
                switch (menuTypes[i].ordinal()) {
                    case 1:
                        sideMenu.btCamera.setVisibility(View.GONE);
                        break;
                    case 2:
                        sideMenu.btGallery.setVisibility(View.GONE);
                        break;
                    case 3:
                        sideMenu.btFile.setVisibility(View.GONE);
                        break;
                    case 5:
                        sideMenu.btLocation.setVisibility(View.GONE);
                        break;
                    case 6:
                        sideMenu.btCalendar.setVisibility(View.GONE);
                        break;
                    case 7:
                        sideMenu.btPoll.setVisibility(View.GONE);
                        break;
                    case 8:
                        sideMenu.btDracoon.setVisibility(View.GONE);
                        break;
                    case 9:
                        sideMenu.btAlert.setVisibility(View.GONE);
                        break;
                    case 10:
                        sideMenu.btAnnouncement.setVisibility(View.GONE);
                        break;
                    case 11:
                        sideMenu.btNote.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
            final View attachmentsMenu = (AttachmentsMenuView) composerBinding.sixthView;
            final int paddingLeft = attachmentsMenu.getPaddingLeft();
            // The right padding of the attachments menu is set to 42 dp, converted to pixels for
            // the current density. The other three sides keep their existing padding.
            attachmentsMenu.setPadding(paddingLeft, attachmentsMenu.getPaddingTop(), AppUtils.dpToPx(42),
                    attachmentsMenu.getPaddingBottom());
            final AttachmentSideMenuButtons attachmentBar = binding.attachmentsBottom.binding;
            // The bottom bar has no alert, announcement or note buttons, so this switch has fewer
            // cases than the side-menu one.
            for (int i = 0; i < 5; i++) {
                switch (barTypes[i].ordinal()) {
                    case 1:
                        attachmentBar.btCamera.setVisibility(View.GONE);
                        break;
                    case 2:
                        attachmentBar.btGallery.setVisibility(View.GONE);
                        break;
                    case 3:
                        attachmentBar.btFile.setVisibility(View.GONE);
                        break;
                    case 5:
                        attachmentBar.btLocation.setVisibility(View.GONE);
                        break;
                    case 6:
                        attachmentBar.btCalendar.setVisibility(View.GONE);
                        break;
                    case 7:
                        attachmentBar.btPoll.setVisibility(View.GONE);
                        break;
                    case 8:
                        attachmentBar.btDracoon.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        }

        // The call-state LiveData is observed with this activity as lifecycle owner. Updates
        // arrive only while the screen is started, and the observer is removed when it is
        // destroyed.
        final MutableLiveData callState = this.chatViewModel.getCallStateFlowAlias();
        final StateObserver callStateObserver = new StateObserver(1);
        callStateObserver.target = this;
        callState.observe(this, callStateObserver);

        this.contentRootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

        // From here on, every layout pass calls onGlobalLayout, which keeps the message list above
        // the composer and reacts to the keyboard closing.
        this.contentRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);

    }

    /**
     * Stores the current chat id so initActivity can restore it when the recreated intent has no
     * CHAT_ID. Nothing is stored if no chat was loaded.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        if (this.chat != null) {
            bundle.putString("CHAT_ID_KEY", this.chat.getChatId());
        }

        super.onSaveInstanceState(bundle);
    }

    /**
     * Counterpart to onForeground: it stops message-queue callbacks, discards any recording in
     * progress, stops the typing broadcast and unsubscribes from the chat's activity broadcasts.
     */
    @Override
    public final void onDisconnect() {
        this.messageQueue.removeMessageQueueListener(this);
        stopRecording();
        broadcastHandler.stopBroadcastTimer();
        if (chat != null) {
            broadcastHandler.unsubscribe(chat.getChatId());
        }
    }

    @Override
    public final void onBackground() {

    }

    /**
     * The stored network state is replayed first so the composer reflects it. The queue listener
     * is then re-added, and the title, composer, typing broadcast and broadcast subscription are
     * refreshed for the chat on screen.
     */
    @Override
    public final void onForeground() {
        networkStateDidChange(this.networkOnline);
        messageQueue.addMessageQueueListener(this);
        updateTitle();
        updateComposerState();
        updateTypingBroadcast();
        if (this.chat != null) broadcastHandler.subscribe(this.chat.getChatId());

    }

    /**
     * Releases what this screen registered elsewhere: the push-to-talk chat, profile listeners for
     * this user and for the observed one-on-one partner, any recording, the call listener and the
     * broadcast timer. Each handler is checked for null before use.
     */
    @Override
    public final void removeAllListeners() {
        if (this.pttController != null) {
            this.pttController.setCurrentChat(null);
        }
        if (this.profileHandler != null && this.usersHandler != null && this.usersHandler.getThisUser() != null) {
            this.profileHandler.removeProfileLoadedListener(this.usersHandler.getThisUser().getUserId(), this);
        }
        if (this.profileHandler != null && this.observedUserId != null) {
            this.profileHandler.removeProfileLoadedListener(this.observedUserId, this);
        }
        stopRecording();
        this.voipCallManager.getCallEventListeners().remove(this);
        this.broadcastHandler.stopBroadcastTimer();
    }

    @Override
    public final void onSuspend() {
        // Discards any recording in progress and stops sending activity broadcasts.
        stopRecording();
        this.broadcastHandler.stopBroadcastTimer();
    }

    @Override
    public final void onCleared() {
    }

    /**
     * The analytics entry is evicted by the id recorded in loadChat. It is still empty when no
     * chat was loaded. The call state, call buttons, typing broadcast and subscription are then
     * refreshed for the current chat.
     */
    @Override
    public final void onResume() {
        super.onResume();

        AnalyticsTracker.instance.evict(this.analyticsChatId);

        // chat is null when initialize returned early; the screen is already navigating away then.
        if (this.chat == null) return;
        final ChatActivityViewModel chatViewModel2 = this.chatViewModel;
        final String chatId = this.chat.getChatId();
        chatViewModel2.initVoipCall(chatId);

        updateCallButtons();
        updateTypingBroadcast();
        if (this.chat != null) broadcastHandler.subscribe(this.chat.getChatId());

    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // A configuration change discards any recording in progress, and stopRecording deletes its
        // file.
        stopRecording();

    }

    /**
     * Unhooks the upload listener and the view model observer that initActivity installed, before
     * the base class tears down.
     */
    @Override
    public final void onDestroy() {
        if (uploadHandler != null) {
            uploadHandler.setAssetUploadListener(null);
        }
        if (chatViewModel != null) {
            getLifecycle().removeObserver(chatViewModel);
        }
        super.onDestroy();
    }

    /**
     * Every call event posts a refresh to the main thread through postRefresh. Ended and canceled
     * calls also ask the view model for the join state of the chat on screen, using the current
     * chat's id rather than the id in the event.
     */
    @Override
    public final void onCallStarted(ChatsHandler.CallMode callMode, String s, String s2) {
        postRefresh();
    }

    @Override
    public final void onCallEnded(String chatId) {
        postRefresh();
        chatViewModel.callJoinState(chat.getChatId());
    }

    @Override
    public final void onCallCanceled(ChatsHandler.CallMode callMode, String s) {
        postRefresh();
        chatViewModel.callJoinState(chat.getChatId());
    }

    @Override
    public final void onCallRejected(ChatsHandler.CallMode callMode, String s, String s2) {
        postRefresh();
    }

    @Override
    public final void onCallParticipantJoined(ChatsHandler.CallMode callMode, String s, IUser iUser) {
        postRefresh();
    }

    /**
     * hides the call buttons when calls are not permitted for this chat
     */
    public final void updateCallButtons() {
        if (this.chat.isOneOnOneChat() && !Melronix.permissions().getAllowVoipCalls()
                || !this.chat.isOneOnOneChat() && !Melronix.permissions().getAllowVoipGroupCalls()) {
            videoCallButton.setVisibility(View.GONE);
            voiceCallButton.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the join, video and voice buttons for federated, closed or unsupported chats and
     * leaves every other chat unchanged.
     */
    public final void hideCallButtonsIfUnavailable() {
        if (!this.chat.isFederated() && !this.chat.isClosed() && !this.chat.isUnsupported()) {
            return;
        }
        this.joinCallButton.setVisibility(View.GONE);
        this.videoCallButton.setVisibility(View.GONE);
        this.voiceCallButton.setVisibility(View.GONE);
    }

    @Override
    public final void networkStateDidChange(boolean online) {
        Logger.trace(TAG, "Network state did change %s", String.valueOf(online));
        this.networkOnline = online;
        notificationBar.postUpdate();
        updateComposerState();
        workspaceView.setPttButtonEnabled(online);
        workspaceView.setNetworkAvailable(online);
    }

    @Override
    public final void queueStateDidChange(MessageQueue.QueueState queueState) {
        updateComposerState();
    }

    /**
     * Unsupported chats get a fixed title and no subtitle. A one-on-one chat without a user-set
     * title needs exactly two subscribers; the entry that is not this user becomes the observed
     * user, their cached about-me text becomes the subtitle, and a fresh profile load is started.
     * The updated profile comes back in onProfileLoaded. Every other chat shows only its formatted
     * title.
     */
    public final void updateTitle() {
        if (this.chat == null) {
            Logger.warn(TAG, "Cannot set title for null chat");
            return;
        }

        if (this.chat.isUnsupported()) {
            this.chatTitle.setText(R.string.unsupported_chat);
            this.chatSubtitle.setText(null);
            this.chatSubtitle.setVisibility(View.GONE);
            return;
        }

        this.chatTitle.setText(AppUtils.formatTitle(getApplicationContext(),
                this.chat.getTitle()));

        if (this.chat.isOneOnOneChat() && !this.chat.isUserTitled()) {
            final List<? extends IUser> subscribers = this.chat.getSubscribers();
            if (subscribers.size() == 2) {
                IUser user1 = subscribers.get(0);
                // This user is matched by reference. With subscribers [this user, B] the check
                // picks B, and with [B, this user] it keeps B. The match depends on getThisUser
                // returning the same object the subscriber list holds.
                if (user1 == this.chatsHandler.getThisUser()) {
                    user1 = subscribers.get(1);
                }
                final IUser user2 = user1;
                final IUserProfile loadCachedUserProfile = this.profileHandler.loadCachedUserProfile(user2);
                if (loadCachedUserProfile != null && loadCachedUserProfile.getAboutMe() != null && !loadCachedUserProfile.getAboutMe().isEmpty()) {
                    this.chatSubtitle.setText(loadCachedUserProfile.getAboutMe());
                    this.chatSubtitle.setVisibility(View.VISIBLE);
                } else {
                    this.chatSubtitle.setText(null);
                    this.chatSubtitle.setVisibility(View.GONE);
                }
                // The old listener is removed before the new user's is added, so at most one
                // observed profile reports to this screen.
                if (this.observedUserId != null) {
                    this.profileHandler.removeProfileLoadedListener(this.observedUserId, this);
                }
                this.observedUserId = user2.getUserId();
                this.profileHandler.addProfileLoadedListener(this.observedUserId, this);
                this.profileHandler.loadUserProfile(user2);
                return;
            }
            Logger.warn(TAG, "Wrong one to one chat %s", this.chat.getChatId());
            this.chatSubtitle.setText(null);
            this.chatSubtitle.setVisibility(View.GONE);
            return;
        }

        this.chatSubtitle.setText(null);
        this.chatSubtitle.setVisibility(View.GONE);
    }

    /**
     * sends the pending attachments, either to the forward target or to the current chat
     */
    @Override
    public final void sendMessage() {
        final ArrayList pendingAttachments = this.attachments;
        if (!this.filesToUpload.isEmpty()) {
            if (this.forwardMessage != null) {
                uploadAttachments(this.forwardChat.getEncryptionSecret());
                return;
            }
            uploadAttachments(this.chat.getEncryptionSecret());
            return;
        }
        if (!pendingAttachments.isEmpty()) {
            // The attachments are copied before the shared list is cleared, so the message owns
            // its own list and a later send starts empty.
            final ArrayList list = new ArrayList<>(pendingAttachments);
            // Sent once: the next message typed does not carry them again.
            pendingAttachments.clear();
            final ITextMessage forwardMessage = this.forwardMessage;
            if (forwardMessage != null) {
                final IChat forwardChat = this.forwardChat;
                final String messageText = this.caption;
                final int messageType = this.messageTypeCode;
                // The forward state is read into locals and cleared before loadChat switches the
                // screen to the target chat. The message then goes to that chat with the forwarded
                // message's mentions and reply id.
                final String chatId = forwardChat.getChatId();

                this.forwardMessage = null;
                this.forwardChat = null;

                loadChat(chatId, true, false);

                this.sender.sendMessage(this, forwardChat, messageText, UuidGenerator.format(UUID.randomUUID()),
                        messageType, list, null, forwardMessage.getMentionsList(), true,
                        forwardMessage.getReplyToMessage() != null ? forwardMessage.getReplyToMessage().getMessageId() : null,
                        ChatSendingHelper.sendSettingsFor(forwardChat));
                this.resetComposer();
                return;
            }
            this.sender.sendMessage(this, this.chat, this.caption, UuidGenerator.format(UUID.randomUUID()),
                    this.messageTypeCode, list, null, null, false,
                    this.workspaceView.getReplyMessage() != null ? this.workspaceView.getReplyMessage().getMessageId() : null,
                    ChatSendingHelper.sendSettingsFor(this.chat));

            // For message types other than 1 the whole composer is reset. For type 1, only the
            // menus and the reply are cleared here.
            if (this.messageTypeCode != 1) {
                this.resetComposer();
                return;
            }
            this.workspaceView.hideMenus();
            this.replyId = null;
            this.workspaceView.clearReply();
        }
    }

    /**
     * content change listener
     */
    @Override
    public final void onGlobalLayout() {
        // The message list ends where the input bar, or the notice shown in its place, begins.
        final View list = this.chatFragment.getView();
        // The bottom margin of the list becomes the height of the tallest visible bar among the
        // workspace, broadcast notice and disabled-chat notice. For example, a visible 120 px
        // workspace with both notices gone gives 120, and all three gone gives 0. Layout params
        // are written only when the value changes, because setLayoutParams requests another
        // layout, which would fire this listener again.
        if (list != null) {
            int below = 0;
            for (View bar : new View[]{this.workspaceView, this.broadcastText, this.disabledChatText}) {
                below = Math.max(below, bar.getVisibility() == View.VISIBLE ? bar.getHeight() : 0);
            }
            final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) list.getLayoutParams();
            if (params.bottomMargin != below) {
                params.bottomMargin = below;
                list.setLayoutParams(params);
            }
        }
        if (this.contentRootView == null ||
                !this.layoutChangeDetector.hasLayoutChanged(this.contentRootView)) return;

        // Once the detector sees the root change size and the keyboard is no longer visible, the
        // workspace hides its keyboard state and cancels any composer recording.
        if (!this.layoutChangeDetector.keyboardVisible) {
            this.workspaceView.hideKeyboard();
            this.workspaceView.cancelComposerRecording();
        }
    }

    /**
     * afterTextChanged text listener
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.chat == null) return;
        chat.setDraft(this.workspaceView.getText());

        final IMentionsList mentionsListDraft = this.workspaceView.getMentionsList();
        this.chat.setMentionsDraft(mentionsListDraft == null ? "" : new Gson().toJson(mentionsListDraft));
        final MainThreadRunnable saveDraft = new MainThreadRunnable(8);
        saveDraft.activity = this;
        this.appExecutors.diskIO().execute(saveDraft);
        this.updateTypingBroadcast();

        final ArrayList urls = LinkUtilsKt.extractLinks(this.workspaceView.getText(), true, false, false);
        if (!urls.isEmpty()) {
            final String s = (String) urls.get(0);
            // The old preview is cleared before parsing, so a preview for an earlier link is never
            // attached while the new one is being fetched.
            if (this.linkPreview == null || !s.equals(this.linkPreview.getUrl())) {
                this.linkPreview = null;
                this.linkPreviewParser.parse(s);
            }
        } else {
            this.linkPreview = null;
        }

    }

    @Override
    public final void onPostResponse(com.kedia.ogparser.OpenGraphResult linkPreviewData) {
        final String url = linkPreviewData.url;
        final String title = linkPreviewData.title;
        final String imageUrl = linkPreviewData.image;
        final String description = linkPreviewData.description;
        final String domain = LinkUtilsKt.extractDomain(url);
        this.linkPreview = new LinkPreview(url, title, description, imageUrl, domain);
    }

    /**
     * onError when trying to fetch link preview
     */
    @Override
    public final void onError(String error) {
        // A failed fetch leaves no preview, so the message goes out without one.
        this.linkPreview = null;
    }

    /**
     * composer text change listener
     */
    @Override
    public final void onComposerTextChanged(int i, int n, int n2, final CharSequence charSequence) {

    }

    /**
     * forward message click listener
     */
    @Override
    public final void forwardMessage(ITextMessage textMessage) {
        final Intent intent = new Intent((Context) this, (Class) ForwardMessageActivity.class);
        intent.putExtra("FORWARD_MESSAGE_ID", textMessage.getMessageId());

        this.startActivityForResult(intent, 42);
    }

    @Override
    public final void onTopNotificationVisibilityChanged(boolean visible) {
        notificationBar.applyOnlineState(visible);
        if (visible && this.chat != null) {
            chatViewModel.callJoinState(this.chat.getChatId());
        }
    }

    /**
     * on user pressed back
     */
    @Override
    public final void onBackPressed() {
        final Intent intent = new Intent(this, (Class) MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * after activity performs action
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != -1) {
            this.forwardMessage = null;

            if (requestCode == 43) {
                finish();
                return;
            }
            return;
        }

        if (data == null) return;

        if (data.getExtras() != null) {
            final BaseBundle extras = data.getExtras();
            if (extras.getInt("ACTION_SELECTED", 0) == 1) {
                final String string = extras.getString("MESSAGE_ID");
                final ITextMessage replyMessageWM = (ITextMessage) this.chatsHandler.getMessageById(string);

                workspaceView.setReplyMessage(replyMessageWM);
                return;
            }

            final String string2 = extras.getString("message-text");

            if (string2 != null && !string2.isEmpty()) {
                this.caption = string2;
                this.mentionsList = MentionUtils.parseMentionsList(extras.getString("mentions-list"));
                final SpannableString spannableString = MentionUtils.buildMentionText(
                        this, this.caption, this.chat, this.mentionsList, this.messageTypeCode);
                this.workspaceView.setText(spannableString);
            }
        }

        if (requestCode == 42 || requestCode == 43) {
            String extra = data.getStringExtra("CHAT_ID");

            if (extra != null) {
                loadChat(extra, true, false);
            }
        }

        if (requestCode == 42 || requestCode == 43) {
            handleForwardIntent(data);
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            setIntent(intent);
            final String chatId = intent.getStringExtra("CHAT_ID");
            final boolean fromNotification = intent.getBooleanExtra("FROM_NOTIFICATION", false);
            if (chatId != null) {
                loadChat(chatId, true, fromNotification);
            }
            final String searchMessageId = intent.getStringExtra("MESSAGE_ID");
            intent.removeExtra("MESSAGE_ID");
            if (searchMessageId != null && this.chatFragment != null) {
                final IMessage message = this.chatsHandler.getMessageById(searchMessageId);
                if (message != null) {
                    final ChatFragment fragment = this.chatFragment;
                    if (message.getMessageId() != null) {
                        MessageScrollBus scroller = fragment.messageScrollBus;
                        String messageId = message.getMessageId();
                        ((MutableSharedFlow) scroller.scrollEvents).tryEmit(messageId);
                    }
                }
            }
        }
    }

    /**
     * on activity update of another user
     */
    @Override
    public final void onBroadcastReceived(IBroadcastMessage broadcast) {
        final WorkspaceView workspace = this.workspaceView;
        final String userId = broadcast.getUserId();
        final String eventType = broadcast.getEvent();

        final UserActivity.ActivityType type = eventType.equals("user_recording_audio")
                ? UserActivity.ActivityType.AUDIO
                : UserActivity.ActivityType.TEXT;

        final UserActivityView.State v = workspace.views.userActivity.state;
        final ArrayList activities = (ArrayList) v.activities;

        // found existing activity
        final Iterator iterator = activities.iterator();
        while (iterator.hasNext()) {
            final UserActivity act = (UserActivity) iterator.next();
            if (act.statusText.equals(userId)) {
                act.restartTimer();
                return;
            }
        }

        // new activity
        final ActivityTask activityTask = new ActivityTask(6);
        activityTask.target = v;

        final UserActivity newActivity = new UserActivity();
        newActivity.statusText = userId;
        newActivity.activityType = type;
        newActivity.stateFlow = activityTask;
        activityTask.userActivity = newActivity;
        newActivity.restartTimer();

        activities.add(newActivity);

        final UserActivityUpdateAction c = (UserActivityUpdateAction) v.updateAction;
        if (c != null) {
            c.invoke();
        }

    }

    /**
     * asset compression progress
     *
     * @param progress
     */
    @Override
    public final void onCompressionProgress(double progress) {

        // A progress above zero shows the bar and then sets the value. Zero or less hides it. For
        // example, 0.35 posts show and then update, while 0.0 posts only hide. Posting to the bar
        // runs each step on the UI thread in posting order.
        if (progress > 0.0) {
            Logger.trace(TAG, "Asset compression progress %s", String.valueOf(progress));
            final MainThreadRunnable showProgress = new MainThreadRunnable(3);
            showProgress.activity = this;
            uploadProgressBar.post(showProgress);
            final ProgressUpdateRunnable updateProgress = new ProgressUpdateRunnable(0);
            updateProgress.activity = this;
            updateProgress.progress = progress;
            uploadProgressBar.post(updateProgress);
        } else {
            final MainThreadRunnable hideProgress = new MainThreadRunnable(4);
            hideProgress.activity = this;
            uploadProgressBar.post(hideProgress);
        }
    }

    @Override
    public final void onUploadProgress(double progress) {
        final ProgressUpdateRunnable updateProgress = new ProgressUpdateRunnable(1);
        updateProgress.activity = this;
        updateProgress.progress = progress;
        this.appExecutors.mainThread().execute(updateProgress);
    }

    /**
     * on user loaded
     */
    @Override
    public final void onProfileLoaded(IUserProfile iUserProfile) {
        if (isFinishing()) return;

        if (this.chat == null) return;
        if (this.chat.isUserTitled()) {
            this.chatSubtitle.setText(null);
            this.chatSubtitle.setVisibility(View.GONE);
            return;
        }
        if (this.chat == null) return;
        if (!this.chat.isOneOnOneChat()) return;

        if (this.toolbar == null) return;
        if (iUserProfile == null || iUserProfile.getAboutMe() == null || iUserProfile.getAboutMe().isEmpty()) {
            return;
        }

        this.chatSubtitle.setText(iUserProfile.getAboutMe());
        this.chatSubtitle.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onProfileLoadFailure(IBackend.GetProfileFailureReason getProfileFailureReason) {
    }

    @Override
    public final void onProfileNotModified() {
    }

    @Override
    public final void onUnfederated() {
    }

    @Override
    public final void onUploadCompleted() {
        if (!isFinishing()) {
            final MainThreadRunnable hideProgress = new MainThreadRunnable(9);
            hideProgress.activity = this;
            this.uploadProgressBar.post(hideProgress);
        }
    }

    /**
     * called on click listeners
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == this.reactionsButton.getId()) {
            this.unreadReactionsDot.setVisibility(View.GONE);

            final Intent intent = new Intent((Context) this, (Class) ReactionsNotificationsActivity.class);
            final Bundle extras = new Bundle();
            extras.putString("CHAT_ID", this.chat.getChatId());
            intent.putExtras(extras);
            this.startActivity(intent);
            return;
        }
        if (view.getId() == this.voiceCallButton.getId()) {
            if (this.chat.isOneOnOneChat()) {
                Logger.trace(TAG, "Starting voice call");
                this.voipCallManager.startCall(this.chat.getChatId(), Melronix.getThisUserId(),
                        ChatsHandler.CallMode.VOICE, null, 1);
            } else {
                this.startCall(ChatsHandler.CallMode.VOICE);
            }

            return;
        }
        if (view.getId() == this.videoCallButton.getId()) {
            if (this.chat.isOneOnOneChat()) {
                Logger.trace(TAG, "Starting video call");
                this.voipCallManager.startCall(this.chat.getChatId(), Melronix.getThisUserId(),
                        ChatsHandler.CallMode.VIDEO, null, 1);
            } else {
                this.startCall(ChatsHandler.CallMode.VIDEO);
            }
            return;
        }
        if (view.getId() == this.joinCallButton.getId()) {
            final MainThreadRunnable joinCall = new MainThreadRunnable(10);
            joinCall.activity = this;
            this.appExecutors.diskIO().execute(joinCall);
        }
    }

    /**
     * Sets chat and arranges the screen for it: unsupported chats show only the list; normal chats
     * show the list and the composer with the stored draft; closed chats show the closed panel
     * with its admins; read-only and unfederated chats show the list with a notice. The avatar,
     * title, reactions dot and activity result are then updated for all of them. An unknown id
     * navigates away and returns, leaving chat null.
     */
    public final void loadChat(String chatId, boolean reloadRequested, boolean fromNotification) {
        this.chat = this.chatsHandler.getChat(chatId);
        if (this.chat == null) {
            Logger.error(TAG, "Chat not found %s", String.valueOf(chatId));

            navigateAwayFromMissingChat("initWithChat:chatNotFound");

            return;
        }
        if (this.chat.isOneOnOneChat()) {
            // Only one-on-one chats refresh their disabled state before the layout is chosen.
            this.chat.refreshDisabledStateIfNeeded();
        }
        if (fromNotification) {
            // Opening from a notification stops the ringtone playing for this chat.
            RingtonePlayer.stopRingtone(getApplicationContext(), chatId);
        }
        this.workspaceView.setChat(this.chat);
        WorkspaceBindings.bindReplyImageLoader(this.workspaceView, this.chatViewModel, this.chat.getChatId());

        AppUtils.formatTitle(getApplicationContext(),
                this.chat.getTitle());
        this.analyticsChatId = this.chat.getChatId();
        // Read before initChat replaces the fragment's chat, so it records whether a chat was
        // shown before this call.
        final boolean hadChat = this.chatFragment.chat != null;
        if (this.chat.isUnsupported()) {
            this.videoCallButton.setVisibility(View.GONE);
            this.voiceCallButton.setVisibility(View.GONE);
            this.reactionsButton.setVisibility(View.GONE);
            this.closedChatStub.setVisibility(View.GONE);
            this.disabledChatText.setVisibility(View.GONE);
            this.workspaceView.setVisibility(View.GONE);
            if (this.chatFragment.getView() != null) {
                this.chatFragment.getView().setVisibility(View.VISIBLE);
            }
            this.chatFragment.initChat(this.chat, reloadRequested, fromNotification);
        } else if (!this.chat.getStatus().equals("readonly") && !this.chat.getStatus().equals("unfederated")) {
            // Closed chats hide the list and composer behind the closed panel. The fragment still
            // receives the chat through initChat.
            if (this.chat.isClosed()) {
                this.chatFragment.initChat(this.chat, reloadRequested, fromNotification);

                this.videoCallButton.setVisibility(View.GONE);
                this.voiceCallButton.setVisibility(View.GONE);
                this.reactionsButton.setVisibility(View.GONE);

                if (!this.closedStubInflated) {
                    this.closedStubInflated = true;
                    this.closedChatStub.inflate();
                }
                this.closedChatStub.setVisibility(View.VISIBLE);
                if (this.chatFragment.getView() != null) {
                    this.chatFragment.getView().setVisibility(View.GONE);
                }
                this.workspaceView.setVisibility(View.GONE);
                this.disabledChatText.setVisibility(View.GONE);

                final AvatarView avatarView = (AvatarView) findViewById(R.id.chat_closed_admin_avatar);
                final AvatarView avatarView2 = (AvatarView) findViewById(R.id.chat_closed_admin_avatar_multi_1);
                final AvatarView avatarView3 = (AvatarView) findViewById(R.id.chat_closed_admin_avatar_multi_2);
                final TextView textView = (TextView) findViewById(R.id.chat_closed_admin_title);
                final TextView textView2 = (TextView) findViewById(R.id.chat_closed_admin_text);

                final List<String> adminIds = this.chat.getAdminIds();

                final boolean contains = adminIds.contains(this.usersHandler.getThisUser().getUserId());

                // The admin line and avatars depend on the admin count. No admins hides
                // everything. One admin shows one medium avatar and the name, or "you". Two or
                // more show two tiny avatars, with this user named first when they are an admin.
                if (adminIds.isEmpty()) {
                    avatarView.setVisibility(View.INVISIBLE);
                    avatarView2.setVisibility(View.INVISIBLE);
                    avatarView3.setVisibility(View.INVISIBLE);
                    textView.setVisibility(View.INVISIBLE);
                    textView2.setVisibility(View.INVISIBLE);
                } else if (adminIds.size() == 1) {
                    avatarView.setVisibility(View.VISIBLE);
                    avatarView2.setVisibility(View.INVISIBLE);
                    avatarView3.setVisibility(View.INVISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    textView2.setVisibility(View.VISIBLE);

                    textView.setText(R.string.admin);
                    if (contains) {
                        textView2.setText(R.string.you);
                    } else {
                        textView2.setText(this.usersHandler.getUser(adminIds.get(0)).getFullName());
                    }
                    this.avatarLoader.loadUserAvatar(null, this.usersHandler.getUser(adminIds.get(0)), AvatarView.AvatarSize.MEDIUM, avatarView, true);
                } else {
                    avatarView.setVisibility(View.INVISIBLE);
                    avatarView2.setVisibility(View.VISIBLE);
                    avatarView3.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    textView2.setVisibility(View.VISIBLE);

                    textView.setText(R.string.admins);

                    String string;

                    // The extra count is size minus two, computed before this user is removed from
                    // the list. For example, admins [this user, A, B, C, D] give 3 and "you, A"
                    // followed by the and-3-more text, while [A, B, C] give "A, B" and the
                    // and-1-other text.
                    if (adminIds.size() - 2 == 0) {
                        if (contains) {
                            adminIds.remove(this.usersHandler.getThisUser().getUserId());

                            textView2.setText(getString(R.string.you) + " " + getString(R.string.and) + " " + this.usersHandler.getUser(adminIds.get(0)).getFullName());
                            avatarLoader.loadUserAvatar(null, this.usersHandler.getUser(adminIds.get(0)), AvatarView.AvatarSize.TINY, avatarView2, true);
                            avatarLoader.loadUserAvatar(null, this.usersHandler.getThisUser(), AvatarView.AvatarSize.TINY, avatarView3, true);
                        } else {
                            textView2.setText(usersHandler.getUser(adminIds.get(0)).getFullName() + " " + getString(R.string.and) + " " + usersHandler.getUser(adminIds.get(1)).getFullName());
                            avatarLoader.loadUserAvatar(null, this.usersHandler.getUser(adminIds.get(0)), AvatarView.AvatarSize.TINY, avatarView2, true);
                            avatarLoader.loadUserAvatar(null, this.usersHandler.getUser(adminIds.get(1)), AvatarView.AvatarSize.TINY, avatarView3, true);
                        }
                    } else if (adminIds.size() - 2 == 1) {
                        string = getString(R.string.and_1_other);
                        if (contains) {
                            adminIds.remove(this.usersHandler.getThisUser().getUserId());

                            textView2.setText(getString(R.string.you) + ", " + this.usersHandler.getUser(adminIds.get(0)).getFullName() + " " + string);
                            avatarLoader.loadUserAvatar(null, this.usersHandler.getUser(adminIds.get(0)), AvatarView.AvatarSize.TINY, avatarView2, true);
                            avatarLoader.loadUserAvatar(null, this.usersHandler.getThisUser(), AvatarView.AvatarSize.TINY, avatarView3, true);
                        } else {
                            textView2.setText(usersHandler.getUser(adminIds.get(0)).getFullName()
                                    + ", " + usersHandler.getUser(adminIds.get(1)).getFullName() + " " + string);
                            avatarLoader.loadUserAvatar(null, this.usersHandler.getUser(adminIds.get(0)), AvatarView.AvatarSize.TINY, avatarView2, true);
                            avatarLoader.loadUserAvatar(null, this.usersHandler.getUser(adminIds.get(1)), AvatarView.AvatarSize.TINY, avatarView3, true);
                        }
                    } else {
                        string = getString(R.string.and_n_more, String.valueOf(adminIds.size() - 2));
                        if (contains) {
                            adminIds.remove(this.usersHandler.getThisUser().getUserId());

                            textView2.setText(getString(R.string.you) + ", " + this.usersHandler.getUser(adminIds.get(0)).getFullName() + " " + string);
                            avatarLoader.loadUserAvatar(null, this.usersHandler.getUser(adminIds.get(0)), AvatarView.AvatarSize.TINY, avatarView2, true);
                            avatarLoader.loadUserAvatar(null, this.usersHandler.getThisUser(), AvatarView.AvatarSize.TINY, avatarView3, true);
                        } else {
                            textView2.setText(usersHandler.getUser(adminIds.get(0)).getFullName() + ", " + usersHandler.getUser(adminIds.get(1)).getFullName() + " " + string);
                            avatarLoader.loadUserAvatar(null, this.usersHandler.getUser(adminIds.get(0)), AvatarView.AvatarSize.TINY, avatarView2, true);
                            avatarLoader.loadUserAvatar(null, this.usersHandler.getUser(adminIds.get(1)), AvatarView.AvatarSize.TINY, avatarView3, true);
                        }
                    }
                }
                final View viewById = findViewById(R.id.button_reopen_chat);
                // Reopening is offered only when closing chats is allowed and this user is an
                // admin of the chat. Otherwise the button is hidden.
                if (Melronix.permissions().getAllowCloseChats() && this.chat.isAdmin(this.usersHandler.getThisUser())) {
                    final ReopenChatClickListener clickListener = new ReopenChatClickListener();
                    clickListener.activity = this;
                    clickListener.fromNotification = fromNotification;
                    viewById.setOnClickListener(clickListener);
                } else {
                    viewById.setVisibility(View.GONE);
                }
            } else {
                String draftType2;
                String draft;

                this.closedChatStub.setVisibility(View.GONE);
                if (this.chatFragment.getView() != null) {
                    this.chatFragment.getView().setVisibility(View.VISIBLE);
                }
                this.disabledChatText.setVisibility(View.GONE);

                // A null draft is treated as an empty string. An empty draft with a leftover draft
                // type has the type cleared and saved on the disk executor.
                draft = this.chat.getDraft();
                if (draft == null) {
                    draft = "";
                }

                if (draft == null || draft.isEmpty()) {
                    if (!this.chat.getDraftType().isEmpty()) {
                        this.chat.setDraftType("");
                        final MainThreadRunnable saveDraft = new MainThreadRunnable(2);
                        saveDraft.activity = this;
                        this.appExecutors.diskIO().execute(saveDraft);
                    }
                } else {
                    draftType2 = this.chat.getDraftType();

                    int n4;
                    // Only note, announcement and alert drafts switch the composer's message type.
                    // Any other type leaves the composer in its current type.
                    switch (draftType2) {
                        case "note":
                            n4 = 2;
                            break;
                        case "announcement":
                            n4 = 1;
                            break;
                        case "alert":
                            n4 = 0;
                            break;
                        default:
                            n4 = -1;
                            break;
                    }
                    switch (n4) {
                        default: {
                            break;
                        }
                        case 2: {
                            this.workspaceView.setMessageType(WorkspaceMessageType.NOTE);
                            break;
                        }
                        case 1: {
                            this.workspaceView.setMessageType(WorkspaceMessageType.ANNOUNCEMENT);
                            break;
                        }
                        case 0: {
                            this.workspaceView.setMessageType(WorkspaceMessageType.ALERT);
                            break;
                        }
                    }
                }

                // mentions spans
                final IMentionsList mentions = MentionUtils.parseMentionsList(this.chat.getMentionsDraft());
                // The draft is rebuilt as spanned text with its stored mentions. It is written to
                // the composer only when it differs from the current text, so reloading the same
                // chat keeps what is already typed.
                final SpannableString draftText = MentionUtils.buildMentionText(this, draft, chat, mentions,
                        workspaceView.getMessageType());

                if (!draftRestoreBlocked && !draft.equals(workspaceView.getText())) {
                    workspaceView.setText(draftText);
                }
                this.workspaceView.setVisibility(View.VISIBLE);

                this.chatFragment.initChat(this.chat, reloadRequested, fromNotification);
                // The composer state is updated after the workspace is made visible, so
                // broadcast-only chats can hide it again for non-admins.
                updateComposerState();
                this.reactionsButton.setVisibility(View.VISIBLE);
            }
        } else {
            // Read-only and unfederated chats keep the list and reactions but replace the composer
            // with the unavailable notice.
            this.videoCallButton.setVisibility(View.GONE);
            this.voiceCallButton.setVisibility(View.GONE);
            this.reactionsButton.setVisibility(View.VISIBLE);
            this.closedChatStub.setVisibility(View.GONE);
            this.workspaceView.setVisibility(View.GONE);
            this.disabledChatText.setText(R.string.unfederate_backend_chat_unavailable);
            this.disabledChatText.setVisibility(View.VISIBLE);
            if (this.chatFragment.getView() != null) {
                this.chatFragment.getView().setVisibility(View.VISIBLE);
            }
            this.chatFragment.initChat(this.chat, reloadRequested, fromNotification);
        }
        if (this.chat.isUnsupported()) {
            this.chatAvatar.clearAvatar();
            this.chatAvatar.setShape(AvatarView.AvatarShape.CIRCLE);
            this.chatAvatar.setAvatarSize(AvatarView.AvatarSize.SMALL);
            this.chatAvatar.setIcon(R.drawable.ic_no_entry);
            this.chatAvatar.setIconColor(R.color.base_secondary);
            if (AppUtils.isDarkMode(getApplicationContext())) {
                this.chatAvatar.setCircleColor(R.color.grey_70);
            } else {
                this.chatAvatar.setCircleColor(R.color.grey_30);
            }
        } else {
            this.avatarLoader.bindChatAvatar(this.usersHandler, this.chat, this.chatAvatar, AvatarView.AvatarSize.SMALL);
        }
        updateTitle();

        ChatOpener.markOpened(ChatOpener.keyFor(chatId), this);

        if (!this.chat.isUnsupported() && this.chat.getHasUnseenReactions()) {
            this.unreadReactionsDot.setVisibility(View.VISIBLE);
        } else {
            this.unreadReactionsDot.setVisibility(View.GONE);
        }

        // The result carries the id of the last chat loaded, so whoever started this screen learns
        // which chat was open.
        this.setResult(RESULT_OK, new Intent().putExtra("CHAT_ID", chatId));

        // Last reads are loaded only for the first chat shown or on a reload, and never for
        // unsupported chats.
        if (!this.chat.isUnsupported() && (!hadChat || reloadRequested)) {
            this.chatFragment.loadLastReads();
        }

    }

    /**
     * If this screen is the root of its task, there is nothing to return to, so the main screen is
     * started in a new task that replaces this one. Otherwise finish returns to the previous
     * screen.
     */
    public final void navigateAwayFromMissingChat(String reason) {
        Logger.warn(TAG, "Navigating away from missing chat origin=%s taskRoot=%s", reason, String.valueOf(isTaskRoot()));
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return;
        }
        finish();
    }

    /**
     * Runs the screen refresh on the main thread, so call and mute callbacks can trigger it from
     * any thread.
     */
    public final void postRefresh() {
        final MainThreadRunnable refresh = new MainThreadRunnable(0);
        refresh.activity = this;
        this.appExecutors.mainThread().execute(refresh);
    }

    /**
     * The dialog is given the chat, call mode, handler, executors, a sorter and an empty search
     * before being shown through the fragment manager.
     */
    public final void startCall(ChatsHandler.CallMode callMode) {

        final CallDialogFragment callDialogFragment = new CallDialogFragment();
        callDialogFragment.chat = this.chat;
        callDialogFragment.callMode = callMode;
        callDialogFragment.chatsHandler = this.chatsHandler;
        callDialogFragment.appExecutors = this.appExecutors;
        callDialogFragment.contactSorter = new MiscHelpers(15);
        callDialogFragment.searchQuery = "";
        Melronix.getDataStore().getApiVersion();
        callDialogFragment.show(this.getSupportFragmentManager(), "rr5");
    }

    /**
     * During a call on this device, it shows the call dialog (created on first use) and discards
     * any recording. With the microphone permission, it shows the push-to-talk or recording bar,
     * broadcasts audio activity and starts a recorder writing to a new file. Without the
     * permission, it discards any recording and requests RECORD_AUDIO. Checked exceptions such as
     * a failed createTempFile are rethrown unchecked.
     */
    public final void startVoiceRecording() {
        try {
            if (Melronix.isCallInThisDevice()) {
                Dialog dialog = this.callDialog;
                if (dialog == null) {
                    this.callDialog = AppUtils.createCallDialog(1, this);
                    this.callDialog.show();
                } else if (!dialog.isShowing()) {
                    this.callDialog.show();
                }
                stopRecording();
                return;
            }

            if (this.permissionRequester.isPermissionGranted()) {
                final WorkspaceView workspace = this.workspaceView;
                final unnamed.WorkspaceBindings binding = workspace.views;
                // Push-to-talk uses its own view and timer. The normal recording bar is reset,
                // given a new timer and takes the composer's place.
                if (workspace.pushToTalkActive) {
                    final PushToTalkRecordingView pttView = binding.pttRecording;
                    pttView.countDownTimer = new RecordingTimer(pttView, 6).start();
                    binding.pttRecording.setVisibility(View.VISIBLE);
                } else {
                    final AudioRecordingView recordingView = binding.audioRecording;
                    recordingView.reset();
                    recordingView.timer = new RecordingTimer(recordingView, 0).start();
                    recordingView.setVisibility(View.VISIBLE);
                    binding.messageComposer.setVisibility(View.GONE);
                    workspace.cancelComposerRecording();
                }

                this.workspaceView.setUserActivityShouldBeHidden(true);

                if (this.chat != null) {
                    broadcastHandler.startBroadcastTimer(this.chat.getChatId(), BroadcastHandler.BroadcastType.AUDIO);
                }

                VoiceRecorder voiceRecorder = this.voiceRecorder;
                Context context = (ChatActivity) voiceRecorder.activity;
                // getExternalFilesDir can return null when external storage is unavailable.
                // File.createTempFile then uses the default temporary directory. The timestamp
                // keeps names of successive recordings apart.
                File directory = context.getExternalFilesDir(Environment.DIRECTORY_RECORDINGS);
                File file = File.createTempFile("voice_message_" + System.currentTimeMillis(), ".m4a", directory);
                voiceRecorder.outputFile = file;
                // The recording bar reports this file to its send / cancel buttons.
                this.workspaceView.views.audioRecording.file = file;

                MediaRecorder mediaRecorder = new MediaRecorder(context);
                voiceRecorder.recorder = mediaRecorder;
                // These are MediaRecorder's microphone source, MPEG-4 container and AAC encoder,
                // matching the .m4a name. Recording stops after 180500 ms, that is 180.5 s. At
                // 96000 bit/s, about 12 KB are written per second, roughly 2.2 MB for a
                // full-length mono recording at 22050 Hz.
                mediaRecorder.setAudioSource(1);
                mediaRecorder.setOutputFormat(2);
                mediaRecorder.setAudioEncoder(3);
                File outputFile = voiceRecorder.outputFile;
                mediaRecorder.setOutputFile(outputFile != null ? outputFile.getAbsolutePath() : null);
                mediaRecorder.setMaxDuration(180500);
                mediaRecorder.setAudioChannels(1);
                mediaRecorder.setAudioSamplingRate(22050);
                mediaRecorder.setAudioEncodingBitRate(96000);
                // A failed prepare or start is logged, the recorder and its file are dropped, and
                // the recording state is undone.
                try {
                    mediaRecorder.prepare();
                    mediaRecorder.start();
                    voiceRecorder.recording = true;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    mediaRecorder.release();
                    voiceRecorder.recorder = null;
                    file.delete();
                    voiceRecorder.outputFile = null;
                    this.stopRecording();
                    return;
                }

                // Other playback is paused for the length of the recording and the screen is kept
                // awake. Both stop paths undo this.
                pttController.playbackSuppressed = true;
                pttController.pausePlayback();
                this.setKeepScreenOn(true);
                return;
            }
            this.stopRecording();

            final LoaderRegistry requester = this.permissionRequester;

            final InputEventListener permissionResult = new InputEventListener(0);
            permissionResult.activity = this;
            requester.callback = permissionResult;

            requester.permission = "android.permission.RECORD_AUDIO";
            // 0 is PERMISSION_GRANTED. If the permission is already held, the callback runs at
            // once with GRANTED instead of launching the system request.
            if (ContextCompat.checkSelfPermission((ChatActivity) requester.activity, "android.permission.RECORD_AUDIO") == 0) {
                permissionResult.invoke(PermissionState.GRANTED);
                return;
            }
            final ActivityResultLauncher launcher = (ActivityResultLauncher) requester.permissionLauncher;
            if (launcher == null) {
                TextUtils2.throwUninitialized("permissionLauncher");
                throw null;
            }
            launcher.launch("android.permission.RECORD_AUDIO");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The send path: it stops the recorder and queues the file as a SOUND attachment if it still
     * exists. MediaRecorder.stop throws when no valid audio was captured, for example when stopped
     * right after starting; the file is then deleted and nothing is queued. The recorder is
     * released in every case.
     */
    public final void stopVoiceRecording() {
        this.workspaceView.togglePushToTalkView();
        broadcastHandler.stopBroadcastTimer();
        this.workspaceView.setUserActivityShouldBeHidden(false);
        VoiceRecorder voiceRecorder = this.voiceRecorder;
        if (voiceRecorder.recording) {
            MediaRecorder mediaRecorder = voiceRecorder.recorder;
            if (mediaRecorder != null) {
                // An exception from MediaRecorder.stop() means no usable audio, so the file is
                // dropped and nothing is sent.
                try {
                    mediaRecorder.stop();
                } catch (RuntimeException exception) {
                    exception.printStackTrace();
                    File failed = voiceRecorder.outputFile;
                    if (failed != null) {
                        failed.delete();
                    }
                    voiceRecorder.outputFile = null;
                } finally {
                    mediaRecorder.release();
                }
            }
            voiceRecorder.recording = false;
            voiceRecorder.recorder = null;
        }

        voiceRecorder = this.voiceRecorder;
        File file = voiceRecorder.outputFile;
        // The recording flag was cleared above, so an existing output file from this recording is
        // the one queued.
        File file2 = voiceRecorder.recording ? null : file;
        if (file2 != null && file2.exists()) {
            ArrayList<File> arrayList = new ArrayList<File>();

            arrayList.add(file2);
            this.queueAttachments(arrayList, IAttachment.AttachmentType.SOUND);
        }

        pttController.playbackSuppressed = false;
        pttController.resumePlayback();
        setKeepScreenOn(false);
    }

    /**
     * The discard path: used on cancel, configuration change, suspend, disconnect and failed
     * starts. If a recording is running, the recorder is stopped and released, and its file is
     * deleted even when stop throws. The push-to-talk view, activity broadcast, playback and
     * screen flag are reset either way.
     */
    public final void stopRecording() {
        this.workspaceView.togglePushToTalkView();

        if (this.chat != null) {
            broadcastHandler.stopBroadcastTimer();
        }
        this.workspaceView.setUserActivityShouldBeHidden(false);
        final VoiceRecorder voiceRecorder = this.voiceRecorder;
        if (voiceRecorder.recording) {
            try {
                MediaRecorder mediaRecorder = voiceRecorder.recorder;
                if (mediaRecorder != null) {
                    mediaRecorder.stop();
                    mediaRecorder.release();
                }
            } catch (RuntimeException exception) {
                exception.printStackTrace();
            } finally {
                // the unfinished recording is always discarded
                voiceRecorder.recording = false;
                voiceRecorder.recorder = null;
                File file = voiceRecorder.outputFile;
                if (file != null) {
                    file.delete();
                }
                voiceRecorder.outputFile = null;
            }
        }
        pttController.playbackSuppressed = false;
        pttController.resumePlayback();
        setKeepScreenOn(false);
    }

    /*
     * The workspace's audio-recording events (it is handed this screen): push-to-talk press /
     * release / cancel, and the recording bar's send and discard, mapped onto the recorder above.
     */
    @Override
    public final void startRecording() {
        // Push-to-talk press and the recording bar's start both begin recording through
        // startVoiceRecording.
        startVoiceRecording();
    }

    @Override
    public final void stopRecordingAndSend() {
        stopVoiceRecording();
    }

    @Override
    public final void cancelRecording() {
        stopRecording();
    }

    @Override
    public final void sendVoicemail(File file, long duration) {
        // The file and duration passed in are not used. The file held by voiceRecorder is the one
        // queued.
        stopVoiceRecording();
    }

    @Override
    public final void deleteLocalFile(File file) {
        // Discards the running recording and also deletes the file the recording bar passed in.
        stopRecording();
        file.delete();
    }

    /**
     * The join button is always hidden first. Federated, closed or unsupported chats also lose the
     * call buttons. When the call permission for the chat kind is held, the buttons are shown.
     * Otherwise updateCallButtons hides them; for example, a group chat without group calls ends
     * with both hidden.
     */
    public final void updateCallVisibility() {
        this.joinCallButton.setVisibility(View.GONE);
        if (this.chat.isFederated() || this.chat.isClosed() || this.chat.isUnsupported()) {
            this.videoCallButton.setVisibility(View.GONE);
            this.voiceCallButton.setVisibility(View.GONE);
            return;
        }
        if (this.chat.isOneOnOneChat() && Melronix.permissions().getAllowVoipCalls()) {

            this.videoCallButton.setVisibility(View.VISIBLE);
            this.voiceCallButton.setVisibility(View.VISIBLE);
            return;
        }
        if (!this.chat.isOneOnOneChat() && Melronix.permissions().getAllowVoipGroupCalls()) {
            this.videoCallButton.setVisibility(View.VISIBLE);
            this.voiceCallButton.setVisibility(View.VISIBLE);
            return;
        }
        this.updateCallButtons();
    }

    /**
     * Returns the composer to its defaults: no text, closed menus, an empty caption, no mentions,
     * message type 1 and no reply.
     */
    public final void resetComposer() {
        this.workspaceView.clearInput();
        this.workspaceView.hideMenus();
        this.caption = "";
        this.mentionsList = null;
        this.messageTypeCode = 1;
        this.replyId = null;
    }

    @Override
    public final void onMuteChanged(final boolean muted) {
        this.postRefresh();
    }

    /**
     * Runs only when FORWARD_TO_CHAT_ID and FORWARD_MESSAGE_ID are both present and both resolve.
     * FORWARD_ATTACHMENT_ID defaults to -1, which means the whole message. A single asset is
     * downloaded and passed on through ChatAttachmentCallback. A calendar, location or poll is
     * rebuilt for the target and sent at once. A whole message sends its first asset, or else is
     * forwarded directly.
     */
    public final void handleForwardIntent(final Intent intent) {
        final ArrayList pendingAttachments = this.attachments;
        if (intent != null) {
            final String stringExtra = intent.getStringExtra("FORWARD_TO_CHAT_ID");
            final String stringExtra2 = intent.getStringExtra("FORWARD_MESSAGE_ID");
            if (stringExtra != null && stringExtra2 != null
                    && (this.forwardChat = this.chatsHandler.getChat(stringExtra)) != null
                    && (this.forwardMessage = (ITextMessage) this.chatsHandler.getMessageById(stringExtra2)) != null) {
                final long longExtra = intent.getLongExtra("FORWARD_ATTACHMENT_ID", -1L);
                IAttachment attachmentById = null;
                if (longExtra > -1L) {
                    attachmentById = this.forwardMessage.getAttachmentById(longExtra);
                }
                IAttachmentAsset assetAttachment = null;
                IAttachmentAsset assetAttachment2;
                if (attachmentById instanceof IAttachmentAsset) {
                    assetAttachment2 = (IAttachmentAsset) attachmentById;
                } else {
                    assetAttachment2 = null;
                }
                this.workspaceView.hideMenus();
                this.workspaceView.clearReply();
                if (assetAttachment2 != null) {
                    Melronix.getInstance().getAssetManager().getAssetDownloaderForChat(this.forwardMessage.getChat()).loadAsset(assetAttachment2.getAssetId(), attachmentById.getAttachmentType(), new ChatAttachmentCallback(this, assetAttachment2));
                } else if (attachmentById != null) {
                    if (attachmentById instanceof IAttachmentCalendar) {
                        final IAttachmentCalendar attachmentCalendar = (IAttachmentCalendar) attachmentById;
                        pendingAttachments.add(this.chatsHandler.createCalendarAttachmentFromEventData(
                                attachmentCalendar.getTitle(), attachmentCalendar.getStartDateString(),
                                attachmentCalendar.getEndDateString(), attachmentCalendar.getDescription(),
                                attachmentCalendar.getLocation()));
                        // forwardMessage is still set at this point, so sendMessage sends the
                        // rebuilt attachment to forwardChat and switches the screen to it.
                        this.sendMessage();
                    } else if (attachmentById instanceof IAttachmentLocation) {
                        final IAttachmentLocation attachmentLocation = (IAttachmentLocation) attachmentById;
                        final IAttachmentLocation placeFromLocation = this.chatsHandler.createLocationFromPlace(
                                attachmentLocation.getName(), attachmentLocation.getAddress(),
                                attachmentLocation.getCity(), attachmentLocation.getCountry(),
                                attachmentLocation.getPostalCode(), attachmentLocation.getLatitude(),
                                attachmentLocation.getLongitude());
                        if (placeFromLocation != null) {
                            pendingAttachments.add(placeFromLocation);
                            this.sendMessage();
                        }
                    } else if (attachmentById instanceof IAttachmentPoll) {
                        final IAttachmentPoll attachmentPoll = (IAttachmentPoll) attachmentById;
                        final IAttachmentPoll interactiveAttachmentFromId = this.chatsHandler.createInteractiveAttachmentFromId(
                                attachmentPoll.getPollId());
                        if (interactiveAttachmentFromId != null) {
                            pendingAttachments.add(interactiveAttachmentFromId);
                            this.sendMessage();
                        }
                    } else {
                        Logger.error(TAG, "Unknown attachment: " + attachmentById);
                    }
                } else {
                    if (this.forwardMessage.getAttachments() != null) {
                        for (final IAttachment attachment3 : this.forwardMessage.getAttachments()) {
                            if (attachment3 instanceof IAttachmentAsset) {
                                assetAttachment = (IAttachmentAsset) attachment3;
                                break;
                            }
                        }
                    }
                    if (assetAttachment != null) {
                        Melronix.getInstance().getAssetManager().getAssetDownloaderForChat(this.forwardMessage.getChat()).loadAsset(assetAttachment.getAssetId(), assetAttachment.getAttachmentType(), new ChatAttachmentCallback(this, assetAttachment));
                    } else {
                        // With no asset in the message, the composer is reset, the forward state
                        // is cleared, the target chat is loaded, and the original message is
                        // forwarded as it is.
                        final IChat forwardChat2 = this.forwardChat;
                        final ITextMessage forwardMessage2 = this.forwardMessage;
                        this.resetComposer();
                        final String chatId = forwardChat2.getChatId();
                        this.forwardMessage = null;
                        this.forwardChat = null;
                        this.loadChat(chatId, true, false);
                        this.sender.forwardMessage(this, forwardChat2, forwardMessage2);
                    }
                }
            }
        }
    }

    /**
     * Typing is broadcast only while the message field has focus and holds text. Clearing the text
     * or moving focus away stops the broadcast timer.
     */
    public final void updateTypingBroadcast() {
        // do we want to broadcast?
        if (workspaceView.views.messageComposer.getEditText().hasFocus() && !workspaceView.getText().isEmpty()) {
            final String chatId = chat.getChatId();
            this.broadcastHandler.startBroadcastTimer(chatId, BroadcastHandler.BroadcastType.TEXT);
        } else {
            this.broadcastHandler.stopBroadcastTimer();
        }
    }

    /**
     * shows the composer or the broadcast notice depending on whether the user may send
     */
    public final void updateComposerState() {
        final IChat chat = this.chat;
        if (chat != null && !chat.isClosed() && !this.chat.isUnsupported() && !this.chat.getStatus().equals("readonly")
                && !this.chat.getStatus().equals("unfederated") && !this.voiceRecorder.recording && !isFinishing()) {
            final String hint = this.chat.getAllowSending() ? getString(R.string.type_your_message)
                    : getString(R.string.broadcast_message);
            workspaceView.setHint(hint);
            if (!this.chat.getAllowSending() && !this.chat.isAdmin(chatsHandler.getThisUser())) {
                broadcastText.setVisibility(View.VISIBLE);
                final View view = chatFragment.getView();
                if (view != null) {
                    final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.setAnchorId(R.id.chat_broadcast_text);
                    view.setLayoutParams(layoutParams);
                }
                workspaceView.setVisibility(View.GONE);
                return;
            }
            final View view = chatFragment.getView();
            if (view != null) {
                final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
                layoutParams.setAnchorId(R.id.vw_workspace);
                view.setLayoutParams(layoutParams);
            }
            broadcastText.setVisibility(View.GONE);
            workspaceView.setVisibility(View.VISIBLE);
        }
    }

    public final void setKeepScreenOn(boolean keep) {
        // FLAG_KEEP_SCREEN_ON keeps the display awake only while this window is visible, and
        // clearing it lets the normal timeout apply again.
        if (keep) {
            // The screen is kept on for the duration of a recording.
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler asks for no throws
        // clause. The cast to T is erased at run time, so the original Throwable is thrown
        // unchanged and the declared return value is never produced.
        throw (T) thrown;
    }
}
