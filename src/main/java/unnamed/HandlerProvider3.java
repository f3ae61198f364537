/*
 * Returns a handler from a client reached through the holder field, which must be set first: mode
 * 0 gives the chats handler from chatsSource, and any other mode gives the users handler from
 * usersSource.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HandlerProvider3 implements Function0 {
    public HandlerSources holder;
    public final int mode;

    public HandlerProvider3(int i) {
        this.mode = i;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                return ((ClientHolder) this.holder.chatsSource).client.getChatsHandler();
            default:
                return ((ClientHolder) this.holder.usersSource).client.getUsersHandler();
        }
    }
}
