package unnamed

import com.melronix.media.data.datasource.SendingDataSource
import kotlinx.coroutines.flow.Flow

// The media screens' repositories and use cases (camera, gallery, sending), as ViewModelComponentImpl builds them
// for CameraScreenViewModel, GalleryScreenViewModel and SendingScreenViewModel.

/** The media camera's repository: its framework (a media CameraFramework) and the framework's camera states. */
class MediaCameraRepository(framework: Any, override val cameraStates: Flow<Any?>) : CameraFrameworkRepository {
    override val frameworkRef = FrameworkRef(framework)
}

/**
 * A media camera use case over the camera repository: execute() closes the camera's preview of the captured media,
 * dispatch(effect) publishes the effect as the camera's state.
 */
class CameraFrameworkUseCase(override val repository: MediaCameraRepository, private val state: kotlinx.coroutines.flow.MutableStateFlow<Any?>,
                         private val closePreview: () -> Unit) : CameraUseCase, CameraActionUseCase, CameraModeUseCase, CameraEventUseCase {
    override fun execute() = closePreview()

    override fun dispatch(effect: Any) {
        state.value = effect
    }
}

/** A gallery use case: its delegate is the gallery repository (a FlowWrapper over the gallery data source). */
class GalleryRepositoryHolder(override val delegate: Any) : DataSourceHolder

/**
 * A use case of the sending editor over the media items' repository (a SendingDataSource): [role] is the screen state
 * it changes. replace switches a mode (draw: the brush; text and blur: the selected item's flag) or the loading
 * overlay; update, submit and updateAll set a value of the selected item; execute closes a tool, resets, clears or
 * turns the selected item's edits. RESULT submits a media item that another screen handed back (ResultReceived).
 * ITEMS: a use case the screen reads only for its repository.
 */
class SendingEditorUseCase(override val repository: MediaItemRepository, private val role: Int) :
    EditorUseCase, SelectionUseCase, StateUseCase, UpdateUseCase {

    private val source: SendingDataSource
        get() = repository.dataSource as SendingDataSource

    /** Replaces the published state by [change] of it (nothing while the screen has not started). */
    private fun publish(change: (SendingUiState) -> SendingUiState) {
        val state = source.sendingStateFlow.value ?: return
        source.sendingStateFlow.value = change(state)
    }

    /** Replaces the selected item by [change] of it, in the holder and in the published state. */
    private fun changeSelected(change: (EditRequest) -> EditRequest) {
        val holder = source.sendingState
        holder.items = holder.items.mapIndexed { index, item -> if (index == source.selectedIndex) change(item) else item }
        publish { it.copy(items = holder.items) }
    }

    override fun replace(value: Boolean) {
        when (role) {
            DRAW -> publish { it.copy(brush = it.brush.copy(isEnabled = value)) }
            TEXT -> changeSelected { it.copy(isTextEnabled = value) }
            BLUR -> changeSelected { it.copy(isBlurEnabled = value) }
            LOADING -> publish { it.copy(overlay = OverlayState(value)) }
            // crop mode has no counterpart in the state (SendingEditorModes.crop): nothing opens or closes
            CROP -> Unit
            else -> throw IllegalStateException("replace: role $role")
        }
    }

    override fun update(value: Any?) {
        when (role) {
            TEXT_INPUT -> changeSelected { it.copy(text = value as String) }
            SELECTION -> {
                source.selectedIndex = value as Int
                publish { it.copy(selectedIndex = value) }
            }
            CROP -> {
                val area = value as CropArea
                changeSelected { it.copy(crop = CropInfo(area.bounds, area.rotation, it.crop.flip), isCropped = true) }
            }
            else -> throw IllegalStateException("update: role $role")
        }
    }

    override fun submit(value: Any?) {
        when (role) {
            BLUR_PATH -> changeSelected { it.copy(pathItems = it.pathItems + value) }
            RESULT -> {
                val holder = source.sendingState
                holder.items = holder.items + (value as EditRequest)
                publish { it.copy(items = holder.items) }
            }
            // the crop slider: the selected item's rotation
            CROP -> changeSelected { it.copy(crop = it.crop.copy(rotation = value as Float), isCropped = true) }
            else -> throw IllegalStateException("submit: role $role")
        }
    }

    override fun updateAll(values: List<Any?>) {
        when (role) {
            BLUR_BOUNDS -> changeSelected { item -> item.copy(circleItems = values.map { it as android.graphics.Rect }) }
            else -> throw IllegalStateException("updateAll: role $role")
        }
    }

    override fun execute() {
        when (role) {
            // a tool's done: the mode closes
            DRAW -> replace(false)
            TEXT -> replace(false)
            BLUR -> replace(false)
            CROP -> replace(false)
            RESET -> {
                source.resetCrop()
                publish { it.copy(items = source.sendingState.items) }
            }
            CLEAR_ALL -> changeSelected {
                it.copy(strokes = emptyList(), texts = emptyList(), crop = CropInfo(), isCropped = false, pathItems = emptyList(), circleItems = emptyList())
            }
            ROTATE -> changeSelected { it.copy(crop = it.crop.copy(rotation = (it.crop.rotation + 90f) % 360f), isCropped = true) }
            else -> throw IllegalStateException("execute: role $role")
        }
    }

    companion object {
        const val DRAW = 0
        const val TEXT = 1
        const val BLUR = 2
        const val LOADING = 3
        const val TEXT_INPUT = 4
        const val SELECTION = 5
        const val CROP = 6
        const val BLUR_PATH = 7
        const val BLUR_BOUNDS = 8
        const val ITEMS = 9
        const val RESET = 10
        const val CLEAR_ALL = 11
        const val ROTATE = 12
        const val RESULT = 13
    }
}
