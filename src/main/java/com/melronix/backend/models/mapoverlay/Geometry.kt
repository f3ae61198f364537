package com.melronix.backend.models.mapoverlay

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Container for geometry data. Contains
 * the geometry type and its GeoJSON coordinates.
 */
class Geometry(
    /**
     * The type is checked to see whether this is polygon or not.
     */
    @JsonProperty("type")
    var type: String,
    /**
     * Contains GeoJSON data of the polygon or polyline.
     */
    @JsonProperty("coordinates")
    var coordinates: ArrayList<ArrayList<DoubleArray>>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<Geometry> {
            override fun newArray(size: Int): Array<Geometry?> = arrayOfNulls(size)

            // Reads fields in the exact order writeToParcel writes them: type, outer count, then
            // per list an inner count followed by that many double arrays.
            override fun createFromParcel(source: Parcel): Geometry {
                // The non-null assertion throws if type was written as null, although
                // writeToParcel never writes null for a non-null type.
                val stringObject = source.readString()!!

                // Create a two dimensional array to keep the coordinates
                val container = ArrayList<ArrayList<DoubleArray>>()
                // Number of coordinate lists, for example 1 for a simple polygon ring or 2 for a
                // ring with one hole.
                val innerContainerSize = source.readInt()
                innerContainerSize.let { first ->
                    for (i in 0 until first) {
                        val coordinateData = ArrayList<DoubleArray>()
                        // Read the number of coordinate arrays in this list
                        val geoCoordinateSize = source.readInt()
                        geoCoordinateSize.let { second ->
                            for (j in 0 until second) {
                                // Each array is one position, normally longitude then latitude in
                                // GeoJSON order.
                                coordinateData.add(source.createDoubleArray()!!)
                            }
                            container.add(coordinateData)
                        }
                    }
                }

                return Geometry(stringObject, container)
            }
        }

        /**
         * Used to check if this is a polygon.
         */
        const val TYPE_POLYGON = "Polygon"
    }

    constructor() : this("", arrayListOf())

    override fun describeContents(): Int = 0

    /**
     * Any change to the field order here must be mirrored in createFromParcel, or every later read
     * is misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(type)

            val containerSize = coordinates.size
            writeInt(containerSize)

            // Get the coordinates
            coordinates.forEach {
                // The inner count goes before its arrays so the reader knows how many arrays to
                // create.
                writeInt(it.size)
                it.forEach { gpsData ->
                    writeDoubleArray(gpsData)
                }
            }
        }
    }
}
