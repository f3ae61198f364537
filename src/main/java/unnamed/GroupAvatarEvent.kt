package unnamed

import com.melronix.inbox.presentation.group.model.ModalIntent

/**
 * Events of the new group chat screen for its router (GroupChatRouter, the body of EventCollector
 * case 16): open the avatar screen on the camera or the gallery, or open the created chat. Camera
 * and gallery are also the avatar sheet's ModalIntents, which GroupChatViewModel sends on as events
 * (its first-commit names for them: ConfirmSelectionIntent, CancelSelectionIntent, in the same
 * order as case 16 tests them).
 */
sealed interface GroupAvatarEvent

data object GroupAvatarFromCamera : GroupAvatarEvent, ModalIntent

data object GroupAvatarFromGallery : GroupAvatarEvent, ModalIntent

data class GroupOpenChat(val chatId: String) : GroupAvatarEvent
