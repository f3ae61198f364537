package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.melronix.core.entities.IPermissions
import com.melronix.core.utils.TWFileProvider
import com.melronix.twandroid.Melronix
import java.io.File

/**
 * Avatar gallery screen model (avatar GalleryScreenViewModel and GalleryComposables): state, intents
 * and the effects the gallery router reacts to.
 */
interface GalleryState

/** Before the gallery settings are loaded. */
data object GalleryInitialState : GalleryState

/** Java face of the state shown before the first emission. */
object GalleryStateDefaults {
    @JvmField
    val INITIAL: GalleryState = GalleryInitialState

    @JvmField
    val DEFAULT: GalleryState = GalleryInitialState
}

/** Whether the gallery may be opened (the organisation's allowAccessPhotos permission). */
data class GallerySettings(@JvmField val enabled: Boolean)

sealed interface GalleryIntent

data object LoadGalleryIntent : GalleryIntent

/** An image was picked from the system picker. */
data class ImagePickedIntent(val uri: Uri) : GalleryIntent

data object PrimaryActionIntent : GalleryIntent

data object SecondaryActionIntent : GalleryIntent

/** Effect: the picked image was copied to path. */
data class ImagePathEffect(val path: String)

data object PrimaryActionEffect

data object SecondaryActionEffect

/** What the gallery view model reads from the app: permissions, content resolver, cache dir. */
class GalleryEnvironment(private val context: Context) {
    val permissions: IPermissions
        get() = Melronix.permissions()

    val contentResolver: ContentResolver
        get() = context.contentResolver

    val cacheDir: File
        get() = context.cacheDir

    val fileProviderAuthority: String
        get() = TWFileProvider.getAuthorities(context)
}

class GalleryComponent(val environment: GalleryEnvironment)

/** The gallery view model's dependencies (`dependencies.component.environment`). */
class GalleryDependencies(val component: GalleryComponent)
