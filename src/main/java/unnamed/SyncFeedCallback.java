package unnamed;

import com.melronix.core.FeedSyncHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.messenger.chat.chat_settings.ChatSettingsFragment;

import java.util.Set;

/**
 * Feed sync started by the chat settings (after an avatar removal, or when the chat state is
 * refreshed): once the feed is synced the header (title, avatar, blurred background) is redrawn. Runs on the
 * main thread (FeedSyncHandler dispatches there).
 */
public final class SyncFeedCallback implements FeedSyncHandler.IFeedSyncCallback {
    public ChatSettingsFragment fragment;

    @Override
    public void onFeedSyncSuccess(Set<String> updatedChatIds) {
        ChatSettingsFragment fragment = this.fragment;
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        fragment.updateTitleAndAvatar(null);
    }

    @Override
    public void onFeedSyncFailure(IBackend.GenericNetFailureReason reason) {
    }
}
