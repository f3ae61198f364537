package unnamed

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Each field is bound to the snake_case key in its SerializedName annotation. Every field is optional and
 * stays null when its key is absent.
 */
data class MessageMetadata(
    @SerializedName(value = "tid")
    val chatId: String? = null,
    @SerializedName(value = "user_id")
    val userId: String? = null,
    @SerializedName(value = "mid")
    val messageId: String? = null,
    @SerializedName(value = "timestamp")
    val timestamp: String? = null,
    @SerializedName(value = "message_preview")
    val messagePreview: String? = null,
    @SerializedName(value = "chat_title")
    val chatTitle: String? = null,
    @SerializedName(value = "chat_type")
    val chatType: String? = null,
    @SerializedName(value = "sender_full_name")
    val senderFullName: String? = null,
    @JsonAdapter(AssetTypeConverter::class)
    @SerializedName(value = "asset_id")
    val assetId: String? = null,
    @SerializedName(value = "message_type")
    val messageType: String? = null,
    @SerializedName(value = "alert_type")
    val alertType: String? = null,
    @SerializedName(value = "reaction")
    val reaction: String? = null,
    @SerializedName(value = "attachments")
    val attachments: List<String>? = null,
    @SerializedName(value = "tag")
    val tag: String? = null,
    @SerializedName(value = "reaction_id")
    val reactionId: String? = null
)
