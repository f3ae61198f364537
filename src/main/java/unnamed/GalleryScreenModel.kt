package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.Flow

// Intents and side effects of the media gallery screen (media GalleryScreenViewModel).

sealed class GalleryScreenIntent {
    /** Media picked in the system gallery. */
    class SelectMedia(val mediaList: List<Uri>) : GalleryScreenIntent()

    object Back : GalleryScreenIntent()

    object Close : GalleryScreenIntent()
}

sealed class GalleryScreenSideEffect {
    /** The picked media were handed to the data source. */
    object MediaSet : GalleryScreenSideEffect()

    object NavigateBack : GalleryScreenSideEffect()

    object NavigateClose : GalleryScreenSideEffect()
}

/**
 * A gallery use case (GalleryScreenViewModel's gh, router, dataSourceHolder): its delegate is the
 * gallery repository, a FlowWrapper.
 */
interface DataSourceHolder {
    val delegate: Any
}

/** The gallery repository: the flow of what the gallery may pick (the data source's mediaFlow) and the gallery data source. */
class FlowWrapper(val flow: Flow<Any?>, val dataSource: Any)
