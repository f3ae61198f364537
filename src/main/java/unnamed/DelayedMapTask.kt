package unnamed

import android.os.Handler
import android.os.Looper
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity

/**
 * Posted by the live-location screen one minute after its map is ready (mode 0): redraws the
 * sharing rows, whose "last active" text is relative to now, and runs again every minute while
 * the screen is open.
 */
class DelayedMapTask(private val mode: Int, private val activity: LiveLocationDetailsActivity) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.adapter.notifyDataSetChanged()
        Handler(Looper.getMainLooper()).postDelayed(this, 60000)
    }
}
