package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IReactionResponse;
import com.melronix.messenger.uicomponents.AttentionMessageItem;
import com.melronix.persistance.models.Reaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the backend's reactions of the attention message (ReactionRefreshTask's load stage asks
 * for them after showing the stored ones). ChatsHandler has already stored them; they replace the
 * item's list and the counts are redone. A failure is shown as AttentionMessageItem shows reaction
 * failures.
 */
public final class ReactionsBackendCallback implements ChatsHandler.IFetchReactionsCallback {
    public AttentionMessageItem item;

    @Override
    public void reactionsFetched(List<? extends IReactionResponse> iReactionResponses) {
        ArrayList<Reaction> reactions = new ArrayList<>();
        for (IReactionResponse response : iReactionResponses) {
            reactions.add(new Reaction(response.getId(), response.getMessageId(), response.getUserId(),
                    response.getReaction(), response.getAction(), response.getTimestamp(), null));
        }
        item.reactionsInDb = reactions;
        item.refreshAsync();
    }

    @Override
    public void reactionsFetchError(IBackend.ReactionFailureReason error) {
        AttentionMessageItem.showReactionFailure(item, error);
    }
}
