package com.melronix.roles.presentation.members.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.melronix.roles.presentation.members.router.RoleMembersScreenRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.RoleMembersActivityContent
import com.melronix.components.utils.AvatarUtils
import unnamed.HiltComponentActivity
import unnamed.RoleMembersActivityInjector

/**
 * RoleMembersActivity — hosts the members list screen for a selected role.
 * It is responsible for:
 * - injecting dependencies via Hilt
 * - enabling edge-to-edge rendering
 * - setting up the Compose UI tree
 */
@AndroidEntryPoint
class RoleMembersActivity : HiltComponentActivity() {

    /** Hilt's member injection of the fields below (HiltComponentActivity holds the activity component). */
    override fun inject() {
        (generatedComponent() as RoleMembersActivityInjector).injectRoleMembersActivity(this)
    }

    /**
     * Hilt fills these fields in super.onCreate, so they must not be read before that call.
     */
    @Inject
    lateinit var screenConfig: AvatarUtils

    @Inject
    lateinit var router: RoleMembersScreenRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must come first so that injection and ComponentActivity setup happen
        // before the content is built.
        super.onCreate(savedInstanceState)

        // Initialize edge-to-edge rendering (draw behind status/navigation bars)
        enableEdgeToEdge()

        // Set up Compose UI tree
        setContent {
            // The activity is passed in so the content can reach the injected fields, which are
            // set by this point.
            RoleMembersActivityContent(this@RoleMembersActivity)
        }
    }

    companion object
}
