package unnamed;

import android.app.Activity;

import com.melronix.chat.presentation.chatgroupmembers.navigator.ChatGroupMembersNavigator;
import com.melronix.chat.presentation.chatgroupmembers.router.ChatGroupMembersRouter;
import com.melronix.chat.presentation.chatmembers.activity.ChatMembersActivity;
import com.melronix.chat.presentation.chatmembers.router.ChatMembersRouter;
import com.melronix.components.utils.AvatarUtils;
import com.melronix.core.repository.cache.LoadingDataRepository;
import com.melronix.core.store.LocalDataStore;
import com.melronix.directory.presentation.circlemembers.router.CircleMembersRouter;
import com.melronix.inbox.presentation.group.router.GroupChatRouter;
import com.melronix.inbox.presentation.onetoone.router.OneToOneChatRouter;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.main.MainActivity;
import com.melronix.lists.presentation.listcirclemembers.navigator.ListCircleMembersNavigator;
import com.melronix.lists.presentation.listcirclemembers.router.ListCircleMembersRouter;
import com.melronix.lists.presentation.listmembers.activity.ListMembersActivity;
import com.melronix.lists.presentation.listmembers.router.ListMembersRouter;
import com.melronix.lists.presentation.listrolemembers.navigator.ListRoleMembersNavigator;
import com.melronix.lists.presentation.listrolemembers.router.ListRoleMembersRouter;
import com.melronix.openmedia.presentation.activity.OpenMediaActivity;
import com.melronix.openmedia.presentation.router.OpenMediaRouter;
import com.melronix.profile.presentation.profile.activity.ProfileActivity;
import com.melronix.profile.presentation.profile.router.ProfileRouter;
import com.melronix.roles.presentation.members.activity.RoleMembersActivity;
import com.melronix.roles.presentation.members.router.RoleMembersScreenRouter;
import com.melronix.roles.presentation.reminder.activity.RolesReminderActivity;
import com.melronix.roles.presentation.reminder.router.RolesReminderScreenRouter;
import com.melronix.twandroid.Melronix;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import kotlinx.coroutines.Dispatchers;

/**
 * The component of one injectable activity (ActivityComponentHolder builds it): stateNode is the
 * application's graph, parent the activity component the activity's fragments hang off (this one)
 * and activity the activity itself.
 */
public final class ActivityEntryPoint implements GeneratedComponent, FragmentEntryPoint, BaseActivity_GeneratedInjector, EmergencyAlertInjector, MainActivityInjector,
        ChatMembersActivityInjector, RolesReminderActivityInjector, OpenMediaActivityInjector, ProfileActivityInjector, RoleMembersActivityInjector, MediaActivityInjector,
        ListMembersActivityInjector, LiveLocationDetailsActivityInjector, AvatarActivityInjector, ShareWithActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    public StateNode stateNode;
    public ActivityEntryPoint parent;
    public Activity activity;
    /** The activity's group chat router: one per activity component (MainActivity's groupRouter, the members overlay's). */
    private GroupChatRouter groupChatRouter;

    /** The activity-bound navigation controller (the chat router's error toasts), as HiltFragmentBase asks for it. */
    public NavigationController navigationController() {
        NavigationController controller = new NavigationController();
        controller.activity = this.activity;
        return controller;
    }

    /** The activity's default view-model factory: Hilt's, over the mapped view models' key set. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /** The view-model classes the view-model component builds (hiltViewModel() and the default factory). */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return ViewModelComponentImpl.viewModelKeys();
    }

    /** A builder of one view model's component; view models get the application graph, never the activity. */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.stateNode);
    }

    /**
     * The builder Hilt's FragmentComponentManager asks for (AccessCodeDialog, Hilt_EmergencyAlertFragment): a
     * FragmentComponent over this activity's graph, as ComponentManagerHolder builds it for HiltFragmentBase.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        final ActivityEntryPoint activityComponent = this;
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                dagger.internal.Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
                FragmentComponent component = new FragmentComponent();
                component.stateNode = activityComponent.stateNode;
                component.parent = activityComponent.parent;
                return component;
            }
        };
    }

    /** An intent launcher bound to this activity (the routers' navigation to other screens). */
    private IntentLauncher activityLauncher() {
        IntentLauncher launcher = new IntentLauncher();
        launcher.activity = this.activity;
        return launcher;
    }

    /**
     * The members screen's routers: they navigate its NavHost and show its dialogs, so they run on
     * the main thread; the avatars come from the graph's Compose avatar loader (DependencyProvider 1).
     */
    @Override
    public void injectChatMembersActivity(ChatMembersActivity activity) {
        ChatGroupMembersNavigator groupMembersNavigator = new ChatGroupMembersNavigator();
        groupMembersNavigator.scope = Dispatchers.getMain();
        ChatMembersRouter membersRouter = new ChatMembersRouter();
        membersRouter.scope = Dispatchers.getMain();
        membersRouter.eventHandler = activityLauncher();
        membersRouter.navigator = activityLauncher();
        membersRouter.groupMembersNavigator = groupMembersNavigator;
        membersRouter.sheetNavigator = activityLauncher();
        activity.chatMembersRouter = membersRouter;
        ChatGroupMembersRouter groupMembersRouter = new ChatGroupMembersRouter();
        groupMembersRouter.scope = Dispatchers.getMain();
        groupMembersRouter.eventHandler = activityLauncher();
        groupMembersRouter.navigator = groupMembersNavigator;
        activity.chatGroupMembersRouter = groupMembersRouter;
        activity.avatarUtils = (AvatarUtils) new DependencyProvider(this.stateNode, 1).get();
    }

    /** The roles reminder's router closes the screen and asks about unsaved changes: main thread. */
    @Override
    public void inject(RolesReminderActivity activity) {
        RolesReminderScreenRouter router = new RolesReminderScreenRouter();
        router.init = Dispatchers.getMain();
        router.navigator = activityLauncher();
        router.screenHost = activityLauncher();
        activity.setRouter(router);
        activity.setAvatarUtils((AvatarUtils) new DependencyProvider(this.stateNode, 1).get());
    }

    /**
     * The media viewer's router closes the viewer on Back (main thread); the chats handler comes from the graph
     * (DependencyProvider 10).
     */
    @Override
    public void injectOpenMediaActivity(OpenMediaActivity activity) {
        OpenMediaRouter router = new OpenMediaRouter();
        router.initialize = Dispatchers.getMain();
        router.navigator = activityLauncher();
        activity.setRouter(router);
        activity.setChatsHandlerProvider(new DependencyProvider(this.stateNode, 10));
        // The viewer only checks that its session state was injected (onCreate reads it); SharedFlagPolicy has no
        // state of its own (tag 28 as ViewModelComponentImpl passes it).
        activity.setAppSessionState(new SharedFlagPolicy(28));
    }

    /**
     * The media screens' routers navigate their NavHost, open pickers and finish this activity with the result: main
     * thread; the avatars come from the graph's Compose avatar loader (DependencyProvider 1).
     */
    @Override
    public void injectMediaActivity(com.melronix.media.presentation.activity.MediaActivity activity) {
        com.melronix.media.presentation.sending.navigator.SendingScreenNavigator navigator =
                new com.melronix.media.presentation.sending.navigator.SendingScreenNavigator();
        navigator.dispatcher = Dispatchers.getMain();
        com.melronix.media.presentation.camera.router.CameraScreenRouter cameraRouter =
                new com.melronix.media.presentation.camera.router.CameraScreenRouter();
        cameraRouter.scope = Dispatchers.getMain();
        cameraRouter.navigator = navigator;
        cameraRouter.eventChannel = activityLauncher();
        activity.cameraScreenRouter = cameraRouter;
        com.melronix.media.presentation.gallery.router.GalleryScreenRouter galleryRouter =
                new com.melronix.media.presentation.gallery.router.GalleryScreenRouter();
        galleryRouter.scope = Dispatchers.getMain();
        galleryRouter.navigator = navigator;
        ActivityHolder3 galleryHost = new ActivityHolder3();
        galleryHost.activity = this.activity;
        galleryRouter.dispatcher = galleryHost;
        activity.galleryScreenRouter = galleryRouter;
        com.melronix.media.presentation.filepicker.router.FilePickerRouter filePickerRouter =
                new com.melronix.media.presentation.filepicker.router.FilePickerRouter();
        filePickerRouter.context = Dispatchers.getMain();
        filePickerRouter.sendingNavigator = navigator;
        filePickerRouter.routeHandler = activityLauncher();
        activity.filePickerScreenRouter = filePickerRouter;
        com.melronix.media.presentation.sending.navigator.SendingScreenFinishNavigator finishNavigator =
                new com.melronix.media.presentation.sending.navigator.SendingScreenFinishNavigator();
        finishNavigator.activity = this.activity;
        finishNavigator.dispatcher = Dispatchers.getMain();
        com.melronix.media.presentation.sending.router.SendingScreenRouter sendingRouter =
                new com.melronix.media.presentation.sending.router.SendingScreenRouter();
        sendingRouter.dispatcher = Dispatchers.getMain();
        ActivityHolder2 sendingHost = new ActivityHolder2();
        sendingHost.activity = this.activity;
        sendingRouter.activityHolder = sendingHost;
        sendingRouter.finishNavigator = finishNavigator;
        sendingRouter.screenNavigator = navigator;
        activity.sendingScreenRouter = sendingRouter;
        activity.mapper = new MediaNavigator();
        activity.avatarUtils = (AvatarUtils) new DependencyProvider(this.stateNode, 1).get();
        activity.mentionableEditText = new RecipientList();
    }

    /**
     * The profile's router (RouterEventCollector 13) acts on this activity on the main thread: back, the 1:1 chat
     * (ChatLauncher over the graph's chats and users handlers), calls (CallLauncher), dialling, errors and toasts.
     */
    @Override
    public void injectProfileActivity(ProfileActivity activity) {
        ProfileRouter router = new ProfileRouter();
        router.scope = Dispatchers.getMain();
        router.job = activityLauncher();
        Dependencies chatDependencies = new Dependencies();
        chatDependencies.activity = this.activity;
        chatDependencies.secondDependency = new DependencyProvider(this.stateNode, 10);
        chatDependencies.thirdDependency = new DependencyProvider(this.stateNode, 11);
        router.repository = chatDependencies;
        CallLauncher calls = new CallLauncher();
        calls.activity = this.activity;
        calls.chatsHandler = ViewModelComponentImpl.lazyOf(new DependencyProvider(this.stateNode, 10));
        calls.usersHandler = ViewModelComponentImpl.lazyOf(new DependencyProvider(this.stateNode, 11));
        router.interactor = calls;
        router.navigationHandler = activityLauncher();
        router.errorHandler = activityLauncher();
        router.resultHandler = activityLauncher();
        activity.router = router;
        activity.imageLoader = (coil.ImageLoader) new DependencyProvider(this.stateNode, 12).get();
        activity.avatarUtils = (AvatarUtils) new DependencyProvider(this.stateNode, 1).get();
    }

    /** The role members' router opens a member's profile from this activity (RouterEventCollector 14): main thread. */
    @Override
    public void injectRoleMembersActivity(RoleMembersActivity activity) {
        RoleMembersScreenRouter router = new RoleMembersScreenRouter();
        router.context = Dispatchers.getMain();
        router.navigator = activityLauncher();
        router.dialogs = activityLauncher();
        activity.router = router;
        activity.screenConfig = (AvatarUtils) new DependencyProvider(this.stateNode, 1).get();
    }

    /**
     * A list's members screen: its routers navigate its NavHost (to a circle's or role's members) and open chats,
     * profiles and dialogs from this activity, on the main thread.
     */
    @Override
    public void injectListMembersActivity(ListMembersActivity activity) {
        ListCircleMembersNavigator circleNavigator = new ListCircleMembersNavigator();
        circleNavigator.scope = Dispatchers.getMain();
        ListRoleMembersNavigator roleNavigator = new ListRoleMembersNavigator();
        roleNavigator.scope = Dispatchers.getMain();
        ListMembersRouter membersRouter = new ListMembersRouter();
        membersRouter.scope = Dispatchers.getMain();
        membersRouter.coordinator = activityLauncher();
        membersRouter.effects = activityLauncher();
        membersRouter.uiState = activityLauncher();
        membersRouter.circleNavigator = circleNavigator;
        membersRouter.roleNavigator = roleNavigator;
        activity.listMembersRouter = membersRouter;
        ListCircleMembersRouter circleRouter = new ListCircleMembersRouter();
        circleRouter.scope = Dispatchers.getMain();
        circleRouter.navigator = circleNavigator;
        activity.listCircleMembersRouter = circleRouter;
        ListRoleMembersRouter roleRouter = new ListRoleMembersRouter();
        roleRouter.scope = Dispatchers.getMain();
        roleRouter.navigator = roleNavigator;
        activity.listRoleMembersRouter = roleRouter;
        activity.avatarUtils = (AvatarUtils) new DependencyProvider(this.stateNode, 1).get();
    }

    /**
     * The avatar screen: its gallery, camera and cropping routers navigate its NavHost to the cropping
     * screen and finish this activity (with the cropped picture's path), on the main thread.
     */
    @Override
    public void injectAvatarActivity(com.melronix.avatar.presentation.activity.AvatarActivity activity) {
        com.melronix.avatar.presentation.cropping.navigator.CroppingScreenNavigator croppingNavigator =
                new com.melronix.avatar.presentation.cropping.navigator.CroppingScreenNavigator();
        croppingNavigator.scope = Dispatchers.getMain();
        com.melronix.avatar.presentation.gallery.router.GalleryRouter galleryRouter = new com.melronix.avatar.presentation.gallery.router.GalleryRouter();
        galleryRouter.context = Dispatchers.getMain();
        galleryRouter.croppingNavigator = croppingNavigator;
        galleryRouter.navigator = activityLauncher();
        activity.galleryScreenRouter = galleryRouter;
        com.melronix.avatar.presentation.camera.router.CameraRouter cameraRouter = new com.melronix.avatar.presentation.camera.router.CameraRouter();
        cameraRouter.scope = Dispatchers.getMain();
        cameraRouter.croppingNavigator = croppingNavigator;
        cameraRouter.routerHelper = activityLauncher();
        activity.cameraScreenRouter = cameraRouter;
        com.melronix.avatar.presentation.cropping.router.CroppingScreenRouter croppingRouter =
                new com.melronix.avatar.presentation.cropping.router.CroppingScreenRouter();
        croppingRouter.scope = Dispatchers.getMain();
        croppingRouter.navigator = croppingNavigator;
        croppingRouter.navigationHandler = activityLauncher();
        activity.croppingScreenRouter = croppingRouter;
    }

    @Override
    public void injectBaseActivity(BaseActivity activity) {
        // BaseActivity has no injected members.
    }

    @Override
    public void injectEmergencyAlertActivity(com.melronix.messenger.emergency.EmergencyAlertActivity activity) {
        // EmergencyAlertActivity has no injected members.
    }

    /** The activity's group chat router, built once (launchers bound to this activity, as HiltFragmentBase builds ChatRouter). */
    public GroupChatRouter getStateHolder() {
        if (this.groupChatRouter == null) {
            GroupChatRouter router = new GroupChatRouter();
            router.scope = Dispatchers.getDefault();
            ScreenNavigator navigation = new ScreenNavigator();
            navigation.application = this.activity.getApplication();
            RouteTarget dialogs = new RouteTarget();
            dialogs.application = this.activity.getApplication();
            ActivityHolder3 sheets = new ActivityHolder3();
            sheets.activity = this.activity;
            router.navigation = navigation;
            router.dialogs = dialogs;
            router.sheets = sheets;
            this.groupChatRouter = router;
        }
        return this.groupChatRouter;
    }

    @Override
    public void injectLiveLocationDetailsActivity(com.melronix.messenger.locationpicker.LiveLocationDetailsActivity activity) {
        activity.featureFlags = new RolesChecker(Melronix::getInstance, this.stateNode.appSettingsProvider);
    }

    /** The share screen copies the shared file off the main thread. */
    @Override
    public void injectShareWithActivity(com.melronix.messenger.inbox.ShareWithActivity activity) {
        activity.setIoDispatcher(Dispatchers.getIO());
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
        OneToOneChatRouter oneToOneRouter = new OneToOneChatRouter();
        oneToOneRouter.context = Dispatchers.getDefault();
        IntentLauncher launcher = new IntentLauncher();
        launcher.activity = this.activity;
        oneToOneRouter.navigator = launcher;
        activity.setOneToOneRouter(oneToOneRouter);
        activity.setGroupRouter(getStateHolder());
        activity.setLoadingRepository((LoadingDataRepository) new DependencyProvider(this.stateNode, 8).get());
        activity.setRolesChecker(new RolesChecker(Melronix::getInstance, this.stateNode.appSettingsProvider));
        activity.setMainDependencies(new MainDependencies());
        CircleMembersRouter circleMembersRouter = new CircleMembersRouter();
        circleMembersRouter.scope = Dispatchers.getDefault();
        IntentLauncher circleLauncher = new IntentLauncher();
        circleLauncher.activity = this.activity;
        circleMembersRouter.navigation = circleLauncher;
        DialogManager dialogs = new DialogManager();
        dialogs.activity = this.activity;
        circleMembersRouter.dialogs = dialogs;
        activity.setCircleMembersRouter(circleMembersRouter);
        activity.setLocalDataStore((LocalDataStore) this.stateNode.localDataStoreProvider.get());
    }
}
