/*
 * Websocket event announcing that a chat avatar was removed. The payload binds only the base chat
 * fields. Its IAvatarRemovedResponse getters are computed in code and not read from JSON.
 */
package com.melronix.backend.models.chat.avatar

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.backend.models.chat.WsBaseChatResponse
import com.melronix.backend.utils.Utils
import com.melronix.backend.websockets.WSResponse
import com.melronix.core.backend.chat.IAvatarRemovedResponse
import java.util.Date

@JsonDeserialize(`as` = WsChatAvatarRemovedResponse::class)
class WsChatAvatarRemovedResponse :
    WSResponse<WsChatAvatarRemovedResponse.ChatAvatarRemovedResponse>() {

    class ChatAvatarRemovedResponse : WsBaseChatResponse(), IAvatarRemovedResponse {
        companion object {
            val TAG: String = javaClass.name
        }

        /**
         * Not taken from the payload: each read calls Utils.convertStringToDate again with no
         * arguments.
         */
        override val modifiedAt: Date get() {
            return Utils.convertStringToDate()
        }

        /**
         * Fixed at true because this type only models removals.
         */
        override val isRemovedAvatar: Boolean get() {
            return true
        }

    }
}
