package com.melronix.avatar.presentation.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.melronix.avatar.presentation.camera.router.CameraRouter
import com.melronix.avatar.presentation.cropping.router.CroppingScreenRouter
import com.melronix.avatar.presentation.gallery.router.GalleryRouter
import com.melronix.avatar.presentation.model.Screens
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AvatarScreenContent
import unnamed.ComposeContentHost
import unnamed.EdgeToEdgeUtils

@AndroidEntryPoint
class AvatarActivity : ComponentActivity() {

    @Inject
    lateinit var galleryRouter: GalleryRouter

    @Inject
    lateinit var cameraRouter: CameraRouter

    @Inject
    lateinit var croppingRouter: CroppingScreenRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before content is set, so the composed content is laid out
        // edge to edge from the first frame.
        EdgeToEdgeUtils.applyEdgeToEdge(this)
        // The start screen must arrive as a Parcelable under START_DESTINATION; a missing extra or
        // a null result throws IllegalStateException, so the activity cannot open without a
        // destination.
        val startScreen = intent.extras?.getParcelable(START_DESTINATION, Screens::class.java)
            ?: error("Start destination is required")
        ComposeContentHost.setContent(this) {
            // The injected routers are read here, inside onCreate after super.onCreate, where Hilt
            // has already filled the lateinit fields.
            AvatarScreenContent(startScreen, galleryRouter, cameraRouter, croppingRouter)
        }
    }

    companion object {
        private const val START_DESTINATION = "START_DESTINATION"
    }
}
