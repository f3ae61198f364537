/*
 * Asset attachment model for map overlays that adds nothing to the inherited asset behaviour
 * except toEmoji, which returns an empty string.
 */
package com.melronix.persistance.models

import com.fasterxml.jackson.databind.ObjectMapper
import com.melronix.core.entities.IAttachmentAsset
import com.melronix.persistance.MelronixDatabase

class MapOverlayAttachmentModel (attachment: Attachment, database: MelronixDatabase, objectMapper: ObjectMapper)
    : BaseAssetAttachmentModel(attachment, database, objectMapper), IAttachmentAsset {

    companion object {
        val TAG = "MapOverlayAttachmentModel"
    }

    override fun toEmoji(): String {
        return ""
    }
}
