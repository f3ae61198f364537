package unnamed

import android.os.Bundle
import com.melronix.messenger.base.BaseActivity

/**
 * A BaseActivity that sets its screen up in [initActivity] once the session is ready, keeps the
 * app restrictions observer of the screen, applies pending profile changes when it resumes, and
 * removes its listeners in [removeAllListeners] when it is destroyed.
 *
 * @property variant which screen the subclass is, as its constructor passes it.
 */
abstract class ActivityBase @JvmOverloads constructor(@JvmField val variant: Int = 0) : BaseActivity() {

    /** Profile changes made elsewhere that the next loaded profile should carry. */
    @JvmField
    var pendingProfileChanges: ProfileDraft? = null

    @JvmField
    var restrictionsObserver: RestrictionsObserver? = null

    abstract fun initActivity(savedInstanceState: Bundle?)

    override fun restoreState(savedInstanceState: Bundle?) {
        restrictionsObserver = RestrictionsObserver.create(this)
        // BaseActivity's onPause is final, so the pause reaches unsubscribeListeners through its
        // lifecycle listeners.
        addLifecycleListener(PauseListener(this))
        initActivity(savedInstanceState)
    }

    override fun onSessionReady() {
    }

    open fun loadUserProfileOnResume(profileDraft: ProfileDraft?) {
        pendingProfileChanges = profileDraft
    }

    override fun onResume() {
        super.onResume()
        loadUserProfileOnResume(pendingProfileChanges)
        subscribeListeners()
    }

    /** Listeners the screen holds only while it is in the foreground: added when it resumes. */
    open fun subscribeListeners() {
    }

    /** Removes what subscribeListeners added: called when the screen pauses. */
    open fun unsubscribeListeners() {
    }

    /** Last cleanup of the screen's handlers, when it is destroyed (after removeAllListeners). */
    open fun onDetach() {
    }

    /**
     * Binds the screen to chat [chatId]: BaseActivity's chats observer closes the screen once that
     * chat is gone.
     */
    fun setChatId(chatId: String) {
        setPendingAccessCode(chatId)
    }

    /** Binds the screen to its chat as it is set up, as [setChatId]. */
    fun initChatState(chatId: String?) {
        setPendingAccessCode(chatId)
    }

    protected open fun removeAllListeners() {
    }

    override fun onDestroy() {
        removeAllListeners()
        onDetach()
        super.onDestroy()
    }

    /** Starts the sync screen, as a forced resync that cleans the contacts first. */
    fun clearForLogin() {
        startSignupWithSync(true, false)
    }

    fun performMessagesSync(cleanContacts: Boolean, blockChatSync: Boolean) {
        startSignupWithSync(cleanContacts, blockChatSync)
    }
}

/** Forwards the host screen's pause to its unsubscribeListeners (see ActivityBase.restoreState). */
private class PauseListener(private val screen: ActivityBase) : PermissionResultListener {
    override fun onHostPause() {
        screen.unsubscribeListeners()
    }
}
