package unnamed;

import com.melronix.messenger.Application;

/**
 * Builds the application's dependency graph for its ComponentManagerHolder. The graph's providers
 * are public fields of StateNode, assigned here (Hilt's SingletonCImpl.initialize): each one a
 * DependencyProvider over the case that builds its type. The cases that build a new object hold
 * state the app shares (auth events, notifications, local settings), so their TypedProvider fields
 * keep one instance behind a SingletonProvider; the Melronix getters are asked on every call.
 */
public final class ComponentSupplier implements ComponentFactory {
    public Application application;

    @Override
    public final Object a() {
        StateNode node = new StateNode();
        ApplicationHolder module = new ApplicationHolder();
        module.application = this.application;
        node.stateHolder = module;
        node.authStateRepositoryProvider = SingletonProvider.wrap(new DependencyProvider(node, 0));
        node.databaseProvider = new DependencyProvider(node, 3);
        node.dataStoreProvider = new DependencyProvider(node, 6);
        node.appSettingsProvider = new DependencyProvider(node, 7);
        node.localDataStoreProvider = SingletonProvider.wrap(new DependencyProvider(node, 9));
        node.chatsHandlerProvider = new DependencyProvider(node, 10);
        node.usersHandlerProvider = new DependencyProvider(node, 11);
        node.backendProvider = new DependencyProvider(node, 14);
        node.assetManagerProvider = new DependencyProvider(node, 17);
        node.notificationRepositoryProvider = SingletonProvider.wrap(new DependencyProvider(node, 21));
        node.qualityProvider = SingletonProvider.wrap(new DependencyProvider(node, 24));
        node.mediaFrameworkProvider = SingletonProvider.wrap(new DependencyProvider(node, 23));
        node.voipApiProvider = new DependencyProvider(node, 25);
        node.chatServiceProvider = new DependencyProvider(node, 26);
        node.profileHandlerProvider = new DependencyProvider(node, 30);
        node.listsStoreProvider = new DependencyProvider(node, 31);
        node.feedSyncHandlerProvider = new DependencyProvider(node, 37);
        node.fileProvider = new DependencyProvider(node, 40);
        node.uploadHandlerProvider = new DependencyProvider(node, 43);
        node.imageProvider = new DependencyProvider(node, 55);
        node.broadcastHandlerProvider = new DependencyProvider(node, 56);
        node.avatarLoaderProvider = new DependencyProvider(node, 60);
        node.permissionsStateProvider = new DependencyProvider(node, 61);
        return node;
    }
}
