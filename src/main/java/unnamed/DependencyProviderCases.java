// Cases moved out of unnamed.DependencyProvider: another version's providers (they build classes and fields that exist nowhere: PairedProvider, AppContextHolder, GroupConfig, ReaderHolder, UserSearch, PolicyHolder, StateFlowSource, ChatStateHolder, SelectionHolder, ...); nothing constructs DependencyProvider with any label (no `new DependencyProvider(`; StringFormat.toStateFlow, the only builder, has no caller); they stay out of the build (README).
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import android.content.ContentResolver;
import android.location.LocationManager;
import com.melronix.backend.api.ApiChat;
import com.melronix.backend.api.ApiVoip;
import com.melronix.components.utils.AvatarUtilsImp;
import com.melronix.chat.data.chatmembers.datasource.ChatMembersDataSource;
import com.melronix.core.RemoteContactsHandler;
import com.melronix.core.data.IDatabase;
import com.melronix.core.repository.cache.AuthStateSharedCacheRepository;
import com.melronix.core.repository.cache.ChatSharedRepository;
import com.melronix.core.repository.cache.NotificationRepository;
import com.melronix.core.store.LocalDataStore;
import com.melronix.core.utils.Logger;
import com.melronix.media.data.datasource.FilePickerDataSource;
import com.melronix.media.data.datasource.GalleryDataSource;
import com.melronix.media.data.datasource.SendingDataSource;
import com.melronix.media.data.framework.CameraFramework;
import com.melronix.messenger.Application;
import com.melronix.openmedia.data.model.MediaType;
import com.melronix.persistance.MelronixDatabase;
import com.melronix.twandroid.Melronix;
import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import retrofit2.Retrofit;

final class DependencyProviderCases {
    /**
     * Builds one new object per call for the given provider id, reading its inputs from the
     * container; an id without a case, such as 0 or 7, falls through to the null at the end.
     */
    Object invoke(int providerId) {
        switch (providerId) {
            // Pairs the two providers themselves, not values resolved from them.
            case 5:
                return new PairedProvider(container.firstProvider, container.secondProvider);
            case 13:
                {
                    Object visitor = container.visitor;
                    // The state holder's application is cast to the messenger Application, so any
                    // other type stops the build with ClassCastException; the later cases repeat
                    // this cast.
                    Application application = (Application) container.stateHolder.application;
                    return ContactsHelper.create(application);
                }
            case 18:
                {
                    Application application = (Application) container.stateHolder.application;
                    AppContextHolder holder = new AppContextHolder();
                    holder.application = application;
                    // The store-store fence keeps the write of holder.application from being
                    // reordered after any later store of the returned reference; the later cases
                    // end the same way.
                    VarHandle.storeStoreFence();
                    return holder;
                }
            case 19:
                {
                    Application application = (Application) container.stateHolder.application;
                    ApplicationHolder instance = new ApplicationHolder();
                    instance.application = application;
                    // The initializer gets the instance as its target before kotlin.LazyKt.lazy
                    // wraps it; the lazy value is computed only on first access, and lazy's
                    // default mode synchronizes that first computation.
                    LazyLambda initializer = new LazyLambda(18);
                    initializer.target = instance;
                    // This fence orders the target write before the lazy wrapper is built; the
                    // fence after it does the same for lazyValue before the instance is returned.
                    VarHandle.storeStoreFence();
                    instance.lazyValue = kotlin.LazyKt.lazy(initializer);
                    VarHandle.storeStoreFence();
                    return instance;
                }
            case 22:
                {
                    Application application = (Application) container.stateHolder.application;
                    com.melronix.avatar.data.framework.CameraFramework instance = new com.melronix.avatar.data.framework.CameraFramework();
                    instance.application = application;
                    // The avatar camera starts enabled at zoom 1.0 with maxZoom also 1.0 and one
                    // zoom option, unitScale.
                    instance.enabled = true;
                    LensConfig lensConfig = LensConfig.DEFAULT;
                    instance.lensConfig = lensConfig;
                    instance.zoom = 1.0F;
                    instance.maxZoom = 1.0F;
                    instance.zoomOptions = CollectionUtilsKt.listOf(unitScale);
                    // The callback gets both the camera and the application; its last argument is
                    // 1 here and 0 for the media camera below, the only difference in how the two
                    // callbacks are built.
                    instance.callback = new CameraCallback(instance, application, 1);
                    // state and mutableState hold the same flow object, starting at
                    // AvatarCameraState.INSTANCE, so a value set through mutableState is what
                    // readers of state see.
                    instance.state = instance.mutableState = StateFlowKt.MutableStateFlow(AvatarCameraState.INSTANCE);
                    VarHandle.storeStoreFence();
                    return instance;
                }
            case 23:
                {
                    Application application = (Application) container.stateHolder.application;
                    // Unlike the avatar camera, this one resolves a QualityHolder through its
                    // provider at build time and also gets a lazily built value and a CameraMode.
                    QualityHolder qualityHolder = (QualityHolder) container.qualityProvider.get();
                    CameraFramework instance = new CameraFramework();
                    instance.application = application;
                    instance.qualityHolder = qualityHolder;
                    // As in the application holder case, the initializer's target is set and
                    // fenced before lazy() wraps it.
                    CameraLambda initializer = new CameraLambda(0);
                    initializer.target = instance;
                    VarHandle.storeStoreFence();
                    instance.lazyValue = kotlin.LazyKt.lazy(initializer);
                    instance.enabled = true;
                    LensConfig lensConfig = LensConfig.DEFAULT;
                    instance.lensConfig = lensConfig;
                    instance.mode = CameraMode.INSTANCE;
                    instance.zoom = 1.0F;
                    instance.maxZoom = 1.0F;
                    instance.zoomOptions = CollectionUtilsKt.listOf(unitScale);
                    instance.callback = new CameraCallback(instance, application, 0);
                    // state and mutableState again share one flow, starting at
                    // MediaCameraState.INSTANCE.
                    instance.state = instance.mutableState = StateFlowKt.MutableStateFlow(MediaCameraState.INSTANCE);
                    VarHandle.storeStoreFence();
                    return instance;
                }
            case 29:
                {
                    // The handlers are passed on as providers, not resolved, so nothing is fetched
                    // from them while this object is built.
                    DependencyProvider chatsHandlerProvider = container.chatsHandlerProvider;
                    DependencyProvider usersHandlerProvider = container.usersHandlerProvider;
                    DependencyProvider provider = container.thirdProvider;
                    GroupConfig instance;
                    instance = new GroupConfig();
                    instance.chatsHandlerProvider = chatsHandlerProvider;
                    instance.usersHandlerProvider = usersHandlerProvider;
                    instance.thirdProvider = provider;
                    // Starts with an empty query and a new ArrayList, so each built GroupConfig
                    // owns its own items list.
                    instance.query = "";
                    instance.items = new ArrayList<>();
                    VarHandle.storeStoreFence();
                    return instance;
                }
            case 32:
                {
                    DependencyProvider holder = container.usersHandlerProvider;
                    ReaderHolder instance = new ReaderHolder();
                    // Only the users handler provider is stored; nothing is resolved from it here.
                    instance.usersHandlerProvider = holder;
                    VarHandle.storeStoreFence();
                    return instance;
                }
            case 33:
                {
                    DependencyProvider usersHandlerProvider = container.usersHandlerProvider;
                    UserSearch instance;
                    instance = new UserSearch();
                    instance.usersHandlerProvider = usersHandlerProvider;
                    // As in GroupConfig, the query starts empty and results is a new ArrayList
                    // owned by this instance.
                    instance.query = "";
                    instance.results = new ArrayList<>();
                    VarHandle.storeStoreFence();
                    return instance;
                }
            case 34:
                // Needs no dependencies, and each call returns a new instance.
                return new PolicyHolder();
            case 36:
                {
                    DependencyProvider repositoryProvider = container.repositoryProvider;
                    Application application = (Application) container.stateHolder.application;
                    // AppHolder is built and fenced first because it goes into the StateFlowSource
                    // constructor, while the three providers go in unresolved.
                    AppHolder appHolder = new AppHolder();
                    appHolder.application = application;
                    VarHandle.storeStoreFence();
                    DependencyProvider secondProvider = container.secondProvider;
                    DependencyProvider databaseProvider = container.databaseProvider;
                    Object instance = new StateFlowSource(repositoryProvider, appHolder, secondProvider, databaseProvider);
                    return instance;
                }
            case 38:
                {
                    DependencyProvider chatsHandlerProvider = container.chatsHandlerProvider;
                    ChatStateHolder holder;
                    holder = new ChatStateHolder();
                    holder.chatsHandlerProvider = chatsHandlerProvider;
                    // The chat state flow starts at ChatHolderState.INSTANCE, and both fields
                    // point to that same flow.
                    holder.state = holder.mutableState = StateFlowKt.MutableStateFlow(ChatHolderState.INSTANCE);
                    // All ten sections share the single EmptyList.INSTANCE, which cannot be added
                    // to, so a section has to be replaced with another list before it can hold
                    // items.
                    EmptyList empty = EmptyList.INSTANCE;
                    ChatSections sections = new ChatSections();
                    sections.chats = empty;
                    sections.users = empty;
                    sections.groups = empty;
                    sections.lists = empty;
                    sections.roles = empty;
                    sections.channels = empty;
                    sections.broadcasts = empty;
                    sections.contacts = empty;
                    sections.attachments = empty;
                    sections.messages = empty;
                    holder.sections = sections;
                    VarHandle.storeStoreFence();
                    return holder;
                }
            case 42:
                {
                    Object visitor = container.visitor;
                    Application application = (Application) container.stateHolder.application;
                    // Holds only the application.
                    AppContextProvider instance = new AppContextProvider();
                    instance.application = application;
                    VarHandle.storeStoreFence();
                    return instance;
                }
            case 44:
                {
                    Object visitor = container.visitor;
                    Application application = (Application) container.stateHolder.application;
                    PlaceState instance = new PlaceState();
                    instance.application = application;
                    try {
                        // Asks the application for the "location" system service; if the result is
                        // not a LocationManager, null included, the value of the manager field is
                        // used instead.
                        Object systemService = application.getSystemService("location");
                        instance.locationManager = systemService instanceof LocationManager ? (LocationManager) systemService : manager;
                        // The location callback gets the instance as its target and is fenced
                        // before the instance stores it.
                        LocationLambda locationCallback = new LocationLambda(1);
                        locationCallback.target = instance;
                        VarHandle.storeStoreFence();
                        instance.locationCallback = locationCallback;
                        VarHandle.storeStoreFence();
                        return instance;
                    } catch (Exception e) {
                        Logger.debug("LocationHelper", StringConcat.concat("Error setting up location client: ", e.getMessage()));
                        VarHandle.storeStoreFence();
                        return instance;
                    }
                }
            case 46:
                {
                    // The sender is built around a new MessageQueue and takes nothing from the
                    // container.
                    Object instance = new MessageSender(new MessageQueue(3));
                    return instance;
                }
            case 48:
                {
                    Application application = (Application) container.stateHolder.application;
                    // The content resolver is read from the application once, at build time, and
                    // kept on the instance.
                    ContentResolver contentResolver = application.getContentResolver();
                    QualityHolder qualityHolder = (QualityHolder) container.qualityProvider.get();
                    FilePickerDataSource instance = new FilePickerDataSource();
                    instance.application = application;
                    instance.contentResolver = contentResolver;
                    instance.qualityHolder = qualityHolder;
                    // The tag is the simple class name, "FilePickerDataSource".
                    instance.tag = FilePickerDataSource.class.getSimpleName();
                    MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(FilePickerIdle.INSTANCE);
                    instance.mutableState = stateFlow;
                    instance.state = stateFlow;
                    // The flow starts at FilePickerIdle and is set to FilePickerStarted before the
                    // instance is returned, so a collector of state first sees FilePickerStarted.
                    stateFlow.setValue(FilePickerStarted.INSTANCE);
                    VarHandle.storeStoreFence();
                    return instance;
                }
            case 49:
                // Each call gives a new SelectionHolder; the gallery case takes its holder from
                // selectionProvider, so whether the two share one depends on that provider.
                return new SelectionHolder();
            case 50:
                {
                    // The quality holder, cache directory and selection holder are resolved now
                    // through their providers' get(), while the chats provider is kept as a
                    // provider.
                    QualityHolder qualityHolder = (QualityHolder) container.qualityProvider.get();
                    ContentResolver contentResolver = ((Application) container.stateHolder.application).getContentResolver();
                    File cacheDir = (File) container.fileProvider.get();
                    DependencyProvider chatsProvider = container.chatsProvider;
                    SelectionHolder selectionHolder = (SelectionHolder) container.selectionProvider.get();
                    Object dispatcher = DispatcherHolder.DISPATCHER;
                    CoroutineDispatcher dispatcherSource = Dispatchers.getDefault();
                    GalleryDataSource instance = new GalleryDataSource();
                    instance.qualityHolder = qualityHolder;
                    instance.contentResolver = contentResolver;
                    instance.cacheDir = cacheDir;
                    instance.chatsProvider = chatsProvider;
                    instance.selectionHolder = selectionHolder;
                    // The gallery state starts at GalleryState.INSTANCE in one flow that state and
                    // mutableState share.
                    instance.state = instance.mutableState = StateFlowKt.MutableStateFlow(GalleryState.INSTANCE);
                    VarHandle.storeStoreFence();
                    return instance;
                }
            case 52:
                {
                    Application application = (Application) container.stateHolder.application;
                    DependencyProvider chatsHandlerProvider = container.chatsHandlerProvider;
                    DependencyProvider usersHandlerProvider = container.usersHandlerProvider;
                    DependencyProvider assetManagerProvider = container.assetManagerProvider;
                    DependencyProvider chatsProvider = container.chatsProvider;
                    TypedProvider uploadHandlerProvider = container.uploadHandlerProvider;
                    TypedProvider sendHandlerProvider = container.sendHandlerProvider;
                    // The upload and send handler providers are TypedProvider and the rest
                    // DependencyProvider; all of them are stored unresolved.
                    AttachmentGalleryController instance = new AttachmentGalleryController();
                    instance.application = application;
                    instance.chatsHandlerProvider = chatsHandlerProvider;
                    instance.usersHandlerProvider = usersHandlerProvider;
                    instance.assetManagerProvider = assetManagerProvider;
                    instance.chatsProvider = chatsProvider;
                    instance.uploadHandlerProvider = uploadHandlerProvider;
                    instance.sendHandlerProvider = sendHandlerProvider;
                    // The selected and loaded lists start empty and separate; mediaItems starts as
                    // the shared EmptyList and mediaType defaults to MediaType.ALL_VISUALS.
                    instance.selectedItems = new ArrayList<>();
                    instance.loadedItems = new ArrayList<>();
                    instance.mediaType = MediaType.ALL_VISUALS;
                    instance.state = instance.mutableState = StateFlowKt.MutableStateFlow(AttachmentGalleryState.INSTANCE);
                    instance.mediaItems = EmptyList.INSTANCE;
                    VarHandle.storeStoreFence();
                    return instance;
                }
            case 54:
                {
                    Application application = (Application) container.stateHolder.application;
                    QualityHolder qualityHolder = (QualityHolder) container.qualityProvider.get();
                    // The camera, image editor and avatar loader are fetched through get() now, so
                    // building this source also obtains them, and a value of the wrong type fails
                    // its cast.
                    CameraFramework cameraFramework = (CameraFramework) container.cameraProvider.get();
                    ImageEditor imageEditor = (ImageEditor) container.imageProvider.get();
                    DependencyProvider chatsHandlerProvider = container.chatsHandlerProvider;
                    TypedProvider handlerProvider = container.broadcastHandlerProvider;
                    AvatarLoader avatarLoader = (AvatarLoader) container.avatarProvider.get();
                    SendingDataSource instance = new SendingDataSource();
                    instance.application = application;
                    instance.qualityHolder = qualityHolder;
                    instance.cameraFramework = cameraFramework;
                    instance.imageEditor = imageEditor;
                    instance.chatsHandlerProvider = chatsHandlerProvider;
                    instance.broadcastHandlerProvider = handlerProvider;
                    instance.avatarLoader = avatarLoader;
                    instance.state = instance.mutableState = StateFlowKt.MutableStateFlow(SendingState.INSTANCE);
                    // The cache starts as an empty LinkedHashMap, which keeps its entries in
                    // insertion order.
                    instance.cache = new LinkedHashMap<>();
                    VarHandle.storeStoreFence();
                    return instance;
                }
        }
        // Every id without a case ends here, so the caller gets null rather than an exception.
        return null;
    }
}
