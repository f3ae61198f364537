/*
 * Hosts the chat members screen. When its context first becomes available, it injects the routers
 * and avatar utilities into this activity through the component returned by generatedComponent.
 * onCreate then sets up the component holder, enables edge-to-edge drawing and renders
 * ChatMembersComposable with the group id taken from the launching intent. Injection, the
 * view-model factory and the create and destroy callbacks all get the one holder through
 * componentManager(), which creates it on first use.
 */
package com.melronix.chat.presentation.chatmembers.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import com.melronix.chat.presentation.chatgroupmembers.router.ChatGroupMembersRouter
import com.melronix.chat.presentation.chatmembers.router.ChatMembersRouter
import com.melronix.components.utils.AvatarUtils
import unnamed.ChatMembersActivityInjector
import unnamed.ChatMembersComposable
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ActivityComponentHolder

class ChatMembersActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    companion object {

        /**
         * Intent extra key whose value is handed to the composable as groupName.
         */
        const val BUNDLE_CHAT = "CHAT_ID"
    }

    /**
     * Volatile so that a thread skipping the lock in componentManager still sees a fully assigned
     * holder.
     */
    @Volatile
    var activityComponentManager: ActivityComponentHolder? = null
    /**
     * These three fields are filled by injectChatMembersActivity and stay null until the
     * context-available listener has run.
     */
    @JvmField var chatMembersRouter: ChatMembersRouter? = null
    @JvmField var chatGroupMembersRouter: ChatGroupMembersRouter? = null
    @JvmField var avatarUtils: AvatarUtils? = null
    val componentManagerLock = Any()
    /**
     * Stops a second injection if the context-available listener fires again.
     */
    var injected = false

    init {
        // ComponentActivity dispatches this listener inside super.onCreate, so the fields are
        // injected before setContent runs below.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as ChatMembersActivityInjector).injectChatMembersActivity(this)
            }
        }
    }

    // Lazily creates the component manager, guarded by double-checked locking.
    fun componentManager(): ActivityComponentHolder {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ActivityComponentHolder(this)
                }
            }
        }
        return activityComponentManager!!
    }

    fun onCreateWithComponentManager(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().onActivityCreated()
    }

    /**
     * Wraps the default factory so that view models requested by this activity are built through
     * Hilt's activity factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        onCreateWithComponentManager(savedInstanceState)
        enableEdgeToEdge()

        // A missing extras bundle or key gives an empty group id instead of null.
        val groupId = intent.extras?.getString(BUNDLE_CHAT) ?: ""
        setContent {
            // The composable receives this activity and the group id through its fields before it
            // is invoked with the current composer.
            ChatMembersComposable(0).apply { activity = this@ChatMembersActivity; groupName = groupId }.invoke(currentComposer, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().onActivityDestroyed()
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }
}
