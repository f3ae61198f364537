/*
 * Shows a Compose screen for the chat id taken from the intent extras. The screen is drawn inside
 * a full-size rectangular Surface. A lazily built ActivityComponentHolder supplies the generated
 * component. It is told when the activity is created and when it is destroyed, and these two calls
 * bracket the activity's life. The ViewModel factory wraps the default one through
 * DefaultViewModelFactories. A listener registered in the constructor receives the activity once a
 * context is available.
 */
package com.melronix.messenger.reactions

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.ViewModelProvider
import unnamed.ActivityComponentHolder
import unnamed.AvatarLoader
import unnamed.ContextAvailableListener
import androidx.activity.enableEdgeToEdge
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.compose.runtime.currentComposer
import unnamed.ReactionsSheetContent
import com.melronix.components.utils.AvatarUtils
import com.melronix.components.utils.AvatarUtilsImp
import com.melronix.messenger.Application

class ReactionsNotificationsActivity : ComponentActivity(), GeneratedComponentManager<Any?> {
    /**
     * Volatile together with componentLock gives double-checked creation, so a thread reading this
     * field outside the lock sees a fully assigned holder.
     */
    @Volatile
    private var componentManager: ActivityComponentHolder? = null

    private var avatarLoader: AvatarLoader? = null

    /** Loads the rows' avatars (ReactionsSheetContent hands it to ActivityComponentsKt.ActivityScreen); built as MainActivity builds it. */
    lateinit var avatarUtils: AvatarUtils

    private val componentLock = Any()

    private var injected = false

    /**
     * Registering the listener in the constructor puts it in place before onCreate, which is when
     * ComponentActivity dispatches context-available listeners.
     */
    init {
        val listener = ContextAvailableListener(20)
        listener.activity = this
        addOnContextAvailableListener(listener)
    }

    /**
     * Returns the component manager, creating it on first use.
     * @return [ActivityComponentHolder]
     */
    fun getComponentManager(): ActivityComponentHolder {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from building two holders.
            synchronized(componentLock) { if (componentManager == null) componentManager = ActivityComponentHolder(this) }
        }
        return componentManager!!
    }

    fun performOnCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first, and the holder is told the activity exists only after that.
        super.onCreate(savedInstanceState)
        getComponentManager().onActivityCreated()
    }

    /**
     * @return [ViewModelProvider.Factory]
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getActivityFactory(
        this, super
            .defaultViewModelProviderFactory
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        performOnCreate(savedInstanceState)
        // avatarUtils is set before setContent, so it is already assigned when the composition
        // first runs.
        avatarUtils = AvatarUtilsImp().also { it.application = application as Application }
        enableEdgeToEdge()
        // If the extras or the key is missing, the chat id becomes an empty string rather than
        // null.
        val chatId = intent.extras?.getString("CHAT_ID") ?: ""
        setContent {
            Surface(
                modifier = Modifier.fillMaxSize(),
                shape = RectangleShape,
            ) {
                // ReactionsSheetContent is the compiled composable lambda: kind 1 draws the screen.
                ReactionsSheetContent(1).also {
                    // Both properties are set before invoke, so the lambda sees the activity and
                    // chat id on its first run.
                    it.activity = this
                    it.argument = chatId
                }.invoke(currentComposer, 0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getComponentManager().onActivityDestroyed()
    }

    /**
     * This also builds the holder if nothing has requested it yet.
     */
    override fun generatedComponent(): Any? {
        return getComponentManager().generatedComponent()
    }


    companion object {
        private const val defaultValue = 0
    }
}
