package com.melronix.sync.data.repository

import com.melronix.core.FeedSyncHandler
import com.melronix.core.utils.Logger
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Follows up what a batch of sys messages changed about roles: after a roles update on the server all roles are
 * synced again and the feed is refreshed; after this user left chats or roles were deleted the roles are synced
 * incrementally. A new sync cancels the one still running in [currentJob].
 */
class SysTaskStateMessageHandler {

    private val TAG = "SysTaskStateMessageHandler"

    lateinit var usersSyncRepository: RolesSyncRepository

    lateinit var dispatcher: CoroutineScope

    lateinit var provider: Provider<FeedSyncHandler>

    lateinit var currentJob: AtomicReference<Job?>

    fun onRolesUpdateCompleted() {
        launchSync {
            usersSyncRepository.syncRoles()
            provider.get().syncFeed(false)
        }
    }

    fun onCurrentUserLeftChats() {
        launchSync { usersSyncRepository.syncRolesSource() }
    }

    fun onRolesDeleted() {
        launchSync { usersSyncRepository.syncRolesSource() }
    }

    private fun launchSync(sync: suspend () -> Unit) {
        val newJob = dispatcher.launch {
            try {
                sync()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.error(TAG, "TW-ERROR: Roles sync after sys messages failed: %s", e.message)
            }
        }
        currentJob.getAndSet(newJob)?.cancel(null)
    }
}
