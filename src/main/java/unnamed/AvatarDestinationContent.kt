package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.melronix.avatar.presentation.camera.components.CameraComposablesKt
import com.melronix.avatar.presentation.camera.viewmodel.CameraScreenViewModel
import com.melronix.avatar.presentation.cropping.components.CroppingComposables
import com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel
import com.melronix.avatar.presentation.gallery.components.GalleryComposables
import com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel
import com.melronix.avatar.presentation.model.Screens

/**
 * Content of the avatar flow's navigation destinations (the graph MultiCaseLambda case 5 builds for
 * AvatarControllerScreen): each destination shows its screen with the one view model it was given.
 * Kind 1 is the gallery, 2 the camera, any other the cropping screen, which takes the image path
 * from its route.
 */
class AvatarDestinationContent(private val kind: Int) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    @JvmField
    var captureOne: Any? = null

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (kind) {
            1 -> GalleryComposables.GalleryScreen(captureOne as GalleryScreenViewModel, composer, 0)
            2 -> CameraComposablesKt.CameraScreen(captureOne as CameraScreenViewModel, composer, 0)
            else -> CroppingComposables.CroppingScreen(
                captureOne as CroppingScreenViewModel,
                entry.toRoute<Screens.CroppingScreen>().imagePath,
                composer,
                0
            )
        }
    }
}
