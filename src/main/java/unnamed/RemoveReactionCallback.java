package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;

import com.melronix.messenger.uicomponents.AttentionMessageItem;

/**
 * Result of taking back this user's reaction on an attention message (sendReaction with the same reaction). ChatsHandler has stored the change by then (main thread), so the item loads its
 * reactions again (ReactionRefreshTask 2, as bindMessageView does); a failure is shown as
 * AttentionMessageItem shows reaction failures.
 */
public final class RemoveReactionCallback implements ChatsHandler.IDeleteReactionCallback {
    public AttentionMessageItem host;

    @Override
    public void reactionDeleted() {
        // The reload only sets the user's own reaction when it finds one, so the removed one is
        // dropped here.
        host.reaction = null;
        ReactionRefreshTask task = new ReactionRefreshTask(2);
        task.host = host;
        host.appExecutors.diskIO().execute(task);
    }

    @Override
    public void deleteReactionError(IBackend.ReactionFailureReason reason) {
        AttentionMessageItem.showReactionFailure(host, reason);
    }
}
