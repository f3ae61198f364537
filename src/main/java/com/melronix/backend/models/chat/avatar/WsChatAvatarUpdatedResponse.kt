/*
 * Websocket event announcing an updated chat avatar. Its payload binds only the base chat fields.
 */
package com.melronix.backend.models.chat.avatar

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.backend.models.chat.WsBaseChatResponse
import com.melronix.backend.utils.Utils
import com.melronix.backend.websockets.WSResponse
import com.melronix.core.backend.chat.IAvatarUpdatedResponse
import java.util.Date

@JsonDeserialize(`as` = WsChatAvatarUpdatedResponse::class)
class WsChatAvatarUpdatedResponse :
    WSResponse<WsChatAvatarUpdatedResponse.ChatAvatarUpdatedResponse>() {

    class ChatAvatarUpdatedResponse : WsBaseChatResponse(), IAvatarUpdatedResponse {
        /**
         * Computed on each read through Utils.convertStringToDate, without using ts or any other
         * payload field.
         */
        override val modifiedAt: Date get() {
            return Utils.convertStringToDate()
        }
    }
}
