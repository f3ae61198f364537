/*
 * Supplies a handler from repository when invoked: type 0 gives the chat store client's chats
 * handler, and any other type the user store client's users handler. repository must be set before
 * invoke.
 */
package unnamed;

import com.melronix.sync.data.repository.ChatMembersMessageHandler;
import kotlin.jvm.functions.Function0;

public final class RepositoryProvider
        implements Function0 {
    public final int type;
    public ChatMembersMessageHandler repository;

    public RepositoryProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return repository.chatStore.client.getChatsHandler();
            default:
                return repository.userStore.client.getUsersHandler();
        }
    }
}
