/*
 * Wraps an Android Address in a subclass by copying its locale, coordinates, naming and address
 * fields, extras and address lines in the constructor. It adds getStreetAddress, which joins the
 * thoroughfare and sub-thoroughfare into one string.
 */
package com.melronix.messenger.locationpicker;

import android.location.Address;

import unnamed.StringFormat;

public class Place extends Address {
    public Place(Address address) {
        super(address.getLocale());
        setLatitude(address.getLatitude());
        setLongitude(address.getLongitude());
        setFeatureName(address.getFeatureName());
        setAdminArea(address.getAdminArea());
        setSubAdminArea(address.getSubAdminArea());
        setCountryName(address.getCountryName());
        setCountryCode(address.getCountryCode());
        setPostalCode(address.getPostalCode());
        setExtras(address.getExtras());
        setLocality(address.getLocality());
        setSubLocality(address.getSubLocality());
        setPhone(address.getPhone());
        setPremises(address.getPremises());
        setThoroughfare(address.getThoroughfare());
        setSubThoroughfare(address.getSubThoroughfare());
        setUrl(address.getUrl());
        // The bound is inclusive because getMaxAddressLineIndex returns the last index, and it is
        // -1 when there are no lines, so the loop then runs zero times.
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            setAddressLine(i, address.getAddressLine(i));
        }
    }

    /**
     * A null thoroughfare is treated as empty, and the sub-thoroughfare is added only when
     * present. Example: "Main St" and "12" give "Main St, 12"; null and "12" give ", 12"; both
     * null give "".
     */
    public final String getStreetAddress() {
        String thoroughfare = this.getThoroughfare();
        String subThoroughfare = this.getSubThoroughfare();
        if (thoroughfare == null) {
            thoroughfare = "";
        }

        if (subThoroughfare != null) {
            return StringFormat.concat(thoroughfare, ", ", subThoroughfare);
        }

        return thoroughfare;
    }
}
