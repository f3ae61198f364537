/*
 * Websocket event for a newly created chat. The payload binds the col value, group, thread info
 * and chat version, and exposes them through IChatCreatedMessagesResponse. It can also map them
 * onto a SysMessageSubscribeResponse.
 */
package com.melronix.backend.models.chat.message

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.backend.models.ChatInfoResponse
import com.melronix.backend.models.GroupResponse
import com.melronix.backend.models.SysMessageSubscribeResponse
import com.melronix.backend.models.chat.WsBaseChatResponse
import com.melronix.backend.websockets.WSResponse
import com.melronix.core.backend.chat.IChatCreatedMessagesResponse
import com.melronix.core.backend.chat.IChatInfoResponse

@JsonDeserialize(`as` = WsCreatedMessageResponse::class)
class WsCreatedMessageResponse :
    WSResponse<WsCreatedMessageResponse.ChatCreatedMessagesResponse>() {

    class ChatCreatedMessagesResponse : WsBaseChatResponse(), IChatCreatedMessagesResponse {
        @JsonProperty("col")
        var col: String? = null

        @JsonProperty("chat_group")
        var chatGroup: GroupResponse? = null

        @JsonProperty("threadInfo")
        var threadInfo: ChatInfoResponse? = null

        @JsonProperty("chat_v")
        var chatVersion: Long? = null

        override val groupInfo: GroupResponse? get() {
            return chatGroup
        }

        override val threadInform: IChatInfoResponse? get() {
            return threadInfo
        }

        override val chatVersionValue: Long? get() {
            return chatVersion
        }

        override val colValue: String? get() {
            return col
        }

        /**
         * Builds a new object on every read, so changes to the returned instance are not kept
         * between reads.
         */
        override val sysMessageMtSubscribeResponse: SysMessageSubscribeResponse get() {
            return SysMessageSubscribeResponse().apply {
                // Passes threadInfo as it is, including null.
                setChatInfo(threadInfo)
                // Converted with toInt. groupId is left at its default when chatGroup or its id is
                // null.
                chatGroup?.groupId?.let { groupId = it.toInt() }
                chatId = tid
                // The col value is copied into encryptionSecret, and tid and ts are copied into
                // chatId and timestamp.
                encryptionSecret = col
                title = chatGroup?.title
                timestamp = ts
                // A missing group or member list gives a list with one empty string, not an empty
                // list.
                userIds = chatGroup?.memberIds ?: arrayListOf("")
            }
        }
    }
}
