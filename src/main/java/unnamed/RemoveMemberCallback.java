package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IUser;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Resumes GroupChatRemover's suspended removeUserFromChat when the chats handler reports the
 * removal: with the removed user's full name when it went through, with an exception naming the
 * reason when it failed.
 */
public final class RemoveMemberCallback implements ChatsHandler.IGroupChatUnsubscribeCallback {
    public Continuation continuation;
    public IUser user;

    @Override
    public void unsubscribeSucceeded() {
        continuation.resumeWith(user.getFullName());
    }

    @Override
    public void unsubscribeFailed(IBackend.UnsubscribeFailureReason reason) {
        continuation.resumeWith(ResultKt.createFailure(new Exception("Removing the member failed: " + reason)));
    }
}
