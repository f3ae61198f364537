package unnamed

import androidx.activity.result.contract.ActivityResultContracts

/**
 * The media gallery's picker contract (GalleryComponentKt): the system photo picker for several
 * photos/videos, with the library's default item limit (Java cannot call that default itself).
 */
class PickMediaContract : ActivityResultContracts.PickMultipleVisualMedia()
