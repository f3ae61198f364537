package unnamed

import android.view.View
import com.melronix.messenger.locationpicker.LocationPickerActivity
import eu.davidea.flexibleadapter.FlexibleAdapter

/**
 * Row taps of the location picker's list (PlacesAdapter): with live location enabled row 0 is the
 * live-location row, which asks for the sharing duration (the picker's onValue goes on from
 * there); the place row sends the picked place.
 */
class PlacesAdapterListener(
    private val liveLocationEnabled: Boolean,
    private val activity: LocationPickerActivity
) : FlexibleAdapter.OnItemClickListener {

    override fun onItemClick(view: View, position: Int): Boolean {
        if (liveLocationEnabled && position == 0) {
            val dialog = LiveLocationTimeoutDialog()
            dialog.listener = activity
            dialog.show(activity.supportFragmentManager, "fragment_alert")
        } else {
            activity.sendCurrentPlace()
        }
        return false
    }
}
