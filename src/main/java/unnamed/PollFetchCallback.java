/*
 * Bridges the two poll callbacks to a suspended caller. The continuation must be assigned before
 * either callback fires, and it is resumed once per callback.
 */
package unnamed;

import com.melronix.chat.data.datasource.PollLoadException;
import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IAttachmentPoll;
import kotlin.Unit;

public final class PollFetchCallback implements ChatsHandler.IFetchPollCallback {

    public nc1 continuation;

    @Override
    public final void pollFetchError(IBackend.GenericNetFailureReason reason) {
        // The failure reason is inserted into the message of the PollLoadException that is handed
        // to resumeWith.
        this.continuation.resumeWith(kotlin.b.a(new PollLoadException("Poll load failed: " + reason)));
    }

    @Override
    public final void pollFetched(IAttachmentPoll poll) {
        // getClass throws NullPointerException on a null poll, so a null poll never resumes the
        // continuation.
        poll.getClass();
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
