/*
 * Click handler for the location picker screen whose action number picks the response: 0 opens the
 * map fragment's map type chooser, 1 centers on the best last known location when location
 * permission is granted, 2 leaves drawing mode (removing the area drawn so far) or else closes the
 * screen, and any other value reveals the places sheet pinned to the bottom. activity is lateinit
 * and must be assigned before the first click.
 */
package unnamed

import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import com.melronix.core.utils.Logger
import com.melronix.messenger.locationpicker.LocationPickerActivity
import com.melronix.messenger.maps.MelronixMapFragment
import com.melronix.messenger.utils.AppUtils

class LocationPickerClickListener(@JvmField val action: Int) :
    View.OnClickListener {
    lateinit var activity: LocationPickerActivity
    override fun onClick(view: View) {
        val activity = activity
        when (action) {
            // The map type dialog (MapTypeDialog, lost) is the map fragment's chooser, which
            // applies and stores the picked type itself.
            0 -> activity.mapFragment.showMapTypeChooserDialog()
            // Without permission the click does nothing, and a null best location is only logged.
            1 -> if (activity.hasLocationPermission()) {
                val manager: LocationManager = activity.locationManager
                val location: Location? = MapHelper.getBestLocation(manager)
                if (location != null) {
                    Logger.trace(
                        "LocationPickerActivity",
                        "Got last location"
                    )
                    // The location and the centering flag are stored before loadLastKnownLocation
                    // runs.
                    activity.currentLocation = location
                    activity.shouldCenterOnLocation = true
                    activity.loadLastKnownLocation()
                } else {
                    Logger.warn("LocationPickerActivity", "Last location is null")
                }
            }
            2 -> if (activity.isDrawing) {
                val area = activity.currentArea
                // The overlay is cleared only when an area exists, but drawing mode is left either
                // way.
                if (area != null) {
                    val fragment: MelronixMapFragment = activity.mapFragment
                    fragment.clearOverlay(area)
                }
                activity.exitDrawingMode()
            } else {
                activity.finish()
            }
            else -> {
                activity.expandPlacesListButton.visibility = View.GONE
                activity.locationPickerSheet.visibility = View.VISIBLE
                // The height is 220 dp converted to pixels for the screen's density.
                activity.locationPickerSheet.layoutParams.height = AppUtils.dpToPx(220)
                val sheet = activity.locationPickerSheet
                val params: ViewGroup.LayoutParams? = sheet.layoutParams
                if (params != null) {
                    val constraintParams = params as ConstraintLayoutParams
                    // In ConstraintLayout params -1 removes the top constraint and 0 means the
                    // parent, so the sheet is tied to the parent's bottom, start and end.
                    constraintParams.topToTop = -1
                    constraintParams.bottomToBottom = 0
                    constraintParams.startToStart = 0
                    constraintParams.endToEnd = 0
                    // Reassigning layoutParams makes the view request a new layout, so the changed
                    // constraints take effect.
                    sheet.layoutParams = constraintParams
                } else {
                    throw NullPointerException("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
                }
            }
        }
    }
}
