/*
 * Describes the WebSocket response for chat settings, whose payload is read into
 * ChatUpdateMessagesResponse and consumed through IChatSettingsResponse. Five nullable fields
 * mirror the keys allowSending, isClosed, allowMuteNotifications, title and isPublic. Each
 * interface property simply returns its field, so a key missing from the message reads as null
 * rather than as a default.
 */
package com.melronix.backend.models.chat.settings

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.backend.models.chat.WsBaseChatResponse
import com.melronix.backend.websockets.WSResponse
import com.melronix.core.backend.chat.IChatSettingsResponse

/**
 * Class used to produce [com.melronix.core.backend.chat.IChatSettingsResponse].
 */
@JsonDeserialize(`as` = WsChatSettingsResponse::class)
class WsChatSettingsResponse
    : WSResponse<WsChatSettingsResponse.ChatUpdateMessagesResponse>() {

    class ChatUpdateMessagesResponse :
        WsBaseChatResponse(),
        IChatSettingsResponse {
        /**
         * Null means the message carried no allowSending value, which callers must tell apart from
         * false.
         */
        @JsonProperty("allowSending")
        var allowSending: Boolean? = null

        @JsonProperty("isClosed")
        var isClosed: Boolean? = null

        @JsonProperty("allowMuteNotifications")
        var allowMuteNotifications: Boolean? = null

        @JsonProperty("title")
        var title: String? = null

        @JsonProperty("isPublic")
        var isPublic: Boolean? = null

        /**
         * Property used to check if users can send messages or not.
         */
        override val allowSendingChat: Boolean?
            get() = allowSending

        /**
         * Property used to check if chat is closed.
         */
        override val isClosedChat: Boolean? get() = isClosed

        override val allowMuteNotificationsChat: Boolean?
            get() = allowMuteNotifications

        override val titleChat: String?
            get() = title

        /**
         * Like the other getters it holds no state of its own, so a change to isPublic shows here
         * at once.
         */
        override val isPublicChat: Boolean? get() = isPublic
    }
}
