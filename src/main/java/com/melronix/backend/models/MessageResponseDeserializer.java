/*
 * Custom Jackson deserializer for MessageResponse. It reads each payload as a tree, chooses a
 * concrete subclass from its from and type keys, then binds the tree to that class. Payloads whose
 * sender is sys are dispatched by type to system-message classes, and unlisted types go to
 * MessageResponseUnknown. Every other payload becomes a TextMessageResponse. A payload that fails
 * to bind is logged and replaced by a MessageResponseUnknown holding only its mid and tid.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.melronix.backend.models.sysmessages.SysChat;
import com.melronix.backend.models.sysmessages.SysChatMembers;
import com.melronix.backend.models.sysmessages.SysChats;
import com.melronix.backend.models.sysmessages.SysCircleUsers;
import com.melronix.backend.models.sysmessages.SysCircles;
import com.melronix.backend.models.sysmessages.SysRoleUsers;
import com.melronix.backend.models.sysmessages.SysRoles;
import com.melronix.backend.models.sysmessages.SysTaskState;
import com.melronix.core.utils.Logger;

import java.io.IOException;

class MessageResponseDeserializer extends JsonDeserializer<MessageResponse> {

    private static final String TAG = "MessageResponseDeserializer";

    public MessageResponseDeserializer() {
    }

    /**
     * Examples: from "sys" with type "join" gives SysMessageJoinResponse; from "sys" with type
     * "foo" gives MessageResponseUnknown; from "sys" with no type, or type "join" from any other
     * sender, gives TextMessageResponse.
     */
    private Class<? extends MessageResponse> chatMessageClassForNode(JsonNode node) {
        String typeValue = node.has("type") ? node.get("type").asText() : null;
        String fromValue = node.has("from") ? node.get("from").asText() : null;
        // The comparison is exact, so "SYS" or " sys" does not count as a system sender.
        boolean isSys = fromValue != null && fromValue.equals("sys");

        if (typeValue != null && isSys) {
            switch (typeValue) {
                case "phone_taken_over":
                    return SysMessagePTOResponse.class;
                case "join":
                    return SysMessageJoinResponse.class;
                case "title":
                    return SysMessageTitleResponse.class;
                case "msg_pin":
                    return SysMessagePinResponse.class;
                case "msg_unpin":
                    return SysMessageUnpinResponse.class;
                // Paired event types share one model class, which keeps the specific type string.
                case "chat.members.added":
                case "chat.members.removed":
                    return SysChatMembers.class;
                case "circle.users.removed":
                case "circle.users.added":
                    return SysCircleUsers.class;
                case "chats.leave":
                case "chats.join":
                    return SysChats.class;
                case "mt_update":
                    return SysMessageUpdateResponse.class;
                case "roles.deleted":
                case "roles.left":
                case "roles.joined":
                    return SysRoles.class;
                case "call_action":
                    return SysMessageCallActionResponse.class;
                case "chat.created":
                    return SysChat.class;
                case "mt_delete":
                    return SysMessageDeleteMessageResponse.class;
                case "task.state":
                    return SysTaskState.class;
                case "circles.deleted":
                    return SysCircles.class;
                case "role.users.removed":
                    return SysRoleUsers.class;
                default:
                    return MessageResponseUnknown.class;
            }
        }

        return TextMessageResponse.class;
    }

    /**
     * Used only in the error log, where a missing mid shows as the text unknown.
     */
    private String messageIdOf(JsonNode node) {
        return node.has("mid") ? node.get("mid").asText() : "unknown";
    }

    @Override
    public MessageResponse deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        // Uses the parser's own ObjectMapper, so binding the tree follows the caller's mapper
        // configuration.
        ObjectMapper mapper = (ObjectMapper)jp.getCodec();
        // Reading the whole object into a tree lets the type keys be inspected first and the same
        // content be bound afterwards; the cast requires the payload to be a JSON object.
        ObjectNode node = (ObjectNode) mapper.readTree(jp);
        Class<? extends MessageResponse> clazz = chatMessageClassForNode(node);
        // Logs the type text, or none when the payload has no type key.
        if (clazz == MessageResponseUnknown.class) {
            Logger.debug(TAG, "Unknown message type in response: %s", node.has("type") ? node.get("type").asText() : "none");
        }
        try {
            return mapper.treeToValue(node, clazz);
        } catch (IOException e) {
            Logger.error(TAG, "Malformed message %s, ignoring it", messageIdOf(node));
            MessageResponse response = new MessageResponseUnknown();
            // Unlike the log line, a missing mid or tid is stored here as null, not as text.
            response.setMessageId(node.has("mid") ? node.get("mid").asText() : null);
            response.setChatId(node.has("tid") ? node.get("tid").asText() : null);
            return response;
        }
    }
}
