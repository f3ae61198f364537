package unnamed

import com.melronix.media.data.datasource.FilePickerDataSource
import kotlinx.coroutines.flow.Flow

// Intents, state, events and collaborators of the file picker screen (FilePickerScreenViewModel).

/** What the file picker screen asks of its view model (SendingView: a file was picked). */
interface SendingTarget

object OpenMessages : SendingTarget

object OpenConversations : SendingTarget

/** The file picker's state before its repository has published anything. */
object FilePickerScreenViewState

/** One-off events of the file picker, collected by FilePickerScreenRouter. */
sealed class FilePickerScreenViewEvent {
    sealed class Navigate : FilePickerScreenViewEvent() {
        object NavigateToMessages : Navigate()

        object NavigateToConversations : Navigate()

        object NavigateToFixControls : Navigate()
    }
}

/** Maps what the file picker repository publishes to the screen's state. */
fun interface StateMapper {
    fun map(value: Any?): Any?
}

/** The file picker's repository: its data source and the flow it publishes. */
class FilePickerRepository(val dataSource: FilePickerDataSource, val dispatchingFlow: Flow<Any?>)

/** A file picker use case over the repository. */
class FilePickerUseCase(val flowWrapper: FilePickerRepository)
