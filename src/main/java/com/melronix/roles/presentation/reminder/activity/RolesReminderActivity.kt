/*
 * Hosts the roles reminder screen as a Compose activity whose fields Hilt injects. A
 * context-available listener set up in init injects avatarUtils and router once, through the
 * holder that componentManager creates lazily and caches. onCreate runs the base creation and
 * tells the holder before setting the content, and onDestroy tells the holder the activity is
 * gone. The view model factory is wrapped by DefaultViewModelFactories so view models can come
 * from the injection graph.
 */
package com.melronix.roles.presentation.reminder.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.melronix.roles.presentation.reminder.router.RolesReminderScreenRouter
import javax.inject.Inject
import unnamed.ActivityComponentHolder
import com.melronix.components.utils.AvatarUtils
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.RolesReminderContentLambda
import unnamed.RolesReminderActivityInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelProviderFactory

class RolesReminderActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * Volatile so that a holder written under the lock is seen by threads that read it without
     * locking.
     */
    @Volatile
    private var component: ActivityComponentHolder? = null
    private val componentLock: Any = Any()
    private var isInjected: Boolean = false
    override val defaultViewModelProviderFactory: ViewModelProviderFactory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    @Inject
    lateinit var avatarUtils: AvatarUtils

    @Inject
    lateinit var router: RolesReminderScreenRouter

    init {
        // Injects the fields once a context is available
        addOnContextAvailableListener {
            // The flag limits injection to one run even if the listener fires again.
            if (!isInjected) {
                isInjected = true
                (generatedComponent() as RolesReminderActivityInjector).inject(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate dispatches the context-available listener, so avatarUtils and router are
        // injected before setContent uses this activity.
        performCreate(savedInstanceState)
        setContent {
            // The lambda is given this activity before it is invoked with the current composer.
            RolesReminderContentLambda(0).apply { activity = this@RolesReminderActivity }.invoke(currentComposer, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the holder is told only once the base teardown is done.
        componentManager().onActivityDestroyed()
    }
    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    fun componentManager(): ActivityComponentHolder {
        if (this.component == null) {
            synchronized(this.componentLock) {
                // Checked again under the lock so that two threads passing the first check create
                // just one holder.
                if (this.component == null) {
                    this.component = ActivityComponentHolder(this)
                }
            }
        }
        return this.component as ActivityComponentHolder
    }

    fun performCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.componentManager().onActivityCreated()
    }
    companion object
}
