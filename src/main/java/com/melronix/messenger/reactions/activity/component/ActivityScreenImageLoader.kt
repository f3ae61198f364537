package com.melronix.messenger.reactions.activity.component

import com.melronix.messenger.reactions.activity.viewmodel.ActivityScreenViewModel

/**
 * The avatar is fetched within this view model's chatId.
 */
internal suspend fun ActivityScreenViewModel.loadAvatarImage(avatarKey: String?): Any? {
    return scope.components.imageLoader.fetch(avatarKey, chatId)
}
