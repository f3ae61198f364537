/*
 * Websocket event for pinning a message. The payload adds the sender, the referenced message id
 * from msg_ref, an inner type and the editor to the base chat fields.
 */
package com.melronix.backend.models.chat

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.core.backend.chat.IChatSysPinMessageResponse

@JsonDeserialize(`as` = WsChatSysPinMessageResponse::class)
class WsChatSysPinMessageResponse :
    com.melronix.backend.websockets.WSResponse<WsChatSysPinMessageResponse.ChatSysPinMessageResponse>() {

    class ChatSysPinMessageResponse : WsBaseChatResponse(), IChatSysPinMessageResponse {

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
