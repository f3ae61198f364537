package com.melronix.messenger.media

import android.os.Parcel
import android.os.Parcelable
import java.io.File
import unnamed.ParcelableTypeCreator

/**
 * Parcelable holder for one media item queued for sending; CREATOR is built by
 * ParcelableTypeCreator, so reading must match the field order written in writeToParcel.
 */
class ItemToSend : Parcelable {

    val file: File
    val mediaType: Int

    var compressed: Boolean
    var caption: String
    val messageType: Int
    var text: String
    val mentionsJson: String?
    /** The message this upload replies to (MediaUploadQueue sends it with the upload). */
    val parentMessageId: String?

    constructor(
        mediaType: Int,
        file: File,
        compressed: Boolean = false,
        caption: String = "",
        messageType: Int,
        text: String = "",
        mentionsJson: String? = null,
        parentMessageId: String? = null
    ) {
        this.mediaType = mediaType
        this.file = file
        this.compressed = compressed
        this.caption = caption
        this.messageType = messageType
        this.text = text
        this.mentionsJson = mentionsJson
        this.parentMessageId = parentMessageId
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: mediaType, file, compressed as 1 or 0, caption,
     * messageType, text, mentionsJson, parentMessageId. Reordering or inserting a field breaks reading unless
     * CREATOR changes too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mediaType)
        parcel.writeSerializable(file)
        parcel.writeInt(if (compressed) 1 else 0)
        parcel.writeString(caption)
        parcel.writeInt(messageType)
        parcel.writeString(text)
        parcel.writeString(mentionsJson)
        parcel.writeString(parentMessageId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemToSend> = ParcelableTypeCreator(13) as Parcelable.Creator<ItemToSend>
    }
}
