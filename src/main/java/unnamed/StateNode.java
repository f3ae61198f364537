/*
 * Dependency-graph component that stores its providers in public fields and exposes them through
 * the injector, provider-source, binding-source and entry-point interfaces it implements,
 * including Hilt's FragmentGetContextFix entry point. The class itself assigns none of its fields,
 * so each stays null until the graph is wired. holderOf and getDisableFragmentGetContextFix are
 * the only methods it declares. parentNode can link one node to another, so nodes can form a
 * chain.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

public final class StateNode implements Injector, ProviderSource, BindingSource, ComponentAccessor, GraphEntryPoint, GeneratedComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Read from outside through holderOf; it is null until assigned.
     */
    public MultiTypeHolder holder;

    public CompositeCodecAdapter owner;

    /**
     * Points to another node of the same type. This class never walks the chain, so a null parent
     * is valid as far as it is concerned.
     */
    public StateNode parentNode;

    /**
     * The numbered slots interleave 31 TypedProvider and 26 DependencyProvider fields. A slot's
     * number tells nothing of what it provides, and numbering restarts for each of the two types.
     */
    public TypedProvider typedProvider1;
    public TypedProvider typedProvider2;
    public DependencyProvider dependencyProvider1;
    public DependencyProvider dependencyProvider2;
    public DependencyProvider dependencyProvider3;
    public DependencyProvider dependencyProvider4;
    public DependencyProvider dependencyProvider5;
    public TypedProvider typedProvider3;
    public TypedProvider typedProvider4;
    public TypedProvider typedProvider5;
    public DependencyProvider dependencyProvider6;
    public DependencyProvider dependencyProvider7;
    public DependencyProvider dependencyProvider8;
    public TypedProvider typedProvider6;
    public DependencyProvider dependencyProvider9;
    public DependencyProvider dependencyProvider10;
    public DependencyProvider dependencyProvider11;
    public DependencyProvider dependencyProvider12;
    public TypedProvider typedProvider7;
    public TypedProvider typedProvider8;
    public DependencyProvider dependencyProvider13;
    public TypedProvider typedProvider9;
    public TypedProvider typedProvider10;
    public TypedProvider typedProvider11;
    public TypedProvider typedProvider12;
    public DependencyProvider dependencyProvider14;
    public DependencyProvider dependencyProvider15;
    public DependencyProvider dependencyProvider16;
    public DependencyProvider dependencyProvider17;
    public DependencyProvider dependencyProvider18;
    public TypedProvider typedProvider13;
    public DependencyProvider dependencyProvider19;
    public TypedProvider typedProvider14;
    public TypedProvider typedProvider15;
    public DependencyProvider dependencyProvider20;
    public DependencyProvider dependencyProvider21;
    public TypedProvider typedProvider16;
    public DependencyProvider dependencyProvider22;
    public TypedProvider typedProvider17;
    public TypedProvider typedProvider18;
    public DependencyProvider dependencyProvider23;
    public DependencyProvider dependencyProvider24;
    public TypedProvider typedProvider19;
    public TypedProvider typedProvider20;
    public TypedProvider typedProvider21;
    public TypedProvider typedProvider22;
    public TypedProvider typedProvider23;
    public TypedProvider typedProvider24;
    public TypedProvider typedProvider25;
    public TypedProvider typedProvider26;
    public TypedProvider typedProvider27;
    public DependencyProvider dependencyProvider25;
    public TypedProvider typedProvider28;
    public DependencyProvider dependencyProvider26;
    public TypedProvider typedProvider29;
    public TypedProvider typedProvider30;
    public TypedProvider typedProvider31;

    /** The application module: its application is what the providers build from. */
    public ApplicationHolder stateHolder;
    public Object visitor;

    /**
     * The providers by the names that the repositories and factories read. Like the fields above,
     * they are assigned by whoever wires the graph.
     */
    public DependencyProvider appSettingsProvider;
    public DependencyProvider assetManagerProvider;
    public DependencyProvider attachmentGalleryProvider;
    public DependencyProvider attachmentStoreProvider;
    public DependencyProvider avatarFrameworkProvider;
    public DependencyProvider avatarLoaderProvider;
    public DependencyProvider avatarProvider;
    public DependencyProvider backendProvider;
    /**
     * Of the named fields, broadcastHandlerProvider, chatEventsProvider, localDataStoreProvider,
     * qualityProvider, sendHandlerProvider, uploadHandlerProvider and userDirectoryProvider are
     * TypedProvider, as are mediaFrameworkProvider, notificationRepositoryProvider and
     * authStateRepositoryProvider. The rest are DependencyProvider, and whatever assigns or reads
     * a field must use its matching type.
     */
    public TypedProvider broadcastHandlerProvider;
    public DependencyProvider cameraProvider;
    public TypedProvider chatEventsProvider;
    public DependencyProvider chatExtrasProvider;
    public DependencyProvider chatMembersDataSourceProvider;
    public DependencyProvider chatServiceProvider;
    public DependencyProvider chatStateProvider;
    public DependencyProvider chatsHandlerProvider;
    public DependencyProvider chatsLocalStoreProvider;
    public DependencyProvider chatsProvider;
    public DependencyProvider configProvider;
    public DependencyProvider contactsStoreProvider;
    public DependencyProvider dataStoreProvider;
    public DependencyProvider databaseProvider;
    public DependencyProvider draftsStoreProvider;
    public DependencyProvider feedSyncHandlerProvider;
    public DependencyProvider fileDirProvider;
    public DependencyProvider fileHelperProvider;
    public DependencyProvider fileProvider;
    public DependencyProvider firstProvider;
    public DependencyProvider formatterProvider;
    public DependencyProvider galleryDataSourceProvider;
    public DependencyProvider groupsProvider;
    public DependencyProvider imageProvider;
    public DependencyProvider listsStoreProvider;
    public TypedProvider localDataStoreProvider;
    public DependencyProvider mediaCacheDataSourceProvider;
    public DependencyProvider mediaDataSourceProvider;
    /** The media screens' one camera framework (DependencyProvider 23 behind a SingletonProvider). */
    public TypedProvider mediaFrameworkProvider;
    public DependencyProvider membersProvider;
    public DependencyProvider messageQueueProvider;
    public DependencyProvider presenceStoreProvider;
    public DependencyProvider profileDataProvider;
    public DependencyProvider profileHandlerProvider;
    public TypedProvider qualityProvider;
    public DependencyProvider repositoryProvider;
    public DependencyProvider secondProvider;
    public DependencyProvider selectionProvider;
    public TypedProvider sendHandlerProvider;
    public DependencyProvider sessionProvider;
    public DependencyProvider thirdProvider;
    public TypedProvider uploadHandlerProvider;
    public TypedProvider userDirectoryProvider;
    public DependencyProvider usersHandlerProvider;
    public DependencyProvider voipApiProvider;
    /** Provides EditThisProfileFragment's permissionsState (HiltFragmentBase variant 3). */
    public DependencyProvider permissionsStateProvider;
    /** The one NotificationRepository the view models post to and BaseActivity observes (DependencyProvider 21). */
    public TypedProvider notificationRepositoryProvider;
    /** The one auth-state cache the sign-up posts to (DependencyProvider 0). */
    public TypedProvider authStateRepositoryProvider;

    /** No module binds @DisableFragmentGetContextFix: the empty set is Hilt's default (FragmentGetContextFix reads it as disabled). */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Collections.emptySet() returns one shared immutable set, so every call yields the same
        // instance and adding to it throws UnsupportedOperationException.
        return Collections.emptySet();
    }

    /**
     * Static accessor that returns the holder field as is, or null if it was never set; passing a
     * null stateNode throws NullPointerException.
     */
    public static MultiTypeHolder holderOf(StateNode stateNode) {
        return stateNode.holder;
    }
}
