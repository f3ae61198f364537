/*
 * Room type converter that stores a link preview as a JSON string, with null mapped to an empty
 * string and back.
 */
package com.melronix.persistance.models

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.melronix.core.backend.ILinkPreview

class LinkPreviewConverter {

    @TypeConverter
    fun fromModelToString(linkPreview: ILinkPreview?): String {
        if (linkPreview == null) {
            return ""
        }

        // The interface value is copied into the concrete LinkPreviewModel so Gson serializes and
        // later restores a known class.
        val model = LinkPreviewModel(
            url = linkPreview.url,
            title = linkPreview.title,
            description = linkPreview.description,
            image = linkPreview.image,
            domain = linkPreview.domain
        )
        val settings = GsonBuilder()
        settings.serializeNulls()
        val gson = settings.create()
        return gson.toJson(model, LinkPreviewModel::class.java)
    }

    @TypeConverter
    fun fromStringToModel(linkPreview: String): ILinkPreview? {
        // An empty column value is read as no preview, mirroring how null is written.
        if (linkPreview.isEmpty()) {
            return null
        }

        val settings = GsonBuilder()
        settings.serializeNulls()
        val gson = settings.create()
        return gson.fromJson(linkPreview, LinkPreviewModel::class.java) as ILinkPreview?
    }
}
