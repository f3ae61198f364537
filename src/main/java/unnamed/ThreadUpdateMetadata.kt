package unnamed

import com.google.gson.annotations.SerializedName as o3c

/**
 * The JSON key "tid" maps to chatId. Every field is optional and defaults to null.
 */
data class ThreadUpdateMetadata(
    @field:o3c(value = "tid")
    val chatId: String? = null,

    @field:o3c(value = "isUserArchived")
    val isUserArchived: Boolean? = null,

    @field:o3c(value = "isMuted")
    val isMuted: Boolean? = null
)
