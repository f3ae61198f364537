/*
 * Receives Android location updates and logs a trace line under the LiveLocationService tag for
 * each. It then passes the Location to LiveLocationService.notifyListeners.
 */
package unnamed;

import android.location.Location;

import com.melronix.core.utils.Logger;
import com.melronix.messenger.livelocation.LiveLocationService;
import android.location.LocationListener;

public final class LiveLocationListener implements LocationListener {
    @Override
    public final void onLocationChanged(Location location) {
        LiveLocationService.Companion liveLocationHelper = LiveLocationService.Companion;
        Logger.trace("LiveLocationService", "Location received");
        LiveLocationService.notifyListeners(location);
    }
}
