/*
 * Builds, on each call to get(), one of 54 objects chosen by an integer fixed at construction:
 * mostly screen view models, plus a few handlers, state holders and loaders. Each builder gathers
 * parts from two places: providers on the app-wide component, which it passes on unresolved or
 * resolves and casts on the spot, and ready parts from the repository component. Some repositories
 * are wrapped in freshly made use-case objects, and the target is then either constructed with
 * positional arguments or created empty and filled field by field. This class keeps no cache, so
 * every get() returns a new object; whether the parts inside it are shared is decided by the two
 * components. Objects that are filled by field are returned only after all their fields are
 * written and a store-store fence is issued.
 */
package unnamed;

import android.app.Application;

import com.melronix.account.presentation.viewmodel.AccountViewModel;
import com.melronix.avatar.presentation.camera.viewmodel.AvatarCameraViewModel;
import com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel;
import com.melronix.avatar.presentation.gallery.viewmodel.AvatarGalleryViewModel;
import com.melronix.chat.data.framework.PlayerFramework;
import com.melronix.chat.data.repository.ChatRepositoryImp;
import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel;
import com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel;
import com.melronix.chat.presentation.chatselection.viewmodel.ChatSelectionViewModel;
import com.melronix.chat.presentation.viewmodel.ChatViewModel;
import com.melronix.core.ChatsHandler;
import com.melronix.core.ContactsSyncHandler;
import com.melronix.core.PermissionsHandler;
import com.melronix.core.SignupHandler;
import com.melronix.core.repository.cache.AuthStateSharedCacheRepository;
import com.melronix.core.repository.cache.NotificationRepository;
import com.melronix.directory.presentation.circlemembers.viewmodel.CircleMembersViewModel;
import com.melronix.emojireactions.data.repository.EmojiReactionRepositoryImp;
import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel;
import com.melronix.emojireactions.presentation.viewmodel.ReactionReportViewModel;
import com.melronix.example.presentation.viewmodel.ExampleViewModel;
import com.melronix.inbox.presentation.group.viewmodel.GroupChatViewModel;
import com.melronix.inbox.presentation.onetoone.viewmodel.OneToOneChatViewModel;
import com.melronix.lists.data.repository.ListsRepositoryImp;
import com.melronix.lists.presentation.about.viewmodel.ListsAboutViewModel;
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel;
import com.melronix.lists.presentation.listcirclemembers.viewmodel.ListCircleMembersViewModel;
import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel;
import com.melronix.lists.presentation.listrolemembers.viewmodel.ListRoleMembersViewModel;
import com.melronix.media.data.repository.CameraRepositoryImp;
import com.melronix.media.presentation.camera.viewmodel.CameraScreenViewModel;
import com.melronix.media.presentation.filepicker.viewmodel.FilePickerScreenViewModel;
import com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel;
import com.melronix.media.presentation.sending.viewmodel.SendingScreenViewModel;
import com.melronix.member.data.repository.MemberRepositoryImp;
import com.melronix.messenger.chat.chatscreen.ChatActivityViewModel;
import com.melronix.messenger.emergency.EmergencyAlertViewModel;
import com.melronix.messenger.inbox.chatlist.ChatListViewModel;
import com.melronix.messenger.inbox.chats.InboxViewModel;
import com.melronix.messenger.inbox.forward.ForwardListViewModel;
import com.melronix.messenger.main.MainActivityViewModel;
import com.melronix.messenger.reactions.activity.viewmodel.ActivityScreenViewModel;
import com.melronix.messenger.signup.emailconfirm.EmailConfirmViewModel;
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel;
import com.melronix.messenger.signup.pinconfirm.PinConfirmViewModel;
import com.melronix.messenger.signup.syncdata.SyncDataViewModel;
import com.melronix.messenger.signup.userdata.UserDataViewModel;
import com.melronix.messenger.splash_screen.loading_screen.ui.LoadingDataViewModel;
import com.melronix.messenger.usecase.GetChatsUseCase;
import com.melronix.messenger.usecase.GetUnreadUseCase;
import com.melronix.messenger.usecase.chat.GetJoinVoipUseCase;
import com.melronix.messenger.usecase.chat.SetFavouriteUseCase;
import com.melronix.messenger.usecase.chat.SetPinnedUseCase;
import com.melronix.openmedia.data.repository.AttachmentFileRepository;
import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel;
import com.melronix.profile.data.repository.BlockedContactsObserver;
import com.melronix.profile.presentation.editprofile.viewmodel.EditProfileViewModel;
import com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel;
import com.melronix.roles.data.repository.RolesRepositoryImp;
import com.melronix.roles.presentation.about.viewmodel.RolesAboutViewModel;
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel;
import com.melronix.roles.presentation.members.viewmodel.RoleMembersViewModel;
import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Implements TypedProvider, whose get() returns Object, so the concrete type produced for a given
 * index is known only from the switch in get().
 */
public final class ViewModelFactory2 implements TypedProvider {
  /**
   * App-wide source of providers and of the application module; builders either hand its providers
   * on unresolved or call get() on them and cast the result.
   */
  public final AppComponent appComponent;

  /**
   * Supplies most ready-made parts (use cases, repositories, counters, sources); a few builders
   * reach app providers through its own appComponent field instead of the field above.
   */
  public final RepositoryComponent moduleComponent;

  /**
   * Selects the branch taken by get(); only 0 to 53 have a builder.
   */
  public final int providerIndex;

  /**
   * Stores the three values without checking them, so an index outside 0 to 53 is only reported
   * when get() runs.
   */
  public ViewModelFactory2(AppComponent appComponent, RepositoryComponent moduleComponent,
      int providerIndex) {
    this.appComponent = appComponent;
    this.moduleComponent = moduleComponent;
    this.providerIndex = providerIndex;
  }

  // Builds the dependency selected by providerIndex.
  @Override
  public final Object get() {
    // Read once into a local so the switch and the AssertionError in the default branch use the
    // same value.
    int providerIndex = this.providerIndex;
    // Example: a provider made with index 17 runs provideChatViewModel() on every get(), and one
    // made with 53 builds a UserDataViewModel each time.
    switch (providerIndex) {
      case 0: return provideListsAboutViewModel();
      case 1: return provideAppViewModel();
      case 2: return provideRolesAboutViewModel();
      case 3: return provideAuthStateHolder();
      case 4: return provideAccountViewModel();
      case 5: return provideActivityScreenViewModel();
      case 6: return providePlayerFramework();
      case 7: return provideChatNotificationHandler();
      case 8: return provideAvatarCameraViewModel();
      case 9: return provideCameraScreenViewModel();
      case 10: return provideSettingsHandler();
      case 11: return provideChatActivityViewModel();
      case 12: return provideChatGroupMembersViewModel();
      case 13: return provideVideoStateHolder();
      case 14: return provideChatMembersViewModel();
      case 15: return provideChatSelectionViewModel();
      case 16: return provideConnectivityHandler();
      case 17: return provideChatViewModel();
      case 18: return provideChatListViewModel();
      case 19: return provideCircleMembersViewModel();
      case 20: return provideChatSettingsViewModel();
      case 21: return provideForwardListViewModel();
      case 22: return provideCroppingScreenViewModel();
      case 23: return provideEditProfileViewModel();
      case 24: return provideEmailConfirmViewModel();
      case 25: return provideEmergencyAlertViewModel();
      case 26: return provideEmojiReactionsViewModel();
      case 27: return provideExampleViewModel();
      case 28: return provideFilePickerScreenViewModel();
      case 29: return provideAvatarGalleryViewModel();
      case 30: return provideGalleryScreenViewModel();
      case 31: return provideGroupChatViewModel();
      case 32: return provideInboxViewModel();
      case 33: return provideListCircleMembersViewModel();
      case 34: return provideListMembersViewModel();
      case 35: return provideListRoleMembersViewModel();
      case 36: return provideListsListViewModel();
      case 37: return provideAuthSessionManager();
      case 38: return provideLoadingDataViewModel();
      case 39: return provideLoginRegisterViewModel();
      case 40: return provideMainActivityViewModel();
      case 41: return provideOneToOneChatViewModel();
      case 42: return provideOpenMediaViewModel();
      case 43: return providePinConfirmViewModel();
      case 44: return provideChatSourceLoader();
      case 45: return provideProfileViewModel();
      case 46: return provideProfileStateHolder();
      case 47: return provideReactionReportViewModel();
      case 48: return provideRoleMembersViewModel();
      case 49: return provideRolesListViewModel();
      case 50: return provideRolesReminderViewModel();
      case 51: return provideSendingScreenViewModel();
      case 52: return provideSyncDataViewModel();
      case 53: return provideUserDataViewModel();
      // Any other index, negative ones included, throws an AssertionError that carries the bad
      // value, so a wrongly numbered provider fails at its first use rather than at construction.
      default: throw new AssertionError(providerIndex);
    }
  }

  /**
   * Collects 34 arguments in the exact positional order ChatMembersViewModel expects. Many share a
   * type: three MemberCounter, five MemberUseCase, five MemberActionUseCase, three
   * ItemSourceUseCase, three RoleUseCase and two TextHelper. Swapping two of them still compiles
   * but gives the view model the wrong collaborator, so keep local names aligned with the
   * parameter list when editing.
   */
  private ChatMembersViewModel provideChatMembersViewModel() {
    // The scope comes from ViewModelHelper.createScope() on each call, unlike the later builders
    // that reuse ScopeHolder.DEFAULT.
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    ViewModelHelper.prepare();
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    MemberUseCase chatMemberUseCase = moduleComponent.provideChatMemberUseCase();
    MemberCounter memberCounter = moduleComponent.provideMemberCounter();
    MemberCounter memberStatusCounter = moduleComponent.provideMemberStatusCounter();
    SourceUseCase chatMembersSource = moduleComponent.provideChatMembersSource();
    MemberCounter memberPresenceCounter = moduleComponent.provideMemberPresenceCounter();
    MemberRepositoryImp memberRepository = moduleComponent.provideMemberRepository();
    // Built here rather than fetched: a MemberUseCase created with argument 0 whose repository
    // field takes the member repository. ChatGroupMembers and ListRoleMembers build the same class
    // with 3, and ReactionReport with 0.
    MemberUseCase memberRepositoryUseCase = new MemberUseCase(0);
    memberRepositoryUseCase.repository = memberRepository;
    // The fence keeps the repository write from being reordered after later stores, such as the
    // one that places this wrapper into the new view model; every set-field-then-fence pair in
    // this class follows the same pattern.
    VarHandle.storeStoreFence();
    MemberLookup memberLookup = moduleComponent.provideMemberLookup();
    MemberUseCase memberUseCase = moduleComponent.provideMemberUseCase();
    ItemSource itemSource = moduleComponent.provideItemSource();
    // Three ItemSourceUseCase wrappers are made, each over its own provideItemSource() call, with
    // arguments 2, 1 and 0. They become the invited, paged-list and search arguments, in that
    // order of creation.
    ItemSourceUseCase invitedUseCase = new ItemSourceUseCase(2);
    invitedUseCase.source = itemSource;
    VarHandle.storeStoreFence();
    MemberRoleUseCase memberRoleUseCase = moduleComponent.provideMemberRoleUseCase();
    MemberActionUseCase removeMemberUseCase = moduleComponent.provideRemoveMemberUseCase();
    MemberRoleUseCase memberRoleUpdateUseCase = moduleComponent.provideMemberRoleUpdateUseCase();
    MemberActionUseCase addAdminUseCase = moduleComponent.provideAddAdminUseCase();
    MemberActionUseCase removeAdminUseCase = moduleComponent.provideRemoveAdminUseCase();
    ItemSource itemSource2 = moduleComponent.provideItemSource();
    ItemSourceUseCase pagedListUseCase = new ItemSourceUseCase(1);
    pagedListUseCase.source = itemSource2;
    VarHandle.storeStoreFence();
    ItemSource itemSource3 = moduleComponent.provideItemSource();
    ItemSourceUseCase memberSearchUseCase = new ItemSourceUseCase(0);
    memberSearchUseCase.source = itemSource3;
    VarHandle.storeStoreFence();
    ChatDetailsUseCase chatDetailsUseCase = moduleComponent.provideChatDetailsUseCase();
    MemberActionUseCase muteMemberUseCase = moduleComponent.provideMuteMemberUseCase();
    MemberUseCase userUseCase = moduleComponent.provideUserUseCase();
    // TypeTag(28) and ItemComparator(29) are new per call with fixed arguments; TypeTag(28) recurs
    // in most member and list builders below.
    TypeTag typeTag = new TypeTag(28);
    ItemComparator itemComparator = new ItemComparator(29);
    // Two separate TextHelper objects are passed rather than one shared instance; AvatarCamera
    // instead takes RepositoryComponent.provideTextHelper().
    TextHelper textHelper = new TextHelper();
    TextHelper textHelper2 = new TextHelper();
    SelectionState selectionState = new SelectionState();
    ChatNameSpec nameSpec = new ChatNameSpec(false);
    RoleUseCase roleListUseCase = moduleComponent.provideRoleListUseCase();
    RoleUseCase roleFeatureUseCase = moduleComponent.provideRoleFeatureUseCase();
    RoleUseCase roleMembersUseCase = moduleComponent.provideRoleMembersUseCase();
    RoleUpdateUseCase roleUpdateUseCase = moduleComponent.provideRoleUpdateUseCase();
    MemberUseCase contactUseCase = moduleComponent.provideContactUseCase();
    // The contact use case is fetched twice. The first result is wrapped in SourceUseCase(18) as
    // contactSource, and the second is passed unwrapped as contactUseCase2, so the view model
    // holds two separate fetches.
    SourceUseCase contactSource = new SourceUseCase(18);
    contactSource.source = contactUseCase;
    VarHandle.storeStoreFence();
    MemberUseCase contactUseCase2 = moduleComponent.provideContactUseCase();
    // Feature flags are resolved now through the provider's get() and cast; if the provider
    // returned another type, this line would throw ClassCastException before the view model
    // exists.
    FeatureFlagHolder featureFlags = (FeatureFlagHolder) appComponent.featureFlagsProvider.get();
    MemberActionUseCase memberInviteUseCase = moduleComponent.provideMemberInviteUseCase();
    return new ChatMembersViewModel(viewModelScope, chatMemberUseCase, memberCounter, memberStatusCounter,
        chatMembersSource, memberPresenceCounter, memberRepositoryUseCase, memberLookup, memberUseCase,
        invitedUseCase, memberRoleUseCase, removeMemberUseCase, memberRoleUpdateUseCase, addAdminUseCase,
        removeAdminUseCase, pagedListUseCase, memberSearchUseCase, chatDetailsUseCase, muteMemberUseCase,
        userUseCase, typeTag, itemComparator, textHelper, textHelper2, selectionState, nameSpec,
        roleListUseCase, roleFeatureUseCase, roleMembersUseCase, roleUpdateUseCase, contactSource,
        contactUseCase2, featureFlags, memberInviteUseCase);
  }

  /**
   * Needs only a scope, so index 0 is the lightest branch of get().
   */
  private ListsAboutViewModel provideListsAboutViewModel() {
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    return new ListsAboutViewModel(viewModelScope);
  }

  /**
   * requireApplication is applied to the application held by the application module; the analytics
   * provider is handed over without calling its get().
   */
  private AppViewModel provideAppViewModel() {
    Application application = ApplicationHelper.requireApplication(
        (com.melronix.messenger.Application) AppComponent.getApplicationModule(appComponent).application);
    TypedProvider analyticsProvider = appComponent.analyticsProvider;
    return new AppViewModel(application, analyticsProvider);
  }

  /**
   * Same shape as ListsAboutViewModel: one per-call scope and nothing else.
   */
  private RolesAboutViewModel provideRolesAboutViewModel() {
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    return new RolesAboutViewModel(viewModelScope);
  }

  /**
   * Resolves the auth-state repository now and casts it; AuthSessionManager and
   * LoginRegisterViewModel resolve the same provider the same way.
   */
  private AuthStateHolder provideAuthStateHolder() {
    AuthStateSharedCacheRepository authStateCacheRepository =
        (AuthStateSharedCacheRepository) appComponent.authStateRepositoryProvider.get();
    return new AuthStateHolder(authStateCacheRepository);
  }

  /**
   * Here prepare() and the IO dispatcher lookup run before the scope is created, the reverse of
   * ChatMembers; only the scope and two module-component parts reach the constructor.
   */
  private AccountViewModel provideAccountViewModel() {
    ViewModelHelper.prepare();
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    StateUseCase accountState = moduleComponent.provideAccountState();
    AccountController accountController = moduleComponent.provideAccountController();
    return new AccountViewModel(viewModelScope, accountState, accountController);
  }

  /**
   * Account dependencies come from the static
   * RepositoryComponent.getAccountDependencies(moduleComponent). The application is cast but not
   * passed through requireApplication, unlike AppViewModel. The chats handler is resolved now, and
   * a new ChatUseCase wraps a freshly fetched chat repository.
   */
  private ActivityScreenViewModel provideActivityScreenViewModel() {
    StateStore accountDependencies = RepositoryComponent.getAccountDependencies(moduleComponent);
    com.melronix.messenger.Application application =
        (com.melronix.messenger.Application) AppComponent.getApplicationModule(appComponent).application;
    ChatsHandler chatsHandler = (ChatsHandler) appComponent.chatsHandlerProvider.get();
    ChatRepositoryImp chatRepository = moduleComponent.provideChatRepository();
    ChatUseCase chatUseCase = new ChatUseCase();
    chatUseCase.repository = chatRepository;
    VarHandle.storeStoreFence();
    return new ActivityScreenViewModel(accountDependencies, application, chatsHandler, chatUseCase);
  }

  /**
   * PlayerFramework takes no arguments; prepare() and the dispatcher lookup are the only work done
   * before it is constructed.
   */
  private PlayerFramework providePlayerFramework() {
    ViewModelHelper.prepare();
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    return new PlayerFramework();
  }

  /**
   * Mixed resolution: the notification repository is fetched and cast here, while the chats
   * handler provider is passed as is and is not invoked by this method.
   */
  private ChatNotificationHandler provideChatNotificationHandler() {
    NotificationRepository notificationRepository =
        (NotificationRepository) appComponent.notificationRepositoryProvider.get();
    DependencyProvider chatsHandlerProvider = appComponent.chatsHandlerProvider;
    return new ChatNotificationHandler(notificationRepository, chatsHandlerProvider);
  }

  /**
   * Every use case and setting comes from the module component, and TextHelper from the static
   * provider; SharedCache and MiscHelpers are new per call with argument 23. Four
   * AvatarFlowUseCase, three AvatarUseCase and two AvatarSettingsUseCase values travel
   * positionally, so their order must match the constructor.
   */
  private AvatarCameraViewModel provideAvatarCameraViewModel() {
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    AvatarUseCase avatarUploadUseCase = moduleComponent.provideAvatarUploadUseCase();
    AvatarFlowUseCase avatarNetworkUseCase = moduleComponent.provideAvatarNetworkUseCase();
    AvatarFlowUseCase avatarSaveUseCase = moduleComponent.provideAvatarSaveUseCase();
    AvatarSettingsUseCase notificationSettings = moduleComponent.provideAvatarNotificationSettings();
    AvatarUseCase avatarTemplateUseCase = moduleComponent.provideAvatarTemplateUseCase();
    AvatarUseCase avatarProfileUseCase = moduleComponent.provideAvatarProfileUseCase();
    AvatarFlowUseCase avatarApplicationUseCase = moduleComponent.provideAvatarApplicationUseCase();
    ImageSettings imageSettings = moduleComponent.provideImageSettings();
    AvatarSettingsUseCase receiverSettings = moduleComponent.provideAvatarReceiverSettings();
    AvatarFlowUseCase dependencyUseCase = moduleComponent.provideAvatarDependencyUseCase();
    TextHelper textHelper = RepositoryComponent.provideTextHelper();
    SharedCache sharedCache = new SharedCache(23);
    MiscHelpers miscHelpers = new MiscHelpers(23);
    return new AvatarCameraViewModel(viewModelScope, avatarUploadUseCase, avatarNetworkUseCase,
        avatarSaveUseCase, notificationSettings, avatarTemplateUseCase, avatarProfileUseCase,
        avatarApplicationUseCase, imageSettings, receiverSettings, dependencyUseCase, textHelper, sharedCache,
        miscHelpers);
  }

  /**
   * Twenty-three arguments. The one built locally is cameraRepositoryUseCase, a CameraUseCase over
   * provideMediaRepository(). Six CameraUseCase, five CameraStateUseCase, four RecorderUseCase and
   * four MediaCheckUseCase values are passed by position, so check the constructor before
   * reordering.
   */
  private CameraScreenViewModel provideCameraScreenViewModel() {
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    CameraUseCase cameraInputUseCase = moduleComponent.provideCameraInputUseCase();
    CameraStateUseCase cameraStateUseCase = moduleComponent.provideCameraStateUseCase();
    CameraStateUseCase cameraStateUpdateUseCase = moduleComponent.provideCameraStateUpdateUseCase();
    CameraUseCase cameraRecordUseCase = moduleComponent.provideCameraRecordUseCase();
    RecorderUseCase recorderUseCase = moduleComponent.provideRecorderUseCase();
    MediaCheckUseCase mediaCheckUseCase = moduleComponent.provideMediaCheckUseCase();
    CameraRepositoryImp cameraRepository = moduleComponent.provideMediaRepository();
    CameraUseCase cameraRepositoryUseCase = new CameraUseCase();
    cameraRepositoryUseCase.repository = cameraRepository;
    VarHandle.storeStoreFence();
    MediaCheckUseCase mediaCheckerUseCase = moduleComponent.provideMediaCheckerUseCase();
    MediaCheckUseCase mediaProviderUseCase = moduleComponent.provideMediaProviderUseCase();
    CameraStateUseCase outputStateUseCase = moduleComponent.provideOutputStateUseCase();
    CameraUseCase audioUseCase = moduleComponent.provideAudioUseCase();
    CameraUseCase canvasUseCase = moduleComponent.provideCanvasUseCase();
    CameraStateUseCase rotationStateUseCase = moduleComponent.provideRotationStateUseCase();
    RecorderUseCase audioRecorderUseCase = moduleComponent.provideAudioRecorderUseCase();
    RecorderUseCase channelRecorderUseCase = moduleComponent.provideChannelRecorderUseCase();
    CameraUseCase diskCacheUseCase = moduleComponent.provideDiskCacheUseCase();
    MediaCheckUseCase cacheCheckUseCase = moduleComponent.provideCacheCheckUseCase();
    RecorderUseCase messageRecorderUseCase = moduleComponent.provideMessageRecorderUseCase();
    CameraStateUseCase sharedPrefsStateUseCase = moduleComponent.provideSharedPrefsStateUseCase();
    // SpanConfig comes from a static RepositoryComponent method here, whereas SendingScreen builds
    // SpanConfig(11) itself; TypeTag and RetryCounter both get 23.
    SpanConfig spanConfig = RepositoryComponent.provideSpanConfig();
    TypeTag typeTag = new TypeTag(23);
    RetryCounter retryCounter = new RetryCounter(23);
    return new CameraScreenViewModel(viewModelScope, cameraInputUseCase, cameraStateUseCase,
        cameraStateUpdateUseCase, cameraRecordUseCase, recorderUseCase, mediaCheckUseCase,
        cameraRepositoryUseCase, mediaCheckerUseCase, mediaProviderUseCase, outputStateUseCase, audioUseCase,
        canvasUseCase, rotationStateUseCase, audioRecorderUseCase, channelRecorderUseCase, diskCacheUseCase,
        cacheCheckUseCase, messageRecorderUseCase, sharedPrefsStateUseCase, spanConfig, typeTag, retryCounter);
  }

  /**
   * All three collaborators are passed as providers, and this method calls none of them.
   */
  private SettingsHandler provideSettingsHandler() {
    DependencyProvider dataStoreRepositoryProvider = appComponent.dataStoreRepositoryProvider;
    DependencyProvider deviceSessionProvider = appComponent.deviceSessionProvider;
    DependencyProvider chatsHandlerProvider = appComponent.chatsHandlerProvider;
    return new SettingsHandler(dataStoreRepositoryProvider, deviceSessionProvider, chatsHandlerProvider);
  }

  /**
   * ObjectPool2(2) is new per call and the chat screen provider stays unresolved; the ChatUseCase
   * wrapper uses the usual set-field-then-fence pattern.
   */
  private ChatActivityViewModel provideChatActivityViewModel() {
    GetJoinVoipUseCase joinVoipUseCase = moduleComponent.provideJoinVoipUseCase();
    CacheBucket cacheBucket = moduleComponent.provideCacheBucket();
    ObjectPool2 objectPool = new ObjectPool2(2);
    DependencyProvider chatScreenProvider = appComponent.chatScreenProvider;
    ChatRepositoryImp chatRepository = moduleComponent.provideChatRepository();
    ChatUseCase chatUseCase = new ChatUseCase();
    chatUseCase.repository = chatRepository;
    VarHandle.storeStoreFence();
    return new ChatActivityViewModel(joinVoipUseCase, cacheBucket, objectPool, chatScreenProvider, chatUseCase);
  }

  /**
   * Ten arguments. MemberUseCase is built with 3 here, against 0 in ChatMembers. The three
   * ItemSourceUseCase wrappers are created as paged (1), search (0) and invited (2) and passed in
   * that order, unlike ChatMembersViewModel; each order follows its own constructor.
   */
  private ChatGroupMembersViewModel provideChatGroupMembersViewModel() {
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    ViewModelHelper.prepare();
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    SourceUseCase groupMemberSource = moduleComponent.provideGroupMemberSource();
    MemberCounter memberCounter = moduleComponent.provideMemberCounter();
    MemberRepositoryImp memberRepository = moduleComponent.provideMemberRepository();
    MemberUseCase memberRepositoryUseCase = new MemberUseCase(3);
    memberRepositoryUseCase.repository = memberRepository;
    VarHandle.storeStoreFence();
    MemberUseCase memberUseCase = moduleComponent.provideMemberUseCase();
    ItemSource itemSource = moduleComponent.provideItemSource();
    ItemSourceUseCase pagedListUseCase = new ItemSourceUseCase(1);
    pagedListUseCase.source = itemSource;
    VarHandle.storeStoreFence();
    ItemSource itemSource2 = moduleComponent.provideItemSource();
    ItemSourceUseCase memberSearchUseCase = new ItemSourceUseCase(0);
    memberSearchUseCase.source = itemSource2;
    VarHandle.storeStoreFence();
    ItemSource itemSource3 = moduleComponent.provideItemSource();
    ItemSourceUseCase invitedUseCase = new ItemSourceUseCase(2);
    invitedUseCase.source = itemSource3;
    VarHandle.storeStoreFence();
    TypeTag typeTag = new TypeTag(28);
    TextHelper textHelper = new TextHelper();
    return new ChatGroupMembersViewModel(viewModelScope, groupMemberSource, memberCounter,
        memberRepositoryUseCase, memberUseCase, pagedListUseCase, memberSearchUseCase, invitedUseCase, typeTag,
        textHelper);
  }

  /**
   * Three app providers pass through unresolved; only the video state store is taken from the
   * module component now.
   */
  private VideoStateHolder provideVideoStateHolder() {
    DependencyProvider mediaEditStateProvider = appComponent.mediaEditStateProvider;
    VideoStateStore videoStateStore = moduleComponent.provideVideoStateStore();
    DependencyProvider profileProvider = appComponent.profileProvider;
    DependencyProvider playbackProvider = appComponent.playbackProvider;
    return new VideoStateHolder(mediaEditStateProvider, videoStateStore, profileProvider, playbackProvider);
  }

  /**
   * The chats source is fetched before the scope is created and before prepare(). Two ChatsSource
   * values, general and selectable, occupy the first and last positions.
   */
  private ChatSelectionViewModel provideChatSelectionViewModel() {
    ChatsSource chatsSource = moduleComponent.provideChatsSource();
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    ViewModelHelper.prepare();
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    SearchFormatter searchFormatter = RepositoryComponent.provideSearchFormatter();
    ChatDataSource chatDataSource = moduleComponent.provideChatDataSource();
    ChatManager chatManager = moduleComponent.provideChatManager();
    ChatsSource selectableChatsSource = moduleComponent.provideSelectableChatsSource();
    return new ChatSelectionViewModel(chatsSource, viewModelScope, searchFormatter, chatDataSource, chatManager,
        selectableChatsSource);
  }

  /**
   * Needs only the session provider, passed unresolved.
   */
  private ConnectivityHandler provideConnectivityHandler() {
    TypedProvider sessionProvider = appComponent.sessionProvider;
    return new ConnectivityHandler(sessionProvider);
  }

  /**
   * Twenty-five arguments. Five ChatUseCase values appear: four are fetched, and one is built
   * locally over the chat repository and passed in the ninth slot. Three MessageSender, two
   * MessageLoader and four MessageActionUseCase values also travel positionally.
   */
  private ChatViewModel provideChatViewModel() {
    ViewModelHelper.prepare();
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    ChatUseCase chatUseCase = moduleComponent.provideChatUseCase();
    MessageSender messageSender = moduleComponent.provideMessageSender();
    MessageLoader messageLoader = moduleComponent.provideMessageLoader();
    MessageActionUseCase messageActionUseCase = moduleComponent.provideMessageActionUseCase();
    MediaQueryUseCase chatMediaQuery = moduleComponent.provideChatMediaQuery();
    CacheBucket chatCacheBucket = moduleComponent.provideChatCacheBucket();
    MemberLookup chatMemberLookup = moduleComponent.provideChatMemberLookup();
    ChatRepositoryImp chatRepository = moduleComponent.provideChatRepository();
    ChatUseCase chatRepositoryUseCase = new ChatUseCase();
    chatRepositoryUseCase.repository = chatRepository;
    VarHandle.storeStoreFence();
    MessageSender replySender = moduleComponent.provideReplySender();
    MessageActionUseCase editActionUseCase = moduleComponent.provideEditActionUseCase();
    MessageActionUseCase deleteActionUseCase = moduleComponent.provideDeleteActionUseCase();
    MessageSender forwardSender = moduleComponent.provideForwardSender();
    ChatUseCase chatUpdateUseCase = moduleComponent.provideChatUpdateUseCase();
    MessageLoader threadLoader = moduleComponent.provideThreadLoader();
    MessageActionUseCase copyActionUseCase = moduleComponent.provideCopyActionUseCase();
    ChatUseCase chatDeleteUseCase = moduleComponent.provideChatDeleteUseCase();
    ChatUseCase chatReadUseCase = moduleComponent.provideChatReadUseCase();
    // The four reaction objects are built in the order add, query, reported-query, remove, each
    // over its own provideEmojiReactionRepository() call; that is also their parameter order in
    // this constructor.
    EmojiReactionRepositoryImp reactionRepository = moduleComponent.provideEmojiReactionRepository();
    EmojiReactionUseCase addReactionUseCase = new EmojiReactionUseCase();
    addReactionUseCase.repository = reactionRepository;
    VarHandle.storeStoreFence();
    EmojiReactionRepositoryImp reactionRepository2 = moduleComponent.provideEmojiReactionRepository();
    ReactionQueryUseCase reactionsQuery = new ReactionQueryUseCase();
    reactionsQuery.repository = reactionRepository2;
    VarHandle.storeStoreFence();
    EmojiReactionRepositoryImp reactionRepository3 = moduleComponent.provideEmojiReactionRepository();
    ReactionQueryUseCase reportedReactionsQuery = new ReactionQueryUseCase();
    reportedReactionsQuery.repository = reactionRepository3;
    VarHandle.storeStoreFence();
    EmojiReactionRepositoryImp reactionRepository4 = moduleComponent.provideEmojiReactionRepository();
    EmojiReactionUseCase removeReactionUseCase = new EmojiReactionUseCase();
    removeReactionUseCase.repository = reactionRepository4;
    VarHandle.storeStoreFence();
    // ChatRouter comes from a static provider; ChatDefaults(0) and MiscHelpers(14) are new per
    // call.
    ChatRouter chatRouter = RepositoryComponent.provideChatRouter();
    ChatDefaults chatDefaults = new ChatDefaults(0);
    MiscHelpers miscHelpers = new MiscHelpers(14);
    return new ChatViewModel(viewModelScope, chatUseCase, messageSender, messageLoader, messageActionUseCase,
        chatMediaQuery, chatCacheBucket, chatMemberLookup, chatRepositoryUseCase, replySender, editActionUseCase,
        deleteActionUseCase, forwardSender, chatUpdateUseCase, threadLoader, copyActionUseCase, chatDeleteUseCase,
        chatReadUseCase, addReactionUseCase, reactionsQuery, reportedReactionsQuery, removeReactionUseCase,
        chatRouter, chatDefaults, miscHelpers);
  }

  /**
   * Every part is taken ready-made; the notification repository is resolved now, the session
   * provider is not.
   */
  private ChatListViewModel provideChatListViewModel() {
    ChatsListUseCase chatsListUseCase = moduleComponent.provideChatsListUseCase();
    GetUnreadUseCase unreadUseCase = moduleComponent.provideUnreadUseCase();
    TypedProvider sessionProvider = appComponent.sessionProvider;
    NotificationRepository notificationRepository =
        (NotificationRepository) appComponent.notificationRepositoryProvider.get();
    return new ChatListViewModel(chatsListUseCase, unreadUseCase, sessionProvider, notificationRepository);
  }

  /**
   * Six arguments; TypeTag and RetryCounter are both built with 28.
   */
  private CircleMembersViewModel provideCircleMembersViewModel() {
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    ChatsSourceHolder chatsObserver = moduleComponent.provideChatsObserver();
    MemberCounter memberCounter = moduleComponent.provideMemberCounter();
    MemberUseCase memberUseCase = moduleComponent.provideMemberUseCase();
    TypeTag typeTag = new TypeTag(28);
    RetryCounter retryCounter = new RetryCounter(28);
    return new CircleMembersViewModel(viewModelScope, chatsObserver, memberCounter, memberUseCase, typeTag,
        retryCounter);
  }

  /**
   * Same application lookup as AppViewModel, plus the backend navigator provider left unresolved.
   */
  private ChatSettingsViewModel provideChatSettingsViewModel() {
    Application application = ApplicationHelper.requireApplication(
        (com.melronix.messenger.Application) AppComponent.getApplicationModule(appComponent).application);
    DependencyProvider backendNavigatorProvider = appComponent.backendNavigatorProvider;
    return new ChatSettingsViewModel(application, backendNavigatorProvider);
  }

  /**
   * Only the chats use case reaches the constructor, and it is fetched before prepare() runs.
   */
  private ForwardListViewModel provideForwardListViewModel() {
    GetChatsUseCase chatsUseCase = moduleComponent.provideChatsUseCase();
    ViewModelHelper.prepare();
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    return new ForwardListViewModel(chatsUseCase);
  }

  /**
   * A per-call scope plus the crop item source from the module component.
   */
  private CroppingScreenViewModel provideCroppingScreenViewModel() {
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    ItemSource cropItemSource = moduleComponent.provideCropItemSource();
    return new CroppingScreenViewModel(viewModelScope, cropItemSource);
  }

  /**
   * Ten arguments. Five role wrappers are built locally, each over its own
   * provideRolesRepository() call: three RoleUpdateUseCase and two RoleQueryUseCase, interleaved
   * with fetched role use cases. RolesList and RolesReminder below repeat this wiring with small
   * differences, so compare them when changing one.
   */
  private EditProfileViewModel provideEditProfileViewModel() {
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    ViewModelHelper.prepare();
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    RolesRepositoryImp rolesRepository = moduleComponent.provideRolesRepository();
    RoleUpdateUseCase roleUpdateUseCase = new RoleUpdateUseCase();
    roleUpdateUseCase.repository = rolesRepository;
    VarHandle.storeStoreFence();
    RoleUseCase roleListUseCase = moduleComponent.provideRoleListUseCase();
    RoleUseCase roleFeatureUseCase = moduleComponent.provideRoleFeatureUseCase();
    RolesRepositoryImp rolesRepository2 = moduleComponent.provideRolesRepository();
    RoleQueryUseCase roleQueryUseCase = new RoleQueryUseCase();
    roleQueryUseCase.repository = rolesRepository2;
    VarHandle.storeStoreFence();
    RolesRepositoryImp rolesRepository3 = moduleComponent.provideRolesRepository();
    RoleUpdateUseCase roleUpdateUseCase2 = new RoleUpdateUseCase();
    roleUpdateUseCase2.repository = rolesRepository3;
    VarHandle.storeStoreFence();
    RolesLimitSource rolesLimitSource = moduleComponent.provideRolesLimitSource();
    // rolesLimitUseCase is a StateUseCase whose source field takes the roles limit source;
    // ListMembers and ListsList put a lists repository in the same field.
    StateUseCase rolesLimitUseCase = new StateUseCase();
    rolesLimitUseCase.source = rolesLimitSource;
    VarHandle.storeStoreFence();
    RolesRepositoryImp rolesRepository4 = moduleComponent.provideRolesRepository();
    RoleUpdateUseCase roleUpdateUseCase3 = new RoleUpdateUseCase();
    roleUpdateUseCase3.repository = rolesRepository4;
    VarHandle.storeStoreFence();
    RolesRepositoryImp rolesRepository5 = moduleComponent.provideRolesRepository();
    RoleQueryUseCase roleQueryUseCase2 = new RoleQueryUseCase();
    roleQueryUseCase2.repository = rolesRepository5;
    VarHandle.storeStoreFence();
    // ObjectPool2(4) here, versus ObjectPool2(2) for ChatActivity and ObjectPool2(false) for the
    // roles list and reminder builders.
    ObjectPool2 objectPool = new ObjectPool2(4);
    return new EditProfileViewModel(viewModelScope, roleUpdateUseCase, roleListUseCase, roleFeatureUseCase,
        roleQueryUseCase, roleUpdateUseCase2, rolesLimitUseCase, roleUpdateUseCase3, roleQueryUseCase2, objectPool);
  }

  /**
   * Resolves the application now; the signup controller and app scope are passed as providers.
   */
  private EmailConfirmViewModel provideEmailConfirmViewModel() {
    Application application = ApplicationHelper.requireApplication(
        (com.melronix.messenger.Application) AppComponent.getApplicationModule(appComponent).application);
    DependencyProvider signupControllerProvider = appComponent.signupControllerProvider;
    DependencyProvider appScopeProvider = appComponent.appScopeProvider;
    return new EmailConfirmViewModel(application, signupControllerProvider, appScopeProvider);
  }

  /**
   * Uses ViewModelHelper.createEmergencyScope() instead of createScope() and passes the
   * application without requireApplication. The other nine collaborators are providers handed over
   * unresolved, a mix of DependencyProvider and TypedProvider.
   */
  private EmergencyAlertViewModel provideEmergencyAlertViewModel() {
    EmergencyScope emergencyScope = ViewModelHelper.createEmergencyScope();
    com.melronix.messenger.Application application =
        (com.melronix.messenger.Application) AppComponent.getApplicationModule(appComponent).application;
    DependencyProvider dataStoreRepositoryProvider = appComponent.dataStoreRepositoryProvider;
    DependencyProvider chatsHandlerProvider = appComponent.chatsHandlerProvider;
    TypedProvider locationServiceProvider = appComponent.locationServiceProvider;
    TypedProvider fileManagerProvider = appComponent.fileManagerProvider;
    TypedProvider agreementServiceProvider = appComponent.agreementServiceProvider;
    TypedProvider sessionProvider = appComponent.sessionProvider;
    TypedProvider threadCacheProvider = appComponent.threadCacheProvider;
    TypedProvider appProvider = appComponent.appProvider;
    DependencyProvider authTokenProvider = appComponent.authTokenProvider;
    return new EmergencyAlertViewModel(emergencyScope, application, dataStoreRepositoryProvider,
        chatsHandlerProvider, locationServiceProvider, fileManagerProvider, agreementServiceProvider,
        sessionProvider, threadCacheProvider, appProvider, authTokenProvider);
  }

  /**
   * Seven arguments and no scope parameter. The reaction wrappers are created as add, query,
   * remove, reported-query and passed in that order, which differs from ChatViewModel's add,
   * query, reported, remove; each order follows its own constructor. Saved state is resolved here
   * and cast.
   */
  private EmojiReactionsViewModel provideEmojiReactionsViewModel() {
    ViewModelHelper.prepare();
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    ReactionListUseCase reactionListUseCase = moduleComponent.provideReactionListUseCase();
    EmojiReactionRepositoryImp reactionRepository = moduleComponent.provideEmojiReactionRepository();
    EmojiReactionUseCase addReactionUseCase = new EmojiReactionUseCase();
    addReactionUseCase.repository = reactionRepository;
    VarHandle.storeStoreFence();
    EmojiReactionRepositoryImp reactionRepository2 = moduleComponent.provideEmojiReactionRepository();
    ReactionQueryUseCase reactionsQuery = new ReactionQueryUseCase();
    reactionsQuery.repository = reactionRepository2;
    VarHandle.storeStoreFence();
    EmojiReactionRepositoryImp reactionRepository3 = moduleComponent.provideEmojiReactionRepository();
    EmojiReactionUseCase removeReactionUseCase = new EmojiReactionUseCase();
    removeReactionUseCase.repository = reactionRepository3;
    VarHandle.storeStoreFence();
    EmojiReactionRepositoryImp reactionRepository4 = moduleComponent.provideEmojiReactionRepository();
    ReactionQueryUseCase reportedReactionsQuery = new ReactionQueryUseCase();
    reportedReactionsQuery.repository = reactionRepository4;
    VarHandle.storeStoreFence();
    ReactionListUseCase reactionSummaryUseCase = moduleComponent.provideReactionSummaryUseCase();
    SavedState savedState = (SavedState) appComponent.savedStateProvider.get();
    return new EmojiReactionsViewModel(reactionListUseCase, addReactionUseCase, reactionsQuery,
        removeReactionUseCase, reportedReactionsQuery, reactionSummaryUseCase, savedState);
  }

  /**
   * The example source comes from a static RepositoryComponent method, paired with a new
   * ViewStateFactory.
   */
  private ExampleViewModel provideExampleViewModel() {
    ViewModelHelper.prepare();
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    GallerySource exampleSource = RepositoryComponent.provideExampleSource();
    ViewStateFactory viewStateFactory = new ViewStateFactory();
    return new ExampleViewModel(exampleSource, viewStateFactory);
  }

  /**
   * A per-call scope, two fetched parts and a new ViewStateFactory.
   */
  private FilePickerScreenViewModel provideFilePickerScreenViewModel() {
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    SourceUseCase filePickerSource = moduleComponent.provideFilePickerSource();
    MediaQueryUseCase fileMediaQuery = moduleComponent.provideFileMediaQuery();
    ViewStateFactory viewStateFactory = new ViewStateFactory();
    return new FilePickerScreenViewModel(viewModelScope, filePickerSource, fileMediaQuery, viewStateFactory);
  }

  /**
   * CountDownHolder(24) is new per call; the lookup and media query are fetched.
   */
  private AvatarGalleryViewModel provideAvatarGalleryViewModel() {
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    MemberLookup galleryLookup = moduleComponent.provideGalleryLookup();
    MediaQueryUseCase galleryMediaQuery = moduleComponent.provideGalleryMediaQuery();
    CountDownHolder countDownHolder = new CountDownHolder(24);
    return new AvatarGalleryViewModel(viewModelScope, galleryLookup, galleryMediaQuery, countDownHolder);
  }

  /**
   * Five arguments, with MiscHelpers(24) placed between the two fetched sources in the call.
   */
  private GalleryScreenViewModel provideGalleryScreenViewModel() {
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    GallerySource gallerySource = moduleComponent.provideGallerySource();
    MiscHelpers miscHelpers = new MiscHelpers(24);
    ChatDataSource galleryDataSource = moduleComponent.provideGalleryDataSource();
    AccountController galleryController = moduleComponent.provideGalleryController();
    return new GalleryScreenViewModel(viewModelScope, gallerySource, miscHelpers, galleryDataSource,
        galleryController);
  }

  /**
   * Builds a loader rather than a view model, filling its fields directly. The chats handler
   * provider is reached through moduleComponent.appComponent; it is both resolved, for the
   * ChatsLoader constructor, and stored on the loader itself.
   */
  private ChatSourceLoader provideChatSourceLoader() {
    ViewModelScope viewModelScope = ScopeHolder.DEFAULT;
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    DependencyProvider chatsHandlerProvider = moduleComponent.appComponent.chatsHandlerProvider;
    ChatsHandler chatsHandler = (ChatsHandler) chatsHandlerProvider.get();
    ChatsLoader chatsLoader = new ChatsLoader(chatsHandler);
    chatsLoader.chatsHandlerProvider = chatsHandlerProvider;
    // LazyChatsInitializer(26) holds a back-reference to the loader. The fence places that write
    // before the loader stores what kotlin.a.a returns for the initializer.
    LazyChatsInitializer chatsInitializer = new LazyChatsInitializer(26);
    chatsInitializer.loader = chatsLoader;
    VarHandle.storeStoreFence();
    chatsLoader.lazyChats = kotlin.a.a(chatsInitializer);
    VarHandle.storeStoreFence();
    ChatSourceLoader chatSourceLoader = new ChatSourceLoader();
    chatSourceLoader.chatsLoader = chatsLoader;
    // queue and mutableQueue are set to the same MessageQueue, so anything put through one field
    // is seen through the other.
    chatSourceLoader.queue = chatSourceLoader.mutableQueue = new MessageQueue();
    VarHandle.storeStoreFence();
    return chatSourceLoader;
  }

  /**
   * Eighteen arguments. memberRepositoryCounter is a new MemberCounter over the member repository,
   * in the slot after memberLookup. TypeTag(28) and TypeTag(29) are both passed, in that order;
   * the compiler would not catch them swapped.
   */
  private GroupChatViewModel provideGroupChatViewModel() {
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    ViewModelHelper.prepare();
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    MemberUseCase chatMemberUseCase = moduleComponent.provideChatMemberUseCase();
    MemberCounter memberStatusCounter = moduleComponent.provideMemberStatusCounter();
    MemberUseCase memberUseCase = moduleComponent.provideMemberUseCase();
    MemberLookup memberLookup = moduleComponent.provideMemberLookup();
    MemberRepositoryImp memberRepository = moduleComponent.provideMemberRepository();
    MemberCounter memberRepositoryCounter = new MemberCounter();
    memberRepositoryCounter.repository = memberRepository;
    VarHandle.storeStoreFence();
    ChatDetailsUseCase chatDetailsUseCase = moduleComponent.provideChatDetailsUseCase();
    MemberUseCase userUseCase = moduleComponent.provideUserUseCase();
    SearchFormatter groupSearchFormatter = moduleComponent.provideGroupSearchFormatter();
    TypeTag typeTag = new TypeTag(28);
    TypeTag typeTag2 = new TypeTag(29);
    ViewStateFactory viewStateFactory = new ViewStateFactory();
    SharedCache sharedCache = new SharedCache(14);
    RoleUseCase roleListUseCase = moduleComponent.provideRoleListUseCase();
    RoleUseCase roleFeatureUseCase = moduleComponent.provideRoleFeatureUseCase();
    RoleUseCase roleMembersUseCase = moduleComponent.provideRoleMembersUseCase();
    MemberUseCase contactUseCase = moduleComponent.provideContactUseCase();
    // The contact use case is wrapped in SourceUseCase(18) as in ChatMembers, but no second
    // unwrapped copy is fetched here.
    SourceUseCase contactSource = new SourceUseCase(18);
    contactSource.source = contactUseCase;
    VarHandle.storeStoreFence();
    FeatureFlagHolder featureFlags = (FeatureFlagHolder) appComponent.featureFlagsProvider.get();
    return new GroupChatViewModel(viewModelScope, chatMemberUseCase, memberStatusCounter, memberUseCase,
        memberLookup, memberRepositoryCounter, chatDetailsUseCase, userUseCase, groupSearchFormatter, typeTag,
        typeTag2, viewStateFactory, sharedCache, roleListUseCase, roleFeatureUseCase, roleMembersUseCase,
        contactSource, featureFlags);
  }

  /**
   * Both providers stay unresolved while the notification repository is resolved. A ChatsLoader
   * also arrives ready-built from the module component, apart from chatsLoaderProvider.
   */
  private InboxViewModel provideInboxViewModel() {
    DependencyProvider chatsLoaderProvider = appComponent.chatsLoaderProvider;
    DependencyProvider chatsHandlerProvider = appComponent.chatsHandlerProvider;
    ChatListSource chatListSource = moduleComponent.provideChatListSource();
    SetFavouriteUseCase favouriteUseCase = moduleComponent.provideFavouriteUseCase();
    SetPinnedUseCase pinnedUseCase = moduleComponent.providePinnedUseCase();
    NotificationRepository notificationRepository =
        (NotificationRepository) appComponent.notificationRepositoryProvider.get();
    ChatsLoader chatsLoader = moduleComponent.provideChatsLoader();
    return new InboxViewModel(chatsLoaderProvider, chatsHandlerProvider, chatListSource, favouriteUseCase,
        pinnedUseCase, notificationRepository, chatsLoader);
  }

  /**
   * TypeTag(28) and ObjectPoolHolder(28) are new per call.
   */
  private ListCircleMembersViewModel provideListCircleMembersViewModel() {
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    ChatsSourceHolder chatsObserver = moduleComponent.provideChatsObserver();
    MemberCounter memberCounter = moduleComponent.provideMemberCounter();
    TypeTag typeTag = new TypeTag(28);
    ObjectPoolHolder objectPoolHolder = new ObjectPoolHolder(28);
    return new ListCircleMembersViewModel(viewModelScope, chatsObserver, memberCounter, typeTag,
        objectPoolHolder);
  }

  /**
   * Seventeen arguments, with feature flags resolved right after the IO dispatcher lookup. Two
   * wrappers are built, each over its own lists-repository fetch: a ChatsSourceHolder through its
   * repository field and a StateUseCase through its source field. Three ChatsSourceHolder values
   * travel positionally: observer, local wrapper and inbox holder.
   */
  private ListMembersViewModel provideListMembersViewModel() {
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    ViewModelHelper.prepare();
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    FeatureFlagHolder featureFlags = (FeatureFlagHolder) appComponent.featureFlagsProvider.get();
    ChatsSourceHolder chatsObserver = moduleComponent.provideChatsObserver();
    MemberUseCase chatMemberUseCase = moduleComponent.provideChatMemberUseCase();
    MemberCounter memberStatusCounter = moduleComponent.provideMemberStatusCounter();
    MemberUseCase contactUseCase = moduleComponent.provideContactUseCase();
    MemberLookup memberLookup = moduleComponent.provideMemberLookup();
    RoleUseCase roleFeatureUseCase = moduleComponent.provideRoleFeatureUseCase();
    ChatDetailsUseCase chatDetailsUseCase = moduleComponent.provideChatDetailsUseCase();
    TypeTag typeTag = new TypeTag(28);
    MemberUseCase userUseCase = moduleComponent.provideUserUseCase();
    ListsRepositoryImp listsRepository = moduleComponent.provideListsRepository();
    ChatsSourceHolder listsRepositoryHolder = new ChatsSourceHolder();
    listsRepositoryHolder.repository = listsRepository;
    VarHandle.storeStoreFence();
    ListsHolder listsHolder = moduleComponent.provideListsHolder();
    ChatsSourceHolder listsInboxHolder = moduleComponent.provideListsInboxHolder();
    ListsRepositoryImp listsRepository2 = moduleComponent.provideListsRepository();
    StateUseCase listsStateUseCase = new StateUseCase();
    listsStateUseCase.source = listsRepository2;
    VarHandle.storeStoreFence();
    ObjectPoolHolder objectPoolHolder = new ObjectPoolHolder(28);
    MiscHelpers miscHelpers = new MiscHelpers(29);
    return new ListMembersViewModel(viewModelScope, featureFlags, chatsObserver, chatMemberUseCase,
        memberStatusCounter, contactUseCase, memberLookup, roleFeatureUseCase, chatDetailsUseCase, typeTag,
        userUseCase, listsRepositoryHolder, listsHolder, listsInboxHolder, listsStateUseCase, objectPoolHolder,
        miscHelpers);
  }

  /**
   * Both wrappers are built locally: a RoleQueryUseCase over the roles repository and a
   * MemberUseCase(3) over the member repository.
   */
  private ListRoleMembersViewModel provideListRoleMembersViewModel() {
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    RolesRepositoryImp rolesRepository = moduleComponent.provideRolesRepository();
    RoleQueryUseCase roleQueryUseCase = new RoleQueryUseCase();
    roleQueryUseCase.repository = rolesRepository;
    VarHandle.storeStoreFence();
    MemberRepositoryImp memberRepository = moduleComponent.provideMemberRepository();
    MemberUseCase memberRepositoryUseCase = new MemberUseCase(3);
    memberRepositoryUseCase.repository = memberRepository;
    VarHandle.storeStoreFence();
    TypeTag typeTag = new TypeTag(28);
    ObjectPoolHolder objectPoolHolder = new ObjectPoolHolder(28);
    return new ListRoleMembersViewModel(viewModelScope, roleQueryUseCase, memberRepositoryUseCase, typeTag,
        objectPoolHolder);
  }

  /**
   * Twenty-two arguments, mostly fetched. ChatDetailsUseCase appears twice, list details before
   * chat details. Three ChatsSourceHolder values sit at separate positions: observer, local lists
   * wrapper and lists chats holder.
   */
  private ListsListViewModel provideListsListViewModel() {
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    ViewModelHelper.prepare();
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    ListsHolder listsOverviewHolder = moduleComponent.provideListsOverviewHolder();
    FeatureFlagHolder featureFlags = (FeatureFlagHolder) appComponent.featureFlagsProvider.get();
    ChatDetailsUseCase listDetailsUseCase = moduleComponent.provideListDetailsUseCase();
    RoleUseCase roleMembersUseCase = moduleComponent.provideRoleMembersUseCase();
    RoleUseCase roleFeatureUseCase = moduleComponent.provideRoleFeatureUseCase();
    MemberCounter memberStatusCounter = moduleComponent.provideMemberStatusCounter();
    TypeTag typeTag = new TypeTag(28);
    MemberUseCase chatMemberUseCase = moduleComponent.provideChatMemberUseCase();
    MemberLookup memberLookup = moduleComponent.provideMemberLookup();
    MemberUseCase contactUseCase = moduleComponent.provideContactUseCase();
    ChatDetailsUseCase chatDetailsUseCase = moduleComponent.provideChatDetailsUseCase();
    MemberUseCase userUseCase = moduleComponent.provideUserUseCase();
    SigningHelper signingHelper = moduleComponent.provideSigningHelper();
    ChatsSourceHolder chatsObserver = moduleComponent.provideChatsObserver();
    ListsRepositoryImp listsRepository = moduleComponent.provideListsRepository();
    ChatsSourceHolder listsRepositoryHolder = new ChatsSourceHolder();
    listsRepositoryHolder.repository = listsRepository;
    VarHandle.storeStoreFence();
    ListsRepositoryImp listsRepository2 = moduleComponent.provideListsRepository();
    StateUseCase listsStateUseCase = new StateUseCase();
    listsStateUseCase.source = listsRepository2;
    VarHandle.storeStoreFence();
    ChatsSourceHolder listsChatsHolder = moduleComponent.provideListsChatsHolder();
    // RetryCounter(27) here; CircleMembers, CameraScreen and SendingScreen use 28, 23 and 29.
    RetryCounter retryCounter = new RetryCounter(27);
    ChatNameSpec nameSpec = new ChatNameSpec(false);
    MiscHelpers miscHelpers = new MiscHelpers(29);
    ObjectPoolHolder objectPoolHolder = new ObjectPoolHolder(28);
    return new ListsListViewModel(viewModelScope, listsOverviewHolder, featureFlags, listDetailsUseCase,
        roleMembersUseCase, roleFeatureUseCase, memberStatusCounter, typeTag, chatMemberUseCase, memberLookup,
        contactUseCase, chatDetailsUseCase, userUseCase, signingHelper, chatsObserver, listsRepositoryHolder,
        listsStateUseCase, listsChatsHolder, retryCounter, nameSpec, miscHelpers, objectPoolHolder);
  }

  /**
   * Three parts: the connectivity monitor and files cache come from the module component, and the
   * auth-state repository is resolved and cast from the app component.
   */
  private AuthSessionManager provideAuthSessionManager() {
    ConnectivityMonitor connectivityMonitor = moduleComponent.provideConnectivityMonitor();
    AuthStateSharedCacheRepository authStateRepository =
        (AuthStateSharedCacheRepository) appComponent.authStateRepositoryProvider.get();
    FilesCache filesCache = moduleComponent.provideFilesCache();
    return new AuthSessionManager(connectivityMonitor, authStateRepository, filesCache);
  }

  /**
   * The splash-screen controller provider is read before prepare() and passed unresolved.
   */
  private LoadingDataViewModel provideLoadingDataViewModel() {
    TypedProvider splashScreenControllerProvider = appComponent.splashScreenControllerProvider;
    ViewModelHelper.prepare();
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    return new LoadingDataViewModel(splashScreenControllerProvider);
  }

  /**
   * Six arguments: the application, the auth-state repository resolved now, and four providers
   * left unresolved.
   */
  private LoginRegisterViewModel provideLoginRegisterViewModel() {
    Application application = ApplicationHelper.requireApplication(
        (com.melronix.messenger.Application) AppComponent.getApplicationModule(appComponent).application);
    AuthStateSharedCacheRepository authStateCacheRepository =
        (AuthStateSharedCacheRepository) appComponent.authStateRepositoryProvider.get();
    DependencyProvider signupControllerProvider = appComponent.signupControllerProvider;
    DependencyProvider appPrefsProvider = appComponent.appPrefsProvider;
    DependencyProvider backendNavigatorProvider = appComponent.backendNavigatorProvider;
    DependencyProvider appScopeProvider = appComponent.appScopeProvider;
    return new LoginRegisterViewModel(application, authStateCacheRepository, signupControllerProvider,
        appPrefsProvider, backendNavigatorProvider, appScopeProvider);
  }

  /**
   * Eight arguments mixing app-level providers passed unresolved with module-component parts
   * fetched now (unread use case, reaction dispatcher, settings preferences).
   */
  private MainActivityViewModel provideMainActivityViewModel() {
    TypedProvider sessionProvider = appComponent.sessionProvider;
    TypedProvider settingsDataStoreProvider = appComponent.settingsDataStoreProvider;
    GetUnreadUseCase unreadUseCase = moduleComponent.provideUnreadUseCase();
    ReactionDispatcher reactionDispatcher = moduleComponent.provideReactionDispatcher();
    DependencyProvider chatsHandlerProvider = appComponent.chatsHandlerProvider;
    DependencyProvider dataStoreRepositoryProvider = appComponent.dataStoreRepositoryProvider;
    DependencyProvider appScopeProvider = appComponent.appScopeProvider;
    SettingsPreferences settingsPreferences = moduleComponent.provideSettingsPreferences();
    return new MainActivityViewModel(sessionProvider, settingsDataStoreProvider, unreadUseCase,
        reactionDispatcher, chatsHandlerProvider, dataStoreRepositoryProvider, appScopeProvider,
        settingsPreferences);
  }

  /**
   * TypeTag is built with false here, another constructor than the int one used elsewhere;
   * SharedCache(14) matches GroupChatViewModel.
   */
  private OneToOneChatViewModel provideOneToOneChatViewModel() {
    ViewModelScope viewModelScope = ViewModelHelper.createScope();
    ViewModelHelper.prepare();
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    MemberLookup memberLookup = moduleComponent.provideMemberLookup();
    ChatDetailsUseCase chatDetailsUseCase = moduleComponent.provideChatDetailsUseCase();
    ChatDataSource oneToOneDataSource = moduleComponent.provideOneToOneDataSource();
    TypeTag typeTag = new TypeTag(false);
    CountDownHolder countDownHolder = new CountDownHolder(29);
    ViewStateFactory viewStateFactory = new ViewStateFactory();
    SharedCache sharedCache = new SharedCache(14);
    return new OneToOneChatViewModel(viewModelScope, memberLookup, chatDetailsUseCase, oneToOneDataSource,
        typeTag, countDownHolder, viewStateFactory, sharedCache);
  }

  /**
   * The first wrapper, an OpenMediaUseCase over the open-media repository, is built before the
   * scope is chosen and goes first in the call. The scope is the shared ScopeHolder.DEFAULT,
   * checked by ScopeValidator.validate before it is passed. Four OpenMediaUseCase and three
   * AttachmentUseCase values travel positionally.
   */
  private OpenMediaViewModel provideOpenMediaViewModel() {
    AttachmentFileRepository openMediaRepository = moduleComponent.provideOpenMediaRepository();
    OpenMediaUseCase openMediaRepositoryUseCase = new OpenMediaUseCase();
    openMediaRepositoryUseCase.repository = openMediaRepository;
    VarHandle.storeStoreFence();
    ViewModelScope viewModelScope = ScopeHolder.DEFAULT;
    ScopeValidator.validate(viewModelScope);
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    SelectionState selectionState = RepositoryComponent.provideSelectionState();
    AttachmentFileRepository openMediaRepository2 = moduleComponent.provideOpenMediaRepository();
    AttachmentUseCase attachmentRepositoryUseCase = new AttachmentUseCase();
    attachmentRepositoryUseCase.repository = openMediaRepository2;
    VarHandle.storeStoreFence();
    OpenMediaUseCase openMediaUseCase = moduleComponent.provideOpenMediaUseCase();
    MediaStateUseCase mediaStateUseCase = moduleComponent.provideMediaStateUseCase();
    MediaAccessor mediaAccessor = moduleComponent.provideMediaAccessor();
    OpenMediaUseCase shareMediaUseCase = moduleComponent.provideShareMediaUseCase();
    MediaAccessor mediaFileAccessor = moduleComponent.provideMediaFileAccessor();
    OpenMediaUseCase deleteMediaUseCase = moduleComponent.provideDeleteMediaUseCase();
    MediaStateUseCase mediaStateUpdateUseCase = moduleComponent.provideMediaStateUpdateUseCase();
    AttachmentUseCase attachmentUseCase = moduleComponent.provideAttachmentUseCase();
    AttachmentUseCase attachmentSaveUseCase = moduleComponent.provideAttachmentSaveUseCase();
    TypeTag typeTag = new TypeTag(26);
    return new OpenMediaViewModel(openMediaRepositoryUseCase, viewModelScope, selectionState,
        attachmentRepositoryUseCase, openMediaUseCase, mediaStateUseCase, mediaAccessor, shareMediaUseCase,
        mediaFileAccessor, deleteMediaUseCase, mediaStateUpdateUseCase, attachmentUseCase, attachmentSaveUseCase,
        typeTag);
  }

  /**
   * Reads appComponent.applicationModule directly instead of through the static
   * AppComponent.getApplicationModule used above, then applies requireApplication as usual.
   */
  private PinConfirmViewModel providePinConfirmViewModel() {
    Application application = ApplicationHelper.requireApplication(
        (com.melronix.messenger.Application) appComponent.applicationModule.application);
    DependencyProvider signupControllerProvider = appComponent.signupControllerProvider;
    DependencyProvider appScopeProvider = appComponent.appScopeProvider;
    TypedProvider analyticsProvider = appComponent.analyticsProvider;
    return new PinConfirmViewModel(application, signupControllerProvider, appScopeProvider, analyticsProvider);
  }

  /**
   * Built with the no-argument constructor and filled field by field. Six
   * provideProfileRepository() calls feed five wrappers plus the profileRepository field itself.
   * Every assignment comes before the single fence at the end, so a new field must be set above
   * that fence or it keeps whatever the no-argument constructor leaves.
   */
  private ProfileViewModel provideProfileViewModel() {
    ViewModelScope viewModelScope = ScopeHolder.DEFAULT;
    ScopeValidator.validate(viewModelScope);
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    BlockedContactsObserver profileRepository = moduleComponent.provideProfileRepository();
    SourceUseCase profileSource = new SourceUseCase(19);
    profileSource.source = profileRepository;
    VarHandle.storeStoreFence();
    RolesRepositoryImp rolesRepository = moduleComponent.provideRolesRepository();
    RoleUseCase roleUseCase = new RoleUseCase();
    roleUseCase.repository = rolesRepository;
    VarHandle.storeStoreFence();
    FeatureFlagHolder featureFlags = (FeatureFlagHolder) appComponent.featureFlagsProvider.get();
    BlockedContactsObserver profileRepository2 = moduleComponent.provideProfileRepository();
    ContactUnblocker unblockUseCase = new ContactUnblocker();
    unblockUseCase.repository = profileRepository2;
    VarHandle.storeStoreFence();
    // blockStateSource and blockActionSource are both ProfileSource, and unblockUseCase and
    // contactUnblocker both ContactUnblocker, each over its own fetch; since they are set by field
    // name, mixing them up compiles silently.
    BlockedContactsObserver profileRepository3 = moduleComponent.provideProfileRepository();
    ProfileSource blockStateSource = new ProfileSource();
    blockStateSource.repository = profileRepository3;
    VarHandle.storeStoreFence();
    BlockedContactsObserver profileRepository4 = moduleComponent.provideProfileRepository();
    ProfileSource blockActionSource = new ProfileSource();
    blockActionSource.repository = profileRepository4;
    VarHandle.storeStoreFence();
    BlockedContactsObserver profileRepository5 = moduleComponent.provideProfileRepository();
    ContactUnblocker contactUnblocker = new ContactUnblocker();
    contactUnblocker.repository = profileRepository5;
    VarHandle.storeStoreFence();
    BlockedContactsObserver profileRepository6 = moduleComponent.provideProfileRepository();
    // ChatDefaults(9) here, against 0 in ChatViewModel and 8 in SendingScreen.
    ChatDefaults chatDefaults = new ChatDefaults(9);
    ProfileViewModel profileViewModel = new ProfileViewModel();
    profileViewModel.scope = viewModelScope;
    profileViewModel.dispatcherSource = dispatcherProvider;
    profileViewModel.profileSource = profileSource;
    profileViewModel.roleUseCase = roleUseCase;
    profileViewModel.featureFlags = featureFlags;
    profileViewModel.unblockUseCase = unblockUseCase;
    profileViewModel.blockStateSource = blockStateSource;
    profileViewModel.blockActionSource = blockActionSource;
    profileViewModel.contactUnblocker = contactUnblocker;
    profileViewModel.profileRepository = profileRepository6;
    profileViewModel.chatDefaults = chatDefaults;
    // uiState and mutableUiState point to one state flow starting at ProfileUiState.INITIAL, so
    // uiState shows what is written through mutableUiState. loading is paired the same way from
    // FALSE, and events from a shared flow built with 0, 7 and null.
    profileViewModel.uiState = profileViewModel.mutableUiState = StateFlowFactory.create(ProfileUiState.INITIAL);
    profileViewModel.loading = profileViewModel.mutableLoading = StateFlowFactory.create(Boolean.FALSE);
    profileViewModel.events = profileViewModel.mutableEvents = SharedFlowFactory.create(0, 7, null);
    VarHandle.storeStoreFence();
    return profileViewModel;
  }

  /**
   * Filled by field: the two providers are stored first. Then ProfileStateInitializer objects with
   * arguments 0 and 1 each get a back-reference to the holder, and what kotlin.a.a returns for
   * them becomes lazySession and lazyProfile. The fences order each back-reference write before
   * the store that hands its initializer to the holder.
   */
  private ProfileStateHolder provideProfileStateHolder() {
    DependencyProvider deviceSessionProvider = appComponent.deviceSessionProvider;
    DependencyProvider profileProvider = appComponent.profileProvider;
    ProfileStateHolder profileStateHolder = new ProfileStateHolder();
    profileStateHolder.deviceSessionProvider = deviceSessionProvider;
    profileStateHolder.profileProvider = profileProvider;
    ProfileStateInitializer sessionInitializer = new ProfileStateInitializer(0);
    sessionInitializer.holder = profileStateHolder;
    VarHandle.storeStoreFence();
    profileStateHolder.lazySession = kotlin.a.a(sessionInitializer);
    ProfileStateInitializer profileInitializer = new ProfileStateInitializer(1);
    profileInitializer.holder = profileStateHolder;
    VarHandle.storeStoreFence();
    profileStateHolder.lazyProfile = kotlin.a.a(profileInitializer);
    VarHandle.storeStoreFence();
    return profileStateHolder;
  }

  /**
   * Four constructor arguments. Two ReactionQueryUseCase wrappers and a MemberUseCase(0) are
   * built, each over its own repository fetch, before the message chain.
   */
  private ReactionReportViewModel provideReactionReportViewModel() {
    EmojiReactionRepositoryImp reactionRepository = moduleComponent.provideEmojiReactionRepository();
    ReactionQueryUseCase reactionsQuery = new ReactionQueryUseCase();
    reactionsQuery.repository = reactionRepository;
    VarHandle.storeStoreFence();
    EmojiReactionRepositoryImp reactionRepository2 = moduleComponent.provideEmojiReactionRepository();
    ReactionQueryUseCase reportedReactionsQuery = new ReactionQueryUseCase();
    reportedReactionsQuery.repository = reactionRepository2;
    VarHandle.storeStoreFence();
    MemberRepositoryImp memberRepository = moduleComponent.provideMemberRepository();
    MemberUseCase memberRepositoryUseCase = new MemberUseCase(0);
    memberRepositoryUseCase.repository = memberRepository;
    VarHandle.storeStoreFence();
    // Message chain: the reactionMessagesProvider, reached via moduleComponent.appComponent, is
    // stored on a ReactionMessageSource. A ReactionMessageInitializer(26) points back at that
    // source, what kotlin.a.a returns for it becomes lazyMessages, and a ReactionMessageUseCase
    // wraps the source.
    DependencyProvider reactionMessagesProvider = moduleComponent.appComponent.reactionMessagesProvider;
    ReactionMessageSource messageSource = new ReactionMessageSource();
    messageSource.provider = reactionMessagesProvider;
    ReactionMessageInitializer messageInitializer = new ReactionMessageInitializer(26);
    messageInitializer.source = messageSource;
    VarHandle.storeStoreFence();
    messageSource.lazyMessages = kotlin.a.a(messageInitializer);
    VarHandle.storeStoreFence();
    ReactionMessageUseCase messageUseCase = new ReactionMessageUseCase();
    messageUseCase.source = messageSource;
    VarHandle.storeStoreFence();
    ViewModelScope viewModelScope = ScopeHolder.DEFAULT;
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    return new ReactionReportViewModel(reactionsQuery, reportedReactionsQuery, memberRepositoryUseCase,
        messageUseCase);
  }

  /**
   * Same wiring as EditProfileViewModel with three changes: a TypeTag(false) is inserted after
   * rolesLimitUseCase, ObjectPool2(false) replaces ObjectPool2(4), and the validated
   * ScopeHolder.DEFAULT replaces a per-call scope.
   */
  private RolesListViewModel provideRolesListViewModel() {
    ViewModelScope viewModelScope = ScopeHolder.DEFAULT;
    ScopeValidator.validate(viewModelScope);
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    RolesRepositoryImp rolesRepository = moduleComponent.provideRolesRepository();
    RoleUpdateUseCase roleUpdateUseCase = new RoleUpdateUseCase();
    roleUpdateUseCase.repository = rolesRepository;
    VarHandle.storeStoreFence();
    RoleUseCase roleListUseCase = moduleComponent.provideRoleListUseCase();
    RoleUseCase roleFeatureUseCase = moduleComponent.provideRoleFeatureUseCase();
    RolesRepositoryImp rolesRepository2 = moduleComponent.provideRolesRepository();
    RoleQueryUseCase roleQueryUseCase = new RoleQueryUseCase();
    roleQueryUseCase.repository = rolesRepository2;
    VarHandle.storeStoreFence();
    RolesRepositoryImp rolesRepository3 = moduleComponent.provideRolesRepository();
    RoleUpdateUseCase roleUpdateUseCase2 = new RoleUpdateUseCase();
    roleUpdateUseCase2.repository = rolesRepository3;
    VarHandle.storeStoreFence();
    RolesLimitSource rolesLimitSource = moduleComponent.provideRolesLimitSource();
    StateUseCase rolesLimitUseCase = new StateUseCase();
    rolesLimitUseCase.source = rolesLimitSource;
    VarHandle.storeStoreFence();
    TypeTag typeTag = new TypeTag(false);
    RolesRepositoryImp rolesRepository4 = moduleComponent.provideRolesRepository();
    RoleUpdateUseCase roleUpdateUseCase3 = new RoleUpdateUseCase();
    roleUpdateUseCase3.repository = rolesRepository4;
    VarHandle.storeStoreFence();
    RolesRepositoryImp rolesRepository5 = moduleComponent.provideRolesRepository();
    RoleQueryUseCase roleQueryUseCase2 = new RoleQueryUseCase();
    roleQueryUseCase2.repository = rolesRepository5;
    VarHandle.storeStoreFence();
    ObjectPool2 objectPool = new ObjectPool2(false);
    return new RolesListViewModel(viewModelScope, roleUpdateUseCase, roleListUseCase, roleFeatureUseCase,
        roleQueryUseCase, roleUpdateUseCase2, rolesLimitUseCase, typeTag, roleUpdateUseCase3, roleQueryUseCase2,
        objectPool);
  }

  /**
   * Nine arguments. Compared with RolesListViewModel, the role list and feature use cases come
   * first and there is no TypeTag; two RoleQueryUseCase and two RoleUpdateUseCase wrappers are
   * built, each over its own fetch.
   */
  private RolesReminderViewModel provideRolesReminderViewModel() {
    ViewModelScope viewModelScope = ScopeHolder.DEFAULT;
    ScopeValidator.validate(viewModelScope);
    CoroutineDispatcher dispatcherProvider = Dispatchers.getIO();
    RoleUseCase roleListUseCase = moduleComponent.provideRoleListUseCase();
    RoleUseCase roleFeatureUseCase = moduleComponent.provideRoleFeatureUseCase();
    RolesRepositoryImp rolesRepository = moduleComponent.provideRolesRepository();
    RoleQueryUseCase roleQueryUseCase = new RoleQueryUseCase();
    roleQueryUseCase.repository = rolesRepository;
    VarHandle.storeStoreFence();
    RolesRepositoryImp rolesRepository2 = moduleComponent.provideRolesRepository();
    RoleUpdateUseCase roleUpdateUseCase = new RoleUpdateUseCase();
    roleUpdateUseCase.repository = rolesRepository2;
    VarHandle.storeStoreFence();
    RolesLimitSource rolesLimitSource = moduleComponent.provideRolesLimitSource();
    StateUseCase rolesLimitUseCase = new StateUseCase();
    rolesLimitUseCase.source = rolesLimitSource;
    VarHandle.storeStoreFence();
    RolesRepositoryImp rolesRepository3 = moduleComponent.provideRolesRepository();
    RoleUpdateUseCase roleUpdateUseCase2 = new RoleUpdateUseCase();
    roleUpdateUseCase2.repository = rolesRepository3;
    VarHandle.storeStoreFence();
    RolesRepositoryImp rolesRepository4 = moduleComponent.provideRolesRepository();
    RoleQueryUseCase roleQueryUseCase2 = new RoleQueryUseCase();
    roleQueryUseCase2.repository = rolesRepository4;
    VarHandle.storeStoreFence();
    ObjectPool2 objectPool = new ObjectPool2(false);
    return new RolesReminderViewModel(viewModelScope, roleListUseCase, roleFeatureUseCase, roleQueryUseCase,
        roleUpdateUseCase, rolesLimitUseCase, roleUpdateUseCase2, roleQueryUseCase2, objectPool);
  }

  /**
   * Filled by field. The memberCounter field gets a locally built MemberCounter over the member
   * repository. uiState and mutableUiState share one flow starting at RoleMembersUiState.LOADING,
   * and events and mutableEvents share one shared flow. members starts as the Kotlin empty-list
   * singleton, so reading it before any load yields an empty list rather than null.
   */
  private RoleMembersViewModel provideRoleMembersViewModel() {
    ViewModelScope viewModelScope = ScopeHolder.DEFAULT;
    ScopeValidator.validate(viewModelScope);
    RolesRepositoryImp rolesRepository = moduleComponent.provideRolesRepository();
    RoleQueryUseCase roleQueryUseCase = new RoleQueryUseCase();
    roleQueryUseCase.repository = rolesRepository;
    VarHandle.storeStoreFence();
    RoleUseCase roleMembersUseCase = moduleComponent.provideRoleMembersUseCase();
    MemberRepositoryImp memberRepository = moduleComponent.provideMemberRepository();
    MemberCounter memberRepositoryCounter = new MemberCounter();
    memberRepositoryCounter.repository = memberRepository;
    VarHandle.storeStoreFence();
    TypeTag typeTag = new TypeTag(false);
    // The byte cast makes the literal 0 match a byte-typed constructor parameter; 29 is passed as
    // is.
    FilterState filterState = new FilterState((byte) 0, 29);
    RoleMembersViewModel roleMembersViewModel = new RoleMembersViewModel();
    roleMembersViewModel.scope = viewModelScope;
    roleMembersViewModel.roleQueryUseCase = roleQueryUseCase;
    roleMembersViewModel.roleMembersUseCase = roleMembersUseCase;
    roleMembersViewModel.memberCounter = memberRepositoryCounter;
    roleMembersViewModel.typeTag = typeTag;
    roleMembersViewModel.filterState = filterState;
    roleMembersViewModel.uiState = roleMembersViewModel.mutableUiState =
        StateFlowFactory.create(RoleMembersUiState.LOADING);
    roleMembersViewModel.events = roleMembersViewModel.mutableEvents = SharedFlowFactory.create(0, 7, null);
    roleMembersViewModel.members = EmptyList.INSTANCE;
    VarHandle.storeStoreFence();
    return roleMembersViewModel;
  }

  /**
   * Filled by field. Forty repository fetches happen: the first is kept unwrapped for its
   * itemsFlow, and each of the other 39 backs one wrapper (11 MediaItemAction, 12 MediaItemUpdate,
   * 5 MediaItemQuery, 11 MediaItemObserver). A CameraUseCase over the camera repository is built
   * among them.
   */
  private SendingScreenViewModel provideSendingScreenViewModel() {
    ViewModelScope viewModelScope = ScopeHolder.DEFAULT;
    ScopeValidator.validate(viewModelScope);
    MediaItemRepository itemRepository = moduleComponent.provideMediaItemRepository();
    MediaItemRepository itemRepository2 = moduleComponent.provideMediaItemRepository();
    // Within each class the integer arguments are distinct: MediaItemAction uses 0 through 10 and
    // MediaItemUpdate 0 through 11, each once. A copied line left with its old number gives two
    // wrappers with the same argument.
    MediaItemAction addItemAction = new MediaItemAction(5);
    addItemAction.repository = itemRepository2;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository3 = moduleComponent.provideMediaItemRepository();
    MediaItemQuery itemQuery = new MediaItemQuery();
    itemQuery.repository = itemRepository3;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository4 = moduleComponent.provideMediaItemRepository();
    MediaItemAction removeItemAction = new MediaItemAction(4);
    removeItemAction.repository = itemRepository4;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository5 = moduleComponent.provideMediaItemRepository();
    MediaItemUpdate captionUpdate = new MediaItemUpdate(7);
    captionUpdate.repository = itemRepository5;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository6 = moduleComponent.provideMediaItemRepository();
    MediaItemObserver itemsObserver = new MediaItemObserver();
    itemsObserver.repository = itemRepository6;
    VarHandle.storeStoreFence();
    CameraRepositoryImp cameraRepository = moduleComponent.provideMediaRepository();
    CameraUseCase cameraRepositoryUseCase = new CameraUseCase();
    cameraRepositoryUseCase.repository = cameraRepository;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository7 = moduleComponent.provideMediaItemRepository();
    MediaItemAction selectItemAction = new MediaItemAction(3);
    selectItemAction.repository = itemRepository7;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository8 = moduleComponent.provideMediaItemRepository();
    MediaItemObserver selectionObserver = new MediaItemObserver();
    selectionObserver.repository = itemRepository8;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository9 = moduleComponent.provideMediaItemRepository();
    MediaItemUpdate orderUpdate = new MediaItemUpdate(4);
    orderUpdate.repository = itemRepository9;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository10 = moduleComponent.provideMediaItemRepository();
    MediaItemQuery selectedItemQuery = new MediaItemQuery();
    selectedItemQuery.repository = itemRepository10;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository11 = moduleComponent.provideMediaItemRepository();
    MediaItemAction clearItemsAction = new MediaItemAction(6);
    clearItemsAction.repository = itemRepository11;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository12 = moduleComponent.provideMediaItemRepository();
    MediaItemUpdate qualityUpdate = new MediaItemUpdate(6);
    qualityUpdate.repository = itemRepository12;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository13 = moduleComponent.provideMediaItemRepository();
    MediaItemAction sendItemsAction = new MediaItemAction(10);
    sendItemsAction.repository = itemRepository13;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository14 = moduleComponent.provideMediaItemRepository();
    MediaItemUpdate rotationUpdate = new MediaItemUpdate(5);
    rotationUpdate.repository = itemRepository14;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository15 = moduleComponent.provideMediaItemRepository();
    MediaItemObserver captionObserver = new MediaItemObserver();
    captionObserver.repository = itemRepository15;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository16 = moduleComponent.provideMediaItemRepository();
    MediaItemObserver qualityObserver = new MediaItemObserver();
    qualityObserver.repository = itemRepository16;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository17 = moduleComponent.provideMediaItemRepository();
    MediaItemUpdate cropUpdate = new MediaItemUpdate(10);
    cropUpdate.repository = itemRepository17;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository18 = moduleComponent.provideMediaItemRepository();
    MediaItemQuery currentItemQuery = new MediaItemQuery();
    currentItemQuery.repository = itemRepository18;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository19 = moduleComponent.provideMediaItemRepository();
    MediaItemObserver progressObserver = new MediaItemObserver();
    progressObserver.repository = itemRepository19;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository20 = moduleComponent.provideMediaItemRepository();
    MediaItemAction replaceItemAction = new MediaItemAction(2);
    replaceItemAction.repository = itemRepository20;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository21 = moduleComponent.provideMediaItemRepository();
    MediaItemUpdate filterUpdate = new MediaItemUpdate(3);
    filterUpdate.repository = itemRepository21;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository22 = moduleComponent.provideMediaItemRepository();
    MediaItemAction retryItemAction = new MediaItemAction(7);
    retryItemAction.repository = itemRepository22;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository23 = moduleComponent.provideMediaItemRepository();
    MediaItemUpdate durationUpdate = new MediaItemUpdate(0);
    durationUpdate.repository = itemRepository23;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository24 = moduleComponent.provideMediaItemRepository();
    MediaItemUpdate muteUpdate = new MediaItemUpdate(8);
    muteUpdate.repository = itemRepository24;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository25 = moduleComponent.provideMediaItemRepository();
    MediaItemUpdate trimUpdate = new MediaItemUpdate(1);
    trimUpdate.repository = itemRepository25;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository26 = moduleComponent.provideMediaItemRepository();
    MediaItemQuery thumbnailQuery = new MediaItemQuery();
    thumbnailQuery.repository = itemRepository26;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository27 = moduleComponent.provideMediaItemRepository();
    MediaItemAction restoreItemsAction = new MediaItemAction(0);
    restoreItemsAction.repository = itemRepository27;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository28 = moduleComponent.provideMediaItemRepository();
    MediaItemObserver errorObserver = new MediaItemObserver();
    errorObserver.repository = itemRepository28;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository29 = moduleComponent.provideMediaItemRepository();
    MediaItemAction duplicateItemAction = new MediaItemAction(1);
    duplicateItemAction.repository = itemRepository29;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository30 = moduleComponent.provideMediaItemRepository();
    MediaItemObserver sizeObserver = new MediaItemObserver();
    sizeObserver.repository = itemRepository30;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository31 = moduleComponent.provideMediaItemRepository();
    MediaItemObserver countObserver = new MediaItemObserver();
    countObserver.repository = itemRepository31;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository32 = moduleComponent.provideMediaItemRepository();
    MediaItemAction compressItemAction = new MediaItemAction(9);
    compressItemAction.repository = itemRepository32;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository33 = moduleComponent.provideMediaItemRepository();
    MediaItemUpdate drawingUpdate = new MediaItemUpdate(9);
    drawingUpdate.repository = itemRepository33;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository34 = moduleComponent.provideMediaItemRepository();
    MediaItemAction cancelItemAction = new MediaItemAction(8);
    cancelItemAction.repository = itemRepository34;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository35 = moduleComponent.provideMediaItemRepository();
    MediaItemQuery recipientQuery = new MediaItemQuery();
    recipientQuery.repository = itemRepository35;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository36 = moduleComponent.provideMediaItemRepository();
    MediaItemUpdate textUpdate = new MediaItemUpdate(2);
    textUpdate.repository = itemRepository36;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository37 = moduleComponent.provideMediaItemRepository();
    MediaItemObserver sendStateObserver = new MediaItemObserver();
    sendStateObserver.repository = itemRepository37;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository38 = moduleComponent.provideMediaItemRepository();
    MediaItemObserver uploadObserver = new MediaItemObserver();
    uploadObserver.repository = itemRepository38;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository39 = moduleComponent.provideMediaItemRepository();
    MediaItemObserver limitObserver = new MediaItemObserver();
    limitObserver.repository = itemRepository39;
    VarHandle.storeStoreFence();
    MediaItemRepository itemRepository40 = moduleComponent.provideMediaItemRepository();
    MediaItemUpdate formatUpdate = new MediaItemUpdate(11);
    formatUpdate.repository = itemRepository40;
    VarHandle.storeStoreFence();
    // MediaSpec(5) is not stored on the view model; it is used only when building the items flow
    // further down.
    MediaSpec mediaSpec = new MediaSpec(5);
    VarHandle.storeStoreFence();
    CountDownHolder countDownHolder = new CountDownHolder(20);
    ChatDefaults chatDefaults = new ChatDefaults(8);
    VarHandle.storeStoreFence();
    OverridingChecker overridingChecker = new OverridingChecker();
    SharedCache sharedCache = new SharedCache(24);
    ChatNameSpec nameSpec = new ChatNameSpec(0);
    SpanConfig spanConfig = new SpanConfig(11);
    RetryCounter retryCounter = new RetryCounter(29);
    MediaPicker mediaPicker = new MediaPicker(9);
    // The field assignments follow the creation order above, one field per wrapper, which makes a
    // missed field easy to spot.
    SendingScreenViewModel viewModel = new SendingScreenViewModel();
    viewModel.scope = viewModelScope;
    viewModel.addItemAction = addItemAction;
    viewModel.itemQuery = itemQuery;
    viewModel.removeItemAction = removeItemAction;
    viewModel.captionUpdate = captionUpdate;
    viewModel.itemsObserver = itemsObserver;
    viewModel.cameraRepositoryUseCase = cameraRepositoryUseCase;
    viewModel.selectItemAction = selectItemAction;
    viewModel.selectionObserver = selectionObserver;
    viewModel.orderUpdate = orderUpdate;
    viewModel.selectedItemQuery = selectedItemQuery;
    viewModel.clearItemsAction = clearItemsAction;
    viewModel.qualityUpdate = qualityUpdate;
    viewModel.sendItemsAction = sendItemsAction;
    viewModel.rotationUpdate = rotationUpdate;
    viewModel.captionObserver = captionObserver;
    viewModel.qualityObserver = qualityObserver;
    viewModel.cropUpdate = cropUpdate;
    viewModel.currentItemQuery = currentItemQuery;
    viewModel.progressObserver = progressObserver;
    viewModel.replaceItemAction = replaceItemAction;
    viewModel.filterUpdate = filterUpdate;
    viewModel.retryItemAction = retryItemAction;
    viewModel.durationUpdate = durationUpdate;
    viewModel.muteUpdate = muteUpdate;
    viewModel.trimUpdate = trimUpdate;
    viewModel.thumbnailQuery = thumbnailQuery;
    viewModel.restoreItemsAction = restoreItemsAction;
    viewModel.errorObserver = errorObserver;
    viewModel.duplicateItemAction = duplicateItemAction;
    viewModel.sizeObserver = sizeObserver;
    viewModel.countObserver = countObserver;
    viewModel.compressItemAction = compressItemAction;
    viewModel.drawingUpdate = drawingUpdate;
    viewModel.cancelItemAction = cancelItemAction;
    viewModel.recipientQuery = recipientQuery;
    viewModel.textUpdate = textUpdate;
    viewModel.sendStateObserver = sendStateObserver;
    viewModel.uploadObserver = uploadObserver;
    viewModel.limitObserver = limitObserver;
    viewModel.formatUpdate = formatUpdate;
    viewModel.countDownHolder = countDownHolder;
    viewModel.chatDefaults = chatDefaults;
    viewModel.overridingChecker = overridingChecker;
    viewModel.sharedCache = sharedCache;
    viewModel.nameSpec = nameSpec;
    viewModel.spanConfig = spanConfig;
    viewModel.retryCounter = retryCounter;
    viewModel.mediaPicker = mediaPicker;
    // itemsFlow is read from the first, unwrapped repository and cast, so a different runtime type
    // throws ClassCastException here. MediaItemsFlow(27) then takes it as source together with
    // mediaSpec, behind a fence.
    MediaItemsFlow itemsFlow = (MediaItemsFlow) itemRepository.itemsFlow;
    MediaItemsFlow specItemsFlow = new MediaItemsFlow(27);
    specItemsFlow.source = itemsFlow;
    specItemsFlow.spec = mediaSpec;
    VarHandle.storeStoreFence();
    // kotlinx.coroutines.flow.d.p receives the combined flow and the scope, and d.u receives that
    // result with ViewModelScopes.of(viewModel), the sharing strategy and SendingItemsState.EMPTY
    // as the starting value. It needs the view model object, so it must stay after construction.
    viewModel.itemsState = kotlinx.coroutines.flow.d.u(kotlinx.coroutines.flow.d.p(specItemsFlow, viewModelScope),
        ViewModelScopes.of(viewModel), SharingStrategies.whileSubscribed(SharingStrategy.Companion),
        SendingItemsState.EMPTY);
    // uiState starts at SendingUiState.INITIAL and is paired with mutableUiState; events is paired
    // with mutableEvents and built with 0, 7 and null, as in the other builders that fill fields
    // directly.
    viewModel.uiState = viewModel.mutableUiState = StateFlowFactory.create(SendingUiState.INITIAL);
    viewModel.events = viewModel.mutableEvents = SharedFlowFactory.create(0, 7, null);
    VarHandle.storeStoreFence();
    return viewModel;
  }

  /**
   * Filled by field. Nine collaborators are set first: the application, the files cache and seven
   * providers left unresolved. State holders follow, then seven lazy fields whose
   * SyncDataInitializer arguments are 6, 7, 8, 9, 10, 1 and 2; each initializer gets a
   * back-reference to the view model before its fence.
   */
  private SyncDataViewModel provideSyncDataViewModel() {
    Application application = ApplicationHelper.requireApplication(
        (com.melronix.messenger.Application) appComponent.applicationModule.application);
    FilesCache filesCache = moduleComponent.provideFilesCache();
    DependencyProvider signupControllerProvider = appComponent.signupControllerProvider;
    DependencyProvider chatsLoaderProvider = appComponent.chatsLoaderProvider;
    DependencyProvider backendNavigatorProvider = appComponent.backendNavigatorProvider;
    DependencyProvider presenterProvider = appComponent.presenterProvider;
    DependencyProvider appScopeProvider = appComponent.appScopeProvider;
    TypedProvider settingsDataStoreProvider = appComponent.settingsDataStoreProvider;
    DependencyProvider authTokenProvider = appComponent.authTokenProvider;
    SyncDataViewModel viewModel = new SyncDataViewModel();
    viewModel.application = application;
    viewModel.filesCache = filesCache;
    viewModel.signupControllerProvider = signupControllerProvider;
    viewModel.chatsLoaderProvider = chatsLoaderProvider;
    viewModel.backendNavigatorProvider = backendNavigatorProvider;
    viewModel.presenterProvider = presenterProvider;
    viewModel.appScopeProvider = appScopeProvider;
    viewModel.settingsDataStoreProvider = settingsDataStoreProvider;
    viewModel.authTokenProvider = authTokenProvider;
    // eventsChannel is assigned inside the expression and d.t receives it to produce eventsFlow,
    // so both fields are set from the one channel.
    viewModel.eventsFlow = kotlinx.coroutines.flow.d.t(viewModel.eventsChannel = ChannelFactory.create(-2, null, null, 6));
    // uiState and mutableUiState share one Compose mutable state holding a SyncDataUiState of
    // zeros, empty strings, falses and nulls. With structuralEqualityPolicy, a write equal by
    // equals() to the current value is not treated as a change.
    viewModel.uiState = viewModel.mutableUiState = SnapshotStateKt.mutableStateOf(new SyncDataUiState(0.0F, "", 0, null,
        "", "", 0, 0, false, false, false, false, false, "", null, null, false), SnapshotStateKt.structuralEqualityPolicy());
    // Dialog state uses the same pairing and equality policy, starting from a new DialogState.
    viewModel.dialogState = viewModel.mutableDialogState = SnapshotStateKt.mutableStateOf(new DialogState(), SnapshotStateKt.structuralEqualityPolicy());
    // AppResources.from uses the application resolved at the top of this method.
    viewModel.resources = AppResources.from(application);
    SyncDataInitializer syncManagerInitializer = new SyncDataInitializer(6);
    syncManagerInitializer.viewModel = viewModel;
    VarHandle.storeStoreFence();
    viewModel.lazySyncManager = kotlin.a.a(syncManagerInitializer);
    SyncDataInitializer chatsSyncInitializer = new SyncDataInitializer(7);
    chatsSyncInitializer.viewModel = viewModel;
    VarHandle.storeStoreFence();
    viewModel.lazyChatsSync = kotlin.a.a(chatsSyncInitializer);
    SyncDataInitializer contactsSyncInitializer = new SyncDataInitializer(8);
    contactsSyncInitializer.viewModel = viewModel;
    VarHandle.storeStoreFence();
    viewModel.lazyContactsSync = kotlin.a.a(contactsSyncInitializer);
    // These three handlers come from the Melronix singleton at construction time, so that
    // singleton must already be initialised when this view model is created.
    SignupHandler signupHandler = Melronix.getInstance().getSignupHandler();
    viewModel.signupHandler = signupHandler;
    PermissionsHandler permissionsHandler = Melronix.getInstance().getPermissionsHandler();
    viewModel.permissionsHandler = permissionsHandler;
    ContactsSyncHandler contactsSyncHandler = Melronix.getInstance().getContactsSyncHandler();
    viewModel.contactsSyncHandler = contactsSyncHandler;
    SyncDataInitializer permissionsInitializer = new SyncDataInitializer(9);
    permissionsInitializer.viewModel = viewModel;
    VarHandle.storeStoreFence();
    viewModel.lazyPermissionsState = kotlin.a.a(permissionsInitializer);
    SyncDataInitializer notificationsInitializer = new SyncDataInitializer(10);
    notificationsInitializer.viewModel = viewModel;
    VarHandle.storeStoreFence();
    viewModel.lazyNotificationsState = kotlin.a.a(notificationsInitializer);
    SyncDataInitializer progressInitializer = new SyncDataInitializer(1);
    progressInitializer.viewModel = viewModel;
    VarHandle.storeStoreFence();
    viewModel.lazyProgressState = kotlin.a.a(progressInitializer);
    SyncDataInitializer errorInitializer = new SyncDataInitializer(2);
    errorInitializer.viewModel = viewModel;
    VarHandle.storeStoreFence();
    viewModel.lazyErrorState = kotlin.a.a(errorInitializer);
    VarHandle.storeStoreFence();
    return viewModel;
  }

  /**
   * Same structure as SyncDataViewModel but with five providers and no files cache or handlers
   * taken from a singleton. Its six lazy fields use UserDataInitializer arguments 5 through 10 in
   * order, each with a back-reference to the view model set before its fence.
   */
  private UserDataViewModel provideUserDataViewModel() {
    Application application = ApplicationHelper.requireApplication(
        (com.melronix.messenger.Application) appComponent.applicationModule.application);
    DependencyProvider signupControllerProvider = appComponent.signupControllerProvider;
    DependencyProvider deviceIdGeneratorProvider = appComponent.deviceIdGeneratorProvider;
    DependencyProvider backendNavigatorProvider = appComponent.backendNavigatorProvider;
    DependencyProvider dataStoreRepositoryProvider = appComponent.dataStoreRepositoryProvider;
    DependencyProvider appScopeProvider = appComponent.appScopeProvider;
    UserDataViewModel viewModel = new UserDataViewModel();
    viewModel.application = application;
    viewModel.signupControllerProvider = signupControllerProvider;
    viewModel.deviceIdGeneratorProvider = deviceIdGeneratorProvider;
    viewModel.backendNavigatorProvider = backendNavigatorProvider;
    viewModel.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    viewModel.appScopeProvider = appScopeProvider;
    viewModel.eventsFlow = kotlinx.coroutines.flow.d.t(viewModel.eventsChannel = ChannelFactory.create(-2, null, null, 6));
    // The initial UserDataUiState mixes false, empty strings, true and nulls; like the other
    // Compose state here it uses structural equality.
    viewModel.uiState = viewModel.mutableUiState = SnapshotStateKt.mutableStateOf(new UserDataUiState(false, "", true,
        false, "", true, false, null, null, false), SnapshotStateKt.structuralEqualityPolicy());
    viewModel.dialogState = viewModel.mutableDialogState = SnapshotStateKt.mutableStateOf(new DialogState(), SnapshotStateKt.structuralEqualityPolicy());
    viewModel.resources = AppResources.from(application);
    UserDataInitializer nameValidatorInitializer = new UserDataInitializer(5);
    nameValidatorInitializer.viewModel = viewModel;
    VarHandle.storeStoreFence();
    viewModel.lazyNameValidator = kotlin.a.a(nameValidatorInitializer);
    UserDataInitializer emailValidatorInitializer = new UserDataInitializer(6);
    emailValidatorInitializer.viewModel = viewModel;
    VarHandle.storeStoreFence();
    viewModel.lazyEmailValidator = kotlin.a.a(emailValidatorInitializer);
    UserDataInitializer avatarHandlerInitializer = new UserDataInitializer(7);
    avatarHandlerInitializer.viewModel = viewModel;
    VarHandle.storeStoreFence();
    viewModel.lazyAvatarHandler = kotlin.a.a(avatarHandlerInitializer);
    UserDataInitializer profileUpdaterInitializer = new UserDataInitializer(8);
    profileUpdaterInitializer.viewModel = viewModel;
    VarHandle.storeStoreFence();
    viewModel.lazyProfileUpdater = kotlin.a.a(profileUpdaterInitializer);
    UserDataInitializer termsStateInitializer = new UserDataInitializer(9);
    termsStateInitializer.viewModel = viewModel;
    VarHandle.storeStoreFence();
    viewModel.lazyTermsState = kotlin.a.a(termsStateInitializer);
    UserDataInitializer passwordValidatorInitializer = new UserDataInitializer(10);
    passwordValidatorInitializer.viewModel = viewModel;
    VarHandle.storeStoreFence();
    viewModel.lazyPasswordValidator = kotlin.a.a(passwordValidatorInitializer);
    VarHandle.storeStoreFence();
    return viewModel;
  }
}
