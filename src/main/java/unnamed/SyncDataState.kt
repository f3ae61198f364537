package unnamed

import android.graphics.Bitmap
import com.melronix.core.ContactsSyncHandler
import com.melronix.core.FeedSyncHandler

/**
 * The sync screen's state (SyncDataViewModel.uiState): the progress bar (progress 0..1 and the
 * same in whole percent), the text under it, the step and counts of the running contacts or feed
 * sync, the signup pin used to sign in, and how SignupActivity started the sync (forceSync,
 * isFromSettings, isCleaningContact), the organisation logo once loaded, and the footer under it
 * (the app's version name and code).
 */
data class SyncDataState(
    val isLoading: Boolean = false,
    val isSyncStarted: Boolean = false,
    val progress: Float = 0f,
    val progressPercent: Int = 0,
    val message: String = "",
    val step: Int = 0,
    val syncStep: ContactsSyncHandler.ContactsSyncStep? = null,
    val feedStep: FeedSyncHandler.FeedSyncStep? = null,
    val count: Int = 0,
    val total: Int = 0,
    val previousCount: Int = 0,
    val previousTotal: Int = 0,
    val pinCode: String = "",
    val permissionGranted: Boolean = false,
    val useDeviceContacts: Boolean = false,
    val forceSync: Boolean = false,
    val isFromSettings: Boolean = false,
    val isCleaningContact: Boolean = false,
    val keepExisting: Boolean = false,
    @JvmField val bitmap: Bitmap? = null,
    @JvmField val label: String = "",
    @JvmField val detail: String = "",
)
