package com.melronix.persistance.models

import androidx.room.TypeConverter
import com.google.gson.a
import com.melronix.core.backend.ILinkPreview
import unnamed.JsonConverter

class LinkPreviewConverter {

    @TypeConverter
    fun fromModelToString(linkPreview: ILinkPreview?): String {
        // A null preview is stored as an empty string, which fromStringToModel maps back to null.
        if (linkPreview == null) {
            return ""
        }

        // Copied into the concrete model so that serialization always sees one known class,
        // whatever ILinkPreview implementation is passed.
        val model = LinkPreviewModel(
            url = linkPreview.url,
            title = linkPreview.title,
            description = linkPreview.description,
            image = linkPreview.image,
            domain = linkPreview.domain
        )
        val settings = a()
        settings.g = true
        val gson = JsonConverter(settings)
        return gson.sanitizedToJson(LinkPreviewModel::class.java, model)
    }

    @TypeConverter
    fun fromStringToModel(linkPreview: String): ILinkPreview? {
        // Empty marks a null preview, written by fromModelToString.
        if (linkPreview.isEmpty()) {
            return null
        }

        // Built with the same settings as in fromModelToString so that reading matches writing.
        val settings = a()
        settings.g = true
        val gson = JsonConverter(settings)
        return gson.fromJson(LinkPreviewModel::class.java, linkPreview) as ILinkPreview?
    }
}
