package unnamed

import com.melronix.media.presentation.model.Screens

/**
 * Maps the screen MediaActivity was asked to open to its navigation destination.
 */
class MediaNavigator {
    fun toScreen(type: InitialScreenType): Screens = when (type) {
        InitialScreenType.CAMERA -> Screens.CameraScreen
        InitialScreenType.GALLERY -> Screens.GalleryScreen
        InitialScreenType.FILE_PICKER -> Screens.FilePickerScreen
        InitialScreenType.SENDING -> Screens.SendingScreen
    }
}
