/*
 * Websocket event for a system message, whose payload under the envelope's "type" key is read into
 * ChatSysMessagesResponse. That class adds sender, action, editor, creation time, deletion flag,
 * call details and text to the base chat ids. The as-annotation makes Jackson build this concrete
 * class.
 */
package com.melronix.backend.models.chat

import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.core.backend.chat.IChatSysMessageResponse

@JsonDeserialize(`as` = WsChatSysMessagesResponse::class)
class WsChatSysMessagesResponse :
    com.melronix.backend.websockets.WSResponse<WsChatSysMessagesResponse.ChatSysMessagesResponse>() {
    class ChatSysMessagesResponse : WsBaseChatResponse(), IChatSysMessageResponse {
        @JsonProperty("from")
        override val from: String? = null

        /**
         * The payload's own "type" key, separate from the envelope key that holds this whole
         * object.
         */
        @JsonProperty("type")
        override val typeValue: String? = null

        @JsonProperty("action")
        override val action: String? = null

        @JsonProperty("editor")
        override val editor: String? = null

        /**
         * Kept as the raw string from JSON and not parsed into a date here.
         */
        @JsonProperty("created_at")
        override val createdAt: String? = null

        @JsonProperty("deleted")
        override val deleted: Boolean? = null

        @JsonProperty("call_uuid")
        override val callUuid: String? = null

        @JsonProperty("call_type")
        override val callType: String? = null

        /**
         * Message text arrives under the short key "m".
         */
        @JsonProperty("m")
        override val message: String? = null
    }
}
