/*
 * Supplies one of three services on demand through Function0. invoke reads the services field on
 * each call and asks the matching DependencyProvider for the instance selected by kind.
 */
package unnamed;

import com.melronix.core.IChatsLocalStore;
import com.melronix.core.UsersHandler;
import com.melronix.core.data.ISecureStorage;
import kotlin.jvm.functions.Function0;

public final class ServiceProvider2 implements Function0 {

    public RequestFactory2 services;
    public final int kind;

    public ServiceProvider2(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        RequestFactory2 services = this.services;

        // Kind 0 gives the chats store, 1 the secure storage, and any other value the users
        // handler; services must be set before invoke, or the field access throws a
        // NullPointerException.
        switch (kind) {
            case 0:
                return (IChatsLocalStore) ((DependencyProvider) services.chatsStore).get();
            case 1:
                return (ISecureStorage) ((DependencyProvider) services.secureStorage).get();
            default:
                return (UsersHandler) ((DependencyProvider) services.usersHandler).get();
        }
    }
}
