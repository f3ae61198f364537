package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped thread update: the JSON key "tid" fills chatId, and fields absent from the JSON stay
 * null.
 */
data class ThreadUpdateMetadata(
    @field:SerializedName(value = "tid")
    val chatId: String? = null,

    @field:SerializedName(value = "isUserArchived")
    val isUserArchived: Boolean? = null,

    @field:SerializedName(value = "isMuted")
    val isMuted: Boolean? = null
)
