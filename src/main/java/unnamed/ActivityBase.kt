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
    }

    protected open fun removeAllListeners() {
    }

    override fun onDestroy() {
        removeAllListeners()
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
