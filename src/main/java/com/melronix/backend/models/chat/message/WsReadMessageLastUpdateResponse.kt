/*
 * Websocket event reporting a read-position update. The payload adds a numeric timestamp and a
 * user_id to the base chat fields, and the timestamp is turned into a Date only when read.
 */
package com.melronix.backend.models.chat.message

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.backend.models.chat.WsBaseChatResponse
import com.melronix.backend.websockets.WSResponse
import com.melronix.core.backend.chat.IReadMessageLastUpdateResponse
import java.util.Date

@JsonDeserialize(`as` = WsReadMessageLastUpdateResponse::class)
class WsReadMessageLastUpdateResponse :
    WSResponse<WsReadMessageLastUpdateResponse.ReadMessageLastUpdateResponse>() {

    class ReadMessageLastUpdateResponse : WsBaseChatResponse(),
        IReadMessageLastUpdateResponse {

        @JsonProperty("timestamp")
        var timestamp: Long? = null

        @JsonProperty("user_id")
        var userId: String? = null

        /**
         * Treats the number as milliseconds since the epoch, so 1000 becomes one second past it. A
         * null timestamp stays null and gives no Date.
         */
        override val timestampValue: Date? get() {
            return timestamp?.let { Date(it) }
        }

        override val userIdValue: String? get() {
            return userId
        }
    }
}
