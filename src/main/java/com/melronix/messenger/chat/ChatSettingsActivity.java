/*
 * Hosts the chat settings fragment for the chat named by the CHAT_ID extra, and relays the media
 * picker results from MediaHelper to the avatar callback the fragment registers. onInitialize
 * builds the toolbar, finds the fragment, creates the helper with this activity as its listener
 * and loads the chat. If the chat is unknown, the activity finishes before it registers for
 * anything; otherwise it becomes a chat message listener until onSessionEnd. Among the listener
 * events, only chat updates (which refresh the fragment) and membership checks (which close the
 * screen once the current user is no longer a member) do anything. The result from the attachments
 * screen, request 11, is passed back to the caller either as a chat to open or as a message to
 * forward.
 */
package com.melronix.messenger.chat;

import android.content.Intent;
import android.os.Bundle;

import com.melronix.messenger.BaseActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.Toolbar;
import com.melronix.messenger.utils.MediaHelper;

import managers.CallManager;

import model.Attachment;
import model.Chat;
import model.Message;
import model.TextMessage;
import model.User;

import java.io.File;
import java.util.List;

import app.AppContainer;

import calls.CallScreen;

/**
 * Chat Settings Activity hosting the chat settings fragment for a chat.
 */
public class ChatSettingsActivity extends BaseActivity
        implements ChatSettingsFragment.AvatarUploadHost, ChatSettingsFragment.AvatarPickerListener,
        MediaHelper.Listener, CallScreen, CallManager.MessageListener {

    private ChatSettingsFragment settingsFragment;

    protected Toolbar toolbar;

    private CallManager chatManager;

    // helper for media picking results
    private MediaHelper mediaHelper;

    // callback of the fragment for avatar picking
    private ChatSettingsFragment.AvatarUploadCallback fragmentCallback;

    /**
     * Stays null when the activity was started without an intent; getChatId then returns null.
     */
    private Chat chat;

    @Override
    protected void onInitialize(Bundle bundle) {
        setContentView(R.layout.activity_chat_settings);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setToolbarTitle(getString(R.string.chat_settings));
        toolbar.setMenuEnabled(false);

        toolbar.setBackIcon(R.drawable.back_icon);
        // The toolbar back icon closes the activity.
        toolbar.setOnBackListener(this::finish);
        setSupportActionBar(toolbar);
        settingsFragment = (ChatSettingsFragment) getSupportFragmentManager().findFragmentById(R.id.chat_settings_fragment);

        // With this activity as listener, picked files and cancellations come back through
        // onPickerFileSelected and onPickerCancelled.
        mediaHelper = new MediaHelper(this, AppContainer.getInstance().getExecutors());
        mediaHelper.setListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            String chatId = intent.getStringExtra("CHAT_ID");
            chatManager = AppContainer.getInstance().getChatManager();
            chat = chatManager.getChatById(chatId);
            // An unknown or missing chat id ends the activity here, before the listener is
            // registered and before setResult and attachTo run.
            if (chat == null) {
                finish();
                return;
            }
            settingsFragment.setChat(chat);
            // Removed again in onSessionEnd.
            chatManager.addMessageListener(this);
        }

        // This is the default result, OK with no data, for when the user simply leaves; the
        // request-11 branch replaces it with data.
        setResult(RESULT_OK);
        attachTo(this);
    }

    @Override
    public void onSessionEnd() {
        // chatManager is set only when an intent was present.
        if (chatManager != null) {
            chatManager.removeMessageListener(this);
        }
    }

    @Override
    protected void applyTheme() {
        setTheme(R.style.Theme_AppCustomTheme);
    }

    @Override
    public void setAvatarUploadCallback(ChatSettingsFragment.AvatarUploadCallback callback) {
        fragmentCallback = callback;
    }

    @Override
    public void onPickerCancelled() {
        // The picker result is dropped when the fragment has not registered a callback yet.
        if (fragmentCallback != null) {
            fragmentCallback.onAvatarCanceled();
        }
    }

    @Override
    public void onMediaReset() {
        mediaHelper.reset();
    }

    @Override
    public void onPickerFileSelected(File file) {
        if (fragmentCallback != null) {
            fragmentCallback.onAvatarSelected(file);
        }
    }

    @Override
    public void onMediaRelease() {
        mediaHelper.release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            // Non-OK media results go to the helper; only a cancelled request 12 closes this screen
            // as cancelled; other non-OK results are ignored.
            if (mediaHelper.isRequestHandled(requestCode)) {
                mediaHelper.handleActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 12) {
                setResult(RESULT_CANCELED);
                finish();
            }
            return; // all the remaining assumes result is OK
        }

        // The helper is asked first, so a request code it claims never reaches the request-11
        // branch.
        if (mediaHelper.isRequestHandled(requestCode)) {
            mediaHelper.handleActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 11) {
            // With no data, the earlier plain RESULT_OK stays in place and the activity stays
            // open.
            if (data == null) {
                return;
            }

            Intent result = new Intent();
            String openChatId = data.getStringExtra("CHAT_ID");
            // For example, if the returned data holds CHAT_ID "c1", the caller receives only that
            // id; otherwise the three forward extras are copied, and a missing attachment id
            // becomes -1.
            if (openChatId != null) {
                result.putExtra("CHAT_ID", openChatId);
            } else {
                result.putExtra("FORWARD_TO_CHAT_ID", data.getStringExtra("FORWARD_TO_CHAT_ID"));
                result.putExtra("FORWARD_MESSAGE_ID", data.getStringExtra("FORWARD_MESSAGE_ID"));
                result.putExtra("FORWARD_ATTACHMENT_ID", data.getLongExtra("FORWARD_ATTACHMENT_ID", -1L));
            }

            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public String getChatId() {
        if (chat == null) return null;
        return chat.getChatId();
    }

    @Override
    public void onMessageSent(String messageId, TextMessage message) {
        // silence
    }

    @Override
    public void onMessageFailed(Message message) {
        // silence
    }

    @Override
    public void onMessagesLoaded(List<? extends Message> list) {
        // silence
    }

    @Override
    public void onChatTitleChanged(String title) {
        // silence
    }

    @Override
    public void onChatUpdated() {
        // Both the leave option and the header are redrawn from the chat's current state.
        settingsFragment.refreshLeaveOption();
        settingsFragment.refreshHeader();
    }

    @Override
    public void onUserChanged(User user) {
        // silence
    }

    @Override
    public void onMembershipCheck() {
        if (!chat.isMember(AppContainer.getCurrentUserId())) {
            // we were removed from chat just close chat
            finish();
        }
    }

    /**
     * Request code 11 connects this launch to the result branch in onActivityResult; the chat must
     * already be loaded.
     */
    public void openAttachments(Attachment.Type type, boolean showAlerts) {
        Intent intent = new Intent(ChatSettingsActivity.this, AttachmentsActivity.class);
        intent.putExtra("CHAT_ID", chat.getChatId());
        intent.putExtra("ATTACHMENT_TYPE", type);
        intent.putExtra("SHOW_ALERTS", showAlerts);
        startActivityForResult(intent, 11);
    }

    public void openAttentionMessages() {
        // Started without a request code, so nothing from this screen comes back to
        // onActivityResult.
        Intent intent = new Intent(ChatSettingsActivity.this, AttentionMessagesActivity.class);
        intent.putExtra("CHAT_ID", chat.getChatId());
        intent.putExtra("SHOW_ALERTS", true);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // silence
    }

    @Override
    public void onChatClosed() {
        // silence
    }

    @Override
    public void onChatReloaded() {
        // silence
    }
}
