/*
 * Stores LocationMapType as its ordinal and restores it by indexing values(), so reordering
 * constants changes stored meaning.
 */
package com.melronix.persistance.models;

import com.melronix.core.entities.LocationMapType;

public class LocationMapTypeConverter {

    public int fromType(LocationMapType mapType) {
        return mapType.ordinal();
    }

    public LocationMapType toType(int ordinal) {
        return LocationMapType.values()[ordinal];
    }

}
