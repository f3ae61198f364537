package unnamed

import android.net.Uri
import com.melronix.media.presentation.gallery.viewmodel.PagerComponentItem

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
