/*
 * Supplies one dependency from the main activity view model, chosen by mode. Mode 0 gives the chat
 * shared repository, 1 the local data store, 2 the chats handler, 3 the users handler, and
 * anything else the data store. viewModel must be assigned before invoke. Each call asks the
 * provider again, so whether an instance is reused depends on the provider.
 */
package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.data.DataStore;
import com.melronix.core.repository.cache.ChatSharedRepository;
import com.melronix.core.store.LocalDataStore;
import com.melronix.messenger.main.MainActivityViewModel;
import kotlin.jvm.functions.Function0;

public final class RepositoryProvider2 implements Function0 {
    public final int mode;
    public MainActivityViewModel viewModel;

    public RepositoryProvider2(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return (ChatSharedRepository) this.viewModel.chatSharedRepositoryProvider.get();
            case 1:
                return (LocalDataStore) this.viewModel.localDataStoreProvider.get();
            case 2:
                return (ChatsHandler) this.viewModel.chatsHandlerProvider.get();
            case 3:
                return (UsersHandler) this.viewModel.usersHandlerProvider.get();
            default:
                return (DataStore) this.viewModel.dataStoreProvider.get();
        }
    }
}
