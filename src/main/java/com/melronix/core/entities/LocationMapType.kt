/*
 * Three map styles for location display: standard, hybrid and satellite Google maps.
 */
package com.melronix.core.entities

enum class LocationMapType {
    GOOGLE_MAP,
    GOOGLE_HYBRID,
    GOOGLE_SATELLITE,
}
