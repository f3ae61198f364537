/*
 * Resolves one dependency of the container graph per call to `get()`, chosen by the fixed
 * `providerId`. Some cases construct objects and wire them from the `StateNode`'s application,
 * others return what static app-wide getters hold, and some reach through other providers stored
 * on the container, such as `databaseProvider`, `qualityProvider` or `appSettingsProvider`. Those
 * nested lookups run through the other providers' own `get()`, so a case's result depends on what
 * those providers return at that moment. Cases 35 and 61 keep providers rather than their values,
 * so those dependencies are resolved later, not when this provider runs.
 */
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
import com.melronix.core.entities.IAppSettings;
import com.melronix.core.repository.cache.AuthStateSharedCacheRepository;
import com.melronix.core.repository.cache.ChatSharedRepository;
import com.melronix.core.repository.cache.NotificationRepository;
import com.melronix.core.store.LocalDataStore;
import com.melronix.core.utils.Logger;
import com.melronix.inbox.presentation.group.model.FeatureToggle;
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

/// Provider for one dependency of the container. `providerId` selects which
/// dependency `get()` builds or looks up on every call.
public final class DependencyProvider implements TypedProvider {
    /**
     * The graph this provider reads from; every case that needs the application, another provider
     * or the database goes through it.
     */
    public final StateNode container;
    /**
     * Fixed at construction; ids with no case, such as 5, 13 or 18, reach `default` and throw on
     * every `get()`.
     */
    public final int providerId;

    public DependencyProvider(StateNode container, int providerId) {
        this.container = container;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        Float unitScale = 1.0F;
        // Stays null unless case 62 finds a `LocationManager`, so that case hands a null manager
        // to `PlaceState` when the service is missing.
        LocationManager manager = null;
        StateNode container = this.container;
        // Nothing is cached here: every call runs the case again, so the `new` branches build a
        // fresh object each time, while the `Melronix` getters return whatever that object holds.
        switch (providerId) {
            case 0:
                {
                    Object visitor = container.visitor;
                    // A new repository on each call, so two consumers resolving this id directly
                    // get different instances.
                    return new AuthStateSharedCacheRepository();
                }
            case 1:
                {
                    Application application = container.stateHolder.application;
                    AvatarUtilsImp avatarUtils = new AvatarUtilsImp();
                    avatarUtils.application = application;
                    // Store-store fence: the write of `application` is ordered before any later
                    // store, such as publishing the returned reference, so a thread that receives
                    // the object through a shared field does not see it without its application.
                    VarHandle.storeStoreFence();
                    return avatarUtils;
                }
            case 2:
                // Calls `databaseProvider.get()` on each resolution and asks that database for its
                // chats repository; whether the same database comes back is up to that provider.
                return ((IDatabase) container.databaseProvider.get()).getChatsRepository();
            case 3:
                {
                    Object visitor = container.visitor;
                    return Melronix.getDatabase();
                }
            case 4:
                return ((IDatabase) container.databaseProvider.get()).getUsersRepository();
            case 6:
                {
                    Object visitor = container.visitor;
                    return Melronix.getDataStore();
                }
            case 7:
                // Walks from the secure storage to its app settings on every call, so it returns
                // whatever settings object that storage holds at the time.
                return Melronix.getInstance().getSecureStorage().getAppSettings();
            case 8:
                {
                    Object visitor = container.visitor;
                    return Melronix.getInstance().getLoadingDataRepository();
                }
            case 9:
                {
                    Object visitor = container.visitor;
                    // Each call creates a separate `LocalDataStore` bound to the application.
                    return new LocalDataStore(container.stateHolder.application);
                }
            case 10:
                return Melronix.getInstance().getChatsHandler();
            case 11:
                return Melronix.getInstance().getUsersHandler();
            case 12:
                {
                    Application application = container.stateHolder.application;
                    SpanConfig.getInstance().configureImageLoader(application);
                    // Configuration runs on every call, before the loader is fetched for the same
                    // application, so the loader is never returned ahead of its configuration
                    // step.
                    return SpanConfig.getInstance().getImageLoader(application);
                }
            case 14:
                return Melronix.getBackend();
            case 15:
                {
                    Object visitor = container.visitor;
                    return Melronix.getInstance().getSecureStorage();
                }
            case 16:
                return Melronix.getInstance().getPermissions();
            case 17:
                return Melronix.getInstance().getAssetManager();
            case 20:
                return Melronix.getInstance().getLiveLocationHandler();
            case 21:
                {
                    Object visitor = container.visitor;
                    // Asked directly, this case creates a new repository each time.
                    return new NotificationRepository();
                }
            case 23:
                // The media camera over the graph's media items: the framework that the camera and
                // the sending screen share (StateNode.mediaFrameworkProvider).
                return MediaViewModels.cameraFramework(container.stateHolder.application,
                        (QualityHolder) container.qualityProvider.get());
            case 24:
                {
                    // Each call returns a new holder whose `items` start as the empty list, so
                    // changes to one holder are not seen in holders from earlier calls.
                    QualityHolder qualityHolder = new QualityHolder();
                    qualityHolder.items = EmptyList.INSTANCE;
                    return qualityHolder;
                }
            case 25:
                {
                    // A new Retrofit instance is built per call, and the API interface is created
                    // from it.
                    Retrofit retrofit = Melronix.getBackend().createRetrofit();
                    ApiVoip voip = retrofit.create(ApiVoip.class);
                    // Throws with this message if `create` yields null, so callers never receive
                    // null for this id.
                    Checks.checkNotNull(voip, "Cannot return null from a non-@Nullable @Provides method");
                    return voip;
                }
            case 26:
                {
                    Retrofit retrofit = Melronix.getBackend().createRetrofit();
                    ApiChat chat = retrofit.create(ApiChat.class);
                    Checks.checkNotNull(chat, "Cannot return null from a non-@Nullable @Provides method");
                    return chat;
                }
            case 27:
                {
                    Application application = container.stateHolder.application;
                    // Taken from the application object on every call; this case builds nothing
                    // itself.
                    return application.getNetworkComponent();
                }
            case 28:
                {
                    Object visitor = container.visitor;
                    // The cast to `MelronixDatabase` throws if `databaseProvider` yields any other
                    // `IDatabase` implementation.
                    return ((MelronixDatabase) (IDatabase) container.databaseProvider.get()).roleDao();
                }
            case 30:
                return Melronix.getInstance().getProfileHandler();
            case 31:
                {
                    Object visitor = container.visitor;
                    // As in case 28, the cast ties this id to `MelronixDatabase` as the database
                    // implementation.
                    return ((MelronixDatabase) (IDatabase) container.databaseProvider.get()).listDao();
                }
            case 35:
                {
                    Application application = container.stateHolder.application;
                    DependencyProvider chatsHandlerProvider = container.chatsHandlerProvider;
                    DependencyProvider usersHandlerProvider = container.usersHandlerProvider;
                    DependencyProvider membersProvider = container.membersProvider;
                    DependencyProvider chatsProvider = container.chatsProvider;
                    // The four providers are stored as providers, not resolved, so building this
                    // source does not build the chats handler, users handler, members or chats
                    // dependencies.
                    ChatMembersDataSource instance = new ChatMembersDataSource();
                    instance.application = application;
                    instance.chatsHandlerProvider = chatsHandlerProvider;
                    instance.usersHandlerProvider = usersHandlerProvider;
                    instance.membersProvider = membersProvider;
                    instance.chatsProvider = chatsProvider;
                    // Same fence as in case 1, placed after all five fields are written.
                    VarHandle.storeStoreFence();
                    return instance;
                }
            case 37:
                return Melronix.getInstance().getFeedSyncHandler();
            case 39:
                {
                    Object visitor = container.visitor;
                    return new ChatSharedRepository();
                }
            case 40:
                {
                    Application application = container.stateHolder.application;
                    // Returns the application's cache directory `File` each time it is asked.
                    return application.getCacheDir();
                }
            case 41:
                return Melronix.getInstance().getAppExecutors();
            case 43:
                {
                    Object visitor = container.visitor;
                    return Melronix.getInstance().getAttachmentUploadHandler();
                }
            case 45:
                {
                    Object visitor = container.visitor;
                    Application application = container.stateHolder.application;
                    // A new holder per call, wired with the application and fenced like case 1
                    // before it is returned.
                    AppTagHolder instance = new AppTagHolder();
                    instance.application = application;
                    VarHandle.storeStoreFence();
                    return instance;
                }
            case 47:
                // A new `SavedState2` per call, with no wiring from the container.
                return new SavedState2();
            case 51:
                return Melronix.getInstance().getPlatformUtils();
            case 53:
                // Delegates to that class's own `getInstance()`, not to the container, so the
                // graph does not decide how many instances exist.
                return RemoteContactsHandler.getInstance();
            case 55:
                {
                    Application application = container.stateHolder.application;
                    ImageEditor imageEditor = new ImageEditor();
                    // Stored as `appContext`; the fence below orders that write before the editor
                    // is handed out.
                    imageEditor.appContext = application;
                    VarHandle.storeStoreFence();
                    return imageEditor;
                }
            case 56:
                {
                    Object visitor = container.visitor;
                    return Melronix.getInstance().getBroadcastHandler();
                }
            case 57:
                // The sign-up session over the application's data store (SignupActivity builds the same).
                return new SyncDataUseCase(Melronix.getDataStore());
            case 58:
                // The graph's one NotificationRepository (case 21 behind a SingletonProvider), for
                // view models that take a DependencyProvider: BaseActivity observes that instance.
                return container.notificationRepositoryProvider.get();
            case 59:
                return Melronix.getInstance().getSignupHandler();
            case 60:
                // The view-based avatar loader the Hilt fragments take (MainActivity builds its own the same way).
                return new AvatarLoader();
            case 61:
                {
                    // EditThisProfileFragment's role block: on while the app settings enable roles
                    // (as MessageFactory reads them), asked again on each check.
                    DependencyProvider appSettingsProvider = container.appSettingsProvider;
                    // If `isRolesEnabled()` returns a null Boolean, `Boolean.TRUE.equals` yields
                    // false instead of throwing on unboxing.
                    FeatureToggle rolesEnabled = () -> Boolean.TRUE.equals(((IAppSettings) appSettingsProvider.get()).isRolesEnabled());
                    return rolesEnabled;
                }
            case 62:
                {
                    // The emergency alert's location helper: live updates go through its listener
                    // (LocationChangeListener 1) from the system location service, when there is one.
                    Application application = container.stateHolder.application;
                    // Looked up by the service name "location" on every call.
                    Object service = application.getSystemService("location");
                    // `instanceof` is false for null too, so a missing service leaves `manager`
                    // null instead of failing a cast.
                    if (service instanceof LocationManager) {
                        manager = (LocationManager) service;
                    }
                    PlaceState placeState = new PlaceState();
                    placeState.application = application;
                    placeState.locationManager = manager;
                    // Listener and state point at each other: the listener's `target` is the new
                    // `PlaceState`, and that state keeps the listener, so both are built together
                    // here.
                    LocationChangeListener listener = new LocationChangeListener(1);
                    listener.target = placeState;
                    placeState.locationListener = listener;
                    // Published only after all four fields are stored, as in the other fenced
                    // cases.
                    VarHandle.storeStoreFence();
                    return placeState;
                }
            default:
                // Any id outside 0 to 62 is an error in how the graph was built, so it fails hard
                // and does not return null.
                throw new AssertionError(providerId);
        }
    }
}
