/*
 * Renders the avatar flow in Compose, starting at a screen that must be passed in the launch
 * extras. Hilt fills the three router fields through inject() before they are read. The activity
 * hands itself and the start screen to AvatarScreenContent and invokes it inside setContent.
 * Launching without the START_DESTINATION extra fails during onCreate.
 */
package com.melronix.avatar.presentation.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import com.melronix.avatar.presentation.camera.router.CameraRouter
import com.melronix.avatar.presentation.cropping.router.CroppingScreenRouter
import com.melronix.avatar.presentation.gallery.router.GalleryRouter
import com.melronix.avatar.presentation.model.Screens
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AvatarScreenContent
import unnamed.HiltComponentActivity
import unnamed.AvatarActivityInjector

@AndroidEntryPoint
class AvatarActivity : HiltComponentActivity() {

    /** Hilt's member injection of the fields below (HiltComponentActivity holds the activity component). */
    override fun inject() {
        (generatedComponent() as AvatarActivityInjector).injectAvatarActivity(this)
    }

    @Inject
    lateinit var galleryScreenRouter: GalleryRouter

    @Inject
    lateinit var cameraScreenRouter: CameraRouter

    @Inject
    lateinit var croppingScreenRouter: CroppingScreenRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // This is the class-typed getParcelable overload, which exists from API 33; a missing
        // extra gives null, and the elvis throws IllegalStateException.
        val startScreen = intent.extras?.getParcelable(START_DESTINATION, Screens::class.java)
            ?: error("Start destination is required")
        setContent {
            AvatarScreenContent(0).apply { activity = this@AvatarActivity; screen = startScreen }.invoke(currentComposer, 0)
        }
    }

    companion object {
        /**
         * Any code that launches this activity must put the Screens value under this same key.
         */
        private const val START_DESTINATION = "START_DESTINATION"
    }
}
