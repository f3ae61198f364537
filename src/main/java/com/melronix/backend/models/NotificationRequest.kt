/*
 * Carries notification text under "text" and an optional "asset_id"; only the text is exposed
 * through INotification.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.backend.INotification

data class NotificationRequest(

        @JsonProperty("text")
        private val text: String,

        @JsonProperty("asset_id")
        val assetId: String?
) : INotification {

    override fun getText() = text
}
