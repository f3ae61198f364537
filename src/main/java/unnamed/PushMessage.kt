package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The push envelope: TWFirebaseMessagingService hands the push's "data" entry to
 * NotificationWorker, which parses it with Gson and handles the first section that is set.
 * [message] is a chat message's notification metadata (MessageNotificationHandler,
 * NotificationCodecHub), [call] the AES-encrypted call metadata that CallNotificationHandler
 * decrypts ([getPayload]), [threadUpdate] a chat's archive/mute change applied silently,
 * [lastReadUpdate] a read receipt (LastReadUpdateHandler). The keys are those the legacy push
 * handler read (alert_metadata, voip_metadata, thread_update, last_read_update; the sections' own
 * keys match ThreadUpdateMetadata and LastReadUpdateMetadata).
 */
data class PushMessage(
    @field:SerializedName("alert_metadata")
    val message: MessageMetadata? = null,
    @field:SerializedName("voip_metadata")
    val call: String? = null,
    @field:SerializedName("thread_update")
    val threadUpdate: ThreadUpdateMetadata? = null,
    @field:SerializedName("last_read_update")
    val lastReadUpdate: LastReadUpdateMetadata? = null
) {
    /** The encrypted call metadata. */
    fun getPayload(): String? = call

    /** The message's notification metadata. */
    fun getMetadata(): MessageMetadata? = message
}
