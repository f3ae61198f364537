/*
 * Builds the media flow as one composable step: it obtains five view models from the current
 * ViewModelStoreOwner, then reads three remembered slots in a fixed order (a composition coroutine
 * scope, a one-time router starter, a graph builder) and hosts a NavHost starting at screen. The
 * routers' collectors run in the remembered scope, which the composition cancels when the flow
 * leaves it. The remembered-slot reads must keep the same order on every pass, because the
 * composer matches them by position in its slot table; adding, removing or reordering one shifts
 * what the others read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;
import com.melronix.chat.presentation.chatselection.viewmodel.ChatSelectionViewModel;
import com.melronix.components.utils.AvatarUtils;
import com.melronix.media.presentation.camera.router.CameraScreenRouter;
import com.melronix.media.presentation.camera.viewmodel.CameraScreenViewModel;
import com.melronix.media.presentation.filepicker.router.FilePickerRouter;
import com.melronix.media.presentation.filepicker.viewmodel.FilePickerScreenViewModel;
import com.melronix.media.presentation.gallery.router.GalleryScreenRouter;
import com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel;
import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;
import com.melronix.media.presentation.sending.router.SendingScreenRouter;
import com.melronix.media.presentation.sending.viewmodel.SendingScreenViewModel;
import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The media flow MediaActivity shows (MediaScreenContent): creates the camera, gallery, file-picker,
 * sending and chat-selection view models, starts each screen's router with the navigation controller
 * and its view model, and hosts the graph MediaScreenRegistrar builds, starting at screen. Built on
 * the same plan as the avatar flow (AvatarControllerScreenKt).
 */
public final class MediaNavigation {
    private MediaNavigation() {
    }

    /**
     * The last two parameters are the caller's composer and change mask; the other fourteen are
     * copied into the restart lambda so a recomposition calls this method again with the same
     * arguments.
     */
    public static final void setup(AvatarUtils avatarUtils, Screens screen, CameraScreenRouter cameraRouter,
            GalleryScreenRouter galleryRouter, FilePickerRouter filePickerRouter, SendingScreenRouter sendingRouter,
            RecipientList recipients, String chatId, List mentions, String message, String replyId,
            MessageType messageType, boolean videoEnabled, String attachmentPath, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes below, which lets the composer rerun
        // only this method; the two calls must stay paired.
        composerImpl.startRestartGroup(-1623409172);
        CameraScreenViewModel cameraViewModel = (CameraScreenViewModel) obtain(CameraScreenViewModel.class, composerImpl);
        GalleryScreenViewModel galleryViewModel = (GalleryScreenViewModel) obtain(GalleryScreenViewModel.class, composerImpl);
        FilePickerScreenViewModel filePickerViewModel = (FilePickerScreenViewModel) obtain(FilePickerScreenViewModel.class, composerImpl);
        SendingScreenViewModel sendingViewModel = (SendingScreenViewModel) obtain(SendingScreenViewModel.class, composerImpl);
        ChatSelectionViewModel chatSelectionViewModel = (ChatSelectionViewModel) obtain(ChatSelectionViewModel.class, composerImpl);
        Object empty = Composer.Companion.getEmpty();
        // The routers run in one scope kept across recompositions.
        Object rememberedScope = composerImpl.rememberedValue();
        // Composer.Empty marks the first composition at this slot; afterwards the stored scope is
        // returned and reused.
        if (rememberedScope == empty) {
            rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
            composerImpl.updateRememberedValue(rememberedScope);
        }
        CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
        // No extra navigators are added beyond the ones rememberNavController installs itself.
        NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composerImpl, 0);
        // Each router is started once, when the flow is first shown.
        Object rememberedStart = composerImpl.rememberedValue();
        // Built only on the first composition, so the starter keeps the first pass's routers, view
        // models, screen and messageType; later changes to those arguments never reach it.
        if (rememberedStart == empty) {
            RouterStart start = new RouterStart();
            start.coroutineScope = coroutineScope;
            start.navController = navController;
            start.screen = screen;
            start.messageType = messageType;
            start.cameraRouter = cameraRouter;
            start.galleryRouter = galleryRouter;
            start.filePickerRouter = filePickerRouter;
            start.sendingRouter = sendingRouter;
            start.cameraViewModel = cameraViewModel;
            start.galleryViewModel = galleryViewModel;
            start.filePickerViewModel = filePickerViewModel;
            start.sendingViewModel = sendingViewModel;
            // Orders the field writes before the object becomes reachable through the slot table,
            // so a reader never sees a half-filled starter.
            VarHandle.storeStoreFence();
            rememberedStart = start;
            composerImpl.updateRememberedValue(rememberedStart);
        }
        // Keyed on Unit, the effect runs once each time this group enters composition and is not
        // restarted by recompositions.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedStart, composerImpl, 0);
        // The graph is rebuilt only when one of the view models changes.
        boolean viewModelsChanged = composerImpl.changedInstance(cameraViewModel) | composerImpl.changedInstance(galleryViewModel)
                | composerImpl.changedInstance(filePickerViewModel) | composerImpl.changedInstance(sendingViewModel)
                | composerImpl.changedInstance(chatSelectionViewModel);
        Object graphBuilder = composerImpl.rememberedValue();
        // Only a changed view-model instance triggers a rebuild; if just chatId, the caption, the
        // mentions, replyId, attachmentPath or videoEnabled change, the old builder keeps its
        // earlier values. Several arguments land in fields named differently, such as videoEnabled
        // in cameraAvailable and mentions in attachments.
        if (viewModelsChanged || graphBuilder == empty) {
            MediaScreenRegistrar registrar = new MediaScreenRegistrar();
            registrar.cameraViewModel = cameraViewModel;
            registrar.cameraAvailable = videoEnabled;
            registrar.galleryViewModel = galleryViewModel;
            registrar.filePickerViewModel = filePickerViewModel;
            registrar.mediaState = avatarUtils;
            registrar.screen = screen;
            registrar.messageType = messageType;
            registrar.recipients = recipients;
            registrar.sendingViewModel = sendingViewModel;
            registrar.chatSelectionViewModel = chatSelectionViewModel;
            registrar.chatId = chatId;
            registrar.caption = message;
            registrar.attachments = mentions;
            registrar.text = replyId;
            registrar.title = attachmentPath;
            VarHandle.storeStoreFence();
            graphBuilder = registrar;
            composerImpl.updateRememberedValue(graphBuilder);
        }
        // Only the controller, the start destination, the modifier and the graph are given; the
        // alignment, route, type map and transitions keep their defaults (bits 3 to 10).
        NavHostKt.NavHost(navController, screen, Modifier.Companion, null, null, null, null, null, null, null, null,
                (Function1) graphBuilder, composerImpl, 0, 0, 2040);
        // endRestartGroup returns null when nothing read here can invalidate the group; then no
        // restart lambda is registered.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The lambda holds all fourteen arguments under its own field names; when invoked it
            // reruns setup with them.
            MediaScreenLambda restart = new MediaScreenLambda();
            restart.navigator = avatarUtils;
            restart.screen = screen;
            restart.cameraRouter = cameraRouter;
            restart.galleryRouter = galleryRouter;
            restart.filePickerRouter = filePickerRouter;
            restart.sendingRouter = sendingRouter;
            restart.sendCallback = recipients;
            restart.caption = chatId;
            restart.mediaItems = mentions;
            restart.chatId = message;
            restart.messageId = replyId;
            restart.messageType = messageType;
            restart.forward = videoEnabled;
            restart.text = attachmentPath;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /** hiltViewModel() for the current ViewModelStoreOwner, as AvatarControllerScreenKt obtains its view models. */
    private static ViewModel obtain(Class viewModelClass, ComposerImpl composerImpl) {
        // Without a LocalViewModelStoreOwner there is nowhere to keep the view model, so
        // composition fails here instead of creating an unowned instance.
        ViewModelStoreOwner owner = ViewModelStoreOwners.current(composerImpl);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory factory = ViewModelFactories.create(owner, composerImpl);
        // Owners that offer default creation extras pass them on (for example saved-state
        // arguments); others fall back to the empty extras.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // The Java class is turned into a Kotlin class because the provider call takes a KClass;
        // obtainViewModel gets the owner, factory and extras to look up or create the instance.
        return ComposeListUtils.obtainViewModel(ImplLoader.instance.getOrCreateKotlinClass(viewModelClass), owner, factory, extras, composerImpl);
    }

    /** The launched effect that starts the four routers (each launches its own collector in the scope). */
    static final class RouterStart implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        CoroutineScope coroutineScope;
        NavHostController navController;
        Screens screen;
        MessageType messageType;
        CameraScreenRouter cameraRouter;
        GalleryScreenRouter galleryRouter;
        FilePickerRouter filePickerRouter;
        SendingScreenRouter sendingRouter;
        CameraScreenViewModel cameraViewModel;
        GalleryScreenViewModel galleryViewModel;
        FilePickerScreenViewModel filePickerViewModel;
        SendingScreenViewModel sendingViewModel;

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            // The scope argument from LaunchedEffect is ignored; the remembered composition scope
            // is used, so the routers' collectors are tied to the composition rather than to this
            // effect.
            cameraRouter.init(coroutineScope, navController, cameraViewModel);
            galleryRouter.init(coroutineScope, navController, galleryViewModel);
            filePickerRouter.init(coroutineScope, navController, filePickerViewModel);
            // Only the sending router also receives the start screen and the message type.
            sendingRouter.init(coroutineScope, navController, screen, messageType, sendingViewModel);
            return Unit.INSTANCE;
        }
    }
}
