/*
 * Picks a concrete WSResponse class for each websocket JSON object and binds the object to it.
 * deserialize reads the frame as a tree, and wsItemClassForNode chooses from the top-level type.
 * For chat updates and chat messages, it looks one level deeper into content. For chat_message
 * frames, the content object, not the whole frame, is bound. A binding failure is logged and
 * replaced by a MessageResponseUnknown carrying the mid and tid when present.
 */
package com.melronix.backend.websockets

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.melronix.backend.models.MessageResponse
import com.melronix.backend.models.MessageResponseUnknown
import com.melronix.backend.models.SysMessageCallActionResponse
import com.melronix.backend.models.SysMessageDeleteMessageResponse
import com.melronix.backend.models.SysMessageJoinResponse
import com.melronix.backend.models.SysMessagePTOResponse
import com.melronix.backend.models.SysMessagePinResponse
import com.melronix.backend.models.SysMessageTitleResponse
import com.melronix.backend.models.SysMessageUnpinResponse
import com.melronix.backend.models.SysMessageUpdateResponse
import com.melronix.backend.models.TextMessageResponse
import com.melronix.backend.models.chat.WsSubscribedResponse
import com.melronix.backend.models.chat.avatar.WsChatAvatarRemovedResponse
import com.melronix.backend.models.chat.avatar.WsChatAvatarUpdatedResponse
import com.melronix.backend.models.chat.message.WsCreatedMessageResponse
import com.melronix.backend.models.chat.message.WsDeleteMessageResponse
import com.melronix.backend.models.chat.message.WsReadMessageLastUpdateResponse
import com.melronix.backend.models.chat.settings.WsChatActionResponse
import com.melronix.backend.models.chat.settings.WsChatSettingsResponse
import com.melronix.backend.models.sysmessages.SysChat
import com.melronix.backend.models.sysmessages.SysChatMembers
import com.melronix.backend.models.sysmessages.SysChats
import com.melronix.backend.models.sysmessages.SysCircleUsers
import com.melronix.backend.models.sysmessages.SysCircles
import com.melronix.backend.models.sysmessages.SysRoleUsers
import com.melronix.backend.models.sysmessages.SysRoles
import com.melronix.backend.models.sysmessages.SysTaskState
import com.melronix.core.utils.Logger
import java.io.IOException

/**
 * Deserializer to cast a [JsonNode] into a known object to work with in the backend
 */
internal class WSResponseDeserializer : JsonDeserializer<WSResponse<*>?>() {

    companion object {
        private const val TAG = "WSResponseDeserializer"
    }

    /**
     * Handled types of chat messages
     */
    @Suppress("UNCHECKED_CAST")
    private fun handledChatMessageType(node: JsonNode): Class<out WSResponse<*>> {
        // This node is the frame's content object. Example: from "sys" with type "msg_pin" gives
        // SysMessagePinResponse, while any other sender, or a missing type, gives
        // TextMessageResponse.
        val from = if (node.has("from")) node["from"].asText() else null
        val messageType = if (node.has("type")) node["type"].asText() else null
        // Only the exact sender value "sys" marks a system message; a missing or different from
        // falls to the text branch.
        val isSysMessage = from != null && from.isNotEmpty() &&
                from == "sys"

        // get the correct message type
        return if (!isSysMessage || messageType == null) {
            // Non-system messages land here whatever their type, so a user message with type
            // "title" is still read as text.
            TextMessageResponse::class.java
        } else when (messageType) {
            "chat_message" -> MessageResponse::class.java
            "mt_update" -> SysMessageUpdateResponse::class.java
            "mt_delete" -> SysMessageDeleteMessageResponse::class.java
            "chats.join" -> SysChats::class.java
            "chat.created" -> SysChat::class.java
            "join" -> SysMessageJoinResponse::class.java
            "roles.joined" -> SysRoles::class.java
            "roles.left" -> SysRoles::class.java
            "roles.deleted" -> SysRoles::class.java
            "chats.leave" -> SysChats::class.java
            "chat.members.added" -> SysChatMembers::class.java
            "chat.members.removed" -> SysChatMembers::class.java
            "title" -> SysMessageTitleResponse::class.java
            "call_action" -> SysMessageCallActionResponse::class.java
            "role.users.removed" -> SysRoleUsers::class.java
            "circle.users.removed" -> SysCircleUsers::class.java
            "circle.users.added" -> SysCircleUsers::class.java
            "circles.deleted" -> SysCircles::class.java
            "msg_pin" -> SysMessagePinResponse::class.java
            "msg_unpin" -> SysMessageUnpinResponse::class.java
            "task.state" -> SysTaskState::class.java
            "phone_taken_over" -> SysMessagePTOResponse::class.java
            else -> MessageResponseUnknown::class.java
        } as Class<out WSResponse<*>>
    }

    /**
     * Handled types of chat updates
     */
    @Suppress("UNCHECKED_CAST")
    private fun handledChatUpdateType(update: String): Class<out WSResponse<*>> =
        when (update) {
            "mt_update" -> WsChatActionResponse::class.java
            "chat_avatar_removed" -> WsChatAvatarRemovedResponse::class.java
            "chat_settings" -> WsChatSettingsResponse::class.java
            "chat_message" -> MessageResponse::class.java
            "chat_created" -> WsCreatedMessageResponse::class.java
            "message_deleted" -> WsDeleteMessageResponse::class.java
            "last_message_read" -> WsReadMessageLastUpdateResponse::class.java
            "chat_avatar_updated" -> WsChatAvatarUpdatedResponse::class.java
            else -> WSItemUnknown::class.java
        } as Class<out WSResponse<*>>

    /**
     * Called only from the malformed-message log; a missing mid key yields the literal "unknown".
     */
    private fun JsonNode.messageIdOrUnknown(): String {
        return get("mid")?.asText() ?: "unknown"
    }

    /**
     * Convert a given [JsonNode] into a known object
     * @param node node to convert into a known ws object
     * @return known ws object
     */
    @Suppress("NestedBlockDepth")
    private fun wsItemClassForNode(node: JsonNode): Class<out WSResponse<*>> {
        // A frame without type skips the whole when and reaches the final WSItemUnknown return.
        val messageType = if (node.has("type")) node["type"].asText() else null

        // Logs the raw content node at warn level for every frame, before any type is checked.
        Logger.warn(TAG, "type websocket = ${node["content"]}")

        if (messageType != null) {
            return when (messageType) {
                "chat_update", "update" -> {
                    // "chat_update" and "update" share this path. Example: content
                    // {"update":"chat_settings"} gives WsChatSettingsResponse; a missing content
                    // or update key becomes "", which maps to WSItemUnknown.
                    val update = node["content"]?.get("update")?.asText() ?: ""
                    handledChatUpdateType(update)
                }
                "chat_message" -> {
                    val content = node["content"]
                    // The sender and inner type live inside content, so that node is inspected,
                    // matching what deserialize later binds for chat_message frames.
                    handledChatMessageType(node = content)
                }
                "chat_preferences" -> WSResponseChatPreferences::class.java
                "broadcast" -> WSResponseMessage::class.java
                "reaction" -> WSResponseEmojiReaction::class.java
                "live_location" -> WSResponseLiveLocationStatus::class.java
                "voip_notification" -> WSResponseVoip::class.java
                "subscribed" -> WsSubscribedResponse::class.java
                else -> WSItemUnknown::class.java
            }
        }

        // Reached only when the frame has no type key.
        return WSItemUnknown::class.java
    }

    /**
     * Deserialize the content with the help of the [ObjectMapper]
     * @param jp default framework parser object
     * @param ctxt default framework deserialization context
     * @return usable object of the described json node
     */
    @Throws(IOException::class)
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): WSResponse<*> {
        // The input must be a JSON object read through an ObjectMapper codec; any other codec or a
        // non-object value fails these casts with ClassCastException.
        val mapper = jp.codec as ObjectMapper
        val node: JsonNode = mapper.readTree(jp) as ObjectNode
        // get wsItem class for node
        val wsItemClass = wsItemClassForNode(node)
        // Logs the full frame at warn level; this happens before binding, even for frames that
        // later fail.
        Logger.warn(TAG, "response: %s", node.toString())
        // An unknown type is only logged; binding still goes ahead into WSItemUnknown.
        if (wsItemClass == WSItemUnknown::class.java) {
            Logger.warn(TAG, "Unknown ws item in response.")
        }

        // chat messages are read from their content
        val content =
            if (node.has("type") && node["type"].asText() == "chat_message" && node.has(
                    "content"
                )
            ) {
                // Only chat_message frames that have content are unwrapped. Every other frame,
                // chat updates included, is bound whole, so its payload lands in the content
                // field.
                node["content"]
            } else node
        try {

            // Each WSResponse subclass in this package declares its own @JsonDeserialize, which
            // takes the place of the inherited one, so binding to those classes uses ordinary bean
            // deserialization.
            return mapper.treeToValue(content, wsItemClass)
        } catch (e: IOException) {
            // Only IOException is caught, which covers Jackson's processing errors; any other
            // exception reaches the caller.
            Logger.error(TAG, "Malformed message %s, ignoring it", content.messageIdOrUnknown())

            // The fallback keeps whatever identifiers the payload carries, so the caller still
            // learns which message and chat could not be read.
            return MessageResponseUnknown().apply {
                // For chat_message frames these keys are read from the unwrapped content; a
                // missing key leaves the field null.
                messageId = content["mid"]?.asText()
                chatId = content["tid"]?.asText()
            }
        }
    }
}
