/*
 * Supplies an object on demand by calling get on one of two Provider fields of module, picked by
 * value.
 */
package unnamed;

import com.melronix.core.UsersHandler;
import com.melronix.persistance.models.ListDao;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class ProviderThunk implements Function0 {
    public final int value;
    public LoaderRegistry module;

    public ProviderThunk(int i) {
        this.value = i;
    }

    @Override
    public final Object invoke() {
        LoaderRegistry loaderRegistry = this.module;
        // module must be set before invoke. A value of 0 returns the users handler, and every
        // other value, including negatives, returns the list DAO.
        switch (this.value) {
            case 0:
                return (UsersHandler) ((Provider) loaderRegistry.usersHandlerProvider).get();
            default:
                return (ListDao) ((Provider) loaderRegistry.listDaoProvider).get();
        }
    }
}
