/*
 * Holds a map overlay's optional title and moves it through an Android Parcel as one string,
 * written and read in the same order.
 */
package com.melronix.backend.models.mapoverlay

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class Properties (
    /**
     * The description for this polygon or polyline.
     */
    @JsonProperty("title")
    var title: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Properties> {
            override fun newArray(size: Int): Array<Properties?> = arrayOfNulls(size)

            // A null title written by writeString comes back as null.
            override fun createFromParcel(source: Parcel): Properties = Properties(source.readString())
        }
    }

    /**
     * Gives an empty title, while the primary constructor's default is null.
     */
    constructor(): this("")

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }
}
