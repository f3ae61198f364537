/*
 * Runs the chat settings screen. restoreState looks up the chat named by the CHAT_ID intent extra
 * and closes at once if the chats handler does not know it. Otherwise it fills the
 * ChatSettingsFragment's fields and views, then registers this activity for per-chat and
 * chat-collection updates, which onHostDestroy removes again. Later updates are passed on to the
 * fragment, and the screen closes when the chat leaves the collection or the user is no longer a
 * subscriber. Picked avatar files go to the fragment held in avatarTarget, and onActivityResult
 * hands forward or open-chat choices back to the caller.
 */
package com.melronix.messenger.chat.chat_settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melronix.core.ChatAvatarHandler;
import com.melronix.core.ChatsHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.Application;
import com.melronix.messenger.R;
import com.melronix.messenger.TopNotificationStatusConnection;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.uicomponents.ThisProfileOptionBase;
import com.melronix.messenger.uicomponents.Toolbar;
import com.melronix.messenger.utils.AppUtils;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Set;

import unnamed.ActivityHolder;
import unnamed.ChatSettingsClickListener;
import unnamed.ChatsStateListener;
import unnamed.DialogHelper;
import unnamed.FileListener;
import unnamed.PooledHolder;
import unnamed.PermissionResultListener;
import com.melronix.core.msgqueue.MessageQueue;
import unnamed.SyncFeedCallback;

/**
 * Several of the listener methods below are empty. Only network and connection state, chat
 * collection changes, title, avatar, added messages and membership change what this screen shows.
 */
public class ChatSettingsActivity
        extends BaseActivity implements MessageQueue.INetworkStateListener, FileListener,
        PermissionResultListener, ChatsStateListener,
        ChatsHandler.IChatUpdateListener,
        ChatsHandler.IChatsCollectionListener {

    public Toolbar toolbar;

    public ChatSettingsFragment fragment;

    public ChatsHandler chatsHandler;
    /**
     * Stays null when the activity starts without an intent. listeningOnChatId and
     * chatsCollectionDidUpdate check for that case.
     */
    public IChat chat;

    public TopNotificationStatusConnection notificationBar;
    /**
     * Handles the image picker results for request codes 1 and 2, with this activity set as its
     * listener.
     */
    public ActivityHolder attachmentHandler;
    /**
     * Wraps the ChatSettingsFragment that receives a picked avatar. While it is null, onFileReady
     * and onComplete do nothing.
     */
    public PooledHolder avatarTarget;

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // The layout must be inflated first, because the toolbar, the notification bar and the
        // fragment below are all found in it.
        setContentView(R.layout.activity_chat_settings);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setToolbarTitle(getString(R.string.chat_settings));
        toolbar.setActionButtonVisible(false);
        toolbar.setOnBackListener(() -> finish());
        setSupportActionBar(toolbar);

        // The fragment is taken from the inflated layout and then configured by setting its public
        // fields directly, not through arguments.
        fragment = (ChatSettingsFragment) getSupportFragmentManager()
                .findFragmentById(R.id.chat_settings_fragment);
        notificationBar = (TopNotificationStatusConnection) findViewById(
                R.id.v_notification_bar);
        notificationBar.setStatusBarColor(R.color.base_background);

        attachmentHandler = new ActivityHolder(this,
                Melronix.getInstance().getAppExecutors());
        attachmentHandler.listener = this;
        Intent intent = getIntent();
        if (intent != null) {
            String chatId = intent.getStringExtra("CHAT_ID");
            chatsHandler = Melronix.getInstance().getChatsHandler();
            chat = chatsHandler.getChat(chatId);
            // A missing or unknown id leaves chat null. The early return closes the screen, so no
            // listener is registered and no result is set.
            if (chat == null) {
                finish();
                return;
            }
            fragment.chat = chat;
            // Only admins can edit. This check and the leave check use the fragment's own
            // chatsHandler reference, not the one fetched above.
            fragment.canEditChat = chat.isAdmin(fragment.chatsHandler.getThisUser());
            fragment.title = AppUtils.formatTitle(fragment.requireContext(),
                    fragment.chat.getTitle());
            fragment.chatAvatarHandler = new ChatAvatarHandler(fragment.chat,
                    Melronix.getBackend(), Melronix.getInstance().getAppExecutors());
            fragment.chatAvatarHandler.setChatAvatarUploadListener(fragment);
            fragment.chatAvatarHandler.setRemoveChatAvatarListener(fragment);
            fragment.updateTitleAndAvatar(null);
            fragment.refreshChatLayout();
            // allowSending true maps to FREE and false to BROADCAST. ChatTypeSwitchListener and
            // both sending callbacks use the same mapping.
            if (fragment.chat.getAllowSending()) {
                fragment.setChatType(ChatSettingsFragment.ChatType.FREE);
            } else {
                fragment.setChatType(ChatSettingsFragment.ChatType.BROADCAST);
            }
            fragment.updateMuteButton();
            // Leaving is offered only when the chat allows this user to leave and the chat is not
            // federated. refreshChatState repeats this same check.
            fragment.updateLeaveChat(
                    fragment.chat.canUserLeaveChat(fragment.chatsHandler.getThisUser())
                            && !fragment.chat.isFederated());

            if (fragment.chat.isFederated()) {
                fragment.federationName.setVisibility(View.VISIBLE);
                fragment.federationNameSeparator.setVisibility(View.VISIBLE);
            } else {
                fragment.federationName.setVisibility(View.GONE);
                fragment.federationNameSeparator.setVisibility(View.GONE);
            }

            ThisProfileOptionBase archiveOption = fragment.archiveChat;
            // The option toggles. An archived chat shows Unarchive with its icon, and any other
            // chat shows Archive.
            if (fragment.chat.isUserArchived()) {
                archiveOption.setText(fragment.getString(R.string.unarchive));
                fragment.archiveChat.setIcon(R.drawable.ic_unarchive_outline);
            } else {
                archiveOption.setText(fragment.getString(R.string.archive));
                fragment.archiveChat.setIcon(R.drawable.ic_archive_outline);
            }

            // These options are not available for federated chats
            if (fragment.chat.isFederated()) {
                fragment.alerts.setVisibility(View.GONE);
                fragment.attachmentsAll.setVisibility(View.GONE);
                fragment.attachmentsCalendar.setVisibility(View.GONE);
                fragment.attachmentsPolls.setVisibility(View.GONE);
                fragment.attachmentsLocation.setVisibility(View.GONE);
                fragment.attachmentsVoice.setVisibility(View.GONE);
            }

            fragment.liveLocationHandler = Melronix.getInstance().getLiveLocationHandler();
            // The fragment is added as a listener before locations are requested, so the results
            // of that request can reach it.
            fragment.liveLocationHandler.addLiveLocationUpdatedListener(fragment);
            fragment.liveLocationHandler.getLiveLocations(fragment.chat);

            // Federated chats get a click handler on the about entry. Other chats hide the entry
            // together with its border.
            if (fragment.chat.isFederated()) {
                ChatSettingsClickListener clickListener = new ChatSettingsClickListener(13);
                clickListener.target = fragment;
                fragment.aboutFederatedChats.setOnClickListener(clickListener);
            } else {
                fragment.borderAbout.setVisibility(View.GONE);
                fragment.aboutFederatedChats.setVisibility(View.GONE);
            }

            // These listeners are added only when a chat was found, which is why onHostDestroy
            // checks chatsHandler for null.
            chatsHandler.addChatUpdateListener(this);
            chatsHandler.addChatsCollectionListener(this);
        }
        // RESULT_OK is the default result when the user just leaves the screen. onActivityResult
        // may replace it with extras or with RESULT_CANCELED.
        setResult(RESULT_OK);
        addLifecycleListener(this);
    }

    @Override
    public void onSessionReady() {
        setTheme(R.style.Theme_AppCustomTheme);
    }

    @Override
    public void onHostDestroy() {
        // chatsHandler is only set once the activity was started with an intent
        if (chatsHandler != null) {
            chatsHandler.removeChatUpdateListener(this);
            chatsHandler.removeChatsCollectionListener(this);
        }
    }

    @Override
    public void networkStateDidChange(boolean online) {
        Logger.trace("ChatSettingsActivity", "Network state did change %s",
                String.valueOf(online));
        networkOnline = online;
        notificationBar.postUpdate();
    }

    @Override
    public void onConnectionChanged(boolean online) {
        notificationBar.applyOnlineState(online);
    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void onChatsLoaded() {

    }

    @Override
    public void onUpdateFinished() {

    }

    @Override
    public void refreshChatState() {
        fragment.updateLeaveChat(
                fragment.chat.canUserLeaveChat(fragment.chatsHandler.getThisUser())
                        && !fragment.chat.isFederated());
        fragment.chat = fragment.chatsHandler.getChat(fragment.chat.getChatId());
        if (fragment.chat == null) {
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        } else if (Application.initialized) {
            FeedSyncHandler feedSyncHandler = Melronix.getInstance().getFeedSyncHandler();
            SyncFeedCallback syncFeedCallback = new SyncFeedCallback();
            syncFeedCallback.fragment = fragment;
            feedSyncHandler.syncFeed(false, syncFeedCallback);
        }
    }

    @Override
    public void onFileReady(File file) {
        PooledHolder holder = avatarTarget;
        if (holder != null) {
            ChatSettingsFragment uploadFragment = (ChatSettingsFragment) holder.wrapped;
            if (uploadFragment.chatAvatarHandler != null) {
                uploadFragment.uploadChatAvatarProgressBar.setProgress(1);
                uploadFragment.uploadChatAvatarProgressBar.setVisibility(View.VISIBLE);
                uploadFragment.chatAvatarHandler.uploadChatAvatar(
                        uploadFragment.chat.getChatId(), file);
            }
        }
    }

    // FileListener's failure signal: the avatar pick gave no file.
    @Override
    public void onComplete() {
        PooledHolder holder = avatarTarget;
        if (holder != null) {
            ChatSettingsFragment uploadFragment = (ChatSettingsFragment) holder.wrapped;
            DialogHelper.showMessage(uploadFragment.getActivity(),
                    uploadFragment.getString(R.string.error),
                    uploadFragment.getString(R.string.elc_module_other_error), null);
        }
    }

    @Override
    public void chatsCollectionDidUpdate(Set chatIds) {
        if (chat != null && chatIds.contains(chat.getChatId())
                && chatsHandler.getChat(chat.getChatId()) == null) {
            finish();
        }
    }

    @Override
    public void chatsCollectionWillRefresh() {

    }

    @Override
    public void chatsUpdateDidFail(IBackend.GenericNetFailureReason reason) {

    }

    @Override
    public String listeningOnChatId() {
        if (chat == null) {
            return null;
        } else {
            return chat.getChatId();
        }
    }

    @Override
    public void didRemoveMessage(String messageId) {

    }

    @Override
    public void didAddMessages(List<? extends IMessage> messages, IChat chat,
            boolean highlight) {
        this.chat = chat;
        fragment.chat = chat;
        fragment.updateTitleAndAvatar(null);
    }

    @Override
    public void didChangeTitle(String title) {
        fragment.setTitleText(title);
    }

    @Override
    public void didChangeAvatar(Date updateTime) {
        fragment.updateTitleAndAvatar(null);
    }

    @Override
    public void userDidReadLastMessage(IUser user) {

    }

    @Override
    public void messagesDidUpdate() {
        // Membership is checked against the current user on every message update. Losing it closes
        // the screen.
        if (!chat.isSubscriber(Melronix.getThisUser())) {
            // The user is no longer a member of this chat
            finish();
        }
    }

    @Override
    public void messageSendFailed(IMessage message) {

    }

    @Override
    public void messageSendSucceed(String chatId, ITextMessage message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
            Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);

        // Only RESULT_OK and the default branch are handled. A non-OK result matters only for
        // request 12, which closes this screen with RESULT_CANCELED.
        switch (resultCode) {
            case RESULT_OK:
                Intent resultParam = null;
                // Results of the avatar image pickers
                if (requestCode == 1 || requestCode == 2) {
                    attachmentHandler.handleActivityResult(requestCode,
                            resultCode, resultIntent);
                    break;
                }
                switch (requestCode) {
                    // Request 11: with no data the method returns without changing the result.
                    // Otherwise it builds a new result intent for the caller.
                    case 11:
                        if (resultIntent == null) {
                            return;
                        }
                        resultParam = new Intent();
                            // An ACTION_SELECTED value of 1 copies all returned extras unchanged
                            // into the result. A missing value counts as 0 and takes the path
                            // below.
                            if (resultIntent.getExtras() != null &&
                                    resultIntent.getExtras()
                                            .getInt("ACTION_SELECTED",
                                                    0) ==
                                            1) {
                            // If user just selected the
                            // forwarding then return the forwarding param
                               resultParam.putExtras(resultIntent.getExtras());
                            setResult(RESULT_OK, resultParam);
                            finish();
                            break;
                        }
                        // If CHAT_ID is returned, the caller gets only that id. Otherwise it gets
                        // the three forward fields: missing strings become null extras, and a
                        // missing attachment id becomes -1.
                        String chatId =
                                resultIntent.getStringExtra(
                                        "CHAT_ID");
                        if (chatId != null) {
                            resultParam.putExtra("CHAT_ID",
                                    chatId);
                        } else {
                            resultParam.putExtra(
                                    "FORWARD_TO_CHAT_ID",
                                    resultIntent.getStringExtra(
                                            "FORWARD_TO_CHAT_ID"));
                            resultParam.putExtra(
                                    "FORWARD_MESSAGE_ID",
                                    resultIntent.getStringExtra(
                                            "FORWARD_MESSAGE_ID"));
                            resultParam.putExtra(
                                    "FORWARD_ATTACHMENT_ID",
                                    resultIntent.getLongExtra(
                                            "FORWARD_ATTACHMENT_ID",
                                            -1L));

                        }

                        setResult(RESULT_OK, resultParam);
                        finish();
                        break;
                }
                // Other request codes that return RESULT_OK fall through to here and do nothing.
                break;
            default:
                if (requestCode == 12) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
        }
    }
}
