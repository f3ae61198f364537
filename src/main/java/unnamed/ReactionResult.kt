package unnamed

import com.melronix.backend.models.EmojiReactionResponse

/**
 * The outcome of an emoji reaction change: the server's [response]; [Idle] while there is none.
 */
open class ReactionResult(val response: EmojiReactionResponse?) {
    companion object {
        @JvmField
        val Idle = ReactionResult(null)
    }
}
