/*
 * Describes the WebSocket response whose payload is read into ChatUpdateMessagesResponse and then
 * exposed through IChatActionResponse. The JSON keys threadInfo and changes fill two nullable
 * fields. The overridden getters return those fields unchanged as interface types, so callers see
 * null wherever a key was absent.
 */
package com.melronix.backend.models.chat.settings

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.backend.models.ChatChangesResponse
import com.melronix.backend.models.ChatInfoResponse
import com.melronix.backend.models.chat.WsBaseChatResponse
import com.melronix.backend.websockets.WSResponse
import com.melronix.core.backend.chat.IChatActionResponse
import com.melronix.core.backend.chat.IChatChangesActionResponse
import com.melronix.core.backend.chat.IChatInfoResponse

/**
 * Class used to produce [com.melronix.core.backend.chat.IChatActionResponse].
 */
@JsonDeserialize(`as` = WsChatActionResponse::class)
class WsChatActionResponse
    : WSResponse<WsChatActionResponse.ChatUpdateMessagesResponse>() {

    class ChatUpdateMessagesResponse :
        WsBaseChatResponse(),
        IChatActionResponse {

        @JsonProperty("threadInfo")
        var chatInfo: ChatInfoResponse? = null

        /**
         * Kept private so callers read the changes list only through valueChatAction.
         */
        @JsonProperty("changes")
        private var changes: List<ChatChangesResponse>? = null

        override val chatInfoResponse: IChatInfoResponse?
            get() = chatInfo

        /**
         * The list of ChatChangesResponse is handed out as a list of the interface type, which
         * Kotlin's covariant read-only List allows without copying.
         */
        override val valueChatAction: List<IChatChangesActionResponse>?
            get() = changes
    }
}
