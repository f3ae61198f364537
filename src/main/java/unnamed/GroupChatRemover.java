/*
 * Removes a user from the group chat held by a ChatMembersDataSource, as a Kotlin suspending call.
 * removeUserFromChat wraps the caller's continuation in a SafeContinuation. It fails that
 * continuation at once when the user or the chat is missing; otherwise it hands the continuation
 * to a RemoveMemberCallback, which the chats handler resumes later. holder.target must hold the
 * data source before the call.
 */
package unnamed;

import com.melronix.chat.data.chatmembers.datasource.ChatMembersDataSource;
import com.melronix.core.ChatsHandler;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;

import java.lang.invoke.VarHandle;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class GroupChatRemover {
    public MultiTypeHolder holder;

    public Object removeUserFromChat(String userId, Continuation completion)
    {
        Object result;

        ChatMembersDataSource chatMembersDataSource = (ChatMembersDataSource) this.holder.target;

        Continuation interceptedContinuation = TextMeasurerFactory.intercepted(completion);
        // Starting UNDECIDED lets getOrThrow return the suspension marker if nothing has resumed
        // yet, and return the value or throw the exception if a resume already happened.
        SafeContinuation continuation = new SafeContinuation(interceptedContinuation, CoroutineSingletons.UNDECIDED);

        IUser user = chatMembersDataSource.getUsersHandler().getUser(userId);

        if (user == null)
        {
            continuation.resumeWith(ResultKt.createFailure(new Exception("User not found")));
        }
        else
        {
            IChat iChat = chatMembersDataSource.chat;

            if (iChat == null)
            {
                continuation.resumeWith(ResultKt.createFailure(new Exception("Chat not found")));
            }
            else {
                ChatsHandler chatsHandler = chatMembersDataSource.getChatsHandler();

                // Resumes the suspended caller once the server answers
                RemoveMemberCallback callback = new RemoveMemberCallback();
                callback.continuation = continuation;
                callback.user = user;

                // Orders the callback's field writes before the callback is handed to the handler,
                // so another thread sees continuation and user already set.
                VarHandle.storeStoreFence();
                chatsHandler.removeUserFromGroupChat(iChat, user, callback);
            }
        }

        result = continuation.getOrThrow();

        return result;
    }
}
