/*
 * Latitude and longitude pair that Jackson maps to the JSON keys lat and lng, writing lat first
 * and skipping unknown keys; both fields start at 0.0.
 */
package com.melronix.persistance.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.melronix.core.entities.ILocation
import java.util.Locale

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown =  true)
@JsonPropertyOrder("lat", "lng")
class Location : ILocation {

    @JsonProperty("lat")
    private var lat: Double = 0.0
    @JsonProperty("lng")
    private var lng: Double = 0.0

    override fun getLat(): Double? {
        return lat
    }

    override fun getLng(): Double? {
        return lng
    }

    /**
     * Locale.UK forces a dot as the decimal separator, so 51.5 prints as 51.500000; toString uses
     * the default locale and may print a comma instead.
     */
    override fun serialize(): String {
        return String.format(Locale.UK, "{\"lat\":%f,\"lng\":%f}", lat, lng)
    }

    /**
     * A null argument throws NullPointerException at the assertion, and setLng does the same.
     */
    override fun setLat(latitude: Double?) {
        this.lat = latitude!!
    }

    override fun setLng(longitude: Double?) {
        this.lng = longitude!!
    }

    override fun toString() =
            String.format("{\"lat\":%f,\"lng\":%f}", lat, lng)

}
