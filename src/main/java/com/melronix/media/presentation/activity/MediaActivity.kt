/*
 * Hosts the media screens in Compose. Hilt fills the routers, navigator and helpers through
 * inject(), and onCreate then draws edge to edge and hands this activity to MediaScreenContent,
 * which renders the UI. Reading any lateinit field before inject() has run throws
 * UninitializedPropertyAccessException.
 */
package com.melronix.media.presentation.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.core.view.WindowCompat
import com.melronix.media.presentation.camera.router.CameraScreenRouter
import com.melronix.media.presentation.filepicker.router.FilePickerRouter
import com.melronix.media.presentation.gallery.router.GalleryScreenRouter
import com.melronix.media.presentation.sending.router.SendingScreenRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.MediaNavigator
import unnamed.MediaScreenContent
import com.melronix.components.utils.AvatarUtils
import unnamed.RecipientList
import unnamed.HiltComponentActivity
import unnamed.MediaActivityInjector

/**
 * Activity hosting the media screens; holds the routers used to navigate
 * between them.
 */
@AndroidEntryPoint
class MediaActivity : HiltComponentActivity() {

    /** Hilt's member injection of the fields below (HiltComponentActivity holds the activity component). */
    override fun inject() {
        (generatedComponent() as MediaActivityInjector).injectMediaActivity(this)
    }

    /**
     * Hilt field injection needs non-private lateinit properties, so each of these stays unset
     * until inject() assigns it.
     */
    @Inject
    lateinit var cameraScreenRouter: CameraScreenRouter

    @Inject
    lateinit var galleryScreenRouter: GalleryScreenRouter

    @Inject
    lateinit var filePickerScreenRouter: FilePickerRouter

    @Inject
    lateinit var sendingScreenRouter: SendingScreenRouter

    @Inject
    lateinit var mapper: MediaNavigator

    @Inject
    lateinit var avatarUtils: AvatarUtils

    @Inject
    lateinit var mentionableEditText: RecipientList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off decor fitting lets content draw behind the system bars, so the composed UI
        // has to handle the insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            // The activity is assigned before the content is invoked, so it is already set when
            // MediaScreenContent first composes with the current composer.
            MediaScreenContent(0).apply { activity = this@MediaActivity }.invoke(currentComposer, 0)
        }
    }

    companion object
}
