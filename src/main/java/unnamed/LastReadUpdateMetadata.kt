package unnamed

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is optional and defaults to null when its key is absent.
 */
data class LastReadUpdateMetadata(
    @field:JsonKey("tid")
    val chatId: String? = null,
    @field:JsonKey("user_id")
    val userId: String? = null,
    @field:JsonKey("user_ids")
    val userIds: List<String>? = null,
    @field:JsonKey("last_read")
    val lastRead: Double? = null,
    @field:JsonKey("mid")
    val newestMessageId: String? = null
)
