package com.melronix.backend.models.chat.message

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.backend.models.chat.WsBaseChatResponse
import com.melronix.backend.websockets.WSResponse
import com.melronix.core.backend.chat.IDeleteMessageResponse

@JsonDeserialize(`as` = WsDeleteMessageResponse::class)
class WsDeleteMessageResponse :
    WSResponse<WsDeleteMessageResponse.DeleteMessageResponse>() {

    /**
     * Message deletion payload; the deleted message and its chat are the base mid and tid.
     */
    class DeleteMessageResponse : WsBaseChatResponse(), IDeleteMessageResponse
}
