package com.melronix.roles.presentation.reminder.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.melronix.roles.presentation.reminder.component.RolesReminderScreen
import com.melronix.roles.presentation.reminder.router.RolesReminderScreenRouter
import javax.inject.Inject
import unnamed.ActivityComponentHolder
import com.melronix.components.utils.AvatarUtils as AvatarLoader
import unnamed.ComponentHolder
import unnamed.ComposeActivityContent
import unnamed.RolesReminderActivityInjector
import unnamed.ViewModelFactories
import unnamed.ViewModelProviderFactory

class RolesReminderActivity : ComponentActivity(), ComponentHolder {
    @Volatile
    private var component: ActivityComponentHolder? = null
    /**
     * Guards only the lazy creation in componentManager; the volatile field lets the unlocked
     * first check see a fully published holder.
     */
    private val componentLock: Any = Any()
    private var isInjected: Boolean = false
    override fun getDefaultViewModelProviderFactory(): ViewModelProviderFactory =
        ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory())

    @Inject
    lateinit var modelFactory: AvatarLoader

    @Inject
    lateinit var router: RolesReminderScreenRouter

    init {
        // Injects the fields once a context is available
        addOnContextAvailableListener {
            // Context-available listeners can fire again after the activity is re-attached, so the
            // flag keeps injection to a single run.
            if (!isInjected) {
                isInjected = true
                (generatedComponent() as RolesReminderActivityInjector).inject(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContent, since it calls super.onCreate and starts the component
        // holder that supplies the injected router.
        performCreate(savedInstanceState)
        ComposeActivityContent.setContent(this) {
            RolesReminderScreen(router = router)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy so the holder is told only once the activity itself has
        // finished tearing down.
        componentManager().onActivityDestroyed()
    }
    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    fun componentManager(): ActivityComponentHolder {
        // Double-checked locking: the outer check skips the lock once the holder exists, the inner
        // one stops two threads both creating it.
        if (this.component == null) {
            synchronized(this.componentLock) {
                if (this.component == null) {
                    this.component = ActivityComponentHolder(this)
                }
            }
        }
        // Never null here, because the block above assigns it whenever it was still unset.
        return this.component as ActivityComponentHolder
    }

    fun performCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.componentManager().onActivityCreated()
    }
    companion object
}
