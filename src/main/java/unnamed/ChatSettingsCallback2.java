/*
 * Reacts to the result of a chat-settings change for the fragment in the fragment field, which
 * must be set before either callback runs. On failure it hides the closing spinner and shows a
 * generic error snackbar. On success it finishes the host activity. Both paths do nothing once the
 * activity is gone or finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chat_settings.ChatSettingsFragment;
import androidx.fragment.app.Fragment;

public final class ChatSettingsCallback2 implements ChatsHandler.IModifyChatSettingsCallback {
    public ChatSettingsFragment fragment;

    @Override
    public final void chatSettingsChangeError(IBackend.ModifyChatSettingsFailureReason modifyChatSettingsFailureReason) {
        ChatSettingsFragment fragment = this.fragment;
        // The guard keeps views from being touched when the fragment has no activity or the
        // activity is closing.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.closeChatLoading.setVisibility(View.GONE);
            fragment.showSnackBar(R.string.generic_error);
        }
    }

    @Override
    public final void chatSettingsChanged() {
        Fragment fragment = this.fragment;
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        Intent intent = fragment.getActivity().getIntent();
        // RESULT_CANCELED is returned with the original intent before the screen closes.
        fragment.getActivity().setResult(Activity.RESULT_CANCELED, intent);
        fragment.getActivity().finish();
    }
}
