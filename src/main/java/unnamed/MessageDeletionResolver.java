package unnamed;

import com.melronix.core.IChatsLocalStore;
import com.melronix.core.IUsersLocalStore;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.persistance.models.MessageWithAttachments;

import java.util.List;

import kotlin.Lazy;

public final class MessageDeletionResolver
{
    public Lazy localStore;
    public DependencyProvider repository;

    /**
     * Maps each deletion kind to its status singleton; null maps to null and any other kind fails.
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
     * Returns null for messages not marked deleted; a missing flag counts as not deleted.
     */
    public DeletionKind getDeletionType(MessageWithAttachments messageWithAttachments, String currentUserId)
    {
        if (!TextUtils2.areEqual(messageWithAttachments.isDeleted, Boolean.TRUE)) {
            return null;
        }
        String editorId = messageWithAttachments.editorId;
        Object value = localStore.getValue();
        // Fails fast if the lazy store yields null.
        value.getClass();
        IChatsLocalStore chatsStore = (IChatsLocalStore) value;
        String chatId = messageWithAttachments.chatId;
        chatId.getClass();
        IChat chat = chatsStore.getChatById(chatId);
        // Admin deletion only applies in group chats, and only when the editor is listed as an
        // admin.
        if (chat != null && !chat.isOneOnOneChat()) {
            if (editorId != null) {
                List<String> adminIds = chat.getAdminIds();
                if (adminIds != null) {
                    if (adminIds.contains(editorId)) {
                        // An admin who deleted their own message counts as an own deletion, not an
                        // admin one.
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

    /**
     * Prefers a non-blank sender name, then the user's full name from the store, then the raw
     * sender name, even if blank, and finally an empty string.
     */
    public String getSenderName(MessageWithAttachments attachments) {
        String ownerDisplayName = attachments.senderDisplayName;
        if (ownerDisplayName != null) {
            if (kotlin.text.StringsKt.isBlank(ownerDisplayName)) {
                ownerDisplayName = null;
            }

            if (ownerDisplayName != null) {
                return ownerDisplayName;
            }
        }
        String fromUserId = attachments.fromUserId;
        if (fromUserId != null) {

            // The same lazy field is cast to a user store here and to a chat store elsewhere, so
            // it must hold an object that is both.
            Object value = localStore.getValue();
            value.getClass();

            IUser user = ((IUsersLocalStore) value).getUserById(fromUserId);
            String userName;
            if (user != null) {
                userName = user.getFullName();
            } else {
                userName = null;
            }
            if (userName != null && !kotlin.text.StringsKt.isBlank(userName)) {
                ownerDisplayName = userName;
            }
        }
        // A blank stored name is returned only when no user name was found.
        if (ownerDisplayName == null) {
            String senderDisplayName = attachments.senderDisplayName;
            if (senderDisplayName != null) {
                ownerDisplayName = senderDisplayName;
            } else {
                ownerDisplayName = "";
            }
        }
        return ownerDisplayName;
    }

}
