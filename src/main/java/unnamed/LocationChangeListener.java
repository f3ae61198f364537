/*
 * Routes Android location updates to one of three receivers chosen by key. Key 0 pans the
 * live-location map, key 1 hands the fix to PlaceState for reverse geocoding, and every other
 * value updates the location picker. On each update, target is cast to the receiver type for that
 * key. It must therefore hold a matching object before updates arrive, or a ClassCastException is
 * thrown.
 */
package unnamed;

import android.location.Location;

import com.melronix.core.utils.Logger;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;
import com.melronix.messenger.locationpicker.LocationPickerActivity;
import com.melronix.messenger.maps.MelronixMapFragment;

import java.lang.invoke.VarHandle;
import android.location.LocationListener;

public final class LocationChangeListener implements LocationListener {
    /**
     * Fixed at construction; selects the branch taken in onLocationChanged.
     */
    public final int key;
    public Object target;

    public LocationChangeListener(final int key) {
        this.key = key;
    }

    @Override
    public final void onLocationChanged(final Location newLocation) {
        switch (this.key) {
            case 0: {
                LiveLocationDetailsActivity activity = (LiveLocationDetailsActivity) this.target;
                LiveLocationDetailsActivity.Companion companion = LiveLocationDetailsActivity.Companion;
                Logger.trace("LiveLocationDetailsActivity", "Location received");
                double latitude = newLocation.getLatitude();
                double longitude = newLocation.getLongitude();
                MelronixMapFragment fragment = activity.mapFragment;
                // When mapFragment is unset, throwUninitialized is called with the field name and
                // throw null ends the branch either way, so animateToLocation never runs on a null
                // fragment.
                if (fragment == null) {
                    TextUtils2.throwUninitialized("mapFragment");
                    throw null;
                }
                fragment.animateToLocation(new CustomLocation(latitude, longitude));
                return;
            }
            case 1: {
                PlaceState placeState = (PlaceState) this.target;
                Logger.debug("LocationHelper", "Location received");
                final double latitude2 = newLocation.getLatitude();
                final double longitude2 = newLocation.getLongitude();
                Logger.debug("LocationHelper", "onLocationChanged called with location: " + latitude2 + ", " + longitude2);
                final ComposeCallbacks callbacks = new ComposeCallbacks(26);
                callbacks.target = placeState;
                // Orders the store to callbacks.target before any later store, so once callbacks
                // is published its target is already visible.
                VarHandle.storeStoreFence();
                placeState.reverseGeocode(newLocation, callbacks);
                return;
            }
            default: {
                final LocationPickerActivity activity2 = (LocationPickerActivity) this.target;
                LocationPickerActivity.Companion pickerCompanion = LocationPickerActivity.Companion;
                Logger.trace("LocationPickerActivity", "Location received");
                Logger.trace("LocationPickerActivity", "Location changed");
                // A fix equal to the stored one in both latitude and longitude is ignored. For
                // example, stored (10.0, 20.0) and new (10.0, 20.5) differ in longitude, so the
                // new fix is stored and onMapIdle runs. With no stored location, every fix is
                // taken.
                if (activity2.getCurrentLocation() != null) {
                    double newLatitude = newLocation.getLatitude();
                    Location currentLocation = activity2.getCurrentLocation();
                    Double currentLatitude = null;
                    if (currentLocation != null) {
                        currentLatitude = currentLocation.getLatitude();
                    } else {
                        currentLatitude = null;
                    }
                    if (currentLatitude != null) {
                        if (newLatitude == currentLatitude) {
                            double newLongitude = newLocation.getLongitude();
                            Location currentLocation2 = activity2.getCurrentLocation();
                            Double currentLongitude = null;
                            if (currentLocation2 != null) {
                                currentLongitude = currentLocation2.getLongitude();
                            }
                            if (currentLongitude != null) {
                                if (newLongitude == currentLongitude) {
                                    return;
                                }
                            }
                        }
                    }
                }
                activity2.setCurrentLocation(newLocation);
                // Runs after setCurrentLocation, so onMapIdle sees the new fix.
                activity2.onMapIdle();
            }
        }
    }
}
