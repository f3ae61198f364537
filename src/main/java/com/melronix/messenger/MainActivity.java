/*
 * Hosts the main screen: a two-page pager of inbox and directory fragments, a searchable toolbar,
 * an SOS sliding pane and a push-to-talk strip that records audio for a chosen chat. Setup takes
 * services from AppContainer, registers this activity with connector, chat, sync, contacts and
 * upload sources, and routes launch intents to chat or reaction screens; teardown removes those
 * registrations. Push-to-talk runs as a chain: a held touch starts AudioRecorder and a countdown,
 * release or timeout stops it, UploadManager uploads the file, and onUploadFinished sends the
 * attachment to selectedChat. Policy and chat-list callbacks decide whether the strip is shown.
 */
package com.melronix.messenger;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import actions.ActionResult;

import annotations.AppScreen;

import api.ApiErrors;

import callbacks.RefreshCallback;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.messaging.FirebaseMessaging;
import com.melronix.messenger.chat.ChatActivity;
import com.melronix.messenger.chat.FederatedChatSelectContactsActivity;
import com.melronix.messenger.chat.GroupChatSelectContactsActivity;
import com.melronix.messenger.chat.OneToOneChatActivity;
import com.melronix.messenger.directory.NewListSelectContactsActivity;
import com.melronix.messenger.inbox.InboxAdapter;
import com.melronix.messenger.inbox.InboxFragment;
import com.melronix.messenger.profile.ProfileActivity;
import com.melronix.messenger.profile.ThisProfileActivity;
import com.melronix.messenger.ptt.PushToTalkHelper;
import com.melronix.messenger.ptt.SelectChatsActivity;
import com.melronix.messenger.reactions.ReactionsListActivity;
import com.melronix.messenger.signup.SignupActivity;
import com.melronix.messenger.uicomponents.CircleTextView;
import com.melronix.messenger.uicomponents.SOSScreen;
import com.melronix.messenger.uicomponents.SearchableToolbarWithContact;
import com.melronix.messenger.uicomponents.SlidingPaneLayout;
import com.melronix.messenger.uicomponents.TextView;
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;
import com.melronix.messenger.uicomponents.ThemedTextView;
import com.melronix.messenger.utils.AppUtils;
import com.melronix.messenger.utils.AvatarLoader;
import com.melronix.messenger.utils.DialogHelper;
import com.melronix.messenger.utils.SliderLayoutManager;

import container.AppContainer;

import directoryui.DirectoryFragment;

import graphics.BlendModes;
import graphics.ColorFilters;

import handlers.AppExecutors;
import handlers.CallManager;
import handlers.ConnectorHandler;
import handlers.ContactsSyncHandler;
import handlers.EventHandler;
import handlers.SyncManager;
import handlers.UploadManager;
import handlers.UsersHandler;

import helpers.AudioRecorder;
import helpers.NotificationHelper;
import helpers.ScreenUtils;
import helpers.SosController;
import helpers.ViewBounds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import logging.Logger;

import model.Attachment;
import model.AttachmentInfo;
import model.Chat;
import model.LocalMessage;
import model.PinCheckResult;
import model.PushInfo;
import model.Server;
import model.User;
import model.UserData;

import pttlist.PttChatAdapter;
import pttlist.PttChatItem;

import screens.ArchiveFilterHost;
import screens.ArchiveFilterListener;
import screens.CallScreen;
import screens.TrialExpiredDialog;

import slidingpane.SlidingPane;

import storage.UserDataManager;

import com.google.android.gms.tasks.Task;

/**
 * Activity that serves as listener for many service interfaces; several of the implemented
 * callbacks are left with empty bodies. The fields below hold services looked up once in onSetup
 * and the views of the push-to-talk strip.
 */
@AppScreen
public class MainActivity extends BaseActivity
        implements
        ConnectorHandler.StatusListener,
        CallManager.ChatsListener,
        CallManager.MessageListener,
        InboxAdapter.Listener,
        ArchiveFilterHost,
        CallScreen,
        ConnectorHandler.PolicyListener,
        ConnectorHandler.SessionListener,
        ContactsSyncHandler.Listener,
        EventHandler.Listener,
        SearchableToolbarWithContact.OnPttChatSelectionClickedListener,
        UploadManager.Listener,
        PushToTalkHelper.Listener,
        PttChatItem.Listener {

    private static final String TAG = "MainActivity";

    private SlidingPaneLayout slidingPaneLayout;
    /**
     * Connector whose policy decides whether push-to-talk is allowed; it is null until onSetup
     * assigns it, which is why updatePttAvailability and onTeardown check it.
     */
    private ConnectorHandler pttConnector = null;

    private SOSScreen sosScreen;
    private SosController sosController;
    private SearchableToolbarWithContact searchableToolbar;
    private Menu optionsMenu;
    private TabLayout tabLayout;
    private PttPagerAdapter pagerAdapter;
    private ThemedLoadingIndicator loadingIndicator;
    /**
     * Selected pager tab, 0 for chats and 1 for the directory; onCreateOptionsMenu reads it to
     * choose which menu to inflate.
     */
    private int selectedTabIndex = 0;
    /**
     * Set only by the manual refresh action, so onRefreshFailed shows an alert just for refreshes
     * the user started; cleared when chats update or a failure is reported.
     */
    private boolean refreshRequested = false;
    /**
     * Set when a session becomes ready while the activity is not in the foreground;
     * onActivityResumed then calls reload instead of its normal resume steps.
     */
    private boolean resumeRequested = false;
    /**
     * True between onActivityResumed and onActivityPaused; onPttSessionReady uses it to choose
     * between reloading now and deferring.
     */
    private boolean isInForeground = false;
    private String searchQuery = null;
    private ArchiveFilterListener chatsFilterListener = null;
    private AppExecutors chatsSessionData = null;
    private CallManager chatRepository = null;
    private AvatarLoader avatarLoader = null;
    private UsersHandler userStore = null;
    private UserDataManager userDataManager = null;
    private UserData userDataDict = null;
    /**
     * Recorder that owns the actual audio file; its isRecording state is what startPtt, stopPtt,
     * showSendError and the touch handler check before acting.
     */
    private AudioRecorder pushToTalkHelperOld = null;
    private UploadManager uploadManager = null;
    /**
     * Countdown capping one recording at 180.5 seconds; a new one is made per recording and it
     * stays null before the first, hence the check in cancelPttTimer.
     */
    private CountDownTimer pttTimer = null;

    /**
     * 200 ms hold timer created on each ACTION_DOWN; recording begins only if it finishes before
     * the finger moves.
     */
    private CountDownTimer pressTimer = null;

    /**
     * Helper shared through Application that holds the selected PTT chat and the talking and
     * button-pressed state.
     */
    private PushToTalkHelper pushToTalkHelper = null;
    /**
     * Chats offered in the PTT slider, replaced by loadPttChats from chatRepository; null until
     * the first load.
     */
    private List<Chat> pttChats;
    /**
     * Chat that receives push-to-talk audio; cleared to null when no PTT chats exist.
     */
    private Chat selectedChat;
    private PttChatAdapter pttChatsAdapter;
    private RecyclerView pttChatsList;
    private View pushToTalkView;
    private View loadingPttView;
    private View broadcastInfoView;
    private View errorSendingView;
    private View recordingAudioLayout;
    private CircleTextView bigPttChatImage;
    private View recordingBackground1;
    private View recordingBackground2;
    private View recordingBackground3;
    private View togglePttView;
    private TextView bigPttChatTitle;
    private TextView bigPttChatMembers;
    private SliderLayoutManager sliderLayoutManager;
    private Vibrator vibrator;
    private TextView talkingToText;
    private TextView timeLeftText;
    private TextView chatCountView;

    /**
     * True only while the connector policy allows push-to-talk, microphone access and attachments;
     * gates the stopPtt calls in lifecycle callbacks and PTT list rebuilds.
     */
    private boolean pttEnabled = false;

    /**
     * Set by a fragment through setRefreshCallback; refreshPttState and refreshChatsState do
     * nothing until it is set.
     */
    private RefreshCallback callbackHandle;

    /**
     * Records whether the finger moved before recording started, so such a press neither records
     * nor shows the hint.
     */
    private boolean pttPressMoved = false;

    /**
     * Detaches from message events and cancels any running recording, so the microphone is not
     * left capturing once the screen is stopped; that audio is discarded, not sent.
     */
    @Override
    public void onActivityStopped() {
        chatRepository.removeMessageListener(this);

        if (pttEnabled) {
            stopPtt();
        }
    }

    /**
     * Supplies the two pager pages: position 0 is the inbox and any other position the directory.
     * It keeps references to the fragments it created so the activity can forward search, filter
     * and refresh calls; each forwarding method checks for null because ViewPager2 creates pages
     * lazily and a page may not exist yet.
     */
    static class PttPagerAdapter extends FragmentStateAdapter {

        private DirectoryFragment directoryFragment;
        private InboxFragment chatListFragment;
        /**
         * Remembered archive mode, applied by createFragment to an inbox fragment created after
         * the mode was set.
         */
        private boolean showArchived = false;

        public PttPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
            super(fm, lifecycle);
        }

        @Override
        public Fragment createFragment(int position) {

            if (position == 0) {
                // A fresh fragment replaces the stored reference whenever the pager recreates page
                // 0, so forwarding calls reach the current one.
                chatListFragment = new InboxFragment();
                chatListFragment.setShowArchived(showArchived);
                return chatListFragment;
            } else {
                directoryFragment = new DirectoryFragment();
                return directoryFragment;
            }
        }

        @Override
        public int getItemCount() {

            // Matches the two titles in setTabTitle; any extra position would fall into the
            // directory branch of createFragment.
            return 2;
        }

        public void refreshDirectory() {

            if (null != directoryFragment) {
                directoryFragment.refresh();
            }
        }

        public void resetChatSearch() {

            if (chatListFragment != null) {
                chatListFragment.resetSearch();
            }
        }

        public void clearDirectoryFilter() {

            if (null != directoryFragment) {
                directoryFragment.clearFilter();
            }
        }

        public void clearChatFilter() {

            if (null != chatListFragment) {
                chatListFragment.clearFilter();
            }
        }

        public void reloadChats() {

            if (null != chatListFragment) {
                chatListFragment.reloadChats();
            }
        }

        public void filterDirectory(final String query) {

            if (null != directoryFragment) {
                directoryFragment.filter(query);
            }
        }

        public void filterChats(final String query) {

            if (null != chatListFragment) {
                chatListFragment.filter(query);
            }
        }

        public void setArchivedMode(boolean showArchived) {

            // Stored before forwarding so the mode still applies when the inbox page has not been
            // created yet.
            this.showArchived = showArchived;

            if (null != chatListFragment) {
                chatListFragment.setShowArchived(showArchived);
            }
        }

        public void refreshChats() {

            if (chatListFragment != null) {
                chatListFragment.refresh();
            }
        }
    }

    /**
     * Updates the broadcast info.
     */
    private void updateBroadcastInfo() {

        if (isRtl) {

            // The broadcast hint is hidden for open chats and for chats where the own user is an
            // admin, and shown otherwise, including when no chat is selected.
            if (selectedChat != null
                    && (selectedChat.isOpenChat()
                    || selectedChat.isAdmin(chatRepository.getOwnUserId()))) {
                broadcastInfoView.setVisibility(View.GONE);
            } else {
                broadcastInfoView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the PTT audio recording layout.
     */
    private void hideRecordingLayout() {

        recordingAudioLayout.setVisibility(View.GONE);
        // Fresh full-width, content-height params replace the full-screen params that
        // showRecordingLayout put on the strip.
        ConstraintLayout.LayoutParams layoutParams =
                new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.k = 0;
        pushToTalkView.setLayoutParams(layoutParams);
    }

    private void hideKeyboard() {
        AppUtils.hideKeyboard(this);
    }

    /**
     * Builds a new slider adapter and layout manager for the PTT list and fills it through
     * updatePttView; updatePttAvailability calls this every time it finds PTT allowed, replacing
     * the previous adapter. The accessibility suppression is needed because the toggle view
     * handles touches without performing a click.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupPttList() {

        pttChatsAdapter = new PttChatAdapter(this, avatarLoader, userStore, isRtl);
        sliderLayoutManager = new SliderLayoutManager(this);
        // Selections arrive as layout positions and are mapped back into pttChats by
        // onPttChatSelected.
        sliderLayoutManager.setOnItemSelectedListener(this::onPttChatSelected);
        pttChatsList.setLayoutManager(sliderLayoutManager);
        pttChatsList.setAdapter(pttChatsAdapter);
        togglePttView.setOnTouchListener(this::onPttTouch);
        updatePttView();
    }

    /**
     * Retry button of the upload-failure dialog. Retry is tried only while a session exists; if it
     * throws IllegalArgumentException the failure is logged and a generic error toast is shown
     * unless the activity is finishing.
     */
    private void retryUpload(DialogInterface dialog, int selectedButton) {

        if (uploadManager.hasActiveSession()) {
            try {
                uploadManager.retry();
            } catch (IllegalArgumentException ex) {
                Logger.warn(TAG, "current upload session does not exist");

                if (!isFinishing()) {
                    Toast.makeText(this, R.string.generic_error, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * The cancel button and the dialog cancel listener both end the active session, so a dismissed
     * dialog does not leave a failed upload open.
     */
    private void cancelUpload(DialogInterface dialog, int selectedButton) {

        if (uploadManager.hasActiveSession()) {
            uploadManager.cancel();
        }
    }

    /**
     * Separate method because setOnCancelListener passes only the dialog, unlike button handlers
     * that also pass the button index.
     */
    private void cancelUploadOnDismiss(DialogInterface dialog) {

        if (uploadManager.hasActiveSession()) {
            uploadManager.cancel();
        }
    }

    /**
     * Asks the API client to check its connection and reacts only to SSL handshake failures; other
     * errors and success are ignored. The alert is posted to the main-thread executor because this
     * check is started from the network executor, and it is skipped if the activity is finishing
     * by then.
     */
    private void listenForSslError(AppExecutors chatsSessionData) {

        AppContainer.getApiClient().checkConnection(new ApiErrors.ConnectionListener() {

            private void showSslError() {

                if (!isFinishing()) {
                    DialogHelper.showAlert(
                            MainActivity.this,
                            getString(R.string.error),
                            getString(R.string.ssl_handshake_error),
                            null);
                }
            }

            @Override
            public void onError(ApiErrors.ConnectionError error) {

                if (error == ApiErrors.ConnectionError.SSL_HANDSHAKE) {
                    chatsSessionData.mainThread().execute(this::showSslError);
                }
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Maps a slider position to a chat, hands it to the shared helper, saves it as the last PTT
     * chat so selectInitialChat can restore it, and updates the broadcast hint. A position at or
     * past the list size, such as 3 with three chats, is logged and ignored.
     */
    private void onPttChatSelected(int layoutPosition) {

        if (layoutPosition >= pttChats.size()) {
            Logger.error(TAG, "Wrong layout position");
            return;
        }

        selectedChat = pttChats.get(layoutPosition);
        pushToTalkHelper.setSelectedChat(selectedChat);

        if (selectedChat != null) {
            selectChat(selectedChat.getChatId());
        }

        updateBroadcastInfo();
    }

    /**
     * On release, compares the raw Y position with the toggle view's screen bounds: releasing
     * above its top shows the chat list, below its bottom hides it, and inside leaves it as is. It
     * returns false for ACTION_UP and true for every other action, so the view keeps receiving the
     * gesture until release.
     */
    private boolean onPttTouch(View view, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            final ViewBounds bounds = AppUtils.getViewBounds(togglePttView);

            if ((event.getRawY()) < bounds.getTop()) {
                pttChatsList.setVisibility(View.VISIBLE);
            } else if ((event.getRawY()) > bounds.getBottom()) {
                pttChatsList.setVisibility(View.GONE);
            }

            return false;
        }

        return true;
    }

    private void scrollPttListTo(final int position) {
        pttChatsList.x1(position);
    }

    private void hideLoadingPtt() {
        loadingPttView.setVisibility(View.GONE);
    }

    /**
     * Runs 3 seconds after a send failure through postDelayed; the finishing check keeps it from
     * touching views of a closing activity.
     */
    private void hideErrorSending() {

        if (isFinishing()) {
            return;
        }

        errorSendingView.setVisibility(View.GONE);
    }

    /**
     * Main-thread part of onSessionReady: reloads at once in the foreground, otherwise sets
     * resumeRequested so onActivityResumed reloads later.
     */
    private void onPttSessionReady() {
        if (isInForeground) {
            reload();
        } else {
            resumeRequested = true;
        }
    }

    /**
     * Title provider for TabLayoutMediator: position 0 gets the first section title and 1 the
     * second, upper-cased with the default locale; other positions get no title.
     */
    private void setTabTitle(final TabLayout.Tab tab, int position) {

        Locale l = Locale.getDefault();

        switch (position) {

            case 0:
                tab.r(getString(R.string.title_section1).toUpperCase(l));
                break;

            case 1:
                tab.r(getString(R.string.title_section2).toUpperCase(l));
                break;
        }
    }

    /**
     * Completion handler for the Firebase token request. A failed task is logged, with its
     * exception message when there is one, and nothing else happens. On success the token is
     * passed to Application for registration.
     */
    private void onPushTokenResult(Task task) {
        if (!task.isSuccessful()) {
            Logger.warn(TAG, "Registering pn failed");
            Exception e = task.getException();
            if (e == null) {
                return;
            }

            Logger.warn(TAG, "Fail reason %s", e.getMessage());

            return;
        }

        Logger.info(TAG, "Registering pn is successful ...");
        String token = (String) task.getResult();
        ((Application) getApplication())
                .registerPushToken(token, new Application.PushTokenCallback() {

                    @Override
                    public void onError(ApiErrors.RegistrationError error) {

                        // The registration callback can come back after the activity starts
                        // finishing; no dialog is built then.
                        if (isFinishing()) {
                            return;
                        }

                        // Only the closed-connector error gets a dialog; its button and its cancel
                        // both show the loading indicator and call stopPttTimer. Other
                        // registration errors are ignored here.
                        if (error == ApiErrors.RegistrationError.CLOSED_CONNECTOR) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                            builder.t(R.string.connector_blocked);
                            builder.g(R.string.connector_blocked_message);
                            builder.p(R.string.register_again, this::onRegisterAgain);
                            builder.setOnCancelListener(this::onRegisterCancel);
                            builder.a().show();
                        }
                    }

                    private void onRegisterAgain(DialogInterface dialogInterface, int i) {
                        showLoadingIndicator();
                        stopPttTimer();
                    }

                    private void onRegisterCancel(DialogInterface dialogInterface) {
                        showLoadingIndicator();
                        stopPttTimer();
                    }

                    @Override
                    public void onRegistered() {
                        // A successful registration clears the preference that marks push
                        // registration as still required.
                        AppContainer.getPreferences().setPushRegistrationRequired(false);
                    }
                });
    }

    private void onUserUpdated(ActionResult actionResult) {
        onActionResult(actionResult);
    }

    private void onUserUpdatedBackground(
            final AppExecutors chatsSessionData, final ActionResult actionResult) {
        chatsSessionData.mainThread().execute(() -> onUserUpdated(actionResult));
    }

    /**
     * Started on the disk executor from onSetup; the fetch result goes through
     * onUserUpdatedBackground, which moves to the main thread before onActionResult touches views.
     */
    private void syncContacts(final AppExecutors chatsSessionData) {
        actionObserver.fetch(
                actionResult -> onUserUpdatedBackground(chatsSessionData, actionResult));
    }

    /**
     * Opens signup with a forced contact resync flag and finishes this activity, removing it from
     * the back stack.
     */
    private void openSignup() {
        Intent intent = new Intent(this, SignupActivity.class);
        intent.putExtra("DO_FORCED_CONTACT_RESYNC", true);
        startActivity(intent);
        finish();
    }

    /**
     * Restores the last PTT chat saved by selectChat, falling back to the first chat at position 0
     * when none is saved or the saved ID is no longer listed. It needs a non-empty pttChats, which
     * holds because updatePttView calls it only in its non-empty branch.
     */
    private void selectInitialChat() {

        selectedChat = null;
        int position = 0;
        final String lastSelectedChat = userDataDict.getLastPttChatId();

        if (lastSelectedChat != null) {
            for (int i = 0; i < pttChats.size(); i++) {
                Chat chat = pttChats.get(i);

                if (chat.getChatId().equals(lastSelectedChat)) {
                    selectedChat = chat;
                    position = i;
                    break;
                }
            }
        }

        if (selectedChat == null) {
            selectedChat = pttChats.get(0);
        }

        pushToTalkHelper.setSelectedChat(selectedChat);
        pushToTalkHelper.setListener(this);
        // The slider is positioned at once and scrolled again 50 ms later; the loading overlay is
        // hidden after 1500 ms.
        sliderLayoutManager.scrollToPositionWithOffset(position, -100);
        final int scrollPosition = position;
        pttChatsList.postDelayed(() -> scrollPttListTo(scrollPosition), 50);
        loadingPttView.postDelayed(this::hideLoadingPtt, 1500);
    }

    private void stopPttTimer() {
        AppUtils.restartRegistration(this);
    }

    private void openProfile(final String userId) {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("USER_ID", userId);
        startActivity(intent);
    }

    private void openThisProfile() {
        startActivity(new Intent(this, ThisProfileActivity.class));
    }

    /**
     * Forwards to the fragment's refresh callback; both this and refreshChatsState are no-ops
     * until setRefreshCallback has run.
     */
    private void refreshPttState() {
        if (null != callbackHandle) {
            callbackHandle.onReturnFromChat();
        }
    }

    private void refreshChatsState(boolean forceRefresh) {
        if (null != callbackHandle) {
            callbackHandle.refresh(forceRefresh);
        }
    }

    /**
     * Saved immediately so the choice survives restarts and selectInitialChat finds it again.
     */
    private void selectChat(String chatId) {
        userDataDict.setLastPttChatId(chatId);
        userDataManager.saveUserData(userDataDict);
    }

    /**
     * Uploads the finished recording as a single sound attachment with the selected chat's
     * encryption secret and registers this activity for upload callbacks; the chat message is only
     * sent later in onUploadFinished.
     */
    private void sendPttAudio() {
        ArrayList<File> attachments = new ArrayList<>();
        attachments.add(pushToTalkHelperOld.getRecordingFile());
        uploadManager.setListener(this);

        uploadManager.upload(selectedChat.getEncryptionSecret(), attachments, Attachment.Type.SOUND);
    }

    /**
     * Updates the PTT view.
     */
    private void updatePttView() {

        // Reloads PTT chats and switches between two layouts. With chats, the strip is shown, the
        // sliding pane is constrained to end at the strip, archived mode is turned off, the slider
        // is filled and the first tab selected. Without chats, the strip is hidden, the selection
        // cleared, the pane fills the parent and archived mode is turned on. The inbox is
        // refreshed in both cases.
        loadPttChats();

        if (!pttChats.isEmpty()) {

            // Padding each side by half the screen width lets the end items scroll to the middle;
            // on a 1080 px wide screen that is 540 px on each side.
            final int sidePadding = ScreenUtils.Companion.getScreenWidth(this) / 2;
            pttChatsList.setPadding(sidePadding, 0, sidePadding, 0);
            ConstraintLayout.LayoutParams layoutParams =
                    new ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
            layoutParams.h = 0;
            layoutParams.j = R.id.push_to_talk_view;
            slidingPaneLayout.setLayoutParams(layoutParams);
            pagerAdapter.setArchivedMode(false);
            pushToTalkView.setVisibility(View.VISIBLE);
            pttChatsAdapter.m3(pttChats);

            // Each item gets this activity as listener so its item events reach it.
            for (final PttChatItem item : pttChatsAdapter.G1()) {
                item.setListener(this);
            }

            selectInitialChat();
            TabLayout.Tab t = tabLayout.getTabAt(0);
            if (t != null) {
                t.l();
            }

        } else {
            pushToTalkView.setVisibility(View.GONE);
            selectedChat = null;
            pushToTalkHelper.setSelectedChat(null);
            ConstraintLayout.LayoutParams layoutParams =
                    new ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT);
            layoutParams.h = 0;
            layoutParams.j = 0;
            slidingPaneLayout.setLayoutParams(layoutParams);
            pagerAdapter.setArchivedMode(true);
        }

        pagerAdapter.refreshChats();
    }

    /**
     * Shows the unread chat count on the chats tab badge and hides the badge when the count is
     * zero or less.
     */
    private void updateChatCount() {
        long unreadCount = AppContainer.getServices().getCallManager().getUnreadChatCount();
        if (unreadCount > 0) {
            chatCountView.setText(String.valueOf(unreadCount));
            chatCountView.setVisibility(View.VISIBLE);
        } else {
            chatCountView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only for a trial account whose stored end time has passed. A zero end time
     * means nothing is stored, so an end time is written and false returned; 259200000 ms is 3 ×
     * 24 × 3600 × 1000. Because onSetup calls this, the first launch stamps the trial start.
     */
    private boolean shouldShowTrialDialog() {
        UserDataManager userDataManager =
                AppContainer.getServices().getUserDataManager();
        UserData userData =
                userDataManager.getUserData();

        if (userData.getTrialEndTime() == 0) {
            // nothing stored yet: set the end three days from now
            userDataManager.saveUserData(userData.setTrialEndTime(System.currentTimeMillis() + 259200000));
            return false;
        } else if (userData.isTrialAccount() && System.currentTimeMillis() > userData.getTrialEndTime()) {
            return true;
        }

        return false;
    }


    /**
     * Shows the ptt recording layout.
     */
    private void showRecordingLayout() {

        // Fills the full-screen recording view with the selected chat's avatar, title and, for
        // chats that are not one-to-one, a member count, then makes the strip fill its parent and
        // starts the ring rotations. It dereferences selectedChat, so a chat has to be selected.
        recordingAudioLayout.setVisibility(View.VISIBLE);
        avatarLoader.loadChatAvatar(this, userStore, selectedChat, bigPttChatImage, 200);
        bigPttChatImage.setTextSize(80);
        bigPttChatTitle.setText(selectedChat.getTitle());

        if (selectedChat.isOneToOne()) {
            bigPttChatMembers.setVisibility(View.GONE);
        } else {
            bigPttChatMembers.setText(
                    String.format(
                            getString(R.string.number_of_members),
                            String.valueOf(selectedChat.getMembers().size())));
            bigPttChatMembers.setVisibility(View.VISIBLE);
        }

        pushToTalkView.setLayoutParams(
                new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT));
        startRecordingAnimations();
    }

    /**
     * Starts audio recording.
     */
    private void startPtt() {

        // Ignored while a recording runs, so a second press cannot restart the recorder or timer.
        // Otherwise it vibrates for 100 ms, then starts the recorder, countdown and recording view
        // in that order.
        if (!pushToTalkHelperOld.isRecording()) {
            vibrator.vibrate(100);
            pushToTalkHelperOld.startRecording();
            startPttTimer();
            showRecordingLayout();
        }
    }

    /**
     * Starts the ptt countdown timer.
     */
    private void startPttTimer() {

        // Ticks every 100 ms for 180.5 seconds. While more than 30 seconds remain the talking-to
        // label shows; after that the time-left label replaces it, so it appears after about 150.5
        // seconds of recording. When the time runs out, showSendError stops and sends the
        // recording.
        pttTimer =
                new CountDownTimer(180500, 100) {

                    @Override
                    public void onTick(final long millisUntilFinished) {

                        if (millisUntilFinished <= 30000) {
                            timeLeftText.setText(
                                    String.format(
                                            MainActivity.this.getString(R.string.time_left),
                                            AppUtils.formatDuration(millisUntilFinished)
                                    ));
                            timeLeftText.setVisibility(View.VISIBLE);
                            talkingToText.setVisibility(View.GONE);
                        } else {
                            timeLeftText.setVisibility(View.GONE);
                            talkingToText.setVisibility(View.VISIBLE);
                        }

                        // scale the rings with the recording amplitude
                        float scaleFactor = 1.0f + (pushToTalkHelperOld.getAmplitude() / 32767.0f);
                        // 32767 is the largest 16-bit signed value, so silence gives a scale of
                        // 1.0 and an amplitude of 16384 about 1.5.
                        recordingBackground1.animate().scaleX(scaleFactor).scaleY(scaleFactor);
                        recordingBackground2.animate().scaleX(scaleFactor).scaleY(scaleFactor);
                        recordingBackground3.animate().scaleX(scaleFactor).scaleY(scaleFactor);
                    }

                    @Override
                    public void onFinish() {
                        showSendError();
                    }
                }
                        .start();
    }

    /**
     * Stops a running recording and sends it: sendPttAudio runs only from the recorder's onSaved
     * callback, and a save error does nothing. It then stops the ring animations, shows a snackbar
     * naming the chat, restores the strip, cancels the countdown and unlocks slider scrolling.
     * With no recording running it does nothing, so a call after the timer already finished has no
     * effect.
     */
    private void showSendError() {

        if (pushToTalkHelperOld.isRecording()) {
            pushToTalkHelperOld.stopRecording(
                    new AudioRecorder.Callback() {
                        @Override
                        public void onSaved() {
                            sendPttAudio();
                        }

                        @Override
                        public void onError() {
                        }
                    });

            recordingBackground1.clearAnimation();
            recordingBackground2.clearAnimation();
            recordingBackground3.clearAnimation();

            if (selectedChat != null) {
                String message = String.format(getString(R.string.sent_to), selectedChat.getTitle());
                Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).P();
            }

            hideRecordingLayout();
            cancelPttTimer();
            sliderLayoutManager.unlockScrolling();
        }
    }

    private void cancelPttTimer() {
        if (pttTimer != null) {
            pttTimer.cancel();
        }
    }

    /**
     * Menu handler that opens signup in sync mode; unlike openSignup, this activity keeps running.
     */
    public void onContactsSyncAction(MenuItem item) {

        Intent intent = new Intent(this, SignupActivity.class);
        intent.putExtra("DO_SYNC_EXTRA", true);
        startActivity(intent);
    }

    public void onCreateFederatedChat(MenuItem item) {

        startActivity(new Intent(this, FederatedChatSelectContactsActivity.class));
    }

    public void onProfileClicked(MenuItem item) {
        openThisProfile();
    }

    /**
     * Saves the archived flag so isShowArchived can restore the menu checkbox later.
     */
    private void setShowArchived(boolean showArchived) {

        UserDataManager userDataManager =
                AppContainer.getServices().getUserDataManager();
        UserData userData =
                userDataManager.getUserData();
        userData.setShowArchived(showArchived);
        userDataManager.saveUserData(userData);
    }

    /**
     * Enables SOS sliding from the feature flag; the null check covers calls before onSetup has
     * looked up the pane.
     */
    private void applySlidingEnabled(Server server) {
        if (slidingPaneLayout != null) {
            slidingPaneLayout.setSlidingEnabled(AppContainer.getFeatureFlags().enableSOSButton());
        }
    }

    /**
     * Spins the three rings without end around their centres, each taking 5 seconds per turn: the
     * first clockwise, the second counter-clockwise, and the third clockwise starting a quarter
     * turn ahead at 90 degrees. They keep their rotation until stopPtt or showSendError clears
     * them.
     */
    private void startRecordingAnimations() {
        RotateAnimation rotate =
                new RotateAnimation(
                        0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(5000);
        rotate.setRepeatCount(RotateAnimation.INFINITE);
        rotate.setFillAfter(true);
        recordingBackground1.startAnimation(rotate);

        rotate =
                new RotateAnimation(
                        0, -360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(5000);
        rotate.setRepeatCount(RotateAnimation.INFINITE);
        rotate.setFillAfter(true);
        recordingBackground2.startAnimation(rotate);

        rotate =
                new RotateAnimation(
                        90, 450, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(5000);
        rotate.setRepeatCount(RotateAnimation.INFINITE);
        rotate.setFillAfter(true);
        recordingBackground3.startAnimation(rotate);
    }

    /**
     * Stops audio recording.
     */
    private void stopPtt() {

        // Discards rather than sends: cancelRecording drops the audio, and the view, countdown and
        // slider are restored as after a send. It does nothing when no recording runs.
        if (pushToTalkHelperOld.isRecording()) {
            pushToTalkHelperOld.cancelRecording();
            recordingBackground1.clearAnimation();
            recordingBackground2.clearAnimation();
            recordingBackground3.clearAnimation();
            hideRecordingLayout();
            cancelPttTimer();
            sliderLayoutManager.unlockScrolling();
        }
    }

    /**
     * Starts the SSL check on the network executor so the connection attempt stays off the main
     * thread.
     */
    private void connectSession() {
        AppExecutors chatsSessionData =
                AppContainer.getServices().getExecutors();
        chatsSessionData.networkIO().execute(() -> listenForSslError(chatsSessionData));
    }

    /**
     * Marks the refresh as user-started before forcing it, so a failure reported to
     * onRefreshFailed shows an alert.
     */
    public void onRefreshAction(MenuItem item) {
        refreshRequested = true;
        refreshChatsState(true);
    }

    public void onCreateBroadcastChat(MenuItem view) {

        final Intent intent = new Intent(this, GroupChatSelectContactsActivity.class);
        intent.putExtra("IS_BROADCAST_CHAT", true);
        startActivity(intent);
    }

    /**
     * Creates a one to one chat.
     *
     * @param view The menu item.
     */
    public void onCreateOneToOneChat(MenuItem view) {
        startActivity(new Intent(this, OneToOneChatActivity.class));
    }

    /**
     * Creates a group chat.
     *
     * @param view The menu item.
     */
    public void onCreateGroupChat(MenuItem view) {
        startActivity(new Intent(this, GroupChatSelectContactsActivity.class));
    }

    /**
     * Creates a group.
     *
     * @param view The menu item.
     */
    public void onCreateGroupAction(MenuItem view) {
        startActivity(new Intent(this, NewListSelectContactsActivity.class));
    }

    /**
     * Toggles the checkable item, saves the new value and tells the archive filter listener if one
     * is registered; an unchecked item becomes checked and true is saved.
     */
    public void onShowArchivedChats(MenuItem view) {
        final boolean showArchived = !view.isChecked();
        view.setChecked(showArchived);
        setShowArchived(showArchived);

        if (chatsFilterListener != null) {
            chatsFilterListener.onShowArchivedChanged(showArchived);
        }
    }

    public void closeSlidingPane() {
        slidingPaneLayout.closePane();
    }

    /**
     * PTT is enabled only when a connector exists with a policy allowing push-to-talk, microphone
     * access and attachments; a missing policy or any false flag disables it. Enabling makes the
     * strip visible and then rebuilds the list through setupPttList, whose updatePttView hides the
     * strip again if there are no PTT chats.
     */
    private void updatePttAvailability() {

        if (pttConnector != null
                && pttConnector.getPolicy() != null
                && pttConnector.getPolicy().getAllowPushToTalk()
                && pttConnector.getPolicy().getAllowAccessMicrophone()
                && pttConnector.getPolicy().getAllowAttachments()) {

            pttEnabled = true;

            if (pushToTalkView != null) {
                pushToTalkView.setVisibility(View.VISIBLE);
            }

            setupPttList();
            searchableToolbar.setPttButtonVisible(true);
        } else {
            pttEnabled = false;
            searchableToolbar.setPttButtonVisible(false);

            if (pushToTalkView != null) {
                pushToTalkView.setVisibility(View.GONE);
            }
        }
    }

    private void loadPttChats() {
        this.pttChats = chatRepository.getPttChats();
    }

    /**
     * Reads the saved archived flag and returns false, with a log entry, when storage is not
     * loaded or there is no user data, so the menu can be built before storage is ready.
     */
    public boolean isShowArchived() {
        if (AppContainer.isStorageLoaded()) {

            final UserData userDataDict = AppContainer.getServices().getUserDataManager().getUserData();

            if (userDataDict != null) {
                return userDataDict.isShowArchived();
            } else {
                Logger.warn(TAG, "User data dict is null");
                return false;
            }
        } else {
            Logger.error(TAG, "Storage not loaded");
            return false;
        }
    }

    /**
     * Keeps the menu in optionsMenu so the search listener can hide and restore its items. Tab 0
     * gets the inbox menu with the archived checkbox restored and the federated chat item hidden
     * when federation is off; tab 1 gets the groups menu. The tab listener calls
     * supportInvalidateOptionsMenu so this runs again after a tab change.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        optionsMenu = menu;
        switch (selectedTabIndex) {
            case 0:

                getMenuInflater().inflate(R.menu.menu_inbox, menu);
                menu.findItem(R.id.action_show_archived).setChecked(isShowArchived());

                if (!userStore.isFederationEnabled()) {
                    menu.findItem(R.id.action_federated_chat).setVisible(false);
                }

                break;

            case 1:
                getMenuInflater().inflate(R.menu.menu_groups, menu);
                break;
        }

        return true;
    }

    /**
     * Only RESULT_OK is handled, by request code: 4 from SelectChatsActivity rebuilds the PTT
     * list, 3 from ChatActivity refreshes PTT state and opens or refreshes a chat, 2 opens the
     * profile of the first returned user ID, and 1 from group chat selection reloads the inbox and
     * opens the new chat.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 4:
                if (pttEnabled) {
                    updatePttView();
                }

                break;

            case 3:
                refreshPttState();

                if (null == data) {
                    return;
                }

                // A non-empty OPEN_CHAT_ID takes precedence and opens that chat; otherwise the
                // chat named by CHAT_ID is refreshed if the call manager still knows it.
                String chatId = data.getStringExtra("OPEN_CHAT_ID");

                if (null != chatId && !chatId.equals("")) {
                    openChat(chatId);
                    return;
                }

                chatId = data.getStringExtra("CHAT_ID");

                if (null == chatId) {
                    return;
                }

                final Chat chat = AppContainer.getServices().getCallManager().getChat(chatId);

                if (chat != null) {
                    AppContainer.getServices().getChatRefresher().refresh(chat);
                }

                break;

            case 2:

                // Only the first user ID is used; a null or empty array opens nothing.
                final String userIds[] = data.getStringArrayExtra("FILL_USER_IDS");

                if (null == userIds || userIds.length == 0) {
                    return;
                }

                openProfile(userIds[0]);
                break;

            case 1:
                pagerAdapter.reloadChats();
                openChat(data.getStringExtra("CHAT_ID"));
                break;

            default:
                break;
        }
    }

    /**
     * Any configuration change cancels a running recording and discards its audio.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        if (pttEnabled) {
            stopPtt();
        }
    }

    @Override
    public void onSessionInvalidated() {
        handleSessionExpired();
    }

    /**
     * Returns an empty string instead of null when no chat is selected.
     */
    @Override
    public String getSelectedPttChatId() {
        return selectedChat != null ? selectedChat.getChatId() : "";
    }

    /**
     * Re-applies the SOS feature flag and re-evaluates PTT; onSetup also calls it once so the
     * initial state follows the current settings.
     */
    @Override
    public void onSettingsChanged() {
        slidingPaneLayout.setSlidingEnabled(AppContainer.getFeatureFlags().enableSOSButton());
        updatePttAvailability();
    }

    /**
     * Handled like an update, and then the inbox list is also reloaded.
     */
    @Override
    public void onChatsAdded(Set<String> chatIds) {
        onChatsUpdated(chatIds);
        pagerAdapter.reloadChats();
    }

    /**
     * Any chat update clears refreshRequested, so a later refresh failure is not shown as
     * user-started. An empty set changes nothing else; otherwise the badge count is updated and,
     * with PTT enabled, the PTT list rebuilt.
     */
    @Override
    public void onChatsUpdated(Set<String> chatIds) {
        refreshRequested = false;

        if (chatIds.size() > 0) {
            updateChatCount();

            if (pttEnabled) {
                updatePttView();
            }
        }
    }

    @Override
    public void setArchiveFilterListener(ArchiveFilterListener listener) {
        this.chatsFilterListener = listener;
    }

    @Override
    public void setRefreshCallback(RefreshCallback callbackHandle) {
        this.callbackHandle = callbackHandle;
    }

    /**
     * Order matters here: services are fetched before setContentView, views are found before the
     * listeners that use them, and the pager and tabs are created before the tab views are filled.
     * onSettingsChanged dereferences slidingPaneLayout, so it can run only after the pane has been
     * found, which is why it is called near the end.
     */
    @Override
    public void onSetup(Bundle savedInstanceState) {

        // All three connector registrations are removed in onTeardown.
        pttConnector = AppContainer.getServices().getConnectorHandler();
        pttConnector.addStatusListener(this);
        pttConnector.addPolicyListener(this);
        pttConnector.addSessionListener(this);

        chatsSessionData = AppContainer.getServices().getExecutors();
        chatRepository = AppContainer.getServices().getCallManager();
        avatarLoader = new AvatarLoader(this);
        userStore = AppContainer.getServices().getUsersHandler();
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        userDataManager = AppContainer.getServices().getUserDataManager();
        userDataDict = userDataManager.getUserData();
        pushToTalkHelperOld = new AudioRecorder(this, chatsSessionData);
        uploadManager = AppContainer.getServices().getUploadManager();
        // The PTT helper comes from Application and is shared, not created for this activity.
        pushToTalkHelper = ((Application) getApplication()).getPushToTalkHelper();

        setContentView(R.layout.activity_main);
        searchableToolbar = findViewById(R.id.toolbar);
        setupToolbar(searchableToolbar);
        searchableToolbar.setUser(AppContainer.getServices().getUsersHandler().getOwnUser());

        searchableToolbar.setOnSearchListener(
                new SearchableToolbarWithContact.OnSearchListener() {

                    @Override
                    public void onSearchClosed() {

                        // Search can close before any options menu has been created.
                        if (optionsMenu == null) {
                            return;
                        }

                        for (int i = 0; i < optionsMenu.size(); i++) {
                            optionsMenu.getItem(i).setVisible(true);
                        }

                        pagerAdapter.resetChatSearch();
                        pagerAdapter.refreshDirectory();
                    }

                    // Hides all menu items while searching and clears the filter of the page for
                    // the selected tab.
                    @Override
                    public void onSearchOpened() {

                        for (int i = 0; i < optionsMenu.size(); i++) {
                            optionsMenu.getItem(i).setVisible(false);
                        }

                        if (tabLayout.getSelectedTabPosition() == 0) {
                            pagerAdapter.clearChatFilter();
                        } else {
                            pagerAdapter.clearDirectoryFilter();
                        }
                    }

                    @Override
                    public void onQueryChanged(String query) {

                        // Each query is kept in searchQuery and routed to the page of the selected
                        // tab.
                        MainActivity.this.searchQuery = query;
                        if (tabLayout.getSelectedTabPosition() == 0) {
                            pagerAdapter.filterChats(searchQuery);
                        } else {
                            pagerAdapter.filterDirectory(searchQuery);
                        }
                    }
                });

        searchableToolbar.setOnPttChatSelectionClickedListener(this);

        pushToTalkView = findViewById(R.id.push_to_talk_view);
        pttChatsList = findViewById(R.id.ptt_chats_list);
        bigPttChatTitle = findViewById(R.id.big_ptt_chat_title);
        bigPttChatImage = findViewById(R.id.big_ptt_chat_image);
        bigPttChatMembers = findViewById(R.id.big_ptt_chat_members);
        broadcastInfoView = findViewById(R.id.broadcast_info);
        recordingAudioLayout = findViewById(R.id.recording_audio_layout);
        recordingBackground1 = findViewById(R.id.recording_background_1);
        recordingBackground2 = findViewById(R.id.recording_background_2);
        recordingBackground3 = findViewById(R.id.recording_background_3);
        togglePttView = findViewById(R.id.toggle_ptt_view);
        timeLeftText = findViewById(R.id.time_left_text);
        talkingToText = findViewById(R.id.talking_to_text);
        loadingPttView = findViewById(R.id.loading_ptt_view);
        errorSendingView = findViewById(R.id.error_sending_message);

        Drawable overflowIcon =
                ContextCompat.getDrawable(this, R.drawable.menu_dots);

        // The overflow icon is tinted with the toolbar icon color and tint from AppUtils; this is
        // skipped if the drawable cannot be loaded.
        if (overflowIcon != null) {

            overflowIcon.setColorFilter(
                    ColorFilters.create(AppUtils.getToolbarIconColor(this), BlendModes.SRC_IN));
            overflowIcon.invalidateSelf();
            DrawableCompat.n(DrawableCompat.r(overflowIcon).mutate(), AppUtils.getToolbarIconTint(this));
        }

        searchableToolbar.setOverflowIcon(overflowIcon);
        searchableToolbar.setOnContactClickedListener(this::openThisProfile);
        connectSession();

        loadingIndicator = findViewById(R.id.main_loading_indicator);

        AppContainer.getServices().getCallManager().addChatsListener(this);

        AppExecutors chatsSessionData =
                AppContainer.getServices().getExecutors();

        sosScreen =
                (SOSScreen) getSupportFragmentManager().findFragmentById(R.id.sos_layout_view);

        // Choosing a chat on the SOS screen opens the pane and then the chat; closing needs no
        // action.
        sosScreen.setListener(
                new SOSScreen.Listener() {

                    @Override
                    public void onClosed() {
                    }

                    @Override
                    public void onChatSelected(final Chat chat) {
                        slidingPaneLayout.openPane();
                        openChat(chat.getChatId());
                    }
                });

        sosController = new SosController(this);

        // The sync manager is started and this activity added as its listener; onTeardown removes
        // the listener.
        SyncManager strategy =
                AppContainer.getServices().getSyncManager();
        strategy.start();
        strategy.addListener(this);
        AppContainer.getServices().getUsersHandler().refreshUsers();
        slidingPaneLayout = findViewById(R.id.sliding_pane);
        slidingPaneLayout.setPanelSlideListener(
                new SlidingPane.PanelSlideListener() {

                    @Override
                    public void onPanelSlide(View panel, float slideOffset) {
                        // Any pane movement hides the PTT strip; it returns on close only when PTT
                        // is enabled and has chats, the same rule the first tab listener uses.
                        pushToTalkView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPanelOpened(View panel) {
                        sosScreen.onShown();
                    }

                    @Override
                    public void onPanelClosed(View panel) {
                        sosScreen.onHidden();

                        if (pttEnabled && pttChats.size() > 0) {
                            pushToTalkView.setVisibility(View.VISIBLE);
                        }
                    }
                });

        pagerAdapter = new PttPagerAdapter(getSupportFragmentManager(), getLifecycle());
        ViewPager2 viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages created off screen, so forwarding calls can reach the
        // directory before it is visited.
        viewPager.setOffscreenPageLimit(2);
        tabLayout = findViewById(R.id.tabs);

        new TabLayoutMediator(tabLayout, viewPager, this::setTabTitle).a();

        // Of the three callbacks, only the middle one acts: it closes search and shows the PTT
        // strip only for tab 0 when PTT is enabled with chats, hiding it for the other tab.
        tabLayout.addOnTabSelectedListener(
                new TabLayout.d_2() {
                    @Override
                    public void a(final TabLayout.Tab tab) {
                    }

                    @Override
                    public void b(final TabLayout.Tab tab) {
                        searchableToolbar.closeSearch();

                        if (tab.g() == 0) {
                            if (pttEnabled && pttChats.size() > 0) {
                                pushToTalkView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pushToTalkView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void c(final TabLayout.Tab tab) {
                    }
                });

        // Tabs exist only once the mediator has attached, so these lookups come after it; the
        // chats tab view provides the label and the chat_count badge that updateChatCount fills.
        final TabLayout.Tab chatsTab = tabLayout.getTabAt(0);
        final TabLayout.Tab groupsTab = tabLayout.getTabAt(1);

        chatsTab.n(R.layout.tab_with_icon);
        final ThemedTextView chatText =
                chatsTab.getCustomView().findViewById(R.id.tab_text);
        chatCountView = chatsTab.getCustomView().findViewById(R.id.chat_count);
        updateChatCount();
        chatText.setText(R.string.chats);

        groupsTab.n(R.layout.tab);
        ThemedTextView groupsText =
                groupsTab.getCustomView().findViewById(R.id.tab_text);
        groupsText.setText(R.string.directory);
        groupsText.setTextColor(ContextCompat.getColor(this, R.color.tab_inactive_text_color));

        tabLayout.setSelectedTabIndicatorColor(getAccentColor());

        // Second listener; its middle callback stores tab.g() as selectedTabIndex, enables SOS
        // sliding only on tab 0 with the flag on, swaps accent and inactive colors between the two
        // labels and the badge background, and rebuilds the options menu.
        tabLayout.addOnTabSelectedListener(
                new TabLayout.d_2() {

                    @Override
                    public void a(final TabLayout.Tab tab) {
                    }

                    @Override
                    public void b(TabLayout.Tab tab) {

                        MainActivity.this.selectedTabIndex = tab.g();
                        MainActivity.this.slidingPaneLayout
                                .setSlidingEnabled(MainActivity.this.selectedTabIndex == 0
                                        && AppContainer.getFeatureFlags().enableSOSButton());

                        if (MainActivity.this.selectedTabIndex == 0) {
                            chatText.setTextColor(getAccentColor());
                            chatCountView.setBackgroundResource(R.drawable.chat_counter_background);
                            groupsText.setTextColor(
                                    ContextCompat.getColor(MainActivity.this, R.color.tab_inactive_text_color));
                        } else {
                            chatText.setTextColor(
                                    ContextCompat.getColor(MainActivity.this, R.color.tab_inactive_text_color));
                            chatCountView.setBackgroundResource(R.drawable.chat_counter_inactive_background);
                            groupsText.setTextColor(getAccentColor());
                        }

                        supportInvalidateOptionsMenu();
                    }

                    @Override
                    public void c(final TabLayout.Tab tab) {
                    }
                });

        // The token request is asynchronous; onPushTokenResult gets the Task when it completes.
        Logger.info(TAG, "Registering pn ...");
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(this::onPushTokenResult);

        // Launch routing: a non-empty CHAT_ID forwards into that chat with the optional message
        // and attachment, -1 when absent; otherwise the extras are checked in order for a
        // reactions message, a chat to open, or the unfederated-chat error flag.
        final Intent intent = getIntent();

        if (intent != null) {
            final String forwardChatId = intent.getStringExtra("CHAT_ID");

            if (forwardChatId != null && !"".equals(forwardChatId)) {
                openChatForwarding(
                        forwardChatId,
                        intent.getStringExtra("FORWARD_MESSAGE_ID"),
                        intent.getLongExtra("FORWARD_ATTACHMENT_ID", -1));
            } else {
                final Bundle bundle = intent.getExtras();

                if (bundle != null) {

                    if (bundle.get("REACTIONS_MESSAGE_ID") != null) {
                        Intent i = new Intent(MainActivity.this, ReactionsListActivity.class);
                        Bundle b = new Bundle();
                        b.putString(
                                "REACTIONS_MESSAGE_ID",
                                bundle.getString("REACTIONS_MESSAGE_ID"));
                        i.putExtras(b);
                        startActivity(i);
                    } else if (bundle.get("CHAT_ID") != null) {
                        openChat(bundle.getString("CHAT_ID"));
                    } else if (bundle.getBoolean("UNFEDERATED", false)) {
                        DialogHelper.showErrorMessage(
                                this,
                                getString(R.string.error_create_chat),
                                getString(R.string.error_unfederated_chat_creation),
                                null);
                    }
                }
            }
        }

        // Contact sync starts on the disk executor; its result returns to the main thread through
        // onUserUpdatedBackground.
        chatsSessionData.diskIO().execute(() -> syncContacts(chatsSessionData));

        actionObserver.register(this);
        addSettingsListener(this);

        // A pending resync preference sends the user to signup right away through
        // onForceContactsResync.
        if (AppContainer.getPreferences().isContactsResyncRequired()) {
            onForceContactsResync();
        }

        onSettingsChanged();
        AppContainer.getServices().getContactsSyncHandler().addListener(this);

        // On a first launch shouldShowTrialDialog only stores the end time, so the dialog can
        // appear only on later launches.
        if (shouldShowTrialDialog()) {
            new TrialExpiredDialog().show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Undoes onSetup's registrations: the SOS controller is released, connector listeners are
     * removed if a connector was obtained, and service listeners are removed only while
     * AppContainer is still initialized, since getServices is used for them. A running recording
     * is cancelled last.
     */
    @Override
    public void onTeardown() {
        if (sosController != null) {
            sosController.release();
        }

        if (pttConnector != null) {
            pttConnector.removeStatusListener(this);
            pttConnector.removePolicyListener(this);
            pttConnector.removeSessionListener(this);
        }

        if (AppContainer.isInitialized()) {
            AppContainer.getServices().getCallManager().removeChatsListener(this);
            AppContainer.getServices().getSyncManager().removeListener(this);
            AppContainer.getServices().getContactsSyncHandler().removeListener(this);
            AppContainer.getServices().getPresenceHandler().stop();
        }

        actionObserver.unregister();
        chatRepository.removeMessageListener(this);

        if (pttEnabled) {
            stopPtt();
        }
    }

    /**
     * Press-and-hold recording. ACTION_DOWN starts a 200 ms timer; if it finishes without
     * movement, the parent stops intercepting touches and recording starts with slider scrolling
     * locked. On ACTION_UP a press longer than 1000 ms is sent through showSendError, while a
     * shorter unmoved press shows the press-and-hold hint and discards any audio. A 600 ms hold,
     * for example, starts recording at 200 ms and is discarded on release.
     */
    @Override
    public void onPttButtonTouch(final View view, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            pttPressMoved = false;
            pressTimer = new CountDownTimer(200, 200) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (!pttPressMoved) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        startPtt();
                        pushToTalkHelper.startTalking();
                        pushToTalkHelper.setButtonPressed(true);
                        sliderLayoutManager.lockScrolling();
                    }
                }
            }.start();

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // Movement counts only before recording begins; once recording, dragging does not stop
            // it.
            if (!pushToTalkHelperOld.isRecording()) {
                pttPressMoved = true;
            }

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            pressTimer.cancel();

            // Held time is the event time minus the down time, in milliseconds.
            if ((event.getEventTime() - event.getDownTime()) > 1000) {
                showSendError();
            } else if (!pttPressMoved) {
                Snackbar.make(
                        findViewById(android.R.id.content),
                        getString(R.string.press_and_hold_message),
                        Snackbar.LENGTH_SHORT)
                        .P();
                cancelPttTimer();
                pushToTalkHelperOld.cancelRecording();
                sliderLayoutManager.unlockScrolling();
            }

            // These reset steps run on every release, whether the audio was sent, discarded or
            // never recorded.
            pushToTalkHelper.stopTalking();
            pushToTalkHelper.setButtonPressed(false);
            hideRecordingLayout();
            view.getParent().requestDisallowInterceptTouchEvent(false);

            pttPressMoved = false;
        }
    }

    @Override
    public void onMessageSendFailed(LocalMessage localMessage) {

        // The sending-error banner stays for 3 seconds before hideErrorSending removes it.
        errorSendingView.setVisibility(View.VISIBLE);
        errorSendingView.postDelayed(this::hideErrorSending, 3000);
    }

    @Override
    public void onPttChatSelectionClicked() {
        // Request code 4 brings the result back to onActivityResult, which rebuilds the PTT list.
        startActivityForResult(new Intent(this, SelectChatsActivity.class), 4);
    }

    @Override
    public void onPinChecked(String pINCode, PinCheckResult result) {
    }

    @Override
    public void onSyncFinished() {
    }

    @Override
    public void onUserChanged(User user) {
    }

    @Override
    public void onCallStarted(int type) {
    }

    @Override
    public void onCallStateChanged(int type) {
    }

    @Override
    public void onCallEnded() {
    }

    @Override
    public void onLocationShared(int type, double latitude, double longitude) {
    }

    @Override
    public void onMessagesSent(List<? extends LocalMessage> messages) {
    }

    @Override
    public void onFiltersChanged(String filters) {
    }

    @Override
    public void onCallFailed(int type) {
    }

    @Override
    public void onUploadProgress(int type, AttachmentInfo item) {
    }

    @Override
    public void onPttStarted() {
    }

    @Override
    public void onPttStopped() {
    }

    @Override
    public void onSyncStarted() {
    }

    /**
     * Passes the new direction to each slider item and updates the broadcast hint; skipped until
     * the PTT list has been set up.
     */
    @Override
    public void onLayoutDirectionChanged(boolean isRtl) {
        super.onLayoutDirectionChanged(isRtl);

        if (pttChatsAdapter != null) {
            for (PttChatItem pttChatItem : pttChatsAdapter.G1()) {
                pttChatItem.setRtl(isRtl);
            }

            updateBroadcastInfo();
        }
    }

    @Override
    protected void onPostSetup() {
    }

    @Override
    public void onConnectorChanged() {
    }

    /**
     * openChat and openChatWithMessage both narrow down to openChatSearch, with a null message ID
     * and an empty query.
     */
    public void openChat(final String chatId) {
        openChatWithMessage(chatId, null);
    }

    public void openChatWithMessage(final String chatId, final String messageId) {
        openChatSearch(chatId, messageId, "");
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, if a ChatActivity is already in the task the activities above
     * it are cleared and it receives the new intent; request code 3 routes its result through
     * onActivityResult.
     */
    public void openChatSearch(final String chatId, final String messageId, final String query) {
        final Intent intent = new Intent(this, ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("CHAT_ID", chatId);
        intent.putExtra("MESSAGE_ID", messageId);
        intent.putExtra("MESSAGE_SEARCH_EXTRA", query);
        startActivityForResult(intent, 3);
    }

    /**
     * Opens the chat with forwarding extras that name the same chat as forward destination; the
     * result also returns with request code 3.
     */
    public void openChatForwarding(
            final String chatId, final String messageId, final Long attachmentId) {

        final Intent intent = new Intent(this, ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("CHAT_ID", chatId);
        intent.putExtra("FORWARD_TO_CHAT_ID", chatId);
        intent.putExtra("FORWARD_MESSAGE_ID", messageId);
        intent.putExtra("FORWARD_ATTACHMENT_ID", attachmentId);

        startActivityForResult(intent, 3);
    }

    /**
     * Request code 1: its result reloads the inbox and opens the created chat.
     */
    public void openGroupChatSelection(ArrayList<String> groupIds) {
        final Intent intent = new Intent(this, GroupChatSelectContactsActivity.class);
        intent.putStringArrayListExtra("SELECTED_GROUP_IDS", groupIds);
        startActivityForResult(intent, 1);
    }

    /**
     * A pending reload from onPttSessionReady replaces the rest of the resume work. Otherwise,
     * when logged in, presence is started, a connection-problem toast may show depending on the
     * pushReceived flag, an outdated policy is refreshed and the toolbar user updated. The message
     * listener is added back only when a PTT chat is selected.
     */
    @Override
    public void onActivityResumed() {
        hideKeyboard();

        if (resumeRequested) {
            reload();
            return;
        }

        isInForeground = true;

        if (AppContainer.isLoggedIn()) {
            AppContainer.getServices().getPresenceHandler().start();

            if (!TWFirebaseMessagingService.pushReceived) {
                Toast.makeText(this, R.string.connectionproblem_inbox, Toast.LENGTH_LONG)
                        .show();
                TWFirebaseMessagingService.pushReceived = false;
            }

            if (pttConnector.isPolicyOutdated()) {
                pttConnector.refreshPolicy();
            }

            searchableToolbar.setUser(AppContainer.getServices().getUsersHandler().getOwnUser());
        }

        if (chatRepository != null && selectedChat != null) {
            chatRepository.addMessageListener(this);
        }
    }

    /**
     * Background refresh failures stay silent; only a refresh started by onRefreshAction shows the
     * alert, and the flag is cleared so it shows once.
     */
    @Override
    public void onRefreshFailed(ApiErrors.RefreshError error) {

        if (!refreshRequested) {
            return;
        }

        refreshRequested = false;
        DialogHelper.showAlert(
                this,
                getString(R.string.error),
                getString(R.string.connectionproblem_inbox),
                null);
    }

    /**
     * Ignored when logged out; otherwise the result is kept in lastActionResult and its sliding
     * setting and SOS config are applied.
     */
    @Override
    public void onActionResult(ActionResult actionResult) {
        super.onActionResult(actionResult);

        if (!AppContainer.isLoggedIn()) {
            return;
        }

        lastActionResult = actionResult;

        this.applySlidingEnabled(lastActionResult.getServer());
        sosScreen.setSosConfig(lastActionResult.getSosConfig());
    }

    /**
     * Logs the asset and error, then, unless finishing, asks whether to retry; retry calls
     * retryUpload, and cancelling by button or by dismissing ends the session.
     */
    @Override
    public void onUploadFailed(final int assetId, final ApiErrors.UploadError error) {

        Logger.error(
                TAG,
                "Asset %d upload failed: %s",
                assetId,
                error.toString());

        if (isFinishing()) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.h(getString(R.string.retry_attachment_upload));
        builder.u(getString(R.string.error));
        builder.p(R.string.retry, this::retryUpload);
        builder.j(R.string.dialogcancel, this::cancelUpload);
        builder.setOnCancelListener(this::cancelUploadOnDismiss);
        builder.a().show();
    }

    @Override
    public void onSessionReady() {
        // The work is posted to the main-thread executor because onPttSessionReady may reload the
        // screen.
        AppContainer.getServices().getExecutors().mainThread().execute(this::onPttSessionReady);
    }

    /**
     * A reused instance handles only the CHAT_ID forwarding case; the other extras checked in
     * onSetup are not looked at here.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {

            final String forwardChatId = intent.getStringExtra("CHAT_ID");

            if (forwardChatId != null && !"".equals(forwardChatId)) {
                openChatForwarding(
                        forwardChatId,
                        intent.getStringExtra("FORWARD_MESSAGE_ID"),
                        intent.getLongExtra("FORWARD_ATTACHMENT_ID", -1));
            }
        }
    }

    /**
     * Posted with a 10 ms delay on the main looper, so openSignup runs after the current call
     * returns, including when called from onSetup.
     */
    @Override
    public void onForceContactsResync() {
        Logger.info(TAG, "Should force contacts resync");
        new Handler(Looper.getMainLooper()).postDelayed(this::openSignup, 10);
    }

    /**
     * Closes the upload session, then sends a message with empty text carrying the uploaded
     * attachments to the chat selected at that moment.
     */
    @Override
    public void onUploadFinished(List<AttachmentInfo> attachments) {

        if (uploadManager.hasActiveSession()) {
            uploadManager.cancel();
        }

        chatRepository.sendMessage(
                selectedChat,
                "",
                attachments,
                false,
                null,
                false);
    }

    @Override
    public void onAccountDeactivated() {
        handleSessionExpired();
    }

    /**
     * Marks the activity as background so a session-ready event defers its reload, detaches the
     * message listener and discards any running recording.
     */
    @Override
    public void onActivityPaused() {
        isInForeground = false;
        chatRepository.removeMessageListener(this);

        if (pttEnabled) {
            stopPtt();
        }
    }

    public void showLoadingIndicator() {
        loadingIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a local notification only when someone else reacted to the user's own message; pushes
     * sent by the user, or lacking a message or an author, are ignored. The custom view shows
     * sender and chat title, a description with the reaction, and an icon and background picked by
     * alert type; other alert types keep the layout's defaults. Tapping opens
     * ReactionsListActivity for that message.
     */
    @Override
    public void onPushReceived(PushInfo pushInfo) {

        final String userId = AppContainer.getUserId();

        if (pushInfo.getSender().getUserId().equals(userId)) {
            return;
        }

        if (pushInfo.getMessage() == null) {
            return;
        }

        if (pushInfo.getMessage().getAuthor() == null) {
            return;
        }

        if (pushInfo.getMessage().getAuthor().getUserId().equals(userId)
                && pushInfo.getAction().equals("React")) {

            final RemoteViews pushContent =
                    new RemoteViews(getPackageName(), R.layout.notification_reaction);
            String title =
                    String.format(
                            "%s - %s",
                            pushInfo.getSender().getFullName(), pushInfo.getMessage().getChat().getTitle());
            String description =
                    String.format(
                            getString(R.string.reacted_to_your_message),
                            AppUtils.getReactionText(pushInfo),
                            pushInfo.getSender().getFirstName());

            pushContent.setTextViewText(R.id.title, title);
            pushContent.setTextViewText(R.id.description, description);

            switch (pushInfo.getMessage().getAlertType()) {
                case "alert":
                    pushContent.setInt(
                            R.id.icon_background,
                            "setBackgroundResource",
                            R.color.chat_input_field_alert);
                    pushContent.setImageViewResource(R.id.icon, R.drawable.ic_alert_message);
                    break;
                case "announcement":
                    pushContent.setInt(
                            R.id.icon_background,
                            "setBackgroundResource",
                            R.color.chat_input_field_announcement);
                    pushContent.setImageViewResource(R.id.icon, R.drawable.ic_announcement_message);
                    break;
                case "note":
                    pushContent.setInt(
                            R.id.icon_background,
                            "setBackgroundResource",
                            R.color.chat_input_field_note);
                    pushContent.setImageViewResource(R.id.icon, R.drawable.ic_note_message);
                    break;
            }

            final Intent intent = new Intent(this, ReactionsListActivity.class);
            final Bundle bundle = new Bundle();
            bundle.putString(
                    "REACTIONS_MESSAGE_ID", pushInfo.getMessage().getMessageId());
            intent.putExtras(bundle);

            final PendingIntent pendingIntent =
                    NotificationHelper.Companion.createPendingIntent(this, intent, 100, false);
            pushContent.setOnClickPendingIntent(R.id.button_message_report, pendingIntent);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(getApplicationContext(), AppUtils.NOTIFICATION_CHANNEL_ID)
                            .q(pendingIntent)
                            .H(R.drawable.ic_notification)
                            .setStyle(new NotificationCompat.f_2())
                            .t(pushContent);
            NotificationManagerCompat nm = NotificationManagerCompat.from(this);
            // Notification channels exist only from Android O, so older versions notify without
            // creating one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nm.createNotificationChannel(
                        new NotificationChannel(
                                AppUtils.NOTIFICATION_CHANNEL_ID, "Reactions", NotificationManager.IMPORTANCE_LOW));
            }
            // The fixed ID 1000 means each new reaction notification replaces the previous one.
            nm.notify(1000, notificationBuilder.c());
        }
    }
}
