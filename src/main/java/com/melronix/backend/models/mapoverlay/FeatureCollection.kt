package com.melronix.backend.models.mapoverlay

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Top-level GeoJSON object; callers compare type against TYPE_FEATURE_COLLECTION before using
 * features.
 */
class FeatureCollection (
    /**
     * Whether this is a feature collection or not.
     */
    @JsonProperty("type")
    var type: String,
    /**
     * An array containing the geometric data
     * that makes up this feature collection.
     */
    @JsonProperty("features")
    var features: ArrayList<MapOverlay>
) {
    companion object {
        /**
         * Used to check if this is a feature collection.
         */
        const val TYPE_FEATURE_COLLECTION = "FeatureCollection"
    }

    /**
     * No-argument constructor so Jackson can build the object before filling its properties.
     */
    constructor() : this("", arrayListOf())
}
