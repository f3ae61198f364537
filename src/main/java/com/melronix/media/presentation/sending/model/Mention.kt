/*
 * Holds a mention as an optional id plus a start position, and makes it Parcelable: writeToParcel
 * writes the id and then the position, and CREATOR reads them back in that same order.
 */
package com.melronix.media.presentation.sending.model

import android.os.Parcel
import android.os.Parcelable

data class Mention(val id: String?, val startPosition: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(startPosition)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Mention) {
            return false
        }
        if (id != other.id) {
            return false
        }
        return startPosition == other.startPosition
    }

    override fun hashCode(): Int = 31.let { result ->
        var data = id?.hashCode() ?: 0
        // A null id hashes as 0, so Mention(null, 5) gives 0 * 31 + 5 = 5.
        data = data * result + startPosition.hashCode()
        data
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Mention> = object : Parcelable.Creator<Mention> {
            // Reads must follow the write order in writeToParcel, string first, or the fields come
            // back mismatched.
            override fun createFromParcel(parcel: Parcel): Mention =
                Mention(parcel.readString(), parcel.readInt())

            override fun newArray(size: Int): Array<Mention?> = arrayOfNulls(size)
        }
    }
}
