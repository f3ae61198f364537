// Members moved out of unnamed.MessageDeletionResolver: toDeleteStatus and getDeletionType, another version's
// deleted-message typing (admin/sender/own deletion kinds and statuses: DeletionKind, AdminDeletion, SenderDeletion, OwnDeletion,
// DeletedStatus and its three singletons exist nowhere); nothing calls either (the bubbles read ChatMessage.deletedState). They stay
// out of the build (README).
package unnamed;

import com.melronix.core.IChatsLocalStore;
import com.melronix.core.IUsersLocalStore;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.persistance.models.MessageWithAttachments;
import java.util.List;
import kotlin.Lazy;

final class MessageDeletionResolverCases {
    /**
     * Resolved on first getValue; getDeletionType casts its value to IChatsLocalStore on every
     * call.
     */
    Lazy localStore;

    /**
     * Maps each of the three deletion kinds to its status singleton by equality. A null kind gives
     * null, and any other kind goes to Failures.noWhenBranchMatched.
     */
    public static DeletedStatus toDeleteStatus(DeletionKind kind) {
        if (TextUtils2.areEqual(kind, AdminDeletion.INSTANCE)) {
            return AdminDeletedStatus.INSTANCE;
        }
        if (TextUtils2.areEqual(kind, SenderDeletion.INSTANCE)) {
            return SenderDeletedStatus.INSTANCE;
        }
        if (TextUtils2.areEqual(kind, OwnDeletion.INSTANCE)) {
            return OwnDeletedStatus.INSTANCE;
        }
        if (kind == null) {
            return null;
        }
        Failures.noWhenBranchMatched();
        return null;
    }


    /**
     * Returns null unless isDeleted is exactly TRUE, so a null flag counts as not deleted. In a
     * chat that is not one-on-one, an edit by one of the chat's admins can make it an admin
     * deletion; otherwise the sender's id decides between own and sender deletion.
     */
    public DeletionKind getDeletionType(MessageWithAttachments messageWithAttachments, String currentUserId)
    {
        if (!TextUtils2.areEqual(messageWithAttachments.isDeleted, Boolean.TRUE)) {
            return null;
        }
        String editorId = messageWithAttachments.editorId;
        Object value = localStore.getValue();
        // Throws NullPointerException if the store value or chatId is null.
        value.getClass();
        IChatsLocalStore chatsStore = (IChatsLocalStore) value;
        String chatId = messageWithAttachments.chatId;
        chatId.getClass();
        // An unknown chat skips the admin check and falls through to the own-or-sender test.
        IChat chat = chatsStore.getChatById(chatId);
        if (chat != null && !chat.isOneOnOneChat()) {
            if (editorId != null) {
                List<String> adminIds = chat.getAdminIds();
                if (adminIds != null) {
                    if (adminIds.contains(editorId)) {
                        // Fails only when the current user is both editor and sender: an admin
                        // deleting their own message gets OwnDeletion, while an admin deleting
                        // someone else's message gets AdminDeletion.
                        if (!currentUserId.equals(editorId) || !currentUserId.equals(messageWithAttachments.fromUserId)) {
                            return AdminDeletion.INSTANCE;
                        }
                    }
                }
            }
        }
        if (currentUserId.equals(messageWithAttachments.fromUserId)) {
            return OwnDeletion.INSTANCE;
        }
        return SenderDeletion.INSTANCE;
    }
}
