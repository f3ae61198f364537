/*
 * Completes a request to turn sending on. On success it only hides the loading indicator. On
 * failure it also restores BROADCAST, undoing the FREE that ChatTypeSwitchListener set early, and
 * shows a long generic-error toast. Both paths do nothing when the fragment has no activity or
 * that activity is finishing.
 */
package com.melronix.messenger.chat.chat_settings;

import android.view.View;
import android.widget.Toast;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.messenger.R;

public final class EnableSendingCallback
        implements ChatsHandler.IModifyChatSettingsCallback {

    public ChatSettingsFragment fragment;

    @Override
    public void chatSettingsChanged() {
        if (fragment.getActivity() == null ||
                fragment.getActivity().isFinishing()) {
            return;
        }
        fragment.allowSendMessagesLoading.setVisibility(View.GONE);
    }


    @Override
    public void chatSettingsChangeError(IBackend.ModifyChatSettingsFailureReason reason) {
        if (fragment.getActivity() == null ||
                fragment.getActivity().isFinishing()) {
            return;
        }
        fragment.allowSendMessagesLoading.setVisibility(View.GONE);
        fragment.setChatType(ChatSettingsFragment.ChatType.BROADCAST);
        Toast.makeText(
                fragment.getActivity(),
                R.string.generic_error,
                Toast.LENGTH_LONG).show();
    }
}
