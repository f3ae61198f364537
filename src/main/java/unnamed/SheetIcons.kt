package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melronix.messenger.R

/**
 * Icons of the sign-up avatar sheet's actions (UserDataScreenKt's TextActionButton icon slot), the
 * same drawables the account screen's avatar sheet uses.
 */
object SheetIcons {
    @JvmField
    val GALLERY: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_image), contentDescription = null) }

    @JvmField
    val CAMERA: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_camera_outline), contentDescription = null) }

    @JvmField
    val REMOVE: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_delete_outline), contentDescription = null) }
}
