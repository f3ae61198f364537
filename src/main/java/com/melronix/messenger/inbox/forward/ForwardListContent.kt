package com.melronix.messenger.inbox.forward

import com.melronix.core.UsersHandler
import com.melronix.messenger.uicomponents.AvatarView
import unnamed.AvatarLoader
import unnamed.ChatItem

/**
 * Binds the chat avatar into the avatar view.
 *
 * @param avatarLoader the avatar loader
 * @param usersHandler the users handler
 * @param item contains the chat to load the avatar from
 * @param avatarView the view where the avatar should be bound to
 */
private suspend fun bindChatHolderAvatar(
    avatarLoader: AvatarLoader,
    usersHandler: UsersHandler,
    item: ChatItem,
    avatarView: AvatarView
) {
    // Avatars for forward list rows are always requested at the medium size, whatever the chat
    // type.
    avatarLoader.bindChatAvatar(usersHandler, item.chat, avatarView, AvatarView.AvatarSize.MEDIUM)
}
