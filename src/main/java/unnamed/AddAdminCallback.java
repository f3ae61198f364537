package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Resumes AdminUpdater's suspended updateChatAdmin when the chats handler reports the new admin:
 * with Unit when it went through, with an exception naming the reason when it failed.
 */
public final class AddAdminCallback implements ChatsHandler.IAddChatAdminCallback {
    public Continuation continuation;

    @Override
    public void chatAdminAdded() {
        continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public void chatAdminAddFailed(IBackend.GenericNetFailureReason reason) {
        continuation.resumeWith(ResultKt.createFailure(new Exception("Adding the admin failed: " + reason)));
    }
}
