package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.GroupChatSendFragment;
import com.melronix.twandroid.Melronix;

/**
 * Result of the group chat creation that TaskRunnable4 case 5 starts for GroupChatSendFragment, the
 * twin of FederatedChatCreateCallback: on failure the form comes back (loading views hidden, send
 * button state recomputed, generic error toast); on success the feed is synced and the new chat id
 * goes back to the caller, which then opens it.
 */
public final class GroupChatCreatedCallback implements ChatsHandler.IChatCreateCallback {

    /** Must be set before either callback runs. */
    public GroupChatSendFragment fragment;

    @Override
    public final void chatCreateFailed(IBackend.ChatCreateFailureReason chatCreateFailureReason) {
        GroupChatSendFragment fragment = this.fragment;
        fragment.loadingIndicatorWrapper.setVisibility(View.GONE);
        fragment.loadingIndicator.setVisibility(View.GONE);
        fragment.updateSendButton();
        Toast.makeText(fragment.requireContext(), R.string.generic_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void chatCreated(IChat iChat) {
        if (iChat == null) {
            chatCreateFailed(null);
            return;
        }
        GroupChatSendFragment fragment = this.fragment;
        Melronix.getInstance().getFeedSyncHandler().syncFeed(false);
        Activity activity = fragment.getActivity();
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent();
            intent.putExtra("CHAT_ID", iChat.getChatId());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
