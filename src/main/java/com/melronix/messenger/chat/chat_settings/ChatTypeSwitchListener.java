/*
 * Turns a toggle of the send-permission switch into a chat setting change. The fragment's chat
 * type is updated at once and its loading indicator is shown. Then a ChatInfo with allowSending
 * set is sent through ChatsHandler.modifyChatSettings. The matching Enable or Disable callback
 * later hides the indicator and, on failure, restores the previous type.
 */
package com.melronix.messenger.chat.chat_settings;

import android.view.View;
import android.widget.CompoundButton;

import com.melronix.core.ChatsHandler;
import com.melronix.core.entities.ChatInfo;
import com.melronix.core.entities.IChat;

/**
 * Switches a chat between free and broadcast mode when the user toggles
 * whether members may send messages.
 */
public final class ChatTypeSwitchListener
        implements CompoundButton.OnCheckedChangeListener {

    public ChatSettingsFragment fragment;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Changes that were not caused by a press, such as setChecked called from code, are
        // ignored. Only a user tap sends a request.
        if (!buttonView.isPressed()) {
            return;
        }
        // The type is set before the backend answers, so the screen updates right away. The
        // callback undoes it if the request fails.
        if (isChecked) {
            fragment.setChatType(ChatSettingsFragment.ChatType.FREE);
        } else {
            fragment.setChatType(ChatSettingsFragment.ChatType.BROADCAST);
        }

        fragment.allowSendMessagesLoading.setVisibility(View.VISIBLE);
        ChatInfo chatInfoUpdate = new ChatInfo();
        if (isChecked) {
            chatInfoUpdate.setAllowSending(true);
            ChatsHandler chatsHandler = fragment.chatsHandler;
            IChat chat = fragment.chat;
            EnableSendingCallback callback = new EnableSendingCallback();
            callback.fragment = fragment;
            chatsHandler.modifyChatSettings(chat, chatInfoUpdate, callback);
        } else {
            chatInfoUpdate.setAllowSending(false);
            ChatsHandler chatsHandler = fragment.chatsHandler;
            IChat chat = fragment.chat;
            DisableSendingCallback callback = new DisableSendingCallback();
            callback.fragment = fragment;
            chatsHandler.modifyChatSettings(chat, chatInfoUpdate, callback);
        }
    }
}
