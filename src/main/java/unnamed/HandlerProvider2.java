/*
 * Picks a sync handler by index on each invoke. 0 gives the chat repository's chats handler, 1 the
 * message repository's feed sync handler, and any other index the user repository's users handler.
 * repository must be set before invoke.
 */
package unnamed;

import com.melronix.sync.data.repository.ChatSyncCoordinator;
import kotlin.jvm.functions.Function0;

public final class HandlerProvider2 implements Function0 {

    public final int index;
    public ChatSyncCoordinator repository;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.repository.chatRepository.handlers.getChatsHandler();
            case 1:
                return this.repository.messageRepository.handlers.getFeedSyncHandler();
            default:
                return this.repository.userRepository.handlers.getUsersHandler();
        }
    }

    public HandlerProvider2(int index) {
        this.index = index;
    }
}
