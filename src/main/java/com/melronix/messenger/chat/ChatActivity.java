/*
 * Displays one chat and handles everything typed or attached in it. onCreateActivity resolves a
 * chat id from the launching intent or saved state, and loadChat then lays out the toolbar,
 * message fragment, input workspace and closed-chat panel for that chat's state. Typed text and
 * ready attachments end in sendMessageToChat, which hands the message to the chats handler and
 * resets the workspace and pending message fields. Call manager callbacks rebuild the call buttons
 * through scheduleCallButtonUpdate, and upload and compression callbacks drive the progress bar
 * and the canSend flag. Listeners registered during creation are removed in onScreenDestroyed and
 * onDestroy.
 */
package com.melronix.messenger.chat;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.melronix.backend.models.LinkPreview;
import com.melronix.messenger.Application;
import com.melronix.messenger.BaseChatActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.TopNotificationStatusConnection;
import com.melronix.messenger.calls.CallManager;
import com.melronix.messenger.calls.IncomingCallActivity;
import com.melronix.messenger.chat.chat_settings.ChatSettingsActivity;
import com.melronix.messenger.inbox.forward.ForwardMessageActivity;
import com.melronix.messenger.ptt.PushToTalkHelper;
import com.melronix.messenger.reactions.ReactionsNotificationsActivity;
import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;
import com.melronix.messenger.uicomponents.Workspace;

import core.AppInstance;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import handlers.ChatsHandler;
import handlers.ExecutorProvider;
import handlers.FeatureFlags;
import handlers.ProfileHandler;
import handlers.UsersHandler;

import assets.AssetDecryptionListener;

import api.ApiError;
import api.LinkPreviewDraft;

import models.Attachment;
import models.CallInfo;
import models.Chat;
import models.ChatMessage;
import models.ChatUpdateRequest;
import models.ChatUser;
import models.ContactAttachment;
import models.DocumentAttachment;
import models.FileAttachment;
import models.LocationAttachment;
import models.Message;
import models.ShareAttachment;
import models.UserDetails;

import voice.VoiceRecordingManager;

import utils.AvatarLoader;
import utils.ChatUtils;
import utils.DialogHelper;
import utils.KeyboardListener;
import utils.LinkPreviewMapper;

import files.FileUtils;

import linkpreview.LinkPreviewCallback;
import linkpreview.LinkPreviewData;
import linkpreview.LinkPreviewListener;
import linkpreview.LinkPreviewLoader;

import logging.Logger;

import analytics.ScreenTracked;

import groupcall.CallTypeDialog;

import alerts.DialogBuilder;
import alerts.DialogType;

import input.InputListener;

/** Activity used to display a {@link Chat}. */
@ScreenTracked
public class ChatActivity
        extends BaseChatActivity
        implements View.OnFocusChangeListener,
                VoiceRecordingManager.PttStateListener,
                TextWatcher,
                ChatEventListener,
                ProfileHandler.PresenceListener,
                InputListener,
                Workspace.AttachmentListener,
                Workspace.RecordListener,
                View.OnClickListener,
                Workspace.PttRecordListener,
                Workspace.InputSizeListener,
                Workspace.AudioChannelListener,
                KeyboardListener,
                CallManager.CallListener,
                LinkPreviewListener {

    private static final String TAG = ChatActivity.class.getSimpleName();
    /**
     * Shown by loadChat when the chat has unread reactions, and hidden again when the reactions
     * button is clicked.
     */
    public View unreadReactionsBadge;
    private Workspace workspace;
    private TextView broadcastText;
    private TextView disabledChatText;
    private ChatFragment chatFragment;
    private View loadingWrapper;
    private ThemedLoadingIndicator loadingIndicator;
    private Toolbar toolbar;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView reactionsButton;
    private ImageView voiceCallButton;
    private ImageView videoCallButton;
    private View joinCallButton;
    private ImageView joinCallIcon;
    private AvatarView avatarView;

    /**
     * Refreshes the workspace's audio channels whenever a Bluetooth link comes up or drops or a
     * wired headset is plugged or unplugged. In this class it is registered only in
     * onCreateActivity, and only for chats that pass the push-to-talk checks.
     */
    private final BroadcastReceiver actionReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();

                    if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)
                            || BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)
                            || Intent.ACTION_HEADSET_PLUG.equals(action)) {
                        workspace.updateAudioChannels();
                    }
                }
            };
    /**
     * Guards closedChatStub.inflate(), because a ViewStub can be inflated only once; later loads
     * of a closed chat only toggle the stub's visibility.
     */
    private boolean closedChatInflated = false;
    private ViewStub closedChatStub;
    /**
     * Set to true by stopRecording when the current chat is in the push-to-talk list. It decides
     * whether the PTT button is shown in onPttChanged, on pause and on configuration change.
     */
    private boolean pushToTalkActive = false;
    /**
     * Assigned only by stopRecording, so it stays null for chats without push-to-talk;
     * onScreenDestroyed checks for null before using it.
     */
    private PushToTalkHelper pushToTalkHelper = null;
    private ExecutorProvider executors;
    private boolean joinPending = false;
    private View bluetoothLayout;
    private View headphonesLayout;
    private View audioChannelPicker;
    private CallManager callManager;
    private LinkPreviewLoader linkPreviewLoader;
    /**
     * Source message and target chat of a pending forward, set by setForwardFromIntent and cleared
     * by resetForward, by a failed decryption or export, or by a non-OK activity result. While
     * forwardChat is set, onFileAttachmentReady sends to it instead of the current chat.
     */
    private ChatMessage forwardMessage;
    private Chat forwardChat;
    private TopNotificationStatusConnection networkStatusBar;
    /**
     * False from the moment an upload or compression starts until onCompressionEnded;
     * updateSendEnabled combines it with voice readiness to enable the send button.
     */
    private boolean canSend = true;
    /**
     * Passed to the chats handler with the next sent message and reset to false by
     * sendMessageToChat, so only the first message after setForwardFromIntent carries the forward
     * flag.
     */
    private boolean forwardPending = false;
    /**
     * Replaced by every loadChat call; null only before the first load or when the id was unknown,
     * in which case the activity is already finishing.
     */
    private Chat chat = null;
    /**
     * Preview for the first URL in the input, filled asynchronously by onLinkPreviewLoaded. It is
     * null while a load runs, after a failure and when the text has no URL, and onSendRequested
     * uses it to pick the send path.
     */
    private LinkPreview linkPreview = null;
    private AvatarLoader avatarLoader = null;
    private ChatsHandler chatRepository = null;
    private UsersHandler userDirectory = null;
    private VoiceRecordingManager voiceManager = null;
    private ProfileHandler userPresence = null;
    private ProgressBar uploadProgress = null;
    /**
     * User whose presence this screen listens to; updateTitle swaps the listener when the partner
     * changes and onScreenDestroyed removes it.
     */
    private String oneToOneUserId = null;

    /**
     * Compares the bounds returned by ChatUtils.getViewBounds: when the workspace's top edge lies
     * above the toolbar's bottom edge, the workspace is padded down by the toolbar height;
     * otherwise padding is cleared. For example, a workspace top of 120 px against a toolbar
     * bottom of 168 px gives a top padding of the toolbar height.
     */
    private void updateToolbarPadding() {
        if (ChatUtils.getViewBounds(workspace).getTop() < ChatUtils.getViewBounds(toolbar).getBottom()) {
            workspace.setPadding(0, toolbar.getHeight(), 0, 0);
        } else {
            workspace.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Federated and closed chats get no call buttons at all. Otherwise a join button replaces the
     * start buttons when canJoinGroupCall holds; failing that, one-to-one chats need the VoIP
     * setting and group chats the group-call setting for the start buttons to appear.
     */
    private void updateCallButtons() {
        if (!chat.getBackend().getIsFederated() && !chat.isClosed()) {
            if (canJoinGroupCall()) {
                // canJoinGroupCall has already confirmed an active call for this chat, so the call
                // info is read only for its type; a type other than VOICE or VIDEO leaves the
                // previous icon on the join button.
                CallInfo info = chatRepository.getActiveCall(chat.getChatId());
                if (info.getCallType() == ChatsHandler.CallType.VOICE) {
                    joinCallIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                    getResources(),
                                    R.drawable.ic_join_call_voice,
                                    null));
                } else if (info.getCallType() == ChatsHandler.CallType.VIDEO) {
                    joinCallIcon.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                    getResources(),
                                    R.drawable.ic_join_call_video,
                                    null));
                }
                joinCallButton.setVisibility(View.VISIBLE);
                videoCallButton.setVisibility(View.GONE);
                voiceCallButton.setVisibility(View.GONE);
            } else {
                joinCallButton.setVisibility(View.GONE);
                if (chat.isOneToOne() && AppInstance.getSettings().getAllowVoipCalls()) {
                    voiceCallButton.setImageResource(R.drawable.ic_voicecall_outline);
                    videoCallButton.setImageResource(R.drawable.ic_videocall_outline);
                    videoCallButton.setVisibility(View.VISIBLE);
                    voiceCallButton.setVisibility(View.VISIBLE);
                } else if (!chat.isOneToOne() && AppInstance.getSettings().getAllowVoipGroupCalls()) {
                    updateGroupCallIcons();
                    videoCallButton.setVisibility(View.VISIBLE);
                    voiceCallButton.setVisibility(View.VISIBLE);
                } else {
                    voiceCallButton.setVisibility(View.GONE);
                    videoCallButton.setVisibility(View.GONE);
                }
            }

            // Start buttons may stay visible during another call but are disabled then, so no
            // second call can be started from here; this runs for every open, non-federated chat
            // even when the buttons are gone.
            boolean callOngoing = AppInstance.isCallOngoing();

            voiceCallButton.setEnabled(!callOngoing);
            videoCallButton.setEnabled(!callOngoing);
        } else {
            joinCallButton.setVisibility(View.GONE);
            videoCallButton.setVisibility(View.GONE);
            voiceCallButton.setVisibility(View.GONE);
        }
    }

    /**
     * Groups larger than the configured maximum get the plus variants of both icons. With a
     * maximum of 8, a chat of 8 members keeps the plain icons and one of 9 gets the plus icons;
     * onClick applies the same limit when choosing between starting a call and showing
     * CallTypeDialog.
     */
    private void updateGroupCallIcons() {
        if (chat.getMemberCount() <= AppInstance.getSettings().getMaxGroupCallMembers().intValue()) {
            voiceCallButton.setImageResource(R.drawable.ic_voicecall_outline);
            videoCallButton.setImageResource(R.drawable.ic_videocall_outline);
        } else {
            voiceCallButton.setImageResource(R.drawable.ic_voicecall_plus_outline);
            videoCallButton.setImageResource(R.drawable.ic_videocall_plus_outline);
        }
    }

    /**
     * Builds the screen in a fixed order: services and the link preview loader first, then the
     * layout and all view lookups, then the chat id and the chat itself, and last the listeners,
     * optional push-to-talk setup and call start, which all need a loaded chat.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreateActivity(Bundle state) {
        super.onCreateActivity(state);
        callManager = ((Application) getApplication()).getCallManager();
        // This registration is matched by removeListener in onScreenDestroyed.
        callManager.addListener(this);
        callManager.checkOngoingCall();
        avatarLoader = new AvatarLoader();
        chatRepository = AppInstance.getServices().getChatsHandler();
        userDirectory = AppInstance.getServices().getUsersHandler();
        userPresence = AppInstance.getServices().getProfileHandler();
        voiceManager = chatRepository.getVoiceRecordingManager();
        // The activity, itself a LinkPreviewListener, is passed into the callback;
        // onLinkPreviewLoaded and onLinkPreviewFailed are the listener methods that set or clear
        // linkPreview.
        linkPreviewLoader = new LinkPreviewLoader(this, true, new LinkPreviewCallback(this));

        // setContentView has to run before every findViewById below. The chat toolbar layout is
        // inflated into the Toolbar itself, so its child views are looked up through
        // customToolbar.
        setContentView(R.layout.activity_chat);
        toolbar = findViewById(R.id.toolbar);
        View customToolbar = getLayoutInflater().inflate(R.layout.toolbar_chat, toolbar);
        setSupportActionBar(toolbar);
        networkStatusBar = findViewById(R.id.v_notification_bar);
        FeatureFlags featureFlags = AppInstance.getServices().getFeatureFlags();

        workspace = findViewById(R.id.workspace_layout);
        workspace.setPttHelper(((Application) getApplication()).getPushToTalkHelper());
        workspace.addInputTextWatcher(this);
        workspace.setOnFocusChangeListener(this);
        workspace.setInputSizeChangedListener(this);
        workspace.setOnAudioChannelListener(this);
        // Installs a global layout observer that reports keyboard show and hide to
        // onKeyboardVisibilityChanged.
        addKeyboardListener(this);

        audioChannelPicker = findViewById(R.id.audio_channel_picker);
        audioChannelPicker.setOnClickListener(this);
        bluetoothLayout = findViewById(R.id.bluetooth_layout);
        bluetoothLayout.setOnClickListener(this);
        headphonesLayout = findViewById(R.id.headphones_layout);
        headphonesLayout.setOnClickListener(this);
        closedChatStub = findViewById(R.id.closed_chat_stub);
        titleView = customToolbar.findViewById(R.id.chat_title);
        subtitleView = customToolbar.findViewById(R.id.chat_subtitle);
        reactionsButton = customToolbar.findViewById(R.id.check_reactions);
        voiceCallButton = customToolbar.findViewById(R.id.voice_call);
        videoCallButton = customToolbar.findViewById(R.id.video_call);
        joinCallButton = customToolbar.findViewById(R.id.join_call_button);
        joinCallIcon = customToolbar.findViewById(R.id.join_call_icon);
        avatarView = customToolbar.findViewById(R.id.chat_avatar);
        unreadReactionsBadge = customToolbar.findViewById(R.id.unread_reactions);
        customToolbar.findViewById(R.id.back_icon).setOnClickListener(this::onBackClicked);
        customToolbar.findViewById(R.id.clickable).setOnClickListener(this::onHeaderClicked);
        findViewById(R.id.container).setOnClickListener((this::onContainerClicked));

        uploadProgress = findViewById(R.id.upload_progress);
        chatFragment = (ChatFragment) getSupportFragmentManager()
                .findFragmentById(R.id.chat_fragment);
        executors = AppInstance.getServices().getExecutorProvider();
        broadcastText = findViewById(R.id.chat_broadcast_text);
        disabledChatText = findViewById(R.id.disabled_chat_text);
        loadingWrapper = findViewById(R.id.loading_indicator_wrapper);
        loadingIndicator = findViewById(R.id.loading_indicator);

        // The id from the launching intent wins; CHAT_ID_KEY from the saved state, written by
        // onSaveInstanceState, is used only when the intent has none. MESSAGE_ID and
        // MESSAGE_SEARCH_EXTRA come only from the intent.
        String chatId = null;
        String highlightId = null;
        String query = null;

        Intent intent = getIntent();
        if (intent != null) {
            chatId = intent.getStringExtra("CHAT_ID");
            highlightId = intent.getStringExtra("MESSAGE_ID");
            query = intent.getStringExtra("MESSAGE_SEARCH_EXTRA");
        }

        if (chatId == null && state != null) {
            chatId = state.getString("CHAT_ID_KEY");
        }

        // Restores the message type saved by onSaveInstanceState, so the chosen type survives
        // recreation.
        if (state != null) {
            workspace.setAttentionMessageType(state.getInt("MESSAGE_TYPE"));
        }
        // Without an id there is nothing to show, so the activity finishes before any
        // chat-dependent setup.
        if (chatId == null) {
            Logger.error(TAG, "Chat id is null ...");
            finish();
            return;
        }

        // loadChat leaves chat null and finishes the activity when the id is unknown, so the
        // chat-dependent setup stops there.
        loadChat(chatId);
        if (chat == null) {
            return;
        }

        // Runs updateCallButtons through the main executor; the click listeners below are attached
        // whatever the buttons' visibility ends up being.
        scheduleCallButtonUpdate();

        reactionsButton.setOnClickListener(this);
        voiceCallButton.setOnClickListener(this);
        videoCallButton.setOnClickListener(this);
        joinCallButton.setOnClickListener(this);

        chatFragment.setSearchQuery(query);
        // The highlighted message is scrolled to only when the chats handler still returns it; an
        // unknown id is ignored.
        if (highlightId != null) {
            Message message = chatRepository.getMessage(highlightId);
            if (message != null) {
                chatFragment.scrollToMessage(message);
            }
        }

        // A forward described in the launching intent by FORWARD_TO_CHAT_ID and FORWARD_MESSAGE_ID
        // starts as soon as the chat is loaded.
        setForwardFromIntent(intent);
        addConnectionListener(this);
        workspace.setAttachmentSelectedCallback(this);
        workspace.setRecordListener(this);
        workspace.setPttRecordListener(this);

        // stopRecording runs only when all three policy flags allow push-to-talk, microphone and
        // attachments, because && short-circuits. It both tests membership in the push-to-talk
        // chat list and, on a match, sets pushToTalkActive and pushToTalkHelper, which the lines
        // below rely on.
        if (featureFlags.getPolicy().getAllowPushToTalk()
                && featureFlags.getPolicy().getAllowAccessMicrophone()
                && featureFlags.getPolicy().getAllowAttachments()
                && stopRecording()) {
            workspace.setWorkspaceForPttChat(chat);

            IntentFilter bluetoothFilter = new IntentFilter();
            bluetoothFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            bluetoothFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            bluetoothFilter.addAction(Intent.ACTION_HEADSET_PLUG);
            // Only chats that passed the push-to-talk checks listen for Bluetooth and headset
            // changes.
            registerReceiver(actionReceiver, bluetoothFilter);

            // After 750 ms the fragment is told the keyboard is hidden.
            workspace.postDelayed(() -> onInputUnfocused(), 750);
            // pushToTalkHelper is non-null here because stopRecording returned true.
            pushToTalkHelper.setCurrentChatId(chatId);
        }

        // Federated chats cannot add attachments; updateCallButtons also hides every call button
        // for them.
        if (chat.getBackend().getIsFederated()) {
            workspace.disableAttachments();
        }

        addConnectionListener(this);

        // CALL_MODE, when present, is used as an ordinal into CallType.values(), so 0 picks the
        // first constant and 1 the second; a value outside the enum throws
        // ArrayIndexOutOfBoundsException. The call starts with a null member list.
        if (intent != null && intent.getIntExtra("CALL_MODE", -1) != -1) {
            callManager.startCall(
                    chat,
                    ChatsHandler.CallType
                            .values()[intent.getIntExtra("CALL_MODE", 0)],
                    null,
                    1);
        }
    }

    /**
     * Each compression callback hands its UI work to uploadProgress.post, which queues it on the
     * UI thread, and returns at once.
     */
    @Override
    public void onAssetCompressionFinished() {
        Logger.info(TAG, "Asset compression finished");
        uploadProgress.post(this::onCompressionFinished);
    }

    @Override
    public void onAssetCompressionProgress(final double progress) {
        // A positive progress switches the bar to determinate mode and sets its value; zero or a
        // negative value shows it indeterminate. The two posts run in order, so the mode change
        // comes before the value.
        if (progress > 0.0) {
            Logger.info(TAG, "Asset compression progress %s", String.valueOf(progress));
            uploadProgress.post(this::showDeterminateProgress);
            uploadProgress.post(() -> this.updateUploadProgress(progress));
        } else {
            uploadProgress.post(this::showIndeterminateProgress);
        }
    }

    @Override
    public void onAssetCompressionStarted() {
        Logger.info(TAG, "Asset compression started");
        uploadProgress.post(this::onCompressionStarted);
    }

    @Override
    public void onAssetUploadFinished() {
        // Once the activity is finishing, the progress bar, send state and workspace are left as
        // they are.
        if (isFinishing()) {
            return;
        }

        uploadProgress.post(this::onCompressionEnded);
    }

    @Override
    protected Chat getCurrentChat() {
        return chat;
    }

    /**
     * Closed chats have no settings screen. Request code 43 sends the result to onActivityResult,
     * which reloads the returned chat, or finishes this activity when settings did not return
     * RESULT_OK.
     */
    public void openChatSettings() {
        if (!chat.isClosed()) {
            Intent intent = new Intent(this, ChatSettingsActivity.class);
            intent.putExtra("CHAT_ID", chat.getChatId());
            startActivityForResult(intent, 43);
        }
    }

    /**
     * Blocks sending for the length of the upload: canSend goes false here and becomes true again
     * only in onCompressionEnded, which onAssetUploadFinished posts.
     */
    @Override
    public void onAssetUploadStarted() {
        closeAttachmentMenu();
        uploadProgress.setVisibility(View.VISIBLE);
        canSend = false;
        updateSendEnabled();
        setSendState(SendState.SEND_DISABLED);
    }

    /**
     * When the keyboard opens, the same overlap test as updateToolbarPadding sets the top padding;
     * when it closes, padding is dropped and the input collapsed.
     */
    @Override
    public void onKeyboardVisibilityChanged(boolean show) {
        if (show) {
            if (ChatUtils.getViewBounds(workspace).getTop() < ChatUtils.getViewBounds(toolbar).getBottom()) {
                workspace.setPadding(0, toolbar.getHeight(), 0, 0);
            } else {
                workspace.setPadding(0, 0, 0, 0);
            }
        } else {
            workspace.setPadding(0, 0, 0, 0);
            workspace.collapseInput();
        }
    }

    /**
     * Sends one file attachment. With no forward pending it goes to the current chat, and message
     * types 2, 3 and 4 send the typed text as an attention message of alert type alert, note or
     * announcement; any other type sends the file with empty text. For example, messageType 3 with
     * messageText "hi" sends "hi" flagged as a note.
     */
    @Override
    protected void onFileAttachmentReady(int type, FileAttachment fileAttachment) {
        List<FileAttachment> attachments = new ArrayList<>();
        attachments.add(fileAttachment);

        if (forwardChat == null) {
            boolean attention;
            String text, alertType;
            // messageType and messageText were captured from the workspace by onCameraRequested,
            // onGalleryRequested or onFileRequested before the picker opened, since the file only
            // arrives here afterwards.
            switch (messageType) {
                case 2:
                    text = messageText;
                    attention = true;
                    alertType = "alert";
                    break;
                case 3:
                    text = messageText;
                    attention = true;
                    alertType = "note";
                    break;
                case 4:
                    text = messageText;
                    attention = true;
                    alertType = "announcement";
                    break;
                default:
                    text = "";
                    attention = false;
                    alertType = "";
                    break;
            }

            sendMessageToChat(chat, text, attention, alertType, attachments, null, true);
        } else {
            // For a forward, the source message's text goes along when a message is set;
            // resetForward then clears the forward and loads the target chat, so the screen
            // switches to it.
            if (forwardMessage != null) {
                sendMessageToChat(
                        forwardChat,
                        forwardMessage.getText(),
                        false,
                        "",
                        attachments,
                        null,
                        true);
                resetForward(forwardChat.getChatId());
            } else if (fileAttachment != null) {
                sendMessageToChat(forwardChat, null, false, "", attachments, null, true);
                resetForward(forwardChat.getChatId());
            }
        }
    }

    /**
     * Mirrors pushToTalkActive into the PTT button; the same toggle runs on pause and on
     * configuration change.
     */
    @Override
    public void onPttChanged() {
        if (pushToTalkActive) {
            workspace.showPttButton();
        } else {
            workspace.hidePttButton();
        }
    }

    /**
     * Only a non-empty status is written to the subtitle; an empty or missing status leaves it as
     * it was, unlike updateTitle, which hides it. Partner-deleted chats get the subtitle cleared.
     */
    @Override
    public void onPresenceChanged(UserDetails userDetails) {
        if (isFinishing()) {
            return;
        }

        if (chat.isPartnerDeleted()) {
            subtitleView.setText(null);
            subtitleView.setVisibility(View.GONE);
        } else if (chat != null && chat.isOneToOne() && toolbar != null) {
            if (userDetails != null
                    && userDetails.getStatus() != null
                    && !userDetails.getStatus().isEmpty()) {
                subtitleView.setText(userDetails.getStatus());
                subtitleView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs in two phases. While uploads are pending they are started with the encryption secret of
     * the forward target, when a forwarded message is pending, or else of the current chat; once
     * uploaded, the message is sent with the same type-to-alert mapping as onFileAttachmentReady.
     */
    @Override
    protected void onAttachmentsReady() {
        if (hasPendingUploads()) {
            if (forwardMessage != null) {
                uploadAttachments(forwardChat.getEncryptionSecret());
            } else {
                uploadAttachments(chat.getEncryptionSecret());
            }
        } else if (hasUploadedAttachments()) {
            boolean attention;
            String alertType;
            switch (messageType) {
                case 2:
                    attention = true;
                    alertType = "alert";
                    break;
                case 3:
                    attention = true;
                    alertType = "note";
                    break;
                case 4:
                    attention = true;
                    alertType = "announcement";
                    break;
                default:
                    attention = false;
                    alertType = "";
                    break;
            }

            if (forwardMessage != null) {
                sendMessageToChat(forwardChat, messageText, attention, alertType, getUploadedAttachments(), null, true);
                resetForward(forwardChat.getChatId());
            } else {
                sendMessageToChat(chat, messageText, attention, alertType, getUploadedAttachments(), null, true);
            }
        }
    }

    /**
     * Leaves the input alone for closed, disabled, read-only and unfederated chats, which loadChat
     * lays out itself, and while recording. Otherwise the workspace shows when the user may post
     * and the broadcast notice when not; the hint depends only on allowsPosting, so an admin of a
     * broadcast-only chat sees the workspace with the broadcast hint.
     */
    public void updateInputState() {
        if (chat == null || chat.isClosed() || chat.isDisabled() || chat.getStatus().equals("readonly") || chat.getStatus().equals("unfederated")) {
            return;
        }

        if (workspace.isRecording() || isFinishing()) {
            return;
        }
        workspace.getInputMessageView()
                .setHint(chat.allowsPosting() ? R.string.type_your_message : R.string.broadcast_message);
        // The fragment's layout params take R.id.workspace_guide here and R.id.chat_broadcast_text
        // in the other branch; a null fragment view skips this step.
        if (canPostInChat()) {
            View chatFragment = this.chatFragment.getView();
            if (chatFragment != null) {
                ConstraintLayout.LayoutParams chatParams = (ConstraintLayout.LayoutParams) chatFragment.getLayoutParams();
                chatParams.k = R.id.workspace_guide;
                chatFragment.setLayoutParams(chatParams);
            }

            broadcastText.setVisibility(View.GONE);
            workspace.setVisibility(View.VISIBLE);
            updateSendStateFromVoice();
            updateSendEnabled();
        } else {
            broadcastText.setVisibility(View.VISIBLE);
            View chatFragment = this.chatFragment.getView();
            if (chatFragment != null) {
                ConstraintLayout.LayoutParams chatParams = (ConstraintLayout.LayoutParams) chatFragment.getLayoutParams();
                chatParams.k = R.id.chat_broadcast_text;
                chatFragment.setLayoutParams(chatParams);
            }
            workspace.setVisibility(View.GONE);
        }
    }

    /**
     * The reply target stays on the workspace until sendMessageToChat reads it, and
     * canAddAttachments returns false while it is set.
     */
    @Override
    public void onReplyRequested(ChatMessage message) {
        workspace.setReplyToMessage(message);
        clearInput();
    }

    /**
     * Snapshots the typed text and message type before opening the camera, because the resulting
     * file is handled later in onFileAttachmentReady, which reads those fields.
     */
    @Override
    public void onCameraRequested() {
        messageText = workspace.getText();
        messageType = workspace.getMessageType();
        openCamera();
    }

    /**
     * Undoes onRecordStarted by giving the fragment's layout params R.id.workspace_guide again.
     */
    @Override
    public void onRecordStopped() {
        View chatFragment = this.chatFragment.getView();
        if (chatFragment != null) {
            ConstraintLayout.LayoutParams chatParams = (ConstraintLayout.LayoutParams) chatFragment.getLayoutParams();
            chatParams.l = ConstraintLayout.LayoutParams.UNSET;
            chatParams.k = R.id.workspace_guide;
            chatFragment.setLayoutParams(chatParams);
        }
    }

    /**
     * On every resume the network state, title and input state are refreshed, and the voice
     * listener added here is removed again in onScreenPaused.
     */
    @Override
    public void onScreenResumed() {
        super.onScreenResumed();
        onNetworkStateChanged(isOnline());
        voiceManager.addListener(this);
        updateTitle();
        updateInputState();
    }

    /**
     * Shown by onLocationRequested when location services are off; the dialog offers only an OK
     * action.
     */
    public void showLocationError() {
        DialogBuilder.Companion.show(
                R.string.error,
                R.string.location_services_error,
                R.string.ok,
                null,
                null,
                DialogType.CONFIRMATION_DIALOG,
                getSupportFragmentManager(),
                b -> null);
    }

    /**
     * Besides refreshing the status bar and the input, the push-to-talk button is enabled only
     * while online.
     */
    @Override
    public void onNetworkStateChanged(boolean hasInternet) {
        Logger.info(TAG, "Network state did change %s", String.valueOf(hasInternet));
        super.onNetworkStateChanged(hasInternet);
        networkStatusBar.refresh();
        updateInputState();

        workspace.setPttButtonEnabled(hasInternet);
    }

    @Override
    public void onFileRequested() {
        messageText = workspace.getText();
        messageType = workspace.getMessageType();
        openFilePicker();
    }

    /**
     * Request code 42 returns the chosen target to onActivityResult, which loads that chat and
     * runs setForwardFromIntent on the returned data. The attachment id is added only when a
     * single attachment is forwarded.
     */
    @Override
    public void onForwardRequested(ChatMessage message, Long attachmentId) {
        Intent intent = new Intent(this, ForwardMessageActivity.class);
        intent.putExtra("FORWARD_MESSAGE_ID", message.getMessageId());
        if (attachmentId != null) {
            intent.putExtra("FORWARD_ATTACHMENT_ID", attachmentId);
        }

        startActivityForResult(intent, 42);
    }

    /**
     * A finished voice recording is sent as a one-file list through sendFiles.
     */
    @Override
    public void onAudioFileReady(File audioRecording) {
        ArrayList<File> audioFiles = new ArrayList<>();
        audioFiles.add(audioRecording);
        sendFiles(audioFiles);
    }

    /**
     * Stops receiving voice state changes while hidden and re-applies the PTT button visibility.
     */
    @Override
    public void onScreenPaused() {
        voiceManager.removeListener(this);
        if (pushToTalkActive) {
            workspace.showPttButton();
        } else {
            workspace.hidePttButton();
        }
    }

    @Override
    public void onGalleryRequested() {
        messageText = workspace.getText();
        messageType = workspace.getMessageType();
        openGallery();
    }

    /**
     * Runs on every edit: the chat's draft is updated, saved on the background executor and the
     * link preview re-evaluated.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        chat.setDraft(workspace.getText());
        executors.getBackgroundExecutor().execute(this::saveDraft);
        updateLinkPreview();
    }

    /**
     * Starts a forward described by FORWARD_TO_CHAT_ID and FORWARD_MESSAGE_ID and returns quietly
     * when either is missing or unknown. Depending on the attachment picked by
     * FORWARD_ATTACHMENT_ID, a file is decrypted and re-sent, a location, contact or share is
     * rebuilt, or the message text with its flags and link preview is sent to the target chat.
     */
    protected void setForwardFromIntent(Intent data) {
        if (data == null) {
            return;
        }

        String chatId = data.getStringExtra("FORWARD_TO_CHAT_ID");
        String messageId = data.getStringExtra("FORWARD_MESSAGE_ID");
        if (chatId == null || messageId == null) {
            return;
        }

        forwardChat = chatRepository.getChat(chatId);
        if (forwardChat == null) {
            return;
        }

        forwardMessage = (ChatMessage) chatRepository.getMessage(messageId);
        if (forwardMessage != null) {
            // Marks the next sent message as forwarded; sendMessageToChat resets the flag.
            forwardPending = true;

            Attachment attachment = null;
            // Without the extra the default -1 keeps attachment null, so the text path at the end
            // is taken.
            long attachmentId =
                    data.getLongExtra("FORWARD_ATTACHMENT_ID", -1);
            if (attachmentId > -1) {
                attachment = forwardMessage.getAttachment(attachmentId);
            }

            FileAttachment fileAttachment = null;
            if (attachment instanceof FileAttachment) {
                fileAttachment = (FileAttachment) attachment;
            }

            final FileAttachment finalFileAttachment = fileAttachment;
            final Attachment finalAttachment = attachment;

            // Drops any half-composed attachments and input so they do not go out with the
            // forwarded content.
            clearAttachments();
            resetWorkspace();

            // A file attachment is decrypted with the source chat's key and the attachment's own
            // key before it can be re-sent.
            if (finalFileAttachment != null) {
                AppInstance.getServices()
                        .getAssetHandler()
                        .getDecryptor(forwardMessage.getChatKey())
                        .decryptAsset(
                                finalFileAttachment.getAssetId(),
                                attachment.getEncryptionKey(),
                                new AssetDecryptionListener() {
                                    // A failed decryption abandons the forward with a toast;
                                    // clearing forwardChat and forwardMessage makes later sends go
                                    // to the current chat.
                                    @Override
                                    public void onDecryptionFailed(String assetId, String error) {
                                        Logger.error(TAG, "Asset file decryption failed for asset %s: %s", assetId, error);
                                        Toast.makeText(ChatActivity.this, R.string.message_forward_failed, Toast.LENGTH_SHORT).show();
                                        forwardChat = null;
                                        forwardMessage = null;
                                    }

                                    @Override
                                    public void onDecrypted(String id, File file) {
                                        List<File> filesToSend = new ArrayList<>();
                                        // Documents are copied under their stored name into the
                                        // export directory; resolveExportFile throws for names
                                        // that resolve outside it, and that, like a failed copy,
                                        // abandons the forward. Other files are sent from where
                                        // they were decrypted.
                                        if (finalFileAttachment instanceof DocumentAttachment) {
                                            DocumentAttachment attachment = (DocumentAttachment) finalFileAttachment;
                                            File filePath = AppInstance.getServices().getFileStorage().getExportDirectory();
                                            try {
                                                File copy = resolveExportFile(filePath, attachment.getName());
                                                FileUtils.copyFile(file, copy);
                                                filesToSend.add(copy);
                                            } catch (IOException e) {
                                                Logger.error(
                                                        TAG,
                                                        "Asset file export failed for asset %s: %s",
                                                        id, e.getMessage());
                                                Toast.makeText(ChatActivity.this, R.string.message_forward_failed, Toast.LENGTH_SHORT).show();
                                                forwardChat = null;
                                                forwardMessage = null;
                                                return;
                                            }

                                        } else {
                                            filesToSend.add(file);
                                        }
                                        // The decrypted file is re-sent with the source
                                        // attachment's encryption key.
                                        sendDecryptedFiles(filesToSend, finalAttachment.getEncryptionKey());
                                    }
                                });
            } else if (attachment != null) {
                // Non-file attachments are rebuilt from their fields through the chats handler and
                // sent with the matching helper; an unknown attachment type is only logged.
                if (attachment instanceof LocationAttachment) {
                    LocationAttachment a = (LocationAttachment) attachment;
                    sendLocation(chatRepository.createLocationAttachment(a.getTitle(), a.getLatitude(), a.getLongitude(), a.getDescription(), a.getLocation()));
                } else if (attachment instanceof ContactAttachment) {
                    ContactAttachment a = (ContactAttachment) attachment;
                    sendContact(chatRepository.createContactAttachment(a.getName(), a.getPhoneNumbers(), a.getEmailAddresses(), a.getAddresses(), a.getCompany(), a.getJobTitle(), a.getPhoto()), null);
                } else if (attachment instanceof ShareAttachment) {
                    ShareAttachment a = (ShareAttachment) attachment;
                    sendShare(chatRepository.createShareAttachment(a.getContent()));
                } else {
                    Logger.error(TAG, "Unknown attachment: " + attachment);
                }
            } else {
                // Without an attachment the text is forwarded with its attention flag, alert type
                // and link preview, then resetForward loads the target chat.
                sendMessageToChat(
                        forwardChat,
                        forwardMessage.getText(),
                        forwardMessage.isAttention(),
                        forwardMessage.getAlertType(),
                        null,
                        forwardMessage.getLinkPreview(),
                        true);
                resetForward(forwardChat.getChatId());
            }
        }
    }

    /**
     * A loaded link preview selects sendTypedMessage, which passes it along; otherwise the text
     * goes out bare.
     */
    @Override
    public void onSendRequested() {
        if (linkPreview != null) {
            sendTypedMessage();
        } else {
            sendTextAndClearInput();
        }
    }

    /**
     * While push-to-talk records, the workspace height is set to 0 along with another layout
     * field, and the list scrolls to the bottom; onInputCollapsed puts back WRAP_CONTENT and
     * UNSET.
     */
    @Override
    public void onPttStart() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) workspace.getLayoutParams();
        layoutParams.height = 0;
        layoutParams.i = 0;
        workspace.setLayoutParams(layoutParams);
        chatFragment.scrollToBottom();
    }

    /**
     * Undoes registrations made elsewhere: the push-to-talk current and visible chat, presence
     * listeners for the current user and the one-to-one partner, the text watcher, the focus
     * listener and the call listener. The null checks let it run even when stopRecording or
     * updateTitle never assigned the helper or the partner id.
     */
    @Override
    public void onScreenDestroyed() {
        if (pushToTalkHelper != null) {
            pushToTalkHelper.setCurrentChatId(null);
        }
        if (userPresence != null && userDirectory != null && userDirectory.getCurrentUser() != null) {
            userPresence.removePresenceListener(userDirectory.getCurrentUser().getUserId(), this);
        }
        if (userPresence != null && oneToOneUserId != null) {
            userPresence.removePresenceListener(oneToOneUserId, this);
        }
        workspace.removeInputTextWatcher(this);
        workspace.setOnFocusChangeListener(null);
        if (pushToTalkActive && pushToTalkHelper != null) {
            pushToTalkHelper.setVisibleChat(null);
        }
        workspace.hidePttButton();
        callManager.removeListener(this);
    }

    @Override
    public void onLocationRequested() {
        // The picker opens only when ChatUtils reports location services on; otherwise the error
        // dialog is shown.
        if (ChatUtils.isLocationEnabled(this)) {
            openLocationPicker();
        } else {
            showLocationError();
        }
    }

    /**
     * While recording, the fragment's layout params drop R.id.workspace_guide and take
     * R.id.workspace_layout, then the list scrolls to the newest message.
     */
    @Override
    public void onRecordStarted() {
        View view = chatFragment.getView();
        if (view != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            params.k = ConstraintLayout.LayoutParams.UNSET;
            params.l = R.id.workspace_layout;
            view.setLayoutParams(params);
        }

        chatFragment.scrollToBottom();
    }

    /**
     * Handles request 42 from the forward screen and 43 from chat settings. A non-OK result
     * cancels any pending forward and, for settings, closes this chat too. ACTION_SELECTED 1 turns
     * the result into a reply to MESSAGE_ID and stops there; otherwise the returned CHAT_ID is
     * loaded and a forward described in the same data is started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            forwardMessage = null;
            if (requestCode == 43) {
                finish();
            }
            return;
        }

        if (data == null) {
            return;
        }

        if (data.getExtras() != null) {
            Bundle b = data.getExtras();
            int action = b.getInt("ACTION_SELECTED", 0);
            if (action == 1) {
                String messageId = b.getString("MESSAGE_ID");
                onReplyRequested((ChatMessage) chatRepository.getMessage(messageId));
                return;
            }
        }

        if (requestCode == 42
                || requestCode == 43) {
            String chatId = data.getStringExtra("CHAT_ID");

            if (chatId != null) {
                loadChat(chatId);
            }
        }

        if (requestCode == 42
                || requestCode == 43) {
            setForwardFromIntent(data);
        }
    }

    /**
     * Dispatches on view id. Voice and video calls start directly in one-to-one chats; in groups
     * an active call shows a busy dialog, and a chat above the member limit opens CallTypeDialog
     * instead of calling all member ids.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == reactionsButton.getId()) {
            chatFragment.closeActionMode();
            unreadReactionsBadge.setVisibility(View.GONE);
            Intent intent = new Intent(this, ReactionsNotificationsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("CHAT_ID", chat.getChatId());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (view.getId() == voiceCallButton.getId()) {
            if (chat.isOneToOne()) {
                startVoiceCall();
            } else {
                if (chatRepository.hasActiveCall(chat.getChatId())) {
                    DialogHelper.showInfoDialog(
                            ChatActivity.this,
                            getString(R.string.chat_line_busy_title),
                            getString(R.string.chat_busy),
                            null);
                } else {
                    if (chat.getMemberCount()
                            > AppInstance.getSettings().getMaxGroupCallMembers().intValue()) {
                        showGroupCallLimitDialog(ChatsHandler.CallType.VOICE);
                    } else {
                        callManager.startCall(
                                chat, ChatsHandler.CallType.VOICE, chat.getMemberIds(), 1);
                    }
                }
            }
        } else if (view.getId() == videoCallButton.getId()) {
            if (chat.isOneToOne()) {
                startVideoCall();
            } else {
                if (chatRepository.hasActiveCall(chat.getChatId())) {
                    DialogHelper.showInfoDialog(
                            ChatActivity.this,
                            getString(R.string.chat_line_busy_title),
                            getString(R.string.chat_busy),
                            null);
                } else {
                    if (chat.getMemberCount()
                            > AppInstance.getSettings().getMaxGroupCallMembers().intValue()) {
                        showGroupCallLimitDialog(ChatsHandler.CallType.VIDEO);
                    } else {
                        callManager.startCall(
                                chat, ChatsHandler.CallType.VIDEO, chat.getMemberIds(), 1);
                    }
                }
            }
        } else if (view.getId() == audioChannelPicker.getId()) {
            audioChannelPicker.setVisibility(View.GONE);
        } else if (view.getId() == headphonesLayout.getId()) {
            // The picker rows pass output channel 4 for headphones and 5 for Bluetooth and then
            // hide the picker; tapping the picker itself only hides it.
            workspace.setPttOutputChannel(4);
            audioChannelPicker.setVisibility(View.GONE);
        } else if (view.getId() == bluetoothLayout.getId()) {
            workspace.setPttOutputChannel(5);
            audioChannelPicker.setVisibility(View.GONE);
        } else if (view.getId() == joinCallButton.getId()) {
            joinGroupCall();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (pushToTalkActive) {
            workspace.showPttButton();
        } else {
            workspace.hidePttButton();
        }
    }

    @Override
    protected void onDestroy() {
        // chatsListener is inherited; its listener is cleared before the superclass teardown runs.
        if (chatsListener != null) {
            chatsListener.setListener(null);
        }
        super.onDestroy();
    }

    /**
     * Saves the two values onCreateActivity reads back: CHAT_ID_KEY, used when the intent has no
     * CHAT_ID, and MESSAGE_TYPE.
     */
    @Override
    protected void onSaveInstanceState(Bundle state) {
        if (chat != null) {
            state.putString("CHAT_ID_KEY", chat.getChatId());
        }

        if (workspace != null) {
            state.putInt("MESSAGE_TYPE", workspace.getMessageType());
        }

        super.onSaveInstanceState(state);
    }

    /**
     * When copy-paste is disallowed for a logged-in user, an edit whose text matches the first
     * clipboard item is undone by cutting the input back to what preceded start. The match needs a
     * clipboard of at least two characters and a net change of more than one character.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Any insertion (count above 0) is examined; a pure deletion is examined only when start
        // minus before exceeds 1.
        int idx = start - before;
        try {
            if (AppInstance.isLoggedIn()
                    && !AppInstance.getSettings().getAllowCopyPaste()
                    && (idx > 1 || count > 0)) {
                ClipboardManager cbm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                if (cbm != null && cbm.hasPrimaryClip()) {
                    ClipData clipData = cbm.getPrimaryClip();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        ClipData.Item clipItem = clipData.getItemAt(0);
                        String copy = clipItem.coerceToText(this).toString();
                        // With start above 0 the compared text is the last count characters of the
                        // workspace text; at start 0 it is the whole new text.
                        String curr =
                                (start > 0)
                                        ? workspace
                                                .getText()
                                                .substring(
                                                        charSequence.length() - count,
                                                        charSequence.length())
                                        : charSequence.toString();

                        // delta is the net length change, forced to 0 once the field is empty.
                        // Example: pasting "abcdef" after "hi" gives start 2, before 0, count 6;
                        // with the clipboard holding "abcdef", curr is the last 6 characters,
                        // delta is 6, and the input is cut back to "hi".
                        int delta = charSequence.toString().isEmpty() ? 0 : count - before;
                        if (copy.length() >= 2
                                && copy.trim().equals(curr.trim())
                                && Math.abs(delta) > 1) {
                            // The watcher is detached while the text is rewritten so the rewrite
                            // does not call this method again, then re-attached with the cursor at
                            // the end of the kept text.
                            workspace.getInputMessageView().removeTextChangedListener(this);
                            String str = workspace.getText().substring(0, start);
                            workspace.setText(str);
                            workspace.getInputMessageView().setSelection(str.length());
                            workspace.getInputMessageView().addTextChangedListener(this);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Nothing to be done
        }
    }

    /**
     * Puts back WRAP_CONTENT height and UNSET on the layout field that onPttStart set to 0.
     */
    @Override
    public void onInputCollapsed() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) workspace.getLayoutParams();
        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.i = ConstraintLayout.LayoutParams.UNSET;
        workspace.setLayoutParams(layoutParams);
    }

    @Override
    public void onError(ApiError.ApiErrorType errorType) {}

    @Override
    public void onAssetUploadProgress(double progress) {
        // Upload progress goes through the main executor rather than a view post and is scaled
        // like updateUploadProgress.
        executors.getMainExecutor().execute(() -> setUploadProgressFromCompression(progress));
    }

    @Override
    protected void setupActionBar() {}

    /**
     * Every call lifecycle callback in this class funnels into scheduleCallButtonUpdate, so the
     * toolbar follows the current call state.
     */
    @Override
    public void onCallStarted(
            ChatsHandler.CallType callType,
            String token,
            String callSender,
            boolean isIncoming) {
        scheduleCallButtonUpdate();
    }

    /**
     * Clears any top padding added by updateToolbarPadding or onKeyboardVisibilityChanged.
     */
    @Override
    public void onInputReset() {
        workspace.setPadding(0, 0, 0, 0);
    }

    /**
     * Only the network bar's connected state changes here; onNetworkStateChanged does the fuller
     * refresh.
     */
    @Override
    public void onConnectionChanged(boolean hasInternet) {
        networkStatusBar.setConnected(hasInternet);
    }

    @Override
    public void onInputCleared() {}

    @Override
    public void onCallJoined(ChatsHandler.CallType callType, String token, ChatUser originalCaller) {
        scheduleCallButtonUpdate();
    }

    @Override
    public void onPttStateChanged(VoiceRecordingManager.PttState state) {
        // Voice state changes re-run updateInputState, which re-checks voice readiness for the
        // send button.
        updateInputState();
    }

    @Override
    public void onCallOngoingChanged(boolean newCallOngoing) {
        scheduleCallButtonUpdate();
    }

    @Override
    public void onLinkPreviewFailed(String url) {
        // After a failed load the next send goes out without a preview.
        linkPreview = null;
    }

    @Override
    public void onCallEnded(ChatsHandler.CallType callType, String callSender) {
        scheduleCallButtonUpdate();
    }

    @Override
    public void onLinkPreviewLoaded(LinkPreviewData linkPreviewData) {
        // Converts the loader result into the LinkPreview model that sendTypedMessage passes with
        // the text.
        linkPreview = LinkPreviewMapper.toLinkPreview(linkPreviewData);
    }

    @Override
    public void onMuteChanged(boolean isMuted) {
        chatFragment.setMuted(isMuted);
    }

    @Override
    public void onCallConnecting() {}

    @Override
    protected void onUploadCompleted() {
        // Upload completion reported by the base class follows the same path as
        // onAssetUploadFinished.
        onAssetUploadFinished();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus tells the fragment after 300 ms that the keyboard is shown; losing focus
        // is not handled here.
        if (hasFocus) {
            view.postDelayed(this::onInputFocused, 300);
        }
    }

    @Override
    protected boolean canAddAttachments() {
        // Attachments are refused while a reply is being composed.
        return workspace.getReplyToMessage() == null;
    }

    @Override
    public void onCallLeft(
            ChatsHandler.CallType callType, String token, ChatUser originalCaller) {
        scheduleCallButtonUpdate();
    }

    @Override
    public void onChatInfoRequested() {
        ChatUtils.openChatDetails(this, chat);
    }

    @Override
    public void onMenuClosed() {}

    @Override
    public void onPollRequested() {
        openPollCreator();
    }

    @Override
    public void onInputExpanded() {
        // The overlap with the toolbar is measured 500 ms after the input expands.
        workspace.postDelayed(this::updateToolbarPadding, 500);
    }

    /**
     * Sets the formatted title and, for one-to-one chats whose partner is not deleted, the
     * partner's status as subtitle. The partner is the user at index 0 unless that is the current
     * user, in which case index 1.
     */
    private void updateTitle() {
        if (chat == null) {
            Logger.warning(TAG, "Cannot set title for null chat");
            return;
        }
        titleView.setText(ChatUtils.formatTitle(getApplicationContext(), chat.getTitle()));

        if (!chat.isOneToOne() || chat.isPartnerDeleted()) {
            subtitleView.setText(null);
            subtitleView.setVisibility(View.GONE);
        } else {
            List<? extends ChatUser> users = chat.getUsers();

            if (users.size() == 2) {
                ChatUser user = users.get(0);
                if (user == chatRepository.getCurrentUser()) {
                    user = users.get(1);
                }

                // The subtitle is set from the details available now; the presence listener
                // registered below updates it later through onPresenceChanged.
                UserDetails details = userPresence.getUserDetails(user);
                if (details == null
                        || details.getStatus() == null
                        || details.getStatus().isEmpty()) {
                    subtitleView.setText(null);
                    subtitleView.setVisibility(View.GONE);
                } else {
                    subtitleView.setText(details.getStatus());
                    subtitleView.setVisibility(View.VISIBLE);
                }

                // The previous partner's listener is removed before the new one is added, so
                // repeated calls from onScreenResumed and loadChat do not leave the old partner's
                // listener registered.
                if (oneToOneUserId != null) {
                    userPresence.removePresenceListener(oneToOneUserId, this);
                }
                oneToOneUserId = user.getUserId();
                userPresence.addPresenceListener(oneToOneUserId, this);
                userPresence.fetchUserDetails(user);
            } else {
                // A one-to-one chat with other than two users gets no subtitle and no presence
                // listener.
                Logger.warning(TAG, "Wrong one to one chat %s", chat.getChatId());
                subtitleView.setText(null);
                subtitleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the first URL counts. A new load starts only when it differs from the current preview's
     * URL, and linkPreview is cleared first so a send during the load goes out without the old
     * preview. Text without URLs clears the preview.
     */
    private void updateLinkPreview() {
        ArrayList<String> urls = ChatUtils.extractUrls(workspace.getText(), true, false, false);
        if (urls.size() > 0) {
            String url = urls.get(0);
            if (linkPreview == null || !linkPreview.getUrl().equals(url)) {
                linkPreview = null;
                linkPreviewLoader.load(url);
            }
        } else {
            linkPreview = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    /**
     * Returns true when the current chat is among the push-to-talk chats, and then sets
     * pushToTalkActive, takes the shared PushToTalkHelper and makes this chat its visible chat.
     * Otherwise, including for an empty list, it returns false and changes nothing.
     */
    private boolean stopRecording() {
        for (Chat pttChat : chatRepository.getPttChats()) {
            if (chat.getChatId().equals(pttChat.getChatId())) {
                pushToTalkActive = true;
                pushToTalkHelper = ((Application) getApplication()).getPushToTalkHelper();
                pushToTalkHelper.setVisibleChat(chat);
                return true;
            }
        }
        return false;
    }

    /**
     * Shown when a group exceeds the call member limit; the dialog receives the chat, the call
     * type, the chats handler and the executors.
     */
    private void showGroupCallLimitDialog(ChatsHandler.CallType callType) {
        new CallTypeDialog(chat, callType, chatRepository, executors)
                .show(
                        ChatActivity.this.getSupportFragmentManager(),
                        CallTypeDialog.Companion.getTag());
    }

    private void clearInput() {
        workspace.clearInput();
    }

    private void updateSendEnabled() {
        // The send button needs both a ready voice manager and no upload or compression in
        // progress.
        workspace.setSendButtonEnabled(voiceManager.isReady() && canSend);
    }

    private void updateUploadProgress(double progress) {
        // Scales the progress by the bar's maximum and truncates; with a maximum of 100, 0.426
        // becomes 42.
        uploadProgress.setProgress((int) (uploadProgress.getMax() * progress));
    }

    private boolean isVoiceAllowed() {
        return voiceManager.isReady();
    }

    private boolean canPostInChat() {
        // Admins may post even where allowsPosting is false.
        return chat.allowsPosting() || chat.isAdmin(chatRepository.getCurrentUser());
    }

    private void resetWorkspace() {
        workspace.reset();
    }

    private void updateSendStateFromVoice() {
        setSendState(voiceManager.isReady() ? SendState.SEND_ENABLED : SendState.SEND_DISABLED);
    }

    private void disableSend() {
        workspace.disableSend(true);
    }

    private void enableSend() {
        workspace.enableSend();
    }

    private void closeAttachmentMenu() {
        workspace.closeAttachmentMenu();
    }

    private void saveDraft() {
        chat.saveDraft();
    }

    /**
     * SEND_ENABLED enables sending only while the voice manager is ready; every other combination
     * disables it.
     */
    private void setSendState(SendState state) {
        if (isVoiceAllowed() && state == SendState.SEND_ENABLED) {
            enableSend();
        } else {
            disableSend();
        }
    }

    /**
     * The common exit for sends: the chats handler gets a fresh list copied from attachments, or
     * null, plus the reply target, the forward flag and attachment info built from the original
     * list. Then attachments and workspace are reset, the menu is closed unless finishing,
     * forwardPending is cleared, and with clearMessage messageText becomes empty and messageType
     * returns to 1, which the type switches treat as a plain message.
     */
    private void sendMessageToChat(
            Chat chat,
            String text,
            boolean attention,
            String alertType,
            List<? extends Attachment> attachments,
            LinkPreviewDraft linkPreviewDraft,
            boolean clearMessage) {
        List<? extends Attachment> attachmentsList;
        if (attachments != null) {
            attachmentsList = new ArrayList<>(attachments);
        } else {
            attachmentsList = null;
        }
        // The reply target is read here, before resetWorkspace runs below.
        chatRepository.sendMessage(
                chat,
                text,
                attachmentsList,
                workspace.getReplyToMessage(),
                attention,
                alertType,
                forwardPending,
                linkPreviewDraft,
                ChatUtils.buildAttachmentInfo(this, attachments));
        clearAttachments();
        resetWorkspace();

        if (!isFinishing()) {
            closeAttachmentMenu();
        }

        forwardPending = false;

        if (clearMessage) {
            messageText = "";
            messageType = 1;
            workspace.resetMessageType();
        }
    }

    private void resetProgressBar() {
        uploadProgress.setIndeterminate(false);
    }

    /**
     * Clears the forward and loads the target chat, so this screen then shows the chat the message
     * went to.
     */
    private void resetForward(String chatId) {
        forwardMessage = null;
        forwardChat = null;
        loadChat(chatId);
    }

    private void onHeaderClicked(View view) {
        chatFragment.closeActionMode();
        openChatSettings();
    }

    /**
     * Tapping outside the input closes action mode, hides the keyboard and collapses the input.
     */
    private void onContainerClicked(View view) {
        chatFragment.closeActionMode();
        ChatUtils.hideKeyboard(this, workspace.getInputMessageView());
        workspace.collapseInput();
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Detects the soft keyboard from layout: on each global layout the visible window frame is
     * compared with the root view height, and a gap of at least 148 dp counts as open. Only
     * changes are reported, so repeated layouts in the same state cause no callback.
     */
    private void addKeyboardListener(final KeyboardListener keyboardListener) {
        final ViewGroup content = findViewById(android.R.id.content);
        final View rootView = content.getChildAt(0);
        final ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // The rect is reused across layout passes; wasOpened starts false, so a first
                    // layout with the keyboard closed reports nothing.
                    private final Rect usableScreenSize = new Rect();
                    private boolean wasOpened;

                    @Override
                    public void onGlobalLayout() {
                        DisplayMetrics metrics = rootView.getResources().getDisplayMetrics();
                        // 148 dp is converted to pixels for the current density: at density 2.0
                        // the threshold is 296 px, so a 900 px root with a 560 px visible frame
                        // (gap 340) reads as open.
                        int minimalKeyboardHeight =
                                (int)
                                        TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_DIP,
                                                148,
                                                metrics);
                        rootView.getWindowVisibleDisplayFrame(usableScreenSize);
                        int heightDifference =
                                rootView.getRootView().getHeight() - usableScreenSize.height();
                        boolean isKeyboardOpened =
                                heightDifference >= minimalKeyboardHeight;

                        if (isKeyboardOpened == wasOpened) {
                            return;
                        }

                        wasOpened = isKeyboardOpened;
                        keyboardListener.onKeyboardVisibilityChanged(isKeyboardOpened);
                    }
                });
    }

    private void onInputUnfocused() {
        chatFragment.setKeyboardShown(false);
    }

    private void onInputFocused() {
        chatFragment.setKeyboardShown(true);
    }

    private void sendTextAndClearInput() {
        // The field is emptied before the empty check, so whitespace-only input is discarded
        // without sending.
        String text = workspace.getText().trim();
        workspace.setText("");

        if (text.isEmpty()) {
            Logger.warning(TAG, "Message text is empty ...");
            return;
        }

        sendMessageToChat(
                chat, text, workspace.isAttentionMessage(), workspace.getAttentionMessageType(), null, null, true);
    }

    private void sendTypedMessage() {
        // Unlike sendTextAndClearInput the field is not emptied here; empty text is refused even
        // when a preview is loaded.
        String text = workspace.getText().trim();

        if (text.isEmpty()) {
            Logger.warning(TAG, "Message text is empty ...");
            return;
        }

        sendMessageToChat(
                chat,
                text,
                workspace.isAttentionMessage(),
                workspace.getAttentionMessageType(),
                null,
                linkPreview,
                true);
    }

    /**
     * Used as the OK handler of the already-in-this-call dialog.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Both the directory and directory/name are canonicalised, which resolves ".." and symbolic
     * links, and the target must start with the directory path plus a trailing separator. A name
     * like "../notes.txt" resolves outside and throws IOException, which the caller treats as a
     * failed forward; the separator also rejects a sibling such as "exports2" next to "exports".
     */
    private static File resolveExportFile(File directory, String name) throws IOException {
        File base = new File(directory.getPath()).getCanonicalFile();
        File target = new File(base, name).getCanonicalFile();
        String basePath = base.getPath().endsWith(File.separator)
                ? base.getPath()
                : base.getPath() + File.separator;
        if (!target.getPath().startsWith(basePath)) {
            throw new IOException("Invalid attachment name: " + name);
        }
        return target;
    }

    /**
     * Looks the chat up and lays out the screen for its state: disabled, read-only and unfederated
     * chats show the list with a notice and no input; closed chats replace list and input with the
     * closed-chat panel; open chats get their draft and input back. Every successful load then
     * refreshes avatar, title and reaction badge and reports the chat id through setResult.
     */
    private void loadChat(String chatId) {
        // An unknown id finishes the activity with chat left null; onCreateActivity checks for
        // that before continuing.
        chat = chatRepository.getChat(chatId);
        if (chat == null) {
            Logger.error(TAG, "Chat not found %s", String.valueOf(chatId));
            finish();
            return;
        }
        chatTitle = ChatUtils.formatTitle(getApplicationContext(), chat.getTitle());
        if (!chat.isDisabled()
                && !chat.getStatus().equals("readonly")
                && !chat.getStatus().equals("unfederated")) {
            if (chat.isClosed()) {
                videoCallButton.setVisibility(View.GONE);
                voiceCallButton.setVisibility(View.GONE);
                reactionsButton.setVisibility(View.GONE);
                if (!closedChatInflated) {
                    closedChatInflated = true;
                    closedChatStub.inflate();
                }
                closedChatStub.setVisibility(View.VISIBLE);
                if (chatFragment.getView() != null) {
                    chatFragment.getView().setVisibility(View.GONE);
                }
                workspace.setVisibility(View.GONE);
                disabledChatText.setVisibility(View.GONE);

                AvatarView chatClosedAdminAvatar = findViewById(R.id.chat_closed_admin_avatar);
                AvatarView chatClosedAdminAvatarMulti1 =
                        findViewById(R.id.chat_closed_admin_avatar_multi_1);
                AvatarView chatClosedAdminAvatarMulti2 =
                        findViewById(R.id.chat_closed_admin_avatar_multi_2);
                TextView chatClosedAdminTitle = findViewById(R.id.chat_closed_admin_title);
                TextView chatClosedAdminText = findViewById(R.id.chat_closed_admin_text);

                // The panel names at most two admins and counts the rest. With no admins its parts
                // are hidden; with one, a medium avatar and the name or "you"; with more, two tiny
                // avatars and a joined text.
                List<String> admins = chat.getAdminIds();
                boolean currentUserIsAdmin =
                        admins.contains(userDirectory.getCurrentUser().getUserId());

                if (admins.isEmpty()) {
                    chatClosedAdminAvatar.setVisibility(View.INVISIBLE);
                    chatClosedAdminAvatarMulti1.setVisibility(View.INVISIBLE);
                    chatClosedAdminAvatarMulti2.setVisibility(View.INVISIBLE);
                    chatClosedAdminTitle.setVisibility(View.INVISIBLE);
                    chatClosedAdminText.setVisibility(View.INVISIBLE);
                } else if (admins.size() == 1) {
                    chatClosedAdminAvatar.setVisibility(View.VISIBLE);
                    chatClosedAdminAvatarMulti1.setVisibility(View.INVISIBLE);
                    chatClosedAdminAvatarMulti2.setVisibility(View.INVISIBLE);
                    chatClosedAdminTitle.setVisibility(View.VISIBLE);
                    chatClosedAdminText.setVisibility(View.VISIBLE);

                    chatClosedAdminTitle.setText(R.string.admin);
                    if (currentUserIsAdmin) {
                        chatClosedAdminText.setText(R.string.you);
                    } else {
                        chatClosedAdminText.setText(
                                userDirectory
                                        .getUser(admins.get(0))
                                        .getFullName());
                    }
                    avatarLoader.loadUserAvatar(
                            userDirectory.getUser(admins.get(0)),
                            chatClosedAdminAvatar,
                            AvatarView.AvatarSize.MEDIUM);
                } else {
                    chatClosedAdminAvatar.setVisibility(View.INVISIBLE);
                    chatClosedAdminAvatarMulti1.setVisibility(View.VISIBLE);
                    chatClosedAdminAvatarMulti2.setVisibility(View.VISIBLE);
                    chatClosedAdminTitle.setVisibility(View.VISIBLE);
                    chatClosedAdminText.setVisibility(View.VISIBLE);

                    chatClosedAdminTitle.setText(R.string.admins);

                    // Exactly two admins. When the current user is one of them, its id is removed
                    // so admins.get(0) is the other admin, and the current user's avatar takes the
                    // second slot.
                    if (admins.size() - 2 == 0) {
                        if (currentUserIsAdmin) {
                            admins.remove(userDirectory.getCurrentUser().getUserId());

                            chatClosedAdminText.setText(
                                    String.format(
                                            "%s %s %s",
                                            getString(R.string.you),
                                            getString(R.string.and),
                                            userDirectory
                                                    .getUser(admins.get(0))
                                                    .getFullName()));

                            avatarLoader.loadUserAvatar(
                                    userDirectory.getUser(admins.get(0)),
                                    chatClosedAdminAvatarMulti1,
                                    AvatarView.AvatarSize.TINY);
                            avatarLoader.loadUserAvatar(
                                    userDirectory.getCurrentUser(),
                                    chatClosedAdminAvatarMulti2,
                                    AvatarView.AvatarSize.TINY);
                        } else {
                            chatClosedAdminText.setText(
                                    String.format(
                                            "%s %s %s",
                                            userDirectory
                                                    .getUser(admins.get(0))
                                                    .getFullName(),
                                            getString(R.string.and),
                                            userDirectory
                                                    .getUser(admins.get(1))
                                                    .getFullName()));

                            avatarLoader.loadUserAvatar(
                                    userDirectory.getUser(admins.get(0)),
                                    chatClosedAdminAvatarMulti1,
                                    AvatarView.AvatarSize.TINY);
                            avatarLoader.loadUserAvatar(
                                    userDirectory.getUser(admins.get(1)),
                                    chatClosedAdminAvatarMulti2,
                                    AvatarView.AvatarSize.TINY);
                        }
                    } else if (admins.size() - 2 == 1) {
                        // Three admins: two are named and and_1_other stands for the third.
                        String moreUserString = getString(R.string.and_1_other);

                        if (currentUserIsAdmin) {
                            admins.remove(userDirectory.getCurrentUser().getUserId());

                            chatClosedAdminText.setText(
                                    String.format(
                                            "%s, %s %s",
                                            getString(R.string.you),
                                            userDirectory
                                                    .getUser(admins.get(0))
                                                    .getFullName(),
                                            moreUserString));

                            avatarLoader.loadUserAvatar(
                                    userDirectory.getUser(admins.get(0)),
                                    chatClosedAdminAvatarMulti1,
                                    AvatarView.AvatarSize.TINY);
                            avatarLoader.loadUserAvatar(
                                    userDirectory.getCurrentUser(),
                                    chatClosedAdminAvatarMulti2,
                                    AvatarView.AvatarSize.TINY);
                        } else {
                            chatClosedAdminText.setText(
                                    String.format(
                                            "%s, %s %s",
                                            userDirectory
                                                    .getUser(admins.get(0))
                                                    .getFullName(),
                                            userDirectory
                                                    .getUser(admins.get(1))
                                                    .getFullName(),
                                            moreUserString));

                            avatarLoader.loadUserAvatar(
                                    userDirectory.getUser(admins.get(0)),
                                    chatClosedAdminAvatarMulti1,
                                    AvatarView.AvatarSize.TINY);
                            avatarLoader.loadUserAvatar(
                                    userDirectory.getUser(admins.get(1)),
                                    chatClosedAdminAvatarMulti2,
                                    AvatarView.AvatarSize.TINY);
                        }
                    } else {
                        // Four or more: the count for and_n_more is taken before the current
                        // user's id may be removed, so five admins show two names and "3".
                        String moreAdmins =
                                getString(R.string.and_n_more, String.valueOf(admins.size() - 2));

                        if (currentUserIsAdmin) {
                            admins.remove(userDirectory.getCurrentUser().getUserId());

                            chatClosedAdminText.setText(
                                    String.format(
                                            "%s, %s %s",
                                            getString(R.string.you),
                                            userDirectory
                                                    .getUser(admins.get(0))
                                                    .getFullName(),
                                            moreAdmins));

                            avatarLoader.loadUserAvatar(
                                    userDirectory.getUser(admins.get(0)),
                                    chatClosedAdminAvatarMulti1,
                                    AvatarView.AvatarSize.TINY);
                            avatarLoader.loadUserAvatar(
                                    userDirectory.getCurrentUser(),
                                    chatClosedAdminAvatarMulti2,
                                    AvatarView.AvatarSize.TINY);
                        } else {
                            chatClosedAdminText.setText(
                                    String.format(
                                            "%s, %s %s",
                                            userDirectory
                                                    .getUser(admins.get(0))
                                                    .getFullName(),
                                            userDirectory
                                                    .getUser(admins.get(1))
                                                    .getFullName(),
                                            moreAdmins));

                            avatarLoader.loadUserAvatar(
                                    userDirectory.getUser(admins.get(0)),
                                    chatClosedAdminAvatarMulti1,
                                    AvatarView.AvatarSize.TINY);
                            avatarLoader.loadUserAvatar(
                                    userDirectory.getUser(admins.get(1)),
                                    chatClosedAdminAvatarMulti2,
                                    AvatarView.AvatarSize.TINY);
                        }
                    }
                }

                View button = findViewById(R.id.button_reopen_chat);
                // Only admins of non-federated chats, where closing chats is allowed, get a
                // working reopen button; everyone else has it hidden.
                if (AppInstance.getSettings().getAllowCloseChats()
                        && chat.isAdmin(userDirectory.getCurrentUser())
                        && !chat.getBackend().getIsFederated()) {
                    button.setOnClickListener((v -> showReopenDialog(v)));
                } else {
                    button.setVisibility(View.GONE);
                }
            } else {
                closedChatStub.setVisibility(View.GONE);
                if (chatFragment.getView() != null) {
                    chatFragment.getView().setVisibility(View.VISIBLE);
                }
                disabledChatText.setVisibility(View.GONE);
                // An open chat gets its saved draft back in the input.
                workspace.setText(chat.getDraft());
                workspace.setVisibility(View.VISIBLE);
                chatFragment.setChat(chat);
                updateInputState();
                reactionsButton.setVisibility(View.VISIBLE);
            }
        } else {
            videoCallButton.setVisibility(View.GONE);
            voiceCallButton.setVisibility(View.GONE);
            reactionsButton.setVisibility(View.VISIBLE);
            closedChatStub.setVisibility(View.GONE);
            workspace.setVisibility(View.GONE);
            // Only unfederated and read-only chats get the specific notice text; a disabled chat
            // keeps whatever text the view already holds.
            if (chat.getStatus().equals("unfederated")
                    || chat.getStatus().equals("readonly")) {
                disabledChatText.setText(R.string.unfederate_backend_chat_unavailable);
            }
            disabledChatText.setVisibility(View.VISIBLE);
            if (chatFragment.getView() != null) {
                chatFragment.getView().setVisibility(View.VISIBLE);
            }
            chatFragment.setChat(chat);
        }

        updateAvatar();
        updateTitle();

        if (chat.hasUnreadReactions()) {
            unreadReactionsBadge.setVisibility(View.VISIBLE);
        } else {
            unreadReactionsBadge.setVisibility(View.GONE);
        }

        // Every successful load reports this chat id with RESULT_OK, so a caller learns which chat
        // was shown last, including after a forward switched chats.
        setResult(RESULT_OK, new Intent().putExtra("CHAT_ID", chatId));
    }

    /**
     * Receives the result of reopening a chat. Unless the activity is finishing, both outcomes
     * hide the loading overlay; success reloads the chat so the closed panel is replaced, failure
     * shows a generic error toast.
     */
    private final class ChatUpdateCallback implements ChatsHandler.ChatSendCallback {

        final ChatActivity chatActivity;

        @Override
        public void onFailure(ApiError.SendError error) {
            if (chatActivity.isFinishing()) {
                return;
            }
            chatActivity.hideLoading();
            Toast.makeText(chatActivity, R.string.generic_error, Toast.LENGTH_LONG)
                    .show();
        }

        @Override
        public void onSuccess() {
            if (chatActivity.isFinishing()) {
                return;
            }
            chatActivity.hideLoading();
            chatActivity.loadChat(chatActivity.chat.getChatId());
        }

        private ChatUpdateCallback(ChatActivity chatActivity) {
            this.chatActivity = chatActivity;
        }
    }

    /**
     * Loads the chat avatar at small size into the toolbar; loadChat calls this on each load.
     */
    void updateAvatar() {
        avatarLoader.loadChatAvatar(userDirectory, chat, avatarView, AvatarView.AvatarSize.SMALL);
    }

    void refreshTitle() {
        updateTitle();
    }

    /**
     * Posts resetProgressBar to the bar, hides it and re-enables sending subject to voice
     * readiness; canSend is left unchanged.
     */
    private void onCompressionFinished() {
        uploadProgress.post(this::resetProgressBar);
        uploadProgress.setVisibility(View.GONE);

        setSendState(SendState.SEND_ENABLED);
    }

    /**
     * canSend is cleared before updateInputState runs, so when the user may post, the send button
     * is disabled there as well.
     */
    private void onCompressionStarted() {
        uploadProgress.setVisibility(View.VISIBLE);
        setSendState(SendState.SEND_DISABLED);

        canSend = false;
        updateInputState();
    }

    /**
     * The only place canSend becomes true again; attachments and workspace are also reset before
     * sending is re-enabled.
     */
    private void onCompressionEnded() {
        uploadProgress.setVisibility(View.GONE);

        canSend = true;
        clearAttachments();
        resetWorkspace();
        updateSendEnabled();
        setSendState(SendState.SEND_ENABLED);
    }

    private void setUploadProgressFromCompression(double progress) {
        // Same scaling as updateUploadProgress, applied to upload progress from
        // onAssetUploadProgress.
        uploadProgress.setProgress((int) (uploadProgress.getMax() * progress));
    }

    /**
     * A join button replaces the start buttons only in group chats with an active call, with group
     * calls allowed and no call already ongoing.
     */
    private boolean canJoinGroupCall() {
        return AppInstance.getSettings().getAllowVoipGroupCalls()
                && !chat.isOneToOne()
                && chatRepository.hasActiveCall(chat.getChatId())
                && !AppInstance.isCallOngoing();
    }

    private void startVideoCall() {
        Logger.info(TAG, "Starting video call");
        // One-to-one calls start with a null member list, whereas group calls from onClick pass
        // chat.getMemberIds().
        callManager.startCall(chat, ChatsHandler.CallType.VIDEO, null, 1);
    }

    private void startVoiceCall() {
        Logger.info(TAG, "Starting voice call");
        callManager.startCall(chat, ChatsHandler.CallType.VOICE, null, 1);
    }

    // Show indeterminate progress while the user waits.
    private void showIndeterminateProgress() {
        uploadProgress.setIndeterminate(true);
    }

    // Update the progress while we're compressing.
    private void showDeterminateProgress() {
        uploadProgress.setIndeterminate(false);
    }

    private void showLoading() {
        loadingWrapper.setVisibility(View.VISIBLE);
        loadingIndicator.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        loadingWrapper.setVisibility(View.GONE);
        loadingIndicator.setVisibility(View.GONE);
    }

    /**
     * Asks before reopening; the handler given with R.string.yes calls reopenChat, and the cancel
     * label gets no handler.
     */
    private void showReopenDialog(View view) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.chat_settings_reopen))
                .g(getString(R.string.reopen_chat_description))
                .n(
                        getString(R.string.yes),
                        (dialog, which) -> {
                            reopenChat(dialog, which);
                        })
                .i(getString(R.string.cancel), null)
                .r();
    }

    /**
     * Sends an update that only sets closed to false; ChatUpdateCallback hides the overlay shown
     * here and reloads the chat on success.
     */
    private void reopenChat(DialogInterface dialog, int which) {
        showLoading();
        ChatUpdateRequest update = new ChatUpdateRequest();
        update.setClosed(false);
        chatRepository.updateChat(chat, update, new ChatUpdateCallback(this));
    }

    /**
     * A null call info means no active call was found, so only the buttons are refreshed. If the
     * user already joined, a dialog says so; otherwise the incoming-call screen opens with the
     * token, user, chat, call uuid and video flag, marked as incoming.
     */
    private void openIncomingCall(CallInfo callInfo) {
        if (callInfo != null) {
            if (callInfo.hasUserJoined()) {
                new AlertDialog.Builder(this)
                        .q(R.string.already_in_this_call_title)
                        .f(R.string.already_in_this_call_description)
                        .setPositiveButton(
                                R.string.ok,
                                (dialog, which) -> dismissDialog(dialog, which))
                        .create()
                        .show();
            } else {
                Intent intent = new Intent(this, IncomingCallActivity.class);

                intent.putExtra("jitsi-token", callInfo.getToken());
                intent.putExtra("user-id", callInfo.getUserId());
                intent.putExtra("chat-id", callInfo.getChatId());
                intent.putExtra("call-uuid", callInfo.getCallUuid());
                intent.putExtra(
                        "is-video", callInfo.getCallType() == ChatsHandler.CallType.VIDEO);
                intent.putExtra("is-incoming", true);

                startActivity(intent);
            }
        } else {
            scheduleCallButtonUpdate();
        }
    }

    /**
     * The call is looked up on the background executor and the result handed to the main executor,
     * because openIncomingCall shows dialogs and starts activities.
     */
    private void fetchCallAndOpen() {
        CallInfo callInfo = chatRepository.getActiveCall(chat.getChatId());
        executors.getMainExecutor().execute(() -> openIncomingCall(callInfo));
    }

    @Override
    public void onCalendarRequested() {
        openCalendar();
    }

    /**
     * Used by onCreateActivity, the call callbacks and openIncomingCall to run updateCallButtons
     * through the main executor.
     */
    public void scheduleCallButtonUpdate() {
        executors.getMainExecutor().execute(() -> updateCallButtons());
    }

    /**
     * The join path: a background lookup in fetchCallAndOpen, then openIncomingCall on the main
     * executor.
     */
    private void joinGroupCall() {
        Logger.info(TAG, "Joining group call");
        executors.getBackgroundExecutor().execute(this::fetchCallAndOpen);
    }

    public void setJoinPending(boolean joinPending) {
        this.joinPending = joinPending;
    }

    /**
     * Requested send state; setSendState honours SEND_ENABLED only while the voice manager is
     * ready.
     */
    private enum SendState {
        SEND_DISABLED,
        SEND_ENABLED,
    }
}
