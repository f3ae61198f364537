package unnamed

import com.google.gson.annotations.JsonAdapter as kp6
import com.google.gson.annotations.SerializedName as o3c

/**
 * Each field is bound to the snake_case key in its o3c annotation. Every field is optional and
 * stays null when its key is absent.
 */
data class MessageMetadata(
    @o3c(value = "tid")
    val chatId: String? = null,
    @o3c(value = "user_id")
    val userId: String? = null,
    @o3c(value = "mid")
    val messageId: String? = null,
    @o3c(value = "timestamp")
    val timestamp: String? = null,
    @o3c(value = "message_preview")
    val messagePreview: String? = null,
    @o3c(value = "chat_title")
    val chatTitle: String? = null,
    @o3c(value = "chat_type")
    val chatType: String? = null,
    @o3c(value = "sender_full_name")
    val senderFullName: String? = null,
    @kp6(AssetTypeConverter::class)
    @o3c(value = "asset_id")
    val assetId: String? = null,
    @o3c(value = "message_type")
    val messageType: String? = null,
    @o3c(value = "alert_type")
    val alertType: String? = null,
    @o3c(value = "reaction")
    val reaction: String? = null,
    @o3c(value = "attachments")
    val attachments: List<String>? = null,
    @o3c(value = "tag")
    val tag: String? = null,
    @o3c(value = "reaction_id")
    val reactionId: String? = null
)
