package unnamed;

import com.melronix.messenger.emergency.EmergencyAlertFragment;
import com.melronix.messenger.emergency.EmergencyAlertFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component a Hilt fragment injects from: the application graph and the entry point of the
 * activity the fragment is attached to.
 */
public final class FragmentComponent implements GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent, AccessCodeEntryPoint, EmergencyAlertFragment_GeneratedInjector,
        ReceiverSearchFragmentInjector, MelronixMapFragmentInjector, ListsFragmentInjector, RolesFragmentInjector {
    public StateNode stateNode;
    public ActivityEntryPoint parent;

    /** The fragment's view models come from the same factory as its activity's. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.parent.getHiltInternalFactoryFactory();
    }

    /** The map fragment's feature flags (whether the ArcGIS maps are on) are the core's. */
    @Override
    public void injectMelronixMapFragment(com.melronix.messenger.maps.MelronixMapFragment fragment) {
        fragment.featureFlags = com.melronix.twandroid.Melronix.getInstance().getFeatureFlags();
    }

    /** An intent launcher bound to the fragment's activity (the directory pages' routers open other screens from it). */
    private IntentLauncher activityLauncher() {
        IntentLauncher launcher = new IntentLauncher();
        launcher.activity = this.parent.activity;
        return launcher;
    }

    /** The lists page: its router opens a list's members from the main thread; the avatars are the graph's. */
    @Override
    public void injectListsFragment(com.melronix.lists.presentation.list.fragment.ListsFragment fragment) {
        com.melronix.lists.presentation.list.router.ListsListScreenRouter router =
                new com.melronix.lists.presentation.list.router.ListsListScreenRouter();
        router.scope = kotlinx.coroutines.Dispatchers.getMain();
        router.backHandler = activityLauncher();
        router.dismissHandler = activityLauncher();
        fragment.setRouter(router);
        fragment.setAppDependency((com.melronix.components.utils.AvatarUtils) new DependencyProvider(this.stateNode, 1).get());
    }

    /** The roles page: its router opens a role's members or a member's profile from the main thread. */
    @Override
    public void injectRolesFragment(com.melronix.roles.presentation.list.fragment.RolesFragment fragment) {
        com.melronix.roles.presentation.list.router.RolesListScreenRouter router =
                new com.melronix.roles.presentation.list.router.RolesListScreenRouter();
        router.context = kotlinx.coroutines.Dispatchers.getMain();
        router.navigator = activityLauncher();
        router.dialogs = activityLauncher();
        router.stateStore = activityLauncher();
        fragment.setRouter(router);
        fragment.setAvatarLoader((com.melronix.components.utils.AvatarUtils) new DependencyProvider(this.stateNode, 1).get());
    }

    @Override
    public void injectEmergencyAlertFragment(EmergencyAlertFragment fragment) {
        // EmergencyAlertFragment has no injected members (its recorder is built in onCreateView).
    }
}
