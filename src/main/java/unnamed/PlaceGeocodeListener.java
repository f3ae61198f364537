package unnamed;

import android.location.Address;
import android.location.Geocoder;

import com.melronix.messenger.utils.Place;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * PlaceState.reverseGeocode's answer: the first address found, as a Place (LocationPickerActivity's
 * rule; EmergencyAlertViewModel casts the value to Place), or null when the geocoder found none or failed.
 */
public final class PlaceGeocodeListener implements Geocoder.GeocodeListener {
    public Function1 callback;

    @Override
    public void onGeocode(List<Address> addresses) {
        this.callback.invoke(addresses.isEmpty() ? null : toPlace(addresses.get(0)));
    }

    /** Place only forwards the locale, so the address's fields are copied over. */
    private static Place toPlace(Address address) {
        Place place = new Place(address.getLocale());
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            place.setAddressLine(i, address.getAddressLine(i));
        }
        place.setFeatureName(address.getFeatureName());
        place.setAdminArea(address.getAdminArea());
        place.setSubAdminArea(address.getSubAdminArea());
        place.setLocality(address.getLocality());
        place.setSubLocality(address.getSubLocality());
        place.setThoroughfare(address.getThoroughfare());
        place.setSubThoroughfare(address.getSubThoroughfare());
        place.setPremises(address.getPremises());
        place.setPostalCode(address.getPostalCode());
        place.setCountryCode(address.getCountryCode());
        place.setCountryName(address.getCountryName());
        if (address.hasLatitude()) {
            place.setLatitude(address.getLatitude());
        }
        if (address.hasLongitude()) {
            place.setLongitude(address.getLongitude());
        }
        place.setPhone(address.getPhone());
        place.setUrl(address.getUrl());
        place.setExtras(address.getExtras());
        return place;
    }

    @Override
    public void onError(String errorMessage) {
        this.callback.invoke(null);
    }
}
