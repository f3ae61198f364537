/*
 * Resolves the name to show for a message's sender. It prefers the name stored on the message,
 * then the full name from the local user record, then whatever raw stored value remains.
 */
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

    public String getSenderName(MessageWithAttachments attachments) {
        // A non-blank stored name is returned at once; a blank one is set to null so the user
        // lookup below still runs.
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

            // The lazy store is created on first use, and getClass throws if it yields null.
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
        // Reached when neither source gave a usable name. A blank stored name such as "  " is
        // returned as it is, and a null one becomes the empty string.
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
