package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The decrypted call metadata of a call push (PushMessage.call), as CallNotificationHandler reads
 * it through JsonConverter (Gson). The keys are those of the VoIP payload (VoipResponse, the
 * legacy push handler's CallData): tid, user_id, call_uuid, call_mode, call_action, chat_type,
 * sender_full_name.
 */
data class CallMetadata(
    @field:SerializedName("tid")
    val chatId: String? = null,
    @field:SerializedName("user_id")
    val callerId: String? = null,
    @field:SerializedName("call_uuid")
    val callId: String? = null,
    @field:SerializedName("call_mode")
    val callMode: String? = null,
    @field:SerializedName("call_action")
    val action: String? = null,
    @field:SerializedName("chat_type")
    val chatType: String? = null,
    @field:SerializedName("sender_full_name")
    val callerName: String? = null
)
