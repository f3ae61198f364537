/*
 * Kotlin Function0 that fetches a handler from its owner's facade holders: kind 0 returns the
 * chats handler, and any other kind returns the users handler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HandlerProvider implements Function0 {

    /**
     * Set after construction and must be non-null on invoke; the chosen source must be a
     * NativeFacadeHolder or the cast fails.
     */
    public RegistryBundle owner;

    public final int kind;

    public HandlerProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                NativeFacadeHolder usersHolder = (NativeFacadeHolder) this.owner.usersSource;
                return usersHolder.facades.getUsersHandler();

            case 0:
                NativeFacadeHolder chatsHolder = (NativeFacadeHolder) this.owner.chatsSource;
                return chatsHolder.facades.getChatsHandler();
        }

    }
}
