/*
 * Bridges callback-style chat creation to a suspended coroutine: each outcome resumes
 * continuation, with the chat id on success or a ChatCreationException on failure. viewModel and
 * continuation must both be set before the handler calls back.
 */
package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.inbox.data.model.ChatCreationException;

import kotlin.ResultKt;

public final class ChatCreateCallback2 implements ChatsHandler.IChatCreateCallback {

    public ChatCreationViewModel viewModel;

    public kotlin.coroutines.Continuation continuation;

    @Override
    public final void chatCreateFailed(IBackend.ChatCreateFailureReason chatCreateFailureReason) {
        // getClass throws NullPointerException when the reason is null.
        chatCreateFailureReason.getClass();
        ChatCreateErrorMapper chatCreateErrorMapper = this.viewModel.errorMapper;
        ChatCreationException exception = ChatCreateErrorMapper.toException(chatCreateFailureReason);
        // createFailure wraps the exception, so the suspended caller sees it thrown when it
        // resumes.
        this.continuation.resumeWith(ResultKt.createFailure(exception));
    }

    @Override
    public final void chatCreated(IChat iChat) {
        // A null chat is treated as a server error. A real chat first triggers a feed sync and
        // then resumes the caller with its id.
        if (iChat != null) {
            this.viewModel.feedSyncHandler.getValue().syncFeed(false);
            this.continuation.resumeWith(iChat.getChatId());
            return;
        }
        chatCreateFailed(IBackend.ChatCreateFailureReason.SERVER_ERROR);
    }
}
