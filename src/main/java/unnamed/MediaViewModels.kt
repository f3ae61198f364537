/*
 * Builds the four media screen view models by index, and the camera framework they use, wiring
 * each data source by hand. Every screen gets the same QualityHolder from the node, and the
 * sending editor's data source keeps its items there, so media added on one screen is seen by
 * another. The sending screen receives many SendingEditorUseCase instances, each made for one role
 * over a single shared repository and data source.
 */
package unnamed

import android.graphics.Bitmap
import androidx.camera.core.SurfaceRequest
import androidx.core.content.ContextCompat
import androidx.media3.datasource.DataSourceBitmapLoader
import com.melronix.core.BroadcastHandler
import com.melronix.core.ChatsHandler
import com.melronix.core.entities.IPermissions
import com.melronix.media.data.datasource.FilePickerDataSource
import com.melronix.media.data.datasource.GalleryDataSource
import com.melronix.media.data.datasource.SendingDataSource
import com.melronix.media.data.framework.CameraFramework
import com.melronix.media.data.framework.CameraOrientationListener
import com.melronix.media.presentation.camera.viewmodel.CameraScreenViewModel
import com.melronix.media.presentation.filepicker.viewmodel.FilePickerScreenViewModel
import com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel
import com.melronix.media.presentation.sending.viewmodel.SendingScreenViewModel
import com.melronix.messenger.Application
import androidx.lifecycle.ViewModel
import com.melronix.components.utils.AvatarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.Executor

/**
 * The media screens' view models (MediaActivity: camera, gallery, file picker, sending; ViewModelComponentImpl 33-36)
 * from the application graph. The four share the graph's media items (QualityHolder, DependencyProvider 24): what
 * the camera, the gallery or the file picker adds is what the sending screen sends.
 */
internal object MediaViewModels {

    /**
     * index selects the screen: 0 is camera, 1 gallery, 2 file picker and 3 sending; any other
     * value throws AssertionError.
     */
    @JvmStatic
    fun create(index: Int, node: StateNode, application: Application): ViewModel {
        val items = node.qualityProvider.get() as QualityHolder
        return when (index) {
            0 -> {
                val framework = node.mediaFrameworkProvider.get() as CameraFramework
                val camera = cameraUseCase(framework)
                // One use case object fills every camera use case slot, since
                // CameraFrameworkUseCase implements all four interfaces. The lambda argument
                // returns its input unchanged.
                CameraScreenViewModel(Dispatchers.IO, camera, camera, camera, camera, camera, camera, camera, camera, camera,
                    camera, camera, camera, camera, camera, camera, camera, camera, camera, camera, { it },
                    object : FlashModeUiMapper {}, object : FocusPointMapper {})
            }
            1 -> {
                // The data source takes no constructor arguments, so all its dependencies are set
                // as fields, with the shared items as its scope.
                val gallery = GalleryDataSource()
                gallery.cacheDirectory = application.cacheDir
                gallery.contentResolver = application.contentResolver
                gallery.mediaList = DataSourceBitmapLoader(application)
                gallery.scope = items
                gallery.galleryRepository = DependencyProvider(node, 16)
                gallery.selectedMediaFlow = MutableStateFlow(emptyList<EditRequest>())
                // The screen shows its spacer until GalleryPermissionsLoader publishes what may be picked.
                gallery.mediaFlow = MutableStateFlow<Any?>(GalleryStateDefaults.DEFAULT)
                // One holder fills all three use case slots; it wraps the data source together
                // with the mediaFlow instance set just above.
                val holder = GalleryRepositoryHolder(FlowWrapper(gallery.mediaFlow, gallery))
                GalleryScreenViewModel(Dispatchers.IO, holder, holder, holder)
            }
            2 -> {
                // The same files flow goes to the data source and to the repository, so both work
                // on one stream.
                val files = MutableSharedFlow<Any?>()
                val source = FilePickerDataSource(application, application.contentResolver, items,
                    FilePickerDataSource::class.java.simpleName, MutableSharedFlow<ErrorMessage>(), files)
                val useCase = FilePickerUseCase(FilePickerRepository(source, files))
                FilePickerScreenViewModel(Dispatchers.IO, useCase, useCase, { FilePickerScreenViewState })
            }
            3 -> sendingViewModel(node, application, items)
            else -> throw AssertionError(index)
        }
    }

    /**
     * The media camera (DependencyProvider 23): the application, the shared media items, photo mode; configureCamera
     * finds the lens.
     */
    @JvmStatic
    fun cameraFramework(application: Application, items: QualityHolder): CameraFramework {
        // Starts in photo mode with an empty track and no surface request; captureMode and the
        // initial CameraUiState both say Photo, so the two agree.
        val framework = CameraFramework()
        framework.app = application
        framework.qualityHolder = items
        framework.captureMode = CaptureMode.Photo
        framework.uiState = MutableStateFlow(CameraUiState(CameraTrack(CaptureMode.Photo, "", false, false, emptyList()), null, false))
        // The main executor is looked up on the first use of executorLazy, not when the framework
        // is built.
        framework.executorLazy = lazy<Executor> { ContextCompat.getMainExecutor(application) }
        framework.surfaceRequest = MutableStateFlow<SurfaceRequest?>(null)
        // The listener reads framework.imageCapture through the lambda each time, so it gets
        // whatever imageCapture holds when it asks, not its current value.
        framework.orientationListener = CameraOrientationListener(application) { framework.imageCapture }
        return framework
    }

    /** One use case over the framework, whose camera states are what it publishes on uiState; closing hides the captured media's preview. */
    private fun cameraUseCase(framework: CameraFramework) =
        CameraFrameworkUseCase(MediaCameraRepository(framework, framework.uiState), framework.state) { framework.setPreviewVisible(false) }

    /**
     * The sending editor over one SendingDataSource: its state is the data source's; the chats come from the chats
     * handler, the avatars from the Compose avatar loader, edits are rendered by the graph's ImageEditor.
     */
    private fun sendingViewModel(node: StateNode, application: Application, items: QualityHolder): SendingScreenViewModel {
        // Chats and broadcasts are handed over as lambdas, so their providers are asked only when
        // the data source invokes them, and again on every invocation. Avatars and the image
        // editor are fetched now.
        val chats = DependencyProvider(node, 10)
        val broadcasts = DependencyProvider(node, 56)
        val source = SendingDataSource({ chats.get() as ChatsHandler }, { broadcasts.get() as BroadcastHandler }, application,
            DependencyProvider(node, 1).get() as AvatarUtils, DependencyProvider(node, 55).get() as ImageEditor)
        // The data source's items holder is the shared QualityHolder, so changeSelected and RESULT
        // write straight into it.
        source.sendingState = items
        val framework = node.mediaFrameworkProvider.get() as CameraFramework
        source.cameraFramework = framework
        val repository = MediaItemRepository(source)
        // Each call builds a new use case, and all of them share this repository and therefore
        // this data source.
        fun use(role: Int) = SendingEditorUseCase(repository, role)
        // ITEMS matches no branch of replace, update, submit, updateAll or execute, so any of
        // those calls on itemsOnly throws IllegalStateException.
        val itemsOnly = use(SendingEditorUseCase.ITEMS)
        // The screen's state before the chat's values are loaded (MediaLoadRequested): no chat, no items, tools closed.
        source.sendingStateFlow.value = SendingUiState("", 0, false, emptyList(), false, false, null, emptyList(),
            BrushSettings(30f, android.graphics.Color.BLACK, false), SendingToolbarState(false), OverlayState(false), ControlsState(false, false),
            emptyList())
        // The flow already holds its starting state, with the brush disabled until a DRAW
        // replace(true). publish does nothing while the value is null, so without that state no
        // mode switch would show.
        val state = source.sendingStateFlow as MutableStateFlow<SendingUiState>
        // The same state flow is passed twice. The camera use case built here hides the camera's
        // preview when executed, over the same framework the sending data source holds.
        return SendingScreenViewModel(
            use(SendingEditorUseCase.CROP), use(SendingEditorUseCase.ROTATE), use(SendingEditorUseCase.BLUR_PATH),
            use(SendingEditorUseCase.BLUR_BOUNDS), itemsOnly, itemsOnly, use(SendingEditorUseCase.DRAW), use(SendingEditorUseCase.BLUR),
            use(SendingEditorUseCase.TEXT), use(SendingEditorUseCase.CROP), itemsOnly, use(SendingEditorUseCase.LOADING), itemsOnly, itemsOnly,
            use(SendingEditorUseCase.RESULT), use(SendingEditorUseCase.CROP),
            object : DrawPathMapper {}, object : TextItemMapper {}, { it }, { it.weight }, object : CropMapper {},
            object : BlurPathMapper {}, { MentionSpan(it.id, it.startPosition) }, { it },
            MutableStateFlow<Any?>(null), state, MutableStateFlow<Any>(NoEffect.INSTANCE), Dispatchers.IO, state, itemsOnly,
            MutableStateFlow<Any>(NoEffect.INSTANCE), use(SendingEditorUseCase.SELECTION), itemsOnly, itemsOnly, itemsOnly,
            cameraUseCase(framework), use(SendingEditorUseCase.DRAW), itemsOnly, itemsOnly, itemsOnly, itemsOnly, itemsOnly,
            itemsOnly, itemsOnly, use(SendingEditorUseCase.TEXT), itemsOnly, itemsOnly, itemsOnly, use(SendingEditorUseCase.TEXT_INPUT),
            use(SendingEditorUseCase.BLUR), use(SendingEditorUseCase.CROP), use(SendingEditorUseCase.SELECTION),
            use(SendingEditorUseCase.RESET), use(SendingEditorUseCase.CLEAR_ALL))
    }
}
