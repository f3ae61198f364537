package unnamed

import com.melronix.core.entities.IUser
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity

/**
 * The live location screen's selected user, posted to the disk executor: mode 1
 * (loadSelectedUser) draws [user]'s marker selected, mode 0 (clearSelectedUser) draws it plain
 * again. The marker is rebuilt on the main thread, where the map view lives.
 */
class SelectedUserTask(
    private val mode: Int,
    private val activity: LiveLocationDetailsActivity,
    private val user: IUser
) : Runnable {
    override fun run() {
        activity.runOnUiThread {
            activity.mapFragment.mapView.updateUserMarker(user, mode == 1)
        }
    }
}
