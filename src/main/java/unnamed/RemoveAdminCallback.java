package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Resumes AdminUpdater's suspended updateChatAdmin when the chats handler reports the admin
 * removal: with Unit when it went through, with an exception naming the reason when it failed.
 */
public final class RemoveAdminCallback implements ChatsHandler.IRemoveChatAdminCallback {
    public Continuation continuation;

    @Override
    public void chatAdminRemoved() {
        continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public void chatAdminRemoveFailed(IBackend.GenericNetFailureReason reason) {
        continuation.resumeWith(ResultKt.createFailure(new Exception("Removing the admin failed: " + reason)));
    }
}
