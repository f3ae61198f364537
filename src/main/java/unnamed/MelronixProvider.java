package unnamed;

import com.melronix.twandroid.Melronix;

/**
 * Hands out one part of a Melronix instance when asked: 0 the chats handler, 1 the app executors,
 * 2 the secure storage, 4 the users handler, 5 the feed sync handler.
 */
public final class MelronixProvider implements kotlin.jvm.functions.Function0, javax.inject.Provider {
    public final int kind;
    public Melronix melronix;

    public MelronixProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.melronix.getChatsHandler();
            case 1:
                return this.melronix.getAppExecutors();
            case 4:
                return this.melronix.getUsersHandler();
            case 5:
                return this.melronix.getFeedSyncHandler();
            default:
                return this.melronix.getSecureStorage();
        }
    }

    @Override
    public final Object get() {
        return invoke();
    }
}
