/*
 * An android.location.Address subclass that adds only a locale constructor.
 */
package com.melronix.messenger.utils;

import android.location.Address;

import java.util.Locale;

public class Place extends Address {
    public Place(Locale locale) {
        super(locale);
    }
}
