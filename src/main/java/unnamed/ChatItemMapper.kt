package unnamed

import com.melronix.core.entities.IChat

/** Maps a chat of a chat selection section to the sheet's row (EventCollector case 6). */
object ChatItemMapper {
    fun toUiModel(chat: IChat): InputState = InputState(chat.chatId, chat.title)
}
