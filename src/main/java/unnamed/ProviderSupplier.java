/*
 * Supplier that returns one of two services held by messengerDomain through LazyProvider.get.
 * getterID 0 yields the users handler, and any other value yields the permissions object.
 * messengerDomain must be set before invoke.
 */
package unnamed;

import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IPermissions;
import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {

    public MessengerDomain messengerDomain;
    public final int getterID;

    public ProviderSupplier(int getterID) {
        this.getterID = getterID;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int id = this.getterID;
        MessengerDomain domain = this.messengerDomain;
        switch (id) {
            case 0:
                return (UsersHandler) ((LazyProvider) domain.usersHandlerProvider).get();
            default:
                return (IPermissions) ((LazyProvider) domain.permissionsProvider).get();
        }
    }
}
