/*
 * Websocket event carrying a single chat message. The payload adds sender, the "m" value, creation
 * time and deletion flag to the base chat fields, and the IMessageResponse getters return those
 * fields as they are.
 */
package com.melronix.backend.models.chat.message

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.backend.models.chat.WsBaseChatResponse
import com.melronix.backend.websockets.WSResponse
import com.melronix.core.backend.chat.IMessageResponse

@JsonDeserialize(`as` = WsMessageResponse::class)
class WsMessageResponse :
    WSResponse<WsMessageResponse.MessageResponse>() {

    class MessageResponse : WsBaseChatResponse(), IMessageResponse {
        @JsonProperty("from")
        var from: String? = null

        /**
         * Bound from the "m" key and exposed as userIdValue.
         */
        @JsonProperty("m")
        var userId: String? = null

        /**
         * Kept as the raw string from JSON and not parsed.
         */
        @JsonProperty("created_at")
        var createdAt: String? = null

        /**
         * Null when the key is absent, which is distinct from false.
         */
        @JsonProperty("deleted")
        var deleted: Boolean? = null

        override val fromValue: String? get() {
            return from
        }

        override val userIdValue: String? get() {
            return userId
        }

        override val createdAtValue: String? get() {
            return createdAt
        }

        override val deleteValue: Boolean? get() {
            return deleted
        }
    }
}
