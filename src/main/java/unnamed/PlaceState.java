/*
 * Holds location state: the LocationManager and its listener, the current PlaceOwner job, the last
 * Place and a status callback. reverseGeocode asks a Geocoder for one address at a location and
 * hands the answer to the given callback through a PlaceGeocodeListener; if the request throws, it
 * calls the callback with null. stopLocationUpdates unregisters the listener from the manager and
 * clears the job.
 */
package unnamed;

import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.melronix.core.utils.Logger;
import com.melronix.messenger.Application;
import com.melronix.messenger.utils.Place;

import java.lang.invoke.VarHandle;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

public final class PlaceState {

    public static final LocationHelperCompanion Companion = new LocationHelperCompanion();
    public Application application;
    public LocationManager locationManager;
    public LocationChangeListener locationListener;
    public PlaceOwner job;
    public Place lastPlace;
    /** Told when location updates fail (set by EmergencyAlertViewModel). */
    public LocationStatusCallback callback;

    public final void reverseGeocode(Location location, Function1 callback3) {
        final Geocoder geocoder = new Geocoder(this.application, Locale.getDefault());
        try {
            final double latitude = location.getLatitude();
            final double longitude = location.getLongitude();
            final PlaceGeocodeListener geocodeListener = new PlaceGeocodeListener();
            geocodeListener.callback = callback3;

            // The store fence makes the listener's callback field visible before the geocoder can
            // invoke the listener, possibly on another thread, since the field is written without
            // synchronisation.
            VarHandle.storeStoreFence();
            // Requests at most one result, delivered asynchronously through the listener overload.
            geocoder.getFromLocation(latitude, longitude, 1, geocodeListener);
        } catch (Exception e) {
            Logger.debug("LocationHelper", StringFormat.concatPair("Error converting location to place: ", e.getMessage()));
            // On failure the error is logged and the callback receives null, so the caller still
            // gets an answer.
            callback3.invoke(null);
        }
    }

    public final void stopLocationUpdates() {
        Logger.debug("LocationHelper", "Stopping location updates");
        LocationManager locationManager = this.locationManager;
        // With no manager, nothing is unregistered but the job is still cleared. A manager without
        // a listener goes to throwUninitialized instead.
        if (locationManager != null) {
            LocationChangeListener locationChangeListener = this.locationListener;
            if (locationChangeListener != null) {
                locationManager.removeUpdates(locationChangeListener);
            } else {
                TextUtils2.throwUninitialized("locationListener");
                throw null;
            }
        }
        this.job = null;
    }
}
