package unnamed

import com.melronix.chat.data.repository.ChatRepositoryImp
import com.melronix.chat.data.repository.MessageRepositoryImp
import com.melronix.emojireactions.data.repository.EmojiReactionRepositoryImp

/**
 * The chat view model's use cases: each hands the view model one repository, set after
 * construction as ViewModelFactory2 does (`useCase.repository = ...`).
 */
class ChatUseCase {
    lateinit var repository: ChatRepositoryImp
}

/** The chat repository as the sound player and the map snapshots use it. */
class RepositoryUseCase {
    lateinit var repository: ChatRepositoryImp
}

/** The message repository (pin and unpin). */
class MessageUseCase {
    lateinit var repository: MessageRepositoryImp
}

/** The message repository as the pinned-messages state uses it (pin and unpin). */
class ChatStateStore {
    lateinit var repository: MessageRepositoryImp
}

/** Emoji reactions: replacing one's reaction (ViewModelFactory2's add/remove wrappers). */
class EmojiReactionUseCase {
    lateinit var repository: EmojiReactionRepositoryImp
}

/** Emoji reactions: adding and removing one's reaction (ViewModelFactory2's query wrappers). */
class ReactionQueryUseCase {
    lateinit var repository: EmojiReactionRepositoryImp
}
