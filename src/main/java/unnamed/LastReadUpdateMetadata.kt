/*
 * Holds a last-read update for a chat, mapped by Gson from short JSON keys to named fields; every
 * field is nullable and defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LastReadUpdateMetadata(
    @field:SerializedName("tid")
    val chatId: String? = null,
    @field:SerializedName("user_id")
    val userId: String? = null,
    @field:SerializedName("user_ids")
    val userIds: List<String>? = null,
    @field:SerializedName("last_read")
    val lastRead: Double? = null,
    @field:SerializedName("mid")
    val newestMessageId: String? = null
)
