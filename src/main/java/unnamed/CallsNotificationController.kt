package unnamed

import android.media.Ringtone

/**
 * Holds the looping ringtone of the incoming-call notification (started by TaskDispatcher for
 * IncomingCallWorker), so the worker can silence it when the call notification goes.
 */
object CallsNotificationController {
    @JvmField
    var ringtone: Ringtone? = null

    /** Silences the ringtone of an earlier incoming call before a new one is started. */
    @JvmStatic
    fun prepare() {
        clear()
    }

    /** Stops the ringtone if one is playing and forgets it. */
    @JvmStatic
    fun clear() {
        ringtone?.let { if (it.isPlaying) it.stop() }
        ringtone = null
    }
}
