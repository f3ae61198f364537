/*
 * Shows the settings screen for one chat and sends the user's changes to the server. It covers the
 * avatar, the title, links to members and admins, attachment shortcuts, and chat-level switches
 * and actions. onCreateView binds the views and fetches the services, then setChat supplies the
 * Chat, works out admin status, builds an AvatarUploader and subscribes to the ChatObserver. The
 * chat's direct, federated and admin flags and the app settings decide which options are visible.
 * Most server callbacks first check that the host activity is still alive, then hide their spinner
 * and either revert the control or refresh it. Picked avatar files arrive through the callback
 * registered in onAttach.
 */
package com.melronix.messenger.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.melronix.messenger.BaseActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.directory.AboutFederatedChatActivity;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;
import com.melronix.messenger.uicomponents.AttachOptionsDialog;
import com.melronix.messenger.uicomponents.CircleTextView;
import com.melronix.messenger.uicomponents.ThemedSwitch;
import com.melronix.messenger.uicomponents.ThisProfileOptionBase;
import com.melronix.messenger.utils.AppUtils;
import com.melronix.messenger.utils.AvatarLoader;
import com.melronix.messenger.utils.DialogHelper;

import bg.PhotoSourceDialog;

import df.AvatarUploader;
import df.CallManager;
import df.ChatObserver;
import df.SyncManager;
import df.TaskRunner;
import com.melronix.core.UsersHandler;

import ff.ApiErrors;

import gg.Screen;

import hf.AppSettings;
import hf.Attachment;
import hf.Attachment.AttachmentType;
import hf.Chat;
import hf.ChatItem;
import hf.ChatMessage;
import hf.ChatUpdate;
import hf.LiveLocationStatus;
import hf.User;

import jg.AppContainer;

import com.melronix.core.utils.Logger;

import rf.AttachmentOption;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/** Fragment showing chat properties and options. */
public class ChatSettingsFragment extends Fragment implements AvatarUploader.Listener, AvatarUploader.RemoveListener,
    ChatObserver.ChatListener {

    /**
     * Log tag for the feed-sync error logs and the direct-chat avatar warning.
     */
    private static final String TAG = ChatSettingsFragment.class.getSimpleName();

    private CircleTextView avatarView;
    private ImageView blurredAvatarView;
    private View modifyAvatarButton;
    private ProgressBar avatarUploadProgress;
    private ProgressBar titleProgress;
    private EditText titleEdit;
    private TextView federationName;
    private View federationNameSeparator;
    private TextView allowSendMessagesDescription;
    private ProgressBar muteChatLoading;
    private ProgressBar closeChatLoading;
    private ProgressBar leaveChatLoading;
    private ProgressBar allowMuteNotificationsLoading;
    private ProgressBar allowSendMessagesLoading;
    private ThemedSwitch allowSendMessagesSwitch;
    private Group allowSendMessagesGroup;
    private Group allowMuteNotificationsGroup;
    private ThemedSwitch allowMuteNotificationsSwitch;
    private TextView liveLocationDescription;
    private Group liveLocationGroup;
    private View mediaOverview;
    private Group adminsGroup;
    private View membersOption;
    private View attachmentsVoice;
    private View attachmentsAll;
    private View alertsOption;
    private View attachmentsLocation;
    private View attachmentsCalendar;
    private View attachmentsPolls;
    private Group closeChatGroup;
    private Group leaveChatGroup;
    private ProgressBar archiveChatLoading;
    private ThisProfileOptionBase muteChatOption;
    private ThisProfileOptionBase leaveChatOption;
    private ThisProfileOptionBase closeChatOption;
    private ThisProfileOptionBase archiveChatOption;
    /**
     * Fetched from the service container in onCreateView, so setChat and every handler that calls
     * it must run after the view has been created.
     */
    private CallManager chatService;
    private UsersHandler userService;
    /**
     * Also fetched in onCreateView; used after a successful archive, unarchive or leave. The
     * feed-sync callbacks fetch their own SyncManager from the container instead.
     */
    private SyncManager feedService;

    /**
     * Created in setChat and null before it; this is why the host's file callback and onDestroy
     * check it before use.
     */
    private AvatarUploader avatarUploader;
    /**
     * Null until setChat is called. updateChatViews returns early and showAvatarOptions does
     * nothing while it is null, but the click handlers and callbacks read it directly.
     */
    private Chat chat = null;
    /**
     * Computed once in setChat from the current user. It gates title editing, avatar changes, the
     * close option and the admin-only switches; updateMuteSwitch asks the chat again instead of
     * reading this field.
     */
    private boolean isAdmin = false;
    private ChatObserver chatListener;
    /**
     * Written only by onMemberCountChanged; while it is still 0, updateLiveLocation hides the live
     * location row.
     */
    private int memberCount = 0;
    /**
     * Title last known to be committed. submitTitle compares the edited text against it to skip
     * unchanged titles, and it is written back into the field on scroll or when an empty group
     * title is rejected.
     */
    private String chatTitle = null;
    private AvatarUploadHost avatarUploadHost;
    private AvatarPickerListener avatarPickerListener;

    // Host that delivers the picked avatar file to this fragment.
    public interface AvatarUploadHost {
        /**
         * Set a callback for setting chat's avatar.
         */
        void setCallback(AvatarUploadCallback callback);
    }

    // Avatar-related callbacks passed to the host.
    public interface AvatarUploadCallback {

        /**
         * Called with the picked avatar file.
         *
         * @param file avatar file
         */
        void onSuccess(File file);

        /**
         * Called when no avatar file could be provided.
         */
        void onFailure();
    }

    /**
     * Picked up in onAttach when the host context implements it and cleared in onDetach;
     * showAvatarOptions calls it for the gallery and camera choices and silently does nothing
     * while it is null.
     */
    public interface AvatarPickerListener {
        /** Pick the avatar from gallery. */
        void openGallery();

        /** Take a photo and use it as an avatar. */
        void takePhoto();
    }


    private void onMuteNotificationsToggled(final CompoundButton button, final boolean isChecked) {
        // setChecked calls made by this code (the revert below and updateMuteSwitch) also fire
        // this listener; only a change made by touch leaves the button pressed, so programmatic
        // changes never send a request.
        if (!button.isPressed()) {
            return;
        }
        // If the chat already has the requested value, nothing is sent.
        if (chat.isNotificationsEnabled() == isChecked) {
            return;
        }
        allowMuteNotificationsLoading.setVisibility(View.VISIBLE);
        final ChatUpdate update = new ChatUpdate();
        update.setNotificationsEnabled(isChecked);
        chatService.updateChat(chat, update, new CallManager.ChatUpdateCallback() {
            @Override
            public void onError(ApiErrors.ErrorCode errorCode) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                allowMuteNotificationsLoading.setVisibility(View.INVISIBLE);
                // The switch is put back to the value it had before the tap; because the button is
                // not pressed at this point, the listener ignores this change.
                allowMuteNotificationsSwitch.setChecked(!isChecked);
                Toast.makeText(getActivity(), R.string.generic_error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                allowMuteNotificationsLoading.setVisibility(View.INVISIBLE);
                // Re-evaluates whether the mute option should be visible, since that depends on
                // the notifications flag.
                updateMuteOption();
            }
        });
    }

    /**
     * Resets the title field, drops its focus and hides the keyboard when the settings are scrolled.
     */
    private void onScrollChanged(final NestedScrollView v, final int scrollX, final int scrollY,
                                 final int oldScrollX, final int oldScrollY) {
        // Any scroll discards an unsubmitted title edit by writing the last committed title back
        // into the field and closing the keyboard.
        setTitleText(chatTitle);
        titleEdit.clearFocus();
        AppUtils.hideKeyboard(this);
    }

    private void openAdmins(final View view) {
        final Intent intent = new Intent(getActivity(), ChatAdminsActivity.class);
        intent.putExtra("CHAT_ID", chat.getChatId());
        // The activity is started from the host activity, so its result is delivered to the host's
        // onActivityResult under this request code rather than to this fragment.
        getActivity().startActivityForResult(intent, 13);
    }

    private void openMembers(final View view) {
        final Intent intent = new Intent(getActivity(), ChatMembersActivity.class);
        intent.putExtra("CHAT_ID", chat.getChatId());
        // Same pattern as openAdmins, with a different request code so the host can tell the two
        // results apart.
        getActivity().startActivityForResult(intent, 12);
    }

    /**
     * Each attachment shortcut below passes a fixed AttachmentType to openAttachments;
     * openAllAttachments passes a null type, and openAlerts sets the alert flag instead of
     * choosing a type.
     */
    private void openPhotos(final View view) {
        openAttachments(AttachmentType.PHOTO, false);
    }

    private void openVideos(final View view) {
        openAttachments(AttachmentType.VIDEO, false);
    }

    private void openFiles(final View view) {
        openAttachments(AttachmentType.FILE, false);
    }

    private void openVoice(final View view) {
        openAttachments(AttachmentType.SOUND, false);
    }

    private void openLocation(final View view) {
        openAttachments(AttachmentType.LOCATION, false);
    }

    private void openCalendar(final View view) {
        openAttachments(AttachmentType.CALENDAR, false);
    }

    private void openPolls(final View view) {
        openAttachments(AttachmentType.INTERACTIVE, false);
    }

    private void openAllAttachments(final View view) {
        openAttachments(null, false);
    }

    private void openAlerts(final View view) {
        openAttachments(null, true);
    }

    private void openAboutFederated(final View view) {
        final Intent intent = new Intent(getActivity(), AboutFederatedChatActivity.class);
        final Bundle data = new Bundle();
        // The about screen is opened purely for information, so its create button is turned off
        // through the extras bundle.
        data.putBoolean("SHOW_CREATE_BUTTON", false);
        intent.putExtras(data);
        startActivity(intent);
    }

    /**
     * Shares the chat text so the user can send it, for example by email.
     */
    private void sendByEmail(final View view) {
        exportChatHistory();
    }

    private void onCloseChatClicked(final View view) {
        showCloseChatDialog();
    }

    private void showCloseChatDialog() {
        int title;
        int message;
        // The same dialog serves both directions: a closed chat is offered reopening and an open
        // chat is offered closing, and the flag sent later is the inverse of the current state.
        if (chat.isClosed()) {
            title = R.string.reopen_chat;
            message = R.string.reopen_chat_description;
        } else {
            title = R.string.close_chat;
            message = R.string.close_chat_description;
        }
        // The chosen title string gets a question mark appended, for example the close title
        // becomes its text followed by "?".
        new AlertDialog.Builder(requireContext())
            .setTitle(String.format("%s?", getString(title)))
            .setMessage(message)
            .setPositiveButton(getString(R.string.yes), (dialog1, which) -> onCloseChatConfirmed(dialog1, which))
            .setNegativeButton(getString(R.string.cancel), null)
            .show();
    }

    /**
     * Shows an indefinite spinner, closes the chat on the server and closes the activity if successful.
     */
    private void onCloseChatConfirmed(final DialogInterface dialog, final int which) {
        closeChatLoading.setVisibility(View.VISIBLE);
        final ChatUpdate chatUpdate = new ChatUpdate();
        // Sends the inverse of the current closed flag, so confirming on a closed chat reopens it.
        chatUpdate.setClosed(!chat.isClosed());
        chatService.updateChat(chat, chatUpdate, new CallManager.ChatUpdateCallback() {
            @Override
            public void onError(ApiErrors.ErrorCode errorCode) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                closeChatLoading.setVisibility(View.GONE);
                Toast.makeText(getContext(), R.string.saved_to_gallery_err, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                final Intent intent = getActivity().getIntent();
                // On success the settings screen is closed with RESULT_CANCELED and its own
                // starting intent as the data.
                getActivity().setResult(Activity.RESULT_CANCELED, intent);
                getActivity().finish();
            }
        });
    }

    private void onLeaveClicked(final View view) {
        showLeaveChatDialog();
    }

    private void setLiveLocationText(final String text) {
        liveLocationDescription.setText(text);
        liveLocationGroup.setVisibility(View.VISIBLE);
    }

    private void updateLiveLocationText(final TaskRunner taskRunner) {
        final List<LiveLocationStatus> locations = chatService.getLocationStatuses(chat);
        final String userId = chatService.getCurrentUserId();
        boolean isLocationShared = false;
        // The flag is overwritten on each pass and the loop stops at the first hit, so it ends
        // true only when some active status belongs to the current user.
        for (final LiveLocationStatus location : locations) {
            isLocationShared = location.getActive() && userId.equals(location.getUserId());
            if (isLocationShared) {
                break;
            }
        }
        // In case when chat has only one member and current user is one who is sharing his location.
        String postText;
        // The branches pick the wording from the member count and whether the user is sharing.
        // With one member it is either "just you" or "just other", depending on whether the
        // current user is sharing.
        if (memberCount == 1 && isLocationShared) {
            postText = getString(R.string.location_sharing_just_you);
        } else if (memberCount == 1) { // One user is sharing his location and current user is not sharing.
            postText = getString(R.string.location_sharing_just_other);
        } else if (isLocationShared) {
            // Two members with the user sharing give the fixed "you and other" text.
            if (memberCount == 2) {
                postText = getString(R.string.location_sharing_you_and_other);
            } else {
                // For example, 4 members with the user sharing gives the "you and others" string
                // with "3", counting everyone except the user.
                postText = getString(R.string.location_sharing_you_and_others, String.valueOf(memberCount - 1));
            }
        } else {
            // When the user is not sharing, the full count is used, so 4 members gives the "just
            // others" string with "4".
            postText = getString(R.string.location_sharing_just_others, String.valueOf(memberCount));
        }
        final String finalPostText = postText;
        // This method runs on the background executor, so the view update is posted to the main
        // executor.
        taskRunner.mainExecutor().execute(() -> setLiveLocationText(finalPostText));
    }

    private void showLeaveChatDialog() {
        new AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.leave_chat))
            .setMessage(getString(R.string.leave_chat_confirm))
            .setPositiveButton(getString(R.string.yes), (dialog1, which) -> onLeaveChatConfirmed(dialog1, which))
            .setNegativeButton(getString(R.string.cancel), null)
            .show();
    }

    private void openAttachments(final AttachmentType type, final boolean alert) {
        // requireActivity is cast to ChatSettingsActivity, so the fragment must be hosted by that
        // activity. Alerts open the attention messages list and ignore the type.
        if (alert) {
            ((ChatSettingsActivity) requireActivity()).openAttentionMessages();
        } else {
            ((ChatSettingsActivity) requireActivity()).openAttachments(type, false);
        }

    }

    private void submitTitle() {
        // The keyboard is closed first so that every path below, including the early returns,
        // leaves the field unfocused.
        titleEdit.clearFocus();
        AppUtils.hideKeyboard(this);
        // The text is trimmed before comparison, so typing "  Team " when the committed title is
        // "Team" sends nothing.
        final String title = titleEdit.getText().toString().trim();
        if (title.equals(chatTitle)) {
            // Title wasn't changed, so we don't have to commit
            return;
        }
        // An empty title is rejected only for non-direct chats; the field is restored and an error
        // message is shown without contacting the server.
        if (title.isEmpty() && !chat.isDirect()) {
            setTitleText(chatTitle);
            DialogHelper.showMessage(getActivity(), getString(R.string.error),
                getString(R.string.title_is_required_for_group_chat), null);
            return;
        }

        // The spinner stays visible until one of the callbacks below hides it.
        titleProgress.setVisibility(View.VISIBLE);

        final ChatUpdate update = new ChatUpdate();
        update.setTitle(title);
        chatService.updateChat(chat, update, new CallManager.ChatUpdateCallback() {
            @Override
            public void onError(final ApiErrors.ErrorCode errorCode) {
                // The callback may arrive after the screen has gone, so views are only touched
                // while the activity exists and is not finishing.
                final Activity activity = (ChatSettingsActivity) getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                AppUtils.hideKeyboard(ChatSettingsFragment.this);
                titleProgress.setVisibility(View.INVISIBLE);
                String errorRef, errorDescription;
                // An authorization failure gets its own message; every other error code is
                // reported as a timeout with a retry hint.
                if (errorCode == ApiErrors.ErrorCode.NOT_AUTHORIZED) {
                    errorRef = getString(R.string.error);
                    errorDescription = getString(R.string.title_update_not_authorized);
                } else {
                    errorRef = getString(R.string.server_timeout);
                    errorDescription = getString(R.string.title_update_retry);
                }
                DialogHelper.showMessage(getActivity(), errorRef, errorDescription, null);
            }

            @Override
            public void onSuccess() {
                // The committed title is recorded before the activity check, so a later comparison
                // uses the new value even if the screen was leaving.
                chatTitle = title;
                final Activity activity = (ChatSettingsActivity) getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // refreshHeader rewrites the field from chat.getTitle() and reapplies the editable
                // or read-only styling.
                refreshHeader();
                titleProgress.setVisibility(View.INVISIBLE);
            }
        });
    }

    protected void refreshLeaveOption() {
        // Leaving is offered only when the chat allows the current user to leave and the chat is
        // not federated; updateLeaveChatVisibility then applies the app setting as well.
        updateLeaveChatVisibility(chat.canLeave(chatService.getCurrentUser()) && !chat.getFederation().getIsFederated());
    }

    private void updateChatTypeFromFlag(final boolean isFree) {
        // true maps to FREE, where members may send, and false maps to BROADCAST.
        if (isFree) {
            showChatType(ChatType.FREE);
        } else {
            showChatType(ChatType.BROADCAST);
        }
    }

    private void updateAllowSendMessages(final boolean isChecked) {
        // The UI switches to the requested type at once; each branch's onError puts back the
        // opposite type if the server rejects it.
        updateChatTypeFromFlag(isChecked);
        allowSendMessagesLoading.setVisibility(View.VISIBLE);
        final ChatUpdate update = new ChatUpdate();
        // The two branches differ only in the value sent and in which type onError restores.
        if (isChecked) {
            update.setAllowSendMessages(Boolean.TRUE);
            chatService.updateChat(chat, update, new CallManager.ChatUpdateCallback() {
                @Override
                public void onError(ApiErrors.ErrorCode errorCode) {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    allowSendMessagesLoading.setVisibility(View.GONE);
                    // The request to allow sending failed, so the screen returns to broadcast
                    // mode.
                    showChatType(ChatType.BROADCAST);
                    Toast.makeText(getActivity(), R.string.generic_error, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSuccess() {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    allowSendMessagesLoading.setVisibility(View.GONE);
                }
            });
        } else {
            update.setAllowSendMessages(Boolean.FALSE);
            chatService.updateChat(chat, update, new CallManager.ChatUpdateCallback() {
                @Override
                public void onError(ApiErrors.ErrorCode errorCode) {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    allowSendMessagesLoading.setVisibility(View.GONE);
                    // The request to restrict sending failed, so the screen returns to free mode.
                    showChatType(ChatType.FREE);
                    Toast.makeText(getActivity(), R.string.generic_error, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSuccess() {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    allowSendMessagesLoading.setVisibility(View.GONE);
                }
            });
        }
    }

    private void setAvatarPickerListener(final AvatarPickerListener listener) {
        avatarPickerListener = listener;
    }

    private void showChatType(final ChatType type) {
        if (type == ChatType.FREE) {
            // This setChecked is not a touch, so onChatTypeToggled returns at its isPressed check
            // and no new request is sent.
            allowSendMessagesSwitch.setChecked(true);
            allowSendMessagesDescription.setText(getString(R.string.normal_chat_text));
        } else {
            allowSendMessagesSwitch.setChecked(false);
            allowSendMessagesDescription.setText(getString(R.string.broadcast_chat_text));
        }
    }

    /**
     * Shows or hides 'Close chat' option depending on app settings.
     */
    private void updateCloseChatVisibility() {
        final AppSettings settings = AppContainer.getSettings();
        // Three conditions must all hold: the app setting allows closing chats, the user is an
        // admin, and the chat is neither direct nor federated.
        if (settings.getAllowCloseChats()) {
            if (isAdmin && !chat.isDirect() && !chat.getFederation().getIsFederated()) {
                closeChatGroup.setVisibility(View.VISIBLE);
                // The label follows the current state, so a closed chat shows the reopen text.
                closeChatOption.setText(chat.isClosed() ? R.string.reopen_chat : R.string.close_chat);
                closeChatOption.setOnClickListener(view -> onCloseChatClicked(view));
            } else {
                closeChatGroup.setVisibility(View.GONE);
            }
        } else {
            closeChatGroup.setVisibility(View.GONE);
        }
    }

    private void updateFederationVisibility() {
        if (chat.getFederation().getIsFederated()) {
            federationName.setVisibility(View.VISIBLE);
            federationNameSeparator.setVisibility(View.VISIBLE);
        } else {
            federationName.setVisibility(View.GONE);
            federationNameSeparator.setVisibility(View.GONE);
        }
    }

    private void showMuteOption() {
        muteChatOption.setText(R.string.mute);
        muteChatOption.setIcon(R.drawable.mute_icon);
    }

    private void showUnmuteOption() {
        muteChatOption.setText(R.string.unmute);
        muteChatOption.setIcon(R.drawable.unmute_icon);
    }

    private void updateLeaveChatVisibility(final boolean canView) {
        final AppSettings settings = AppContainer.getSettings();
        // Both the caller's permission and the app-wide leave setting must allow the option;
        // otherwise the whole group is hidden.
        if (!canView || !settings.getAllowLeaveConversation()) {
            leaveChatGroup.setVisibility(View.GONE);
            return;
        }
        leaveChatGroup.setVisibility(View.VISIBLE);
        // The click listener is attached only when the group is made visible.
        leaveChatOption.setOnClickListener(view -> onLeaveClicked(view));
    }

    private void showArchiveOption() {
        archiveChatOption.setText(getString(R.string.archive));
        archiveChatOption.setIcon(R.drawable.archive_icon);
    }

    private void showUnarchiveOption() {
        archiveChatOption.setText(getString(R.string.unarchive));
        archiveChatOption.setIcon(R.drawable.unarchive_icon);
    }

    private void updateMuteOption() {
        // The mute option is hidden for non-federated chats whose notifications are turned off;
        // otherwise its label and icon follow the muted flag.
        if (!chat.isNotificationsEnabled() && !chat.getFederation().getIsFederated()) {
            muteChatOption.setVisibility(View.GONE);
        } else {
            muteChatOption.setVisibility(View.VISIBLE);
            if (chat.isMuted()) {
                showUnmuteOption();
            } else {
                showMuteOption();
            }
        }
    }

    private void updateLiveLocation() {
        final TaskRunner taskRunner = AppContainer.getServices().getTaskRunner();
        // Hide chat's live location if there is no member.
        if (memberCount < 1) {
            liveLocationGroup.setVisibility(View.GONE);
        } else {
            // The text is built on a background thread and shown on the main thread.
            taskRunner.backgroundExecutor().execute(() -> updateLiveLocationText(taskRunner));
        }
    }

    private void toggleMute(final View view) {
        muteChatLoading.setVisibility(View.VISIBLE);
        // The target value is captured once so that the error toast and the local update in
        // onSuccess agree even if the chat changes in between.
        final boolean newMuteValue = !chat.isMuted();
        // updateChatState sets archive and mute together, so the current archived flag is passed
        // to leave it unchanged.
        chatService.updateChatState(chat, chat.isArchived(), newMuteValue, new CallManager.ArchiveCallback() {
            @Override
            public void onError(ApiErrors.NetworkError errorCode) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                muteChatLoading.setVisibility(View.GONE);
                if (newMuteValue) {
                    Toast.makeText(getActivity(), getString(R.string.mute_chat_error), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.unmute_chat_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                muteChatLoading.setVisibility(View.GONE);
                // The local Chat is updated only after the server confirms, and then the option is
                // redrawn from it.
                chat.setMuted(newMuteValue);
                updateMuteOption();
            }
        });
    }

    private void exportChatHistory() {
        // The export is skipped while the fragment has no activity; otherwise the history text is
        // shared with the chat title as the second argument to shareText.
        if (getActivity() != null) {
            final String recipient = chat.getTitle();
            AppUtils.shareText(requireActivity(), recipient, null, buildChatHistoryText());
        }
    }

    private void archiveChat() {
        archiveChatLoading.setVisibility(View.VISIBLE);
        // Archiving keeps the current mute flag and sets archived to true in the same call.
        chatService.updateChatState(chat, true, chat.isMuted(), new CallManager.ArchiveCallback() {
            @Override
            public void onError(ApiErrors.NetworkError errorCode) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                archiveChatLoading.setVisibility(View.INVISIBLE);
                Toast.makeText(getActivity(), getString(R.string.chat_archive_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                archiveChatLoading.setVisibility(View.INVISIBLE);
                // The local flag is set only after success, so onArchiveClicked picks the opposite
                // action on the next tap.
                chat.setArchived(true);
                showUnarchiveOption();
                Toast.makeText(getActivity(), getString(R.string.archive_success), Toast.LENGTH_SHORT).show();
                // Called after each successful archive or unarchive, once the screen is known to
                // be alive.
                feedService.setSyncing(false);
            }
        });
    }

    private void unarchiveChat() {
        archiveChatLoading.setVisibility(View.VISIBLE);
        // The mirror of archiveChat: archived is set to false and mute is left as it is.
        chatService.updateChatState(chat, false, chat.isMuted(), new CallManager.ArchiveCallback() {
            @Override
            public void onError(ApiErrors.NetworkError errorCode) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                archiveChatLoading.setVisibility(View.INVISIBLE);
                Toast.makeText(getActivity(), getString(R.string.chat_unarchive_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                archiveChatLoading.setVisibility(View.INVISIBLE);
                chat.setArchived(false);
                showArchiveOption();
                Toast.makeText(getActivity(), getString(R.string.unarchive_success), Toast.LENGTH_SHORT).show();
                feedService.setSyncing(false);
            }
        });
    }

    private void onArchiveClicked(final View view) {
        // The action is chosen from the local archived flag, which archiveChat and unarchiveChat
        // keep in step with the server.
        if (chat.isArchived()) {
            unarchiveChat();
        } else {
            archiveChat();
        }
    }

    private String buildChatHistoryText() {
        // The export text covers exactly what getMessages returns for these arguments; the raw
        // List is cast item by item in the loop below.
        final List messages = chat.getMessages(0, 10000);
        final StringBuilder builder = new StringBuilder();

        for (final ChatItem item : (List<ChatItem>) messages) {
            // System messages are written as their text alone, with two line breaks before and
            // after, and carry no sender or time.
            if (item.isSystemMessage()) {
                builder.append("\n");
                builder.append("\n");
                builder.append(item.getText());
                builder.append("\n");
                builder.append("\n");
                continue;
            }

            // Every item that is not a system message is assumed to be a ChatMessage.
            final ChatMessage message = (ChatMessage) item;
            builder.append("\n");
            // The sender is missing for deleted users.
            if (message.getSender() != null) {
                builder.append(message.getSender().getFullName());
            } else {
                builder.append(requireContext().getString(R.string.deleted_user));
            }
            // A new formatter is built for each message; setting it to UTC makes the time in the
            // export independent of the device time zone.
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ZZZZZ", Locale.UK);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Each message header reads as the sender, a space, then the formatted time in
            // parentheses, followed by a line break.
            builder.append(" (");
            builder.append(format.format(message.getTimestamp()));
            builder.append(")\n");
            // Text lines are added only when there is text, so a message with just attachments
            // goes straight to its attachment names.
            if (item.getText() != null && !item.getText().isEmpty()) {
                builder.append(item.getText());
                builder.append("\n");
            }
            // Each attachment contributes its display name on its own line after the message text.
            for (final Attachment att : message.getAttachments()) {
                builder.append(att.getDisplayName());
                builder.append("\n");
            }
        }
        return builder.toString();
    }

    private boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Only the Done action submits the title and consumes the event; other actions return
        // false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitTitle();
            return true;
        }
        return false;
    }

    @Override
    public void onAvatarUploadFailed(final ApiErrors.UploadError error) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        avatarUploadProgress.setVisibility(View.INVISIBLE);
        Toast
            .makeText(getContext(), getString(R.string.setting_chat_avatar_failed), Toast.LENGTH_SHORT)
            .show();
    }

    @Override
    public void onAvatarRemoveFailed() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        Toast
            .makeText(getContext(), getString(R.string.removing_chat_avatar_failed), Toast.LENGTH_SHORT)
            .show();
    }

    /**
     * Updates the chat avatar, display options and titles based on the chat object.
     */
    void refreshHeader() {
        // No context means the fragment is not attached, so nothing is drawn.
        Context context = getContext();
        if (context == null) {
            return;
        }
        setTitleText(chat.getTitle());
        // A direct chat title can't be modified and we don't allow modification of federated chats
        if (!isAdmin || chat.isDirect() || chat.getFederation().getIsFederated()) {
            titleEdit.setEnabled(false);
            titleEdit.setCompoundDrawables(null, null, null, null);
            titleEdit.setHint("");
            // A read-only group or federated title gets the surface background; a direct,
            // non-federated chat keeps the field's existing background.
            if (!chat.isDirect() || chat.getFederation().getIsFederated()) {
                titleEdit.setBackgroundColor(ContextCompat.getColor(context, R.color.main_surface));
            }
            // The text color depends on the theme: the light title color on a dark theme, the
            // theme color otherwise.
            if (AppUtils.isDarkTheme(getContext())) {
                titleEdit.setTextColor(ContextCompat.getColor(context, R.color.title_text_light));
            } else {
                titleEdit.setTextColor(AppUtils.getThemeColor(getContext()));
            }
        } else {
            titleEdit.setEnabled(true);
            titleEdit.setHint(R.string.chat_title);
            titleEdit.setBackgroundColor(ContextCompat.getColor(context, R.color.check_green));
            // In the editable state both the text and the hint colors are set per theme.
            if (AppUtils.isDarkTheme(getContext())) {
                titleEdit.setHintTextColor(ContextCompat.getColor(context, R.color.title_text_light));
                titleEdit.setTextColor(ContextCompat.getColor(context, R.color.title_text_dark));
            } else {
                titleEdit.setTextColor(AppUtils.getThemeColor(getContext()));
                titleEdit.setHintTextColor(ContextCompat.getColor(context, R.color.light_blue));
            }
        }
        // Update avatar
        final AvatarLoader avatarLoader = new AvatarLoader(context);
        // The avatar itself is always loaded; the branches below only decide what appears in the
        // blurred background view.
        avatarLoader.load(context, userService, chat, avatarView, 106);
        // Alert chats without an avatar get a plain alarm-red background; the branches are checked
        // in order, so this wins over the direct-chat case.
        if (chat.isAlert() && !chat.hasAvatar()) {
            avatarLoader.clear(blurredAvatarView);
            blurredAvatarView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red_alarm));
        } else if (chat.isDirect() && !chat.hasAvatar()) {
            List<? extends User> subscribers = chat.getFederation().getMembers(userService.getCurrentUserId());
            // A direct chat without its own avatar borrows the other member's picture, but only
            // when exactly one other member is returned; any other count only logs a warning.
            if (subscribers.size() == 1) {
                blurredAvatarView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.user_avatar_background));
                // Use the other member's avatar as chat avatar
                avatarLoader.loadUser(
                    subscribers.get(0),
                    blurredAvatarView,
                    Screen.CHAT_AVATAR.getTransformation()
                );
            } else {
                Logger.warn(TAG, "More than two subscribers in 1:1 chat");
            }
        } else if (chat.hasAvatar()) {
            // A disabled chat's avatar sits on a gray background, and any other chat's avatar sits
            // on the theme color.
            if (chat.isDisabled()) {
                blurredAvatarView.setBackgroundColor(ContextCompat.getColor(getContext(),
                    R.color.disabled_gray));
            } else {
                blurredAvatarView.setBackgroundColor(AppUtils.getThemeColor(getContext()));
            }
            avatarLoader.loadChat(chat, blurredAvatarView, Screen.CHAT_AVATAR.getTransformation());
        } else {
            // With no avatar and no special case, any earlier image is cleared and only the theme
            // color remains.
            avatarLoader.clear(blurredAvatarView);
            blurredAvatarView.setBackgroundColor(AppUtils.getThemeColor(getContext()));
        }
    }

    private void onModifyAvatarClicked(final View view) {
        showAvatarOptions();
    }

    private void showAvatarOptions() {
        // Nothing is offered before setChat or for direct chats.
        if (chat == null || chat.isDirect()) {
            // Avatars cannot be modified for direct chats
            return;
        }

        // Non-admins get no dialog at all, which matches modifyAvatarButton being hidden for them
        // in updateChatViews.
        if (!isAdmin) {
            return;
        }

        PhotoSourceDialog photoSourceDialog = new PhotoSourceDialog(requireContext(), chat);
        photoSourceDialog.setListener(new AttachOptionsDialog.AttachOptionListener() {
            @Override
            public void onAttachOptionSelected(int position, AttachOptionsDialog.AttachOption item) {
                // Gallery and camera choices go through the picker listener; the file they produce
                // comes back through the AvatarUploadCallback set in onAttach.
                AvatarSource type = ((AttachmentOption) item).type;

                if (type == AvatarSource.GALLERY) {
                    if (avatarPickerListener != null) {
                        avatarPickerListener.openGallery();
                    }
                } else if (type == AvatarSource.PHOTO) {
                    if (avatarPickerListener != null) {
                        avatarPickerListener.takePhoto();
                    }
                } else {
                    // Any option other than gallery or photo is treated as removal; the result
                    // arrives in onAvatarRemoved or onAvatarRemoveFailed.
                    avatarUploader.removeAvatar(chat.getChatId());
                }
            }

            @Override
            public void onCancel() {
                // do nothing
            }
        });
        // The remove option is only offered when the chat has an avatar.
        photoSourceDialog.setShowRemoveOption(chat.hasAvatar());
        photoSourceDialog.show();
    }

    private void onAvatarClicked(final View view) {
        showAvatarOptions();
    }

    private void onLiveLocationClicked(final View view) {
        final BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) {
            return;
        }

        // The permission request goes through BaseActivity, which reports the outcome to
        // onLocationPermissionResult.
        activity.requestPermissionsWithCallback(
            new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
            this::onLocationPermissionResult
        );
    }

    private void onLocationPermissionResult(final BaseActivity.PermissionResult result) {
        // The details screen opens only when fine location is granted; a denial does nothing.
        if (result.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            final Intent liveLocationIntent = new Intent(getContext(), LiveLocationDetailsActivity.class);
            liveLocationIntent.putExtra("CHAT_ID", chat.getChatId());
            startActivity(liveLocationIntent);
        }
    }

    private void onChatTypeToggled(final CompoundButton button, final boolean isChecked) {
        // As with the notifications switch, only a pressed button starts a change, so the
        // setChecked calls in showChatType never loop back here.
        if (!button.isPressed()) {
            return;
        }
        updateAllowSendMessages(isChecked);
    }

    private void onLeaveChatConfirmed(final DialogInterface dialog, final int which) {
        leaveChatLoading.setVisibility(View.VISIBLE);
        // Leaving is done by removing the current user from the chat, passed as the only entry of
        // this list.
        final List<User> observers = new ArrayList<>();
        observers.add(chatService.getCurrentUser());
        chatService.removeMembers(chat, null, observers, new CallManager.LeaveCallback() {
            @Override
            public void onError(final ApiErrors.RemoveErrorReason errorCode) {
                final Activity activity = ChatSettingsFragment.this.getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                leaveChatLoading.setVisibility(View.GONE);
                Toast.makeText(ChatSettingsFragment.this.getActivity(),
                    getString(R.string.leave_chat_failed) + " "
                        + getString(R.string.server_problem), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                // This runs before the activity check, so it happens even if the screen has
                // already gone.
                feedService.setSyncing(false);
                final Activity activity = ChatSettingsFragment.this.getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                leaveChatLoading.setVisibility(View.GONE);
                final Intent intent = activity.getIntent();
                // As with closing, a successful leave finishes the settings screen with
                // RESULT_CANCELED and its own starting intent.
                activity.setResult(Activity.RESULT_CANCELED, intent);
                activity.finish();
            }
        });
    }

    /**
     * Must run after onCreateView, because it reads chatService and updates views that are bound
     * there. It fills in every chat-dependent part of the screen and then starts observing the
     * chat.
     */
    public void setChat(final Chat chat) {
        this.chat = chat;
        // Admin status is fixed here; the later visibility decisions read this field.
        isAdmin = this.chat.isAdmin(chatService.getCurrentUser());
        chatTitle = chat.getTitle();
        // The uploader is tied to this chat and reports back through this fragment's upload and
        // remove listeners until onDestroy clears them.
        avatarUploader = new AvatarUploader(chat, AppContainer.getPreferences(),
            AppContainer.getServices().getTaskRunner());
        avatarUploader.setUploadListener(this);
        avatarUploader.setRemoveListener(this);

        // The header and option views are refreshed before subscribing, so the screen is complete
        // before any observer callback arrives.
        refreshHeader();
        updateChatViews();
        if (chat.isFree()) {
            showChatType(ChatType.FREE);
        } else {
            showChatType(ChatType.BROADCAST);
        }
        // The initial chat type, notifications switch, mute option, leave option and federation
        // label are all derived from the chat just set.
        updateMuteSwitch();
        updateMuteOption();
        refreshLeaveOption();
        updateFederationVisibility();

        if (chat.isArchived()) {
            showUnarchiveOption();
        } else {
            showArchiveOption();
        }

        final boolean isFederatedChat = chat.getFederation().getIsFederated();
        // We don't enable some of the features on federated chats
        if (isFederatedChat) {
            // For federated chats these shortcuts are hidden; the photo, video and file shortcuts
            // stay.
            alertsOption.setVisibility(View.GONE);
            attachmentsAll.setVisibility(View.GONE);
            attachmentsCalendar.setVisibility(View.GONE);
            attachmentsPolls.setVisibility(View.GONE);
            attachmentsLocation.setVisibility(View.GONE);
            attachmentsVoice.setVisibility(View.GONE);
        }

        // Subscribe to changes in the current chat
        chatListener = AppContainer.getServices().getChatObserver();
        // The listener is registered before observe is called on this chat, and onDestroy removes
        // it.
        chatListener.addListener(this);
        chatListener.observe(this.chat);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // The host keeps this callback until onDetach clears it, so picked files reach whichever
        // fragment instance is currently attached.
        if (context instanceof AvatarUploadHost) {
            avatarUploadHost = (AvatarUploadHost) context;
            avatarUploadHost.setCallback(new AvatarUploadCallback() {

                @Override
                public void onSuccess(final File file) {
                    // A file that arrives before setChat has created the uploader is ignored.
                    if (avatarUploader != null) {
                        // The bar is made visible with a small starting value; onUploadProgress
                        // then moves it and onFeedSyncRequested hides it.
                        avatarUploadProgress.setProgress(1);
                        avatarUploadProgress.setVisibility(View.VISIBLE);
                        avatarUploader.uploadAvatar(chat.getChatId(), file);
                    }
                }

                @Override
                public void onFailure() {
                    // Show an error dialog
                    DialogHelper.showMessage(getActivity(), getString(R.string.error),
                        getString(R.string.elc_module_other_error), null);
                }
            });
        }
        // The picker listener is optional; without it the gallery and camera choices do nothing.
        if (context instanceof AvatarPickerListener) {
            setAvatarPickerListener(((AvatarPickerListener) context));
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container, as onCreateView requires.
        final ViewGroup root = (ViewGroup) inflater.inflate(
            R.layout.fragment_chat_settings, container,
            false);
        avatarView = root.findViewById(R.id.chat_avatar);
        blurredAvatarView = root.findViewById(R.id.blurred_chat_avatar);
        modifyAvatarButton = root.findViewById(R.id.modify_avatar);
        modifyAvatarButton.setOnClickListener(this::onModifyAvatarClicked);
        avatarUploadProgress = root.findViewById(R.id.upload_chat_avatar_progress_bar);
        titleProgress = root.findViewById(R.id.edit_chat_title_progress);
        allowSendMessagesGroup = root.findViewById(R.id.allow_send_messages_group);
        allowSendMessagesDescription = root.findViewById(R.id.allow_send_messages_description);
        allowSendMessagesSwitch = root.findViewById(R.id.allow_send_messages_switch);
        allowSendMessagesLoading = root.findViewById(R.id.allow_send_messages_loading);
        liveLocationGroup = root.findViewById(R.id.live_location_group);
        final View liveLocation = root.findViewById(R.id.live_location_group_background);
        liveLocation.setOnClickListener(this::onLiveLocationClicked);
        liveLocationDescription = root.findViewById(R.id.live_location_description);
        titleEdit = root.findViewById(R.id.edit_chat_title);
        federationName = root.findViewById(R.id.federation_name);
        federationNameSeparator = root.findViewById(R.id.federation_name_separator);
        allowMuteNotificationsGroup = root.findViewById(R.id.allow_mute_notifications_group);
        allowMuteNotificationsSwitch = root.findViewById(R.id.allow_mute_notifications_switch);
        allowMuteNotificationsLoading = root.findViewById(R.id.allow_mute_notifications_loading);
        // The services are fetched here rather than in setChat, which depends on chatService
        // already being set.
        chatService = AppContainer.getServices().getCallManager();
        userService = AppContainer.getServices().getUsersHandler();
        feedService = AppContainer.getServices().getSyncManager();
        mediaOverview = root.findViewById(R.id.media_overview);
        adminsGroup = root.findViewById(R.id.admins_group);
        closeChatGroup = root.findViewById(R.id.close_chat_group);
        leaveChatGroup = root.findViewById(R.id.leave_chat_group);
        root.findViewById(R.id.admins).setOnClickListener(this::openAdmins);
        membersOption = root.findViewById(R.id.members);
        membersOption.setOnClickListener(this::openMembers);
        root.findViewById(R.id.attachment_photos).setOnClickListener(this::openPhotos);
        root.findViewById(R.id.attachment_videos).setOnClickListener(this::openVideos);
        root.findViewById(R.id.attachment_files).setOnClickListener(this::openFiles);
        attachmentsVoice = root.findViewById(R.id.attachments_voice);
        attachmentsVoice.setOnClickListener(this::openVoice);
        attachmentsLocation = root.findViewById(R.id.attachments_location);
        attachmentsLocation.setOnClickListener(this::openLocation);
        attachmentsCalendar = root.findViewById(R.id.attachments_calendar);
        attachmentsCalendar.setOnClickListener(this::openCalendar);
        attachmentsPolls = root.findViewById(R.id.attachments_polls);
        attachmentsPolls.setOnClickListener(this::openPolls);
        attachmentsAll = root.findViewById(R.id.attachments_all);
        attachmentsAll.setOnClickListener(this::openAllAttachments);
        alertsOption = root.findViewById(R.id.alerts);
        alertsOption.setOnClickListener(this::openAlerts);
        root.findViewById(R.id.about_federated_chats).setOnClickListener(this::openAboutFederated);

        muteChatOption = root.findViewById(R.id.mute_chat);
        muteChatLoading = root.findViewById(R.id.mute_chat_loading);
        muteChatOption.setOnClickListener(this::toggleMute);

        leaveChatOption = root.findViewById(R.id.leave_chat);
        // Until setChat runs refreshLeaveOption, the leave option depends only on the app setting.
        showLeaveOption();
        leaveChatLoading = root.findViewById(R.id.leave_chat_loading);

        // Some options can be hidden in app admin settings
        final AppSettings settings = AppContainer.getSettings();

        closeChatOption = root.findViewById(R.id.close_chat);
        closeChatLoading = root.findViewById(R.id.close_chat_loading);
        // isAdmin is still false here, so the && stops before chat is read and the group is
        // hidden; setChat shows it later through updateChatViews.
        updateCloseChatVisibility();

        final View sendByEmailOption = root.findViewById(R.id.send_by_email);
        // The export entry is wired only when the app setting allows it; otherwise it is hidden.
        if (settings.getAllowEmailConversation()) {
            sendByEmailOption.setOnClickListener(this::sendByEmail);
        } else {
            sendByEmailOption.setVisibility(View.GONE);
        }

        archiveChatOption = root.findViewById(R.id.archive_chat);
        archiveChatOption.setOnClickListener(this::onArchiveClicked);
        archiveChatLoading = root.findViewById(R.id.archive_chat_loading);

        titleEdit.setOnEditorActionListener(this::onEditorAction);
        avatarView.setOnClickListener(this::onAvatarClicked);
        // Attached once here; the isPressed check in the handler filters out the setChecked calls
        // made by this code.
        allowMuteNotificationsSwitch.setOnCheckedChangeListener(
            (CompoundButton buttonView, boolean isChecked) ->
                onMuteNotificationsToggled(buttonView, isChecked));
        final NestedScrollView scrollView = root.findViewById(R.id.scroll);
        // Any scroll, however small, goes to onScrollChanged and resets the title field.
        scrollView.setOnScrollChangeListener((NestedScrollView v, int scrollX, int scrollY,
                                              int oldScrollX, int oldScrollY) -> onScrollChanged(v,
            scrollX, scrollY, oldScrollX, oldScrollY));
        return root;
    }

    @Override
    public void onDestroy() {
        // Detaching the listeners stops late upload or remove results from reaching a destroyed
        // fragment; the check covers a fragment for which setChat never ran.
        if (avatarUploader != null) {
            avatarUploader.setUploadListener(null);
            avatarUploader.setRemoveListener(null);
        }
        // chatListener is set only in setChat, hence the null check.
        if (chatListener != null) {
            chatListener.removeListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing both references means gallery, camera and file results are no longer routed to
        // this fragment once it is detached.
        setAvatarPickerListener(null);
        if (avatarUploadHost != null) {
            avatarUploadHost.setCallback(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the visibility rules when the screen returns to the foreground; this does
        // nothing before setChat.
        updateChatViews();
    }

    @Override
    public void onMembersLoaded(final List<? extends LiveLocationStatus> members) {

    }

    @Override
    public void onChatError(final ApiErrors.NetworkError errorCode) {

    }

    @Override
    public void onMemberCountChanged(final int count, final List<? extends LiveLocationStatus> locations) {
        // The new count is stored before updateLiveLocation reads it; the locations argument is
        // not used, since the text is rebuilt from chatService.
        memberCount = count;
        updateLiveLocation();
    }

    @Override
    public void onUploadProgress(final double progress) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The fraction is scaled to a percentage and truncated, so a progress of 0.375 sets the
        // bar to 37.
        avatarUploadProgress.setProgress((int) (progress * 100.0));
    }

    @Override
    public void onFeedSyncRequested() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Reached when the upload finishes; the bar is hidden and the feed is synced, after which
        // the header is redrawn whether the sync succeeds or fails.
        avatarUploadProgress.setVisibility(View.INVISIBLE);
        final SyncManager feedService = AppContainer.getServices().getSyncManager();
        feedService.syncFeed(false, new SyncManager.SyncCallback() {
            @Override
            public void onFailure(ApiErrors.NetworkError error) {
                Logger.error(TAG, "Failed to sync feed %s", String.valueOf(error));
                Toast.makeText(ChatSettingsFragment.this.getContext(), R.string.request_error_unknown,
                    Toast.LENGTH_LONG).show();
                refreshHeader();
            }

            @Override
            public void onSuccess(Set<String> newServerDisabledIds) {
                refreshHeader();
            }
        });
    }

    @Override
    public void onAvatarRemoved() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The old background image is cleared at once, before the sync completes and refreshHeader
        // redraws the header from the chat.
        Glide.with(this).clear(blurredAvatarView);
        final SyncManager feedService = AppContainer.getServices().getSyncManager();
        feedService.syncFeed(false, new SyncManager.SyncCallback() {
            @Override
            public void onFailure(ApiErrors.NetworkError error) {
                Logger.error(TAG, "Failed to sync feed %s", String.valueOf(error));
                Toast.makeText(ChatSettingsFragment.this.getContext(), R.string.request_error_unknown,
                    Toast.LENGTH_LONG).show();
                refreshHeader();
            }

            @Override
            public void onSuccess(Set<String> newServerDisabledIds) {
                refreshHeader();
            }
        });

    }

    /**
     * Updates visibility and group of views by chat properties.
     */
    private void updateChatViews() {
        // Called from onResume as well, which can run before setChat.
        if (chat == null) {
            return;
        }
        // The params object is changed in place and then set again below so that the new margin
        // takes effect.
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mediaOverview.getLayoutParams();
        final Resources resources = requireContext().getResources();

        // Direct chats hide members and admins; admins, or any member of a free chat, see both;
        // otherwise only the members option is changed and the margin stays as it was.
        if (chat.isDirect()) {
            membersOption.setVisibility(View.GONE);
            adminsGroup.setVisibility(View.GONE);
            // The margin is given in dp and converted to pixels, so at a density of 2.0 this gives
            // 48 px, and the 8 dp branch gives 16 px.
            layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, resources.getDisplayMetrics());
        } else if (isAdmin || chat.isFree()) {
            membersOption.setVisibility(View.VISIBLE);
            adminsGroup.setVisibility(View.VISIBLE);
            layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, resources.getDisplayMetrics());
        } else {
            membersOption.setVisibility(View.GONE);
            membersOption.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red_alarm));
        }
        mediaOverview.setLayoutParams(layoutParams);
        updateCloseChatVisibility();
        // The admin-only controls share the same rule as title editing: admin of a chat that is
        // neither direct nor federated.
        if (!isAdmin || chat.isDirect() || chat.getFederation().getIsFederated()) {
            allowMuteNotificationsGroup.setVisibility(View.GONE);
            allowSendMessagesGroup.setVisibility(View.GONE);
            modifyAvatarButton.setVisibility(View.GONE);
        } else {
            updateMuteSwitch();
            updateChatTypeFromFlag(chat.isFree());
            allowMuteNotificationsGroup.setVisibility(View.VISIBLE);
            allowSendMessagesGroup.setVisibility(View.VISIBLE);
            modifyAvatarButton.setVisibility(View.VISIBLE);
            // The chat-type listener is attached only when the admin controls are shown.
            allowSendMessagesSwitch.setOnCheckedChangeListener(
                (CompoundButton buttonView, boolean isChecked) ->
                    onChatTypeToggled(buttonView, isChecked));
        }
    }

    private void updateMuteSwitch() {
        // Uses the chat's own admin check for the current user rather than the cached isAdmin
        // field.
        if (chat.isDirect() || !chat.isAdmin(chatService.getCurrentUser())) {
            allowMuteNotificationsGroup.setVisibility(View.GONE);
        } else {
            allowMuteNotificationsSwitch.setChecked(chat.isNotificationsEnabled());
            allowMuteNotificationsGroup.setVisibility(View.VISIBLE);
        }
    }

    private void setTitleText(final String title) {
        titleEdit.setText(title);
        // The cursor is moved to the end of non-empty titles; for null or empty ones the selection
        // is not moved.
        if (title != null && !title.isEmpty()) {
            titleEdit.setSelection(title.length());
        }
    }

    private void showLeaveOption() {
        updateLeaveChatVisibility(true);
    }

    /**
     * Display state of the send-messages switch: FREE checks it and BROADCAST unchecks it, each
     * with its own description.
     */
    private enum ChatType {
        FREE,
        BROADCAST
    }

}
