/*
 * Supplies a ChatsHandler through the javax.inject Provider interface; the kind set at
 * construction picks a branch in get, and every branch returns the same chatsHandler field, so
 * callers get whatever was last assigned there, or null if nothing was.
 */
package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.messenger.ReplyBroadcastReceiver;
import com.melronix.messenger.dracoon.DracoonDetailsActivity;
import com.melronix.messenger.inbox.ShareWithActivity;

import javax.inject.Provider;

public final class ChatsHandlerProvider implements Provider<ChatsHandler> {
    public final int kind;

    public ChatsHandler chatsHandler;

    public ChatsHandlerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final ChatsHandler get() {
        int kind = this.kind;
        // Kinds 0 and 2, and any value other than 0, 1 or 2, read a companion object before
        // returning; kind 1 returns directly.
        switch (kind) {
            case 0:
                DracoonDetailsActivity.Companion dracoonCompanion = DracoonDetailsActivity.Companion;
                return chatsHandler;
            case 1:
                return chatsHandler;
            case 2:
                ReplyBroadcastReceiver.Companion replyCompanion = ReplyBroadcastReceiver.Companion;
                return chatsHandler;
            default:
                ShareWithActivity.Companion shareCompanion = ShareWithActivity.Companion;
                return chatsHandler;
        }
    }
}
