package com.melronix.backend.models.mapoverlay

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Container for polygons and polylines with their coordinates.
 */
class MapOverlay(
    /**
     * Each overlay is either a polygon or polyline.
     */
    @JsonProperty("type")
    var type: String,
    @JsonProperty("geometry")
    var geometry: Geometry,
    /**
     * Contains description for this polyline or polygon.
     */
    @JsonProperty("properties")
    var properties: Properties
) : Parcelable {

    companion object {
        /**
         * Used to check this mapoverlay data is a feature.
         */
        const val TYPE_FEATURE = "Feature"

        @JvmField
        val CREATOR = object : Parcelable.Creator<MapOverlay> {
            override fun newArray(size: Int): Array<MapOverlay?> = arrayOfNulls(size)

            // Geometry and Properties read directly from the same parcel, so their order must
            // match writeToParcel.
            override fun createFromParcel(source: Parcel): MapOverlay {
                return MapOverlay(
                    source.readString()!!,
                    Geometry.CREATOR.createFromParcel(source),
                    Properties.CREATOR.createFromParcel(source)

                )
            }
        }
    }

    /**
     * Empty defaults give Jackson a no-argument constructor.
     */
    constructor() : this("", Geometry(), Properties())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(type)
            // Nested objects are written inline rather than with writeParcelable, so no class name
            // is stored and the reader must know the types.
            geometry.writeToParcel(dest, flags)
            properties.writeToParcel(dest, flags)
        }
    }
}
