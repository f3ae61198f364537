package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IReactionResponse;
import com.melronix.messenger.uicomponents.AttentionMessageItem;

/**
 * Result of replacing this user's reaction on an attention message with another one (sendReaction). ChatsHandler has stored the change by then (main thread), so the item loads its
 * reactions again (ReactionRefreshTask 2, as bindMessageView does); a failure is shown as
 * AttentionMessageItem shows reaction failures.
 */
public final class UpdateReactionCallback implements ChatsHandler.IUpdateReactionCallback {
    public AttentionMessageItem host;

    @Override
    public void reactionUpdated(IReactionResponse response) {
        ReactionRefreshTask task = new ReactionRefreshTask(2);
        task.host = host;
        host.appExecutors.diskIO().execute(task);
    }

    @Override
    public void updateReactionError(IBackend.ReactionFailureReason reason) {
        AttentionMessageItem.showReactionFailure(host, reason);
    }
}
