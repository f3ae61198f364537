package com.melronix.media.data.model

/**
 * One entry of a media item's blur history (SendingDataSource.bitmapCache, keyed by the item's
 * position): MANUAL is a blur stroke drawn by hand (undo drops the last blur path), AUTOMATIC the
 * detected face areas blurred at once (undo clears all blur areas).
 */
enum class BlurActionType {
    MANUAL,
    AUTOMATIC,
}
