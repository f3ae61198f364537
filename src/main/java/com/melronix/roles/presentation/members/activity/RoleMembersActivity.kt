package com.melronix.roles.presentation.members.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.melronix.roles.presentation.members.router.RoleMembersScreenRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.RoleMembersActivityContent
import com.melronix.components.utils.AvatarUtils as ScreenConfig
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ActivityComponentHolder
import unnamed.RoleMembersActivityInjector

/**
 * RoleMembersActivity — hosts the members list screen for a selected role.
 * It is responsible for:
 * - injecting dependencies via Hilt
 * - enabling edge-to-edge rendering
 * - setting up the Compose UI tree
 */
@AndroidEntryPoint
class RoleMembersActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    /** The activity component (as ChatMembersActivity holds it): injects the fields below once a context is there. */
    @Volatile
    private var componentHolder: ActivityComponentHolder? = null
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as RoleMembersActivityInjector).injectRoleMembersActivity(this)
            }
        }
    }

    private fun componentManager(): ActivityComponentHolder =
        componentHolder ?: synchronized(this) { componentHolder ?: ActivityComponentHolder(this).also { componentHolder = it } }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Hilt fills these fields in super.onCreate, so they must not be read before that call.
     */
    @Inject
    lateinit var screenConfig: ScreenConfig

    @Inject
    lateinit var router: RoleMembersScreenRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must come first so that injection and ComponentActivity setup happen
        // before the content is built.
        super.onCreate(savedInstanceState)
        componentManager().onActivityCreated()

        // Initialize edge-to-edge rendering (draw behind status/navigation bars)
        enableEdgeToEdge()

        // Set up Compose UI tree
        setContent {
            // The activity is passed in so the content can reach the injected fields, which are
            // set by this point.
            RoleMembersActivityContent(this@RoleMembersActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().onActivityDestroyed()
    }

    companion object
}
