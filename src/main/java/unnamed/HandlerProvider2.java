package unnamed;

import com.melronix.sync.data.repository.ChatSyncCoordinator;

public final class HandlerProvider2 implements NoArgFunction {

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
