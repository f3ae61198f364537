package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Remembers, per chat, whether joining its call is under way.
 */
class VoipCallRepository {
    private val joinInProgress = ConcurrentHashMap<String, Boolean>()

    fun updateJoinInProgress(chatId: String, inProgress: Boolean) {
        joinInProgress[chatId] = inProgress
    }
}
