package com.melronix.lists.presentation.listmembers.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import com.melronix.lists.presentation.listcirclemembers.router.ListCircleMembersRouter
import unnamed.ListMembersContent
import com.melronix.lists.presentation.listmembers.router.ListMembersRouter
import com.melronix.lists.presentation.listrolemembers.router.ListRoleMembersRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.melronix.components.utils.AvatarUtils as AvatarLoader
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ActivityComponentHolder
import unnamed.ListMembersActivityInjector

/**
 * Hilt injects the fields below before onCreate returns from super, so they are ready by the time
 * content is set.
 */
@AndroidEntryPoint
class ListMembersActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    /** The activity component (as RoleMembersActivity holds it): injects the fields below once a context is there. */
    @Volatile
    private var componentHolder: ActivityComponentHolder? = null
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as ListMembersActivityInjector).injectListMembersActivity(this)
            }
        }
    }

    private fun componentManager(): ActivityComponentHolder =
        componentHolder ?: synchronized(this) { componentHolder ?: ActivityComponentHolder(this).also { componentHolder = it } }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    @Inject lateinit var avatarUtils: AvatarLoader
    @Inject lateinit var listMembersRouter: ListMembersRouter
    @Inject lateinit var listCircleMembersRouter: ListCircleMembersRouter
    @Inject lateinit var listRoleMembersRouter: ListRoleMembersRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().onActivityCreated()
        // Called before setContent so the first composed frame already draws behind the system
        // bars.
        enableEdgeToEdge()
        setContent {
            ListMembersContent(0).apply { activity = this@ListMembersActivity }.invoke(currentComposer, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().onActivityDestroyed()
    }

    companion object
}
