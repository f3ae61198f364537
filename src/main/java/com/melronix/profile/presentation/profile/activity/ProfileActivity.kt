/*
 * Hosts the profile screen in Compose. onCreate reads the user id extra, stored by
 * createProfileIntent under the same key, and hands it with the activity to
 * ProfileActivityContent. The router, image loader and avatar helper fields are filled through the
 * overridden inject(). Without the id, onCreate throws IllegalArgumentException and nothing is
 * shown.
 */
package com.melronix.profile.presentation.profile.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.melronix.profile.presentation.profile.router.ProfileRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.HiltComponentActivity
import androidx.activity.enableEdgeToEdge
import coil.ImageLoader
import unnamed.ProfileActivityContent
import com.melronix.components.utils.AvatarUtils
import unnamed.ProfileActivityInjector

/*
 * Entry point for the profile screen; requires the user id passed as an intent extra.
 */
@AndroidEntryPoint
class ProfileActivity : HiltComponentActivity() {

    /** Hilt's member injection of the fields below (HiltComponentActivity holds the activity component). */
    override fun inject() {
        (generatedComponent() as ProfileActivityInjector).injectProfileActivity(this)
    }

    @Inject
    lateinit var router: ProfileRouter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var avatarUtils: AvatarUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // getStringExtra returns null when the extra is missing or not a string, for example when
        // the activity is started without createProfileIntent.
        val userId = intent.getStringExtra(EXTRA_USER_ID)
        if (userId != null) {
            // The id goes into the content's title, and the composable is invoked directly with
            // the current composer.
            setContent { ProfileActivityContent(0).apply { activity = this@ProfileActivity; title = userId }.invoke(currentComposer, 0) }
        } else {
            throw IllegalArgumentException("User ID is required")
        }
    }


    companion object {
        private const val EXTRA_USER_ID = "extra_user_id"

        /** The intent that opens the profile of [userId]. */
        @JvmStatic
        fun createProfileIntent(context: Context, userId: String): Intent =
            Intent(context, ProfileActivity::class.java).putExtra(EXTRA_USER_ID, userId)

    }

}
