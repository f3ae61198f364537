/*
 * Passes the result of a chat load to a waiting continuation. A null list resumes it with an empty
 * list. Otherwise the chats become display items, built with the current user's id and two
 * localized strings taken from the use case's app context. Both fields must be set before
 * chatsDidLoad runs.
 */
package unnamed;

import android.content.Context;

import com.melronix.core.ChatsHandler;
import com.melronix.messenger.R;
import com.melronix.messenger.usecase.GetChatsUseCase;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;

public final class ChatsLoadCallback implements ChatsHandler.ILoadChatsCallback {
    public GetChatsUseCase useCase;
    public ChatContinuation continuation;

    @Override
    public final void chatsDidLoad(List chats) {
        GetChatsUseCase getChatsUseCase = useCase;
        ChatContinuation continuation = this.continuation;
        if (chats == null) {
            continuation.resumeWith(EmptyList.INSTANCE);
        } else {

            Lazy lazyChatsHandler = getChatsUseCase.chatsHandler2;
            Context application = getChatsUseCase.app;

            ChatsHandler chatsHandler = (ChatsHandler) lazyChatsHandler.getValue();
            // The getClass calls act as null checks. Each one throws NullPointerException if the
            // handler, the user id or a looked-up string is null, so no items are built from
            // missing data.
            chatsHandler.getClass();

            String thisUserId = chatsHandler.getThisUserId();
            thisUserId.getClass();

            String you = application.getString(R.string.you);
            you.getClass();

            String unsupportedChat = application.getString(R.string.unsupported_chat);
            unsupportedChat.getClass();

            // The raw chat list is passed through unchanged, together with the user id and the
            // "you" and unsupported-chat strings; the returned list resumes the continuation.
            List listItems = ChatItemFactory.buildItems(thisUserId, you, unsupportedChat, chats);
            continuation.resumeWith(listItems);
        }
    }
}
