/*
 * Websocket event for unpinning a message, shaped field for field like the pin event. It has its
 * own envelope and payload classes, so each binds to its own core interface.
 */
package com.melronix.backend.models.chat

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.core.backend.chat.IChatSysUnpinMessageResponse

@JsonDeserialize(`as` = WsChatSysUnpinMessageResponse::class)
class WsChatSysUnpinMessageResponse :
    com.melronix.backend.websockets.WSResponse<WsChatSysUnpinMessageResponse.ChatSysUnpinMessageResponse>() {

    class ChatSysUnpinMessageResponse : WsBaseChatResponse(),
        IChatSysUnpinMessageResponse {

        @JsonProperty("from")
        override val from: String? = null

        @JsonProperty("msg_ref")
        override val msgRef: String? = null

        @JsonProperty("type")
        override val typeValue: String? = null

        @JsonProperty("editor")
        override val editor: String? = null
    }
}
