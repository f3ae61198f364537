/*
 * Full-screen media viewer for one chat. Once a context exists, Hilt members are injected a single
 * time from a component holder that is created lazily under a lock. onCreate sends users back to
 * the launcher when the app is not initialized or the user is not authenticated. Otherwise it
 * reads the extras that createIntent stores, starts media loading in the view model and sets the
 * Compose content. A chat listener exists only when a chat id was passed, and it is registered
 * only between onResume and onPause.
 */
package com.melronix.openmedia.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.currentComposer
import com.melronix.core.ChatsHandler
import com.melronix.messenger.Application
import com.melronix.openmedia.presentation.router.OpenMediaRouter
import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel
import com.melronix.twandroid.Melronix
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.activity.ComponentActivity
import unnamed.ChatToForwardSelected
import unnamed.ChatsCollectionListener
import unnamed.OpenMediaLambda
import unnamed.DependencyProvider
import unnamed.SharedFlagPolicy
import unnamed.OpenMediaActivityInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ActivityComponentHolder

@AndroidEntryPoint
class OpenMediaActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    /**
     * Stays null when the intent has no chat id, so onResume and onPause then skip registration.
     */
    var chatsCollectionListener: ChatsCollectionListener? = null
    @Inject
    lateinit var router: OpenMediaRouter
    @Inject
    lateinit var appSessionState: SharedFlagPolicy
    /**
     * Resolved on first value access, through the factory overridden below, so injection has
     * already run by the time onCreate uses it.
     */
    @JvmField internal val viewModel: Lazy<OpenMediaViewModel> = viewModels()

    /**
     * Read from the provider on every access, and the cast throws if the provider yields anything
     * other than a ChatsHandler.
     */
    val chatsHandler: ChatsHandler
        get() = this.chatsHandlerProvider.get() as ChatsHandler

    // injected dependency
    @Inject
    lateinit var chatsHandlerProvider: DependencyProvider

    /** Hilt's member injection (as ChatMembersActivity): once, from the activity component, when a context is available. */
    @Volatile
    var activityComponentManager: ActivityComponentHolder? = null
    val componentManagerLock = Any()
    /**
     * Keeps the injection to one pass even if the context-available listener fires again.
     */
    var injected = false

    init {
        // ComponentActivity dispatches these listeners inside super.onCreate, so injected fields
        // are set before the rest of onCreate runs.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as OpenMediaActivityInjector).injectOpenMediaActivity(this)
            }
        }
    }

    /**
     * Double-checked creation: the unlocked check skips the lock once the holder exists, and the
     * second check stops two threads from each building one.
     */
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

    /**
     * View models are built by Hilt's activity factory, which wraps the default one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().onActivityDestroyed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().onActivityCreated()

        // fails early if the session state was not injected
        appSessionState

        // For example, if Application.initialized is false, the package's launch intent is started
        // if one exists, finishAffinity closes this task's activities, and loading is skipped.
        if (!Application.initialized || !Melronix.isAuthenticated()) {
            val mIntent = packageManager.getLaunchIntentForPackage(this.packageName)
            if (mIntent != null) {
                startActivity(mIntent)
            }
            finishAffinity()
            return
        }

        // Missing attachment-id and media-type extras become "", but a missing chat id stays null.
        val chatId = intent.getStringExtra(CHAT_ID_KEY)
        if (chatId != null) {
            this.chatsCollectionListener = ChatsCollectionListener().also {
                it.chatId = chatId
                it.activity = this
            }
        }

        viewModel.value.loadMedia(
            chatId = chatId,
            startAttachmentId = intent.getStringExtra(START_ATTACHMENT_ID_KEY) ?: "",
            mediaType = intent.getStringExtra(MEDIA_TYPE_KEY) ?: ""
        )

        setContent {
            // Builds the Compose root with this activity attached as its host.
            OpenMediaLambda(0).apply { activity = this@OpenMediaActivity }.invoke(currentComposer, 0)
        }
    }

    /**
     * Paired with onResume, so the listener only receives updates while the screen is in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        this.chatsCollectionListener?.let {
            this.chatsHandler.removeChatsCollectionListener(it)
        }
    }

    override fun onResume() {
        super.onResume()

        this.chatsCollectionListener?.let {
            this.chatsHandler.addChatsCollectionListener(it)
        }
    }

    /** The forward screen's pick (request 45, opened by the router's Forward): the shown attachment goes to that chat. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, cancelled results and null data are ignored. Missing extras give
        // null ids and an attachment id of -1.
        if (requestCode == 45 && resultCode == RESULT_OK && data != null) {
            viewModel.value.onIntent(ChatToForwardSelected().apply {
                chatId = data.getStringExtra("FORWARD_TO_CHAT_ID")
                messageId = data.getStringExtra("FORWARD_MESSAGE_ID")
                attachmentId = data.getLongExtra("FORWARD_ATTACHMENT_ID", -1L)
            })
        }
    }

    companion object {

        private const val CHAT_ID_KEY = "CHAT_ID"
        private const val START_ATTACHMENT_ID_KEY = "START_ATTACHMENT_ID"
        private const val MEDIA_TYPE_KEY = "MEDIA_TYPE"

        /**
         * The messageId argument is stored under the start-attachment key, so onCreate reads it as
         * startAttachmentId.
         */
        fun createIntent(context: Context, chatId: String, messageId: String, mediaType: String): Intent =
            Intent(context, OpenMediaActivity::class.java).apply {
                putExtra(CHAT_ID_KEY, chatId)
                putExtra(START_ATTACHMENT_ID_KEY, messageId)
                putExtra(MEDIA_TYPE_KEY, mediaType)
            }
    }
}
