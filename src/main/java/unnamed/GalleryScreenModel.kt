package unnamed

import android.net.Uri
import com.melronix.media.presentation.gallery.viewmodel.PagerComponentItem
import kotlinx.coroutines.flow.Flow

// State, intents and side effects of the media gallery screen (media GalleryScreenViewModel).

sealed class GalleryScreenState {
    /** Before the gallery's items have been read. */
    object Initial : GalleryScreenState()

    /** The selected pager items, and what a tap on one does. */
    class Content(
        val items: List<PagerComponentItem>,
        val onItemClick: (PagerComponentItem) -> Unit,
    ) : GalleryScreenState()
}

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

/** The gallery repository: the flow of the gallery pager's items and the gallery data source. */
class FlowWrapper(val flow: Flow<List<GalleryPagerItem>>, val dataSource: Any)

/** An item of the gallery's pager; isSelected marks the picked ones. */
interface GalleryPagerItem {
    val isSelected: Boolean
}

/** The gallery pager's selection: the tapped item, and a refresh of the pager after it changes. */
interface GallerySelection {
    var selected: PagerComponentItem?
    fun refresh()
}
