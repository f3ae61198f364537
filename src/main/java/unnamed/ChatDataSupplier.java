/*
 * Supplies one of two clients from a message data source each time it is invoked, chosen by the
 * kind fixed at construction; source must be set before the first invoke.
 */
package unnamed;

import com.melronix.backend.api.ApiChat;
import com.melronix.core.data.DataStore;
import kotlin.jvm.functions.Function0;

public final class ChatDataSupplier implements Function0 {
    public final int kind;
    public com.melronix.chat.data.datasource.MessageDataSource source;

    public ChatDataSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields the primary client; every other value, not only 1, falls to the secondary
        // client.
        switch (kind) {
            case 0:
                return (ApiChat) source.primaryClient.get();
            default:
                return (DataStore) source.secondaryClient.get();
        }
    }
}
