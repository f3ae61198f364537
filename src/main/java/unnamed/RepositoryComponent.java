package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.content.Context;

import com.melronix.backend.TWBackend;
import com.melronix.backend.api.ApiChat;
import com.melronix.backend.api.ApiEmojiReactions;
import com.melronix.backend.api.ApiLists;
import com.melronix.backend.api.ApiRoles;
import com.melronix.backend.stores.ChatCloudStore;
import com.melronix.backend.stores.VoipCloudStore;
import com.melronix.core.ChatsHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.IChatsLocalStore;
import com.melronix.core.PermissionsHandler;
import com.melronix.core.ProfileHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.data.DataStore;
import com.melronix.core.entities.IAppSettings;
import com.melronix.core.store.LocalDataStore;
import com.melronix.messenger.Application;
import com.melronix.persistance.MelronixDatabase;
import com.melronix.persistance.models.LinkPreviewConverter;
import com.melronix.persistance.models.MessagesDao;
import com.melronix.persistance.models.ReactionDao;
import com.melronix.persistance.repositories.ChatRepository;
import com.melronix.persistance.repositories.VoipRepository;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.Objects;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Both entry-point interfaces are served by the same factory methods. No constructor or method in
 * this class writes any of the public fields below, so they must be filled from outside before
 * use.
 */
public final class RepositoryComponent implements RepositoryEntryPoint, UseCaseEntryPoint {
  /**
   * Of the lettered scoped-provider fields, the methods in this class read only two: providerO1,
   * whose value is cast to UserSession, and providerV, which is handed to ProfileSource without
   * being resolved.
   */
  public ScopedProvider providerA;

  public ScopedProvider providerB;

  public ScopedProvider providerC;

  public ScopedProvider providerD;

  public ScopedProvider providerE;

  public ScopedProvider providerF;

  public ScopedProvider providerG;

  public ScopedProvider providerH;

  public ScopedProvider providerI;

  public ScopedProvider providerJ;

  public ScopedProvider providerK;

  public ScopedProvider providerL;

  public ScopedProvider providerM;

  public ScopedProvider providerN;

  public ScopedProvider providerO;

  public ScopedProvider providerP;

  public ScopedProvider providerQ;

  public ScopedProvider providerR;

  public ScopedProvider providerS;

  public ScopedProvider providerT;

  public ScopedProvider providerU;

  public ScopedProvider providerV;

  public ScopedProvider providerW;

  public ScopedProvider providerX;

  public ScopedProvider providerY;

  public ScopedProvider providerZ;

  /**
   * Returned as-is by the static getAccountDependencies. No other method in this class reads it.
   */
  public StateStore stateStore;

  public ScopedProvider providerA0;

  /**
   * Node that holds the application holder and most of the dependency providers. Almost every
   * instance method reads it, either directly or through the builders it calls, so it must be
   * non-null before any of them run.
   */
  public StateNode dependencies;

  public ScopedProvider providerB0;

  public ScopedProvider providerC1;

  public ScopedProvider providerC0;

  public ScopedProvider providerD1;

  public ScopedProvider providerD0;

  public ScopedProvider providerE1;

  public ScopedProvider providerF1;

  public ScopedProvider providerG1;

  /**
   * Supplies the ChatFramework used by provideChatRepository. Its get() result is cast directly,
   * so a value of any other type throws ClassCastException at that point.
   */
  public TypedProvider typedProvider;

  public ScopedProvider providerI1;

  public ScopedProvider providerJ1;

  public ScopedProvider providerK1;

  public ScopedProvider providerL1;

  public ScopedProvider providerM1;

  public ScopedProvider providerN1;

  public ScopedProvider providerO1;

  public ScopedProvider providerP1;

  public ScopedProvider providerQ1;

  public ScopedProvider providerR1;

  public ScopedProvider providerS1;

  public ScopedProvider providerT1;

  public ScopedProvider providerU1;

  public ScopedProvider providerV1;

  public ScopedProvider providerW1;

  public ScopedProvider providerX1;

  public ScopedProvider providerY1;

  public ScopedProvider providerZ1;

  public static TabHelper createTabHelper() {
    TabHelper tabHelper = new TabHelper(0);
    // The store-store fence keeps the stores made while constructing the helper from being
    // reordered after later stores, such as a caller saving the returned reference. Every later
    // builder repeats this fence after each group of field writes and before the object is handed
    // on.
    VarHandle.storeStoreFence();
    return tabHelper;
  }

  /**
   * A new ExampleRepository is wrapped in a new MultiAdapter. The first fence orders the
   * repository's construction before it is stored into adapter.source, and the second orders that
   * store before the adapter is returned.
   */
  public static MultiAdapter createExampleAdapter() {
    com.melronix.example.data.repository.ExampleRepository repository =
        new com.melronix.example.data.repository.ExampleRepository();
    VarHandle.storeStoreFence();
    MultiAdapter adapter = new MultiAdapter();
    adapter.source = repository;
    VarHandle.storeStoreFence();
    return adapter;
  }

  /**
   * Static accessor that takes the component as a parameter. A null component throws
   * NullPointerException, and an unassigned stateStore comes back as null.
   */
  public static StateStore getAccountDependencies(RepositoryComponent component) {
    return component.stateStore;
  }

  public static CommonHelpers createCommonHelpers() {
    CommonHelpers helpers = new CommonHelpers(0);
    VarHandle.storeStoreFence();
    return helpers;
  }

  public static SpanConfig createSpanConfig() {
    // The value 13 goes straight to SpanConfig's constructor. provideListsRepository and
    // provideMemberRepository build the same class with 27.
    SpanConfig spanConfig = new SpanConfig(13);
    VarHandle.storeStoreFence();
    return spanConfig;
  }

  /**
   * Despite the method name, the returned object is the SearchFormatter, with the ActionCallbacks
   * instance set as its delegate. Callers only reach the callbacks through formatter.delegate.
   */
  public static SearchFormatter createActionCallbacks() {
    ActionCallbacks callbacks = new ActionCallbacks(14);
    SearchFormatter formatter = new SearchFormatter(19);
    formatter.delegate = callbacks;
    VarHandle.storeStoreFence();
    return formatter;
  }

  public static EmptyHolder createEmptyHolder() {
    EmptyHolder emptyHolder = new EmptyHolder();
    VarHandle.storeStoreFence();
    return emptyHolder;
  }

  /**
   * Runs the full provideMediaRepository build first, so every call queries the media framework
   * provider again and wraps a repository of its own. getCameraHolder, createCameraHolder and
   * buildCameraHolder repeat the same steps and return separate, equivalent holders.
   */
  public final CameraHolder provideCameraHolder() {
    com.melronix.media.data.repository.CameraRepositoryImp repository = provideMediaRepository();
    CameraHolder holder = new CameraHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * Wraps a fresh chat-members source from provideChatMembersSource in MembersHolder(1).
   * makeMembersHolder, createMembersHolder, buildMembersHolder and provideMembersHolder build the
   * same holder over the same kind of source, but pass 4, 2, 3 and 0 to the constructor.
   */
  public final MembersHolder getMembersHolder() {
    MultiTypeHolder source = provideChatMembersSource();
    MembersHolder holder = new MembersHolder(1);
    holder.source = source;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * The emoji-reaction repository is rebuilt on every call, including database DAO access, a new
   * backend API client and a lazy users handler. getEmojiHolder performs the same build and
   * returns a separate EmojiHolder2.
   */
  public final EmojiHolder2 provideEmojiHolder() {
    com.melronix.emojireactions.data.repository.EmojiReactionRepositoryImp repository =
        provideEmojiReactionsRepository();
    EmojiHolder2 holder = new EmojiHolder2();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * Wraps a new attachment file repository, which resolves the attachment gallery controller and
   * maps its flow. getOpenMediaHolder returns an equivalent but separate holder.
   */
  public final OpenMediaHolder provideOpenMediaHolder() {
    com.melronix.openmedia.data.repository.AttachmentFileRepository repository =
        provideOpenMediaRepository();
    OpenMediaHolder holder = new OpenMediaHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * Each call runs the whole provideChatRepository build, which creates new sync, events, local,
   * message and composite sources. getChatHolder, createChatHolder and buildChatHolder repeat
   * these steps and return distinct holders.
   */
  public final ChatHolder provideChatHolder() {
    com.melronix.chat.data.repository.ChatRepositoryImp repository = provideChatRepository();
    ChatHolder holder = new ChatHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * Same chat repository build as the chat holders, stored in a ChatRepositoryHolder.
   * getChatRepositoryHolder, createChatRepositoryHolder and buildChatRepositoryHolder are
   * identical builders.
   */
  public final ChatRepositoryHolder provideChatRepositoryHolder() {
    com.melronix.chat.data.repository.ChatRepositoryImp repository = provideChatRepository();
    ChatRepositoryHolder holder = new ChatRepositoryHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final MultiAdapter provideFileUploadAdapter() {
    StateNode node = dependencies;
    // The content resolver comes from the stored application object. stateHolder.application must
    // be the app's Application class, or this cast throws ClassCastException before anything is
    // built.
    ContentResolver contentResolver =
        ((Application) node.stateHolder.application).getContentResolver();
    // The file helper and target directory are resolved now, while the config provider is stored
    // unresolved on the upload source. This differs from provideFileMultiTypeHolder, which only
    // defers the directory.
    FileHelper fileHelper = (FileHelper) node.fileHelperProvider.get();
    File directory = (File) node.fileDirProvider.get();
    DependencyProvider configProvider = node.configProvider;
    FileUploadSource uploadSource = new FileUploadSource(7);
    uploadSource.contentResolver = contentResolver;
    uploadSource.fileHelper = fileHelper;
    uploadSource.directory = directory;
    uploadSource.configProvider = configProvider;
    // LazyFactory(23) points back at the upload source, and lazy does not call it until lazyResult
    // is first read. All four fields above are assigned before the lazy exists, so they are in
    // place whenever it runs.
    LazyFactory factory = new LazyFactory(23);
    factory.owner = uploadSource;
    VarHandle.storeStoreFence();
    uploadSource.lazyResult = kotlin.LazyKt.lazy(factory);
    VarHandle.storeStoreFence();
    // The finished upload source becomes the MultiAdapter's source.
    // provideFileUploadRepositoryAdapter and provideFileUploadBinder each call this method, so
    // each of them gets its own upload source and directory lookup.
    MultiAdapter adapter = new MultiAdapter();
    adapter.source = uploadSource;
    VarHandle.storeStoreFence();
    return adapter;
  }

  public final AvatarHolder provideAvatarHolder() {
    com.melronix.avatar.data.repository.AvatarRepositoryImp repository = provideAvatarRepository();
    AvatarHolder holder = new AvatarHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * Uses the same avatar repository build as the avatar holders, but stores it in an AvatarGateway
   * constructed with 2 instead of a holder's repository field.
   */
  public final AvatarGateway provideAvatarGateway() {
    com.melronix.avatar.data.repository.AvatarRepositoryImp repository = provideAvatarRepository();
    AvatarGateway gateway = new AvatarGateway(2);
    gateway.source = repository;
    VarHandle.storeStoreFence();
    return gateway;
  }

  public final FlowWrapper provideGalleryFlow() {
    com.melronix.media.data.datasource.GalleryDataSource dataSource =
        (com.melronix.media.data.datasource.GalleryDataSource) dependencies.galleryDataSourceProvider.get();
    // The wrapper and its mapper point at each other. The mapper reads the data source's
    // galleryFlow with the wrapper as owner, and the wrapper's itemsFlow is the mapper.
    FlowWrapper wrapper = new FlowWrapper(14, false);
    wrapper.source = dataSource;
    // The flow reference is read once here and stored in mapper.upstream. If the data source's
    // galleryFlow field were replaced later, this mapper would keep the object read now.
    MutableStateFlow galleryFlow = dataSource.galleryFlow;
    FlowMapper mapper = new FlowMapper(14);
    mapper.upstream = galleryFlow;
    mapper.owner = wrapper;
    VarHandle.storeStoreFence();
    // itemsFlow is assigned only after the mapper's upstream and owner are set and fenced, so a
    // reader that reaches the mapper through the wrapper finds both fields assigned.
    wrapper.itemsFlow = mapper;
    VarHandle.storeStoreFence();
    return wrapper;
  }

  /**
   * Wraps a new media repository. getMediaHolder, createMediaHolder, buildMediaHolder and
   * makeMediaHolder run the same build and return separate MediaHolder objects.
   */
  public final MediaHolder provideMediaHolder() {
    com.melronix.media.data.repository.CameraRepositoryImp repository = provideMediaRepository();
    MediaHolder holder = new MediaHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * Same media repository build, stored in a MediaCameraSource. getMediaCameraSource,
   * createMediaCameraSource and buildMediaCameraSource are identical.
   */
  public final MediaCameraSource provideMediaCameraSource() {
    com.melronix.media.data.repository.CameraRepositoryImp repository = provideMediaRepository();
    MediaCameraSource source = new MediaCameraSource();
    source.repository = repository;
    VarHandle.storeStoreFence();
    return source;
  }

  /**
   * Neither provider is resolved here. Both are stored on the source first, and then each gets a
   * lazy from AccessLambda 0 or 1 bound to the source, so that work runs only when dataStore or
   * backend is first read.
   */
  public final ChatAccessSource provideChatAccessSource() {
    StateNode node = dependencies;
    DependencyProvider dataStoreProvider = node.dataStoreProvider;
    DependencyProvider backendProvider = node.backendProvider;
    ChatAccessSource source = new ChatAccessSource();
    source.dataStoreProvider = dataStoreProvider;
    source.backendProvider = backendProvider;
    AccessLambda dataStoreLambda = new AccessLambda(0);
    dataStoreLambda.owner = source;
    VarHandle.storeStoreFence();
    source.dataStore = kotlin.LazyKt.lazy(dataStoreLambda);
    AccessLambda backendLambda = new AccessLambda(1);
    backendLambda.owner = source;
    VarHandle.storeStoreFence();
    source.backend = kotlin.LazyKt.lazy(backendLambda);
    VarHandle.storeStoreFence();
    return source;
  }

  /**
   * Wraps a new avatar repository in AvatarHolder2. getAvatarHolder2 and createAvatarHolder2 build
   * the same thing, each with its own repository.
   */
  public final AvatarHolder2 provideAvatarHolder2() {
    com.melronix.avatar.data.repository.AvatarRepositoryImp repository = provideAvatarRepository();
    AvatarHolder2 holder = new AvatarHolder2();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final ChatHolder getChatHolder() {
    com.melronix.chat.data.repository.ChatRepositoryImp repository = provideChatRepository();
    ChatHolder holder = new ChatHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * Same open media repository build, stored in an OpenMediaHolder2. getOpenMediaHolder2 is
   * identical.
   */
  public final OpenMediaHolder2 provideOpenMediaHolder2() {
    com.melronix.openmedia.data.repository.AttachmentFileRepository repository =
        provideOpenMediaRepository();
    OpenMediaHolder2 holder = new OpenMediaHolder2();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * Media repository again, this time in a MediaRepositoryHolder. The get, create, build and make
   * variants of this method differ only in name.
   */
  public final MediaRepositoryHolder provideMediaRepositoryHolder() {
    com.melronix.media.data.repository.CameraRepositoryImp repository = provideMediaRepository();
    MediaRepositoryHolder holder = new MediaRepositoryHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * Wraps a new ChatMessageRepositoryImp. Building it also creates a new MessageStore and, through
   * that store, a full new MessageFormatters set.
   */
  public final ChatDataHolder provideChatDataHolder() {
    com.melronix.chat.data.repository.ChatMessageRepositoryImp repository =
        provideChatMessageRepository();
    ChatDataHolder holder = new ChatDataHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final AvatarHolder2 getAvatarHolder2() {
    com.melronix.avatar.data.repository.AvatarRepositoryImp repository = provideAvatarRepository();
    AvatarHolder2 holder = new AvatarHolder2();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * Avatar repository wrapped in an AvatarRepositoryHolder. getAvatarRepositoryHolder is an
   * identical builder.
   */
  public final AvatarRepositoryHolder provideAvatarRepositoryHolder() {
    com.melronix.avatar.data.repository.AvatarRepositoryImp repository = provideAvatarRepository();
    AvatarRepositoryHolder holder = new AvatarRepositoryHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * Chat repository stored in a ChatCacheHolder. Like the other chat wrappers, it triggers the
   * full chat repository build, including the database DAO lookup and the message queue.
   */
  public final ChatCacheHolder provideChatCacheHolder() {
    com.melronix.chat.data.repository.ChatRepositoryImp repository = provideChatRepository();
    ChatCacheHolder holder = new ChatCacheHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final MediaRepositoryHolder getMediaRepositoryHolder() {
    com.melronix.media.data.repository.CameraRepositoryImp repository = provideMediaRepository();
    MediaRepositoryHolder holder = new MediaRepositoryHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final CameraHolder getCameraHolder() {
    com.melronix.media.data.repository.CameraRepositoryImp repository = provideMediaRepository();
    CameraHolder holder = new CameraHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * Uses the drafts source from provideDrafts, which resolves the drafts store immediately. The
   * holder is constructed with 28 and keeps that source.
   */
  public final PhotoEditorHolder providePhotoEditorHolder() {
    DraftsSource drafts = provideDrafts();
    PhotoEditorHolder holder = new PhotoEditorHolder(28);
    holder.source = drafts;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * CacheBucket(15) over a fresh chat-members source. provideMediaCacheBucket and
   * provideUserProfileCacheBucket use the same class with 16 and 17 over other sources.
   */
  public final CacheBucket provideMembersCacheBucket() {
    MultiTypeHolder source = provideChatMembersSource();
    CacheBucket bucket = new CacheBucket(15);
    bucket.source = source;
    VarHandle.storeStoreFence();
    return bucket;
  }

  public final com.melronix.openmedia.data.repository.AttachmentFileRepository provideOpenMediaRepository() {
    // The attachment gallery controller is resolved eagerly. Its attachmentsFlow feeds
    // FlowMapper(21), whose owner is the new repository.
    AttachmentGalleryController controller =
        (AttachmentGalleryController) dependencies.attachmentGalleryProvider.get();
    com.melronix.openmedia.data.repository.AttachmentFileRepository repository =
        new com.melronix.openmedia.data.repository.AttachmentFileRepository();
    // repository.source is set before the mapper is created and before itemsFlow is assigned. A
    // mapper that consults its owner therefore finds the controller already in place.
    repository.source = controller;
    MutableStateFlow attachmentsFlow = controller.attachmentsFlow;
    FlowMapper mapper = new FlowMapper(21);
    mapper.upstream = attachmentsFlow;
    mapper.owner = repository;
    VarHandle.storeStoreFence();
    repository.itemsFlow = mapper;
    VarHandle.storeStoreFence();
    return repository;
  }

  /**
   * Same open media repository build wrapped in OpenMediaSource. getOpenMediaSource and
   * createOpenMediaSource are identical.
   */
  public final OpenMediaSource provideOpenMediaSource() {
    com.melronix.openmedia.data.repository.AttachmentFileRepository repository =
        provideOpenMediaRepository();
    OpenMediaSource source = new OpenMediaSource();
    source.repository = repository;
    VarHandle.storeStoreFence();
    return source;
  }

  /**
   * Triggers the full member repository build. That build immediately resolves contacts, presence,
   * the session (twice), and the users and profile handlers. getMemberCounter and
   * createMemberCounter do the same.
   */
  public final MemberCounter provideMemberCounter() {
    com.melronix.member.data.repository.MemberRepositoryImp repository = provideMemberRepository();
    MemberCounter counter = new MemberCounter();
    counter.repository = repository;
    VarHandle.storeStoreFence();
    return counter;
  }

  public final ChatsUseCase provideChatsUseCase() {
    Scheduler scheduler = Schedulers.DEFAULT;
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    StateNode node = dependencies;
    TypedProvider eventsProvider = node.chatEventsProvider;
    DependencyProvider chatsHandlerProvider = node.chatsHandlerProvider;
    // The chats handler is resolved now and passed to the constructor. The events provider is
    // stored on the use case before the lazy from ChatsLambda(0) is created, so it is already
    // present when events is first read.
    ChatsHandler handler = (ChatsHandler) chatsHandlerProvider.get();
    ChatsUseCase useCase = new ChatsUseCase(handler);
    useCase.eventsProvider = eventsProvider;
    ChatsLambda lambda = new ChatsLambda(0);
    lambda.owner = useCase;
    VarHandle.storeStoreFence();
    useCase.events = kotlin.LazyKt.lazy(lambda);
    VarHandle.storeStoreFence();
    return useCase;
  }

  /**
   * GroupChatRemover over a fresh chat-members source. getGroupChatRemover is an identical
   * builder.
   */
  public final GroupChatRemover provideGroupChatRemover() {
    MultiTypeHolder source = provideChatMembersSource();
    GroupChatRemover remover = new GroupChatRemover();
    remover.source = source;
    VarHandle.storeStoreFence();
    return remover;
  }

  /**
   * SourceBinder(11) over a new chat message repository. provideMediaFlowBinder and
   * provideFileUploadBinder use the same class with 27 and 28, and provideMediaUploadAdapter uses
   * it with 7.
   */
  public final SourceBinder provideChatMessageBinder() {
    com.melronix.chat.data.repository.ChatMessageRepositoryImp repository =
        provideChatMessageRepository();
    SourceBinder binder = new SourceBinder(11);
    binder.source = repository;
    VarHandle.storeStoreFence();
    return binder;
  }

  public final MembersHolder makeMembersHolder() {
    MultiTypeHolder source = provideChatMembersSource();
    MembersHolder holder = new MembersHolder(4);
    holder.source = source;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * DraftsHolder over the drafts source built by provideDrafts. getDraftsHolder is identical, and
   * each call resolves the drafts store again.
   */
  public final DraftsHolder provideDraftsHolder() {
    DraftsSource drafts = provideDrafts();
    DraftsHolder holder = new DraftsHolder();
    holder.source = drafts;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final com.melronix.profile.data.repository.ProfileRepositoryImp provideProfileRepository() {
    StateNode node = dependencies;
    DependencyProvider usersHandlerProvider = node.usersHandlerProvider;
    DependencyProvider profileHandlerProvider = node.profileHandlerProvider;
    DependencyProvider profileDataProvider = node.profileDataProvider;
    // providerV is passed as the provider object itself. It is not resolved during this build,
    // only stored on the source.
    ScopedProvider scopedProvider = providerV;
    ProfileSource source = new ProfileSource();
    source.usersHandlerProvider = usersHandlerProvider;
    source.profileHandlerProvider = profileHandlerProvider;
    source.profileDataProvider = profileDataProvider;
    source.scopedProvider = scopedProvider;
    // Four lazies, built from ProfileLambda 0 through 3 with the source as owner, are assigned
    // only after all four provider fields are set. Each initializer therefore finds those fields
    // populated.
    ProfileLambda usersLambda = new ProfileLambda(0);
    usersLambda.owner = source;
    VarHandle.storeStoreFence();
    source.users = kotlin.LazyKt.lazy(usersLambda);
    ProfileLambda profileLambda = new ProfileLambda(1);
    profileLambda.owner = source;
    VarHandle.storeStoreFence();
    source.profile = kotlin.LazyKt.lazy(profileLambda);
    ProfileLambda profileDataLambda = new ProfileLambda(2);
    profileDataLambda.owner = source;
    VarHandle.storeStoreFence();
    source.profileData = kotlin.LazyKt.lazy(profileDataLambda);
    ProfileLambda scopedLambda = new ProfileLambda(3);
    scopedLambda.owner = source;
    VarHandle.storeStoreFence();
    source.scopedValue = kotlin.LazyKt.lazy(scopedLambda);
    // The source is fenced as a whole before it is stored into the new ProfileRepositoryImp, which
    // is then fenced again before return.
    VarHandle.storeStoreFence();
    com.melronix.profile.data.repository.ProfileRepositoryImp repository =
        new com.melronix.profile.data.repository.ProfileRepositoryImp();
    repository.source = source;
    VarHandle.storeStoreFence();
    return repository;
  }

  /**
   * Wraps a new account repository, which resolves the users handler and the backend immediately.
   */
  public final AccountHolder provideAccountHolder() {
    com.melronix.account.data.repository.AccountRepositoryImp repository = provideAccountRepository();
    AccountHolder holder = new AccountHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final com.melronix.messenger.usecase.ChatActionUseCase provideChatActionUseCase() {
    Scheduler scheduler = Schedulers.DEFAULT;
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    StateNode node = dependencies;
    Application application = (Application) node.stateHolder.application;
    DependencyProvider chatsHandlerProvider = node.chatsHandlerProvider;
    // The handler is resolved now for the constructor, whose second argument is false. The same
    // provider is also kept on the use case for the lazy created from LazyFactory(27).
    ChatsHandler handler = (ChatsHandler) chatsHandlerProvider.get();
    com.melronix.messenger.usecase.ChatActionUseCase useCase =
        new com.melronix.messenger.usecase.ChatActionUseCase(handler, false);
    useCase.application = application;
    useCase.chatsHandlerProvider = chatsHandlerProvider;
    LazyFactory factory = new LazyFactory(27);
    factory.owner = useCase;
    VarHandle.storeStoreFence();
    useCase.chatsHandler = kotlin.LazyKt.lazy(factory);
    // mode is set to 1 after the lazy is assigned and before the last fence. Every use case
    // returned from here therefore carries mode 1 when the caller receives it.
    useCase.mode = 1;
    VarHandle.storeStoreFence();
    return useCase;
  }

  public final AvatarHolder getAvatarHolder() {
    com.melronix.avatar.data.repository.AvatarRepositoryImp repository = provideAvatarRepository();
    AvatarHolder holder = new AvatarHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * OpenMediaLoader over a new attachment file repository. getOpenMediaLoader is the same builder.
   */
  public final OpenMediaLoader provideOpenMediaLoader() {
    com.melronix.openmedia.data.repository.AttachmentFileRepository repository =
        provideOpenMediaRepository();
    OpenMediaLoader loader = new OpenMediaLoader();
    loader.repository = repository;
    VarHandle.storeStoreFence();
    return loader;
  }

  /**
   * MemberSource over a new member repository. getMemberSource is identical, and both run the full
   * member build.
   */
  public final MemberSource provideMemberSource() {
    com.melronix.member.data.repository.MemberRepositoryImp repository = provideMemberRepository();
    MemberSource source = new MemberSource();
    source.repository = repository;
    VarHandle.storeStoreFence();
    return source;
  }

  public final MediaHolder getMediaHolder() {
    com.melronix.media.data.repository.CameraRepositoryImp repository = provideMediaRepository();
    MediaHolder holder = new MediaHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * Identical to provideChatRepositoryHolder, returning another independently built chat
   * repository.
   */
  public final ChatRepositoryHolder getChatRepositoryHolder() {
    com.melronix.chat.data.repository.ChatRepositoryImp repository = provideChatRepository();
    ChatRepositoryHolder holder = new ChatRepositoryHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final MemberCounter getMemberCounter() {
    com.melronix.member.data.repository.MemberRepositoryImp repository = provideMemberRepository();
    MemberCounter counter = new MemberCounter();
    counter.repository = repository;
    VarHandle.storeStoreFence();
    return counter;
  }

  /**
   * Each call runs provideRolesRepository, which builds three roles data sources and calls the
   * backend's createRetrofit three times. getRolesHolder and createRolesHolder do the same.
   */
  public final RolesHolder provideRolesHolder() {
    com.melronix.roles.data.repository.RolesRepositoryImp repository = provideRolesRepository();
    RolesHolder holder = new RolesHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final ChatHolder createChatHolder() {
    com.melronix.chat.data.repository.ChatRepositoryImp repository = provideChatRepository();
    ChatHolder holder = new ChatHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * ChatSource over a new chat repository. getChatSource and createChatSource are identical
   * builders.
   */
  public final ChatSource provideChatSource() {
    com.melronix.chat.data.repository.ChatRepositoryImp repository = provideChatRepository();
    ChatSource source = new ChatSource();
    source.repository = repository;
    VarHandle.storeStoreFence();
    return source;
  }

  public final MembersHolder createMembersHolder() {
    MultiTypeHolder source = provideChatMembersSource();
    MembersHolder holder = new MembersHolder(2);
    holder.source = source;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final CacheBucket provideMediaCacheBucket() {
    // CacheBucket(16) over the media flow wrapper from provideMediaFlow. Each call therefore
    // resolves the media data source and builds a new mapper.
    FlowWrapper mediaFlow = provideMediaFlow();
    CacheBucket bucket = new CacheBucket(16);
    bucket.source = mediaFlow;
    VarHandle.storeStoreFence();
    return bucket;
  }

  /**
   * Lists repository wrapped in a ListsHolder. getListsHolder is identical, and each call creates
   * a new API client.
   */
  public final ListsHolder provideListsHolder() {
    com.melronix.lists.data.repository.ListsRepositoryImp repository = provideListsRepository();
    ListsHolder holder = new ListsHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final RepositoryAdapter provideFileUploadRepositoryAdapter() {
    // RepositoryAdapter(16) over a fresh file upload adapter. The file helper and directory are
    // resolved again each time this is called.
    MultiAdapter uploadAdapter = provideFileUploadAdapter();
    RepositoryAdapter adapter = new RepositoryAdapter(16);
    adapter.source = uploadAdapter;
    VarHandle.storeStoreFence();
    return adapter;
  }

  /**
   * Lists repository in a ListsRepositoryHolder. getListsRepositoryHolder and
   * createListsRepositoryHolder are identical builders.
   */
  public final ListsRepositoryHolder provideListsRepositoryHolder() {
    com.melronix.lists.data.repository.ListsRepositoryImp repository = provideListsRepository();
    ListsRepositoryHolder holder = new ListsRepositoryHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final UseCaseAdapter provideGalleryUseCaseAdapter() {
    // UseCaseAdapter(21) over a new gallery flow wrapper. provideGalleryAdapter and
    // provideGallerySourceAdapter wrap the same kind of wrapper in MultiAdapter and
    // SourceAdapter(23).
    FlowWrapper galleryFlow = provideGalleryFlow();
    UseCaseAdapter adapter = new UseCaseAdapter(21);
    adapter.source = galleryFlow;
    VarHandle.storeStoreFence();
    return adapter;
  }

  /**
   * SourceAdapter(19) over a new account repository. provideMediaUploadAdapter uses the same class
   * with 22 over a SourceBinder.
   */
  public final SourceAdapter provideAccountSourceAdapter() {
    com.melronix.account.data.repository.AccountRepositoryImp repository = provideAccountRepository();
    SourceAdapter adapter = new SourceAdapter(19);
    adapter.source = repository;
    VarHandle.storeStoreFence();
    return adapter;
  }

  public final MultiAdapter provideGalleryAdapter() {
    FlowWrapper galleryFlow = provideGalleryFlow();
    MultiAdapter adapter = new MultiAdapter();
    adapter.source = galleryFlow;
    VarHandle.storeStoreFence();
    return adapter;
  }

  public final MembersHolder buildMembersHolder() {
    MultiTypeHolder source = provideChatMembersSource();
    MembersHolder holder = new MembersHolder(3);
    holder.source = source;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final CacheBucket provideUserProfileCacheBucket() {
    StateNode node = dependencies;
    // UserProfileSource keeps the users handler and config providers unresolved. The session,
    // however, is taken from providerO1 right now, so providerO1 must be assigned and must yield a
    // UserSession.
    DependencyProvider usersHandlerProvider = node.usersHandlerProvider;
    DependencyProvider configProvider = node.configProvider;
    UserSession session = (UserSession) this.providerO1.get();
    UserProfileSource source = new UserProfileSource();
    source.usersHandlerProvider = usersHandlerProvider;
    source.configProvider = configProvider;
    source.session = session;
    // Both lazies, from UserProfileLambda 0 and 1, are bound to the source after its three fields
    // are set.
    UserProfileLambda usersLambda = new UserProfileLambda(0);
    usersLambda.owner = source;
    VarHandle.storeStoreFence();
    source.users = kotlin.LazyKt.lazy(usersLambda);
    UserProfileLambda configLambda = new UserProfileLambda(1);
    configLambda.owner = source;
    VarHandle.storeStoreFence();
    source.config = kotlin.LazyKt.lazy(configLambda);
    VarHandle.storeStoreFence();
    // The source is nested twice: a DataSourceWrapper around it, and CacheBucket(17) around the
    // wrapper. Each layer is fenced before the next layer stores it.
    DataSourceWrapper wrapper = new DataSourceWrapper();
    wrapper.source = source;
    VarHandle.storeStoreFence();
    CacheBucket bucket = new CacheBucket(17);
    bucket.source = wrapper;
    VarHandle.storeStoreFence();
    return bucket;
  }

  public final GroupChatRemover getGroupChatRemover() {
    MultiTypeHolder source = provideChatMembersSource();
    GroupChatRemover remover = new GroupChatRemover();
    remover.source = source;
    VarHandle.storeStoreFence();
    return remover;
  }

  public final MemberCounter createMemberCounter() {
    com.melronix.member.data.repository.MemberRepositoryImp repository = provideMemberRepository();
    MemberCounter counter = new MemberCounter();
    counter.repository = repository;
    VarHandle.storeStoreFence();
    return counter;
  }

  public final OpenMediaSource getOpenMediaSource() {
    com.melronix.openmedia.data.repository.AttachmentFileRepository repository =
        provideOpenMediaRepository();
    OpenMediaSource source = new OpenMediaSource();
    source.repository = repository;
    VarHandle.storeStoreFence();
    return source;
  }

  public final ListsRepositoryHolder getListsRepositoryHolder() {
    com.melronix.lists.data.repository.ListsRepositoryImp repository = provideListsRepository();
    ListsRepositoryHolder holder = new ListsRepositoryHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * Wraps the stored application object without resolving any provider. provideRolesDataSource and
   * provideRolesRepository both call this, so each roles build holds its own wrapper instances.
   */
  public final AppContextWrapper provideAppContextWrapper() {
    Application application = (Application) dependencies.stateHolder.application;
    AppContextWrapper wrapper = new AppContextWrapper();
    wrapper.application = application;
    return wrapper;
  }

  public final com.melronix.messenger.usecase.chat.ChatCallUseCase provideChatCallUseCase() {
    Scheduler scheduler = Schedulers.DEFAULT;
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    StateNode node = dependencies;
    DependencyProvider voipApiProvider = node.voipApiProvider;
    // A new VoipCloudStore and VoipRepository are built around the VoIP API provider on each call,
    // instead of being taken from the node as finished objects.
    VoipCloudStore store = new VoipCloudStore(voipApiProvider);
    VoipRepository repository = new VoipRepository(store);
    DependencyProvider chatsHandlerProvider = node.chatsHandlerProvider;
    // The application is held as a Context here. Later its getApplicationContext() result is cast
    // back to Application to read its services, so that result must also be the app's Application
    // class.
    Context context = (Application) node.stateHolder.application;
    DependencyProvider dataStoreProvider = node.dataStoreProvider;
    ChatsHandler handler = (ChatsHandler) chatsHandlerProvider.get();
    com.melronix.messenger.usecase.chat.ChatCallUseCase useCase =
        new com.melronix.messenger.usecase.chat.ChatCallUseCase(handler);
    useCase.voipRepository = repository;
    useCase.chatsHandlerProvider = chatsHandlerProvider;
    useCase.dataStoreProvider = dataStoreProvider;
    // The chats handler and data store providers are stored before their lazies from
    // CallUseCaseLambda 0 and 1 are created. The handler value passed to the constructor was
    // already resolved above.
    CallUseCaseLambda chatsLambda = new CallUseCaseLambda(0);
    chatsLambda.owner = useCase;
    VarHandle.storeStoreFence();
    useCase.chatsHandler = kotlin.LazyKt.lazy(chatsLambda);
    CallUseCaseLambda dataStoreLambda = new CallUseCaseLambda(1);
    dataStoreLambda.owner = useCase;
    VarHandle.storeStoreFence();
    useCase.dataStore = kotlin.LazyKt.lazy(dataStoreLambda);
    Context applicationContext = context.getApplicationContext();
    useCase.services = ((Application) applicationContext).getServices();
    VarHandle.storeStoreFence();
    return useCase;
  }

  public final com.melronix.roles.data.datasource.RolesDataSource provideRolesDataSource() {
    // Every call asks the backend singleton for a new API client and creates the roles API from
    // it. The result passes through ProvidesChecks.checkNotNull before anything else is resolved.
    RetrofitClient retrofit = Melronix.getBackend().createRetrofit();
    ApiRoles roles = (ApiRoles) retrofit.create(ApiRoles.class);
    ProvidesChecks.checkNotNull(roles);
    StateNode node = dependencies;
    // The data store, users handler and local data store are resolved at build time. The helpers
    // are a new CommonHelpers(0), the same construction used by the static createCommonHelpers.
    DataStore dataStore = (DataStore) node.dataStoreProvider.get();
    UsersHandler usersHandler = (UsersHandler) node.usersHandlerProvider.get();
    AppContextWrapper contextWrapper = provideAppContextWrapper();
    CommonHelpers helpers = new CommonHelpers(0);
    LocalDataStore localDataStore = (LocalDataStore) node.localDataStoreProvider.get();
    return new com.melronix.roles.data.datasource.RolesDataSource(roles, dataStore, usersHandler,
        contextWrapper, helpers, localDataStore);
  }

  /**
   * MemberAdapter(1) over a new member repository. getMemberAdapter, createMemberAdapter and
   * buildMemberAdapter pass 2, 4 and 5 for the same adapter type.
   */
  public final MemberAdapter provideMemberAdapter() {
    com.melronix.member.data.repository.MemberRepositoryImp repository = provideMemberRepository();
    MemberAdapter adapter = new MemberAdapter(1);
    adapter.source = repository;
    VarHandle.storeStoreFence();
    return adapter;
  }

  public final RolesReminderState provideRolesReminderState() {
    StateNode node = dependencies;
    IAppSettings settings = (IAppSettings) node.appSettingsProvider.get();
    LocalDataStore localDataStore = (LocalDataStore) node.localDataStoreProvider.get();
    // SettingsBinding(28) keeps the same settings and local data store objects that the state's
    // fields are read from below.
    SettingsBinding binding = new SettingsBinding(28);
    binding.settings = settings;
    binding.localDataStore = localDataStore;
    VarHandle.storeStoreFence();
    RolesReminderState state = new RolesReminderState();
    state.settingsBinding = binding;
    // Comparing with Boolean.TRUE through areEqual makes a null isRolesEnabled() count as false,
    // so only an explicit true enables roles.
    state.rolesEnabled = Intrinsics.areEqual(settings.isRolesEnabled(), Boolean.TRUE);
    Boolean remindAtLogin = settings.isRemindAtLogin();
    // A null isRemindAtLogin() also becomes false. For example, settings returning null for roles
    // and true for remind-at-login give rolesEnabled false and remindAtLogin true.
    state.remindAtLogin = remindAtLogin != null ? remindAtLogin.booleanValue() : false;
    Integer rolesReminderDelay = settings.getRolesReminderDelay();
    // A missing delay becomes 0, while a configured value such as 3 is kept as 3.
    state.reminderDelay = rolesReminderDelay != null ? rolesReminderDelay.intValue() : 0;
    // The last reminder timestamp and the shown-at-login flag are read from the local data store
    // once, when this state is built.
    state.lastReminderTimestamp = localDataStore.getLastRolesReminderTimestamp();
    state.reminderShownAtLogin = localDataStore.getRolesReminderShownAtLogin();
    VarHandle.storeStoreFence();
    return state;
  }

  public final ListsHolder getListsHolder() {
    com.melronix.lists.data.repository.ListsRepositoryImp repository = provideListsRepository();
    ListsHolder holder = new ListsHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final com.melronix.roles.data.repository.RolesRepositoryImp provideRolesRepository() {
    // First source: the six-argument RolesDataSource from provideRolesDataSource, stored as
    // repository.rolesDataSource.
    com.melronix.roles.data.datasource.RolesDataSource rolesDataSource = provideRolesDataSource();
    // Resolved from providerO1 for the repository's own session field. A second read further down
    // goes to the sync data source.
    UserSession session = (UserSession) providerO1.get();
    Scheduler scheduler = Schedulers.DEFAULT;
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    // A separate API client creates the backend API interface used only by the second data source
    // below.
    RetrofitClient retrofit = Melronix.getBackend().createRetrofit();
    TWBackend backend = (TWBackend) retrofit.create(TWBackend.class);
    ProvidesChecks.checkNotNull(backend);
    StateNode node = dependencies;
    DataStore dataStore = (DataStore) node.dataStoreProvider.get();
    DependencyProvider sessionProvider = node.sessionProvider;
    // Second source, built with the no-argument constructor and filled field by field. Its session
    // is a lazy from ProviderLambda(0) over the node's session provider, not the providerO1 value.
    com.melronix.roles.data.datasource.RolesDataSource backendDataSource =
        new com.melronix.roles.data.datasource.RolesDataSource();
    backendDataSource.backend = backend;
    backendDataSource.dataStore = dataStore;
    ProviderLambda sessionLambda = new ProviderLambda(0);
    sessionLambda.provider = sessionProvider;
    VarHandle.storeStoreFence();
    backendDataSource.session = kotlin.LazyKt.lazy(sessionLambda);
    VarHandle.storeStoreFence();
    AppContextWrapper contextWrapper = provideAppContextWrapper();
    FeedSyncHandler feedSyncHandler = (FeedSyncHandler) node.feedSyncHandlerProvider.get();
    // Third source wraps another call to provideRolesDataSource together with a session and users
    // handler resolved now. This inner source is a different instance from rolesDataSource above.
    com.melronix.roles.data.datasource.RolesDataSource innerDataSource = provideRolesDataSource();
    UserSession innerSession = (UserSession) providerO1.get();
    UsersHandler usersHandler = (UsersHandler) node.usersHandlerProvider.get();
    com.melronix.roles.data.datasource.RolesDataSource syncDataSource =
        new com.melronix.roles.data.datasource.RolesDataSource(innerDataSource, innerSession,
            usersHandler);
    com.melronix.roles.data.repository.RolesRepositoryImp repository =
        new com.melronix.roles.data.repository.RolesRepositoryImp();
    // All six parts are assigned before the final fence, so the returned repository has every
    // source set.
    repository.rolesDataSource = rolesDataSource;
    repository.session = session;
    repository.backendDataSource = backendDataSource;
    repository.contextWrapper = contextWrapper;
    repository.feedSyncHandler = feedSyncHandler;
    repository.syncDataSource = syncDataSource;
    VarHandle.storeStoreFence();
    return repository;
  }

  public final com.melronix.account.data.repository.AccountRepositoryImp provideAccountRepository() {
    StateNode node = dependencies;
    // Both the users handler and the backend are resolved immediately into the AccountDataSource.
    // That source is fenced before it becomes repository.source.
    UsersHandler usersHandler = (UsersHandler) node.usersHandlerProvider.get();
    IBackend backend = (IBackend) node.backendProvider.get();
    AccountDataSource source = new AccountDataSource();
    source.usersHandler = usersHandler;
    source.backend = backend;
    VarHandle.storeStoreFence();
    com.melronix.account.data.repository.AccountRepositoryImp repository =
        new com.melronix.account.data.repository.AccountRepositoryImp();
    repository.source = source;
    VarHandle.storeStoreFence();
    return repository;
  }

  /**
   * RepositoryAdapter(17) over a new chat message repository. provideMemberRepositoryAdapter uses
   * the same adapter type with 18.
   */
  public final RepositoryAdapter provideChatMessageRepositoryAdapter() {
    com.melronix.chat.data.repository.ChatMessageRepositoryImp repository =
        provideChatMessageRepository();
    RepositoryAdapter adapter = new RepositoryAdapter(17);
    adapter.source = repository;
    VarHandle.storeStoreFence();
    return adapter;
  }

  public final OpenMediaSource createOpenMediaSource() {
    com.melronix.openmedia.data.repository.AttachmentFileRepository repository =
        provideOpenMediaRepository();
    OpenMediaSource source = new OpenMediaSource();
    source.repository = repository;
    VarHandle.storeStoreFence();
    return source;
  }

  public final ListsRepositoryHolder createListsRepositoryHolder() {
    com.melronix.lists.data.repository.ListsRepositoryImp repository = provideListsRepository();
    ListsRepositoryHolder holder = new ListsRepositoryHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final MemberAdapter getMemberAdapter() {
    com.melronix.member.data.repository.MemberRepositoryImp repository = provideMemberRepository();
    MemberAdapter adapter = new MemberAdapter(2);
    adapter.source = repository;
    VarHandle.storeStoreFence();
    return adapter;
  }

  public final DraftsHolder getDraftsHolder() {
    DraftsSource drafts = provideDrafts();
    DraftsHolder holder = new DraftsHolder();
    holder.source = drafts;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * Unlike provideDrafts, this passes the local data store provider to DraftsSource's constructor
   * and sets no store or itemsFlow. The two methods return DraftsSource objects built in different
   * ways.
   */
  public final DraftsSource createDraftsSource() {
    return new DraftsSource(dependencies.localDataStoreProvider);
  }

  public final RepositoryAdapter provideMemberRepositoryAdapter() {
    com.melronix.member.data.repository.MemberRepositoryImp repository = provideMemberRepository();
    RepositoryAdapter adapter = new RepositoryAdapter(18);
    adapter.source = repository;
    VarHandle.storeStoreFence();
    return adapter;
  }

  public final MemberSource getMemberSource() {
    com.melronix.member.data.repository.MemberRepositoryImp repository = provideMemberRepository();
    MemberSource source = new MemberSource();
    source.repository = repository;
    VarHandle.storeStoreFence();
    return source;
  }

  public final com.melronix.avatar.data.repository.AvatarRepositoryImp provideAvatarRepository() {
    // The avatar framework is resolved and wrapped in a DataSourceWrapper for repository.source.
    com.melronix.avatar.data.framework.AvatarFramework framework =
        (com.melronix.avatar.data.framework.AvatarFramework) dependencies.avatarFrameworkProvider.get();
    DataSourceWrapper wrapper = new DataSourceWrapper();
    wrapper.source = framework;
    // avatarsFlow is read before the repository exists and held in a local until FlowMapper(1) is
    // created with the repository as owner.
    MutableStateFlow avatarsFlow = framework.avatarsFlow;
    VarHandle.storeStoreFence();
    com.melronix.avatar.data.repository.AvatarRepositoryImp repository =
        new com.melronix.avatar.data.repository.AvatarRepositoryImp();
    repository.source = wrapper;
    FlowMapper mapper = new FlowMapper(1);
    mapper.upstream = avatarsFlow;
    mapper.owner = repository;
    VarHandle.storeStoreFence();
    repository.itemsFlow = mapper;
    VarHandle.storeStoreFence();
    return repository;
  }

  public final ChatUpdatesUseCase provideChatUpdatesUseCase() {
    Scheduler scheduler = Schedulers.DEFAULT;
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    DependencyProvider chatsHandlerProvider = dependencies.chatsHandlerProvider;
    // The handler is resolved for the constructor, and the provider is kept for the lazy from
    // LazyFactory(28). provideChatStatusUseCase follows the same steps with LazyFactory(29).
    ChatsHandler handler = (ChatsHandler) chatsHandlerProvider.get();
    ChatUpdatesUseCase useCase = new ChatUpdatesUseCase(handler);
    useCase.chatsHandlerProvider = chatsHandlerProvider;
    LazyFactory factory = new LazyFactory(28);
    factory.owner = useCase;
    VarHandle.storeStoreFence();
    useCase.chatsHandler = kotlin.LazyKt.lazy(factory);
    VarHandle.storeStoreFence();
    return useCase;
  }

  public final MediaRepositoryHolder createMediaRepositoryHolder() {
    com.melronix.media.data.repository.CameraRepositoryImp repository = provideMediaRepository();
    MediaRepositoryHolder holder = new MediaRepositoryHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final com.melronix.media.data.repository.CameraRepositoryImp provideMediaRepository() {
    com.melronix.media.data.framework.MediaFramework framework =
        (com.melronix.media.data.framework.MediaFramework) dependencies.mediaFrameworkProvider.get();
    // The media framework becomes the delegate of SearchFormatter(13), which serves as
    // repository.source. Its mediaFlow feeds FlowMapper(0), owned by the repository.
    SearchFormatter formatter = new SearchFormatter(13);
    formatter.delegate = framework;
    MutableStateFlow mediaFlow = framework.mediaFlow;
    VarHandle.storeStoreFence();
    com.melronix.media.data.repository.CameraRepositoryImp repository =
        new com.melronix.media.data.repository.CameraRepositoryImp();
    // Every media holder, camera holder, media repository holder and camera source method in this
    // class builds on this method, so each of them triggers a framework lookup.
    repository.source = formatter;
    FlowMapper mapper = new FlowMapper(0);
    mapper.upstream = mediaFlow;
    mapper.owner = repository;
    VarHandle.storeStoreFence();
    repository.itemsFlow = mapper;
    VarHandle.storeStoreFence();
    return repository;
  }

  public final ChatStatusUseCase provideChatStatusUseCase() {
    Scheduler scheduler = Schedulers.DEFAULT;
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    DependencyProvider chatsHandlerProvider = dependencies.chatsHandlerProvider;
    ChatsHandler handler = (ChatsHandler) chatsHandlerProvider.get();
    ChatStatusUseCase useCase = new ChatStatusUseCase(handler);
    useCase.chatsHandlerProvider = chatsHandlerProvider;
    LazyFactory factory = new LazyFactory(29);
    factory.owner = useCase;
    VarHandle.storeStoreFence();
    useCase.chatsHandler = kotlin.LazyKt.lazy(factory);
    VarHandle.storeStoreFence();
    return useCase;
  }

  public final MediaCameraSource getMediaCameraSource() {
    com.melronix.media.data.repository.CameraRepositoryImp repository = provideMediaRepository();
    MediaCameraSource source = new MediaCameraSource();
    source.repository = repository;
    VarHandle.storeStoreFence();
    return source;
  }

  public final ChatDataHolder getChatDataHolder() {
    com.melronix.chat.data.repository.ChatMessageRepositoryImp repository =
        provideChatMessageRepository();
    ChatDataHolder holder = new ChatDataHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final OpenMediaLoader getOpenMediaLoader() {
    com.melronix.openmedia.data.repository.AttachmentFileRepository repository =
        provideOpenMediaRepository();
    OpenMediaLoader loader = new OpenMediaLoader();
    loader.repository = repository;
    VarHandle.storeStoreFence();
    return loader;
  }

  public final EmojiHolder2 getEmojiHolder() {
    com.melronix.emojireactions.data.repository.EmojiReactionRepositoryImp repository =
        provideEmojiReactionsRepository();
    EmojiHolder2 holder = new EmojiHolder2();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  /**
   * The formatter provider stays unresolved inside a lazy from DeferredFactory(10), stored in the
   * holder's field named emoji. provideMessageFormatters calls this twice and so gets two separate
   * holders.
   */
  public final LazyProviderHolder provideMessageFormatterSource() {
    DependencyProvider formatterProvider = dependencies.formatterProvider;
    LazyProviderHolder holder = new LazyProviderHolder();
    holder.provider = formatterProvider;
    DeferredFactory factory = new DeferredFactory(10);
    factory.owner = holder;
    VarHandle.storeStoreFence();
    holder.emoji = kotlin.LazyKt.lazy(factory);
    VarHandle.storeStoreFence();
    return holder;
  }

  public final CameraHolder createCameraHolder() {
    com.melronix.media.data.repository.CameraRepositoryImp repository = provideMediaRepository();
    CameraHolder holder = new CameraHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final RolesHolder getRolesHolder() {
    com.melronix.roles.data.repository.RolesRepositoryImp repository = provideRolesRepository();
    RolesHolder holder = new RolesHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final MediaUploadAdapter provideMediaUploadAdapter() {
    StateNode node = dependencies;
    com.melronix.media.data.datasource.MediaCacheDataSource dataSource =
        (com.melronix.media.data.datasource.MediaCacheDataSource) node.mediaCacheDataSourceProvider.get();
    Application application = (Application) node.stateHolder.application;
    // Builds a three-layer chain around the application: ContextProvider, then SourceBinder(7),
    // then SourceAdapter(22). The outer layer becomes the upload adapter's contentAdapter.
    ContextProvider contextProvider = new ContextProvider();
    contextProvider.application = application;
    VarHandle.storeStoreFence();
    SourceBinder binder = new SourceBinder(7);
    binder.source = contextProvider;
    VarHandle.storeStoreFence();
    SourceAdapter contentAdapter = new SourceAdapter(22);
    contentAdapter.source = binder;
    VarHandle.storeStoreFence();
    // MediaUploadAdapter(26) gets both the media cache data source and the content chain before
    // its items flow is attached.
    MediaUploadAdapter uploadAdapter = new MediaUploadAdapter(26);
    uploadAdapter.source = dataSource;
    uploadAdapter.contentAdapter = contentAdapter;
    // The cache data source's cacheFlow is mapped by FlowMapper(26), with the upload adapter as
    // owner. itemsFlow is assigned only after the mapper is fenced.
    MutableStateFlow cacheFlow = dataSource.cacheFlow;
    FlowMapper mapper = new FlowMapper(26);
    mapper.upstream = cacheFlow;
    mapper.owner = uploadAdapter;
    VarHandle.storeStoreFence();
    uploadAdapter.itemsFlow = mapper;
    VarHandle.storeStoreFence();
    return uploadAdapter;
  }

  public final MultiTypeHolder provideChatMembersSource() {
    Object sharedState = MultiTypeHolder.sharedState;
    com.melronix.chat.data.chatmembers.datasource.ChatMembersDataSource dataSource =
        (com.melronix.chat.data.chatmembers.datasource.ChatMembersDataSource) dependencies.chatMembersDataSourceProvider.get();
    MultiTypeHolder holder = new MultiTypeHolder(22, false);
    holder.source = dataSource;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final RolesHolder createRolesHolder() {
    com.melronix.roles.data.repository.RolesRepositoryImp repository = provideRolesRepository();
    RolesHolder holder = new RolesHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final com.melronix.messenger.usecase.chat.ChatLoadUseCase provideChatLoadUseCase() {
    Scheduler scheduler = Schedulers.DEFAULT;
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    StateNode node = dependencies;
    DependencyProvider chatsLocalStoreProvider = node.chatsLocalStoreProvider;
    DependencyProvider chatsHandlerProvider = node.chatsHandlerProvider;
    DependencyProvider dataStoreProvider = node.dataStoreProvider;
    // The chats handler is resolved for the constructor. The data store stays behind a lazy from
    // ProviderLambda(1) bound directly to its provider rather than to the use case.
    ChatsHandler handler = (ChatsHandler) chatsHandlerProvider.get();
    com.melronix.messenger.usecase.chat.ChatLoadUseCase useCase =
        new com.melronix.messenger.usecase.chat.ChatLoadUseCase(handler);
    ProviderLambda dataStoreLambda = new ProviderLambda(1);
    dataStoreLambda.provider = dataStoreProvider;
    VarHandle.storeStoreFence();
    useCase.dataStore = kotlin.LazyKt.lazy(dataStoreLambda);
    ApiChat chatTWBackend = Melronix.getBackend().getChatTWBackend();
    // Objects.requireNonNull throws NullPointerException if the backend returns no chat API. That
    // happens before the local chats store is resolved.
    ChatCloudStore store = new ChatCloudStore(Objects.requireNonNull(chatTWBackend));
    IChatsLocalStore localStore = (IChatsLocalStore) chatsLocalStoreProvider.get();
    // ChatRepository pairs the local chats store resolved here with the new cloud store.
    // provideChatSettingsUseCase builds the same pairing separately.
    useCase.chatRepository = new ChatRepository(localStore, store);
    VarHandle.storeStoreFence();
    return useCase;
  }

  public final com.melronix.chat.data.repository.ChatRepositoryImp provideChatRepository() {
    // The message store is built first. That build resolves the database for the messages DAO and
    // creates its own formatter set.
    MessageStore messageStore = provideMessageStore();
    StateNode node = dependencies;
    DependencyProvider chatsHandlerProvider = node.chatsHandlerProvider;
    DependencyProvider chatServiceProvider = node.chatServiceProvider;
    // The sync and events sources are built in the same way from the same two node providers, each
    // with two lazies bound to itself (ChatsSyncLambda or ChatsEventsLambda 0 and 1).
    ChatsSyncSource syncSource = new ChatsSyncSource();
    syncSource.chatsHandlerProvider = chatsHandlerProvider;
    syncSource.chatServiceProvider = chatServiceProvider;
    ChatsSyncLambda syncHandlerLambda = new ChatsSyncLambda(0);
    syncHandlerLambda.owner = syncSource;
    VarHandle.storeStoreFence();
    syncSource.chatsHandler = kotlin.LazyKt.lazy(syncHandlerLambda);
    ChatsSyncLambda syncServiceLambda = new ChatsSyncLambda(1);
    syncServiceLambda.owner = syncSource;
    VarHandle.storeStoreFence();
    syncSource.chatService = kotlin.LazyKt.lazy(syncServiceLambda);
    VarHandle.storeStoreFence();
    DependencyProvider eventsHandlerProvider = node.chatsHandlerProvider;
    DependencyProvider eventsServiceProvider = node.chatServiceProvider;
    ChatsEventsSource eventsSource = new ChatsEventsSource();
    eventsSource.chatsHandlerProvider = eventsHandlerProvider;
    eventsSource.chatServiceProvider = eventsServiceProvider;
    ChatsEventsLambda eventsHandlerLambda = new ChatsEventsLambda(0);
    eventsHandlerLambda.owner = eventsSource;
    VarHandle.storeStoreFence();
    eventsSource.chatsHandler = kotlin.LazyKt.lazy(eventsHandlerLambda);
    ChatsEventsLambda eventsServiceLambda = new ChatsEventsLambda(1);
    eventsServiceLambda.owner = eventsSource;
    VarHandle.storeStoreFence();
    eventsSource.chatService = kotlin.LazyKt.lazy(eventsServiceLambda);
    VarHandle.storeStoreFence();
    // The message queue and the chat framework are resolved immediately. The framework comes from
    // this component's typedProvider, not from the node.
    ChatMessageQueue messageQueue = (ChatMessageQueue) node.messageQueueProvider.get();
    com.melronix.chat.data.framework.ChatFramework framework =
        (com.melronix.chat.data.framework.ChatFramework) typedProvider.get();
    PairAdapter chatsPair = new PairAdapter(3);
    chatsPair.first = framework;
    // The same chatsFlow object is stored both in chatsPair.second and in repository.chatsFlow, so
    // both hold one flow reference.
    MutableStateFlow chatsFlow = framework.chatsFlow;
    chatsPair.second = chatsFlow;
    VarHandle.storeStoreFence();
    DependencyProvider localHandlerProvider = node.chatsHandlerProvider;
    DependencyProvider chatsLocalStoreProvider = node.chatsLocalStoreProvider;
    ChatsLocalSource localSource = new ChatsLocalSource();
    localSource.chatsHandlerProvider = localHandlerProvider;
    localSource.chatsLocalStoreProvider = chatsLocalStoreProvider;
    VarHandle.storeStoreFence();
    // The database is resolved again for its messages DAO, separately from the message store's
    // lookup. Each build also makes its own LinkPreviewConverter.
    MessagesDao dao = ((MelronixDatabase) node.databaseProvider.get()).messagesDao();
    MessageAttachmentStore attachmentStore =
        (MessageAttachmentStore) node.attachmentStoreProvider.get();
    com.melronix.chat.data.datasource.MessagesLocalDataSource messagesDataSource =
        new com.melronix.chat.data.datasource.MessagesLocalDataSource();
    messagesDataSource.messagesDao = dao;
    messagesDataSource.attachmentStore = attachmentStore;
    messagesDataSource.linkPreviewConverter = new LinkPreviewConverter();
    VarHandle.storeStoreFence();
    Object sharedState = CompositeSource.sharedState;
    DependencyProvider extrasProvider = node.chatExtrasProvider;
    DependencyProvider compositeStoreProvider = node.chatsLocalStoreProvider;
    // CompositeSource(26) keeps the extras and chats local store providers with lazies from
    // CompositeLambda 0 and 1. The lists and member builders use a different three-argument
    // constructor of this class.
    CompositeSource compositeSource = new CompositeSource(26);
    compositeSource.firstProvider = extrasProvider;
    compositeSource.secondProvider = compositeStoreProvider;
    CompositeLambda firstLambda = new CompositeLambda(0);
    firstLambda.owner = compositeSource;
    VarHandle.storeStoreFence();
    compositeSource.firstValue = kotlin.LazyKt.lazy(firstLambda);
    CompositeLambda secondLambda = new CompositeLambda(1);
    secondLambda.owner = compositeSource;
    VarHandle.storeStoreFence();
    compositeSource.secondValue = kotlin.LazyKt.lazy(secondLambda);
    VarHandle.storeStoreFence();
    provideMessageFormatters();
    com.melronix.chat.data.repository.ChatRepositoryImp repository =
        new com.melronix.chat.data.repository.ChatRepositoryImp();
    // All nine parts are stored before the final fence, and the repository is returned with every
    // collaborator set.
    repository.messageStore = messageStore;
    repository.syncSource = syncSource;
    repository.eventsSource = eventsSource;
    repository.messageQueue = messageQueue;
    repository.chatsPair = chatsPair;
    repository.localSource = localSource;
    repository.messagesDataSource = messagesDataSource;
    repository.compositeSource = compositeSource;
    repository.chatsFlow = chatsFlow;
    VarHandle.storeStoreFence();
    return repository;
  }

  public final MemberAdapter createMemberAdapter() {
    com.melronix.member.data.repository.MemberRepositoryImp repository = provideMemberRepository();
    MemberAdapter adapter = new MemberAdapter(4);
    adapter.source = repository;
    VarHandle.storeStoreFence();
    return adapter;
  }

  public final SourceBinder provideMediaFlowBinder() {
    // SourceBinder(27) over a new media flow wrapper, which resolves the media data source on each
    // call.
    FlowWrapper mediaFlow = provideMediaFlow();
    SourceBinder binder = new SourceBinder(27);
    binder.source = mediaFlow;
    VarHandle.storeStoreFence();
    return binder;
  }

  public final DraftsSource provideDrafts() {
    // The drafts store is resolved right away. Its draftsFlow is mapped through FlowMapper(5),
    // owned by the new DraftsSource(20).
    DraftsStore store = (DraftsStore) dependencies.draftsStoreProvider.get();
    DraftsSource drafts = new DraftsSource(20);
    drafts.store = store;
    MutableStateFlow draftsFlow = store.draftsFlow;
    FlowMapper mapper = new FlowMapper(5);
    mapper.upstream = draftsFlow;
    mapper.owner = drafts;
    VarHandle.storeStoreFence();
    drafts.itemsFlow = mapper;
    VarHandle.storeStoreFence();
    return drafts;
  }

  public final com.melronix.messenger.usecase.ChatSyncUseCase provideChatSyncUseCase() {
    Scheduler scheduler = Schedulers.DEFAULT;
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    StateNode node = dependencies;
    TypedProvider eventsProvider = node.chatEventsProvider;
    DependencyProvider chatsHandlerProvider = node.chatsHandlerProvider;
    ChatsHandler handler = (ChatsHandler) chatsHandlerProvider.get();
    com.melronix.messenger.usecase.ChatSyncUseCase useCase =
        new com.melronix.messenger.usecase.ChatSyncUseCase(handler);
    // Of the chat use cases built here, this is the only one that keeps the default coroutine
    // dispatcher on the use case. It also stores both providers before their lazies from
    // ChatSyncLambda 0 and 1.
    useCase.dispatcher = dispatcher;
    useCase.eventsProvider = eventsProvider;
    useCase.chatsHandlerProvider = chatsHandlerProvider;
    ChatSyncLambda eventsLambda = new ChatSyncLambda(0);
    eventsLambda.owner = useCase;
    VarHandle.storeStoreFence();
    useCase.events = kotlin.LazyKt.lazy(eventsLambda);
    ChatSyncLambda handlerLambda = new ChatSyncLambda(1);
    handlerLambda.owner = useCase;
    VarHandle.storeStoreFence();
    useCase.chatsHandler = kotlin.LazyKt.lazy(handlerLambda);
    VarHandle.storeStoreFence();
    return useCase;
  }

  public final AvatarHolder2 createAvatarHolder2() {
    com.melronix.avatar.data.repository.AvatarRepositoryImp repository = provideAvatarRepository();
    AvatarHolder2 holder = new AvatarHolder2();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final RolesSource provideRolesSource() {
    // RolesSource over a new roles repository, with the same three data source build as the roles
    // holders.
    com.melronix.roles.data.repository.RolesRepositoryImp repository = provideRolesRepository();
    RolesSource source = new RolesSource();
    source.repository = repository;
    VarHandle.storeStoreFence();
    return source;
  }

  public final MediaRepositoryHolder buildMediaRepositoryHolder() {
    com.melronix.media.data.repository.CameraRepositoryImp repository = provideMediaRepository();
    MediaRepositoryHolder holder = new MediaRepositoryHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final AvatarHolder createAvatarHolder() {
    com.melronix.avatar.data.repository.AvatarRepositoryImp repository = provideAvatarRepository();
    AvatarHolder holder = new AvatarHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final MediaCameraSource createMediaCameraSource() {
    com.melronix.media.data.repository.CameraRepositoryImp repository = provideMediaRepository();
    MediaCameraSource source = new MediaCameraSource();
    source.repository = repository;
    VarHandle.storeStoreFence();
    return source;
  }

  public final SourceAdapter provideGallerySourceAdapter() {
    FlowWrapper galleryFlow = provideGalleryFlow();
    SourceAdapter adapter = new SourceAdapter(23);
    adapter.source = galleryFlow;
    VarHandle.storeStoreFence();
    return adapter;
  }

  public final MediaHolder createMediaHolder() {
    com.melronix.media.data.repository.CameraRepositoryImp repository = provideMediaRepository();
    MediaHolder holder = new MediaHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final UseCaseAdapter provideDraftsUseCaseAdapter() {
    // UseCaseAdapter(27) over a new drafts source. The gallery and inbox adapters use the same
    // class with 21 and 0.
    DraftsSource drafts = provideDrafts();
    UseCaseAdapter adapter = new UseCaseAdapter(27);
    adapter.source = drafts;
    VarHandle.storeStoreFence();
    return adapter;
  }

  public final SourceBinder provideFileUploadBinder() {
    // SourceBinder(28) over a fresh file upload adapter, so the file helper and directory are
    // resolved again each call.
    MultiAdapter uploadAdapter = provideFileUploadAdapter();
    SourceBinder binder = new SourceBinder(28);
    binder.source = uploadAdapter;
    VarHandle.storeStoreFence();
    return binder;
  }

  public final MultiTypeHolder provideFileMultiTypeHolder() {
    Object sharedState = MultiTypeHolder.sharedState;
    // The file directory provider is wrapped in three layers without being resolved. This is
    // unlike provideFileUploadAdapter, which fetches the directory during the build.
    DependencyProvider fileDirProvider = dependencies.fileDirProvider;
    LazyProviderSource source = new LazyProviderSource();
    source.provider = fileDirProvider;
    // The lazy from LazyFactory(7) is bound to the LazyProviderSource. UseCaseAdapter(1) then
    // wraps that source, and MultiTypeHolder(29, false) wraps the adapter.
    LazyFactory factory = new LazyFactory(7);
    factory.owner = source;
    VarHandle.storeStoreFence();
    source.value = kotlin.LazyKt.lazy(factory);
    VarHandle.storeStoreFence();
    UseCaseAdapter adapter = new UseCaseAdapter(1);
    adapter.source = source;
    VarHandle.storeStoreFence();
    MultiTypeHolder holder = new MultiTypeHolder(29, false);
    holder.source = adapter;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final MembersHolder provideMembersHolder() {
    MultiTypeHolder source = provideChatMembersSource();
    MembersHolder holder = new MembersHolder(0);
    holder.source = source;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final com.melronix.messenger.usecase.chat.ChatSettingsUseCase provideChatSettingsUseCase() {
    Scheduler scheduler = Schedulers.DEFAULT;
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    StateNode node = dependencies;
    DependencyProvider chatsLocalStoreProvider = node.chatsLocalStoreProvider;
    DependencyProvider appSettingsProvider = node.appSettingsProvider;
    DependencyProvider chatsHandlerProvider = node.chatsHandlerProvider;
    DependencyProvider dataStoreProvider = node.dataStoreProvider;
    // The chats handler is resolved for the constructor. App settings come from a lazy built with
    // DeferredFactory(13) and bound to the use case, after its provider is stored.
    ChatsHandler handler = (ChatsHandler) chatsHandlerProvider.get();
    com.melronix.messenger.usecase.chat.ChatSettingsUseCase useCase =
        new com.melronix.messenger.usecase.chat.ChatSettingsUseCase(handler);
    useCase.appSettingsProvider = appSettingsProvider;
    DeferredFactory settingsFactory = new DeferredFactory(13);
    settingsFactory.owner = useCase;
    VarHandle.storeStoreFence();
    useCase.appSettings = kotlin.LazyKt.lazy(settingsFactory);
    // The data store lazy is bound directly to the provider through ProviderLambda(2). The chat
    // repository that follows is assembled as in provideChatLoadUseCase.
    ProviderLambda dataStoreLambda = new ProviderLambda(2);
    dataStoreLambda.provider = dataStoreProvider;
    VarHandle.storeStoreFence();
    useCase.dataStore = kotlin.LazyKt.lazy(dataStoreLambda);
    ApiChat chatTWBackend = Melronix.getBackend().getChatTWBackend();
    ChatCloudStore store = new ChatCloudStore(Objects.requireNonNull(chatTWBackend));
    IChatsLocalStore localStore = (IChatsLocalStore) chatsLocalStoreProvider.get();
    useCase.chatRepository = new ChatRepository(localStore, store);
    VarHandle.storeStoreFence();
    return useCase;
  }

  public final SearchFormatter provideInboxFormatter() {
    StateNode node = dependencies;
    DependencyProvider usersHandlerProvider = node.usersHandlerProvider;
    DependencyProvider chatsHandlerProvider = node.chatsHandlerProvider;
    DependencyProvider feedSyncHandlerProvider = node.feedSyncHandlerProvider;
    // A new InboxFilter is made per call and given to the InboxSource together with three
    // unresolved providers.
    InboxFilter filter = new InboxFilter();
    InboxSource source = new InboxSource();
    source.usersHandlerProvider = usersHandlerProvider;
    source.chatsHandlerProvider = chatsHandlerProvider;
    source.feedSyncHandlerProvider = feedSyncHandlerProvider;
    source.filter = filter;
    // Lazies from InboxSourceLambda 0 to 2 are bound to the source. The source is then wrapped by
    // InboxRepositoryImp, and that repository becomes the delegate of SearchFormatter(26).
    InboxSourceLambda usersLambda = new InboxSourceLambda(0);
    usersLambda.owner = source;
    VarHandle.storeStoreFence();
    source.usersHandler = kotlin.LazyKt.lazy(usersLambda);
    InboxSourceLambda chatsLambda = new InboxSourceLambda(1);
    chatsLambda.owner = source;
    VarHandle.storeStoreFence();
    source.chatsHandler = kotlin.LazyKt.lazy(chatsLambda);
    InboxSourceLambda feedSyncLambda = new InboxSourceLambda(2);
    feedSyncLambda.owner = source;
    VarHandle.storeStoreFence();
    source.feedSyncHandler = kotlin.LazyKt.lazy(feedSyncLambda);
    VarHandle.storeStoreFence();
    com.melronix.inbox.data.repository.InboxRepositoryImp repository =
        new com.melronix.inbox.data.repository.InboxRepositoryImp();
    repository.source = source;
    VarHandle.storeStoreFence();
    SearchFormatter formatter = new SearchFormatter(26);
    formatter.delegate = repository;
    VarHandle.storeStoreFence();
    return formatter;
  }

  public final com.melronix.lists.data.repository.ListsRepositoryImp provideListsRepository() {
    // Each call creates a new API client and lists API, and then resolves the data store for the
    // lists data source.
    RetrofitClient retrofit = Melronix.getBackend().createRetrofit();
    ApiLists lists = (ApiLists) retrofit.create(ApiLists.class);
    ProvidesChecks.checkNotNull(lists);
    StateNode node = dependencies;
    DataStore dataStore = (DataStore) node.dataStoreProvider.get();
    SpanConfig spanConfig = new SpanConfig(27);
    CommonHelpers helpers = new CommonHelpers(0);
    com.melronix.lists.data.datasource.ListsDataSource dataSource =
        new com.melronix.lists.data.datasource.ListsDataSource(lists, dataStore, spanConfig, helpers);
    // The CompositeSource gets only the lists store and users handler providers plus its own new
    // SpanConfig(27). That SpanConfig is a separate object from the one given to the data source.
    CompositeSource compositeSource = new CompositeSource(node.listsStoreProvider,
        node.usersHandlerProvider, new SpanConfig(27));
    com.melronix.lists.data.repository.ListsRepositoryImp repository =
        new com.melronix.lists.data.repository.ListsRepositoryImp();
    repository.dataSource = dataSource;
    repository.compositeSource = compositeSource;
    VarHandle.storeStoreFence();
    return repository;
  }

  public final OpenMediaHolder2 getOpenMediaHolder2() {
    com.melronix.openmedia.data.repository.AttachmentFileRepository repository =
        provideOpenMediaRepository();
    OpenMediaHolder2 holder = new OpenMediaHolder2();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final ListsAdapter provideListsAdapter() {
    Object sharedState = ListsAdapter.sharedState;
    // ListsAdapter(0) over a new lists repository, so each call creates another API client.
    com.melronix.lists.data.repository.ListsRepositoryImp repository = provideListsRepository();
    ListsAdapter adapter = new ListsAdapter(0);
    adapter.repository = repository;
    VarHandle.storeStoreFence();
    return adapter;
  }

  public final ChatSource getChatSource() {
    com.melronix.chat.data.repository.ChatRepositoryImp repository = provideChatRepository();
    ChatSource source = new ChatSource();
    source.repository = repository;
    VarHandle.storeStoreFence();
    return source;
  }

  public final PairAdapter provideRolesReminderPair() {
    // The reminder state is built first, so its settings and local data store are read before any
    // roles API client is created. Both parts are then stored in PairAdapter(1).
    RolesReminderState state = provideRolesReminderState();
    com.melronix.roles.data.repository.RolesRepositoryImp repository = provideRolesRepository();
    PairAdapter pair = new PairAdapter(1);
    pair.first = state;
    pair.second = repository;
    VarHandle.storeStoreFence();
    return pair;
  }

  public final UseCaseAdapter provideInboxUseCaseAdapter() {
    StateNode node = dependencies;
    DependencyProvider usersHandlerProvider = node.usersHandlerProvider;
    DependencyProvider chatsHandlerProvider = node.chatsHandlerProvider;
    InboxFilter filter = new InboxFilter();
    // InboxUsersSource gets the users and chats handler providers and a new filter, then is fenced
    // before the repository stores it.
    InboxUsersSource usersSource = new InboxUsersSource();
    usersSource.usersHandlerProvider = usersHandlerProvider;
    usersSource.chatsHandlerProvider = chatsHandlerProvider;
    usersSource.filter = filter;
    VarHandle.storeStoreFence();
    // The user directory and presence store are resolved now. The users handler and groups
    // providers reach the repository unresolved and get lazies from InboxLambda 0 and 1.
    UserDirectory userDirectory = (UserDirectory) node.userDirectoryProvider.get();
    MemberPresenceStore presenceStore = (MemberPresenceStore) node.presenceStoreProvider.get();
    // The node's usersHandlerProvider field is read a second time. Both reads return the same
    // field value, so the users source and the repository hold one provider reference.
    DependencyProvider repositoryUsersProvider = node.usersHandlerProvider;
    DependencyProvider groupsProvider = node.groupsProvider;
    com.melronix.inbox.data.repository.InboxStateRepositoryImp repository =
        new com.melronix.inbox.data.repository.InboxStateRepositoryImp();
    repository.usersSource = usersSource;
    repository.userDirectory = userDirectory;
    repository.presenceStore = presenceStore;
    repository.usersHandlerProvider = repositoryUsersProvider;
    repository.groupsProvider = groupsProvider;
    InboxLambda usersLambda = new InboxLambda(0);
    usersLambda.owner = repository;
    VarHandle.storeStoreFence();
    repository.usersHandler = kotlin.LazyKt.lazy(usersLambda);
    InboxLambda groupsLambda = new InboxLambda(1);
    groupsLambda.owner = repository;
    VarHandle.storeStoreFence();
    repository.groups = kotlin.LazyKt.lazy(groupsLambda);
    VarHandle.storeStoreFence();
    UseCaseAdapter adapter = new UseCaseAdapter(0);
    adapter.source = repository;
    VarHandle.storeStoreFence();
    return adapter;
  }

  public final ChatCacheHolder getChatCacheHolder() {
    com.melronix.chat.data.repository.ChatRepositoryImp repository = provideChatRepository();
    ChatCacheHolder holder = new ChatCacheHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final CameraHolder buildCameraHolder() {
    com.melronix.media.data.repository.CameraRepositoryImp repository = provideMediaRepository();
    CameraHolder holder = new CameraHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final OpenMediaHolder getOpenMediaHolder() {
    com.melronix.openmedia.data.repository.AttachmentFileRepository repository =
        provideOpenMediaRepository();
    OpenMediaHolder holder = new OpenMediaHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final ChatHolder buildChatHolder() {
    com.melronix.chat.data.repository.ChatRepositoryImp repository = provideChatRepository();
    ChatHolder holder = new ChatHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final LocalUsersSource provideLocalUsersSource() {
    StateNode node = dependencies;
    TypedProvider localDataStoreProvider = node.localDataStoreProvider;
    DependencyProvider usersHandlerProvider = node.usersHandlerProvider;
    // Both providers stay unresolved on LocalUsersSource(10). The lazies from LocalUsersLambda 0
    // and 1, bound to the source, are evaluated only on first access.
    LocalUsersSource source = new LocalUsersSource(10);
    source.localDataStoreProvider = localDataStoreProvider;
    source.usersHandlerProvider = usersHandlerProvider;
    LocalUsersLambda localLambda = new LocalUsersLambda(0);
    localLambda.owner = source;
    VarHandle.storeStoreFence();
    source.localDataStore = kotlin.LazyKt.lazy(localLambda);
    LocalUsersLambda usersLambda = new LocalUsersLambda(1);
    usersLambda.owner = source;
    VarHandle.storeStoreFence();
    source.usersHandler = kotlin.LazyKt.lazy(usersLambda);
    VarHandle.storeStoreFence();
    return source;
  }

  public final LazyProviderHolder provideChatsStoreSource() {
    // Same shape as provideMessageFormatterSource, but over the chats local store provider and
    // with LazyFactory(11). The lazy again lands in the holder field named emoji.
    DependencyProvider chatsLocalStoreProvider = dependencies.chatsLocalStoreProvider;
    LazyProviderHolder holder = new LazyProviderHolder();
    holder.provider = chatsLocalStoreProvider;
    LazyFactory factory = new LazyFactory(11);
    factory.owner = holder;
    VarHandle.storeStoreFence();
    holder.emoji = kotlin.LazyKt.lazy(factory);
    VarHandle.storeStoreFence();
    return holder;
  }

  public final ChatRepositoryHolder createChatRepositoryHolder() {
    com.melronix.chat.data.repository.ChatRepositoryImp repository = provideChatRepository();
    ChatRepositoryHolder holder = new ChatRepositoryHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final AvatarHolder buildAvatarHolder() {
    com.melronix.avatar.data.repository.AvatarRepositoryImp repository = provideAvatarRepository();
    AvatarHolder holder = new AvatarHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final MediaHolder buildMediaHolder() {
    com.melronix.media.data.repository.CameraRepositoryImp repository = provideMediaRepository();
    MediaHolder holder = new MediaHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final MessageStore provideMessageStore() {
    StateNode node = dependencies;
    // The only eager lookup here is the database, used to get the messages DAO. The chats local
    // store, session and users handler are stored as providers for lazies from MessageStoreLambda
    // 0 to 2.
    MessagesDao dao = ((MelronixDatabase) node.databaseProvider.get()).messagesDao();
    DependencyProvider chatsLocalStoreProvider = node.chatsLocalStoreProvider;
    DependencyProvider sessionProvider = node.sessionProvider;
    DependencyProvider usersHandlerProvider = node.usersHandlerProvider;
    // Each message store gets its own formatter set. Because provideChatRepository and
    // provideChatMessageRepository both call this method, they never share a MessageStore built
    // here.
    MessageFormatters formatters = provideMessageFormatters();
    MessageStore store = new MessageStore();
    store.messagesDao = dao;
    store.chatsLocalStoreProvider = chatsLocalStoreProvider;
    store.sessionProvider = sessionProvider;
    store.usersHandlerProvider = usersHandlerProvider;
    store.formatters = formatters;
    MessageStoreLambda localStoreLambda = new MessageStoreLambda(0);
    localStoreLambda.owner = store;
    VarHandle.storeStoreFence();
    store.chatsLocalStore = kotlin.LazyKt.lazy(localStoreLambda);
    MessageStoreLambda sessionLambda = new MessageStoreLambda(1);
    sessionLambda.owner = store;
    VarHandle.storeStoreFence();
    store.session = kotlin.LazyKt.lazy(sessionLambda);
    MessageStoreLambda usersLambda = new MessageStoreLambda(2);
    usersLambda.owner = store;
    VarHandle.storeStoreFence();
    store.usersHandler = kotlin.LazyKt.lazy(usersLambda);
    VarHandle.storeStoreFence();
    return store;
  }

  public final MediaHolder makeMediaHolder() {
    com.melronix.media.data.repository.CameraRepositoryImp repository = provideMediaRepository();
    MediaHolder holder = new MediaHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final com.melronix.emojireactions.data.repository.EmojiReactionRepositoryImp provideEmojiReactionsRepository() {
    Scheduler scheduler = Schedulers.DEFAULT;
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    StateNode node = dependencies;
    // Local side: the reaction DAO, the local data store and the chats local store are all
    // resolved immediately for EmojiReactionsLocalSource.
    ReactionDao dao = ((MelronixDatabase) node.databaseProvider.get()).reactionDao();
    LocalDataStore localDataStore = (LocalDataStore) node.localDataStoreProvider.get();
    IChatsLocalStore chatsLocalStore = (IChatsLocalStore) node.chatsLocalStoreProvider.get();
    EmojiReactionsLocalSource localSource =
        new EmojiReactionsLocalSource(dao, localDataStore, chatsLocalStore);
    // Remote side: a new API client and reactions API, plus the data store, another read of the
    // local data store provider, and the permissions handler from the app singleton.
    RetrofitClient retrofit = Melronix.getBackend().createRetrofit();
    ApiEmojiReactions reactions = (ApiEmojiReactions) retrofit.create(ApiEmojiReactions.class);
    ProvidesChecks.checkNotNull(reactions);
    DataStore dataStore = (DataStore) node.dataStoreProvider.get();
    LocalDataStore remoteLocalDataStore = (LocalDataStore) node.localDataStoreProvider.get();
    PermissionsHandler permissionsHandler = Melronix.getInstance().getPermissionsHandler();
    com.melronix.emojireactions.data.datasource.EmojiReactionsDataSource remoteSource =
        new com.melronix.emojireactions.data.datasource.EmojiReactionsDataSource(reactions,
            dataStore, remoteLocalDataStore, permissionsHandler);
    DependencyProvider usersHandlerProvider = node.usersHandlerProvider;
    com.melronix.emojireactions.data.repository.EmojiReactionRepositoryImp repository =
        new com.melronix.emojireactions.data.repository.EmojiReactionRepositoryImp();
    repository.localSource = localSource;
    repository.remoteSource = remoteSource;
    repository.usersHandlerProvider = usersHandlerProvider;
    // The users handler stays behind a lazy from LazyFactory(16) bound to the repository. It is
    // assigned after the local and remote sources.
    LazyFactory factory = new LazyFactory(16);
    factory.owner = repository;
    VarHandle.storeStoreFence();
    repository.usersHandler = kotlin.LazyKt.lazy(factory);
    VarHandle.storeStoreFence();
    return repository;
  }

  public final com.melronix.member.data.repository.MemberRepositoryImp provideMemberRepository() {
    StateNode node = dependencies;
    TypedProvider userDirectoryProvider = node.userDirectoryProvider;
    // The lists composite source here is built with the same three-argument constructor as in
    // provideListsRepository, including its own SpanConfig(27).
    CompositeSource listsSource = new CompositeSource(node.listsStoreProvider,
        node.usersHandlerProvider, new SpanConfig(27));
    ContactsStore contactsStore = (ContactsStore) node.contactsStoreProvider.get();
    MemberPresenceStore presenceStore = (MemberPresenceStore) node.presenceStoreProvider.get();
    // providerO1 is read twice in this method: once here for the repository's session, and again
    // below for the profile source's session.
    UserSession session = (UserSession) this.providerO1.get();
    DependencyProvider appSettingsProvider = node.appSettingsProvider;
    LazyProviderSource settingsSource = new LazyProviderSource();
    settingsSource.provider = appSettingsProvider;
    // App settings stay unresolved inside LazyProviderSource, with a lazy from SettingsLambda(10)
    // bound to that source.
    SettingsLambda settingsLambda = new SettingsLambda(10);
    settingsLambda.owner = settingsSource;
    VarHandle.storeStoreFence();
    settingsSource.value = kotlin.LazyKt.lazy(settingsLambda);
    VarHandle.storeStoreFence();
    DependencyProvider usersHandlerProvider = node.usersHandlerProvider;
    DependencyProvider groupsProvider = node.groupsProvider;
    Application application = (Application) node.stateHolder.application;
    DependencyProvider profileHandlerProvider = node.profileHandlerProvider;
    ScopedProvider sessionProvider = this.providerO1;
    // MemberProfileSource resolves the users handler, the profile handler and the session
    // immediately. Only the user directory, the settings source, the users handler provider and
    // the groups provider reach the repository unresolved.
    MemberProfileSource profileSource = new MemberProfileSource();
    profileSource.application = application;
    profileSource.usersHandler = (UsersHandler) usersHandlerProvider.get();
    profileSource.profileHandler = (ProfileHandler) profileHandlerProvider.get();
    profileSource.session = (UserSession) sessionProvider.get();
    VarHandle.storeStoreFence();
    com.melronix.member.data.repository.MemberRepositoryImp repository =
        new com.melronix.member.data.repository.MemberRepositoryImp();
    repository.userDirectoryProvider = userDirectoryProvider;
    repository.listsSource = listsSource;
    repository.contactsStore = contactsStore;
    repository.presenceStore = presenceStore;
    repository.session = session;
    repository.settingsSource = settingsSource;
    repository.usersHandlerProvider = usersHandlerProvider;
    repository.groupsProvider = groupsProvider;
    repository.profileSource = profileSource;
    VarHandle.storeStoreFence();
    return repository;
  }

  public final MediaCameraSource buildMediaCameraSource() {
    com.melronix.media.data.repository.CameraRepositoryImp repository = provideMediaRepository();
    MediaCameraSource source = new MediaCameraSource();
    source.repository = repository;
    VarHandle.storeStoreFence();
    return source;
  }

  public final ChatRepositoryHolder buildChatRepositoryHolder() {
    com.melronix.chat.data.repository.ChatRepositoryImp repository = provideChatRepository();
    ChatRepositoryHolder holder = new ChatRepositoryHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final MessageFormatters provideMessageFormatters() {
    ReactionDefaults defaults = new ReactionDefaults();
    // The default reactions are two fixed Reaction entries. Apart from the symbol, each is built
    // with 0, false, 0L and null.
    defaults.reactions = CollectionUtils.listOf(new Reaction[]{new Reaction("\u274c", 0, false, 0L, null),
        new Reaction("\u2705", 0, false, 0L, null)});
    VarHandle.storeStoreFence();
    LazyProviderHolder formatterSource = provideMessageFormatterSource();
    LazyProviderHolder chatsStoreSource = provideChatsStoreSource();
    // FormatterPair(27) holds one formatter-source holder and one chats-store holder. New holders
    // of both kinds are built again below for the formatterSource and chatsStoreSource fields, so
    // the pair and those fields share no objects.
    FormatterPair pair = new FormatterPair(27);
    pair.first = formatterSource;
    pair.second = chatsStoreSource;
    VarHandle.storeStoreFence();
    LazyProviderHolder secondFormatterSource = provideMessageFormatterSource();
    StateNode node = dependencies;
    DependencyProvider formatterProvider = node.formatterProvider;
    // lazySource wraps the same formatter provider in a different lazy, built from
    // DeferredFactory(9) and bound to the LazyProviderSource.
    LazyProviderSource lazySource = new LazyProviderSource();
    lazySource.provider = formatterProvider;
    DeferredFactory factory = new DeferredFactory(9);
    factory.owner = lazySource;
    VarHandle.storeStoreFence();
    lazySource.value = kotlin.LazyKt.lazy(factory);
    VarHandle.storeStoreFence();
    LazyProviderHolder secondChatsStoreSource = provideChatsStoreSource();
    DependencyProvider configProvider = node.configProvider;
    DependencyProvider chatsHandlerProvider = node.chatsHandlerProvider;
    // The status source keeps the config and chats handler providers as they are, without any
    // lazy.
    MessageStatusSource statusSource = new MessageStatusSource();
    statusSource.configProvider = configProvider;
    statusSource.chatsHandlerProvider = chatsHandlerProvider;
    VarHandle.storeStoreFence();
    // All six parts are assigned before the final fence. No provider is resolved anywhere in this
    // method, so building formatters does not touch the node's dependencies' values.
    MessageFormatters formatters = new MessageFormatters();
    formatters.reactionDefaults = defaults;
    formatters.formatterPair = pair;
    formatters.formatterSource = secondFormatterSource;
    formatters.lazySource = lazySource;
    formatters.chatsStoreSource = secondChatsStoreSource;
    formatters.statusSource = statusSource;
    VarHandle.storeStoreFence();
    return formatters;
  }

  public final MediaRepositoryHolder makeMediaRepositoryHolder() {
    com.melronix.media.data.repository.CameraRepositoryImp repository = provideMediaRepository();
    MediaRepositoryHolder holder = new MediaRepositoryHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final FlowWrapper provideMediaFlow() {
    com.melronix.media.data.datasource.MediaDataSource dataSource =
        (com.melronix.media.data.datasource.MediaDataSource) dependencies.mediaDataSourceProvider.get();
    // FlowWrapper(8, false) over the media data source, with its mediaFlow mapped by
    // FlowMapper(9). provideMediaCacheBucket and provideMediaFlowBinder build on this.
    FlowWrapper wrapper = new FlowWrapper(8, false);
    wrapper.source = dataSource;
    MutableStateFlow mediaFlow = dataSource.mediaFlow;
    FlowMapper mapper = new FlowMapper(9);
    mapper.upstream = mediaFlow;
    mapper.owner = wrapper;
    VarHandle.storeStoreFence();
    wrapper.itemsFlow = mapper;
    VarHandle.storeStoreFence();
    return wrapper;
  }

  public final MemberAdapter buildMemberAdapter() {
    com.melronix.member.data.repository.MemberRepositoryImp repository = provideMemberRepository();
    MemberAdapter adapter = new MemberAdapter(5);
    adapter.source = repository;
    VarHandle.storeStoreFence();
    return adapter;
  }

  public final AvatarRepositoryHolder getAvatarRepositoryHolder() {
    com.melronix.avatar.data.repository.AvatarRepositoryImp repository = provideAvatarRepository();
    AvatarRepositoryHolder holder = new AvatarRepositoryHolder();
    holder.repository = repository;
    VarHandle.storeStoreFence();
    return holder;
  }

  public final com.melronix.chat.data.repository.ChatMessageRepositoryImp provideChatMessageRepository() {
    StateNode node = dependencies;
    DependencyProvider chatStateProvider = node.chatStateProvider;
    DependencyProvider dataStoreProvider = node.dataStoreProvider;
    // ChatDataSource keeps the chat state and data store providers behind lazies from
    // ChatDataLambda 0 and 1. Both lazies are created only after both providers are stored.
    com.melronix.chat.data.datasource.ChatDataSource dataSource =
        new com.melronix.chat.data.datasource.ChatDataSource();
    dataSource.chatStateProvider = chatStateProvider;
    dataSource.dataStoreProvider = dataStoreProvider;
    ChatDataLambda stateLambda = new ChatDataLambda(0);
    stateLambda.owner = dataSource;
    VarHandle.storeStoreFence();
    dataSource.chatState = kotlin.LazyKt.lazy(stateLambda);
    ChatDataLambda dataStoreLambda = new ChatDataLambda(1);
    dataStoreLambda.owner = dataSource;
    VarHandle.storeStoreFence();
    dataSource.dataStore = kotlin.LazyKt.lazy(dataStoreLambda);
    VarHandle.storeStoreFence();
    // The message store is built after the data source, bringing its own DAO lookup and formatter
    // set into this repository.
    MessageStore messageStore = provideMessageStore();
    com.melronix.chat.data.repository.ChatMessageRepositoryImp repository =
        new com.melronix.chat.data.repository.ChatMessageRepositoryImp();
    repository.dataSource = dataSource;
    repository.messageStore = messageStore;
    VarHandle.storeStoreFence();
    return repository;
  }

  /**
   * Same as provideChatSource and getChatSource: each returns a separate ChatSource over a newly
   * built chat repository.
   */
  public final ChatSource createChatSource() {
    com.melronix.chat.data.repository.ChatRepositoryImp repository = provideChatRepository();
    ChatSource source = new ChatSource();
    source.repository = repository;
    VarHandle.storeStoreFence();
    return source;
  }
}
