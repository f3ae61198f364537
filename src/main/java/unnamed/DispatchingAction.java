/*
 * Implements a Kotlin Function0 whose invoke runs one of many unrelated actions, chosen by the
 * kind given to the constructor and applied to payload. Callers must set payload before invoking,
 * and its runtime type must match what the chosen case casts it to. Kinds 0 to 28 each have a
 * case, and any other value falls through to the default case. The cases range from decoding a GIF
 * into a drawable and building a NavHostController for a NavHostFragment to sending fixed intents
 * to view models, firing UI listeners and fetching values from providers. Every Throwable leaves
 * invoke through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomDatabase;

import coil.size.Scale;
import coil.transform.PixelOpacity;

import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.UuidGenerator;
import com.melronix.core.IUsersLocalStore;
import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IAppSettings;
import com.melronix.core.entities.IChat;
import com.melronix.core.repository.cache.LoadingDataRepository;
import com.melronix.core.store.LocalDataStore;
import com.melronix.inbox.presentation.group.viewmodel.GroupChatViewModel;
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel;
import com.melronix.messenger.Application;
import com.melronix.messenger.R;
import com.melronix.messenger.media.PreviewFragment;
import com.melronix.messenger.reactions.ReactionsNotificationsActivity;
import com.melronix.messenger.splash_screen.loading_screen.ui.LoadingDataViewModel;
import com.melronix.messenger.uicomponents.ChipView;
import com.melronix.messenger.uicomponents.workspace.MessageComposerView;
import com.melronix.messenger.uicomponents.workspace.ReplyView;
import com.melronix.messenger.uicomponents.workspace.mentions.MentionsListView;
import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.PolymorphicSerializer;

import okio.BufferedSource;
import okio.Okio;
import okio.internal.ResourceFileSystem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;

public final class DispatchingAction implements Function0 {

    /**
     * Fixed at construction and selects the case in invoke; any value outside 0 to 28 reaches the
     * default case.
     */
    public final int kind;
    /**
     * Not checked before use: it is cast to the type the chosen case expects. For example, kind 23
     * with a payload of another type throws ClassCastException, and kind 23 with a null payload
     * throws NullPointerException at sendItems.
     */
    public Object payload;

    public DispatchingAction(int id) {
        this.kind = id;
    }

    @Override
    public final Object invoke() {
        // checked exceptions (e.g. from closing the GIF source) are rethrown unchanged
        try {
            // Pure actions return Unit.INSTANCE, and the other kinds return the object they built
            // or looked up, so each caller must know what its kind yields.
            switch (kind) {
                // Kind 0 decodes the payload's GIF source into an animated drawable. The raw
                // source is wrapped in GifDelayFixingSource and buffered by Okio,
                // Movie.decodeStream reads it, and the options supply the bitmap config, scale and
                // request parameters.
                case 0: {
                    MovieGifDecoder gifDecoder = (MovieGifDecoder) payload;
                    FileSource fileSource = gifDecoder.source;
                    OptionsHolder options = gifDecoder.options;
                    BufferedSource bufferedSource = Okio.buffer(new GifDelayFixingSource(fileSource.getSource()));
                    Movie movie;
                    try {
                        movie = Movie.decodeStream(bufferedSource.inputStream());
                    } catch (Throwable throwable) {
                        // Rethrowing inside try-finally closes the buffered source first, passing
                        // the original failure to closeSafely, and then lets that same failure
                        // propagate.
                        try {
                            throw throwable;
                        } finally {
                            CloseableUtils.closeSafely(bufferedSource, throwable);
                        }
                    }
                    // On success the source is closed before the movie is checked, so it is
                    // released even when the check below fails.
                    bufferedSource.close();
                    // A null movie, or one whose width or height is zero or less, is reported
                    // through throwIllegalStateMessage; the return null runs only if that call
                    // returns.
                    if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                        IllegalStateHelper.throwIllegalStateMessage("Failed to decode GIF.");
                        return null;
                    }
                    Bitmap.Config config;
                    // RGB_565 is used only for an opaque movie when the options allow it.
                    // Otherwise the requested config is kept, with HARDWARE swapped for ARGB_8888;
                    // for example, a non-opaque movie that requests HARDWARE gets ARGB_8888.
                    if (movie.isOpaque() && options.allowRgb565) {
                        config = Bitmap.Config.RGB_565;
                    } else {
                        config = options.config;
                        if (config == Bitmap.Config.HARDWARE) {
                            config = Bitmap.Config.ARGB_8888;
                        }
                    }
                    Scale scale = options.scale;
                    RequestParameters parameters = options.parameters;
                    GifMovieDrawable moviedrawable = new GifMovieDrawable();
                    moviedrawable.movie = movie;
                    moviedrawable.config = config;
                    moviedrawable.scale = scale;
                    moviedrawable.paint = new Paint(3);
                    moviedrawable.callbacks = new ArrayList<>();
                    moviedrawable.srcBounds = new Rect();
                    moviedrawable.dstBounds = new Rect();
                    // Both scales start at 1 and repeatCount at -1 before any request parameter is
                    // read.
                    moviedrawable.softwareScale = 1.0f;
                    moviedrawable.hardwareScale = 1.0f;
                    moviedrawable.repeatCount = -1;
                    PixelOpacity parameters2 = PixelOpacity.UNCHANGED;
                    moviedrawable.pixelOpacity = parameters2;
                    if (config == Bitmap.Config.HARDWARE) {
                        Failures.fail("Bitmap config must not be hardware.");
                        return null;
                    }
                    // This store-store fence orders the field writes above before any later store
                    // that could publish the drawable to another thread; the same fence recurs
                    // below wherever an object is built and then handed on.
                    VarHandle.storeStoreFence();
                    Map map = parameters.entries;
                    Map entries = parameters.entries;
                    // If any of the four coil parameter keys checked in this chain is present, the
                    // chain ends in Checks.throwClassCast. The drawable is finished and returned
                    // only when all four keys are absent.
                    if (map.get("coil#repeat_count") == null) {
                        moviedrawable.repeatCount = -1;
                        if (entries.get("coil#animation_start_callback") == null) {
                            if (entries.get("coil#animation_end_callback") == null) {
                                if (entries.get("coil#animated_transformation") == null) {
                                    // With no animated transformation, the transformation picture
                                    // is cleared, opacity is reset to UNCHANGED and transformed is
                                    // set to false before invalidateSelf asks for a redraw.
                                    moviedrawable.transformationPicture = null;
                                    moviedrawable.pixelOpacity = parameters2;
                                    moviedrawable.transformed = false;
                                    moviedrawable.invalidateSelf();
                                    return new DrawableWithFlag(moviedrawable, false);
                                } else {
                                    Checks.throwClassCast();
                                    return null;
                                }
                            } else {
                                Checks.throwClassCast();
                                return null;
                            }
                        } else {
                            Checks.throwClassCast();
                            return null;
                        }
                    } else {
                        Checks.throwClassCast();
                        return null;
                    }
                }
                // Kinds 1, 7 and 19 each pass a fixed intent singleton to the payload view model's
                // onIntent and return Unit.
                case 1:
                    ((GroupChatViewModel) payload).onIntent(GroupChatScreenIntent.INSTANCE);
                    return Unit.INSTANCE;
                case 27: {
                    // Kind 27 only finishes the payload activity.
                    Activity activity = (ReactionsNotificationsActivity) payload;
                    int defaultValue = ReactionsNotificationsActivity.DEFAULT_VALUE;
                    activity.finish();
                    return Unit.INSTANCE;
                }
                case 7:
                    ((ListsListViewModel) payload).onIntent(ListsScreenIntent.INSTANCE);
                    return Unit.INSTANCE;
                case 19:
                    ((OpenMediaViewModel) payload).onIntent(OpenMediaScreenIntent.INSTANCE);
                    return Unit.INSTANCE;
                case 11: {
                    MentionsListView mentionsListView = (MentionsListView) payload;
                    // Nothing happens while chat is null. Otherwise an ALL mention, labeled with
                    // the localized R.string.all text, goes to mentionListener if one is set.
                    IChat chat = mentionsListView.chat;
                    if (chat != null) {
                        String string2 = mentionsListView.getContext().getString(R.string.all);
                        // This getClass() call serves only as a null check and throws
                        // NullPointerException on null; the same idiom recurs throughout invoke.
                        string2.getClass();
                        MentionItem input = new MentionItem(ChipView.MentionType.ALL, null, chat, string2, 2);
                        Function1 listener = mentionsListView.mentionListener;
                        if (listener != null) {
                            listener.invoke(input);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 23:
                    ((PreviewFragment) payload).sendItems();
                    return Unit.INSTANCE;
                case 12: {
                    // Kind 12 forwards to the composer's sendClickListener; when that listener is
                    // null, the call does nothing.
                    Function0 sendListener = ((MessageComposerView) payload).sendClickListener;
                    if (sendListener != null) {
                        sendListener.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 25:
                    ((ActionDispatcher2) payload).invoke();
                    return Unit.INSTANCE;
                case 28: {
                    // Kind 28 cancels a reply. The message is cleared and the view is set to GONE
                    // before onCancelReplyListener runs, so the listener already sees the
                    // cancelled state.
                    ReplyView replyView = (ReplyView) payload;
                    int s = ReplyView.DEFAULT_VALUE;
                    replyView.message = null;
                    replyView.setVisibility(View.GONE);
                    Function0 cancelListener = replyView.onCancelReplyListener;
                    if (cancelListener != null) {
                        cancelListener.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 17:
                    ((DispatchLambda) payload).invoke();
                    return Unit.INSTANCE;
                // Unlike the other listener cases, kind 13 does not null-check onDismissRequest,
                // so it must be set before this kind is invoked.
                case 13:
                    ((ComposeDialogWrapper) payload).onDismissRequest.invoke();
                    return Unit.INSTANCE;
                case 16: {
                    // Kind 16 builds and returns a NavHostController for the payload fragment. It
                    // needs the fragment attached: a null context is reported as an error instead.
                    NavHostFragment navHostFragment = (NavHostFragment) payload;
                    Context context = navHostFragment.getContext();
                    if (context != null) {
                        NavHostController navigator = new NavHostController(context);
                        // The controller gets the fragment as its lifecycle owner and the
                        // fragment's ViewModelStore before any navigator or graph is installed.
                        navigator.setLifecycleOwner(navHostFragment);
                        ModelStore viewModelStore = navHostFragment.getViewModelStore();
                        viewModelStore.getClass();
                        navigator.setViewModelStore(viewModelStore);
                        NavControllerCore controller = navigator.controller;
                        ListenerRegistry3 navigatorProvider = controller.navigatorProvider;
                        Context fragment3 = navHostFragment.requireContext();
                        fragment3.getClass();
                        FragmentManager childFragmentManager2 = navHostFragment.getChildFragmentManager();
                        childFragmentManager2.getClass();
                        // The first navigator added is a FragmentDialogNavigator bound to the
                        // fragment's context and child fragment manager, with an observer
                        // targeting it and empty restoredTags and transitioningFragments.
                        FragmentDialogNavigator dialogNavigator = new FragmentDialogNavigator();
                        dialogNavigator.context = fragment3;
                        dialogNavigator.fragmentManager = childFragmentManager2;
                        dialogNavigator.restoredTags = new LinkedHashSet<>();
                        NavLifecycleObserver observer = new NavLifecycleObserver(2);
                        observer.target = dialogNavigator;
                        VarHandle.storeStoreFence();
                        dialogNavigator.observer = observer;
                        dialogNavigator.transitioningFragments = new LinkedHashMap<>();

                        VarHandle.storeStoreFence();
                        navigatorProvider.addNavigator(dialogNavigator);
                        ListenerRegistry3 navigatorProvider1 = controller.navigatorProvider;
                        Context fragment2 = navHostFragment.requireContext();
                        fragment2.getClass();
                        FragmentManager childFragmentManager1 = navHostFragment.getChildFragmentManager();
                        childFragmentManager1.getClass();
                        int id = navHostFragment.getId();
                        // A fragment id of 0 or -1 is replaced by
                        // R.id.nav_host_fragment_container, so containerId is never either of
                        // those values.
                        if (id == 0 || id == -1) {
                            id = R.id.nav_host_fragment_container;
                        }
                        // The second navigator, ContainerFragmentNavigator, uses the same child
                        // fragment manager and containerId, and has an observer and a callback
                        // that both target it.
                        ContainerFragmentNavigator container2 = new ContainerFragmentNavigator();
                        container2.context = fragment2;
                        container2.fragmentManager = childFragmentManager1;
                        container2.containerId = id;
                        container2.savedIds = new LinkedHashSet<>();
                        container2.pendingOps = new ArrayList<>();
                        EntryObserver entryObserver = new EntryObserver(1);
                        entryObserver.target = container2;
                        VarHandle.storeStoreFence();
                        container2.observer = entryObserver;
                        EntryCallback entryCallback = new EntryCallback(9);
                        entryCallback.target = container2;
                        VarHandle.storeStoreFence();
                        container2.callback = entryCallback;

                        VarHandle.storeStoreFence();
                        navigatorProvider1.addNavigator(container2);
                        // Controller state saved under this key is consumed and restored first. A
                        // provider targeting the controller is then registered under the same key,
                        // so the state is saved again next time.
                        Bundle bundle = navHostFragment.getSavedStateRegistry()
                                .consumeRestoredState("android-support-nav:fragment:navControllerState");
                        if (bundle != null) {
                            navigator.restoreState(bundle);
                        }
                        StateRegistry savedStateRegistry = navHostFragment.getSavedStateRegistry();
                        SavedStateProviderImpl stateProvider = new SavedStateProviderImpl(3);
                        stateProvider.target = navigator;
                        VarHandle.storeStoreFence();
                        savedStateRegistry.registerProvider("android-support-nav:fragment:navControllerState", stateProvider);
                        // The graph id is handled the same way: a restored value overwrites field
                        // c, and a provider targeting the fragment is registered under the graph
                        // id key.
                        BaseBundle graphIdBundle = navHostFragment.getSavedStateRegistry()
                                .consumeRestoredState("android-support-nav:fragment:graphId");
                        if (graphIdBundle != null) {
                            navHostFragment.c = graphIdBundle.getInt("android-support-nav:fragment:graphId");
                        }
                        StateRegistry savedStateRegistry1 = navHostFragment.getSavedStateRegistry();
                        SavedStateProviderImpl graphIdProvider = new SavedStateProviderImpl(4);
                        graphIdProvider.target = navHostFragment;
                        VarHandle.storeStoreFence();
                        savedStateRegistry1.registerProvider("android-support-nav:fragment:graphId", graphIdProvider);
                        // A nonzero c inflates that graph with no start arguments. Otherwise the
                        // arguments' graph id and startDestinationArgs are used, and when there
                        // are no arguments or that id is 0, no graph is set.
                        int i1 = navHostFragment.c;
                        if (i1 != 0) {
                            navigator.controller.setGraph(((GraphInflater) navigator.navInflater.getValue()).inflate(i1), null);
                        } else {
                            Bundle bundle2 = navHostFragment.getArguments();
                            int argGraphId = 0;
                            if (bundle2 != null) {
                                argGraphId = bundle2.getInt("android-support-nav:fragment:graphId");
                            }
                            Bundle startArgs = null;
                            if (bundle2 != null) {
                                startArgs = bundle2.getBundle("android-support-nav:fragment:startDestinationArgs");
                            }
                            if (argGraphId != 0) {
                                navigator.controller.setGraph(((GraphInflater) navigator.navInflater.getValue()).inflate(argGraphId), startArgs);
                            }
                        }
                        return navigator;
                    } else {
                        IllegalStateHelper.throwIllegalStateMessage("NavController cannot be created before the fragment is attached");
                        return null;
                    }
                }
                case 3:
                    return androidx.compose.animation.core.f.k(((CoroutineContextProvider) payload).getCoroutineContext());
                case 6: {
                    // Kind 6 builds a new BaseInputConnection on the host view each time it is
                    // called, with fullEditor set to false.
                    View view2 = ((InputConnectionHost) payload).view;
                    return new BaseInputConnection(view2, false);
                }
                case 4: {
                    // Kind 4 looks up the input method service through the host view's context.
                    // The getClass() check throws if the service is null, and the result is then
                    // cast to InputMethodManager.
                    Object systemService = ((View) ((RendererOwner) payload).hostView)
                            .getContext()
                            .getSystemService("input_method");
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                }
                // Kinds 9, 10 and 26 each return what the payload's provider field supplies
                // through get(), cast to the type that kind expects.
                case 9:
                    return (LoadingDataRepository) ((LoadingDataViewModel) payload).provider.get();
                case 2: {
                    // Kind 2 maps the item type's ordinal to the same number for ordinals 0 to 3.
                    // Index starts at 2, so ordinal 2 keeps it; for example, ordinal 3 returns 3,
                    // and any larger ordinal reaches Failures.unreachable.
                    int index = 2;
                    int ordinal = ((TypedItem) payload).getType().ordinal();
                    switch (ordinal) {
                        case 0:
                            index = 0;
                            break;
                        case 1:
                            index = 1;
                            break;
                        case 2:
                            break;
                        case 3:
                            index = 3;
                            break;
                        default:
                            Failures.unreachable();
                            return null;
                    }
                    return index;
                }
                case 14: {
                    // Kind 14 returns the back stack entry's saved-state handle. This is allowed
                    // only once the entry is added and while its lifecycle is not DESTROYED, and
                    // each violation is reported with its own message.
                    BackStackEntry navStoreEntry = ((Wrapper2) payload).entry;
                    if (!navStoreEntry.added) {
                        IllegalStateHelper.throwIllegalStateMessage("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                        return null;
                    }
                    if (navStoreEntry.lifecycleRegistry.state != Lifecycle.State.DESTROYED) {
                        // The handle is read from an EntrySavedStateViewModel obtained from the
                        // entry's own store, using the entry's default factory.
                        return ((EntrySavedStateViewModel) ModelProviderCreator.createDefault(
                                        ModelProviderFactory.Companion,
                                        navStoreEntry.store,
                                        (DecoderFactory2) navStoreEntry.defaultFactory.getValue(),
                                        4)
                                .get(ImplLoader.instance.getOrCreateKotlinClass(EntrySavedStateViewModel.class)))
                                .handle;
                    } else {
                        IllegalStateHelper.throwIllegalStateMessage("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        return null;
                    }
                }
                case 10:
                    return (IAppSettings) ((AppSettingsHolder) payload).appSettings.get();
                case 15: {
                    // Kind 15 builds a deep-link request whose uriPattern is the payload string,
                    // unchanged.
                    String pattern = (String) payload;
                    DeepLinkRequestBuilder builder = new DeepLinkRequestBuilder();
                    builder.uriPattern = pattern;
                    return builder.build();
                }
                case 26:
                    return (IUsersLocalStore) ((MessageDeletionResolver) payload).repository.get();
                case 24:
                    return ProcessDataManagerImpl.c((UuidGenerator) payload);
                case 18: {
                    // Kind 18 creates a new OgPreferenceStore for the application each time it is
                    // called; nothing is cached here.
                    Application application = ((ApplicationHolder) payload).application;
                    OgPreferenceStore storage = new OgPreferenceStore(application);
                    return storage;
                }
                case 20:
                    // Kind 20 passes 24, 16 and the adapter's current float to Lerp.lerp and wraps
                    // the result as a DpValue.
                    return DpValue.of(Lerp.lerp(24.0f, 16.0f, ((FloatPropertyAdapter) payload).invoke()));
                case 22:
                    return PolymorphicSerializer.a((PolymorphicSerializer) payload);
                case 5: {
                    boolean z;
                    // Kind 5 yields false only when the database is in compatibility mode and not
                    // open. For example, compatibility mode while open, or no compatibility mode
                    // at all, yields true.
                    RoomDatabase roomDatabase = ((androidx.room.a) payload).a_3;
                    if (roomDatabase.inCompatibilityMode$room_runtime_release()
                            && !roomDatabase.isOpenInternal()) {
                        z = false;
                    } else {
                        z = true;
                    }
                    return z;
                }
                case 21:
                    // Kind 21 returns the payload's stored value as it is.
                    return ((HeldValueSource) payload).value;
                case 8: {
                    // Kind 8 runs the contacts setup on each call. Users are fetched only when
                    // contacts are not yet marked fetched and the handler version is at most 24,
                    // and the fetched flag is set only after fetchUsers returns.
                    InitialSetupManager initialSetupManager = (InitialSetupManager) payload;
                    ContactsSyncDependencies dependencies = initialSetupManager.dependencies;
                    dependencies.getClass();
                    Lazy usersHandlerLazy = (Lazy) dependencies.usersHandler;
                    Lazy localDataStoreLazy = (Lazy) dependencies.localDataStore;
                    try {
                        LocalDataStore localDataStore = (LocalDataStore) localDataStoreLazy.getValue();
                        localDataStore.getClass();
                        if (!localDataStore.isContactsFetched()) {
                            UsersHandler usersHandler = (UsersHandler) usersHandlerLazy.getValue();
                            usersHandler.getClass();
                            // For a version above 24 nothing is fetched and the flag stays false,
                            // so the same check repeats on the next call.
                            if (usersHandler.getVersion() <= 24) {
                                usersHandler = (UsersHandler) usersHandlerLazy.getValue();
                                usersHandler.getClass();
                                usersHandler.fetchUsers();
                                localDataStore = (LocalDataStore) localDataStoreLazy.getValue();
                                localDataStore.getClass();
                                localDataStore.setContactsFetched(true);
                            }
                        }
                    } catch (Exception throwable) {
                        throwable.printStackTrace();
                    }
                    Unit unit2 = Unit.INSTANCE;
                    // A LiveDataOperation2 carrying Unit is then subscribed with two
                    // SetupCallbacks, constructed with 0 and 1 and both targeting the manager;
                    // kind 8 itself returns Unit.
                    LiveDataOperation2 liveDataOperation2 = new LiveDataOperation2();
                    liveDataOperation2.data = unit2;
                    VarHandle.storeStoreFence();
                    SetupCallback firstCallback = new SetupCallback(0);
                    firstCallback.target = initialSetupManager;
                    VarHandle.storeStoreFence();
                    SetupCallback secondCallback = new SetupCallback(1);
                    secondCallback.target = initialSetupManager;
                    VarHandle.storeStoreFence();
                    liveDataOperation2.subscribe(firstCallback, secondCallback);
                    return unit2;
                }
                default:
                    return ResourceFileSystem.b((ResourceFileSystem) payload);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter is erased at run time, so the original throwable is thrown as
     * it is, even a checked one, with no throws clause needed at the call site. The
     * RuntimeException return type only lets callers write throw; the method never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
