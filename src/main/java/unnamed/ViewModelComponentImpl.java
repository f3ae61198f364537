package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.melronix.core.repository.cache.AuthStateSharedCacheRepository;
import com.melronix.core.repository.cache.NotificationRepository;
import com.melronix.account.data.repository.AccountRepositoryImp;
import com.melronix.account.presentation.model.UploadAvatarUseCase;
import com.melronix.account.presentation.viewmodel.AccountViewModel;
import com.melronix.account.presentation.viewmodel.DeleteAccountUseCase;
import com.melronix.media.data.framework.CameraOrientationListener;
import com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel;
import com.melronix.avatar.data.repository.CameraRepositoryImp;
import com.melronix.backend.api.ApiChat;
import com.melronix.chat.data.datasource.MessageDataSource;
import com.melronix.chat.data.framework.PlayerFramework;
import com.melronix.chat.data.repository.ChatRepositoryImp;
import com.melronix.chat.data.repository.MessageRepositoryImp;
import com.melronix.chat.data.chatmembers.datasource.ChatMembersDataSource;
import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel;
import com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel;
import com.melronix.chat.presentation.chatselection.viewmodel.ChatSelectionViewModel;
import com.melronix.chat.presentation.router.ChatRouter;
import com.melronix.chat.presentation.viewmodel.ChatViewModel;
import com.melronix.core.data.DataStore;
import com.melronix.core.store.LocalDataStore;
import com.melronix.directory.presentation.circlemembers.viewmodel.CircleMembersViewModel;
import com.melronix.emojireactions.data.datasource.EmojiReactionRemoteDataSource;
import com.melronix.emojireactions.data.repository.EmojiReactionRepositoryImp;
import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel;
import com.melronix.emojireactions.presentation.viewmodel.ReactionReportViewModel;
import com.melronix.inbox.data.repository.GroupChatRepositoryImp;
import com.melronix.inbox.presentation.group.model.FeatureToggle;
import com.melronix.inbox.presentation.group.model.LoadIntent;
import com.melronix.inbox.presentation.group.viewmodel.GroupChatViewModel;
import com.melronix.backend.stores.ChatCloudStore;
import com.melronix.persistance.repositories.ChatRepository;
import com.melronix.inbox.presentation.onetoone.model.DirectChatRepository;
import com.melronix.inbox.presentation.onetoone.viewmodel.OneToOneChatViewModel;
import com.melronix.backend.api.ApiLists;
import com.melronix.lists.data.datasource.ListsDataSource;
import com.melronix.lists.data.repository.ListsRepositoryImp;
import com.melronix.lists.presentation.listcirclemembers.viewmodel.ListCircleMembersViewModel;
import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel;
import com.melronix.lists.presentation.listrolemembers.viewmodel.ListRoleMembersViewModel;
import com.melronix.member.data.repository.MemberRepositoryImp;
import com.melronix.messenger.Application;
import com.melronix.openmedia.data.repository.OpenMediaRepositoryImp;
import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel;
import com.melronix.persistance.MelronixDatabase;
import com.melronix.profile.data.repository.BlockedContactsObserver;
import com.melronix.profile.presentation.editprofile.viewmodel.EditProfileViewModel;
import com.melronix.roles.presentation.members.viewmodel.RoleMembersViewModel;
import com.melronix.core.ProfileHandler;
import com.melronix.persistance.models.ChatsLocalStore;
import com.melronix.messenger.base.BaseActivityViewModel;
import com.melronix.messenger.chat.chatscreen.ChatActivityViewModel;
import com.melronix.messenger.usecase.chat.GetJoinVoipUseCase;
import com.melronix.backend.stores.VoipCloudStore;
import com.melronix.persistance.repositories.VoipRepository;
import com.melronix.core.entities.IAppSettings;
import com.melronix.core.ChatsHandler;
import com.melronix.core.UsersHandler;
import com.melronix.messenger.emergency.EmergencyAlertViewModel;
import com.melronix.messenger.inbox.forward.ForwardListViewModel;
import com.melronix.messenger.main.MainActivityViewModel;
import com.melronix.messenger.reactions.activity.viewmodel.ActivityScreenViewModel;
import com.melronix.messenger.signup.emailconfirm.EmailConfirmViewModel;
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel;
import com.melronix.messenger.signup.pinconfirm.PinConfirmViewModel;
import com.melronix.messenger.signup.syncdata.SyncDataViewModel;
import com.melronix.messenger.signup.userdata.UserDataUiState;
import com.melronix.messenger.signup.userdata.UserDataViewModel;
import com.melronix.messenger.splash_screen.LoadingActivityViewModel;
import com.melronix.messenger.splash_screen.domain.SplashUseCase;
import com.melronix.messenger.splash_screen.loading_screen.ui.LoadingDataViewModel;
import com.melronix.twandroid.Melronix;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.greenrobot.eventbus.EventBus;

/**
 * The component of one view model (Hilt's ViewModelCImpl), built by ViewModelComponentBuilderImpl
 * for each view model Hilt's factory creates. Its map holds a provider for each view model class in
 * VIEW_MODELS; the activity component's key set names the same classes, so every other class falls
 * through to the default factory (no-argument view models).
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /** The classes the map provides, by provider id (the index). */
    static final Class<?>[] VIEW_MODELS = {
        BaseActivityViewModel.class,
        LoadingActivityViewModel.class,
        LoginRegisterViewModel.class,
        EmailConfirmViewModel.class,
        PinConfirmViewModel.class,
        SyncDataViewModel.class,
        LoadingDataViewModel.class,
        MainActivityViewModel.class,
        UserDataViewModel.class,
        ForwardListViewModel.class,
        EmergencyAlertViewModel.class,
        ChatViewModel.class,
        OneToOneChatViewModel.class,
        EditProfileViewModel.class,
        com.melronix.avatar.presentation.camera.viewmodel.CameraScreenViewModel.class,
        ActivityScreenViewModel.class,
        AccountViewModel.class,
        CroppingScreenViewModel.class,
        CircleMembersViewModel.class,
        ListCircleMembersViewModel.class,
        ListRoleMembersViewModel.class,
        RoleMembersViewModel.class,
        EmojiReactionsViewModel.class,
        ChatSelectionViewModel.class,
        OpenMediaViewModel.class,
        com.melronix.lists.presentation.about.viewmodel.AboutViewModel.class,
        ReactionReportViewModel.class,
        com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel.class,
        ChatActivityViewModel.class,
        GroupChatViewModel.class,
        ChatMembersViewModel.class,
        ChatGroupMembersViewModel.class,
        ListMembersViewModel.class,
        com.melronix.media.presentation.camera.viewmodel.CameraScreenViewModel.class,
        com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel.class,
        com.melronix.media.presentation.filepicker.viewmodel.FilePickerScreenViewModel.class,
        com.melronix.media.presentation.sending.viewmodel.SendingScreenViewModel.class,
        com.melronix.lists.presentation.list.viewmodel.ListsListViewModel.class,
        com.melronix.roles.presentation.list.viewmodel.RolesListViewModel.class,
        com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel.class,
        com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel.class,
        ServerHealthViewModel.class,
    };

    public StateNode stateNode;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    /** The key set of the activity's Hilt view-model factory: exactly the classes the map holds. */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        LinkedHashMap<Class<?>, Boolean> keys = new LinkedHashMap<>();
        for (Class<?> viewModelClass : VIEW_MODELS) {
            keys.put(viewModelClass, Boolean.TRUE);
        }
        return Collections.unmodifiableMap(keys);
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        LinkedHashMap<Class<?>, Provider<ViewModel>> map = new LinkedHashMap<>();
        for (int id = 0; id < VIEW_MODELS.length; id++) {
            map.put(VIEW_MODELS[id], new SwitchingProvider(this, id));
        }
        return Collections.unmodifiableMap(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model here is built by an assisted factory.
        return Collections.emptyMap();
    }

    /** A kotlin.Lazy that asks provider once, on first use (the view models' Lazy arguments). */
    @SuppressWarnings("unchecked")
    static <T> Lazy<T> lazyOf(Provider<?> provider) {
        return LazyKt.lazy(() -> (T) provider.get());
    }

    /**
     * The member use cases over a member repository (circle, list and role member screens).
     */
    static MemberCounter memberCounter(StateNode node, Application application) {
        MemberCounter memberCounter = new MemberCounter();
        memberCounter.setRepository(memberRepository(node, application));
        return memberCounter;
    }

    /**
     * The member repository (member screens, reaction report): users, chats and profiles from the
     * core handlers, the backend user search, an empty member cache.
     */
    static MemberRepositoryImp memberRepository(StateNode node, Application application) {
        UserSearch userSearch = new UserSearch();
        userSearch.usersHandlerProvider = new DependencyProvider(node, 11);
        // The search appends to the results it already holds: it starts with none.
        userSearch.results = new ArrayList();
        return new MemberRepositoryImp(userSearch, new StateFlowSource(),
                new MemberMapper(application, Melronix.getInstance().getUsersHandler(), Melronix.getInstance().getProfileHandler()),
                new MapperSource(), (MelronixDatabase) node.databaseProvider.get(),
                () -> new ChatDataSource(new DependencyProvider(node, 10)), new MemberCache(), new DependencyProvider(node, 11),
                new DependencyProvider(node, 10));
    }

    /** The chat members screen's source: the chat of the saved state (ChatMembersActivity's CHAT_ID). */
    static ChatMembersSource chatMembersSource(ViewModelComponentImpl component, StateNode node) {
        ChatMembersDataSource dataSource = new ChatMembersDataSource();
        dataSource.chatsHandlerProvider = new DependencyProvider(node, 10);
        dataSource.usersHandlerProvider = new DependencyProvider(node, 11);
        DependencyProvider appSettings = new DependencyProvider(node, 7);
        return new ChatMembersSource(component.savedStateHandle, new DependencyProvider(node, 10), new DependencyProvider(node, 11),
                node.databaseProvider, () -> ((IAppSettings) appSettings.get()).getMaxChatMembers(),
                () -> ((FeatureToggle) new DependencyProvider(node, 61).get()).isEnabled(), dataSource);
    }

    /** The emoji reactions: the backend's reactions API, the local reaction store, the current user. */
    static EmojiReactionRepositoryImp emojiReactionRepository(StateNode node) {
        MelronixDatabase database = (MelronixDatabase) node.databaseProvider.get();
        LocalDataStore localDataStore = (LocalDataStore) node.localDataStoreProvider.get();
        return new EmojiReactionRepositoryImp(
                new EmojiReactionRemoteDataSource(Melronix.getBackend().getApiEmojiReactions(), Melronix.getDataStore(),
                        localDataStore, Melronix.getInstance().getPermissionsHandler()),
                new ReactionLocalStore(database, (ChatsLocalStore) database.getChatsRepository(), localDataStore),
                lazyOf(new DependencyProvider(node, 11)));
    }

    /** Builds the view model at index id of VIEW_MODELS, from the application graph. */
    public static final class SwitchingProvider implements Provider<ViewModel> {
        public final ViewModelComponentImpl component;
        public final int id;

        public SwitchingProvider(ViewModelComponentImpl component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public ViewModel get() {
            StateNode node = this.component.stateNode;
            Application application = node.stateHolder.application;
            switch (this.id) {
                case 0:
                    return new BaseActivityViewModel((NotificationRepository) node.notificationRepositoryProvider.get());
                case 1:
                    return new LoadingActivityViewModel(new SplashUseCase(application));
                case 2:
                    return new LoginRegisterViewModel(application, (AuthStateSharedCacheRepository) node.authStateRepositoryProvider.get(),
                            new DependencyProvider(node, 6), new DependencyProvider(node, 14), new DependencyProvider(node, 51),
                            new DependencyProvider(node, 41));
                case 3:
                    return new EmailConfirmViewModel(application, new DependencyProvider(node, 6), new DependencyProvider(node, 57));
                case 4:
                    return new PinConfirmViewModel(application, new DependencyProvider(node, 59), new DependencyProvider(node, 57),
                            () -> Melronix.getInstance().getPermissionsHandler());
                case 5:
                    return new SyncDataViewModel(application,
                            new ApiSession(Melronix.getBackend(), StateFlowKt.MutableStateFlow(Melronix.getDataStore())),
                            node.localDataStoreProvider, Melronix.getInstance().getSignupHandler(),
                            Melronix.getInstance().getPermissionsHandler(), Melronix.getInstance().getContactsSyncHandler(),
                            lazyOf(new DependencyProvider(node, 14)), lazyOf(new DependencyProvider(node, 12)), lazyOf(new DependencyProvider(node, 15)),
                            lazyOf(new DependencyProvider(node, 57)), lazyOf(new DependencyProvider(node, 41)),
                            lazyOf(new DependencyProvider(node, 37)));
                case 6:
                    return new LoadingDataViewModel(new DependencyProvider(node, 8));
                case 7:
                    return new MainActivityViewModel(new DependencyProvider(node, 10), new DependencyProvider(node, 6),
                            new ChatsUseCase(Melronix.getInstance().getChatsHandler()), lazyOf(node.localDataStoreProvider),
                            new DependencyProvider(node, 9), new DependencyProvider(node, 58), new DependencyProvider(node, 11),
                            Dispatchers.getIO());
                case 8:
                    {
                        // No-argument class with lateinit members, set here as Hilt's member
                        // injection would; the never-read validators and lazies stay unset.
                        UserDataViewModel viewModel = new UserDataViewModel();
                        viewModel.setApplication(application);
                        // Buffered, as the sign-up screens' navigation channels (Channel.BUFFERED).
                        Channel<Object> events = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
                        viewModel.setEventChannel(events);
                        // The screen collects the channel's navigation events from this flow.
                        viewModel.setIoDispatcher((Flow<NavigationEvent>) (Flow<?>) FlowKt.receiveAsFlow(events));
                        MutableStateFlow<UserDataUiState> uiState = StateFlowKt.MutableStateFlow(
                                new UserDataUiState(false, "", true, false, "", true, false, null, null, false));
                        viewModel.setUiState(uiState);
                        viewModel.setUiStateFlow(FlowKt.asStateFlow(uiState));
                        MutableStateFlow<DialogState> dialogState = StateFlowKt.MutableStateFlow(new DialogState());
                        viewModel.setDialogState(dialogState);
                        viewModel.setDialogStateFlow(FlowKt.asStateFlow(dialogState));
                        viewModel.setSignUpSession(new SyncDataUseCase(Melronix.getDataStore()));
                        viewModel.setProfileHandler(lazyOf(new DependencyProvider(node, 30)));
                        viewModel.setBackend(lazyOf(new DependencyProvider(node, 14)));
                        viewModel.setAppExecutors(lazyOf(new DependencyProvider(node, 41)));
                        return viewModel;
                    }
                case 9:
                    {
                        // The share/forward chat list (ShareWithActivity); the use case reads the
                        // chats handler through its lazy.
                        GetChatsUseCase chatsUseCase = new GetChatsUseCase(Melronix.getInstance().getChatsHandler());
                        chatsUseCase.chatsHandlerLazy = lazyOf(new DependencyProvider(node, 10));
                        return new ForwardListViewModel(chatsUseCase);
                    }
                case 10:
                    // The emergency alert (EmergencyAlertActivity and its fragment); groupQuery is
                    // never read, so it gets the chats handler the groups live in.
                    return new EmergencyAlertViewModel(this.component.savedStateHandle, application,
                            new DependencyProvider(node, 11), new DependencyProvider(node, 10),
                            () -> new PermissionChecker(application), new DependencyProvider(node, 43),
                            new DependencyProvider(node, 62), new DependencyProvider(node, 10), new DependencyProvider(node, 45),
                            () -> new MessageSender(new DependencyProvider(node, 10)), new DependencyProvider(node, 15));
                case 11:
                    {
                        // The chat screen (ChatComposer's hiltViewModel). One repository of each kind
                        // serves every argument of its use-case type; the view model reads only the
                        // members set here (asset loads, the sound player, forwarding's context,
                        // pins and reactions).
                        ChatAssetLoader assetLoader = new ChatAssetLoader();
                        assetLoader.setAssetManager(lazyOf(new DependencyProvider(node, 17)));
                        assetLoader.setChatsHandler(lazyOf(new DependencyProvider(node, 10)));
                        SoundPlayerHolder playerHolder = new SoundPlayerHolder();
                        playerHolder.setFramework(new PlayerFramework());
                        ContextProvider contextProvider = new ContextProvider();
                        contextProvider.context = application;
                        ChatRepositoryImp chatRepository = new ChatRepositoryImp();
                        chatRepository.setMediaDataSource(assetLoader);
                        chatRepository.setSoundDataSource(new SoundAssetLoader(application));
                        chatRepository.setPlayerHolder(playerHolder);
                        chatRepository.setContextProvider(contextProvider);
                        ChatUseCase chatUseCase = new ChatUseCase();
                        chatUseCase.setRepository(chatRepository);
                        RepositoryUseCase repositoryUseCase = new RepositoryUseCase();
                        repositoryUseCase.setRepository(chatRepository);
                        MelronixDatabase database = (MelronixDatabase) node.databaseProvider.get();
                        MessageRepositoryImp messageRepository = new MessageRepositoryImp();
                        messageRepository.setRemoteDataSource(new MessageDataSource(new DependencyProvider(node, 14),
                                new DependencyProvider(node, 26), ViewModelComponentImpl.<ApiChat>lazyOf(new DependencyProvider(node, 26)),
                                ViewModelComponentImpl.<DataStore>lazyOf(new DependencyProvider(node, 6))));
                        messageRepository.setDatabase(database);
                        MessageUseCase messageUseCase = new MessageUseCase();
                        messageUseCase.setRepository(messageRepository);
                        ChatStateStore chatStateStore = new ChatStateStore();
                        chatStateStore.setRepository(messageRepository);
                        EmojiReactionRepositoryImp reactionRepository = emojiReactionRepository(node);
                        EmojiReactionUseCase reactionUseCase = new EmojiReactionUseCase();
                        reactionUseCase.setRepository(reactionRepository);
                        ReactionQueryUseCase reactionQuery = new ReactionQueryUseCase();
                        reactionQuery.setRepository(reactionRepository);
                        ChatDataSource chatDataSource = new ChatDataSource(new DependencyProvider(node, 10));
                        // The view model never reads its router: the chat's navigation is the
                        // fragment's ChatRouter (HiltFragmentBase), which needs the activity.
                        return new ChatViewModel(Dispatchers.getMain(), chatUseCase, repositoryUseCase, messageUseCase, chatDataSource,
                                Melronix.getInstance().getChatPreferencesHandler(), chatStateStore, Melronix.getInstance().getUsersHandler(),
                                chatUseCase, repositoryUseCase, chatDataSource, chatDataSource, repositoryUseCase, chatUseCase,
                                messageUseCase, chatDataSource, chatUseCase, chatUseCase, reactionUseCase, reactionQuery, reactionQuery,
                                reactionUseCase, new ChatRouter(), new ChatSettings(), new MiscHelpers(14));
                    }
                case 12:
                    {
                        // The one-to-one chat picker: members, direct chats and the user's
                        // public id from the core handlers; a pager position is a MembersType ordinal
                        // (contacts, bots), as the screen's tabs.
                        DirectChatRepository directChats = new DirectChatRepository(new DependencyProvider(node, 11),
                                new DependencyProvider(node, 10), new DependencyProvider(node, 6));
                        return new OneToOneChatViewModel(Dispatchers.getIO(), directChats, directChats, directChats, new TypeTag(false),
                                position -> com.melronix.inbox.presentation.onetoone.model.MembersType.values()[position], directChats,
                                EventBus.getDefault());
                    }
                case 13:
                    {
                        // The signed-in user's profile editor: its profile through the profile
                        // handler (load, field updates, the profile flow); its roles row's picker
                        // sets the user's roles as the roles reminder does; its analytics is never called.
                        ProfileHandler profileHandler = (ProfileHandler) new DependencyProvider(node, 30).get();
                        String userId = Melronix.getThisUserId();
                        FlowUseCase profileFlow = new FlowUseCase(profileHandler, userId);
                        UseCase profileUseCase = new UseCase(profileHandler, userId);
                        return new EditProfileViewModel(Dispatchers.getIO(), profileFlow, profileUseCase, profileUseCase,
                                DirectoryViewModels.userRoles(node, application), profileFlow, new ProfileValidator(), profileFlow, new ActionUseCase(),
                                new ProfileMapper());
                    }
                case 14:
                    {
                        // The avatar camera: one framework (ready, with the preview's default UI
                        // state, until configureCamera finds no camera) behind one repository, which
                        // every holder argument hands on.
                        com.melronix.avatar.data.framework.CameraFramework framework = new com.melronix.avatar.data.framework.CameraFramework();
                        framework.setApplication(application);
                        framework.setOrientationListener(new CameraOrientationListener(application, () -> framework.getImageCapture()));
                        framework.setCameraState(StateFlowKt.MutableStateFlow(new AvatarCameraReadyState(new AvatarCameraUiState())));
                        framework.setResultState(StateFlowKt.MutableStateFlow(null));
                        AvatarFrameworkHolder frameworkHolder = new AvatarFrameworkHolder();
                        frameworkHolder.setValue(framework);
                        CameraRepositoryImp cameraRepository = new CameraRepositoryImp();
                        cameraRepository.setFrameworkHolder(frameworkHolder);
                        cameraRepository.setStateHolder(new CameraStateSource());
                        AvatarRepositoryHolder holder = new AvatarRepositoryHolder();
                        holder.repository = cameraRepository;
                        return new com.melronix.avatar.presentation.camera.viewmodel.CameraScreenViewModel(Dispatchers.getIO(), holder, holder,
                                holder, holder, holder, holder, holder, holder, holder, holder, new AvatarCameraStateMapper(),
                                new AvatarFlashMapper(), new AvatarPreviewSizeMapper());
                    }
                case 15:
                    // A chat's reactions activity: the chat id comes from the saved state.
                    return new ActivityScreenViewModel(this.component.savedStateHandle, application,
                            Melronix.getInstance().getChatsHandler(), Melronix.getInstance().getReactionsHandler());
                case 16:
                    {
                        // The account screen: avatar upload and account deletion through the backend.
                        AccountDataSource accountDataSource = new AccountDataSource();
                        accountDataSource.setUsersHandler(Melronix.getInstance().getUsersHandler());
                        accountDataSource.setBackend(Melronix.getBackend());
                        return new AccountViewModel(Dispatchers.getMain(), new UploadAvatarUseCase(new AccountRepositoryImp(accountDataSource)),
                                new DeleteAccountUseCase(Melronix.getBackend()));
                    }
                case 17:
                    // The avatar cropping screen: its temporary files go to the cache directory.
                    return new CroppingScreenViewModel(Dispatchers.getIO(),
                            new CroppedImageSource(new CroppedImageRepository(new TempFileStore(application))));
                case 18:
                    // The directory's circle members; it keeps the chats observer without reading it.
                    return new CircleMembersViewModel(Dispatchers.getIO(), new ChatsSourceHolder(), memberCounter(node, application),
                            new MessageCache(new DependencyProvider(node, 11)), new RetryCounter(28), new RetryCounter(28));
                case 19:
                    return new ListCircleMembersViewModel(Dispatchers.getIO(), new StringsInteractor(new DependencyProvider(node, 11)),
                            memberCounter(node, application), new TypeTag(28), new SharedFlagPolicy(28));
                case 20:
                    return new ListRoleMembersViewModel(Dispatchers.getIO(), new RoleRepository(new DependencyProvider(node, 11)),
                            new MessageCache(new DependencyProvider(node, 11)), new TypeTag(28), new SharedFlagPolicy(28));
                case 21:
                    return new RoleMembersViewModel(new RoleRepository(new DependencyProvider(node, 11)),
                            new MemberLoader(new DependencyProvider(node, 11)), memberCounter(node, application), new TypeTag(28));
                case 22:
                    {
                        // The emoji reaction picker: one reactions repository behind every use case;
                        // the catalog is the graph's SavedState2 (DependencyProvider 47).
                        EmojiReactionRepositoryImp reactionRepository = emojiReactionRepository(node);
                        ReactionListUseCase reactionList = new ReactionListUseCase();
                        reactionList.setService(reactionRepository);
                        EmojiReactionUseCase reactionUseCase = new EmojiReactionUseCase();
                        reactionUseCase.setRepository(reactionRepository);
                        ReactionQueryUseCase reactionQuery = new ReactionQueryUseCase();
                        reactionQuery.setRepository(reactionRepository);
                        return new EmojiReactionsViewModel(reactionList, reactionUseCase, reactionQuery, reactionUseCase, reactionQuery,
                                reactionList, (SavedState2) new DependencyProvider(node, 47).get());
                    }
                case 23:
                    {
                        // The chat selection sheet (share, forward, sending): one store over the chats
                        // handler, so its intents change the state its flow shows.
                        ChatSelectionRepository selectionRepository = new ChatSelectionRepository(
                                new ChatSelectionStore(new DependencyProvider(node, 10)));
                        ChatSelectionSource selectionSource = new ChatSelectionSource(selectionRepository);
                        ChatSelectionUseCase selectionUseCase = new ChatSelectionUseCase(selectionRepository);
                        return new ChatSelectionViewModel(selectionSource, Dispatchers.getIO(), selectionUseCase, selectionUseCase,
                                selectionUseCase, selectionSource);
                    }
                case 24:
                    {
                        // A chat's media viewer: one gallery controller (the chat's attachments, their
                        // downloads and uploads) behind every use case, so all share its UI state.
                        OpenMediaRepositoryImp mediaRepository = new OpenMediaRepositoryImp();
                        mediaRepository.setChatStore(new AttachmentGalleryController(application, new DependencyProvider(node, 10),
                                new DependencyProvider(node, 11), new DependencyProvider(node, 43), new DependencyProvider(node, 17),
                                () -> new MessageSender(new DependencyProvider(node, 10)), new DependencyProvider(node, 16)));
                        AttachmentUseCase mediaUseCase = new AttachmentUseCase();
                        mediaUseCase.setRepository(mediaRepository);
                        return new OpenMediaViewModel(mediaUseCase, Dispatchers.getIO(), new TabHelper(), mediaUseCase, mediaUseCase,
                                mediaUseCase, mediaUseCase, mediaUseCase, mediaUseCase, mediaUseCase, mediaUseCase, mediaUseCase,
                                mediaUseCase, new TypeTag(26));
                    }
                case 25:
                    // The lists' about screen: only its back event, emitted on this context.
                    return new com.melronix.lists.presentation.about.viewmodel.AboutViewModel(Dispatchers.getIO());
                case 26:
                    {
                        // Who reacted to a message: the reactions repository, and one's own stored
                        // reactions through the member repository's database.
                        ReactionQueryUseCase reactionQuery = new ReactionQueryUseCase();
                        reactionQuery.setRepository(emojiReactionRepository(node));
                        MemberUseCase memberUseCase = new MemberUseCase(0);
                        memberUseCase.setRepository(memberRepository(node, application));
                        return new ReactionReportViewModel(reactionQuery, reactionQuery, memberUseCase, new ReactionMessageUseCase());
                    }
                case 27:
                    {
                        // A contact's profile (src/main/kotlin's version): users through the users
                        // handler; blocking, unblocking and the blocked list share one observer.
                        CacheBucket cacheBucket = new CacheBucket();
                        cacheBucket.setUsersHandler(new DependencyProvider(node, 11));
                        ProfileRepository profileRepository = new ProfileRepository();
                        profileRepository.setUsersHandler(new DependencyProvider(node, 11));
                        BlockedContactsObserver blockedContacts = new BlockedContactsObserver();
                        blockedContacts.clientProvider = new DependencyProvider(node, 11);
                        ContactUnblocker contactUnblocker = new ContactUnblocker();
                        contactUnblocker.repository = blockedContacts;
                        BlockContactUseCase contactBlocker = new BlockContactUseCase();
                        contactBlocker.repository = blockedContacts;
                        // Back, chat and call go to the router's flow (ProfileRouterInit collects it).
                        Navigator navigator = new Navigator();
                        com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel profileViewModel =
                                new com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel(Dispatchers.getMain(),
                                Dispatchers.getIO(), cacheBucket, profileRepository, navigator, new EventSink(), contactUnblocker,
                                contactBlocker, new EventSink(), blockedContacts, new ProfileMapper());
                        navigator.actions = (kotlinx.coroutines.flow.MutableSharedFlow) profileViewModel.getBlockedContactsFlow();
                        return profileViewModel;
                    }
                case 28:
                    {
                        // The chat screen's call banner (ChatActivity, ChatFragment): the join
                        // lookups through the VoIP API and the data store's public id; joins go
                        // to the app's call starters as the org's VoIP and microphone permissions
                        // allow.
                        GetJoinVoipUseCase joinVoipUseCase = new GetJoinVoipUseCase((ChatsHandler) new DependencyProvider(node, 10).get());
                        joinVoipUseCase.setVoipRepository(new VoipRepository(new VoipCloudStore(new DependencyProvider(node, 25))));
                        joinVoipUseCase.setDataStore(ViewModelComponentImpl.<DataStore>lazyOf(new DependencyProvider(node, 6)));
                        joinVoipUseCase.setLazyPreferences(ViewModelComponentImpl.<IAppSettings>lazyOf(new DependencyProvider(node, 7)));
                        joinVoipUseCase.setCallUpdates(application.getNetworkComponent());
                        return new ChatActivityViewModel(joinVoipUseCase, new ChatCallRouter(application), new VoipCallRepository(),
                                new OrgCallFeatures(), new DispatcherProvider());
                    }
                case 29:
                    {
                        // The new group screen: one recipients source over the users handler and
                        // the role table serves every picker collaborator; the recipients limit is the
                        // app settings' chat member limit, roles show while the settings enable them; the
                        // chat is created through the chats handler (ChatCreationViewModel). The roles and
                        // lists limits, the type mappers, the chat and team repositories are never read.
                        MelronixDatabase database = (MelronixDatabase) node.databaseProvider.get();
                        GroupRecipientsSource recipients = new GroupRecipientsSource(new DependencyProvider(node, 11), node.databaseProvider);
                        GroupChatRepositoryImp groupRepository = new GroupChatRepositoryImp();
                        groupRepository.setContinuationSource(new ChatCreationViewModel(new ChatCreateErrorMapper(),
                                lazyOf(new DependencyProvider(node, 37)), (ChatsHandler) new DependencyProvider(node, 10).get(),
                                (UsersHandler) new DependencyProvider(node, 11).get()));
                        DependencyProvider appSettings = new DependencyProvider(node, 7);
                        GroupChatViewModel viewModel = new GroupChatViewModel(Dispatchers.getIO(), () -> ((IAppSettings) appSettings.get()).getMaxChatMembers(),
                                recipients, () -> ((IAppSettings) appSettings.get()).getMaxChatMembers(), recipients, recipients, recipients,
                                () -> ((IAppSettings) appSettings.get()).getMaxChatMembers(), groupRepository, recipients, recipients,
                                recipients, new ChatRepository((ChatsLocalStore) database.getChatsRepository(),
                                        new ChatCloudStore((ApiChat) new DependencyProvider(node, 26).get())),
                                recipients, recipients, recipients, recipients, (FeatureToggle) new DependencyProvider(node, 61).get());
                        // Nothing on the screen sends LoadIntent, so the content loads at once: this user listed first
                        // (ContentState.group, the create dialog's first row), nothing preselected (GroupScreen's members
                        // effect selects its ids afterwards).
                        viewModel.onIntent(new LoadIntent(recipients.toUi(((UsersHandler) new DependencyProvider(node, 11).get()).getThisUser()),
                                Collections.emptyList()));
                        return viewModel;
                    }
                case 30:
                    {
                        // A chat's members (ChatMembersActivity): one source over the core handlers and the
                        // role table serves every collaborator; the chat is the activity's CHAT_ID, the member limit
                        // the app settings' chat member limit, roles show while the settings enable them.
                        ChatMembersSource source = chatMembersSource(this.component, node);
                        return new ChatMembersViewModel(Dispatchers.getIO(), source, source, source, source, source, source, source,
                                source, source, source, source, source, source, source, source, source, source, source, source,
                                source, source, source, source, source, source, source, source, source, source, source, source,
                                source, source);
                    }
                case 31:
                    // The members of a chat's circle or role (ChatMembersActivity's second view model).
                    {
                        GroupMembersSource source = new GroupMembersSource(new DependencyProvider(node, 11), node.databaseProvider,
                                chatMembersSource(this.component, node));
                        return new ChatGroupMembersViewModel(Dispatchers.getIO(), source, source, source, source, source, source,
                                source, AnalyticsTracker.instance, source);
                    }
                case 32:
                    {
                        // A list's members (ListMembersActivity): the stored list and its title from the lists'
                        // local store, a changed list saved through the lists API (ListsRepositoryImp) and stored again,
                        // the member types from the member repository; roles show while the settings enable them.
                        DatabaseProviders listsDatabase = new DatabaseProviders(1);
                        listsDatabase.database = (MelronixDatabase) node.databaseProvider.get();
                        SpanConfig listsMapper = new SpanConfig(27);
                        ListsLocalDataSource localLists = new ListsLocalDataSource(listsDatabase, Melronix::getInstance, listsMapper);
                        ListsRepositoryHolder listsRepository = new ListsRepositoryHolder();
                        listsRepository.repository = new ListsRepositoryImp(new ListsDataSource(
                                Melronix.getBackend().createRetrofit().create(ApiLists.class), Melronix.getDataStore(),
                                listsMapper, new CommonHelpers(0)), localLists);
                        ListTitleResolver listTitle = new ListTitleResolver(localLists);
                        ListMemberLoader listMembers = new ListMemberLoader(localLists, new DependencyProvider(node, 11));
                        PlaceOwner memberStore = new PlaceOwner(0);
                        memberStore.setTarget(memberRepository(node, application));
                        return new ListMembersViewModel(Dispatchers.getIO(), new RolesFeatureFlag(), listTitle, listMembers,
                                memberCounter(node, application), listMembers, memberStore, kotlin.Unit.INSTANCE, new MessageRequest() {},
                                new TypeTag(28), listMembers, listTitle, listsRepository, listTitle, listsRepository, new MemberUiMapper(),
                                new EditMembersTypeMapper());
                    }
                case 33:
                case 34:
                case 35:
                case 36:
                    return MediaViewModels.create(this.id - 33, node, application);
                case 37:
                case 38:
                case 39:
                    return DirectoryViewModels.create(this.id - 37, node, application);
                case 40:
                    {
                        // The avatar gallery (AvatarActivity): the photo permission, the picked picture's
                        // copy into the cache; the event tracker is never called.
                        GalleryDependencies gallery = new GalleryDependencies(new GalleryComponent(new GalleryEnvironment(application)));
                        return new com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel(Dispatchers.getIO(),
                                gallery, gallery, new EventTracker() {});
                    }
                case 41:
                    // The settings' about screen's server-health check: the backend's health route.
                    return new ServerHealthViewModel(application, new DependencyProvider(node, 14));
                default:
                    throw new AssertionError(this.id);
            }
        }
    }
}
