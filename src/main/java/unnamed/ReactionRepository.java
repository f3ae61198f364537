/*
 * Persists and removes message reactions in the ReactionDao. When a chat id is given, it also
 * mirrors the change into that chat's reaction teaser through IChatsLocalStore. saveReaction is a
 * static helper that takes the repository and a defaults mask, while deleteReaction works on the
 * instance.
 */
package unnamed;

import com.melronix.core.IChatsLocalStore;
import com.melronix.core.entities.IReaction;
import com.melronix.core.store.LocalDataStore;
import com.melronix.persistance.models.Reaction;
import com.melronix.persistance.models.ReactionDao;

public final class ReactionRepository {

    private static final ReactionRepositoryCompanion Companion = new ReactionRepositoryCompanion();

    public final ReactionDao reactionDao;

    public final LocalDataStore localDataStore;
    public final IChatsLocalStore chatsLocalStore;

    public ReactionRepository(
            ReactionDao reactionDao,
            LocalDataStore localDataStore,
            IChatsLocalStore chatsLocalStore) {
        this.reactionDao = reactionDao;
        this.localDataStore = localDataStore;
        this.chatsLocalStore = chatsLocalStore;
    }

    // Bit 2 of defaultsMask marks chatId as omitted.
    public static void saveReaction(ReactionRepository repository, Reaction reaction, String chatId, int defaultsMask) {
        // With this bit set, a passed chatId is discarded, so only the DAO write happens.
        if ((defaultsMask & 2) != 0) {
            chatId = null;
        }
        // Action "React" goes through upsertReaction, and every other action through
        // insertReaction.
        boolean isReact = TextUtils2.safeEquals(reaction.getAction(), "React");
        ReactionDao reactionDao = repository.reactionDao;
        if (isReact) {
            reactionDao.upsertReaction(reaction);
        } else {
            reactionDao.insertReaction(reaction);
        }
        if (chatId != null) {
            // The local copy carries the same id, message, user, text, action and timestamp as the
            // stored row, plus the emoji set below.
            IReaction localReaction = repository.chatsLocalStore.createNewLocalReaction(reaction.getId(), reaction.getMessageId(),
                    reaction.getUserId(), reaction.getReaction(), reaction.getAction(), reaction.getTimestamp());
            // When the store returns null, the teaser is left unchanged.
            if (localReaction != null) {
                localReaction.setEmoji(reaction.getEmoji());
                repository.chatsLocalStore.updateReactionTeaserIfRelevant(localReaction, chatId, false);
                return;
            }
        }
    }

    public final void deleteReaction(String reactionId, String messageId, String userId, String chatId) {
        // chatId is not part of this check. A null chatId skips the teaser step.
        StringFormatter.checkNotNull(reactionId, messageId, userId);
        ReactionDao reactionDao = this.reactionDao;
        reactionDao.deleteReaction(reactionId);
        // Besides the row with this id, rows matched by message and user are deleted too.
        reactionDao.deleteReactionsForUserAndMessage(messageId, userId);
        if (chatId != null) {
            Long now = System.currentTimeMillis();
            // The local reaction has action "Remove", empty text and the deletion time as its
            // timestamp, not the original reaction's time.
            IReaction localReaction = chatsLocalStore.createNewLocalReaction(reactionId, messageId, userId, "", "Remove", now);
            if (localReaction != null) {
                chatsLocalStore.clearReactionTeaserIfRelevant(localReaction, chatId);
                return;
            }
        }
    }
}
